// Plain stand-in for an Open Measurement (OM) SDK internal: a tracked view's model.
package tracking;

public class ViewModel {}
