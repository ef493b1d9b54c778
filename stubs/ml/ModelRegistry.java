// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): on-device ML models, their files and download tasks.
package ml;

import java.io.File;

public final class ModelRegistry {
  public static class ModelTask {
    public String useCase;
    public String versionId;
    public String ruleUri;
    public TensorModel model;
    public File ruleFile;
  }
}
