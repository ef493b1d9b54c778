// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics): the analytics connector listener.
package o8;

public class b_2 {
  public Object a;
  public Object b;
}
