/*
 * Counts a click on the launcher's shared counter, then opens a new shop dialog over the play
 * screen each time the bound action fires.
 */
package app.handlers;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.PlayArea;

import app.dialog.ShopDialog;
import app.ui.ClickBinder;

public final class OpenShopCallback implements ClickBinder.ActionCallback {
    public final PlayArea area;

    public OpenShopCallback(PlayArea area) {
        this.area = area;
    }

    @Override
    public final void onAction() {
        Launcher.clickCount += 1L;
        new ShopDialog(this.area).show();
    }
}
