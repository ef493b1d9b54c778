/*
 * Ad callbacks for the native ad on the play screen's loading page: an impression is logged, and a
 * click cancels the page's three timers, hides the ad and logs the click.
 */
package app.handlers;

import android.coloring.tm.monetize.AdRunEnvironment;
import android.coloring.tm.monetize.MediationCaller;
import android.view.View;
import android.widget.FrameLayout;

import com.calvofen.jesus.PlayArea;

import analytics.EventTracker;

public final class LoadingAdCallback extends MediationCaller {
    public final PlayArea area;
    public final FrameLayout adContainer;

    public LoadingAdCallback(PlayArea area, FrameLayout adContainer) {
        super();
        this.area = area;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdClick() {
        super.onAdClick();
        AdRunEnvironment.setAdSwitchEnable(false);
        PlayArea area = this.area;
        // Each timer is cancelled and then cleared, so this method expects all three to be set
        // when a click arrives.
        area.loadTimer.cancel();
        area.loadTimer = null;
        area.timer.cancel();
        area.timer = null;
        area.progressTimer.cancel();
        area.progressTimer = null;
        // INVISIBLE, so the container keeps its layout space.
        this.adContainer.setVisibility(View.INVISIBLE);
        EventTracker.instance.logEvent("native_click", "loadingPage");
    }

    @Override
    public final void onAdImpression(String info) {
        super.onAdImpression(info);
        EventTracker.instance.logEvent("native_show", "loadingPage");
    }
}
