/*
 * Runs one-time SDK setup from any Context. It uses the application context to wire a
 * ContentMonitor into the SessionManager singleton, register activity-lifecycle callbacks, fill
 * static UI-mode and display fields, listen for HDMI audio plug broadcasts and store the context
 * in ContextHolder. It then starts foreground tracking once by seeding the observer with the
 * process's current importance.
 */
package sdk.init;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.view.WindowManager;

import device.DisplayInfo;
import device.HdmiReceiver;

import java.util.Objects;

import lifecycle.ActivityTracker;
import lifecycle.AppStateObserver;
import lifecycle.ContextHolder;
import lifecycle.ForegroundTracker;
import lifecycle.SessionManager;

import monitor.ContentMonitor;

import ui.UiModeTracker;

public final class SdkInitializer
{

    public static final InitState initState = new InitState();

    public static void initialize(Context context)
    {
        Context appContext = context.getApplicationContext();
        // Fails fast with a NullPointerException and this message when the given context has no
        // application context.
        Objects.requireNonNull(appContext, "Application Context cannot be null");
        InitState state = initState;
        // The flag is set before any setup work, so a second call returns at once, including after
        // an earlier call that threw partway.
        if(!state.initialized)
        {
            state.initialized = true;
            SessionManager sessionManager = SessionManager.getInstance();
            // getClass() here throws NullPointerException if settings is null, acting as a null
            // check; options gets the same check below.
            sessionManager.settings.getClass();
            UiModeTracker uiModeTracker = new UiModeTracker();
            Handler handler = new Handler();
            sessionManager.options.getClass();
            sessionManager.contentMonitor = new ContentMonitor(handler, appContext, uiModeTracker, sessionManager);
            ActivityTracker activityCallbacks = ActivityTracker.instance;
            // Lifecycle callbacks can only be registered on an Application, so for other contexts
            // both registrations are skipped.
            boolean isApplication = appContext instanceof Application;
            if(isApplication)
                ((Application)appContext).registerActivityLifecycleCallbacks(activityCallbacks);
            // These statics are process-wide and stay set for later readers of UiModeTracker and
            // DisplayInfo.
            UiModeTracker.uiModeManager = (UiModeManager)appContext.getSystemService(Context.UI_MODE_SERVICE);
            DisplayInfo.density = appContext.getResources().getDisplayMetrics().density;
            DisplayInfo.windowManager = (WindowManager)appContext.getSystemService(Context.WINDOW_SERVICE);
            // The receiver stays registered on the application context for as long as it lives,
            // since nothing here unregisters it.
            IntentFilter filter = new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG);
            appContext.registerReceiver(new HdmiReceiver(), filter);
            ContextHolder.instance.context = appContext.getApplicationContext();
            ForegroundTracker foregroundTracker = ForegroundTracker.instance;
            // This separate guard keeps the observer from being registered twice, even though the
            // outer flag already stops repeat runs.
            if(!foregroundTracker.started)
            {
                AppStateObserver observer = foregroundTracker.observer;
                observer.getClass();
                if(isApplication)
                    ((Application)appContext).registerActivityLifecycleCallbacks(observer);
                observer.listener = foregroundTracker;
                observer.registered = true;
                // getMyMemoryState fills processInfo for the calling process; the process counts
                // as foreground if its importance is IMPORTANCE_FOREGROUND or the observer already
                // sees a foreground activity.
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(processInfo);
                boolean active = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        || observer.hasForegroundActivity();
                observer.foreground = active;
                // The initial state is pushed to listeners first, then copied into the tracker
                // before it is marked started.
                observer.dispatchState(active);
                foregroundTracker.foreground = observer.foreground;
                foregroundTracker.started = true;
            }
        }
    }
}
