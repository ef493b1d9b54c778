/*
 * Shows a saved coloring item in a bottom-anchored dialog and runs its save, share, restart,
 * delete and watermark-removal actions. In compact mode the dialog shows share, download and
 * watermark controls and may load the vector painting; otherwise it offers only a continue button.
 * Saving starts from a click (after a permission request) or from an EventBus command and goes
 * through savePicture, which writes the image and, when video is enabled, a video. Results come
 * back as message codes on uiHandler, whose 1001 case shows a toast, closes the dialog and can
 * open the share sheet. dismiss tears down the handler, the paint view and the EventBus
 * registration that onCreate set up.
 */
package app.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.coloring.tm.monetize.AdRunEnvironment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.bus.RestartConfirmListener;
import app.callback.Listener;
import paint.PaintUtils;
import config.AdPlacements;
import config.PlaybackPolicy;
import app.dialog.DeleteDialog;
import app.dialog.LoadingDialog;
import app.dialog.RestartDialog;
import app.dialog.WatchRewardAdDialog;
import app.handlers.ListenerHolder;
import app.handlers.ResetClickListener;
import app.listeners.AutoPlayListener;
import app.callback.DeleteCallback;
import app.paint.PaintLoader;
import permission.PermissionRequester;
import reporting.ErrorReporter;
import app.share.ShareHelper;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.MediaSaver;
import app.util.PreferenceHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.PlayArea;
import com.calvofen.jesus.Views.OilPaintImageView;
import com.calvofen.jesus.item.DataResponseEvent;
import com.calvofen.jesus.orm.MyArt;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import oshinoko.anime.coloring.paint.by.number.R;

public final class PreviewDialog extends Dialog implements View.OnClickListener {

    /**
     * Created in the constructor and shown by savePicture; every message uiHandler handles
     * dismisses it first, so any result code ends the spinner.
     */
    public final LoadingDialog loadingDialog;
    public final String itemId;
    /**
     * Chosen by the caller and read once in onCreate: true hides continue and shows share,
     * download and watermark controls; false shows only continue.
     */
    public final boolean compactMode;
    public final DeleteCallback callback;
    public final Activity activity;

    /**
     * Bound in onCreate and set to null in dismiss, so every use checks it for null first.
     */
    public OilPaintImageView paintView;
    public ImageView watermarkView;

    /**
     * Passed to image and video export and to ShareHelper.useFileCopy; onCreate clears it for VIP
     * users or when the stored watermark preference is false, and WatermarkRemoveListener clears
     * it after a rewarded ad.
     */
    public boolean watermarkActive = true;
    /**
     * Makes savePicture rewrite the image and re-export the video even when the files already
     * exist; set by watermark removal and cleared by the 1001 and 10011 cases.
     */
    public boolean forceRegenerate = false;
    /**
     * Recorded by savePicture and read later in case 1001 to decide whether the share sheet opens
     * after the save.
     */
    public boolean shareRequested = false;
    /**
     * Filled from the stored item in loadPainting and used by case 6002; an empty string clears
     * the fill, for example when no item was ever found and filledIds is still "".
     */
    public String filledIds = "";
    /**
     * Starts as null, and "".equals(null) is false, so a null value alone does not trigger
     * clearFill in case 6002.
     */
    public String allSortColors;
    /**
     * Each loadPainting call decrements this before it checks it, so from 3 the reads run at 2, 1
     * and 0 and stop at -1: three attempts in all.
     */
    public int retryCount = 3;
    /**
     * Gallery image path that savePicture computes for the current item.
     */
    public String filePath = "";
    /**
     * Gallery video path that savePicture sets when video is enabled; if the file already exists,
     * copying the video again is skipped.
     */
    public String cachePath = "";

