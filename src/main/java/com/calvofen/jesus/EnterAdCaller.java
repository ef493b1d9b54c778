/*
 * Ad callback that keeps the base class's behaviour, used for the share-return interstitial.
 */
package com.calvofen.jesus;

import android.coloring.tm.monetize.MediationCaller;

public final class EnterAdCaller extends MediationCaller
{
}
