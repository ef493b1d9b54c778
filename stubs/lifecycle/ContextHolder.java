// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up.
package lifecycle;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();
    public Context context;
}
