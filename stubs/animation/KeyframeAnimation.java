// Stand-in for Lottie internals (com.airbnb.android:lottie) as the app names them: an animation over keyframes.
package animation;

import java.util.List;

public abstract class KeyframeAnimation {
  public final List<?> keyframes;

  protected KeyframeAnimation(List<?> keyframes) {
    this.keyframes = keyframes;
  }
}
