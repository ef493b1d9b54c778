package app.ui;

import gallery.MoreAppsAdapter;

public final class MoreListCallback implements MoreAppsAdapter.ItemListener {
    public final MoreGalleryFragment fragment;

    public MoreListCallback(MoreGalleryFragment fragment) {

        this.fragment = fragment;
    }
}
