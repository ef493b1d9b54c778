/*
 * Ads SDK initialization listener that ignores the completion callback entirely.
 */
package com.calvofen.jesus;

import com.yandex.mobile.ads.common.InitializationListener;

public final class NoOpInitListener implements InitializationListener {
    @Override
    public final void onInitializationCompleted() {
    }
}