    /**
     * Bound to the looper of the thread that builds the dialog. Save code and
     * paintView.exportVideo report here through message codes.
     */
    @SuppressLint("HandlerLeak")
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            switch (msg.what) {
                // Code 0 only closes the dialog.
                case 0:
                    dismiss();
                    break;
                // Code -1001 is a failed save; the exception message comes in msg.obj and is only
                // tracked, and the dialog stays open.
                case -1001:
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    AppUtils.trackEventWithParam("pic_finish_save_error", "MyArtView WHAT_SAVE_FAIL:" + msg.obj);
                    break;
                // Code 1001 ends every save path, including the video success and failure codes
                // that are forwarded here.
                case 1001:
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    forceRegenerate = false;
                    Toast.makeText(getContext(), R.string.save_sucess, Toast.LENGTH_SHORT).show();
                    // The handler is handed to ShareHelper before dismiss nulls uiHandler.
                    Handler handler = uiHandler;
                    dismiss();
                    if (shareRequested) {
                        ShareHelper shareHelper = new ShareHelper();
                        shareHelper.activity = activity;
                        shareHelper.imagePath = itemId;
                        shareHelper.handler = handler;
                        shareHelper.useFileCopy = watermarkActive;
                        shareHelper.showShareDialog();
                    }
                    break;
                // Share failure: its message is tracked and the dialog closes.
                case -1002:
                    AppUtils.trackEventWithParam("unexpected", "MyArDetail share file error:" + msg.obj);
                    dismiss();
                    break;
                case 6001:
                    // keeps polling until the reward ad is ready
                    if (AdManager.isRewardReady(AdPlacements.REWARD)) {
                        watermarkView.setVisibility(View.VISIBLE);
                    } else {
                        sendEmptyMessageDelayed(6001, 200L);
                    }
                    break;
                // Applies the stored fill state to the paint view and switches its loader to
                // auto-play; the view becomes visible again when playback finishes.
                case 6002:
                    try {
                        if (paintView != null) {
                            // If either fill string is empty, stored partial state would be
                            // incomplete, so the view is cleared instead of half-restored.
                            if ("".equals(filledIds) || "".equals(allSortColors)) {
                                paintView.clearFill();
                            } else {
                                paintView.setFilledIds(filledIds);
                                paintView.setAllSortColors(allSortColors);
                            }
                            paintView.setAutoPlayListener(new AutoPlayListener() {
                                @Override
                                public void onFinish() {
                                    if (paintView != null) {
                                        paintView.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                            PaintLoader loader = paintView.paintTask;
                            if (loader != null) {
                                loader.setAutoPlay(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Video export succeeded: the save is tracked and then goes through the common
                // 1001 path for the toast and optional share.
                case 10011:
                    forceRegenerate = false;
                    AppUtils.trackEventWithParam("pic_finish_save", itemId);
                    sendEmptyMessage(1001);
                    break;
                // Video export failed: the error is tracked, but the flow still goes to 1001, so
                // the user sees the save toast and the share sheet can still open because the
                // image was already written.
                case -10011:
                    AppUtils.trackEventWithParam("pic_finish_save_error", "MyArtView WHAT_SAVE_VIDEO_ERROR:" + msg.obj);
                    sendEmptyMessage(1001);
                    break;
                // Share completed; only tracked, and the dialog stays as it is.
                case 1002:
                    AppUtils.trackEventWithParam("pic_share", itemId);
                    break;
            }
        }
    };


    /**
     * The dialog uses a full-screen pop style and can be cancelled with back; the loading dialog
     * is built here so savePicture can show it at once.
     */
    public PreviewDialog(Activity activity, String itemId, boolean compactMode, DeleteCallback callback) {
        super(activity, R.style.pop_dialog_screen);
        this.activity = activity;
        this.itemId = itemId;
        this.compactMode = compactMode;
        this.callback = callback;
        this.loadingDialog = new LoadingDialog(activity);
        this.setCancelable(true);
    }


    /**
     * Check storage permission and share the picture.
     */
    public final void checkPermissionAndShare() {
        // Android 13 and later use the READ_MEDIA_IMAGES permission, while older releases use
        // WRITE_EXTERNAL_STORAGE. In both cases AppUtils.requestStoragePermission must also return
        // true before the save runs with sharing on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester.with((FragmentActivity) activity)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .callback(new Listener() {
                        @Override
                        public final void onResult(boolean granted) {
                            if (granted) {
                                if (!AppUtils.requestStoragePermission(activity)) {
                                    ErrorReporter.onPermissionDenied();
                                    return;
                                }
                                savePicture(true);
                            } else {
                                ErrorReporter.onPermissionDenied();
                            }
                        }
                    });
        } else {
            PermissionRequester.with((FragmentActivity) activity)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .callback(new Listener() {
                        @Override
                        public final void onResult(boolean granted) {
                            if (granted) {
                                if (!AppUtils.requestStoragePermission(activity)) {
                                    ErrorReporter.onPermissionDenied();
                                    return;
                                }
                                savePicture(true);
                            } else {
                                ErrorReporter.onPermissionDenied();
                            }
                        }
                    });
        }
    }

    /**
     * Reads the item's SVG data and hands it, with the stored fill state and pick color, to
     * paintView.loadPaint; a ResetClickListener with mode 2 receives the load result.
     */
    public final void loadPainting() {
        // retries reading the stream until the retry budget runs out
        retryCount--;
        if (retryCount < 0 || paintView == null) return;

        String svgPath = PaintUtils.getSvgDataPath(getContext(), itemId);
        ByteArrayInputStream xmlStream = FileUtils.readSvgStream(svgPath);
        // An unreadable stream recurses, which spends one unit of retryCount, so the recursion
        // ends after the retry budget is used up.
        if (xmlStream == null) {
            loadPainting();
            return;
        }

        String pickColor = "";
        // With no stored item, filledIds keeps its last value and pickColor stays empty.
        MyArt item = ObjectBoxUtils.queryPaintingItem("completed", itemId);
        if (item != null) {
            pickColor = item.getPickColor();
            filledIds = item.getFilledIds();
            allSortColors = item.getAllSortColor();
        }
        // The boolean argument is passed as true on every call here.
        paintView.loadPaint(
                xmlStream,
                true,
                filledIds,
                pickColor,
                new ResetClickListener(this, 2)
        );
    }

    /**
     * Export painting data to an image, auto-share if necessary.
     */
    public final void savePicture(boolean shareAfterSave) {
        // Writes the gallery image when it is missing or forceRegenerate is set, then, when video
        // is enabled, reuses or exports the video. Each path ends in a uiHandler message: 1001
        // directly, 10011 or -10011 from export, or -1001 on exception.
        loadingDialog.show();
        loadingDialog.setCancelable(true);
        shareRequested = shareAfterSave;
        // filePath is always recomputed from the item id, so this call never reuses a stale path.
        filePath = MediaSaver.getImageOutputPath(itemId);

        File imageFile = new File(filePath);
        if (!imageFile.exists() || forceRegenerate) {
            MediaSaver.saveImage(activity, filePath, itemId, watermarkActive);
        }
        // With video disabled only the image is needed, so the success code is sent right away.
        if (!PlaybackPolicy.isVideoEnabled()) {
            uiHandler.sendEmptyMessage(1001);
        } else {
            try {
                cachePath = MediaSaver.getVideoOutputPath(itemId);
                File videoFile = new File(PaintUtils.getVideoPath(activity, itemId));
                // Example: the video exists, forceRegenerate is false and the gallery copy at
                // cachePath is missing, so the video is copied once and then 1001 is sent; on the
                // next save the copy exists and only 1001 is sent.
                if (videoFile.exists() && !forceRegenerate) {
                    File cacheVideoFile = new File(cachePath);
                    if (!cacheVideoFile.exists()) {
                        FileUtils.copyFileToGallery(activity, PaintUtils.getVideoPath(activity, itemId), itemId);
                    }
                    uiHandler.sendEmptyMessage(1001);
                } else {
                    // Without a paint view there is nothing to export from, so the save still ends
                    // as a success with the image alone.
                    if (paintView == null) {
                        uiHandler.sendEmptyMessage(1001);
                    } else {
                        String videoCacheDir = PaintUtils.getVideoPath(activity, itemId);
                        // The export reports back through uiHandler with 10011 or -10011, so the
                        // loading dialog stays up until export finishes.
                        paintView.exportVideo(activity.getApplication(), uiHandler, itemId, videoCacheDir, watermarkActive);
                    }
                }
            } catch (Exception e) {
                // Any failure in the video branch is turned into code -1001 with the exception
                // message, which the handler tracks.
                e.printStackTrace();
                Message message = Message.obtain();
                message.what = -1001;
                message.obj = e.getMessage();
                uiHandler.sendMessage(message);
            }
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Closing counts as a click in the shared launcher counter, just like onClick.
        Launcher.clickCount += 1L;
        EventBus.getDefault().unregister(this);
        if (uiHandler != null) {
            // Pending polling (6001), auto-play (6002) and close (0) messages are dropped before
            // the handler is released, so none of them runs against the released paint view.
            uiHandler.removeMessages(0);
            uiHandler.removeMessages(6001);
            uiHandler.removeMessages(6002);
            uiHandler = null;
        }
        if (paintView != null) {
            // The view is released before its loader is cancelled; the cancel is wrapped in a try
            // block so an exception there still lets paintView be set to null below.
            paintView.release();
            PaintLoader loader = paintView.paintTask;
            if (loader != null) {
                try {
                    loader.cancel();
                    paintView.paintTask = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            paintView = null;
        }
        System.gc();
    }

    @Override
    public final void onClick(View v) {
        Launcher.clickCount += 1L;
        try {
            int id = v.getId();
            // Continue closes this dialog first, turns the ad switch off, and opens the play
            // screen for this item with request code 1111.
            if (id == R.id.preview_continue) {
                AppUtils.trackEventWithParam("pic_click", itemId);
                AppUtils.trackEvent("my_art_continue");
                dismiss();
                AdRunEnvironment.setAdSwitchEnable(false);
                Intent intent = new Intent(activity, PlayArea.class);
                intent.putExtra("itemId", itemId);
                activity.startActivityForResult(intent, 1111);
            } else if (id == R.id.preview_restart) {
                RestartDialog restartDialog = new RestartDialog(activity,
                        activity.getString(R.string.confirm_restart));
                restartDialog.holder = new RestartConfirmListener(this);
                restartDialog.show();
            } else if (id == R.id.preview_share) {
                checkPermissionAndShare();
            } else if (id == R.id.preview_download) {
                // Download uses the same permission flow as share but calls savePicture(false), so
                // the share sheet is never opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionRequester.with((FragmentActivity) activity)
                            .permission("android.permission.READ_MEDIA_IMAGES")
                            .callback(new Listener() {
                                @Override
                                public final void onResult(boolean granted) {
                                    if (granted) {
                                        if (!AppUtils.requestStoragePermission(activity)) {
                                            ErrorReporter.onPermissionDenied();
                                            return;
                                        }
                                        savePicture(false);
                                    } else {
                                        ErrorReporter.onPermissionDenied();
                                    }
                                }
                            });
                } else {
                    PermissionRequester.with((FragmentActivity) activity)
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .callback(new Listener() {
                                @Override
                                public final void onResult(boolean granted) {
                                    if (granted) {
                                        if (!AppUtils.requestStoragePermission(activity)) {
                                            ErrorReporter.onPermissionDenied();
                                            return;
                                        }
                                        savePicture(false);
                                    } else {
                                        ErrorReporter.onPermissionDenied();
                                    }
                                }
                            });
                }
            } else if (id == R.id.preview_delete) {
                DeleteDialog deleteDialog = new DeleteDialog(activity,
                        activity.getString(R.string.confirm_delete));
                deleteDialog.holder = new ListenerHolder(this);
                deleteDialog.show();
            } else if (id == R.id.preview_watermark) {
                // Once the watermark has been removed, the button does nothing; if the reward ad
                // is not loaded yet, only a toast is shown.
                if (!watermarkActive) return;
                if (!AdManager.isRewardReady(AdPlacements.REWARD)) {
                    Toast.makeText(activity, R.string.video_loading, Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    WatchRewardAdDialog dialog = new WatchRewardAdDialog(activity, "Watch a short video to remove watermark");
                    dialog.callback = new WatermarkRemoveListener(this);
                    dialog.show();
                } catch (Exception ignored) {
                    // failures while showing the reward dialog are ignored
                }
            } else if (id == R.id.close) {
                dismiss();
            }
        } catch (Exception e) {
            // Any exception from a click handler is printed and swallowed, so a failed action
            // leaves the dialog open.
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_item_preview);
        final Window window = getWindow();
        // Full width, only as tall as the content, anchored at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // The dialog registers here so onDataConsumer can receive save commands; dismiss
        // unregisters it.
        EventBus.getDefault().register(this);

        paintView = findViewById(R.id.preview_imageview);
        String previewPath = PaintUtils.getThumbnailPath(getContext(), itemId);
        // The thumbnail skips the memory cache and caches only the source data on disk.
        Glide.with(getContext()).load(previewPath).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(paintView);
        watermarkView = findViewById(R.id.preview_watermark);
        final View continueView = findViewById(R.id.preview_continue);
        final View shareView = findViewById(R.id.preview_share);
        final View downloadView = findViewById(R.id.preview_download);

        continueView.setOnClickListener(this);
        // Download and share are wired in every mode, but outside compact mode they are hidden
        // below, so they cannot be clicked there.
        findViewById(R.id.preview_download).setOnClickListener(this);
        findViewById(R.id.preview_share).setOnClickListener(this);
        findViewById(R.id.preview_restart).setOnClickListener(this);
        findViewById(R.id.preview_delete).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        if (compactMode) {
            continueView.setVisibility(View.GONE);
            // The vector painting is loaded only when video is enabled; otherwise the dialog keeps
            // only the Glide thumbnail.
            if (PlaybackPolicy.isVideoEnabled()) {
                loadPainting();
            }
            // Per-item preference key, defaulting to true, that WatermarkRemoveListener sets to
            // false once the watermark is removed.
            final String watermarkKey = itemId + "_watermark";
            if (PreferenceHelper.getBoolean(activity, watermarkKey, true)
                    && !AppUtils.isVip(getContext())) {
                watermarkActive = true;
                watermarkView.setVisibility(View.VISIBLE);
                watermarkView.setOnClickListener(this);
            } else {
                watermarkActive = false;
                watermarkView.setVisibility(View.GONE);
            }
        } else {
            continueView.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.GONE);
            downloadView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread. Command 4 saves and command 5 saves then shares, both without the
     * permission request that the buttons go through; other commands are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataConsumer(DataResponseEvent event) {
        int cmd = event.getCmd();
        switch (cmd) {
            case 4:
                savePicture(false);
                break;
            case 5:
                savePicture(true);
                break;
        }
    }
}
