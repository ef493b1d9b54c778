// Stand-in for Lottie internals (com.airbnb.android:lottie) as the app names them: a keyframe.
package keyframes;

public class Keyframe {
  public final Object startValue;
  public final Object endValue;

  public Keyframe(Object startValue, Object endValue) {
    this.startValue = startValue;
    this.endValue = endValue;
  }

  public boolean isStatic() {
    return startValue == endValue;
  }
}
