// Stand-in for the Firebase Analytics connector (com.google.firebase:firebase-analytics).
package j8;

public interface a_2 {
  b_2 d(String origin, o8.b_2 listener);
}
