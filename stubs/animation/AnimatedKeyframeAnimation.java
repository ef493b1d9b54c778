// Stand-in for Lottie internals (com.airbnb.android:lottie) as the app names them: an animation between keyframes.
package animation;

public class AnimatedKeyframeAnimation extends KeyframeAnimation {
  public AnimatedKeyframeAnimation(java.util.List<?> keyframes) {
    super(keyframes);
  }
}
