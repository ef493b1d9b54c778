// Plain stand-in for the set-up globals of an ad SDK that the app inlines in GameApp (SDK not identified).
package core;

import android.app.Application;

import provider.AdProvider;

public final class Globals {
    public static AdProvider provider;
    public static Application application;
    public static Object lifecycleHolder;
}
