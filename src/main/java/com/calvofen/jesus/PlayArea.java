/*
 * Runs one colour-by-number painting screen. It unpacks the painting's packaged data when needed,
 * parses its colour list into the shared PaintDataHolder and the palette adapter, and hands the
 * SVG plus any saved progress to the paint view. Most asynchronous work goes through PlayHandler,
 * whose integer message codes drive loading progress, the recurring hint offer, the finish flow,
 * thumbnail capture, retries and exit. Progress is written by saveProgress on exit confirmation
 * and whenever the system dialogs close. onDestroy tears down the handler, receiver, adapter and
 * shared colour state in a fixed order, and TutorialAdCaller and TutorialRunnable end the loading
 * screen when an interstitial is shown.
 */
package com.calvofen.jesus;

import android.app.Dialog;
import android.coloring.tm.monetize.AdRunEnvironment;
import android.coloring.tm.monetize.MediationCaller;
import android.coloring.tm.monetize.PackageUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.x0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.dialog.ExitDialog;
import app.dialog.SpinnerDialog;
import app.dialog.LoadingDialog;
import app.gallery.PaintAdapter;
import app.gallery.TopDecoration;
import app.handlers.ColorPickListener;
import app.handlers.CompatUtils;
import app.handlers.DispatchingCallback;
import app.handlers.FindBucketTouchAction;
import app.handlers.CompletedDismissListener;
import app.handlers.LoadingAdCallback;
import app.handlers.PlayAreaCallback;
import app.handlers.PlayAreaSaveTask;
import app.handlers.ResetClickListener;
import app.handlers.RewardFillCallback;
import app.handlers.OpenShopCallback;
import app.handlers.HintRewardPreloadTask;
import app.handlers.SwitchAnimatorListener;
import paint.PaintUtils;
import app.util.AppUtils;
import app.util.MediaSaver;
import app.util.EffectPlayer;
import app.util.FileUtils;
import app.util.OneShotFlags;
import app.util.PreferenceHelper;

import config.AdPlacements;
import config.PlaybackPolicy;
import animation.PaintItemAnimator;
import app.ui.ClickBinder;
import analytics.EventTracker;
import app.callback.Callback;
import app.listener.ColorFinishedListener;
import listener.ImageViewScaleListener;
import painting.PaintDataHolder;
import app.paint.PaintModel;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.jesus.Views.OilPaintImageView;
import com.calvofen.jesus.animator.SmoothScrollLayoutManager;
import com.calvofen.jesus.item.BannerFactory;
import com.calvofen.jesus.orm.MyArt;
import com.calvofen.jesus.orm.ObjectBoxUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import org.json.JSONArray;

/**
 * Activity that hosts the paint view and the horizontal palette; it also handles its own clicks,
 * though onClick acts only on the hint animation.
 */
