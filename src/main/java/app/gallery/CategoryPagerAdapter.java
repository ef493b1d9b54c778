/*
 * Supplies a ViewPager with one ThemeListFragment per entry in categories, each created with its
 * page index under "extra_index". Two side tables follow the pages: fragments maps a position to
 * the fragment getItem made for it and loses that entry in destroyItem, while recentFragments
 * keeps the last three objects returned by instantiateItem. refresh walks both tables to push new
 * data into live pages. Page titles come from each category's name, with "All" swapped for the
 * first string of the categories array resource.
 */
package app.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvofen.jesus.item.AllFactory;

import java.util.ArrayList;
import java.util.HashMap;

import app.text.StringJoiner;
import app.ui.ThemeListFragment;
import oshinoko.anime.coloring.paint.by.number.R;

public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    public Activity activity;
    /**
     * Keyed by page position; entries are added in getItem and removed in destroyItem, so it holds
     * only pages the pager still keeps.
     */
    public final SparseArray<Object> fragments = new SparseArray<>();
    /**
     * Raw list of at most three fragments, oldest at index 0, filled by instantiateItem.
     */
    public final ArrayList recentFragments = new ArrayList();
    public final ArrayList<AllFactory.Category> categories = new ArrayList<>();
    /**
     * Maps a category name to its display title; the constructor puts in only the "All" entry.
     */
    public final HashMap<String, String> nameByKey = new HashMap<>();

    public CategoryPagerAdapter(FragmentManager fm, FragmentActivity activity) {
        super(fm);

        // Requires the categories array to have at least one item, since index 0 is read.
        String[] names = activity.getResources().getStringArray(R.array.categories);
        nameByKey.put("All", names[0]);
    }

    // return the fragment of a position
    @NonNull @Override public final Fragment getItem(int position) {
        ThemeListFragment fragment = new ThemeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_index", position);
        fragment.setArguments(bundle);
        // SparseArray.append acts like put, so a later fragment for the same position replaces the
        // earlier one.
        fragments.append(position, fragment);
        return fragment;
    }

    // update data for fragment
    public final void refresh() {
        // The page set is rebuilt only while nothing has been instantiated yet.
        if (recentFragments.size() == 0) {
            notifyDataSetChanged();
        }

        // getItem stores only ThemeListFragment values, and this cast relies on that.
        for (int i = 0; i < fragments.size(); i++) {
            ((ThemeListFragment) fragments.get(fragments.keyAt(i))).refreshData();
        }

        for (int i = 0; i < recentFragments.size(); i++) {
            Object object = recentFragments.get(i);
            // The list is raw, so each entry is type-checked, and fragments whose categoryAdapter
            // is still null are skipped.
            if (object instanceof ThemeListFragment) {
                RecyclerView.Adapter adapter = ((ThemeListFragment) object).categoryAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Dropping the entry makes getItemPosition report POSITION_UNCHANGED for this fragment and
        // stops refresh from calling it.
        fragments.remove(position);
    }

    @Override public final int getCount() {
        return categories.size();
    }

    /**
     * Returns the page position the fragment is tracked under, or -1 (POSITION_UNCHANGED) when it
     * is not tracked.
     */
    @Override public final int getItemPosition(Object object) {
        int index = fragments.indexOfValue(object);
        return index < 0 ? POSITION_UNCHANGED : fragments.keyAt(index);
    }

    @Override public final CharSequence getPageTitle(int position) {
        String categoryName;
        try {
            // An empty list, a position past the end or a null element yields a plain "None".
            // Example: with 2 categories, position 2 gives 2 < 3, so "None".
            if (categories.size() == 0 || categories.size() < position + 1 || categories.get(position) == null) {
                return "None";
            }
            categoryName = categories.get(position).getName();
            if (nameByKey.containsKey(categoryName))
                categoryName = nameByKey.get(categoryName);
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the fallback "All" is used as it is, without the nameByKey lookup.
            categoryName = "All";
        }
        SpannableStringBuilder title = new SpannableStringBuilder(StringJoiner.join(" ", categoryName, " "));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        // The 1.2x size covers every character after the first, so the first character keeps its
        // normal size.
        title.setSpan(sizeSpan, 1, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return title;
    }

    @NonNull
    @Override public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Keeps the window at three: on the fourth call the fragment from the first call is
        // dropped before the new one is added.
        if (recentFragments.size() >= 3) {
            recentFragments.remove(0);
        }
        recentFragments.add(fragment);
        return fragment;
    }
}
