// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging): an R8-merged continuation returning 403.
package n8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class h_2 implements Continuation<Integer, Integer> {
  public h_2(int kind) {}

  @Override
  public Integer then(Task<Integer> task) {
    return 403;
  }
}
