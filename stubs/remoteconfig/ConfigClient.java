// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the activate step.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ConfigClient {
  public static class Cache {
    public Task<b_2> cachedTask;
    public Map<String, Object> storage;
  }

  public interface AbtClient {
    void replaceExperiments(List<Map<String, String>> experiments) throws abt.AbtException;
  }

  public interface Converter {
    Object convert(b_2 configs) throws ConfigException;
  }

  public interface Subscriber {}

  public static class RolloutsPublisher {
    public Converter converter;
    public Set<Subscriber> subscribers;
    public Executor executor;
  }

  public Cache activatedCache;
  public AbtClient abtClient;
  public RolloutsPublisher rolloutsPublisher;

  /**
   * Always empty here, whatever the array holds.
   */
  public static List<Map<String, String>> toExperimentList(org.json.JSONArray experiments) throws org.json.JSONException {
    return new ArrayList<>();
  }
}
