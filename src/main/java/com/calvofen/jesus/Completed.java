/*
 * Shows the finished picture and lets the user save it, share it, remove its watermark through an
 * ad, replay the painting, or continue. onCreate binds the views, loads the thumbnail and reads
 * the watermark state from a per-item preference. initListeners then starts a timer that feeds
 * clip-level messages to the inner ResultHandler. Every asynchronous outcome (save, render, share,
 * ad and finish steps) is posted as a message code to that one handler on the main thread, which
 * also dismisses the progress dialog for most codes. The watermarkEnabled and watermarkRemoved
 * flags are shared by the click handlers, the ad callbacks and savePicture, and they decide
 * whether saved files must be regenerated.
 */
package com.calvofen.jesus;

import android.app.Dialog;
import android.coloring.tm.monetize.AdRunEnvironment;
import android.coloring.tm.monetize.MediationCaller;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.calvofen.jesus.Views.OilPaintImageView;
import com.calvofen.jesus.item.UINotifyEvent;
import com.calvofen.jesus.orm.MyArt;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import oshinoko.anime.coloring.paint.by.number.R;

import app.ads.AdManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.click.ViewClickListener;
import paint.PaintUtils;
import config.AdPlacements;
import config.PlaybackPolicy;
import app.dialog.LoadingDialog;
import app.dialog.WatchRewardAdDialog;
import org.greenrobot.eventbus.EventBus;
import global.DialogHolder;
import handlers.ContinueClickListener;
import app.handlers.DialogTimerTask;
import app.handlers.ClickDispatcher;
import handlers.PreviewLoadCallback;
import app.share.ShareHelper;
import app.ui.ClickBinder;
import app.util.AppUtils;
import app.util.FileUtils;
import app.util.MediaSaver;
import app.util.OneShotFlags;
import app.util.PreferenceHelper;

public class Completed extends AppCompatActivity implements View.OnClickListener {

    public static final int defaultFlags = 0;

    public ImageView watermarkView;
    public ImageView previewImage;
    public ImageView replayButton;
    public OilPaintImageView paintPreview;
    public TextView downloadButton;
    public TextView shareButton;

    public LoadingDialog progressDialog;

    public ClipDrawable previewClip;
    public String itemId;

    public boolean watermarkEnabled = true; // 是否生成水印图片
    /**
     * Set when the watermark has just been removed by an ad. It makes savePicture rewrite the
     * image and re-export the video, and WHAT_SAVE_VIDEO or WHAT_RENDER_VIDEO_SUCCESS clears it
     * again.
     */
    public boolean watermarkRemoved = false;
    /**
     * Set by savePicture and read later by WHAT_SAVE_VIDEO to decide whether the share dialog
     * follows the save.
     */
    public boolean shareAfterSave = false;
    /**
     * Created along with the activity, so messages can be posted from onCreate onward; onDestroy
     * and the WHAT_FINISH step clear its queue.
     */
    public final ResultHandler handler = new ResultHandler();

    /**
     * Budget for loadPreview, which decrements it before checking, so 3 allows two read attempts:
     * 3→2 reads, 2→1 reads again, and 1→0 returns.
     */
    public int retryCount = 3;

    /**
     * Reads the stored SVG for itemId and the saved painting state, then hands both to
     * paintPreview with a PreviewLoadCallback. A null stream triggers an immediate recursive retry
     * bounded by retryCount. When no record is stored, empty filled ids, pick colour and sort
     * colours are passed.
     */
    public final void loadPreview() {
        if (--retryCount <= 0) return;

        String file = PaintUtils.getSvgDataPath(this, this.itemId);

        ByteArrayInputStream svgStream = FileUtils.readSvgStream(file);
        if (svgStream == null) {
            loadPreview();
            return;
        }
        MyArt item = ObjectBoxUtils.queryPaintingItem("completed", this.itemId);
        String pickColor;
        String filledIds;
        String allSortColor = "";
        if (item != null) {
            pickColor = item.getPickColor();
            allSortColor = item.getAllSortColor();
            filledIds = item.getFilledIds();
        } else {
            pickColor = "";
            filledIds = "";
        }
        paintPreview.loadPaint(svgStream, true, filledIds, pickColor, new PreviewLoadCallback(this, filledIds, allSortColor, 0));
    }

