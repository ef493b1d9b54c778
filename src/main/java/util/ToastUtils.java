package util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calvofen.jesus.GameApp;

/** Shows a toast from any thread; more than 2000 ms means the long duration. */
public final class ToastUtils {
    public static void show(int millis, String text) {
        // Toasts are made on the main thread, so the call is posted there. Exactly 2000 ms still
        // gives the short duration.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(GameApp.instance, text,
                millis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
