// Plain stand-in for Mintegral internals (com.mbridge.msdk.oversea): density-independent pixels.
package com.mbridge.msdk.foundation.tools;

import android.content.Context;

public final class ai {
  public static int a(Context context, float dp) { return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f); }
}