    /**
     * Counts the click and sets RESULT_OK with an empty intent for the caller. The real teardown
     * is deferred by 100 ms to the WHAT_FINISH case of ResultHandler.
     */
    public final void finishWithResult() {
        Launcher.clickCount++;
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        handler.sendEmptyMessageDelayed(WHAT_FINISH, FINISH_MILLI_SEC);
    }

    /**
     * Message codes for ResultHandler; for the negative codes the handler reads an error text from
     * Message.obj.
     */
    private final static int WHAT_SAVE_VIDEO = 1001;
    private final static int WHAT_SHARE_VIDEO = 1002;
    private final static int WHAT_SAVE_VIDEO_ERROR = -1001;
    private final static int WHAT_SAVE_SHARE_ERROR = -1002;
    private final static int WHAT_RENDER_VIDEO_SUCCESS = 10011;
    private final static int WHAT_RENDER_VIDEO_ERROR = -10011;
    private final static int WHAT_FINISH = 1005;
    private final static long FINISH_MILLI_SEC = 100;
    /**
     * WHAT_HIDE_HEADER carries the next clip level in arg1, and WHAT_HIDE_FOOTER makes the preview
     * container and footer visible with a fade.
     */
    private final static int WHAT_HIDE_FOOTER = 1007;
    private final static int WHAT_HIDE_HEADER = 1006;
    private final static int WHAT_SHOW_SHARE_BUBBLE = 1;

    private final static int WHAT_FORCE_DIALOG_ACKNOWLEDGE = 1008;
    private final static int WHAT_SHOW_SHARE_TIP = 1004;

    // Request code of the Facebook share dialog
    private final static int REQUEST_CODE_FACEBOOK_SHARE = 64207;

