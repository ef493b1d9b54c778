/*
 * Extends d_2 with callbacks for option-bearing item loads and errors.
 */
package android.support.v4.media;

import java.util.List;

public interface f_2 extends d_2 {

    void onItemsLoaded(List items);

    void onOptionsError();
}
