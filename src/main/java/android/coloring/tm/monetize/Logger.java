/*
 * Every d overload has an empty body, so logging calls here produce no output.
 */
package android.coloring.tm.monetize;

public class Logger {

    private static final String TAG = "NLog monetize";
    private static final boolean isDebug = true;

    public static void d(int n) {
    }

    public static void d(String tag, String message) {
    }

    public static void d(String message) {
    }
}
