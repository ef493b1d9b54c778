/*
 * Supplies the top-level tabs to a ViewPager from fragments created once in the constructor, and
 * remembers which tab is primary so callers can reach the visible fragment through
 * currentFragment.
 */
package app.gallery;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.LazyLoadFragment;
import app.ui.MineFragment;
import app.ui.MoreGalleryFragment;
import app.ui.MoreTabFragment;

import java.util.ArrayList;

/**
 * ViewPager 适配器
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Owned for the adapter's lifetime; getItem returns these same instances rather than new ones,
     * and getCount is the list size, 3 after construction.
     */
    public final ArrayList<LazyLoadFragment> fragments = new ArrayList<LazyLoadFragment>();
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    public LazyLoadFragment currentFragment;

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        // Tab order is fixed: index 0 is the gallery, 1 is Mine, 2 is the more tab. Positions
        // match this list.
        fragments.clear();
        fragments.add(new MoreGalleryFragment());
        fragments.add(new MineFragment());
        fragments.add(new MoreTabFragment());
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (currentFragment != object) {
            // The cast holds because every item getItem hands out is a LazyLoadFragment.
            currentFragment = (LazyLoadFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }
}
