/*
 * Sends promotional text rather than a file: "com.others" maps to a share with no target package,
 * and any other package becomes the target.
 */
package app.share;

import android.app.Activity;

/**
 * 接收分享选择结果，将分享文本发送到所选平台。
 */
public final class ShareSelectionListener implements ShareDialog.ShareListener {

	public final ShareHelper.ShareObserver observer;
	public final Activity activity;

	public ShareSelectionListener(ShareHelper.ShareObserver observer, Activity activity) {
		this.observer = observer;
		this.activity = activity;
	}

	@Override
	public void onShare(String packageName, boolean video) {
		if (packageName.equals("com.others")) {
			ShareHelper.shareTextTo(activity, null);
		} else {
			ShareHelper.shareTextTo(activity, packageName);
		}
	}
}
