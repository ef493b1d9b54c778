// Stand-in for an R8-merged runnable of Firebase (com.google.firebase:firebase-config, firebase-common): runs one deferred call.
package androidx.fragment.app;

public final class h_2 implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;

  public h_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    if (first instanceof Runnable) ((Runnable) first).run();
  }
}
