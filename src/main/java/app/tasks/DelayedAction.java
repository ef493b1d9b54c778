package app.tasks;

import android.app.Dialog;

/** Closes a dialog a moment after its action ran (kinds 3 app install or restart, 4 confirm or cross-promo, 5 exit painting). */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The cast needs target to be a Dialog whatever the kind; otherwise it throws
     * ClassCastException.
     */
    @Override
    public void run() {
        ((Dialog) target).dismiss();
    }
}
