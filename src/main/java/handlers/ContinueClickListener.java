package handlers;

import com.calvofen.jesus.Completed;

import app.ui.ClickBinder;

/** Completed's continue button: back to the list. */
public final class ContinueClickListener implements ClickBinder.ActionCallback {
    /**
     * A strong reference: Completed stays reachable as long as this listener is registered.
     */
    public final Completed completed;

    public ContinueClickListener(Completed completed) {
        this.completed = completed;
    }

    @Override
    public void onAction() {
        completed.finishWithResult();
    }
}
