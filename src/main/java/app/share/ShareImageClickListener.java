/*
 * Image button handler: it reports "com.others" with the video flag false to the dialog's
 * listener, if one is set, then dismisses the dialog.
 */
package app.share;

import android.view.View;

// 分享图片
public final class ShareImageClickListener implements View.OnClickListener {

	public final ShareDialog dialog;

	public ShareImageClickListener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.listener != null) {
			dialog.listener.onShare("com.others", false);
		}
		dialog.dismiss();
	}
}
