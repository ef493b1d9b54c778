package reporting;

import android.widget.Toast;

import java.io.File;

import com.calvofen.jesus.GameApp;

import oshinoko.anime.coloring.paint.by.number.R;

/** Tells the user that a refused permission stops what they asked for. */
public final class ErrorReporter {
    public static void onPermissionDenied() {
        // The application context lets this run with no activity in front.
        Toast.makeText(GameApp.instance, R.string.permission_denied, Toast.LENGTH_LONG).show();
    }

    /** An error report the SDK has uploaded is no longer kept. */
    public static void onReportUploaded(String reportName) {
        // The name resolves inside the cache dir. The delete result is ignored, so a missing file
        // is no error.
        new File(GameApp.instance.getCacheDir(), reportName).delete();
    }
}
