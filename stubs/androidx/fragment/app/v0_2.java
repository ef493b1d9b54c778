// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an R8-merged runnable that logs app activation.
package androidx.fragment.app;

public final class v0_2 implements Runnable {
  public v0_2(int kind, android.content.Context context, String applicationId) {}

  @Override
  public void run() {}
}
