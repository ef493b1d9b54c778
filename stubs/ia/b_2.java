// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the config cache client.
package ia;

public class b_2 {
  public com.google.android.gms.tasks.Task c;
}
