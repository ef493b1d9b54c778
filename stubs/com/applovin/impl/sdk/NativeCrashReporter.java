// Plain stand-in for AppLovin MAX internals (com.applovin:applovin-sdk): the native crash reporter.
package com.applovin.impl.sdk;

public class NativeCrashReporter {
  public static void a(NativeCrashReporter reporter, com.applovin.impl.sdk.e_2.b_2 report) {}
}
