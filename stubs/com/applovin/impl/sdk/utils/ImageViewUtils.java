// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): image loading.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public final class ImageViewUtils {
  public static void g(Uri uri, ImageView view) {}

  public static void c(Uri uri, ImageView view) {}
}
