// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up.
package lifecycle;

import monitor.ContentMonitor;

public final class SessionManager {
    private static final SessionManager instance = new SessionManager();
    public final Object settings = new Object();
    public final Object options = new Object();
    public ContentMonitor contentMonitor;

    public static SessionManager getInstance() {
        return instance;
    }
}
