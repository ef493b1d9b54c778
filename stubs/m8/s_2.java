// Stand-in for Firebase components (com.google.firebase:firebase-components): the container a factory reads.
package m8;

public interface s_2 {}
