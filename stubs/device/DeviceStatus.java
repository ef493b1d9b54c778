// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up.
package device;

import media.OutputState;

public final class DeviceStatus {
    public static OutputState state = new OutputState();
}
