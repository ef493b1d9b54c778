// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk): media view events.
package com.facebook.ads;

public interface MediaViewListener {
  void onEnterFullscreen(MediaView view);

  void onExitFullscreen(MediaView view);

  void onFullscreenBackground(MediaView view);

  void onFullscreenForeground(MediaView view);

  void onPause(MediaView view);

  void onPlay(MediaView view);

  void onVolumeChange(MediaView view, float volume);

  void onComplete(MediaView view);
}
