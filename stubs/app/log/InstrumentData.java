// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): an instrument report.
package app.log;

public class InstrumentData {
  public String reportName;
}
