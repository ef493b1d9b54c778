// Stand-in for Firebase Crashlytics internals (com.google.firebase:firebase-crashlytics): a breadcrumb handler.
package r8;

public class a_2 {}
