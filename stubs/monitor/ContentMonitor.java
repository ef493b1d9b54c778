// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up.
package monitor;

import android.content.Context;
import android.os.Handler;

import lifecycle.SessionManager;
import ui.UiModeTracker;

public final class ContentMonitor {
    public final Handler handler;
    public final Context context;

    public ContentMonitor(Handler handler, Context context, UiModeTracker uiModeTracker, SessionManager sessionManager) {
        this.handler = handler;
        this.context = context;
    }
}
