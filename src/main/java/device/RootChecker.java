package device;

import android.provider.Settings;

import com.calvofen.jesus.GameApp;

import java.io.File;

/** Device checks reported with the device info. */
public final class RootChecker {
    public static boolean isUsbDebugging() {
        // When the setting is absent the default is 0, which means off.
        return Settings.Global.getInt(GameApp.instance.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    /** True when an su binary is on one of the usual paths. */
    public static boolean isRooted() {
        for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/xbin/"}) {
            // Only checks that the file exists, not that su can run.
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
