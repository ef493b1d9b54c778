// Stand-in for Firebase Sessions (com.google.firebase:firebase-sessions): a session event.
package com.google.firebase.sessions;

public class v_2 {}
