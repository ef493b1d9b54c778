package global;

import android.app.Dialog;

/** The loading dialog Completed shows before its return interstitial. */
public final class DialogHolder {
    /**
     * One shared reference; showing a new dialog replaces the previous one here.
     */
    public static Dialog dialog;
}
