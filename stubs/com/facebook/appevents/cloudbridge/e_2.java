// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the conversions API gateway's retry state.
package com.facebook.appevents.cloudbridge;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class e_2 {
  public static final Set<Integer> a = new HashSet<>();
  public static final Set<Integer> b = new HashSet<>();
  public static int e;
  static final List<Object> pending = new ArrayList<>();

  public static List<Object> b() { return pending; }
}
