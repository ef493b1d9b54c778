/*
 * Builds the settings screen. It wires the rate, feedback, privacy, highlight-color, share and
 * clear rows to their click handlers. It loads three switches from preferences and attaches
 * listeners that write them back. It also shows the app version and draws a small striped preview
 * of the stored color theme. The activity field must be set before onCreate, since preference
 * reads, sizes and the version lookup all use it.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.greenrobot.eventbus.EventBus;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.Views.ShadingEffectView;

import app.handlers.ClickDispatcher;
import app.ui.click.ViewClickListener;
import app.util.AppUtils;
import app.util.PreferenceHelper;
import app.theme.ColorTheme;
import app.theme.ColorThemeManager;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * 设置弹框
 */
public final class SettingsDialog extends BaseDialog {
    /**
     * Context for preference access and dp conversion; the switch and share listeners read it as
     * well.
     */
    public Activity activity;
    /**
     * Diameter of the preview in pixels, from 28dp.
     */
    public int circleSize;
    public int unitWidth;
    /**
     * Null until onCreate creates it; ColorThemeDialog redraws the preview through this field.
     */
    public ShadingEffectView shadingView;
    public FrameLayout container;

    public SettingsDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // The window closes first, then the counter is bumped, then the dialog leaves the event bus.
        super.dismiss();
        Launcher.clickCount += 1;
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Stripe width of 4dp, the same as in ColorThemeDialog.
        int unitWidth = AppUtils.dpToPx(activity, 4.0f);
        this.unitWidth = unitWidth;
        this.circleSize = AppUtils.dpToPx(activity, 28.0f);
        int dpToPx2 = AppUtils.dpToPx(activity, 7.0f);
        container = findViewById(R.id.item_container);

        ColorThemeManager themeManager = ColorThemeManager.getInstance();
        themeManager.getClass();

        ColorTheme curColorInfo = ColorThemeManager.getCurrentTheme(activity);

        // Each row handler receives this dialog, plus a code number where its constructor takes
        // one.
        findViewById(R.id.rateus_layout).setOnClickListener(new ViewClickListener(this, 5));


        findViewById(R.id.feed_back_layout).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.FeedbackClickListener(this, 1));

        findViewById(R.id.privacy_policy_layout).setOnClickListener(new com.facebook.login.PrivacyPolicyClickListener(this, 3));

        findViewById(R.id.highlight_color).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.HighlightColorClickListener(this, 2));
        findViewById(R.id.share_app_layout).setOnClickListener(new ShareAppClickListener(this));

        findViewById(R.id.clear_layout).setOnClickListener(new ClickDispatcher(this, 4));

        SwitchCompat vibratorSwitch = findViewById(R.id.vibrator_switch);
        SwitchCompat hideColorSwitch = findViewById(R.id.hide_colored_switch);
        SwitchCompat autoSwitch= findViewById(R.id.colorauto_switch);

        // Defaults when a key is unset: vibration on, hide-colored off, auto color on.
        boolean vibratorOpen = PreferenceHelper.getBoolean(activity, "p_vibrator_open", true);
        boolean hideColoredOpen = PreferenceHelper.getBoolean(activity, "p_hide_colored_open", false);
        boolean autoColorOpen = PreferenceHelper.getBoolean(activity, "p_auto_switch_color", true);

        // The stored states are applied before the listeners are attached, so loading them neither
        // writes preferences nor counts clicks.
        vibratorSwitch.setChecked(vibratorOpen);
        hideColorSwitch.setChecked(hideColoredOpen);
        autoSwitch.setChecked(autoColorOpen);
        vibratorSwitch.setOnCheckedChangeListener(new VibratorSwitchListener(this));
        hideColorSwitch.setOnCheckedChangeListener(new HideColoredSwitchListener(this));
        autoSwitch.setOnCheckedChangeListener(new AutoSwitchColorListener(this));

        TextView versionView = findViewById(R.id.setting_tv_version);
        // The version name is shown with a lowercase v in front of it.
        versionView.setText("v" + AppUtils.getVersionName(activity));

        findViewById(R.id.btn_setting_back).setOnClickListener(new SettingsBackListener(this));

        ColorThemeManager manager = ColorThemeManager.getInstance();
        Context context = getContext();
        manager.getClass();
        // The preview reflects the stored theme. ColorThemeDialog later redraws it through
        // shadingView.createStripeShader.
        ColorTheme currentColor = ColorThemeManager.getCurrentTheme(context);
        shadingView = new ShadingEffectView(getContext(), null);
        // The radius is half of circleSize, so 14dp for a 28dp circle.
        shadingView.setRadius(this.circleSize / 2);
        shadingView.setUnitWidth(unitWidth);
        // The stored theme's strings are parsed here; any value Color.parseColor rejects makes it
        // throw.
        shadingView.createStripeShader(Color.parseColor(currentColor.startColor), Color.parseColor(currentColor.endColor));

        // Explicit layout params fix the preview as a circleSize square before it joins
        // item_container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.circleSize, this.circleSize);
        shadingView.setLayoutParams(layoutParams);
        container.addView(shadingView);


    }
}
