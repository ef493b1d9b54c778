// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): on-device ML models, their files and download tasks.
package ml;

public class Tensor {
  public final int[] shape;
  public final float[] data;

  public Tensor(int[] shape) {
    this.shape = shape;
    int size = 1;
    for (int d : shape) size *= d;
    data = new float[size];
  }
}
