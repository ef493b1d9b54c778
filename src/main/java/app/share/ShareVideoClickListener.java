/*
 * Video button handler: it reports "com.others" with the video flag true to the dialog's listener,
 * if one is set, then dismisses the dialog.
 */
package app.share;

import android.view.View;

// 分享视频
public final class ShareVideoClickListener implements View.OnClickListener {

	public final ShareDialog dialog;

	public ShareVideoClickListener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.listener != null) {
			dialog.listener.onShare("com.others", true);
		}
		dialog.dismiss();
	}
}
