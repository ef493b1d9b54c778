package app.handlers;

import android.view.View;

import com.calvofen.jesus.Completed;

import app.listeners.AutoPlayListener;

/** When the replay of the finished painting ends, the replay button shows again. */
public final class AutoPlayHandler implements AutoPlayListener {
    public final Completed completed;

    public AutoPlayHandler(Completed completed) {
        this.completed = completed;
    }

    @Override
    public void onFinish() {
        // The view change is posted to the UI thread, so onFinish may be called from any thread.
        completed.runOnUiThread(() -> completed.replayButton.setVisibility(View.VISIBLE));
    }
}
