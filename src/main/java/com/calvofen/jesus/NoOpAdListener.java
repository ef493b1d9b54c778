/*
 * Ad listener whose close callback deliberately does nothing.
 */
package com.calvofen.jesus;

import android.coloring.tm.monetize.MediationCaller;

public final class NoOpAdListener extends MediationCaller {
    @Override
    public final void onAdClosed(String type, int error) {
    }
}
