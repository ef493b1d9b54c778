package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.Views.ShadingEffectView;

import java.util.ArrayList;

import app.util.AppUtils;
import app.util.PreferenceHelper;
import analytics.EventTracker;
import app.theme.ColorTheme;
import app.theme.ColorThemeManager;
import app.handlers.ColorPickListener;

import oshinoko.anime.coloring.paint.by.number.R;

/**
 * 颜色主题弹框
 */
public final class ColorThemeDialog extends Dialog {
    /**
     * Must be set before show(), since onCreate uses it for dp conversion.
     */
    public Activity activity;
    public int unitWidth;
    public int circleSize;
    public FrameLayout container;
    public ShadingEffectView shadingView;
    /**
     * When set, it must be a ColorPickListener whose target is a SettingsDialog, because the click
     * handler casts it to those types.
     */
    public ColorThemeCallback callback;

    /**
     * The theme style is chosen by the caller, unlike the confirm dialogs.
     */
    public ColorThemeDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Launcher.clickCount += 1;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = this.activity;
        this.unitWidth = AppUtils.dpToPx(activity, 4.0f);
        // 48 dp swatches, each with a 24 dp radius.
        this.circleSize = AppUtils.dpToPx(activity, 48.0f);
        container = findViewById(R.id.item_container);
        // Large preview of the selected theme, updated on every swatch click.
        this.shadingView = findViewById(R.id.shading_effect_view);
        findViewById(R.id.btn_setting_back).setOnClickListener(new ThemeDialogCloseListener(this));
        ColorThemeManager instance2 = ColorThemeManager.getInstance();
        Context context = getContext();
        instance2.getClass();
        ColorTheme currentColor = ColorThemeManager.getCurrentTheme(context);
        ArrayList<ColorTheme> arrayList = ColorThemeManager.getInstance().themes;
        int i = 0;
        // Records whether any swatch matched the stored theme.
        boolean z = false;
        while (i < arrayList.size()) {
            int right;

            // The first swatch has a 15 dp left margin. Swatch i≥1 sits at (20dp + circle)·i +
            // 20dp. With a 48 dp circle, swatch 1 is at 88 dp and swatch 2 at 156 dp.
            if (i == 0) {
                right = AppUtils.dpToPx(activity, 15.0f);
            } else {
                right = (AppUtils.dpToPx(activity, 20.0f) + circleSize) * i + AppUtils.dpToPx(activity, 20.0f);
            }
            // All swatches share one row 10 dp from the top.
            int top = AppUtils.dpToPx(activity, 10.0f);
            String str = ((ColorTheme) ColorThemeManager.getInstance().themes.get(i)).startColor;
            String str2 = ((ColorTheme) ColorThemeManager.getInstance().themes.get(i)).endColor;
            ShadingEffectView shadingView = new ShadingEffectView(getContext(), null);
            shadingView.setRadius(this.circleSize / 2);
            shadingView.setUnitWidth(unitWidth);
            shadingView.createStripeShader(Color.parseColor(str), Color.parseColor(str2));
            // A swatch matches only when both colors are equal, ignoring case. One matching color
            // is not enough.
            if (str.equalsIgnoreCase(currentColor.startColor) && str2.equalsIgnoreCase(currentColor.endColor)) {
                shadingView.setIsShowSelected(true);
                z = true;
            }
            // The view is added before its layout params are read. addView supplies FrameLayout
            // params, so the cast below holds.
            container.addView(shadingView);
            FrameLayout.LayoutParams dashFrame = (FrameLayout.LayoutParams) shadingView.getLayoutParams();
            dashFrame.height = circleSize;
            dashFrame.width = circleSize;
            // The variable named right is applied as the left margin.
            dashFrame.setMargins(right, top, 0, 0);
            shadingView.setLayoutParams(dashFrame);
            shadingView.setOnClickListener(new ColorItemClickListener(shadingView, str, str2));
            i++;
        }
        // When no swatch matches, the first one is marked selected instead.
        if (!z) {
            ShadingEffectView shadingView2 = (ShadingEffectView) container.getChildAt(0);
            shadingView2.setIsShowSelected(true);
            shadingView2.invalidate();
        }
        container.invalidate();
        // Touching outside does not close the picker. The back button does.
        setCanceledOnTouchOutside(false);

    }

    public interface ColorThemeCallback {
    }

    /**
     * Selects one swatch, updates both previews, and saves the chosen pair.
     */
    public final class ColorItemClickListener implements View.OnClickListener {
        public final String firstColor;
        public final String secondColor;
        public final ShadingEffectView shadingView;

        public ColorItemClickListener(ShadingEffectView shadingView, String str, String str2) {
            this.shadingView = shadingView;
            this.firstColor = str;
            this.secondColor = str2;
        }

        @Override
        public void onClick(View view) {
            ColorThemeDialog colorThemeDialog = ColorThemeDialog.this;
            // Every other swatch is cleared first, so exactly one stays marked.
            for (int i = 0; i < colorThemeDialog.container.getChildCount(); i++) {
                ShadingEffectView shadingEffectView = (ShadingEffectView) colorThemeDialog.container.getChildAt(i);
                if (shadingEffectView.showSelected) {
                    shadingEffectView.setIsShowSelected(false);
                    shadingEffectView.invalidate();
                }
            }

            ShadingEffectView shadingEffectView2 = this.shadingView;
            shadingEffectView2.setIsShowSelected(true);
            // The preview redraws from the swatch's own color pair. The saved values are the
            // original strings.
            int[] color = shadingEffectView2.getColor();
            colorThemeDialog.shadingView.createStripeShader(color[0], color[1]);
            colorThemeDialog.shadingView.invalidate();
            shadingEffectView2.invalidate();

            ColorThemeManager manager = ColorThemeManager.getInstance();
            Context context = colorThemeDialog.getContext();


            manager.getClass();

            String str = this.firstColor;
            // Both color strings are saved on every click, even if the same swatch is clicked
            // again.
            PreferenceHelper.putString(context, "p_first_color", str);
            String str2 = this.secondColor;
            PreferenceHelper.putString(context, "p_second_color", str2);

            ColorThemeCallback colorThemeCallback = colorThemeDialog.callback;
            if (colorThemeCallback != null) {
                // Pushes the pick into the settings preview so the settings screen reflects it
                // without reopening.
                SettingsDialog settingsDialog = (SettingsDialog) ((ColorPickListener) colorThemeCallback).target;
                settingsDialog.getClass();
                Launcher.clickCount += 1;
                settingsDialog.shadingView.createStripeShader(Color.parseColor(str), Color.parseColor(str2));
            }
            // One analytics event is logged on every swatch click.
            EventTracker.instance.logEvent("game_mosic_change");
        }
    }
}
