// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): utilities: a hash, a background run, a JSON array of strings as a set, a blank check, a URI.
package com.facebook.internal;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class c0_2 {
  public static String t(String algorithm, byte[] bytes) {
    try {
      StringBuilder hex = new StringBuilder();
      for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) hex.append(String.format("%02x", b));
      return hex.toString();
    } catch (Exception e) {
      return null;
    }
  }

  public static void I(Runnable runnable) { new Thread(runnable).start(); }

  public static Set<String> f(String json) {
    if (json == null) return null;
    try {
      JSONArray array = new JSONArray(json);
      Set<String> set = new HashSet<>();
      for (int i = 0; i < array.length(); i++) set.add(array.getString(i));
      return set;
    } catch (JSONException e) {
      return null;
    }
  }

  public static boolean z(String s) {
    return s == null || s.length() == 0;
  }

  public static android.net.Uri a(String authority, String path, android.os.Bundle parameters) {
    android.net.Uri.Builder builder = new android.net.Uri.Builder().scheme("https").authority(authority).path(path);
    for (String key : parameters.keySet()) builder.appendQueryParameter(key, String.valueOf(parameters.get(key)));
    return builder.build();
  }
}
