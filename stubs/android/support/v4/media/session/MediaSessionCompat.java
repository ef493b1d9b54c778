// Stand-in for androidx.media (androidx.media:media): a received bundle gets this library's class loader.
package android.support.v4.media.session;

import android.os.Bundle;

public class MediaSessionCompat {
  public static void a(Bundle bundle) {
    if (bundle != null) bundle.setClassLoader(MediaSessionCompat.class.getClassLoader());
  }
}
