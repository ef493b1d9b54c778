package com.calvofen.jesus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvofen.config.RequestClient;
import com.calvofen.jesus.item.CommonData;
import com.calvofen.jesus.orm.MyArt;
import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.dialog.PremiumDialog;
import app.dialog.WatchRewardAdDialog;
import app.gallery.PaintListAdapter;
import app.ui.MineFragment;
import app.ui.MoreGalleryFragment;
import app.ui.PaintingListFragment;
import app.ui.ThemeListFragment;
import app.util.AppUtils;
import app.util.PreferenceHelper;
import oshinoko.anime.coloring.paint.by.number.R;

@RunWith(RobolectricTestRunner.class)
// a phone screen, on which the library shows all three paintings
@Config(qualifiers = "w360dp-h760dp")
public class LauncherTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startFresh() throws InterruptedException {
        // The preference cache is static and outlives a test. Clearing it means an earlier test's
        // accepted privacy row is not seen here.
        PreferenceHelper.preferencesCache.clear();
        // this start's database: GameApp's start-up thread opens it under the new files dir
        File model = new File(RuntimeEnvironment.getApplication().getFilesDir(), "objectbox/objectbox/model");
        // Waits up to 250 × 20 ms = 5 s for this start's database model file, then pauses a
        // further 100 ms.
        for (int i = 0; i < 250 && !model.exists(); i++) Thread.sleep(20);
        Thread.sleep(100);
    }

    /**
     * Builds and resumes the launcher, then runs its main looper for the given seconds.
     */
    private static Launcher start(int seconds) {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        idle(seconds);
        return launcher;
    }

    private static void idle(int seconds) {
        // Steps the looper in 100 ms slices, for example 3 seconds gives 30 steps.
        for (int i = 0; i < seconds * 10; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Starts the app, ticks the privacy box once the progress ended and waits for the tabs. */
    private static Launcher enter() {
        Launcher launcher = start(3);
        launcher.privacyCheck.performClick();
        idle(4);
        return launcher;
    }

    private static RecyclerView library(Launcher launcher) {
        // Tab 0 is the gallery, and page 0 of the gallery is the library list.
        MoreGalleryFragment gallery = (MoreGalleryFragment) launcher.fragmentAdapter.fragments.get(0);
        return ((ThemeListFragment) gallery.adapter.fragments.get(0)).recyclerView;
    }

    private static String first(Launcher launcher) {
        return ((CommonData) ((PaintListAdapter) library(launcher).getAdapter()).items.get(0)).getItemId();
    }

    private static PaintListAdapter.UniversalViewHolder tile(Launcher launcher, int position) {
        return (PaintListAdapter.UniversalViewHolder) library(launcher).findViewHolderForAdapterPosition(position);
    }

    /** Opens the my-art tab. */
    private static MineFragment myArt(Launcher launcher) {
        launcher.bottomNavigation.getChildAt(1).performClick();
        idle(1);
        return (MineFragment) launcher.fragmentAdapter.fragments.get(1);
    }

    @Test
    public void privacyRowShowsOnAFirstStartAndTickingItEntersTheThreeTabs() {
        // After only one second the privacy row is still showing, so the click below lands while
        // the progress runs.
        Launcher launcher = start(1);
        assertEquals(View.VISIBLE, launcher.privacyLayout.getVisibility());
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.splash_content).getVisibility());
        // ticked while the loaded splash ad cuts the progress short: the tabs are built once
        launcher.privacyCheck.performClick();
        idle(4);
        assertEquals(View.GONE, launcher.findViewById(R.id.splash_content).getVisibility());
        assertEquals(3, launcher.bottomNavigation.getChildCount());
        assertEquals(3, launcher.viewPager.getAdapter().getCount());

        // accepted: the next start hides the row and enters on its own
        Launcher again = start(3);
        // The acceptance was stored in preferences, so a second start in the same test skips the
        // row.
        assertEquals(View.GONE, again.privacyLayout.getVisibility());
        idle(3);
        assertEquals(View.VISIBLE, again.findViewById(R.id.main_content).getVisibility());
    }

    @Test
    public void theLibraryListsTheBundledPaintingsAndANewOneStartsPlayArea() {
        Launcher launcher = enter();
        RecyclerView list = library(launcher);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("1001", first(launcher));

        tile(launcher, 0).image.performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PlayArea.class.getName(), intent.getComponent().getClassName());
        assertEquals("1001", intent.getStringExtra("itemId"));

        // a video-locked painting opens after the reward video (a tap within a second of the last is ignored)
        AppUtils.lastShown = 0;
        tile(launcher, 2).image.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WatchRewardAdDialog);
        idle(1);
        View watch = ShadowDialog.getLatestDialog().findViewById(R.id.action_button);
        // The action button reacts to touch events, so a down/up pair is dispatched instead of
        // `performClick`.
        watch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        watch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(3);
        intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals("1003", intent.getStringExtra("itemId"));
        // The start through the reward video is marked with "src_ad_video".
        assertEquals("src_ad_video", intent.getStringExtra("src"));
    }

    @Test
    public void aServedPaintingsCoverAndThePolicyPageComeFromTheirSettings() throws Exception {
        File folder = this.folder.getRoot();
        new File(folder, "items/2001").mkdirs();
        Files.write(new File(folder, "catList.json").toPath(), "{\"categories\":[{\"name\":\"All\",\"datas\":[{\"itemId\":\"2001\",\"src\":0}]}]}".getBytes());
        Files.copy(new File("src/main/assets/items/1002/cover.jpg").toPath(), new File(folder, "items/2001/cover.jpg").toPath());
        HttpServer server = ContentServer.start(folder, 0);
        // These URLs are static and shared by every test, so they are restored in the finally
        // block.
        String[] settings = {RequestClient.baseUrl, RequestClient.coverBaseUrl, RequestClient.privacyPolicyUrl};
        try {
            RequestClient.baseUrl = RequestClient.coverBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            RequestClient.privacyPolicyUrl = RequestClient.baseUrl + "/privacy.html";
            Launcher launcher = start(3);
            launcher.findViewById(R.id.privacy_policy_title).performClick();
            WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.loading_web_view);
            // The policy page loads exactly the configured URL.
            assertEquals(RequestClient.privacyPolicyUrl, shadowOf(page).getLastLoadedUrl());
            ShadowDialog.getLatestDialog().dismiss();
            launcher.privacyCheck.performClick();
            idle(4);
            // the list and the cover come on threads of their own
            for (int i = 0; i < 50 && !(tile(launcher, 0).image.getDrawable() instanceof BitmapDrawable && first(launcher).equals("2001")); i++) {
                Thread.sleep(100);
                idle(1);
            }
            assertEquals("2001", first(launcher));
            assertTrue(tile(launcher, 0).image.getDrawable() instanceof BitmapDrawable);
        } finally {
            server.stop(0);
            RequestClient.baseUrl = settings[0];
            RequestClient.coverBaseUrl = settings[1];
            RequestClient.privacyPolicyUrl = settings[2];
        }
    }

    @Test
    public void theLibrarysBannerOpensThePremiumDialog() {
        Launcher launcher = enter();
        View banner = launcher.findViewById(R.id.banner_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 50, 0));
        idle(1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumDialog);
    }

    @Test
    public void aLikedPaintingAppearsUnderFavourites() {
        Launcher launcher = enter();
        // Tile 1 holds painting 1002.
        tile(launcher, 1).likeButton.performClick();
        MineFragment mine = myArt(launcher);
        mine.viewPager.setCurrentItem(2);
        idle(1);
        PaintingListFragment favourites = (PaintingListFragment) mine.pagerAdapter.fragments.get(2);
        assertEquals(1, favourites.adapter.getItemCount());
        assertEquals("1002", ((MyArt) favourites.adapter.items.get(0)).getItemId());
    }

    @Test
    public void aMyArtPageLeftBehindIsDestroyedOnceAndTheOpenPageStaysOpen() {
        Launcher launcher = enter();
        MineFragment mine = myArt(launcher);
        // with one page kept on each side, opening favourites drops the in-progress page
        mine.viewPager.setOffscreenPageLimit(1);
        mine.viewPager.setCurrentItem(2, false);
        idle(1);
        // No EventBus log line may name `PaintingListFragment`.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) {
            assertFalse(item.msg, item.msg.contains(PaintingListFragment.class.getName()));
        }
        // Rebuilding the pages must keep favourites as the open page.
        mine.pagerAdapter.notifyDataSetChanged();
        idle(1);
        assertEquals(2, mine.viewPager.getCurrentItem());
    }

    @Test
    public void theMyArtTabsViewMadeAgainHasItsPagerSetUp() {
        Launcher launcher = enter();
        MineFragment mine = myArt(launcher);
        // what the main pager does to a page it keeps off screen
        FragmentManager manager = launcher.getSupportFragmentManager();
        // Detaching and reattaching destroys and recreates the fragment's view.
        manager.beginTransaction().detach(mine).commitNow();
        manager.beginTransaction().attach(mine).commitNow();
        idle(1);
        ViewPager pager = mine.rootView.findViewById(R.id.frg_mine_viewpager);
        // The field must point at the pager in the new view, not the destroyed one.
        assertSame(pager, mine.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
    }
}
