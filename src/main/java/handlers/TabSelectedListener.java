package handlers;

import com.calvofen.jesus.Launcher;
import com.calvofen.jesus.tmbottomnavigation.BottomNavigation;

/** Shows the page of the tapped tab, without the page-slide animation. */
public final class TabSelectedListener implements BottomNavigation.OnTabSelectedListener {
    public final Launcher launcher;

    public TabSelectedListener(Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final boolean onTabSelected(int position, boolean wasSelected) {
        launcher.viewPager.setCurrentItem(position, false);
        // Always true, so the bar also selects a tab that was already selected.
        return true;
    }
}
