// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics): the blocking event logger.
package q8;

public class c_2 {
  public c_2(e_2 logger, java.util.concurrent.TimeUnit unit) {}
}
