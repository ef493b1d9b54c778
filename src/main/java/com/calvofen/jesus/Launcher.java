/*
 * Start-up activity that shows a splash with a loading bar and a privacy checkbox, then switches
 * to a three-tab main page. The work is driven by delayed messages to MessageHandler. onCreate
 * queues the splash setup, which starts a countdown timer. When a timer or an ad load ends the
 * progress, DelayedEnterTask, the privacy checkbox or the dialog dismiss listener calls
 * markTimerDoneAndEnter, and entering queues the tab build, ad preloads and background tasks. The
 * flags adLoaded, enterTimerFinished and progressFinished and the splashTimer field are shared
 * with those helper classes, which read and clear them.
 */
package com.calvofen.jesus;

import android.coloring.tm.monetize.APIMediation;
import android.coloring.tm.monetize.Logger;
import android.coloring.tm.monetize.MediationCaller;
import android.coloring.tm.monetize.PackageUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import config.AdConfigStore;
import config.AdPlacements;
import config.PlaybackPolicy;

import app.ads.AdManager;
import app.ads.NativeRetryCaller;
import app.dialog.ExitAppDialog;
import app.dialog.PrivacyPolicyDialog;
import app.gallery.MainPagerAdapter;
import app.handlers.BackgroundTaskRunner;
import app.handlers.DialogOpenClickListener;
import app.handlers.DialogTimerTask;
import handlers.LauncherTask;
import app.handlers.ResetClickListener;
import handlers.TabSelectedListener;
import app.cover.ModelRegistry;
import navigation.TabItem;
import permission.PermissionRequester;
import requests.ConfigRequestCallback;
import app.ui.LazyLoadFragment;
import app.util.AppUtils;
import app.util.CountDownTimer2;
import app.util.PreferenceHelper;

import com.calvofen.config.RequestClient;
import com.calvofen.jesus.item.DataResponseEvent;
import com.calvofen.jesus.tmbottomnavigation.BottomNavigation;
import com.calvofen.jesus.tmbottomnavigation.BottomNavigationViewPager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import oshinoko.anime.coloring.paint.by.number.R;

public class Launcher extends AppCompatActivity {
	public static final int DEFAULT_PROGRESS = 0;

	public static long clickCount;
	/**
	 * Created on the main thread along with the activity, so its messages are handled there and
	 * may touch views.
	 */
	public final MessageHandler handler = new MessageHandler();
	/**
	 * Set by SplashAdCaller when the splash interstitial loads; DelayedEnterTask uses it to choose
	 * between showing that ad and entering straight away.
	 */
	public boolean adLoaded = false;
	/**
	 * Guards markTimerDoneAndEnter so the main page is entered at most once; SplashAdCaller also
	 * reads it so it does not cut the timer short after entry.
	 */
	public boolean enterTimerFinished = false;
	/**
	 * Holds the running splash countdown, or null once it has finished or been cancelled;
	 * PrivacyCheckListener only acts while it is null.
	 */
	public CountDownTimer2 splashTimer;
	public ProgressBar loadingProgress;
	/**
	 * Makes message 7 act once, since both timers and SplashAdCaller can send it.
	 */
	public boolean progressFinished = false;
	public LinearLayout privacyLayout;
	public CheckBox privacyCheck;
	public PrivacyPolicyDialog dialog;
	public BottomNavigation bottomNavigation;
	public final ArrayList<TabItem> tabItems = new ArrayList<>();
	public BottomNavigationViewPager viewPager;
	public MainPagerAdapter fragmentAdapter;
	public LazyLoadFragment currentFragment;
	public ConsentInformation consentInformation;

