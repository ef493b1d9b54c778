/*
 * Click action for one platform button: it tells the dialog's listener, if there is one, which
 * package was chosen for an image share, then closes the dialog.
 */
package app.share;

import app.ui.ClickBinder.ActionCallback;

public final class PlatformShareCallback implements ActionCallback {

	public final ShareDialog dialog;
	public final String packName;

	public PlatformShareCallback(ShareDialog dialog, String packName) {
		this.dialog = dialog;
		this.packName = packName;
	}

	@Override
	public void onAction() {
		if (dialog.listener != null) {
			dialog.listener.onShare(packName, false);
		}
		dialog.dismiss();
	}
}
