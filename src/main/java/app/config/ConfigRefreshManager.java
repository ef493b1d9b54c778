/*
 * Keeps a config client, an analytics object, a context and a set of watched keys, and calls the
 * client's e(0L) only while that set is non-empty. The four-argument constructor stores its
 * arguments straight into the Object-typed fields. The eight-argument one creates the
 * LinkedHashSet first and passes that same set object to the e_2 constructor.
 */
package app.config;

import analytics.AnalyticsService;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import platform.AppInstance;

public final class ConfigRefreshManager {

    public final Object configClient;
    public final Object analytics;
    public final Context context;
    public final Serializable watchedKeys;

    public ConfigRefreshManager(Application app, Handler handler, String label, String value) {
        this.watchedKeys = value;
        this.context = app;
        this.configClient = handler;
        this.analytics = label;
    }

    public ConfigRefreshManager(AppInstance appInstance, AnalyticsService analytics,
                                com.google.firebase.remoteconfig.internal.c_2 configSource, ConfigStore configStore,
                                Context context, String name,
                                com.google.firebase.remoteconfig.internal.d_2 configOptions,
                                ScheduledExecutorService executor) {
        // The set must exist before the client is built because it is a constructor argument
        // there.
        this.watchedKeys = new LinkedHashSet();

        this.configClient = new com.google.firebase.remoteconfig.internal.e_2(
                appInstance, analytics, configSource, configStore, context, name,
                (LinkedHashSet) this.watchedKeys, configOptions, executor);

        this.analytics = analytics;
        this.context = context;
    }


    /**
     * Casts watchedKeys to LinkedHashSet, so it needs a manager built by the eight-argument
     * constructor; being synchronized, the emptiness check and the call are not interleaved with
     * another synchronized call on this manager.
     */
    public synchronized void refreshIfListening() {
        if (!((LinkedHashSet)this.watchedKeys).isEmpty()) {
            com.google.firebase.remoteconfig.internal.e_2 configClient = (com.google.firebase.remoteconfig.internal.e_2) this.configClient;
            configClient.e(0L);
        }
    }

}
