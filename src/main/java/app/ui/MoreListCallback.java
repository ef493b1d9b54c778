package app.ui;

import app.gallery.MoreAdapter2;

public final class MoreListCallback implements MoreAdapter2.MoreItemListener {
    public final MoreGalleryFragment fragment;

    public MoreListCallback(MoreGalleryFragment fragment) {

        this.fragment = fragment;
    }
}
