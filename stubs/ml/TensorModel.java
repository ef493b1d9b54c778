// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): on-device ML models, their files and download tasks.
package ml;

import java.util.HashMap;
import java.util.Map;

public class TensorModel {
  /** Renames of weight keys; keys not listed keep their name. */
  public static Map<String, String> keyMapping = new HashMap<>();
  public final Map<String, Tensor> weights;

  public TensorModel(Map<String, Tensor> weights) {
    this.weights = weights;
  }
}
