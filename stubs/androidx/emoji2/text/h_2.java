// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an R8-merged runnable that starts on-device event processing.
package androidx.emoji2.text;

public final class h_2 implements Runnable {
  public h_2(android.content.Context context, String applicationId) {}

  @Override
  public void run() {}
}
