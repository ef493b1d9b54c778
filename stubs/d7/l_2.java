// Stand-in for Firebase common (com.google.firebase:firebase-common): a platform value read from the context.
package d7;

import android.content.Context;

public class l_2 {
  public interface a_2 {
    String a(Context context);
  }
}
