// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up.
package ui;

import android.app.UiModeManager;

public final class UiModeTracker {
    public static UiModeManager uiModeManager;
}
