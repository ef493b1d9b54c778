/*
 * Download SDK listener with no overridden methods, passed at initialisation.
 */
package com.calvofen.jesus;

import loader.DownloadSdk;

public final class NoOpDownloadListener implements DownloadSdk.Listener {
}
