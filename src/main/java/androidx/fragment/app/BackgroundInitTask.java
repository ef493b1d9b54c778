package androidx.fragment.app;

import android.content.Context;

import com.calvofen.jesus.orm.ObjectBox;

import app.util.EffectPlayer;
import oshinoko.anime.coloring.paint.by.number.R;

/** Start-up task; kind 1, on GameApp's background thread, opens the database and loads the fill sound. */
public final class BackgroundInitTask implements Runnable {
    public final Object target;
    public final int kind;

    public BackgroundInitTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Context context = (Context) target;
            // The database is opened first. The fill sound is loaded after it. Any other kind does
            // nothing.
            ObjectBox.init(context);
            EffectPlayer.instance.context = context;
            // SoundPool.load returns an id at once, but the sound plays only after decoding
            // finishes.
            EffectPlayer.instance.soundId = EffectPlayer.soundPool.load(context, R.raw.c1, 1);
        }
    }
}
