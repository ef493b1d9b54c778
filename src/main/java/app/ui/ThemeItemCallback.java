/*
 * Theme list listener holding its theme fragment; it overrides no listener methods.
 */
package app.ui;

import app.gallery.ThemeListAdapter;

public final class ThemeItemCallback implements ThemeListAdapter.ThemeListener {
    public final ThemeListFragment fragment;

    public ThemeItemCallback(ThemeListFragment fragment) {

        this.fragment = fragment;
    }
}
