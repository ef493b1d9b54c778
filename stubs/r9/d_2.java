// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging): delivery metrics.
package r9;

public final class d_2 {
  public static void a(android.content.Intent intent) {}
}
