// Stand-in for Firebase Installations (com.google.firebase:firebase-installations): the installations API.
package analytics;

public interface AnalyticsService {}
