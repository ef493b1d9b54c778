// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): analytics event listener.
package events;

public interface BundleListener {
  void onEvent(android.os.Bundle bundle);
}
