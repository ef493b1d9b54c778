/*
 * On each content change, onChange recomputes the music stream volume fraction and, only if it
 * differs from the cached volume, calls pushVolume, which stores it in a VolumeState and sends it
 * to every session in that state's store.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import session.AdSession;

import registry.VolumeState;
import registry.VolumeStore;

import settings.VolumeSettings;

import bridge.AdLogger;

import java.util.Collections;

public final class VolumeObserver extends ContentObserver {
    /**
     * Starts at 0, so an initial reading of 0 sends nothing.
     */
    public float volume;
    public final VolumeListener target;
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeSettings settings;

    public VolumeObserver(Handler handler, Context context, VolumeSettings settings, VolumeState target) {
        super(handler);
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.settings = settings;
        this.target = target;
    }

    // Music stream volume as a fraction of its maximum, capped at 1.
    public final float readVolume() {
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        settings.getClass();
        // With current 7 and max 15 this gives about 0.467; a zero max or zero current yields 0
        // and avoids dividing by zero.
        return max > 0 && current > 0 ? Math.min((float) current / max, 1f) : 0f;
    }

    public final void pushVolume() {
        float volume = this.volume;
        // The cast holds because the constructor only accepts a VolumeState for target.
        VolumeState state = (VolumeState) target;
        state.volume = volume;
        // Falls back to the shared VolumeStore.instance the first time none is set.
        if (state.store == null) {
            state.store = VolumeStore.instance;
        }
        for (AdSession session : Collections.unmodifiableCollection(state.store.sessions)) {
            AdLogger.send(session.publisher.getTarget(), "setDeviceVolume", volume);
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float newVolume = readVolume();
        if (newVolume != volume) {
            volume = newVolume;
            pushVolume();
        }
    }
}
