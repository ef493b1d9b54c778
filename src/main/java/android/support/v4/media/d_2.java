/*
 * Callback contract that receives a loaded child list or signals an error.
 */
package android.support.v4.media;

import java.util.List;

public interface d_2 {

    void onChildrenLoaded(List children);

    void onError();
}
