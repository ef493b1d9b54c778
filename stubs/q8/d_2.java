// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics): the breadcrumb receiver.
package q8;

public class d_2 {
  public final java.util.ArrayList<r8.a_2> handlers = new java.util.ArrayList<>();

  public void b(r8.a_2 handler) {
    handlers.add(handler);
  }
}
