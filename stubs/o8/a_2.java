// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics): the analytics proxy.
package o8;

public class a_2 {
  public Object a;
  public Object b;
  public java.util.ArrayList c = new java.util.ArrayList();
}
