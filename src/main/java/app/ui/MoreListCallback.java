/*
 * Item listener for the top list that holds its gallery fragment; it overrides no listener
 * methods.
 */
package app.ui;

import app.gallery.TopMoreAdapter;

public final class MoreListCallback implements TopMoreAdapter.MoreItemListener {
    public final MoreGalleryFragment fragment;

    public MoreListCallback(MoreGalleryFragment fragment) {

        this.fragment = fragment;
    }
}