    /**
     * Saves the picture and, when video playback is enabled, its painting video, reporting the
     * outcome to the handler as messages. The share flag is stored first because the result
     * arrives later on the main thread.
     */
    public final void savePicture(boolean share) {
        progressDialog.show();
        progressDialog.setCancelable(true);
        this.shareAfterSave = share;
        String path = MediaSaver.getImageOutputPath(itemId);
        File file = new File(path);
        // The image is rewritten when it doesn't exist yet or when the watermark was just removed,
        // so the saved copy matches the current watermark setting.
        if (!file.exists() || watermarkRemoved) {
            MediaSaver.saveImage(this, path, itemId, watermarkEnabled);
        }

        if (!PlaybackPolicy.isVideoEnabled()) {
            handler.sendEmptyMessage(WHAT_SAVE_VIDEO);
            return;
        }

        try {
            String destFile = MediaSaver.getVideoOutputPath(itemId);
            String sourceFile = PaintUtils.getVideoPath(this, this.itemId);
            // An existing rendered video is reused only while the watermark state hasn't changed,
            // and the gallery copy is skipped when the destination file already exists.
            if (new File(sourceFile).exists() && !watermarkRemoved) {
                if (!new File(destFile).exists()) {
                    FileUtils.copyFileToGallery(this, PaintUtils.getVideoPath(this, this.itemId), itemId);
                }
                handler.sendEmptyMessage(WHAT_SAVE_VIDEO);
            } else {
                // Without a preview view there is nothing to render from, so the save is reported
                // as done with the image alone.
                if (paintPreview == null) {
                    handler.sendEmptyMessage(WHAT_SAVE_VIDEO);
                    return;
                }
                // Rendering is given the handler, whose WHAT_RENDER_VIDEO_SUCCESS and
                // WHAT_RENDER_VIDEO_ERROR cases both go on to WHAT_SAVE_VIDEO.
                paintPreview.exportVideo(getApplication(), handler, itemId, PaintUtils.getVideoPath(this, this.itemId), watermarkEnabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure becomes WHAT_SAVE_VIDEO_ERROR carrying the exception text, which the
            // handler logs before carrying on as a finished save.
            Message message = Message.obtain();
            message.what = WHAT_SAVE_VIDEO_ERROR;
            message.obj = e.getMessage();
            handler.sendMessage(message);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed share is logged. The result bundle must report didComplete as true and
        // carry no completionGesture entry; any other result is ignored.
        if (requestCode == REQUEST_CODE_FACEBOOK_SHARE) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                Bundle extras = data.getExtras();
                if (extras.containsKey("com.facebook.platform.protocol.RESULT_ARGS")) {
                    Bundle results = extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS");
                    if (results.containsKey("didComplete") && results.getBoolean("didComplete") && !results.containsKey("completionGesture")) {
                        handler.sendEmptyMessage(WHAT_SHARE_VIDEO);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        Launcher.clickCount++;
        int id = view.getId();
        // Replay turns auto-play back on for the running paint task, if there is one, and hides
        // the button.
        if (id == R.id.replay) {
            if (paintPreview.paintTask != null) {
                paintPreview.paintTask.setAutoPlay(true);
            }
            replayButton.setVisibility(View.GONE);

        } else if (id == R.id.watermarkmark || id == R.id.waterMark) {
            AppUtils.trackEventWithParam("video_click", AdPlacements.watermarkReward);
            // The per-item preference defaults to true, so the watermark counts as present until
            // an ad removes it. Once it is false, a click here only logs the event.
            String key = itemId + "_watermark";

            if (PreferenceHelper.getBoolean(this, key, true)) {
                // Without a ready rewarded ad, an interstitial serves as fallback. Closing it,
                // whatever the result, removes the watermark the same way WatermarkAdListener
                // does.
                if (!AdManager.isRewardReady(AdPlacements.watermarkReward)) {
                    if (AdManager.isInterstitialReady(AdPlacements.watermarkInterstitial)) {
                        AdManager.showInterstitial(this, AdPlacements.watermarkInterstitial, new MediationCaller(){
                            @Override
                            public void onAdClosed(String type, int error) {
                                super.onAdClosed(type, error);
                                PreferenceHelper.putBoolean(Completed.this, itemId + "_watermark", false);
                                watermarkEnabled = false;
                                watermarkRemoved = true;
                                watermarkView.setVisibility(View.GONE);
                                AppUtils.trackEventWithParam("watermark_remove_success", itemId);
                            }
                        });
                    } else {
                        Toast.makeText(this, R.string.video_loading, Toast.LENGTH_SHORT).show();
                        AppUtils.trackEventWithParam("video_fail", "ad load failed:".concat(AdPlacements.watermarkReward));
                    }
                    // Preloading runs in both branches, so a later click can find an ad ready.
                    AdManager.preloadEndInterstitial(this);
                    AdManager.preloadReward(this, AdPlacements.rewardPreload);
                } else {
                    try {
                        // With a rewarded ad ready, a confirmation dialog is shown first, and its
                        // WatermarkAdCallback plays the ad from onComplete.
                        final WatchRewardAdDialog watchRewardAdDialog = new WatchRewardAdDialog(this, "Watch a short video to remove watermark");
                        watchRewardAdDialog.callback = new WatermarkAdCallback(this);
                        watchRewardAdDialog.show();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_complete);
        try {
            if (AdManager.shouldShowInterstitial(this, AdPlacements.completeInterstitial)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.showInterstitial(Completed.this, AdPlacements.completeInterstitial, new MediationCaller() {
                            @Override
                            public void onAdClosed(String placementId, int result) {
                                super.onAdClosed(placementId, result);
                                AppUtils.trackEvent("ad_interstitial_finish");
                            }
                        });
                    }
                }, 50L);
            }

            // Views must be bound before initListeners and the watermark check below, because both
            // read them.
            bindViews();

            progressDialog = new LoadingDialog(this);

            Intent intent = this.getIntent();
            if (intent != null) {
                itemId = intent.getStringExtra("itemId");
                // Memory and disk caching are both turned off, so the thumbnail file is read as it
                // is on disk now.
                String thumbnailPath = PaintUtils.getThumbnailPath(this, itemId);
                Glide.with(this)
                        .load(thumbnailPath)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(this.previewImage);

                if (PlaybackPolicy.isVideoEnabled()) {
                    // The share bubble task is queued one second after creation, and only when
                    // video playback is enabled.
                    handler.sendEmptyMessageDelayed(WHAT_SHOW_SHARE_BUBBLE, 1000);
                }
            }
            AppUtils.trackEventWithParam("pic_finish", itemId);

            initListeners();

            String key = itemId + "_watermark";
            // The watermark shows only while this item's preference is still true (the default)
            // and the user is not VIP. watermarkEnabled follows it, so saves match what is shown.
            if (PreferenceHelper.getBoolean(this, key, true) && !app.util.AppUtils.isVip(this)) {
                watermarkView.setVisibility(View.VISIBLE);
                watermarkEnabled = true;
            } else {
                watermarkView.setVisibility(View.GONE);
                watermarkEnabled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The native ad request sits outside the try block, so non-VIP users still get it even if
        // the setup above threw.
        if (!app.util.AppUtils.isVip(this)) {
            AdManager.showNativeAdWithTracking(this, (FrameLayout) findViewById(R.id.ads_native), android.coloring.tm.monetize.R.layout.browser_ad_unified, "completePage");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending handler work is dropped first, so no queued message touches the views released
        // below.
        handler.removeCallbacksAndMessages(null);

        if (paintPreview != null) {
            if (paintPreview.paintTask != null) {
                try {
                    paintPreview.paintTask.cancel();
                    paintPreview.paintTask = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            paintPreview.release();
            paintPreview = null;
        }
        progressDialog = null;
        System.gc();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 0 saves only, and request code 1 saves and then shares. A denied or empty
        // result does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 0) {
                this.savePicture(false);
            } else if (requestCode == 1) {
                this.savePicture(true);
            }
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The global dialog is replaced with a non-cancelable loading dialog. Two seconds later
        // WHAT_FORCE_DIALOG_ACKNOWLEDGE closes it and shows the restart interstitial.
        if (AdManager.shouldShowInterstitial(this, AdPlacements.restartInterstitial)) {
            //加载广告
            if (DialogHolder.dialog != null) {
                if (DialogHolder.dialog.isShowing()) {
                    DialogHolder.dialog.dismiss();
                }
                DialogHolder.dialog = null;
            }
            final String loadingText = getResources().getString(R.string.loading_and_wait);
            DialogHolder.dialog = new Dialog(this, R.style.AppTheme_ConfirmDialog);
            DialogHolder.dialog.setCancelable(false);
            View viewInflate = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.dialog_loading, null);
            ((TextView) viewInflate.findViewById(R.id.loading_message)).setText(loadingText);
            DialogHolder.dialog.setContentView(viewInflate);
            DialogHolder.dialog.setCanceledOnTouchOutside(false);
            DialogHolder.dialog.show();
            handler.sendEmptyMessageDelayed(WHAT_FORCE_DIALOG_ACKNOWLEDGE, 2000);
        }
    }

    /**
     * Created with no looper argument during activity construction, so every message runs on the
     * main thread and may touch views directly.
     */
    public final class ResultHandler extends Handler {
        @Override
        public final void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            // The clip and footer ticks and the share bubble come while a save may be running, so
            // they leave the progress dialog up.
            if (progressDialog!=null && message.what != WHAT_HIDE_HEADER && message.what != WHAT_HIDE_FOOTER && message.what != WHAT_SHOW_SHARE_BUBBLE){
                progressDialog.dismiss();
            }
            switch (message.what) {
                case WHAT_FORCE_DIALOG_ACKNOWLEDGE: {
                    if (DialogHolder.dialog != null) {
                        DialogHolder.dialog.dismiss();
                        DialogHolder.dialog = null;
                    }
                    AdManager.showInterstitial(Completed.this, AdPlacements.restartInterstitial, new NoOpAdListener());
                    break;
                }
                case WHAT_SHOW_SHARE_BUBBLE: {
                    // A one-thread pool runs DialogTimerTask off the main thread. Calling shutdown
                    // right after submit still lets that task finish and then ends the thread.
                    ExecutorService bubbleExecutor = Executors.newFixedThreadPool(1);
                    bubbleExecutor.submit(new DialogTimerTask(Completed.this, 0));
                    bubbleExecutor.shutdown();
                    break;
                }
                case WHAT_FINISH:
                    try {
                        AppUtils.trackEventWithParam("pic_continue", itemId);
                        // UINotifyEvent(0) is posted only when nothing is stored under sp:rate:us
                        // and shouldAskRate returns false.
                        if (PreferenceHelper.getString(Completed.this, "sp:rate:us") == null && !AppUtils.shouldAskRate(Completed.this)) {
                            EventBus.getDefault().post(new UINotifyEvent(0));
                        }
                        OneShotFlags.getInstance().setFlag(1);
                        OneShotFlags.getInstance().setFlag(3);

                        // Queued messages are removed before the preview is released and the
                        // activity finishes.
                        handler.removeCallbacksAndMessages(null);
                        if (paintPreview != null) {
                            paintPreview.release();
                        }
                        AdRunEnvironment.setAdSwitchEnable(false);

                        finish();

                    } catch (Exception e) {
                        // finish still runs if any step above throws.
                        e.printStackTrace();
                        finish();
                    }
                    break;
                case WHAT_SAVE_SHARE_ERROR:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    AppUtils.trackEventWithParam("unexpected", " share file error:" + message.obj);
                    break;
                case WHAT_SAVE_VIDEO:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Clearing watermarkRemoved lets the next save reuse the files just written.
                    watermarkRemoved = false;
                    Toast.makeText(Completed.this, R.string.save_sucess, Toast.LENGTH_SHORT).show();

                    if (shareAfterSave && !isFinishing()) {
                        ShareHelper shareHelper = new ShareHelper();
                        shareHelper.activity = Completed.this;
                        shareHelper.imagePath = itemId;
                        shareHelper.handler = handler;
                        shareHelper.useFileCopy = watermarkEnabled;
                        shareHelper.showShareDialog();
                    }
                    break;
                case WHAT_SAVE_VIDEO_ERROR:
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    AppUtils.trackEventWithParam("pic_finish_save_error", " download file error:" + message.obj);
                    // The error case still continues to WHAT_SAVE_VIDEO, so the success toast and
                    // the optional share follow.
                    handler.sendEmptyMessage(WHAT_SAVE_VIDEO);
                    break;
                case WHAT_SHARE_VIDEO:
                    AppUtils.trackEventWithParam("pic_share", itemId);
                    break;
                case WHAT_SHOW_SHARE_TIP:
                    PreferenceHelper.putString(Completed.this, "sp:share:tip", "1");
                    break;
                case WHAT_RENDER_VIDEO_SUCCESS:
                    watermarkRemoved = false;
                    AppUtils.trackEventWithParam("pic_finish_save", itemId);
                    handler.sendEmptyMessage(WHAT_SAVE_VIDEO);
                    break;
                case WHAT_RENDER_VIDEO_ERROR:
                    AppUtils.trackEventWithParam("pic_finish_save_error", " ArtView WHAT_SAVE_VIDEO_ERROR:" + message.obj);
                    handler.sendEmptyMessage(WHAT_SAVE_VIDEO);
                    break;
                case WHAT_HIDE_HEADER:
                    // previewClip stays null until initListeners runs, hence the check.
                    if (previewClip != null) {
                        previewClip.setLevel(message.arg1);
                    }
                    break;
                // Sent by the timer once the clip level reaches 8000 while the footer is still
                // invisible. Making the footer visible here stops further sends.
                case WHAT_HIDE_FOOTER:
                    Animation fadeAnimIn = AnimationUtils.loadAnimation(Completed.this, R.anim.anim_fade_in);

                    RelativeLayout previewLayout = findViewById(R.id.preview_container);
                    LinearLayout footLayout = findViewById(R.id.footer);
                    previewLayout.setVisibility(View.VISIBLE);
                    footLayout.setVisibility(View.VISIBLE);

                    previewLayout.setAnimation(fadeAnimIn);
                    footLayout.setAnimation(fadeAnimIn);
                    break;
            }
        }
    }

    /**
     * Must run before initListeners, which reads watermarkView, replayButton and both text
     * buttons. The second watermark view is wired to onClick here.
     */
    public final void bindViews() {
        paintPreview = findViewById(R.id.paint_preview_svg);
        previewImage = findViewById(R.id.paint_preview);
        downloadButton = findViewById(R.id.download);
        shareButton = findViewById(R.id.share);
        watermarkView = findViewById(R.id.watermarkmark);
        replayButton = findViewById(R.id.replay);
        findViewById(R.id.waterMark).setOnClickListener(this);
    }

    /**
     * Sets up the click routes and starts the reveal timer. The continue card and the back arrow
     * both go through finishWithResult.
     */
    public final void initListeners() {
        watermarkView.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        View icon = findViewById(R.id.btn_icon);
        if (icon != null) {
            icon.setVisibility(View.GONE);
        }
        TextView btnLabel = findViewById(R.id.btn_label);
        btnLabel.setText(R.string.s_continue);
        CardView actionBtn = findViewById(R.id.action_button);
        new ClickBinder().bind(actionBtn, this::finishWithResult);

        if (findViewById(R.id.complete_continue) != null) {
            new ClickBinder().bind(findViewById(R.id.complete_continue), new ContinueClickListener(this));
        }
        if (findViewById(R.id.iv_back) != null) {
            findViewById(R.id.iv_back).setOnClickListener(v -> finishWithResult());
        }
        downloadButton.setOnClickListener(new ClickDispatcher(this, 0));
        shareButton.setOnClickListener(new ViewClickListener(this, 1));

        // The cast requires preview_top_bg to hold a ClipDrawable. Level 0 shows none of it and
        // 10000 shows all of it.
        previewClip = (ClipDrawable) ((ImageView) findViewById(R.id.preview_top_bg)).getDrawable();
        previewClip.setLevel(0);
        final Timer progressTimer = new Timer();
        // Every 10 ms the timer asks the handler to raise the level by 100, so about 100 handled
        // ticks reveal the drawable, roughly one second. The level is read on the timer thread but
        // set on the main thread.
        progressTimer.schedule(new TimerTask() {
            public void run() {
                int level = previewClip.getLevel();
                if (level <= 10000) {
                    Message message = Message.obtain();
                    message.what = WHAT_HIDE_HEADER;
                    message.arg1 = level + 100;
                    handler.sendMessage(message);

                    // At 8000, which is 80% revealed, the footer fade is requested while the
                    // footer is still invisible.
                    if (level >= 8000 && findViewById(R.id.footer).getVisibility() == View.INVISIBLE) {
                        handler.sendEmptyMessage(WHAT_HIDE_FOOTER);
                    }
                } else {
                    // The timer stops itself once it reads a level above 10000, for example after
                    // the step from 10000 to 10100.
                    progressTimer.cancel();
                    progressTimer.purge();
                }
            }
        }, 1, 10);
    }
}
