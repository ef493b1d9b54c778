// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): a timer.
package com.google.firebase.perf.util;

public class Timer {}
