// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): forwards analytics events.
package analytics;

public class EventForwarder {
  public events.BundleListener listener;
}
