// Plain stand-in for an Open Measurement (OM) SDK internal: a device volume listener.
package app.volume;

public interface VolumeListener {}
