// Plain stand-in for Mintegral internals (com.mbridge.msdk.oversea): the SDK controller.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class c_2 {
  static final c_2 instance = new c_2();
  public Context context;
  public String appId;

  public static c_2 m() { return instance; }

  public Context c() { return context; }

  public String k() { return appId; }
}
