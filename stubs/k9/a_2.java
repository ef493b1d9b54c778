// Stand-in for Firebase components (com.google.firebase:firebase-components): the deferred handler.
package k9;

public class a_2 {
  public interface a_3 {
    void a(b_2 provider);
  }
}
