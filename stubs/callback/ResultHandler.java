// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): activity result handler.
package callback;

public interface ResultHandler {
  void invoke(androidx.activity.result.ActivityResult result);
}
