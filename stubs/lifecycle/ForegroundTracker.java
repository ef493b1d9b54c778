// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up.
package lifecycle;

public final class ForegroundTracker {
    public static final ForegroundTracker instance = new ForegroundTracker();
    public boolean started;
    public boolean foreground;
    public final AppStateObserver observer = new AppStateObserver();
}
