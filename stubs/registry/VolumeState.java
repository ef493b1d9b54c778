// Plain stand-in for an Open Measurement (OM) SDK internal: the device volume last sent to the sessions.
package registry;

public class VolumeState implements app.volume.VolumeListener {
  public float volume;
  public VolumeStore store;
}
