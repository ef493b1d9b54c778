/*
 * Bottom-sheet exit prompt. Tapping tvExit goes to a ClickDispatcher with code 3, and releasing
 * the back key ends the app through ExitKeyListener. Each show sizes the window to full width and
 * loads a native ad into ads_native for users who are not VIP.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.AdManager;
import app.handlers.ClickDispatcher;

import oshinoko.anime.coloring.paint.by.number.R;

public final class ExitAppDialog extends BottomSheetDialog {
    public final Activity activity;

    public ExitAppDialog(@NonNull Activity activity) {
        super(activity, resolveDialogTheme(activity));
        this.activity = activity;
    }

    /**
     * Uses the activity theme's bottomSheetDialogTheme attribute when it resolves, and otherwise
     * the library's light bottom-sheet style.
     */
    private static int resolveDialogTheme(Activity activity) {
        TypedValue typedValue = new TypedValue();
        if (activity.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, typedValue, true)) {
            return typedValue.resourceId;
        }
        return R.style.Theme_Design_Light_BottomSheetDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        try {
            // A failure here is printed and does not stop the content view from being set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setContentView(R.layout.dialog_exit_app);
        findViewById(R.id.tvExit).setOnClickListener(new ClickDispatcher(this, 3));
        // All key events go to ExitKeyListener, which consumes every one of them.
        setOnKeyListener(new ExitKeyListener(this));
    }

    @Override
    public void show() {
        super.show();
        // Full width and content height. Set after super.show() so the window already exists.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Activity activity = this.activity;
        // The VIP check runs on every show, so a user who becomes VIP stops seeing the ad the next
        // time the dialog appears.
        if (!app.util.AppUtils.isVip(activity)) {
            AdManager.showNativeAdWithTracking(activity, (FrameLayout) findViewById(R.id.ads_native), android.coloring.tm.monetize.R.layout.dialog_ad_unified, "exitApp");
        }
    }
}
