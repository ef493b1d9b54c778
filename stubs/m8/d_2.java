// Stand-in for Firebase components (com.google.firebase:firebase-components): a component factory.
package m8;

public interface d_2<T> {
  T b(s_2 container);
}