public class PlayArea extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultCode = 0;
    /**
     * Main-thread handler for every message code; it is created in onCreate before loadPaintData,
     * because loading can post 8004 or 8005 to it, and releaseResources sets it to null.
     */
    public PlayArea.PlayHandler playHandler;
    public FrameLayout bucketLayout;
    public FrameLayout findBucketLayout;
    public FrameLayout findMskBucketLayout;
    public FrameLayout storeLayout;
    public ExitDialog exitDialog;
    public LoadingDialog loadingDialog;
    public PlayArea.AdCallback adCallback;
    public GameProgressTimer progressTimer;
    public GameTimer loadTimer;
    public Timer timer;
    public OilPaintImageView paintView;
    public RecyclerView colorList;
    public PaintAdapter paintAdapter;
    public FrameLayout adsLayout;
    public View loadingLayout;
    public ImageView resetButton;
    public ImageView progressGiftButton;
    public ImageView backButton;
    public TextView findMskText;
    public TextView loadingPercentText;
    public TextView findBucketsText;
    public LottieAnimationView helpAnimation;
    public ProgressBar progressBar;
    public String paintId;
    public String paintFilePath;
    /**
     * Key of the colour a tap fills, stored as "#" plus lowercase hex; an empty value makes
     * loadPaintData pick the first unselected palette entry, and a saved pick colour overrides it.
     */
    public String currentColorKey = "";
    public boolean helpShown = false;
    /**
     * Guards preloadAds so interstitial and reward loading is requested at most once per activity
     * instance.
     */
    public boolean adsRequested = false;
    /**
     * Counts loadPaintData calls; the sixth call gives up with message 8005, and message 8004
     * stops retrying once the count reaches 5.
     */
    public int retryCount = 0;
    /**
     * Set when the hint animation is tapped; once true, message 3002 no longer reschedules the
     * hint offer.
     */
    public boolean helpClicked = false;
    /**
     * Visible palette range, updated by the scroll listener and copied into the adapter so that
     * only chips in view animate their finish; it is 0 to 6 until the first scroll state change.
     */
    public int firstVisiblePos = 0;
    public int lastVisiblePos = 6;
    /**
     * Set at the start of onDestroy's teardown; loadPaintData and messages 5001 and 5003 check it
     * so no painting work starts on a screen being torn down.
     */
    public boolean destroyed = false;
    /**
     * Read by message 8006: when true, exit confirmation saves progress through saveProgress
     * instead of finishing at once.
     */
    public boolean saveOnExit = false;
    public final ArrayList paintNames;
    /**
     * Set by message 3001 when a reward is ready but the screen is paused, so that onResume can
     * schedule the hint offer again.
     */
    public boolean pendingHelp;
    /**
     * True between onResume and onPause, and already true from the constructor.
     */
    public boolean resumed;
    public Timer uiTimer;
    /**
     * Registered in onCreate and set to null once unregistered, by message 8002 or by onDestroy,
     * so the second of those paths skips unregistering.
     */
    public PlayArea.HomeWatcherReceiver homeWatcher;
    /**
     * Delay in milliseconds given to the GameTimer that loadPaintData starts after a successful
     * unzip.
     */
    public long loadDelay;
    public long retryDelay;

    public PlayArea() {
        this.paintNames = new ArrayList<>();
        this.pendingHelp = false;
        this.resumed = true;
        this.uiTimer = new Timer();
        this.homeWatcher = null;
        this.loadDelay = 1500L;
        this.retryDelay = 1500L;
    }

    /**
     * Saves only when the view reports non-empty filled ids: the database record is updated first
     * with status "completed" or "inprogress", then PlayAreaSaveTask runs on its own thread. With
     * nothing filled, a call that did not come from the home key finishes the screen at once; a
     * home-key call with nothing filled does nothing, so the screen stays open.
     */
    public static void saveProgress(PlayArea area, boolean fromHome, boolean completed) {
        if (area.paintView.getFilledIds() != null && !area.paintView.getFilledIds().equalsIgnoreCase("")) {
            ObjectBoxUtils.updatePaintingItem(
                    completed ? "completed" : "inprogress", area.paintId,
                            area.paintView.getFilledIds(), area.paintView.getPickColor(),
                            area.paintView.getAllSortColor(), area.paintView.getColorPercent());
            // A fresh single-thread pool is made for each save; shutdown right after submit lets
            // the queued task run to completion but accepts no further work, so the thread ends
            // afterwards.
            ExecutorService saveExecutor = Executors.newFixedThreadPool(1);
            saveExecutor.submit(new PlayAreaSaveTask(area, fromHome, completed));
            saveExecutor.shutdown();
        } else if (!fromHome) {
            area.finishWithResult();
        }

    }

    /**
     * Called once the loading screen is gone, from message 6003 or TutorialRunnable: it hides the
     * bucket layout and gives the shop, reward-fill and find-bucket layouts each their own
     * ClickBinder touch listener, with a callback built from this activity.
     */
    public static void initTouchHandlers(PlayArea area) {
        area.bucketLayout.setVisibility(View.GONE);
        ClickBinder storeBinder = new ClickBinder();
        View storeView = area.storeLayout;
        OpenShopCallback storeCallback = new OpenShopCallback(area);
        storeBinder.view = storeView;
        storeBinder.callback = storeCallback;
        storeView.setOnTouchListener(storeBinder);
        ClickBinder mskBucketBinder = new ClickBinder();
        View mskBucketView = area.findMskBucketLayout;
        RewardFillCallback mskBucketCallback = new RewardFillCallback(area);
        mskBucketBinder.view = mskBucketView;
        mskBucketBinder.callback = mskBucketCallback;
        mskBucketView.setOnTouchListener(mskBucketBinder);
        ClickBinder findBucketBinder = new ClickBinder();
        View findBucketView = area.findBucketLayout;
        FindBucketTouchAction findBucketCallback = new FindBucketTouchAction(area);
        findBucketBinder.view = findBucketView;
        findBucketBinder.callback = findBucketCallback;
        findBucketView.setOnTouchListener(findBucketBinder);
    }

    /**
     * Builds a fresh Lottie view from the "n.json" asset, with images from the "images" folder and
     * no repeats, then posts HintImageLoader with that view and the given image index 50 ms later;
     * AdCallback calls this with 3.
     */
    public final void showHelpAnimation(int imageIndex) {
        LottieAnimationView helpLav = new LottieAnimationView(this);
        helpLav.setAnimation("n.json");
        helpLav.setImageAssetsFolder("images");
        helpLav.setRepeatCount(0);
        Handler transitionHandler = new Handler();
        Runnable transitionTask = new HintImageLoader(this, imageIndex, helpLav);
        transitionHandler.postDelayed(transitionTask, 50L);
    }

    /**
     * Binds the views of the game layout, which setContentView must already have inflated, and
     * decides whether the loading screen shows a native ad.
     */
    public final void initViews() {
        this.adsLayout = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.ads_native);
        this.loadingLayout = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.paint_loading_fl);
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.paintView = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.op_iv);
        this.colorList = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.color_pick_rv);
        // The palette is pinned to the bottom and lifted by the banner height plus 20 dp on
        // tablets or 5 dp elsewhere, so it sits above the banner area.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        params.setMargins(0, 0, 0, (int) (this.getResources().getDimension(android.coloring.tm.monetize.R.dimen.banner_height) +
                AppUtils.dpToPx(this, AppUtils.isTablet(this) ? 20.0F : 5.0F)));
        this.colorList.setLayoutParams(params);
        this.findBucketLayout = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.find_msk_fl);
        this.findMskText = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.find_msk_textview);
        this.resetButton = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.reset_bt);
        this.storeLayout = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.layout_store);
        this.bucketLayout = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.bucket_fl);
        this.findMskBucketLayout = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.find_msk_bucket);
        this.findBucketsText = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.find_buckets_textview);
        this.helpAnimation =
                this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.add_help_lav);
        this.backButton = this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.gameplay_back_btn);
        this.loadingPercentText =
                this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.tv_loading_per);
        this.progressGiftButton =
                this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.paint_progress_gift);
        FrameLayout loadingAdsLayout =
                this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.loading_ads_native);
        // The loading ad shows only for non-VIP users whose remove-ads flag is 0 on a non-test
        // device; every other case falls through to hiding its container.
        if (!AppUtils.isVip(this)) {
            SharedPreferences prefs = PreferenceHelper.getPrefs(this.getApplicationContext());
            int removeAds;

            // The flag may have been stored as an int or as a string: getInt throws for a string,
            // so the string is parsed, and a missing or non-numeric value counts as 0. For
            // example, a stored "1" parses to 1 and hides the ad.
            try {
                removeAds = prefs.getInt("sp:remove:ads", 0);
            } catch (Exception e) {
                try {
                    removeAds = Integer.valueOf(prefs.getString("sp:remove:ads", null));
                } catch (Exception e2) {
                    removeAds = 0;
                }
            }

            if (removeAds == 0 && !PackageUtils.isTestDevice) {
                loadingAdsLayout.setVisibility(View.VISIBLE);
                AdManager.showNativeAd(this, loadingAdsLayout,
                        android.coloring.tm.monetize.R.layout.dialog_ad_unified, new LoadingAdCallback(this, loadingAdsLayout));
                return;
            }
        }

        loadingAdsLayout.setVisibility(View.GONE);
    }

    /**
     * Chooses the interstitial placement by PackageUtils.isRussia and preloads the reward ad only
     * when it is not already ready; VIP users set the guard but load nothing.
     */
    public final void preloadAds() {
        if (!this.adsRequested) {
            this.adsRequested = true;
            if (!AppUtils.isVip(this)) {
                if (PackageUtils.isRussia) {
                    AdManager.loadInterstitial(this, AdPlacements.interstitialRu);
                } else {
                    AdManager.loadInterstitial(this, AdPlacements.interstitial);
                }

                if (!AdManager.isRewardReady(AdPlacements.reward)) {
                    AdManager.preloadReward(this, AdPlacements.reward);
                }
            }

        }
    }

    /**
     * Common exit path: it calls setAdSwitchEnable(false), sets result code 4444 and finishes, so
     * any result set earlier, such as 1100 from message 8006, is replaced.
     */
    public final void finishWithResult() {
        AdRunEnvironment.setAdSwitchEnable(false);
        this.setResult(4444);
        this.finish();
    }

    /**
     * Called from onDestroy after the receiver is unregistered. It removes pending handler work
     * and drops the references to views, adapter contents and painting state held by this screen.
     */
    public final void releaseResources() {
        Handler handler = this.playHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.playHandler = null;
        }

        if (this.helpAnimation != null) {
            this.helpAnimation.setImageDrawable(null);
            this.helpAnimation = null;
        }

        if (this.colorList != null) {
            this.colorList.setLayoutManager(null);
            this.colorList.setAdapter(null);
            this.colorList.removeAllViews();
            this.colorList = null;
        }

        PaintAdapter adapter = this.paintAdapter;
        if (adapter != null) {
            ArrayList items = adapter.items;
            if (items != null) {
                items.clear();
                adapter.items = null;
            }

            HashMap holders = adapter.viewHolders;
            if (holders != null) {
                holders.clear();
                adapter.viewHolders = null;
            }

            adapter.context = null;
            adapter.itemClickListener = null;
            adapter.fillListener = null;
            // The palette lists live in the shared PaintDataHolder singleton; both are cleared and
            // the static instance dropped, so no later use sees this painting's colours.
            PaintDataHolder dataHolder = PaintDataHolder.getInstance();
            dataHolder.colors.clear();
            dataHolder.allColors.clear();
            PaintDataHolder.instance = null;
            this.paintAdapter = null;
        }

        this.exitDialog = null;
        this.findMskText = null;
        this.progressBar = null;
        if (this.loadingLayout != null) {
            this.loadingLayout = null;
        }

        this.resetButton = null;
        this.findBucketsText = null;
        this.loadingPercentText = null;
        this.findBucketLayout = null;
        this.bucketLayout = null;
        this.findMskBucketLayout = null;
        this.backButton = null;
        this.currentColorKey = null;
        this.paintFilePath = null;
        this.paintId = null;
        this.adCallback = null;
        this.paintNames.clear();
    }

    /**
     * A palette chip was tapped: its colour becomes the one a tap fills, and the list scrolls to
     * the chip.
     */
    public final void onColorSelected(int position, String colorKey) {
        // The key is kept so that a later loadPaintData, which picks a colour only when the key is
        // empty, keeps this choice unless a saved pick colour replaces it.
        this.currentColorKey = colorKey;
        this.paintView.selectColor(colorKey);
        this.colorList.smoothScrollToPosition(position);
    }

    /**
     * Listeners are removed before hiding because each showing of the hint in message 3001 adds a
     * new SwitchAnimatorListener; without this they would pile up on the same view.
     */
    public final void hideHelpAnimation() {
        this.helpAnimation.removeAllAnimatorListeners();
        this.helpAnimation.setVisibility(View.GONE);
    }

    /**
     * Runs last in onCreate, after the views exist: it builds the exit dialog, fills the hint and
     * bucket texts, and appends four fixed names to paintNames in ascending order.
     */
    public final void initData() {
        this.exitDialog = new ExitDialog(this);
        this.findMskText.setText(PaintUtils.getFindHintText(this.getApplicationContext()));
        this.findBucketsText.setText(PaintUtils.getBucketText(this.getApplicationContext()));
        ArrayList names = this.paintNames;
        names.add("pic_painting_20");
        names.add("pic_painting_40");
        names.add("pic_painting_60");
        names.add("pic_painting_80");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the Completed screen. RESULT_OK closes this screen; RESULT_CANCELED opens
        // Completed again for the same item.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                this.finish();
            } else if (resultCode == RESULT_CANCELED) {
                AdRunEnvironment.setAdSwitchEnable(false);
                Intent completedIntent = new Intent(this, Completed.class);
                completedIntent.putExtra("itemId", this.paintId);
                this.startActivityForResult(completedIntent, 1);
            }
        }

    }

    @Override
    public final void onBackPressed() {
        this.showExitDialog();
    }

    @Override
    public void onClick(View view) {
        Launcher.clickCount += 1L;
        if (view.getId() == oshinoko.anime.coloring.paint.by.number.R.id.add_help_lav) {
            this.helpAnimation.setClickable(false);
            this.hideHelpAnimation();
            this.helpClicked = true;
            AdManager.showRewardAd(this, AdPlacements.hintReward, this.adCallback);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            this.setContentView(oshinoko.anime.coloring.paint.by.number.R.layout.activity_game);

            // Requesting a window feature after setContentView can throw; an exception here skips
            // both calls but not the rest of setup.
            try {
                this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } catch (Exception e) {
            }

            this.playHandler = new PlayArea.PlayHandler();
            this.initViews();
            Context applicationContext = this.getApplicationContext();
            // The adapter must exist before loadPaintData, which fills adapter.items; its visible
            // range starts at 0 to 6 to match firstVisiblePos and lastVisiblePos.
            PaintAdapter adapter = new PaintAdapter();
            adapter.items = new ArrayList<>();
            adapter.viewHolders = new HashMap<>();
            adapter.firstVisible = 0;
            adapter.lastVisible = 6;
            adapter.context = applicationContext;
            this.paintAdapter = adapter;

            // Saves progress when the home key closes the system dialogs.
            homeWatcher = new HomeWatcherReceiver();
            final IntentFilter filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                CompatUtils.registerAreaReceiver(this, homeWatcher, filter);
            } else {
                this.registerReceiver(homeWatcher, filter);
            }

            final Intent intent = this.getIntent();
            if (intent != null) {
                // Each painting's unpacked data lives in its own folder, named by the item id,
                // under the app files directory; the folder is created before loadPaintData so
                // unzipping has a target.
                this.paintId = intent.getStringExtra("itemId");
                this.paintFilePath = FileUtils.getFilesDirPath(this) + File.separator + this.paintId;
                File paintDir = new File(this.paintFilePath);
                if (!paintDir.exists()) {
                    paintDir.mkdirs();
                }

                this.loadPaintData();
            }

            this.paintView.setImageViewScaleListener(new PlayArea.ScaleListener());
            // Runs when the view reports a colour fully filled. The palette's top decoration is
            // replaced on every call; then a colour already marked finished stops here, so the
            // vibration, the effect and the chip finish happen once per colour.
            this.paintView.setColorFinishedListener(new ColorFinishedListener() {
                public final void onColorFinished(String colorKey) {
                    PlayArea area = PlayArea.this;
                    if (area.colorList.getItemDecorationCount() > 0) {
                        area.colorList.removeItemDecorationAt(0);
                    }

                    HashMap<String, Integer> map = new HashMap<>();
                    map.put("top_decoration", 210);
                    area.colorList.addItemDecoration(new TopDecoration(map));
                    PaintAdapter adapter = area.paintAdapter;
                    PaintDataHolder dataHolder = PaintDataHolder.getInstance();
                    for (int index = 0; index < dataHolder.colors.size(); index++) {
                        PaintModel.PaintItem item = dataHolder.colors.get(index);
                        if (item.color.equalsIgnoreCase(colorKey) && item.finished) {
                            return;
                        }
                    }

                    Context context = adapter.context;
                    // Vibration defaults to on when the preference was never set.
                    if (PreferenceHelper.getBoolean(context, "p_vibrator_open", true)) {
                        ((Vibrator) context.getSystemService("vibrator")).vibrate(50L);
                    }

                    EffectPlayer.instance.playEffect();
                    PaintDataHolder currentHolder = PaintDataHolder.getInstance();
                    // Marks the first matching entry of the shared list as finished; adapter.items
                    // holds the same objects, because loadPaintData copies the references, so the
                    // chip sees the flag too.
                    for (int index = 0; index < currentHolder.colors.size(); index++) {
                        PaintModel.PaintItem item = currentHolder.colors.get(index);
                        if (item.color.equalsIgnoreCase(colorKey)) {
                            item.finished = true;
                            break;
                        }
                    }

                    // Position stays -1 when the key is not in the adapter, and -1 fails the
                    // visible-range check unless firstVisible is also -1.
                    int position = -1;
                    for (int index = 0; index < adapter.items.size(); index++) {
                        if (colorKey.equalsIgnoreCase(((PaintModel.PaintItem) adapter.items.get(index)).color)) {
                            position = index;
                            break;
                        }
                    }

                    // Holders are looked up by colour key, not by position; a chip with no holder
                    // in the map gets no finish display at all.
                    PaintAdapter.ColorViewHolder colorHolder = (PaintAdapter.ColorViewHolder) adapter.viewHolders.get(colorKey);
                    if (colorHolder != null) {
                        // Only visible items play the finish effect.
                        if (position >= adapter.firstVisible && position <= adapter.lastVisible) {
                            // PlaybackPolicy.isEnabled decides whether a visible chip animates;
                            // chips outside the range always get false.
                            colorHolder.showFinish(colorKey, PlaybackPolicy.isEnabled());
                            return;
                        }

                        colorHolder.showFinish(colorKey, false);
                    }
                }
            });
            PaintAdapter paintAdapter = this.paintAdapter;
            paintAdapter.itemClickListener = new x0_2(this, 2);
            paintAdapter.fillListener = new ColorPickListener(this, 0);

            this.colorList.setAdapter(paintAdapter);
            // Horizontal palette; the layout manager carries out the smoothScrollToPosition calls
            // made by onColorSelected.
            this.colorList.setLayoutManager(new SmoothScrollLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.colorList.setItemAnimator(new PaintItemAnimator());
            // The visible range is read only when the scroll state changes, not for every scrolled
            // pixel, and it is written to both this activity and the adapter.
            this.colorList.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        PlayArea area = PlayArea.this;
                        area.firstVisiblePos = linearManager.findFirstVisibleItemPosition();
                        area.lastVisiblePos = linearManager.findLastVisibleItemPosition();
                        PaintAdapter adapter = area.paintAdapter;
                        adapter.firstVisible = area.firstVisiblePos;
                        adapter.lastVisible = area.lastVisiblePos;
                    }

                }
            });
            this.paintAdapter.notifyDataSetChanged();
            this.helpAnimation.setOnClickListener(this);
            new ClickBinder().bind(this.backButton, new DispatchingCallback(this, 0));
            new ClickBinder().bind(this.resetButton, new ResetClickListener(this, 1));
            this.initData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Timer timer = this.uiTimer;
        if (timer != null) {
            timer.cancel();
            this.uiTimer = null;
        }

        if (this.helpAnimation != null) {
            this.helpAnimation.cancelAnimation();
            this.helpAnimation.clearAnimation();
            this.helpAnimation = null;
        }

        // Pending messages and runnables are dropped here; the handler field itself is cleared
        // later in releaseResources.
        if (this.playHandler != null) {
            this.playHandler.removeCallbacksAndMessages(null);
        }

        OilPaintImageView view = paintView;
        if (view != null) {
            view.release();
        }

        try {
            this.destroyed = true;
            if (this.homeWatcher != null) {
                this.unregisterReceiver(this.homeWatcher);
                this.homeWatcher = null;
            }

            this.releaseResources();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared so that message 3001 defers the hint offer instead of showing it on a paused
        // screen.
        this.resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            this.resumed = true;
            // A hint deferred while paused is offered again 2 s after resuming, for non-VIP users
            // only; pendingHelp is cleared only when 3001 actually shows the hint.
            if (!AppUtils.isVip(this.getApplicationContext()) && this.pendingHelp) {
                this.playHandler.sendEmptyMessageDelayed(3001, 2000L);
            }

            // The hint and bucket texts are set once in initData and refreshed here on every
            // resume, so values changed while the screen was hidden appear on return.
            this.findBucketsText.setText(PaintUtils.getBucketText(this.getApplicationContext()));
            this.findMskText.setText(PaintUtils.getFindHintText(this.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unpacks the painting's data zip from assets when either file is missing, parses the colour
     * JSON into PaintDataHolder and the adapter, restores saved progress from the database, then
     * hands the SVG to the paint view with a PlayAreaCallback. Every call counts toward
     * retryCount, including the self-call made when the SVG cannot be read.
     */
    public final void loadPaintData() {
        // Pre-increment: calls 1 to 5 proceed, and the sixth gives up with 8005, which deletes the
        // folder and finishes.
        if (++this.retryCount > 5) {
            this.playHandler.sendEmptyMessage(8005);
            return;
        }

        String colorDataPath = PaintUtils.getColorDataPath(this, this.paintId);
        String svgDataPath = PaintUtils.getSvgDataPath(this, this.paintId);
        // The zip is unpacked when the color file or the SVG file is missing; after a successful
        // unzip, loading carries on below in the same call.
        if (!new File(colorDataPath).exists() || !new File(svgDataPath).exists()) {
            String zipAsset = "items/" + this.paintId + "/data.zip";
            try {
                // A false result from unzip posts 8004, which calls this method again until
                // retryCount reaches 5. An IOException, such as a missing asset, is only printed,
                // and loading goes on with whatever files exist.
                if (!PaintUtils.unzip(this.getResources().getAssets().open(zipAsset), this.paintFilePath)) {
                    this.playHandler.sendEmptyMessage(8004);
                    return;
                }

                // Any earlier GameTimer is cancelled before a new one starts with loadDelay, so
                // this method leaves at most one running.
                long delay = this.loadDelay;
                GameTimer task = this.loadTimer;
                if (task != null) {
                    task.cancel();
                    this.loadTimer = null;
                }

                (this.loadTimer = new GameTimer(this, delay)).start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // When the screen is being destroyed or the paint view is missing, the load ends below
        // with a tracked event and finishWithResult.
        if (!this.destroyed && this.paintView != null) {
            ByteArrayInputStream svgStream = FileUtils.readSvgStream(svgDataPath);
            // An unreadable SVG retries the whole load; the recursion ends through retryCount at
            // the sixth call.
            if (svgStream == null) {
                this.loadPaintData();
                return;
            }

            PaintDataHolder dataHolder = PaintDataHolder.getInstance();
            String colorJson = FileUtils.readText(colorDataPath);
            ArrayList colors = dataHolder.colors;
            colors.clear();
            ArrayList allColors = dataHolder.allColors;
            allColors.clear();

            try {
                // The colour file is a JSON array of hex strings. Entry i becomes item index i+1
                // with key "#" plus the lowercase text, so "FF8800" first in the array gives index
                // 1 and "#ff8800". The same object goes into both holder lists, and a parse error
                // keeps the items added before it.
                JSONArray array = new JSONArray(colorJson);

                for (int index = 0; index < array.length(); index++) {
                    PaintModel.PaintItem item = new PaintModel.PaintItem();
                    item.index = index + 1;
                    item.finished = false;
                    item.color = "#" + array.optString(index).toLowerCase();
                    colors.add(item);
                    allColors.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String currentKey = this.currentColorKey;
            String sortColor = "";
            // With no key yet, the first entry whose selected flag is false is used; if every
            // entry is selected or the list is empty, the key becomes the empty string.
            if (currentKey == null || currentKey.equalsIgnoreCase("")) {
                PaintDataHolder currentHolder = PaintDataHolder.getInstance();
                String firstKey = "";
                for (int index = 0; index < currentHolder.colors.size(); index++) {
                    PaintModel.PaintItem item = currentHolder.colors.get(index);
                    if (!item.selected) {
                        firstKey = item.color;
                        break;
                    }
                }

                this.currentColorKey = firstKey;
            }

            PaintAdapter adapter = this.paintAdapter;
            ArrayList loadedColors = PaintDataHolder.getInstance().colors;
            // The adapter gets the same item objects and the first chip is marked selected; an
            // empty colour list leaves the adapter's previous items in place.
            if (loadedColors != null && loadedColors.size() > 0) {
                adapter.items.clear();
                adapter.items.addAll(loadedColors);
                ((PaintModel.PaintItem) adapter.items.get(0)).selected = true;
            }

            // Saved progress comes from the database record; with no record, the view starts with
            // empty filled ids and pick colour, and sortColor stays empty.
            MyArt art = ObjectBoxUtils.queryPaintingItem(this.paintId);
            String filledIds;
            String pickColor;
            if (art != null) {
                filledIds = art.getFilledIds();
                pickColor = art.getPickColor();
                sortColor = art.getAllSortColor();
                // The colour picked when the painting was saved is picked again (PlayAreaCallback
                // selects currentColorKey and marks its chip).
                if (!TextUtils.isEmpty(pickColor)) {
                    this.currentColorKey = pickColor;
                    // Clearing every selected flag undoes the first-chip selection made above, so
                    // that only the restored colour ends up marked.
                    for (Object item : adapter.items) {
                        ((PaintModel.PaintItem) item).selected = false;
                    }
                }
            } else {
                filledIds = "";
                pickColor = "";
            }

            this.paintView.loadPaint(svgStream, false, filledIds, pickColor, new PlayAreaCallback(this, sortColor));
            return;
        }

        AppUtils.trackEventWithParam("unexpected", "loadPaintDataFile:mOPImageView is NULL.");
        this.finishWithResult();
    }

    /**
     * Counts as a click. With no exit dialog built yet the screen finishes at once; otherwise the
     * dialog shows with a fresh ExitListener, and an exception is answered by setting the listener
     * and showing the dialog again.
     */
    public final void showExitDialog() {
        Launcher.clickCount += 1L;

        try {
            if (this.exitDialog == null) {
                this.finishWithResult();
            } else {
                exitDialog.listener = new ExitListener();
                this.exitDialog.show();
            }
        } catch (Exception e) {
            this.exitDialog.listener = new ExitListener();
            this.exitDialog.show();
        }

    }

    /**
     * Built with the no-argument Handler constructor on the main thread in onCreate, so every
     * message here runs on the UI thread; codes not listed fall to the empty default.
     */
    public final class PlayHandler extends Handler {

        @Override
        public final void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            switch (message.what) {
            // Hint offer: it is shown only when a reward ad is ready, and while paused it is
            // deferred through pendingHelp. A shown hint plays once, becomes tappable and is
            // hidden 8 s later by 3002; without a ready reward the ad is preloaded and the check
            // repeats after 40 s.
            case 3001: {
                if (AdManager.isRewardReady(AdPlacements.reward)) {
                    if (!PlayArea.this.resumed) {
                        PlayArea.this.pendingHelp = true;
                    } else {
                        PlayArea.this.helpAnimation.setVisibility(View.VISIBLE);
                        PlayArea.this.helpAnimation.addAnimatorListener(new SwitchAnimatorListener(PlayArea.this, 0));
                        PlayArea.this.helpAnimation.playAnimation();
                        PlayArea.this.helpAnimation.setClickable(true);
                        PlayArea.this.playHandler.sendEmptyMessageDelayed(3002, 8000L);
                        PlayArea.this.pendingHelp = false;
                    }
                } else {
                    AdManager.preloadReward(PlayArea.this, AdPlacements.reward);
                    PlayArea.this.hideHelpAnimation();
                    PlayArea.this.playHandler.sendEmptyMessageDelayed(3001, 40000L);
                }
                break;
            }
            // Hides the hint and, unless it was tapped, brings the offer back 40 s later, so an
            // ignored hint cycles 3001, 8 s, 3002, 40 s, 3001.
            case 3002: {
                PlayArea.this.hideHelpAnimation();
                if (!PlayArea.this.helpClicked) {
                    PlayArea.this.playHandler.sendEmptyMessageDelayed(3001, 40000L);
                }
                break;
            }
            // Sent by AdCallback after an ad error or impression to load the next reward ad.
            case 4001: {
                AdManager.preloadReward(PlayArea.this, AdPlacements.reward);
                break;
            }
            // Loading progress arrives in arg1 as a percent: 45 sets the Lottie view to 0.45, the
            // seek bar to 45 and the text to "Loading 45 % ".
            case 5001: {
                int progress = message.arg1;
                if (PlayArea.this.destroyed) {
                    return;
                }

                ((LottieAnimationView) PlayArea.this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.paint_loading_lav))
                        .setProgress(progress / 100F);
                ((SeekBar) PlayArea.this.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.loading_progress))
                        .setProgress(progress);
                PlayArea.this.loadingPercentText.setText("Loading " + progress + " % ");
                break;
            }
            case 5002: {
                // Download failure: the text in obj is shown in a toast, the failure is tracked
                // with the painting id, and the screen closes.
                String text = String.valueOf(message.obj);
                EventTracker.instance.logEvent("play_fail_download", PlayArea.this.paintId);
                Toast.makeText(PlayArea.this, text, Toast.LENGTH_LONG).show();
                PlayArea.this.finishWithResult();
                break;
            }
            case 5003:
                // Reloads the painting unless the screen is being destroyed or has no paint view.
                if (!PlayArea.this.destroyed && PlayArea.this.paintView != null) {
                    PlayArea.this.loadPaintData();
                } else {
                    AppUtils.trackEventWithParam("unexpected", "onFinished:mOPImageView is NULL.");
                }
                break;
            case 5005:
                // Records the "loaded_data" status with the version from BannerFactory and tracks
                // a successful load.
                ObjectBoxUtils.updatePaintingItem("loaded_data", PlayArea.this.paintId, BannerFactory.create().getVersion());
                EventTracker.instance.logEvent("pic_loading_time", PlayArea.this.paintId);
                AppUtils.trackEventWithParam("pic_loading_success", PlayArea.this.paintId);
                break;
            case 6003:
                // End of loading. When an interstitial is due on a non-test device, it is shown
                // and TutorialAdCaller removes the loading screen 500 ms after the ad's
                // impression; otherwise the same removal runs here after 500 ms. Either way the
                // loading Lottie is stopped and its image released, the tutorial flag is stored,
                // and the touch handlers are attached.
                if (AdManager.shouldShowInterstitial(PlayArea.this, AdPlacements.loadingInterstitial) && !PackageUtils.isTestDevice) {
                    AdManager.showInterstitial(PlayArea.this, AdPlacements.loadingInterstitial,
                            new TutorialAdCaller(this));
                } else {
                    PlayArea.this.playHandler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            PlayArea.PlayHandler handler = PlayArea.PlayHandler.this;
                            handler.getArea().loadingLayout.setVisibility(View.GONE);
                            PlayArea playArea = handler.getArea();
                            LottieAnimationView loadingView = playArea.findViewById(oshinoko.anime.coloring.paint.by.number.R.id.paint_loading_lav);
                            if (loadingView != null) {
                                loadingView.cancelAnimation();
                                loadingView.setImageDrawable(null);
                                loadingView.setImageBitmap(null);
                            }

                            PreferenceHelper.putFlag(playArea, "sp:tutorial:play");
                            PlayArea.initTouchHandlers(playArea);
                        }
                    }, 500L);
                }
                break;
            case 6004:
                // The first hint offer follows 20 s after this message for every user. The ad work
                // below runs only for non-VIP users with a paint view: a new AdCallback,
                // interstitial and reward preloads once at least 80 % is coloured,
                // ScheduleNativeAdTask after 1 s and HintRewardPreloadTask after 2 s.
                PlayArea.this.playHandler.sendEmptyMessageDelayed(3001, 20000L);
                if (PlayArea.this.paintView != null &&
                    !AppUtils.isVip(PlayArea.this.getApplicationContext())) {
                    PlayArea.this.adCallback = PlayArea.this.new AdCallback();
                    if (PlayArea.this.paintView.getColorPercent() >= 80) {
                        PlayArea.this.preloadAds();
                    }

                    PlayArea.this.playHandler
                        .postDelayed(new androidx.activity.ScheduleNativeAdTask(PlayArea.this, 2), 1000L);
                    PlayArea.this.playHandler
                        .postDelayed(new HintRewardPreloadTask(PlayArea.this, 0), 2000L);
                }
                break;
            case 7001:
                AppUtils.trackEventWithParam("play_download_res", PlayArea.this.paintId);
                break;
            case 8001:
                // The loading dialog is built on first use and reused; message 8002 dismisses it.
                if (PlayArea.this.loadingDialog == null) {
                    PlayArea.this.loadingDialog = new LoadingDialog(PlayArea.this);
                }

                PlayArea.this.loadingDialog.show();
                break;
            case 8002: {
                // Painting finished: pending messages and the home receiver are removed first, so
                // no hint offer or home-key save runs after completion. The picture is drawn with
                // size argument 1080 and written as JPEG at quality 100 to the finished-image
                // path; a drawing failure is printed, and the finish dialog with
                // CompletedDismissListener still opens.
                Dialog dialog = PlayArea.this.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    PlayArea.this.loadingDialog.dismiss();
                }

                PlayArea.this.playHandler.removeCallbacksAndMessages(null);
                if (PlayArea.this.homeWatcher != null) {
                    PlayArea.this.unregisterReceiver(PlayArea.this.homeWatcher);
                    PlayArea.this.homeWatcher = null;
                }

                Context context = PlayArea.this.getApplicationContext();
                Drawable drawable = PlayArea.this.paintView.getMyDrawable();
                String itemId = PlayArea.this.paintId;

                try {
                    Bitmap bitmap = MediaSaver.drawableToBitmap(drawable, 1080);
                    FileOutputStream stream = new FileOutputStream(
                            new File(PaintUtils.getFinishedImagePath(context, itemId)));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SpinnerDialog finishDialog = new SpinnerDialog(PlayArea.this);
                finishDialog.setContentView(oshinoko.anime.coloring.paint.by.number.R.layout.dialog_finish);
                finishDialog.dismissListener = new CompletedDismissListener(PlayArea.this);
                finishDialog.show();
                break;
            }
            case 8003: {
                // Thumbnail capture: the current pick colour is remembered here and selected again
                // once the thumbnail is written.
                String pickColor = PlayArea.this.paintView.getPickColor();
                String colorData = FileUtils.readText(PaintUtils.getColorDataPath(PlayArea.this.getApplicationContext(),
                        PlayArea.this.paintId));
                String randomColor;
                // Picks a color key that the painting does not use.
                do {
                    // Math.random() * 9 + 1 lies in [1, 10), so the product is a six-digit number
                    // from 100000 to 999999; for example 0.5 gives 5.5 * 100000 = 550000 and the
                    // key "#550000". The loop retries while those digits appear anywhere in the
                    // colour file text.
                    randomColor = (int) ((Math.random() * 9.0D + 1.0D) * 100000.0D) + "";
                } while (colorData.contains(randomColor));

                String colorKey = "#" + randomColor;
                PlayArea.this.paintView.selectColor(colorKey);
                // The thumbnail size given to drawableToBitmap is the screen width minus 6 dp.
                int width = PlayArea.this.getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPx(PlayArea.this, 6.0F);
                Context context = PlayArea.this.getApplicationContext();
                Drawable drawable = PlayArea.this.paintView.getMyDrawable();
                String itemId = PlayArea.this.paintId;

                try {
                    Bitmap bitmap = MediaSaver.drawableToBitmap(drawable, width);
                    FileOutputStream stream = new FileOutputStream(
                            new File(PaintUtils.getThumbnailPath(context, itemId)));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                PlayArea.this.paintView.selectColor(pickColor);
                break;
            }
            case 8004:
                // Unzip failure: loadPaintData is retried until retryCount reaches 5, after which
                // only a toast is shown.
                if (PlayArea.this.retryCount >= 5) {
                    Toast.makeText(PlayArea.this, oshinoko.anime.coloring.paint.by.number.R.string.data_unzip_failed, Toast.LENGTH_SHORT).show();
                } else {
                    PlayArea.this.loadPaintData();
                }
                break;
            case 8005:
                // Loading gave up: the unpacked folder is deleted so the next opening finds no
                // files and unzips the asset again, then the screen closes.
                AppUtils.trackEventWithParam("play_fail_render", "retry max:" + PlayArea.this.retryCount);
                Toast.makeText(PlayArea.this, oshinoko.anime.coloring.paint.by.number.R.string.data_load_failed, Toast.LENGTH_SHORT).show();
                AppUtils.deleteRecursively(new File(PlayArea.this.paintFilePath));
                PlayArea.this.finishWithResult();
                break;
            case 8006: {
                // Exit confirmed, with arg1 as the result code (1100 from ExitListener). The
                // tracked value joins the colour percent padded to 3 characters, the hint count
                // padded to 4 and the painting id; saving follows saveOnExit, and the painting
                // counts as complete only at 100 %.
                PlayArea.this.setResult(message.arg1, new Intent());
                String percent = AppUtils.padLeft(3, "" + PlayArea.this.paintView.getColorPercent());
                String hints = AppUtils.padLeft(4, "" + ObjectBoxUtils.getUserAssets().getHint());
                AppUtils.trackEventWithParam("exit_confirm", percent + "," + hints + "," + PlayArea.this.paintId);
                if (PlayArea.this.saveOnExit) {
                    if (PlayArea.this.paintView != null) {
                        PlayArea.saveProgress(PlayArea.this, false, PlayArea.this.paintView.getColorPercent() == 100);
                    } else {
                        PlayArea.saveProgress(PlayArea.this, false, false);
                    }
                } else {
                    PlayArea.this.finishWithResult();
                }
                break;
            }
            default:
                break;
            }

        }

        /**
         * Gives TutorialAdCaller and TutorialRunnable the enclosing activity.
         */
        final PlayArea getArea() {
            return PlayArea.this;
        }
    }

    /**
     * Callbacks for the hint reward ad shown from onClick: every close restarts the 40 s hint
     * cycle, and a close with state 1 also plays the hint animation with image index 3.
     */
    public final class AdCallback extends MediationCaller {
        @Override
        public final void onAdClosed(String adUnit, int state) {
            super.onAdClosed(adUnit, state);
            if (state == 1) {
                PlayArea.this.showHelpAnimation(3);
            }

            PlayArea.this.playHandler.sendEmptyMessageDelayed(3001, 40000L);
        }

        /**
         * An ad error asks message 4001 for a new reward ad after 500 ms.
         */
        @Override
        public final void onAdError(int errorCode, String errorMessage) {
            super.onAdError(errorCode, errorMessage);
            Message msg = Message.obtain();
            msg.what = 4001;
            msg.obj = "";
            PlayArea.this.playHandler.sendMessageDelayed(msg, 500L);
        }

        /**
         * Each impression is tracked with its ad unit, and a new reward ad is requested 1 s later.
         */
        @Override
        public final void onAdImpression(String adUnit) {
            super.onAdImpression(adUnit);
            AppUtils.trackEventWithParam("video_impression", adUnit);
            Message msg = Message.obtain();
            msg.what = 4001;
            msg.obj = adUnit;
            PlayArea.this.playHandler.sendMessageDelayed(msg, 1000L);
        }
    }

    /**
     * Passed to setImageViewScaleListener; it adds no behaviour of its own.
     */
    public final class ScaleListener implements ImageViewScaleListener {
    }

    /**
     * Exit dialog outcome: a cancel is only tracked, while a confirm sets one-shot flag 6 and
     * posts 8006 with result code 1100.
     */
    public final class ExitListener implements Callback {

        @Override
        public final void onCancel() {
            AppUtils.trackEvent("exit_cancel");
        }

        @Override
        public final void onConfirm() {
            OneShotFlags.setFlag(6);
            Message msg = Message.obtain();
            msg.arg1 = 1100;
            msg.what = 8006;
            PlayArea.this.playHandler.sendMessage(msg);
        }
    }

    /**
     * Listens for CLOSE_SYSTEM_DIALOGS, which the system sends when the home key is pressed, among
     * other cases, and saves with fromHome true so an empty painting does not close the screen.
     */
    public class HomeWatcherReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                PlayArea.saveProgress(PlayArea.this, true, false);
            }

        }
    }
}
