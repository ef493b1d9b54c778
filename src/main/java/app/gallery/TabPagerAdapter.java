package app.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.text.StringJoiner;
import app.ui.PaintingListFragment;

/**
 * Pager with one PaintingListFragment per entry in titles. Each fragment gets its position under
 * "index".
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public Activity activity;
    public final SparseArray<Object> fragments = new SparseArray<>();
    public final ArrayList recentFragments = new ArrayList();
    public final Map<Integer, String> titles;

    /**
     * Titles are looked up by page position, so keys must run from 0 to size minus 1. The
     * LinkedHashMap keeps insertion order.
     */
    public TabPagerAdapter(FragmentManager fm, FragmentActivity activity, LinkedHashMap<Integer, String> titles) {
        super(fm);
        this.titles = titles;
    }

    // return the fragment at the position
    @NonNull @Override public final Fragment getItem(int position) {
        PaintingListFragment fragment = new PaintingListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", position);
        fragment.setArguments(bundle);
        fragments.append(position, fragment);
        return fragment;
    }

    @Override public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Only tracked positions are handled. The fragment manager destroys the fragment that
        // super removed, so only its entry is removed here.
        if (fragments.get(position) != null) {
            fragments.remove(position);
        }
    }

    @Override public final int getCount() {
        return titles.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // Returns the page position the fragment is tracked under, or -1 (POSITION_UNCHANGED)
        // when the fragment is not tracked.
        int index = fragments.indexOfValue(object);
        return index < 0 ? POSITION_UNCHANGED : fragments.keyAt(index);
    }

    @Override public final CharSequence getPageTitle(int position) {
        String title = titles.get(position);
        return new SpannableStringBuilder(StringJoiner.join(" ", title, " "));
    }

    @NonNull
    @Override public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // At most three recent fragments are kept. The oldest is evicted first; the fragment
        // manager alone tears down its view.
        if (recentFragments.size() >= 3) {
            recentFragments.remove(0);
        }
        recentFragments.add(fragment);
        return fragment;
    }
}
