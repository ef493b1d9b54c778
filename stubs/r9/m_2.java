// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging): message logging.
package r9;

public final class m_2 {
  public static void b(android.content.Intent intent) {}
}
