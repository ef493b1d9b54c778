/*
 * Click handler that dismisses the ShopDialog it holds.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ShopDialog owner;

    public DismissClickListener(ShopDialog shopDialog) {
        this.owner = shopDialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.dismiss();
    }
}
