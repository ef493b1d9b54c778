// Stand-in for the Unity Ads SDK (com.unity3d.ads:unity-ads): its video player view.
package com.unity3d.services.ads.video;

public class VideoPlayerView {
  public void setAudioFocusRequest(int focus) {}
}
