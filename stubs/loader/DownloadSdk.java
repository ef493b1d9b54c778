// Plain stand-in for a download SDK that GameApp initialises (SDK not identified): init only keeps the context.
package loader;

import android.content.Context;

public final class DownloadSdk {
    public static final DownloadSdk INSTANCE = new DownloadSdk();
    public Context context;

    public void init(Context context, Listener listener) {
        this.context = context;
    }

    public interface Listener {
    }
}
