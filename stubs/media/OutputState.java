// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up.
package media;

public final class OutputState {
    public boolean hdmiPlugged;
}
