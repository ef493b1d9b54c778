// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics): the native component.
package p8;

public class a_2 {}
