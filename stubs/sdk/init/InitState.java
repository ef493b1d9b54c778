// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up.
package sdk.init;

public final class InitState {
    public boolean initialized;
}
