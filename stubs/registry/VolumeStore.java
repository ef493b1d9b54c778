// Plain stand-in for an Open Measurement (OM) SDK internal: the live ad sessions.
package registry;

import java.util.ArrayList;
import java.util.Collection;

import session.AdSession;

public final class VolumeStore {
  public static VolumeStore instance;
  public final Collection<AdSession> sessions = new ArrayList<>();
}
