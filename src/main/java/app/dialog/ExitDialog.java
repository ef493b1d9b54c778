/*
 * Quit confirmation dialog. onCreate inflates exit_paint_dialog and wires the quit and cancel
 * buttons through ClickBinder. For non-VIP users it also loads a native ad into the ads_native
 * container under the placement name exitGameApp. Dismissing adds one to the shared
 * Launcher.clickCount and drops the button and listener references.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvofen.jesus.Launcher;

import app.ads.AdManager;
import app.callback.Callback;
import app.ui.ClickBinder;
import dispatch.QuitClickListener;
import app.util.AppUtils;

import oshinoko.anime.coloring.paint.by.number.R;

public final class ExitDialog extends Dialog implements View.OnClickListener {
    public final Activity activity;
    public TextView quitButton;
    public TextView cancelButton;
    public Callback listener;

    public ExitDialog(Activity activity) {
        super(activity, R.style.pop_dialog_screen);
        this.activity = activity;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        ++Launcher.clickCount;
        // The fields are cleared only after super.dismiss, so any later code on this instance that
        // reads them gets null.
        quitButton = null;
        cancelButton = null;
        listener = null;
    }

    @Override
    public final void onClick(View view) {
        view.getId();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exit_paint_dialog);
        quitButton = findViewById(R.id.exit_dialog_quit);
        cancelButton = findViewById(R.id.exit_dialog_cancel);
        new ClickBinder().bind(quitButton, new QuitClickListener(this, 10));
        new ClickBinder().bind(cancelButton, new androidx.fragment.app.x0_2(this, 17));
        // VIP users get no ad. The layout passed is the unified native ad layout from the monetize
        // module's resources.
        if (!AppUtils.isVip(activity)) {
            int layoutId = android.coloring.tm.monetize.R.layout.dialog_ad_unified;
            AdManager.showNativeAdWithTracking(activity, (FrameLayout) findViewById(R.id.ads_native), layoutId, "exitGameApp");
        }
    }
}
