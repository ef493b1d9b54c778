/*
 * Delays a fragment's one-time setup until its view exists and it is visible, then reports each
 * visibility change to subclasses. The first view created is cached. Visibility hints that arrive
 * before then are ignored, and onViewCreated catches up by reading the current hint. onLazyInit
 * runs once per view, always before that view's first onVisibleChanged(true).
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public class LazyLoadFragment extends Fragment {
    public View cachedView;
    public boolean visibleLoaded;
    public boolean needsInit;
    public boolean reuseView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.needsInit = true;
        this.visibleLoaded = false;
        this.cachedView = null;
        this.reuseView = true;
    }

    public void onLazyInit() {

    }

    public void onVisibleChanged(boolean visible) {

    }

    public void onTabSelected(int index){}

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that come before the view is cached are dropped; onViewCreated reads the hint
        // again, so none is lost.
        if (this.cachedView == null) {
            return;
        }
        if (this.needsInit && isVisibleToUser) {
            this.onLazyInit();
            this.needsInit = false;
        }
        if (isVisibleToUser) {
            this.onVisibleChanged(true);
            this.visibleLoaded = true;
        } else if (this.visibleLoaded) {
            this.visibleLoaded = false;
            this.onVisibleChanged(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (this.cachedView == null) {
            this.cachedView = view;
            if (this.getUserVisibleHint()) {
                if (this.needsInit) {
                    this.onLazyInit();
                    this.needsInit = false;
                }
                this.onVisibleChanged(true);
                this.visibleLoaded = true;
            }
        }
        // reuseView is set true in onCreate and onDestroy, so the base class receives the cached
        // view.
        super.onViewCreated(reuseView?this.cachedView:view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view made again later is a new view, so it is cached and initialised again.
        this.needsInit = true;
        this.cachedView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.needsInit = true;
        this.visibleLoaded = false;
        this.cachedView = null;
        this.reuseView = true;
    }
}
