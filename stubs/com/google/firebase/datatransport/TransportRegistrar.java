// Stand-in for Google datatransport (com.google.android.datatransport:transport-runtime): the transport component registrar.
package com.google.firebase.datatransport;

public class TransportRegistrar {
  public static Object c(m8.s_2 container) { return null; }
}
