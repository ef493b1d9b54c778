// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging): the token store.
package com.google.firebase.messaging;

public class a_2 {}
