package com.adcolony.sdk;

import android.app.Dialog;

/** Merged runnable; kind 4 closes the cross-promo dialog after its link has opened. */
public final class e_2 implements Runnable {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((Dialog) target).dismiss();
    }
}
