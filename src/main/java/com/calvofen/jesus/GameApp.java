/*
 * Sets up process-wide state when the application starts. onCreate publishes the instance, hands
 * this context to AppSettings through its property delegate, wires Globals with a lifecycle
 * holder, activity tracker and ad provider, and initializes the ads SDK. It records whether the
 * network or SIM country code starts with ru and fills PlaybackPolicy with device and version
 * values. It then calls initLibraries, which starts background setup, configures the download
 * component and network timeouts, and on Android P and later gives each process its own WebView
 * data lock and clears it. Billing, SDK setup and the colour theme list follow.
 */
package com.calvofen.jesus;

import android.annotation.TargetApi;
import android.app.Application;
import android.coloring.tm.monetize.AdApplication;
import android.coloring.tm.monetize.PackageUtils;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import kotlin.reflect.KProperty;

import androidx.fragment.app.BackgroundInitTask;

import com.yandex.mobile.ads.common.MobileAds;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.Locale;

import oshinoko.anime.coloring.paint.by.number.R;

import app.ads.BillingManager;
import app.ads2.PropertyAccessor;
import config.PlaybackPolicy;
import core.Globals;
import defaults.DefaultAdProvider;
import download.DownloadComponent;
import global.AppSettings;
import helper.AppContextHolder;
import lifecycle.ActivityTracker;
import lifecycle.LifecycleHolder;
import loader.DownloadSdk;
import net.NetConfig;
import app.theme.ColorTheme;
import app.theme.ColorThemeManager;
import provider.AdProvider;
import sdk.init.SdkInitializer;
import analytics.EventTracker;
import app.util.AppUtils;
import app.util.ProcessNames;

public class GameApp extends AdApplication {
    public static GameApp instance;

    public static boolean isTablet;

    /**
     * Frees a stale WebView data lock under app_webview plus the suffix. If the lock can be taken,
     * it is released at once and the file is kept. If another holder has it, tryLock returns null
     * and the file is deleted and recreated empty. Any exception, including an overlapping lock
     * already held in this process, takes the same delete-and-recreate path.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public static void clearWebViewLock(Context context, String suffix) {
        String localDataDir = context.getDataDir().getAbsolutePath();
        String lockFilePath = localDataDir + "/app_webview" + suffix + "/webview_data.lock";

        final File file = new File(lockFilePath);
        if (file.exists()) {
            try {
                RandomAccessFile lockFile = new RandomAccessFile(file, "rw");
                FileLock lock = lockFile.getChannel().tryLock();
                if (lock != null) {
                    lock.close();
                    lockFile.close();
                } else {
                    lockFile.close();
                    if (file.delete()) {
                        try {
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (file.exists() && file.delete()) {
                    try {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
    }

    public final void initLibraries() {
        // Background initialisation runs on its own thread, so onCreate doesn't wait for it.
        BackgroundInitTask backgroundTask = new BackgroundInitTask(this, 1);
        new Thread(backgroundTask).start();

        NoOpDownloadListener downloadListener = new NoOpDownloadListener();
        try {
            // Any Throwable from the download SDK is swallowed, so startup continues.
            DownloadSdk.INSTANCE.init(getBaseContext(), downloadListener);
        } catch (Throwable ignored) {
        }

        AppContextHolder.context = getApplicationContext();
        DownloadComponent.Builder builder = new DownloadComponent.Builder();
        com.liulishuo.filedownloader.download.c_2 componentHolder = com.liulishuo.filedownloader.download.c_2.a_2.a;
        // The holder is updated under its own lock: the new component is installed and the other
        // slots are set to null.
        synchronized (componentHolder) {
            componentHolder.a = new DownloadComponent(builder);
            componentHolder.c = null;
            componentHolder.d = null;
            componentHolder.e = null;
            componentHolder.f = null;
        }
        NetConfig.Builder netClient = new NetConfig.Builder();
        // Read and connect timeouts are both 15000 ms, or 15 s.
        netClient.readTimeout = 15000;
        netClient.connectTimeout = 15000;
        builder.client = new NetConfig.Client(netClient);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String suffix = "";
                String procName = ProcessNames.getProcessName(this);
                // Only a secondary process gets a directory suffix, and an empty name falls back
                // to the package name. For example, process name pkg:remote gives suffix
                // _pkg:remote and lock path app_webview_pkg:remote/webview_data.lock, while the
                // main process keeps app_webview/webview_data.lock. setDataDirectorySuffix must
                // run before any WebView is created in the process.
                if (!TextUtils.equals(getPackageName(), procName)) {
                    if (TextUtils.isEmpty(procName)) {
                        procName = getPackageName();
                    }
                    WebView.setDataDirectorySuffix(procName);
                    suffix = "_" + procName;
                }
                clearWebViewLock(this, suffix);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        instance = this;
        AppSettings settings = AppSettings.INSTANCE;
        // The context is stored through the first delegated property of AppSettings.
        PropertyAccessor contextDelegate = AppSettings.contextDelegate;
        KProperty<Object>[] properties = AppSettings.properties;
        contextDelegate.setValue(settings, properties[0], this);

        AdProvider provider = Globals.provider;
        Globals.application = this;
        LifecycleHolder lifecycleHolder = new LifecycleHolder();
        Globals.lifecycleHolder = lifecycleHolder;
        Application application = lifecycleHolder.application = Globals.application;
        ActivityTracker activityTracker = new ActivityTracker();
        application.registerActivityLifecycleCallbacks(activityTracker);
        lifecycleHolder.activityTracker = activityTracker;
        // A provider that is already set is kept, and DefaultAdProvider is used only when none was
        // set.
        if (provider == null) {
            provider = new DefaultAdProvider();
        }
        Globals.provider = provider;
        lifecycleHolder.provider = provider;

        MobileAds.initialize(this, new NoOpInitListener());
        // The network country is checked before the SIM country, and a failure to read either
        // leaves isRussia false.
        boolean isRussia = false;
        try {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            String networkCountryIso = tm.getNetworkCountryIso();
            String simCountryIso = tm.getSimCountryIso();
            if (!TextUtils.isEmpty(networkCountryIso) && networkCountryIso.toLowerCase(Locale.ROOT).startsWith("ru")) {
                EventTracker.instance.logEvent("user_russia", "network");
                isRussia = true;
            } else if (!TextUtils.isEmpty(simCountryIso) && simCountryIso.toLowerCase(Locale.ROOT).startsWith("ru")) {
                EventTracker.instance.logEvent("user_russia", "sim");
                isRussia = true;
            }
        } catch (Exception ignored) {
        }

        PackageUtils.isRussia = isRussia;

        try {
            isTablet = AppUtils.isTablet(this);
            PlaybackPolicy.sdkVersion = Build.VERSION.SDK_INT;
            int curVersionCode = 0;
            try {
                // If the package lookup fails, the version code stays 0.
                curVersionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
            PlaybackPolicy.versionCode = curVersionCode;
            PlaybackPolicy.cornerRadius = getResources().getDimensionPixelSize(R.dimen.corner_radius);
            PlaybackPolicy.isTablet = isTablet;
            // The painting grids have 3 columns on a tablet and 2 on a phone.
            PlaybackPolicy.spanCount = isTablet ? 3 : 2;
            initLibraries();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These calls sit after the try block, so they still run if PlaybackPolicy setup or
        // initLibraries throws.
        SdkInitializer.initialize(this);
        BillingManager.getInstance().init(this);
        ColorThemeManager.getInstance().themes.add(new ColorTheme("#BBFB9C", "#3AB83A"));
    }
}
