// Plain stand-in for an Open Measurement (OM) SDK internal that sdk/init/SdkInitializer sets up: it records HDMI audio plugging.
package device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class HdmiReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DeviceStatus.state.hdmiPlugged = intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1;
    }
}
