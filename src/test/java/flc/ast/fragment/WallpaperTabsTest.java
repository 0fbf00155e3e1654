/*
 * Drives the home screen's wallpaper tabs under Robolectric against the server from TestSupport.
 * Each test builds HomeActivity, takes its first fragment as the HomeFragment and its child
 * TabFragments, and waits for a tab's adapter to hold four items. The first test checks the tab
 * headers' selImg and nameTv visibility and tab switching. It also checks that tapping a city item
 * starts WallpaperActivity with the adapter's list and the tapped position. The second checks that
 * load-more appends, refresh replaces, the pager's height follows the shown page, and a recreated
 * tab restarts at page 1. The fields home and page are shared by the helpers, so startTab0 must
 * run before settle or until.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.activity.WallpaperActivity;
import flc.ast.view.AutoHeightViewPager;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTabsTest {
    private HomeActivity home;
    private HomeFragment page;

    /**
     * TestSupport.server() is called before the activity is built and any tab loads; the method
     * then blocks until tab 0's adapter holds four items, the size both tests start from.
     */
    private TabFragment startTab0() throws Exception {
        TestSupport.server();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The cast assumes the home page is fragment 0 of the activity's manager; otherwise it
        // throws ClassCastException.
        page = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        TabFragment tab = (TabFragment) HomeFragment.getFragments(page).get(0);
        TestSupport.await(() -> items(tab).size() == 4);
        return tab;
    }

    /**
     * Reads the adapter's data list afresh on each call, so a condition given to await sees items
     * loaded since the last check.
     */
    private static List<StkResBean> items(TabFragment tab) {
        return TabFragment.getTabAdapter(tab).getData();
    }

    /** Lets a second pass and draws a frame, which ends the pager's scroll. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drawing the decor view into a 1x1 bitmap runs a draw pass without any real screen.
        home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        // Idles once more to run whatever the draw pass posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike a bare await, runs settle before each check, so loads, layouts and scrolls that need
     * time or a drawn frame can finish between checks.
     */
    private void until(BooleanSupplier condition) throws InterruptedException {
        TestSupport.await(() -> {
            settle();
            return condition.getAsBoolean();
        });
    }

    @Test
    public void tabsLoadTheirTagAndTapOpensTheWallpaper() throws Exception {
        TabFragment tab = startTab0();
        TabLayout tabs = page.mDataBinding.tabLayout;
        assertEquals(3, tabs.getTabCount());
        // Tab 0 starts selected, so its header shows selImg.
        assertEquals(View.VISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.selImg).getVisibility());
        assertEquals(View.VISIBLE, tabs.getTabAt(1).getCustomView().findViewById(R.id.nameTv).getVisibility());
        assertEquals(TestSupport.server() + "/files/wp_nature_1.png", items(tab).get(0).getUrl());

        tabs.getTabAt(1).select();
        // Fragment 1 belongs to the city tab, which loads its own four items once its tab is
        // selected.
        TabFragment city = (TabFragment) HomeFragment.getFragments(page).get(1);
        TestSupport.await(() -> items(city).size() == 4);
        assertEquals(View.VISIBLE, tabs.getTabAt(1).getCustomView().findViewById(R.id.selImg).getVisibility());
        assertEquals(View.GONE, tabs.getTabAt(0).getCustomView().findViewById(R.id.selImg).getVisibility());
        // Lays out the city list so that a view holder exists at adapter position 2 before it is
        // clicked.
        settle();
        city.mDataBinding.rvTab.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), next.getComponent().getClassName());
        // assertSame checks that WallpaperActivity received the adapter's own list object, not
        // merely an equal list.
        assertSame(items(city), WallpaperActivity.listWallpaper);
        assertEquals(2, WallpaperActivity.selPosition);
        // Position 2 is the third item, and the file names count from 1, so the file is wp_city_3.
        assertEquals(TestSupport.server() + "/files/wp_city_3.png", WallpaperActivity.listWallpaper.get(2).getUrl());
    }

    @Test
    public void loadMoreAppendsRefreshReplacesAndPagerTakesEachPageHeight() throws Exception {
        TabFragment tab = startTab0();
        settle();
        AutoHeightViewPager pager = page.mDataBinding.viewPager;
        // Measured after settle with four items, which the names take as two rows of two.
        int twoRows = pager.getHeight();
        StkResBean first = items(tab).get(0);

        // Loading more should grow the list from 4 to 6 items and keep the old items in front.
        tab.mDataBinding.refreshLayout.autoLoadMore();
        until(() -> items(tab).size() == 6);
        // assertSame proves that the first item is the same object, so load-more appended and did
        // not replace.
        assertSame(first, items(tab).get(0));
        assertEquals(TestSupport.server() + "/files/wp_nature_6.png", items(tab).get(5).getUrl());
        // Six items make three rows, so the pager should grow by half; for example, a 600 px
        // two-row height becomes 900.
        int threeRows = twoRows * 3 / 2;
        until(() -> pager.getHeight() == threeRows);

        // Page 2 is measured when shown.
        TabLayout tabs = page.mDataBinding.tabLayout;
        // Tab 2 also holds four items, so the pager should shrink back to the two-row height.
        tabs.getTabAt(2).select();
        until(() -> pager.getHeight() == twoRows);
        tabs.getTabAt(0).select();
        // Page 0's view was dropped two pages away: made again, it starts from page 1.
        until(() -> tab.getView() != null && items(tab).size() == 4 && TabFragment.getPage(tab) == 1);

        // Loads a second page again so that the refresh below has extra items to drop.
        tab.mDataBinding.refreshLayout.autoLoadMore();
        until(() -> items(tab).size() == 6);
        // Refreshing should return to page 1 with only the first four items.
        tab.mDataBinding.refreshLayout.autoRefresh();
        until(() -> items(tab).size() == 4 && TabFragment.getPage(tab) == 1);
        // Uses assertEquals rather than the assertSame used after load-more, so the refreshed
        // first item only needs to equal the old one.
        assertEquals(first, items(tab).get(0));
    }
}
