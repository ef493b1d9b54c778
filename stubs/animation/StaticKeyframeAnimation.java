// Stand-in for Lottie internals (com.airbnb.android:lottie) as the app names them: an animation that holds one value.
package animation;

public class StaticKeyframeAnimation extends KeyframeAnimation {
  public StaticKeyframeAnimation(java.util.List<?> keyframes) {
    super(keyframes);
  }
}
