// Plain stand-in for Vungle internals (com.vungle:vungle-ads): the activity helper.
package com.vungle.ads.internal.util;

import android.content.Context;

public class a_2 {
  public static void b(Context context, a_2 helper) {}
}
