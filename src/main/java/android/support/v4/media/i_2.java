/*
 * Stateless static wrappers around single platform calls. They cover permission checks and
 * requests, AudioTrack and PlaybackParams setup, StaticLayout building, memory stats, media
 * descriptions, MediaDrm key handling, StrictMode and popup exit transitions. Several of them drop
 * the call's return value and only perform the call.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.MediaDrm;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Debug;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.yandex.div.core.util.SafePopupWindow;

public final class i_2 {

    public static int checkUpdateDeviceStats(Context context) {
        // Returns a grant or deny code; no prompt is shown.
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static int checkExternalStorage(Context context) {
        return context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        // Returns a fresh builder on every call, which withTransferMode can then configure.
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder withTransferMode(AudioTrack.Builder builder) {
        // Sets streaming transfer mode and returns the same builder so that calls can be chained.
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static PlaybackParams withAudioFallbackMode(PlaybackParams params) {
        // With AUDIO_FALLBACK_MODE_FAIL, playback at an unsupported speed or pitch fails instead
        // of falling back.
        return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    /**
     * Reorders arguments into Builder.obtain(text, start, end, paint, width). For example, text
     * "hello" with width 200 and firstLineOffset 3 lays out "hel" at most 200 pixels wide.
     */
    public static StaticLayout.Builder obtainStaticLayout(CharSequence text, int width, TextPaint paint, int firstLineOffset) {
        // The layout always starts at offset 0; this helper's last argument is the end index of
        // the text.
        return StaticLayout.Builder.obtain(text, 0, firstLineOffset, paint, width);
    }

    public static String getGraphicsMemoryStat(Debug.MemoryInfo info) {
        // Returns the graphics summary as a string, or null when the device does not report that
        // stat.
        return info.getMemoryStat("summary.graphics");
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        // The answer arrives in the activity's onRequestPermissionsResult with request code 12345,
        // and that handler has to match this code.
        activity.requestPermissions(permissions, 12345);
    }

    public static void setBuilderMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void getKeyRequestType(MediaDrm.KeyRequest request) {
        // The request type is read and then discarded.
        request.getRequestType();
    }

    public static void setKeyStatusListener(MediaDrm drm, MediaDrm.OnKeyStatusChangeListener listener) {
        // A null handler means listener events are delivered on the calling thread's looper.
        drm.setOnKeyStatusChangeListener(listener, null);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        // Adds resource-mismatch detection to the policy being built; it has no effect until the
        // built policy is applied.
        builder.detectResourceMismatches();
    }

    public static void setLineSpacing(StaticLayout.Builder builder, float padding, float multiplier) {
        // Padding is passed as the added spacing and multiplier as the scale, matching
        // setLineSpacing(spacingAdd, spacingMult).
        builder.setLineSpacing(padding, multiplier);
    }

    public static void clearExitTransition(SafePopupWindow window) {
        // Null removes any exit transition set earlier.
        window.setExitTransition(null);
    }
}
