// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up.
package device;

import android.view.WindowManager;

public final class DisplayInfo {
    public static float density;
    public static WindowManager windowManager;
}
