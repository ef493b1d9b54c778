// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics): the rollouts subscriber.
package p8;

public class c_2 {}
