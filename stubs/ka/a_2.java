// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the rollouts interop.
package ka;

public interface a_2 {
  void a(p8.c_2 subscriber);
}
