/*
 * Robolectric tests of the wallpaper screens: opening a wallpaper from a home tab, collecting,
 * sharing, previewing and setting it; the favourites list; and the record screen's use and create
 * tabs with their delete mode. Images come from the local server at TestSupport.server(), and
 * beans builds StkResBean lists whose url and thumbUrl both point at base/files/<name>. State is
 * shared through the single AppSpUtils.spUtils store, cleared in setUp, and through static fields
 * of WallpaperActivity and PicPreviewActivity that tests set before building a screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.king.image.imageviewer.ImageViewerActivity;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TabFragment;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import entity.RecordItem;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {
    /**
     * Server root URL, the prefix of every bean's url and thumbUrl.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = TestSupport.server();
        // The store is one SPUtils for the whole run: start each test empty.
        AppSpUtils.spUtils.clear();
    }

    /**
     * Builds JSON by hand. List.toString joins the object strings as "[{...}, {...}]", which Gson
     * reads as an array. Two calls with the same names give separate but equal-content lists, so
     * one can be stored and the other compared.
     */
    private List<StkResBean> beans(String... names) {
        List<String> json = new ArrayList<>();
        for (String n : names) {
            json.add("{\"url\":\"" + base + "/files/" + n + "\",\"thumbUrl\":\"" + base + "/files/" + n + "\"}");
        }
        return GsonUtils.fromJson(json.toString(), new TypeToken<List<StkResBean>>() {
        }.getType());
    }

    /**
     * Clicks the view, asserts which activity was started and builds it from that same intent, so
     * its extras carry over.
     */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> cls) {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static View row(RecyclerView list, int position, int childId) throws Exception {
        list.scrollToPosition(position);
        // After scrolling, the row may not be laid out yet, so this waits for its holder. A
        // childId of 0 returns the whole row.
        TestSupport.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return childId == 0 ? item : item.findViewById(childId);
    }

    private static void tap(RecyclerView list, int position, int childId) throws Exception {
        row(list, position, childId).performClick();
    }

    private static String viewerUrl(Activity from) {
        // Consumes the next started intent, so each call checks a new launch.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(ImageViewerActivity.EXTRA_URL);
    }

    private static int likes(Activity screen) {
        // Takes the first space-separated token of the count text, so "12 likes" gives 12.
        return Integer.parseInt(((TextView) screen.findViewById(R.id.tvCollectNum)).getText().toString().split(" ")[0]);
    }

    private static int resId(View image) {
        // The resource id the shown drawable was created from, used to tell icons apart.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static String toast() throws Exception {
        // The toast appears after asynchronous work, so this waits for it.
        TestSupport.await(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void wallpaperScreenSwitchesCollectsSharesPreviewsAndSetsTheWallpaper() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first fragment of home is HomeFragment, and its first page is the TabFragment whose
        // list holds four entries.
        HomeFragment page = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        TabFragment tab = (TabFragment) HomeFragment.getFragments(page).get(0);
        TestSupport.await(() -> TabFragment.getTabAdapter(tab).getData().size() == 4);
        tap(tab.mDataBinding.rvTab, 1, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        WallpaperActivity screen = Robolectric.buildActivity(WallpaperActivity.class, next).setup().get();
        ImageView big = screen.findViewById(R.id.ivWallpaper);
        TestSupport.await(() -> big.getDrawable() != null);
        Drawable first = big.getDrawable();

        // Tapping thumbnail 3 replaces the large image and moves the selection off entry 1, the
        // one the screen opened on.
        tap(screen.mDataBinding.rvWallpaper, 3, 0);
        TestSupport.await(() -> big.getDrawable() != null && big.getDrawable() != first);
        StkResBean item = WallpaperActivity.listWallpaper.get(3);
        assertTrue(item.isSelected() && !WallpaperActivity.listWallpaper.get(1).isSelected());

        int likes = likes(screen);
        // Collecting stores the current item, adds one to the count and switches the icon to
        // errowb.
        screen.findViewById(R.id.ivWallpaperCollect).performClick();
        assertEquals(List.of(item), AppSpUtils.getCollectList());
        assertEquals(likes + 1, likes(screen));
        assertEquals(R.drawable.errowb, resId(screen.findViewById(R.id.ivWallpaperCollect)));

        screen.findViewById(R.id.ivWallpaperShare).performClick();
        // Sharing starts a chooser wrapping an ACTION_SEND intent whose text is the wallpaper URL.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(item.getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));

        WallpaperPreviewActivity preview = open(screen, R.id.ivWallpaperPreview, WallpaperPreviewActivity.class);
        View image = preview.findViewById(R.id.ivPreview);
        long t = SystemClock.uptimeMillis();
        // A 20-pixel upward drag keeps the lock mock, while an 80-pixel further drag switches it
        // to another drawable.
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 380, 0));
        assertEquals(R.drawable.preview_lock, resId(preview.findViewById(R.id.ivPreviewMock)));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 300, 0));
        assertEquals(2131230819, resId(preview.findViewById(R.id.ivPreviewMock)));

        // Setting the wallpaper records a use, shows the success toast, dismisses the progress
        // dialog and gives WallpaperManager a system bitmap.
        screen.findViewById(R.id.ivWallpaperDown).performClick();
        assertEquals(List.of(item), AppSpUtils.getUseRecordList());
        assertEquals(screen.getString(R.string.wallpaper_set_success), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        WallpaperManager wallpapers = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void collectUncollectFollowStorageAndAFailedDownloadSaysSo() throws Exception {
        List<StkResBean> both = beans("wp_art_1.png", "missing.png");
        // The statics are set before building, because the screen reads its list and start
        // position from them. "missing.png" is absent from the server.
        WallpaperActivity.listWallpaper = beans("wp_art_1.png", "missing.png");
        WallpaperActivity.selPosition = 0;
        WallpaperActivity screen = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        View collect = screen.findViewById(R.id.ivWallpaperCollect);
        int likes = likes(screen);
        // Two clicks collect and then uncollect, leaving storage empty and the count and icon as
        // before.
        collect.performClick();
        collect.performClick();
        assertTrue(AppSpUtils.getCollectList().isEmpty());
        assertEquals(likes, likes(screen));
        assertEquals(R.drawable.errowa, resId(collect));

        collect.performClick();
        RecyclerView list = screen.mDataBinding.rvWallpaper;
        tap(list, 1, 0);
        // The icon follows the shown item: item 1 is not collected yet, so it shows errowa.
        assertEquals(R.drawable.errowa, resId(collect));
        collect.performClick();
        assertEquals(both, AppSpUtils.getCollectList());
        tap(list, 0, 0);
        assertEquals(R.drawable.errowb, resId(collect));

        tap(list, 1, 0);
        // Item 1 cannot be downloaded, so setting fails with a toast and no system wallpaper
        // bitmap.
        screen.findViewById(R.id.ivWallpaperDown).performClick();
        assertEquals(screen.getString(R.string.wallpaper_set_fail), toast());
        assertNull(shadowOf(WallpaperManager.getInstance(screen)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void favouritesListDeleteDownToTheEmptyTextAndOpenTheViewer() throws Exception {
        List<StkResBean> saved = beans("wp_art_1.png", "wp_art_2.png");
        // The favourites are written straight into the store under the key the collect screen
        // reads.
        AppSpUtils.spUtils.put("key_collect_list", GsonUtils.toJson(saved));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CollectActivity screen = open(home, R.id.ivCollect, CollectActivity.class);
        RecyclerView list = screen.mDataBinding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());

        tap(list, 1, 0);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        // The viewer opens on the thumbnail URL, not the full URL.
        assertEquals(saved.get(1).getThumbUrl(), viewer.getStringExtra(ImageViewerActivity.EXTRA_URL));
        ImageViewerActivity shown = Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup().get();
        ImageView full = (ImageView) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
        TestSupport.await(() -> full.getDrawable() != null);

        // Deleting row 0 removes the first stored item. Deleting again empties storage, hides the
        // list and shows the empty text.
        tap(list, 0, R.id.image_delete);
        assertEquals(saved.subList(1, 2), AppSpUtils.getCollectList());
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0, R.id.image_delete);
        assertTrue(AppSpUtils.getCollectList().isEmpty());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, screen.mDataBinding.textView.getVisibility());
    }

    /** Stores three use records and, through the preview screen, two create records. */
    private RecordActivity records(List<StkResBean> used, String... created) {
        // Use records are written as JSON. Create records come from building the preview once per
        // path, since the preview records its static imgPath.
        AppSpUtils.spUtils.put("key_use_record_list", GsonUtils.toJson(used));
        for (String path : created) {
            PicPreviewActivity.imgPath = path;
            Robolectric.buildActivity(PicPreviewActivity.class).setup();
        }
        return open(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.ivRecord, RecordActivity.class);
    }

    @Test
    public void recordTabsShowStoredRecordsAndOpenTheViewer() throws Exception {
        List<StkResBean> used = beans("wp_city_1.png", "wp_city_2.png", "wp_city_3.png");
        RecordActivity screen = records(used, base + "/files/wp_art_3.png", base + "/files/wp_art_4.png");
        RecyclerView use = screen.mDataBinding.rvUseRecord;
        assertEquals(3, use.getAdapter().getItemCount());
        // Outside delete mode, tapping a row opens the viewer on that record's URL.
        tap(use, 2, 0);
        assertEquals(used.get(2).getUrl(), viewerUrl(screen));

        screen.mDataBinding.ivCreateRecord.performClick();
        RecyclerView create = screen.mDataBinding.rvCreateRecord;
        // Switching to the create tab hides the use list.
        assertEquals(View.GONE, use.getVisibility());
        assertEquals(2, create.getAdapter().getItemCount());
        tap(create, 1, 0);
        assertEquals(base + "/files/wp_art_4.png", viewerUrl(screen));
    }

    @Test
    public void completingDeleteRemovesOnlyTheTickedRecords() throws Exception {
        List<StkResBean> used = beans("wp_city_1.png", "wp_city_2.png", "wp_city_3.png");
        RecordActivity screen = records(used, "/sdcard/a.png", "/sdcard/b.png");
        RecyclerView use = screen.mDataBinding.rvUseRecord;
        // Delete mode shows the complete button and an unticked tick on each row.
        screen.mDataBinding.tvDelete.performClick();
        assertEquals(View.VISIBLE, screen.mDataBinding.tvComplete.getVisibility());
        View tick = row(use, 0, R.id.ivRecordTick);
        assertEquals(View.VISIBLE, tick.getVisibility());
        assertEquals(R.drawable.tick_off, resId(tick));
        // In delete mode taps toggle ticks instead of opening the viewer: row 0 ends ticked and
        // row 2 ends unticked after two taps.
        tap(use, 0, 0);
        tap(use, 2, 0);
        tap(use, 2, 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(R.drawable.tick_on, resId(row(use, 0, R.id.ivRecordTick)));
        assertEquals(R.drawable.tick_off, resId(row(use, 2, R.id.ivRecordTick)));
        // Completing removes only ticked records and leaves delete mode, so the ticks are hidden
        // again.
        screen.mDataBinding.tvComplete.performClick();
        assertEquals(used.subList(1, 3), AppSpUtils.getUseRecordList());
        assertEquals(2, use.getAdapter().getItemCount());
        assertEquals(View.GONE, row(use, 0, R.id.ivRecordTick).getVisibility());

        screen.mDataBinding.ivCreateRecord.performClick();
        screen.mDataBinding.tvDelete.performClick();
        RecyclerView create = screen.mDataBinding.rvCreateRecord;
        tap(create, 0, 0);
        screen.mDataBinding.tvComplete.performClick();
        List<RecordItem> left = AppSpUtils.getCreateRecordList();
        assertEquals(1, left.size());
        assertEquals("/sdcard/b.png", left.get(0).url);
        // Deleting the last create record empties storage and hides the list.
        screen.mDataBinding.tvDelete.performClick();
        tap(create, 0, 0);
        screen.mDataBinding.tvComplete.performClick();
        assertTrue(AppSpUtils.getCreateRecordList().isEmpty());
        assertEquals(View.GONE, create.getVisibility());
    }
}
