// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics): the native component holder.
package p8;

public class b_2 {
  public final java.util.concurrent.atomic.AtomicReference<a_2> b = new java.util.concurrent.atomic.AtomicReference<>();
}
