// Stand-in for androidx.media (androidx.media:media): a subscription callback.
package android.support.v4.media;

import java.util.List;

public class MediaBrowserCompat {
  public static class i_2 {
    public static class a_2 implements f_2 {
      @Override
      public void onChildrenLoaded(List children) {}

      @Override
      public void onError() {}

      @Override
      public void onItemsLoaded(List items) {}

      @Override
      public void onOptionsError() {}
    }
  }
}
