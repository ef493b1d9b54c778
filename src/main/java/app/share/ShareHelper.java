/*
 * Shares a finished picture or its video, or a promotional text, through send intents.
 * showShareDialog checks that the picture exists, makes sure gallery copies of the image and video
 * are present, stores their paths in imageFilePath and videoFilePath, then opens ShareDialog,
 * whose choice goes to shareToApp or shareFile. shareToApp targets one package and falls back to
 * shareFile when that package has no launch intent or sending fails. activity and imagePath must
 * be set before these calls.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;

import java.io.File;

import oshinoko.anime.coloring.paint.by.number.R;

import paint.PaintUtils;
import config.PlaybackPolicy;

import app.util.AppUtils;
import app.util.FileUtils;
import app.util.MediaSaver;
import app.util.PreferenceHelper;

public final class ShareHelper {
	private static final String SP_PIC_SHARE = "sp:pic:share";
	public boolean useFileCopy;
	public Activity activity;

	public String imagePath;
	public String imageFilePath;
	public String videoFilePath;
	/**
	 * When set, it receives message 1002 at the end of every shareFile call, whether or not the
	 * intent started.
	 */
	public Handler handler;

	public interface ShareObserver {}

	/**
	 * 分享文本内容到指定应用上
	 *
	 * @param packName 包名称，传 null 直接弹出对话框，让用户选择
	 * @return true 表示分享成功，失败 false
	 */
	public static boolean shareTextTo(Activity activity, String packName) {
		// Any exception, including no app being able to handle the intent, is caught and reported
		// as false.
		boolean success;
		try {
			StringBuilder text = new StringBuilder();
			text.append("Sometimes all you need is a little splash of color.\n")
					.append("Enjoy relaxing moment with ")
					.append(activity.getString(R.string.app_name)).append(". \uD83C\uDFA8 \n");

			text.append("https://play.google.com/store/apps/details?id=").append(activity.getPackageName());
			Intent textIntent = new Intent();
			textIntent.setAction("android.intent.action.SEND");
			textIntent.putExtra("android.intent.extra.TEXT", text.toString());

			// 设置分享的目标应用
			if (packName != null) {
				textIntent.setPackage(packName);
			}
			//分享文字
			textIntent.setType("text/plain");
			activity.startActivity(textIntent);
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * 开启系统默认的分享界面
	 *
	 * @param isVideo 文件是否是视频类型
	 */
	public void shareFile(boolean isVideo) {
		final String fileSourcePath = this.imagePath;
		boolean started = false;
		try {
			String shareFilePath = isVideo ? MediaSaver.getVideoOutputPath(fileSourcePath) : MediaSaver.getImageOutputPath(fileSourcePath);
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			// From Android N on, the stream is sent as a content URI with a read grant; older
			// versions pass a file URI built from the path.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				Uri uri;
				if (isVideo) {
					shareIntent.setType("video/*");
					uri = AppUtils.getVideoUri(activity, shareFilePath);

				} else {
					shareIntent.setType("image/*");
					uri = AppUtils.getImageUri(activity, shareFilePath);
				}
				shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
				shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			} else {
				File shareFileFile = new File(shareFilePath);
				if (isVideo) {
					shareIntent.setType("video/*");
				} else {
					shareIntent.setType("image/*");
				}
				shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFileFile));
			}
			activity.startActivity(shareIntent);
			started = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The source path is appended to a '|'-separated preference list only after a successful
		// start; a stored "|a" plus "b" becomes "|a|b", and a path the list already contains is
		// not added again.
		if (started) {
			// 记录分享指定文件的地址
			String sharePicList = PreferenceHelper.getString(activity, SP_PIC_SHARE);
			if (sharePicList == null || !sharePicList.contains(fileSourcePath)) {
				PreferenceHelper.putString(activity, SP_PIC_SHARE, (sharePicList != null ? sharePicList : "") + "|" + fileSourcePath);
			}
		}
		if (handler != null) {
			handler.sendEmptyMessage(1002);
		}
	}

	/**
	 * 选择目标分享 app
	 */
	public void showShareDialog() {
		PlaybackPolicy.appShare = false;
		final String pictureName = this.imagePath;
		// From Android Q on, existence is checked by querying the media store for the output
		// file's display name, the part after the last '/'; with no match the method returns
		// without showing anything.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			String imageOutputPath = MediaSaver.getImageOutputPath(pictureName);
			Cursor c = activity.getContentResolver()
					// 只操作图片
					.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							// 返回时只需要部分字段
							new String[]{MediaStore.Images.Media.DISPLAY_NAME},
							// 条件语句
							MediaStore.Images.Media.DISPLAY_NAME + "=?",
							// 要匹配的参数
							new String[]{
									imageOutputPath.subSequence(imageOutputPath.lastIndexOf("/") + 1, imageOutputPath.length()).toString()
							}, null);
			int count = c.getCount();
			c.close();
			if (count <= 0) {
				return;
			}
		} else {
			// Before Q, the finished image must exist on disk, or nothing is shown.
			File pictureFile = new File(PaintUtils.getFinishedImagePath(activity, pictureName));
			if (!pictureFile.exists()) {
				return;
			}
		}

		// Failures while creating the gallery copies are only logged, so the dialog still opens.
		try {
			this.imageFilePath = MediaSaver.getImageOutputPath(pictureName);
			if (!new File(imageFilePath).exists()) {
				MediaSaver.saveImage(activity, imageFilePath, pictureName, useFileCopy);
			}
			this.videoFilePath = MediaSaver.getVideoOutputPath(pictureName);
			if (!new File(videoFilePath).exists()) {
				FileUtils.copyFileToGallery(activity, PaintUtils.getVideoPath(activity, pictureName), pictureName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// "com.others" goes to the system share sheet; any other package is tried directly.
		ShareDialog shareDialog = new ShareDialog(activity, false, (plat, video) -> {
			if (plat.equals("com.others")) {
				shareFile(video);
			} else {
				// 先查找安装列表中是否有这个 app
				shareToApp(plat, video);
			}
		});
		shareDialog.show();
	}

	/**
	 * 分享给指定应用，比如说 fb
	 */
	public void shareToApp(String shareApp, boolean isVideo) {
		try {
			// An app counts as installed when it has a launch intent; otherwise, or on any
			// exception, shareFile handles the share.
			boolean installed = activity.getPackageManager().getLaunchIntentForPackage(shareApp) != null;
			if (installed) {
				Uri uri;
				// 保存的文件的 uri
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				if (isVideo) {
					shareIntent.setType("video/*");
					uri = AppUtils.getVideoUri(activity, videoFilePath);
				} else {
					shareIntent.setType("image/*");
					// imageFilePath and videoFilePath are set only by showShareDialog.
					uri = AppUtils.getImageUri(activity, imageFilePath);
				}
				shareIntent.setPackage(shareApp);
				shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
				activity.startActivity(shareIntent);
				return;
			}
			shareFile(isVideo);
		} catch (Exception e) {
			e.printStackTrace();
			shareFile(isVideo);
		}
	}
}
