/*
 * Lists every theme from ColorThemeManager as a round striped swatch in one row inside
 * item_container and marks the one that matches the stored theme. Picking a swatch clears the old
 * mark and redraws the dialog's preview. It also writes both colors to preferences and, when a
 * callback is set, repaints the SettingsDialog preview. The caller must set activity before
 * onCreate and must set callback before a swatch is clicked.
 */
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
     * Set by the caller; this dialog uses it only to convert dp values to pixels in onCreate.
     */
    public Activity activity;
    public int unitWidth;
    /**
     * Swatch diameter in pixels, from 48dp; each swatch's radius is half of it.
     */
    public int circleSize;
    public FrameLayout container;
    public ShadingEffectView shadingView;
    /**
     * When set, this must be a ColorPickListener whose target is a SettingsDialog, because the
     * click handler casts it that way.
     */
    public ColorThemeCallback callback;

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
        this.circleSize = AppUtils.dpToPx(activity, 48.0f);
        container = findViewById(R.id.item_container);
        this.shadingView = findViewById(R.id.shading_effect_view);
        findViewById(R.id.btn_setting_back).setOnClickListener(new ThemeDialogCloseListener(this));
        ColorThemeManager themeManager = ColorThemeManager.getInstance();
        Context context = getContext();
        // Acts only as a null check on the manager; getCurrentTheme is static.
        themeManager.getClass();
        ColorTheme currentColor = ColorThemeManager.getCurrentTheme(context);
        ArrayList<ColorTheme> themes = ColorThemeManager.getInstance().themes;
        int i = 0;
        boolean anySelected = false;
        while (i < themes.size()) {
            int left;

            // Swatches are placed by absolute margins: the first at 15dp, swatch i at
            // i*(20dp+circleSize)+20dp. At density 1, swatch 1 starts at 88 and swatch 2 at 156,
            // so the first gap is 25px and later gaps are 20px.
            if (i == 0) {
                left = AppUtils.dpToPx(activity, 15.0f);
            } else {
                left = (AppUtils.dpToPx(activity, 20.0f) + circleSize) * i + AppUtils.dpToPx(activity, 20.0f);
            }
            int top = AppUtils.dpToPx(activity, 10.0f);
            String startColor = ColorThemeManager.getInstance().themes.get(i).startColor;
            String endColor = ColorThemeManager.getInstance().themes.get(i).endColor;
            ShadingEffectView shadingView = new ShadingEffectView(getContext(), null);
            shadingView.setRadius(this.circleSize / 2);
            shadingView.setUnitWidth(unitWidth);
            // Both color strings must be accepted by Color.parseColor, which throws otherwise.
            shadingView.createStripeShader(Color.parseColor(startColor), Color.parseColor(endColor));
            // The match ignores case on both colors, and if the list repeats a pair, more than one
            // swatch can be marked.
            if (startColor.equalsIgnoreCase(currentColor.startColor) && endColor.equalsIgnoreCase(currentColor.endColor)) {
                shadingView.setIsShowSelected(true);
                anySelected = true;
            }
            // The view is added first so that getLayoutParams returns the FrameLayout.LayoutParams
            // that addView generated, which the cast below relies on.
            container.addView(shadingView);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) shadingView.getLayoutParams();
            layoutParams.height = circleSize;
            layoutParams.width = circleSize;
            layoutParams.setMargins(left, top, 0, 0);
            shadingView.setLayoutParams(layoutParams);
            shadingView.setOnClickListener(new ColorItemClickListener(shadingView, startColor, endColor));
            i++;
        }
        // When the stored theme matches no swatch, the first swatch is marked instead.
        if (!anySelected) {
            ShadingEffectView firstSwatch = (ShadingEffectView) container.getChildAt(0);
            firstSwatch.setIsShowSelected(true);
            firstSwatch.invalidate();
        }
        container.invalidate();
        setCanceledOnTouchOutside(false);

    }

    /**
     * Has no methods; the click handler only uses it through a cast to ColorPickListener.
     */
    public interface ColorThemeCallback {
    }

    /**
     * One per swatch; it holds that swatch and the color strings taken from the theme list.
     */
    public final class ColorItemClickListener implements View.OnClickListener {
        public final String firstColor;
        public final String secondColor;
        public final ShadingEffectView shadingView;

        public ColorItemClickListener(ShadingEffectView shadingView, String firstColor, String secondColor) {
            this.shadingView = shadingView;
            this.firstColor = firstColor;
            this.secondColor = secondColor;
        }

        @Override
        public void onClick(View view) {
            ColorThemeDialog colorThemeDialog = ColorThemeDialog.this;
            // Clears the mark from every swatch that has one, so the tapped swatch ends up as the
            // only one selected.
            for (int i = 0; i < colorThemeDialog.container.getChildCount(); i++) {
                ShadingEffectView other = (ShadingEffectView) colorThemeDialog.container.getChildAt(i);
                if (other.showSelected) {
                    other.setIsShowSelected(false);
                    other.invalidate();
                }
            }

            ShadingEffectView swatch = this.shadingView;
            swatch.setIsShowSelected(true);
            // The preview uses the swatch's own getColor pair, while preferences and the settings
            // preview use the stored strings.
            int[] color = swatch.getColor();
            colorThemeDialog.shadingView.createStripeShader(color[0], color[1]);
            colorThemeDialog.shadingView.invalidate();
            swatch.invalidate();

            ColorThemeManager manager = ColorThemeManager.getInstance();
            Context context = colorThemeDialog.getContext();


            manager.getClass();

            PreferenceHelper.putString(context, "p_first_color", firstColor);
            PreferenceHelper.putString(context, "p_second_color", secondColor);

            ColorThemeCallback colorThemeCallback = colorThemeDialog.callback;
            if (colorThemeCallback != null) {
                // Reaches the settings dialog through the callback's target field so that its
                // small preview shows the new colors at once.
                SettingsDialog settingsDialog = (SettingsDialog) ((ColorPickListener) colorThemeCallback).target;
                settingsDialog.getClass();
                Launcher.clickCount += 1;
                settingsDialog.shadingView.createStripeShader(Color.parseColor(firstColor), Color.parseColor(secondColor));
            }
            // Logged on every tap, including a tap on the swatch that is already selected.
            EventTracker.instance.logEvent("game_mosic_change");
        }
    }
}
