// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics): its logger.
package p8;

public class e_2 {
  public static final e_2 a = new e_2();

  public void b(String message) {
    android.util.Log.d("FirebaseCrashlytics", message);
  }

  public void d(Throwable th, String message) {
    android.util.Log.w("FirebaseCrashlytics", message, th);
  }
}
