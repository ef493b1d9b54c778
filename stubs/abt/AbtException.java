// Stand-in for Firebase A/B Testing (com.google.firebase:firebase-abt).
package abt;

/**
 * Has only the default constructor, unlike Firebase's, which takes a message.
 */
public class AbtException extends Exception {}
