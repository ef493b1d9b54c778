// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): a deferred SDK task.
package app.handlers;

public final class n_2 implements Runnable {
  public final int kind;

  public n_2(int kind) { this.kind = kind; }

  @Override
  public void run() {}
}
