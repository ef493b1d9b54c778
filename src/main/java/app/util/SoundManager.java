/*
 * Loads two raw clips into a one-stream SoundPool when constructed, then plays the second clip at
 * a level that follows the device's media volume. soundIds maps the keys 1 and 2 to the ids the
 * pool returns. If construction throws, the fields can stay null or partly filled, and playSound's
 * catch absorbs the resulting error.
 */
package app.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.util.HashMap;

public final class SoundManager {
    public static SoundManager instance;

    public SoundPool soundPool;
    public HashMap<Integer, Integer> soundIds;
    public final Context context;

    public SoundManager(final Context context) {
        this.context = context;
        try {
            // Above LOLLIPOP the builder is used with system-stream attributes; otherwise the
            // older constructor takes the same stream count and stream type.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                final SoundPool.Builder poolBuilder = new SoundPool.Builder();
                poolBuilder.setMaxStreams(1);
                final AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
                attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
                poolBuilder.setAudioAttributes(attrBuilder.build());
                this.soundPool = poolBuilder.build();
            } else {
                this.soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
            }
            (this.soundIds = new HashMap<Integer, Integer>()).put(1, this.soundPool.load(context, oshinoko.anime.coloring.paint.by.number.R.raw.c1, 1));
            this.soundIds.put(2, this.soundPool.load(context, oshinoko.anime.coloring.paint.by.number.R.raw.c2, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playSound() {
        try {
            final AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
            // play() takes 0.0-1.0, so the music stream volume is scaled by its maximum.
            final float curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Example: a stream volume of 6 out of 15 gives 0.4 on both channels. Priority is 0,
            // there is no loop, and the rate is normal.
            this.soundPool.play(this.soundIds.get(2), curVolume, curVolume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
