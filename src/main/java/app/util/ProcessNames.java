/*
 * Finds the current process name and caches it in a static field. getProcessName tries three
 * sources in order and stops at the first non-empty result: Application.getProcessName on Android
 * 9 (P) and later, the hidden ActivityThread.currentProcessName method through reflection, and a
 * scan of ActivityManager's running processes matched on the current pid. Once a non-empty name is
 * cached, later calls return it without any lookup.
 */
package app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.List;

public final class ProcessNames {
    public static String processName;

    /**
     * Returns null when no source yields a name; an empty string is never returned, because each
     * step treats it as a miss.
     */
    @Nullable
    public static String getProcessName(@NonNull final Context context) {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            processName = Application.getProcessName();
        } else {
            processName = null;
        }

        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        // Clearing the field before each fallback keeps an empty string from an earlier source out
        // of the cache and out of the final result.
        processName = null;
        try {
            // Passing false for initialize looks the class up without running its static
            // initializer. Any failure, including a missing method, is caught and printed.
            final Class<?> activityThread =
                    Class.forName(
                            "android.app.ActivityThread",
                            false,
                            Application.class.getClassLoader());
            final Method currentProcessName = activityThread.getDeclaredMethod("currentProcessName");
            currentProcessName.setAccessible(true);
            // The method is static, so invoke takes null as the receiver.
            final Object name = currentProcessName.invoke(null);
            if (name instanceof String) {
                processName = (String) name;
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        processName = null;
        // Null is still checked despite the annotation; with a null context this last step is
        // skipped and null is returned.
        if (context != null) {
            final int myPid = android.os.Process.myPid();
            final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                final List<ActivityManager.RunningAppProcessInfo> info = manager.getRunningAppProcesses();
                if (info != null) {
                    for (final ActivityManager.RunningAppProcessInfo process : info) {
                        if (process.pid == myPid) {
                            processName = process.processName;
                            break;
                        }
                    }
                }
            }
        }
        return processName;
    }
}
