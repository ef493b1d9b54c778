package app.handlers;

import com.calvofen.jesus.PlayArea;

import app.dialog.BaseDialog;

/** The progress gift (two hints) once its reward is earned: the hint animation adds them. */
public final class ProgressGiftCallback implements BaseDialog.Callback {
    public final PlayArea area;

    public ProgressGiftCallback(PlayArea area) {
        this.area = area;
    }

    @Override
    public void onComplete() {
        // The 2 matches the two hints of the gift.
        area.showHelpAnimation(2);
    }
}
