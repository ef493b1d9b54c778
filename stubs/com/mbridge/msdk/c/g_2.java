// Plain stand-in for Mintegral internals (com.mbridge.msdk.oversea): an app's settings.
package com.mbridge.msdk.c;

public class g_2 {}
