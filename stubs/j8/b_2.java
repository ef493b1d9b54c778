// Stand-in for the Firebase Analytics connector (com.google.firebase:firebase-analytics): a registration.
package j8;

public class b_2 {}
