// Plain stand-in for an Open Measurement (OM) SDK internal: an ad session, its view and its web view publisher.
package session;

import android.view.View;

import java.lang.ref.WeakReference;

public class AdSession {
  public final WeakReference<View> viewRef;
  public final Publisher publisher = new Publisher();

  public AdSession(View view) { viewRef = new WeakReference<>(view); }

  public static class Publisher {
    public Object target;

    public Object getTarget() { return target; }
  }
}
