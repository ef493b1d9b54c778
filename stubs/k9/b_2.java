// Stand-in for Firebase components (com.google.firebase:firebase-components): a deferred provider.
package k9;

public interface b_2 {
  Object get();
}
