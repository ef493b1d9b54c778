/*
 * Continue button handler of SpinnerDialog. It passes 2 to ObjectBoxUtils.updateHint, then
 * dismisses the dialog, which in turn calls the dialog's dismissListener.
 */
package app.dialog;

import android.view.View;

import com.calvofen.jesus.orm.ObjectBoxUtils;

public final class ContinueClickListener implements View.OnClickListener {
    public final SpinnerDialog dialog;

    public ContinueClickListener(SpinnerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ObjectBoxUtils.updateHint(2);
        this.dialog.dismiss();
    }
}
