// Stand-in for Firebase common (com.google.firebase:firebase-common): the app instance.
package platform;

public class AppInstance {}
