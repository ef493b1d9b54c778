// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging): the service starter.
package r9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class h_2 {
  public static Task<Integer> a(android.content.Context context, android.content.Intent intent, boolean toForeground) {
    return Tasks.forResult(500);
  }
}
