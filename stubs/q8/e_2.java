// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics): the analytics event logger.
package q8;

public class e_2 {
  public final j8.a_2 connector;

  public e_2(j8.a_2 connector) {
    this.connector = connector;
  }
}
