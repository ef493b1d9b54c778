/*
 * Bottom-anchored share dialog that shows either a type chooser or a platform chooser and reports
 * each choice through ShareListener. onCreate lays out the window, picks which container to show,
 * and wires the buttons. The video and image buttons report the catch-all "com.others" with the
 * video flag set or cleared, while each platform button reports its own package with the flag
 * cleared. Every handler closes the dialog after reporting.
 */
package app.share;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import oshinoko.anime.coloring.paint.by.number.R;

import config.PlaybackPolicy;

import app.ui.ClickBinder;

public final class ShareDialog extends Dialog {

	/** 当前宿主 Activity。 */
	public final Activity activity;
	/**
	 * 是否仅显示「平台列表」视图。
	 * <p>
	 * true：始终显示 platform 列表；false：由 PlaybackPolicy 决定是否展示 type/plat 两种视图之一。
	 */
	public final boolean platformsOnly;
	/**
	 * 分享监听：当用户点击分享按钮或选项时回调，可为 null。
	 * 回调参数为平台包名或 "com.others"。
	 */
	public final ShareListener listener;
	/** 分享类型选择容器。 */
	public LinearLayout typeLayout;
	/** 平台选择容器。 */
	public LinearLayout platformLayout;

	/**
	 * listener may be null; every click handler checks it before calling it.
	 */
	public ShareDialog(@NonNull Activity activity, boolean platformsOnly, ShareListener listener) {
		super(activity, R.style.pop_dialog_screen);
		this.activity = activity;
		this.platformsOnly = platformsOnly;
		this.listener = listener;
	}

	/** 绑定某个平台按钮：点击后回调外部 listener。 */
	public void bindShareButton(String packageName, ImageView button) {
		new ClickBinder().bind(button, new PlatformShareCallback(this, packageName));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_share_choose);
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.main_menu_animStyle);
		// The attributes are read, changed to full width and written back; bottom gravity is set
		// on both the window and its params.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().getDecorView().setPadding(10, 0, 10, 0);
		getWindow().setAttributes(lp);
		setCancelable(true);
		// 模块含 5 个平台按钮图标：facebook/twitter/instagram/pinterest/others。
		ImageView facebook = findViewById(R.id.share_facebook);
		ImageView twitter = findViewById(R.id.share_twitter);
		ImageView instagram = findViewById(R.id.share_instagram);
		ImageView pinterest = findViewById(R.id.share_pinterest);
		ImageView others = findViewById(R.id.share_others);
		// 类型容器与平台容器，二者只显示其一。
		typeLayout = findViewById(R.id.share_choose_type);
		platformLayout = findViewById(R.id.share_choose_plat);
		// Example: platformsOnly false with video disabled shows the platform list, the same as
		// platformsOnly true; only video enabled brings up the type chooser.
		if (platformsOnly) {
			typeLayout.setVisibility(View.GONE);
			platformLayout.setVisibility(View.VISIBLE);
		} else {
			if (PlaybackPolicy.isVideoEnabled()) {
				typeLayout.setVisibility(View.VISIBLE);
				platformLayout.setVisibility(View.GONE);
			} else {
				typeLayout.setVisibility(View.GONE);
				platformLayout.setVisibility(View.VISIBLE);
			}
		}
		// Both type buttons route to "com.others", which leaves the choice of target to the
		// listener.
		findViewById(R.id.share_video).setOnClickListener(new ShareVideoClickListener(this));
		findViewById(R.id.share_image).setOnClickListener(new ShareImageClickListener(this));
		bindShareButton("com.facebook.katana", facebook);
		bindShareButton("com.twitter.android", twitter);
		bindShareButton("com.instagram.android", instagram);
		bindShareButton("com.pinterest", pinterest);
		bindShareButton("com.others", others);
	}

	/**
	 * video is true only when the call comes from the video type button.
	 */
	public interface ShareListener {
		void onShare(String packageName, boolean video);
	}
}
