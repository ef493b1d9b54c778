// Stand-in for Google Play services App Set (com.google.android.gms:play-services-appset).
package com.google.android.gms.appset;

public class AppSetIdInfo {}
