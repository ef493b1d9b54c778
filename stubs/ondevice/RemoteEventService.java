// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): the on-device event service; there is none, so nothing is sent.
package ondevice;

import java.util.List;

public class RemoteEventService {
  public enum EventType {
    CUSTOM_APP_EVENTS
  }

  public static final RemoteEventService instance = new RemoteEventService();

  public void sendEvents(EventType type, String applicationId, List<?> events) {}
}
