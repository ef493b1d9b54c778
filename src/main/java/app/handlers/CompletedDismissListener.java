/*
 * When the dialog it is attached to is dismissed, it counts a click, turns ad switching off and
 * moves from the play screen to the completion screen for the same picture.
 */
package app.handlers;

import android.coloring.tm.monetize.AdRunEnvironment;
import android.content.Intent;

import com.calvofen.jesus.Completed;
import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.PlayArea;

import app.dialog.BaseDialog;

public final class CompletedDismissListener implements BaseDialog.OnDismissCallback {
    public final PlayArea area;

    public CompletedDismissListener(PlayArea area) {
        this.area = area;
    }

    @Override
    public final void onDismiss() {
        Launcher.clickCount += 1L;
        AdRunEnvironment.setAdSwitchEnable(false);
        PlayArea area = this.area;
        Intent intent = new Intent(area, Completed.class);
        intent.putExtra("itemId", area.paintId);
        area.startActivity(intent);
        // Finishing the play screen keeps it off the back stack behind the completion screen.
        area.finish();
    }
}
