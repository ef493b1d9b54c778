/*
 * Plays one short sound effect at 40% volume through a single-stream SoundPool, only while the
 * stored "sp:sound:eff" preference is true. soundId starts at -1, so nothing plays until a loaded
 * id and context are assigned.
 */
package app.util;

import android.content.Context;
import android.media.SoundPool;

public final class EffectPlayer {
    public static final EffectPlayer instance;

    public static final SoundPool soundPool;

    public int soundId;
    public Context context;

    static {
        instance = new EffectPlayer();
        EffectPlayer.instance.soundId = -1;
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
    }

    public final void playEffect() {
        // context must be set before soundId becomes non-negative, since the preference lookup
        // uses it.
        if (this.soundId >= 0 && PreferenceHelper.getBoolean(this.context, "sp:sound:eff", true)) {
            EffectPlayer.soundPool.play(this.soundId, 0.4f, 0.4f, 0, 0, 1.0f);
        }
    }
}
