package handlers;

import com.calvofen.jesus.Launcher;

import app.util.AppUtils;

/** Kind 0: run on its own thread once the main page is up, reports the device info event. */
public final class LauncherTask implements Runnable {
    public final Launcher launcher;
    public final int kind;

    public LauncherTask(Launcher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Exceptions are only logged, so a failed report cannot end the app from this thread.
        try {
            AppUtils.reportDeviceInfo(launcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
