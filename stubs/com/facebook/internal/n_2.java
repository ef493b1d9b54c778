// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): gaming dialog actions.
package com.facebook.internal;

public enum n_2 {
  JOIN_TOURNAMENT("join_tournament"), CONTEXT_CREATE("context_create");

  public final String rawValue;

  n_2(String rawValue) {
    this.rawValue = rawValue;
  }
}