	/**
	 * Called from several paths: a timer finish, the privacy checkbox, the dialog dismiss and an
	 * ad impression. Entry needs the privacy box to be checked; only the first call enters and
	 * queues message 10004, as a second entry would build the tabs again.
	 */
	public static void markTimerDoneAndEnter(Launcher launcher) {
		try {
			if (launcher.enterTimerFinished) {
				return;
			}
			// The flag is set before the privacy check, so a later call returns early even if this
			// one did not enter.
			launcher.enterTimerFinished = true;
			if (launcher.privacyCheck.isChecked()) {
				launcher.enterMainPage();
			}
			launcher.handler.sendEmptyMessageDelayed(10004, 2000L);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void enterMainPage() {
		try {
			// Set during the splash in onCreate and released here.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			AppUtils.trackEvent("list_enter");
			// Recording acceptance makes the next start hide the privacy layout and pre-tick the
			// box (see message 6); commit writes synchronously before the delayed steps run.
			SharedPreferences.Editor editor = PreferenceHelper.getPrefs(this).edit();
			editor.putInt("sp:privacy:show", 1);
			editor.commit();
			// The delays stagger the work after entry: tabs at 500 ms, the background task at 3 s,
			// and ad preloading at 5 s for non-VIP users only.
			this.handler.sendEmptyMessageDelayed(18, 500L);
			if (!AppUtils.isVip(this)) {
				this.handler.sendEmptyMessageDelayed(4, 5000L);
			}
			this.handler.sendEmptyMessageDelayed(17, 3000L);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A share only counts when didComplete is true and completionGesture is absent.
		if (requestCode == 64207 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
			Bundle bundle = data.getExtras();
			if (bundle.containsKey("com.facebook.platform.protocol.RESULT_ARGS")) {
				bundle = bundle.getBundle("com.facebook.platform.protocol.RESULT_ARGS");
				if (bundle.containsKey("didComplete")) {
					if (bundle.getBoolean("didComplete") && !bundle.containsKey("completionGesture")) {
						if (PlaybackPolicy.appShare) {
							AppUtils.trackEvent("app_share_fb");
						} else {
							AppUtils.trackEvent("pic_share_fb");
						}
					}
				}
			}
		} else if (requestCode == 1111 && resultCode == 1101) {
		} else if (resultCode == 4444) {
			// A result code of 4444 from any request shows an interstitial when the share ad mode
			// is non-zero and AdManager allows one for the placement.
			if (AdConfigStore.current().shareAdMode != 0) {
				if (AdManager.shouldShowInterstitial(getApplicationContext(), AdPlacements.interPlacement)) {
					AdManager.showInterstitial(this, AdPlacements.interPlacement, new EnterAdCaller());
				}
			}
		}
	}

	@Override
	public final void onBackPressed() {
		// Back always opens the exit dialog and does not call super, so the activity is not
		// finished here.
		new ExitAppDialog(this).show();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		try {
			setContentView(R.layout.activity_main);
			// Consent info is refreshed on every start, with one listener for success and one for
			// failure.
			consentInformation = UserMessagingPlatform.getConsentInformation(this);
			ConsentRequestParameters params = new ConsentRequestParameters
					.Builder()
					.setTagForUnderAgeOfConsent(false)
					.build();
			consentInformation.requestConsentInfoUpdate(
					this,
					params,
					new ResetClickListener(this, 0),
					new android.support.v4.media.a_2(2));
			getWindow().setBackgroundDrawable(null);
			// The splash stays visible and the main content hidden until message 18 swaps them.
			findViewById(R.id.splash_content).setVisibility(View.VISIBLE);
			findViewById(R.id.main_content).setVisibility(View.GONE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			Context applicationContext = getApplicationContext();
			RequestClient.fetchConfig(RequestClient.instance, new ConfigRequestCallback(applicationContext));
			// The splash setup runs 500 ms later through message 6, after the config fetch has
			// been started.
			handler.sendEmptyMessageDelayed(6, 500L);
			// Registered here and unregistered in onDestroy; events arrive on the main thread
			// through onDataConsumer.
			EventBus.getDefault().register(this);
			ModelRegistry.getInstance().init(applicationContext);
			AppUtils.printSignatures(this);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure during setup is reported as an "unexpected" event carrying the stack
			// trace, and the activity carries on.
			AppUtils.trackEventWithParam("unexpected", "launch:" + AppUtils.stackTraceToString(e));
		}
		// The notification permission needs a runtime request only from Android 13 (API 33), so
		// older versions skip it; the callback ignores the result.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			PermissionRequester.with(this).permission("android.permission" +
					".POST_NOTIFICATIONS").callback(new NotificationPermissionCallback());
		}
	}

	@SuppressWarnings("UnusedDeclaration")
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDataConsumer(DataResponseEvent responseEvent) {
		// Commands 0, 1 and 2 go to the first page's fragment; they are dropped while
		// fragmentAdapter is still null, which is before message 18 has built the tabs.
		if (responseEvent.getCmd() == 0 || responseEvent.getCmd() == 1 || responseEvent.getCmd() ==
				2) {
			if (this.fragmentAdapter != null) {
				this.fragmentAdapter.fragments.get(0).onTabSelected(responseEvent.getCmd());
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// All fragments are removed in one transaction; commit is skipped once the manager is
		// destroyed, because committing then throws.
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		List<Fragment> fragments = fragmentManager.getFragments();
		if (fragments.size() > 0) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();

			for (int i = 0; i < fragments.size(); ++i) {
				transaction.remove(fragments.get(i));
			}

			if (!fragmentManager.isDestroyed()) {
				transaction.commit();
			}
		}
		if (this.splashTimer != null) {
			this.splashTimer.cancel();
		}
		// Clearing every queued message stops delayed steps such as 18, 4, 17 and 10004 from
		// running after the activity is gone.
		this.handler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this);
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked. Request 0 posts event 4 and request 1 posts event 5.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			if (requestCode == 0) {
				EventBus.getDefault().post(new DataResponseEvent(4));
			} else if (requestCode == 1) {
				EventBus.getDefault().post(new DataResponseEvent(5));
			}
		}
	}

	// Message codes: 4 preloads ads, 6 sets up the splash screen, 7 ends the loading progress,
	// 17 starts a background task, 18 shows the main tabs, 10004 runs the post-enter tasks.
	public final class MessageHandler extends Handler {
		@Override
		public final void handleMessage(@NonNull Message message) {
			// Branches on message.what through nested checks; codes with no branch are ignored.
			super.handleMessage(message);
			int what = message.what;
			if (what != 4) {
				if (what != 10004) {
					if (what != 6) {
						if (what != 7) {
							if (what != 17) {
								if (what == 18) {
									findViewById(R.id.splash_content).setVisibility(View.GONE);
									findViewById(R.id.main_content).setVisibility(View.VISIBLE);

									try {
										Launcher.this.bottomNavigation =
												Launcher.this.findViewById(R.id.bottom_navigation);
										Launcher.this.viewPager =
												Launcher.this.findViewById(R.id.view_pager);
										// A limit of 3 keeps the neighbouring pages alive, so all
										// three tabs keep their fragments when the user switches
										// between them.
										Launcher.this.viewPager.setOffscreenPageLimit(3);
										TabItem paintTab = new TabItem(
												R.string.title_paint,
												R.drawable.ic_mian_lib_selector);
										TabItem myArtTab = new TabItem(
												R.string.title_my_art,
												R.drawable.ic_main_myart_selector);
										TabItem moreTab = new TabItem(
												R.string.more,
												R.drawable.ic_mian_setting_selector);

										try {
											// tabItems is appended to, not replaced, so this block
											// depends on message 18 arriving only once, which the
											// single entry in markTimerDoneAndEnter provides.
											Launcher.this.tabItems.add(paintTab);
											Launcher.this.tabItems.add(myArtTab);
											Launcher.this.tabItems.add(moreTab);
											Launcher.this.bottomNavigation.addItems(Launcher.this.tabItems);
											Launcher.this.bottomNavigation.setTabTextColors(
													Launcher.this.getResources().getColor(R.color.main_tab_text_color_normal),
													Launcher.this.getResources().getColor(R.color.main_tab_text_color_selected));
											Launcher.this.bottomNavigation.setColored(true);
											Launcher.this.bottomNavigation.setForceTint(false);
											Launcher.this.bottomNavigation.setTitleState(BottomNavigation.TitleState.ALWAYS_SHOW);
											Launcher.this.bottomNavigation.setTranslucentNavigationEnabled(true);
											Launcher.this.bottomNavigation.setBehaviorTranslationEnabled(false);
											Launcher.this.bottomNavigation.setOnTabSelectedListener(new TabSelectedListener(Launcher.this));
											Launcher.this.viewPager.setOffscreenPageLimit(3);
											Launcher.this.fragmentAdapter =
													new MainPagerAdapter(Launcher.this.getSupportFragmentManager());
											Launcher.this.viewPager.setAdapter(Launcher.this.fragmentAdapter);
											// currentFragment is read once here, when the adapter
											// is created.
											Launcher.this.currentFragment = Launcher.this.fragmentAdapter.currentFragment;
										} catch (Exception e) {
											e.printStackTrace();
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							} else {
								(new Thread(new BackgroundTaskRunner(0))).start();
							}
						} else if (!Launcher.this.progressFinished) {
							// Only the first message 7 fills the bar and hands the exit decision
							// to DelayedEnterTask after 500 ms; later ones find progressFinished
							// set and do nothing.
							Launcher.this.progressFinished = true;
							Launcher.this.loadingProgress.setProgress(Launcher.this.loadingProgress.getMax());
							(new Handler()).postDelayed(new DelayedEnterTask(Launcher.this), 500L);
						}
					} else {
						Launcher.this.privacyLayout =
								Launcher.this.findViewById(R.id.layout_privacy);
						SharedPreferences prefs = PreferenceHelper.getPrefs(Launcher.this);
						int privacyShowValue = 0;

						// The flag is read as an int; if it was stored as a string, getInt throws
						// and the string is parsed instead. If both fail, the value stays 0 and
						// the privacy layout is shown.
						try {
							privacyShowValue = prefs.getInt("sp:privacy:show", 0);
						} catch (Exception e) {
							try {
								privacyShowValue =
										Integer.valueOf(prefs.getString("sp:privacy:show", null));
							} catch (Exception e1) {
							}
						}
						if (privacyShowValue == 0) {
							Launcher.this.privacyLayout.setVisibility(View.VISIBLE);
						} else {
							Launcher.this.privacyLayout.setVisibility(View.GONE);
						}
						Launcher.this.privacyCheck =
								Launcher.this.findViewById(R.id.privacy_check);
						// Accepted on an earlier start: the hidden box counts as ticked, so the splash enters.
						Launcher.this.privacyCheck.setChecked(privacyShowValue != 0);
						Launcher.this.privacyCheck.setOnCheckedChangeListener(new PrivacyCheckListener(Launcher.this));
						Launcher.this.findViewById(R.id.privacy_policy_title).setOnClickListener(new DialogOpenClickListener(Launcher.this));
						// The mediation platform from the config is set before the placements are
						// initialised and the mediation SDK is started.
						APIMediation.getIns().setMediationPlat(AdConfigStore.current().mediationPlatform);
						AdPlacements.initPlacements();
						APIMediation.getIns().init(Launcher.this);
						AppUtils.trackEvent("game_open");

						// Starts launched from a notification carry src = "src_notify", and their
						// "dot" extra is logged with the open event.
						if (Launcher.this.getIntent().hasExtra("src") && "src_notify".equals(Launcher.this.getIntent().getStringExtra("src"))) {
							AppUtils.trackEventWithParam("notify_open", Launcher.this.getIntent().getStringExtra("dot"));
						}

						Launcher.this.loadingProgress =
								Launcher.this.findViewById(R.id.loading_progress);
						boolean isMode = AdConfigStore.current().splashAdMode == 1;

						// The splash interstitial is loaded here only in splash mode 1, for
						// non-VIP users, and when none is ready yet; SplashAdCaller cuts the
						// progress short once it loads.
						if (isMode && !AppUtils.isVip(Launcher.this) && !AdManager.isSplashReady(AdPlacements.splashPlacement)) {
							SplashAdCaller mediationCaller = new SplashAdCaller(Launcher.this);
							if (PackageUtils.isRussia) {
								AdManager.loadSplashInterstitial(Launcher.this, 0, AdPlacements.russiaSplashPlacement, mediationCaller);
							} else {
								AdManager.loadSplashInterstitial(Launcher.this, 0, AdPlacements.splashPlacement, mediationCaller);
							}
						}
						Launcher.this.loadingProgress.setVisibility(View.VISIBLE);
						int progressDuration = AdConfigStore.current().progressDuration;
						// VIP users get a fixed 2000 ms bar in place of the configured duration.
						if (AppUtils.isVip(Launcher.this)) {
							progressDuration = 2000;
						}
						Launcher.this.loadingProgress.setMax(progressDuration);
						Logger.d("setProgress isSplashInterstitialLoaded:" +
								AdManager.isSplashReady(AdPlacements.splashPlacement));
						// With an ad already ready, a fixed 3000 ms countdown runs; otherwise the
						// bar runs for progressDuration and ends early if an ad becomes ready.
						if (AdManager.isSplashReady(AdPlacements.splashPlacement)) {
							Launcher.this.splashTimer = new SplashCountdownTimer(Launcher.this, 3000);
						} else {
							Launcher.this.splashTimer = new ProgressCountdownTimer(Launcher.this, progressDuration, progressDuration);
						}
						Launcher.this.splashTimer.start();
						(new Thread(new DialogTimerTask(Launcher.this, 1))).start();
					}
				} else {
					try {
						(new Thread(new LauncherTask(Launcher.this, 0))).start();
						AppSwitchManager.instance.init(Launcher.this.getApplication());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				// Message 4 preloads the reward ad, the splash interstitial, the interstitial and
				// the native ad; the splash load uses russiaSplashPlacement when
				// PackageUtils.isRussia is set.
				AdManager.preloadReward(Launcher.this, AdPlacements.rewardPlacement);
				MediationCaller mediationCaller = new MediationCaller();
				if (PackageUtils.isRussia) {
					AdManager.loadSplashInterstitial(Launcher.this, 0, AdPlacements.russiaSplashPlacement, mediationCaller);
				} else {
					AdManager.loadSplashInterstitial(Launcher.this, 0, AdPlacements.splashPlacement, mediationCaller);
				}
				AdManager.preloadInterstitial(Launcher.this);
				APIMediation.getIns().loadNative(Launcher.this, null, AdPlacements.nativePlacement,
						new NativeRetryCaller(Launcher.this, android.coloring.tm.monetize.R.layout.browser_ad_unified,
						null), android.coloring.tm.monetize.R.layout.browser_ad_unified);
			}
		}
	}
}
