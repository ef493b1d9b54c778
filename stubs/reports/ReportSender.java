// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the report sender.
package reports;

public class ReportSender {
  public Object transport;
}
