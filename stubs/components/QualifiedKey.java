// Stand-in for Firebase components (com.google.firebase:firebase-components): a qualified component key.
package components;

public class QualifiedKey {}
