/*
 * Static helpers, each wrapping one platform or library call with fixed arguments: date
 * formatters, a notification channel, a one-shot vibration, receiver registration that limits
 * senders, a media seek mode and two focus switches. No helper holds state, so the order of calls
 * does not matter.
 */
package app.handlers;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.VibrationEffect;
import android.view.View;

import com.calvofen.jesus.PlayArea;
import com.unity3d.services.ads.video.VideoPlayerView;

import java.time.format.DateTimeFormatter;

public final class CompatUtils {
    /**
     * Year, month and day as eight digits with no separators; a new formatter is built on each
     * call.
     */
    public static DateTimeFormatter compactDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyyMMdd");
    }

    /**
     * Id and name are fixed, so every channel built here shares one id and only the importance
     * varies.
     */
    public static NotificationChannel createNotificationChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static VibrationEffect oneShotVibration(long durationMillis) {
        // The default amplitude is the device's own strength.
        return VibrationEffect.createOneShot(durationMillis, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    /**
     * M and d are unpadded, so single-digit months and days print as one digit, each followed by
     * its unit character.
     */
    public static DateTimeFormatter koreanDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy년M월d일");
    }

    public static void noop() {}

    public static void registerPrivateReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Not exported, so only this app can deliver to the receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Only senders holding the named permission can deliver; the null scheduler runs onReceive on
     * the main thread, and the caller's flags pass through unchanged.
     */
    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        context.registerReceiver(receiver, filter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void seekMediaPlayer(MediaPlayer player, long position) {
        // Lands on the sync frame at or before the position.
        player.seekTo(position, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void disableFocusHighlight(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }

    public static void registerAreaReceiver(PlayArea area, BroadcastReceiver receiver, IntentFilter filter) {
        // Not exported, so only this app can deliver to the receiver.
        area.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void disableAudioFocus(VideoPlayerView view) {
        view.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }

    /**
     * Day comes first and HH gives a 24-hour clock, with slashes between date parts and colons
     * between time parts.
     */
    public static DateTimeFormatter timestampFormatter() {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    }
}
