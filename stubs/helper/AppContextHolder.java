// Small replacement for FileDownloader's context holder (com.liulishuo.filedownloader, not served).
package helper;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
}
