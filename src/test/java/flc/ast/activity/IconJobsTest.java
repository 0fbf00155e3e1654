/*
 * Drives the icon screens end to end. Apps are added to the shadow package manager with launcher
 * intent filters, icon lists come from the local resource server, and pinned shortcuts land in the
 * shadow ShortcutManager. Helpers wait for RecyclerView rows to bind, read the latest toast's
 * text, follow and build the next started activity, and pull app names out of adapters. Each test
 * starts with one user app installed and pinning supported. Several tests first reach a replace
 * screen through replaceFromLibrary or replaceUserApp, then check its toasts, dialogs and stored
 * icon source.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.shortcut.ScTransitionActivity;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestSupport;
import flc.ast.bean.MyAppBean;
import flc.ast.dialog.IconSelDialog;
import flc.ast.dialog.ShortcutCreateDialog;
import flc.ast.fragment.AppFragment;
import flc.ast.fragment.IconFragment;
import flc.ast.fragment.IconSelTabFragment;
import flc.ast.fragment.IconTabFragment;
import shortcut.ShortcutHelper;
import stark.common.bean.StkResBean;

/** The icon screens, with apps in the package manager and icons from the local resource server. */
@RunWith(RobolectricTestRunner.class)
public class IconJobsTest {
    /**
     * Set by iconPage so that tests can follow the activities the home screen starts.
     */
    private HomeActivity home;

    /**
     * Runs before each test; the server starts only on the first call, and com.user.one is the
     * non-system app that the lists below expect to see.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        install("com.user.one", false);
        pinning(true);
    }

    /**
     * Registers pkg with the label pkg plus " label" and a pkg.Main activity filtered for MAIN and
     * LAUNCHER; system decides whether FLAG_SYSTEM is set, which the app lists use to split system
     * apps from user apps.
     */
    private static void install(String pkg, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        info.applicationInfo.nonLocalizedLabel = pkg + " label";
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        pm.addActivityIfNotPresent(main);
        pm.addIntentFilterForActivity(main, filter);
    }

    /**
     * Sets whether the shadow ShortcutManager reports that pin requests are supported.
     */
    private static void pinning(boolean supported) {
        shadowOf(shortcuts()).setIsRequestPinShortcutSupported(supported);
    }

    private static ShortcutManager shortcuts() {
        return RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
    }

    /**
     * Reads the message of the most recent toast by searching its view for the first TextView.
     */
    private static String toast() {
        return text(ShadowToast.getLatestToast().getView());
    }

    /**
     * Returns the text of the first TextView found depth first, or null if the subtree has none;
     * for a view that is not a ViewGroup, the loop condition stops at once.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = text(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    /**
     * Rows exist only after layout, so this waits until the adapter position has a bound view
     * holder and then returns its item view.
     */
    private static View row(RecyclerView rv, int pos) throws Exception {
        TestSupport.await(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /**
     * Asserts that from last asked to start cls, then builds cls with that same intent so its
     * extras reach the new activity.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /**
     * Reads the adapter's data rather than the visible rows, so names that are off screen are
     * included; every item is cast to MyAppBean.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) names.add(((MyAppBean) o).getName());
        return names;
    }

    /** The launcher's home screen on its icon page, its apps and categories loaded. */
    private IconFragment iconPage() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // The icon page is the second fragment and is shown by clicking its tab.
        home.findViewById(R.id.tvIcon).performClick();
        IconFragment page = (IconFragment) home.getSupportFragmentManager().getFragments().get(1);
        // The page counts as loaded once the app adapter has items and the category list has laid
        // out a row.
        TestSupport.await(() -> count(page.mDataBinding.rvApp) > 0 && page.mDataBinding.rvIconType.getChildCount() > 0);
        return page;
    }

    /**
     * The two tabs load separately, so this waits for both bindings and for at least one app
     * across the two.
     */
    private static AppActivity appList() throws Exception {
        AppActivity act = Robolectric.buildActivity(AppActivity.class).setup().visible().get();
        TestSupport.await(() -> tab(act, 0).mDataBinding != null && tab(act, 1).mDataBinding != null
                && count(tab(act, 0).mDataBinding.rvApp) + count(tab(act, 1).mDataBinding.rvApp) > 0);
        return act;
    }

    private static AppFragment tab(AppActivity act, int i) {
        return (AppFragment) AppActivity.getFragments(act).get(i);
    }

    private static IconTabFragment iconTab(IconActivity act) throws Exception {
        IconTabFragment tab = (IconTabFragment) IconActivity.getFragments(act).get(0);
        TestSupport.await(() -> tab.mDataBinding != null && count(tab.mDataBinding.iconList) > 0);
        return tab;
    }

    /**
     * Opens the icon library and clicks its third icon, reaching the replace screen with that icon
     * chosen but no app.
     */
    private static IconReplaceActivity replaceFromLibrary() throws Exception {
        IconActivity act = Robolectric.buildActivity(IconActivity.class).setup().visible().get();
        row(iconTab(act).mDataBinding.iconList, 2).performClick();
        return next(act, IconReplaceActivity.class);
    }

    /**
     * Opens the app list and clicks com.user.one in the second tab, reaching the replace screen
     * with that app chosen but no icon.
     */
    private static IconReplaceActivity replaceUserApp() throws Exception {
        AppActivity act = appList();
        RecyclerView apps = tab(act, 1).mDataBinding.rvApp;
        row(apps, names(apps).indexOf("com.user.one")).performClick();
        return next(act, IconReplaceActivity.class);
    }

    @Test
    public void iconHomeShowsUserAppsAndCategoriesAndOpensTheirScreens() throws Exception {
        // A system app is added so the test can show that the home page leaves it out.
        install("com.sys.one", true);
        IconFragment page = iconPage();
        assertTrue(names(page.mDataBinding.rvApp).contains("com.user.one"));
        assertFalse(names(page.mDataBinding.rvApp).contains("com.sys.one"));
        RecyclerView types = page.mDataBinding.rvIconType;
        assertEquals(6, count(types));
        RecyclerView icons = row(types, 0).findViewById(R.id.rvIconTypeList);
        // The first of the six categories holds seven icons, and the image of its first icon must
        // finish loading.
        TestSupport.await(() -> count(icons) == 7 && icons.getChildCount() > 0
                && ((ImageView) icons.getChildAt(0).findViewById(R.id.ivIconTab)).getDrawable() != null);
        // Both the all link and the more icon open the app list, and a category row opens the icon
        // library.
        page.mDataBinding.tvAll.performClick();
        next(home, AppActivity.class);
        page.mDataBinding.ivMore.performClick();
        next(home, AppActivity.class);
        row(types, 1).performClick();
        next(home, IconActivity.class);
    }

    @Test
    public void appListSplitsSystemAppsAndOpensReplaceWithTheApp() throws Exception {
        install("com.sys.one", true);
        iconPage().mDataBinding.tvAll.performClick();
        AppActivity act = next(home, AppActivity.class);
        TestSupport.await(() -> tab(act, 0).mDataBinding != null && count(tab(act, 0).mDataBinding.rvApp) > 0
                && count(tab(act, 1).mDataBinding.rvApp) > 0);
        // Tab 0 holds only system apps; tab 1 holds user apps, including this app's own package
        // flc.ast.
        assertEquals(List.of("com.sys.one"), names(tab(act, 0).mDataBinding.rvApp));
        assertTrue(names(tab(act, 1).mDataBinding.rvApp).containsAll(List.of("com.user.one", "flc.ast")));
        assertFalse(names(tab(act, 1).mDataBinding.rvApp).contains("com.sys.one"));
        row(tab(act, 0).mDataBinding.rvApp, 0).performClick();
        IconReplaceActivity rep = next(act, IconReplaceActivity.class);
        // type is a static field: it is 0 after picking an app here and 1 after picking a library
        // icon below.
        assertEquals(0, IconReplaceActivity.type);
        assertNotNull(rep.mDataBinding.ivAppIcon.getDrawable());
        assertEquals("com.sys.one label", rep.mDataBinding.tvAppName.getText().toString());
        assertEquals("com.sys.one label", rep.mDataBinding.etAppName.getText().toString());
    }

    @Test
    public void iconLibraryShowsSixTabsAndOpensReplaceAndReplaceAll() throws Exception {
        RecyclerView types = iconPage().mDataBinding.rvIconType;
        // Clicks the category row's own item layout rather than an icon inside it.
        row(types, 0).findViewById(R.id.rl_icon_list_item).performClick();
        IconActivity act = next(home, IconActivity.class);
        assertEquals(6, act.mDataBinding.tabLayout.getTabCount());
        IconTabFragment tab = iconTab(act);
        List<?> icons = ((BaseQuickAdapter<?, ?>) tab.mDataBinding.iconList.getAdapter()).getData();
        assertEquals(7, icons.size());
        row(tab.mDataBinding.iconList, 2).performClick();
        IconReplaceActivity rep = next(act, IconReplaceActivity.class);
        assertEquals(1, IconReplaceActivity.type);
        // The icon source is the server's file URL for the third item, matching the clicked row.
        assertEquals(TestSupport.server() + "/files/TTPsQfJgMsq_3.png", IconReplaceActivity.getIconSrc(rep));
        TestSupport.await(() -> rep.mDataBinding.ivLogoIcon.getDrawable() != null);
        tab.mDataBinding.iconImage.performClick();
        AllReplaceActivity all = next(act, AllReplaceActivity.class);
        // The replace-all screen receives the same icon list through a static field and shows one
        // row per icon.
        assertEquals(icons, AllReplaceActivity.sIconList);
        assertEquals(7, count(all.mDataBinding.recyclerView));
    }

    @Test
    public void replaceOneIconPinsItsShortcut() throws Exception {
        // Each missing input gets its own toast, in order: the app first, then the name, and only
        // then does the dialog open.
        IconReplaceActivity rep = replaceFromLibrary();
        rep.mDataBinding.tvReplaceCreate.performClick();
        assertEquals(rep.getString(R.string.replace_app_first_tip), toast());
        rep.mDataBinding.ivAppIcon.performClick();
        RecyclerView apps = ShadowDialog.getLatestDialog().findViewById(R.id.rvSelApp);
        TestSupport.await(() -> names(apps).contains("com.user.one"));
        row(apps, names(apps).indexOf("com.user.one")).performClick();
        assertEquals("com.user.one label", rep.mDataBinding.tvAppName.getText().toString());
        rep.mDataBinding.tvReplaceCreate.performClick();
        assertEquals(rep.getString(R.string.replace_name_first_tip), toast());
        // Both a typed name and a loaded icon image are needed before create opens the dialog.
        rep.mDataBinding.etAppName.setText("Mine");
        TestSupport.await(() -> rep.mDataBinding.ivLogoIcon.getDrawable() != null);
        rep.mDataBinding.tvReplaceCreate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Mine", ((TextView) dialog.findViewById(R.id.etAppName)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(R.id.ivShortcutIcon)).getDrawable());
        TextView tip = dialog.findViewById(R.id.tvTip);
        // Calling updateDrawState on a fresh paint reveals how the tip's first clickable span is
        // drawn; it must be red.
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        TextPaint paint = new TextPaint();
        links[0].updateDrawState(paint);
        assertEquals(Color.RED, paint.getColor());
        dialog.findViewById(R.id.btnConfirm).performClick();
        // The success toast is compared with a string read by a numeric resource id.
        assertEquals(rep.getString(2131821176), toast());
        // Confirming pins exactly one shortcut, labelled with the typed name.
        assertEquals(1, shortcuts().getPinnedShortcuts().size());
        assertEquals("Mine", shortcuts().getPinnedShortcuts().get(0).getShortLabel().toString());
    }

    @Test
    public void replaceRefusesWithoutIconOrPinningAndTakesTheAlbumIcon() throws Exception {
        // The user app has a name but no icon, so the first refusal concerns the logo.
        IconReplaceActivity rep = replaceUserApp();
        rep.mDataBinding.tvReplaceCreate.performClick();
        assertEquals(rep.getString(R.string.replace_logo_first_tip), toast());
        rep.mDataBinding.ivLogoIcon.performClick();
        // The upload choice starts the album picker for a result; that result is then fed back
        // with the picked URL as the path extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivAddBgTipUpload).performClick();
        Intent album = shadowOf(rep).getNextStartedActivityForResult().intent;
        assertEquals(AlbumChooseActivity.class.getName(), album.getComponent().getClassName());
        String path = TestSupport.server() + "/files/TTPsQfJgMsq_1.png";
        shadowOf(rep).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("path", path));
        assertEquals(path, IconReplaceActivity.getIconSrc(rep));
        TestSupport.await(() -> rep.mDataBinding.ivLogoIcon.getDrawable() != null);
        // When pinning is reported as unsupported, create stops at a toast and no shortcut dialog
        // opens.
        pinning(false);
        rep.mDataBinding.tvReplaceCreate.performClick();
        assertEquals(rep.getString(R.string.pic_not_support), toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShortcutCreateDialog);
    }

    /** Lets the refresh layout's timed steps run; true once it is idle again. */
    private static boolean settled(IconSelTabFragment tab) {
        // Each poll advances the main looper clock by 100 ms, so delayed steps run without waiting
        // in real time.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return tab.mDataBinding.refreshLayout.getState() == RefreshState.None;
    }

    @Test
    public void iconPickerPagesAndTakesOneSelection() throws Exception {
        IconReplaceActivity rep = replaceUserApp();
        rep.mDataBinding.ivLogoIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivAddBgTipChoose).performClick();
        // Choose opens the picker dialog with six category tabs, and confirming with nothing
        // chosen gives a failure toast.
        TestSupport.await(() -> IconReplaceActivity.getIconSelDialog(rep).getView() != null);
        IconSelDialog sel = IconReplaceActivity.getIconSelDialog(rep);
        assertEquals(6, IconSelDialog.getFragments(sel).size());
        sel.getView().findViewById(R.id.ivConfirm).performClick();
        assertEquals(rep.getString(R.string.icon_sel_fail_hint), toast());
        IconSelTabFragment tab = (IconSelTabFragment) IconSelDialog.getFragments(sel).get(0);
        TestSupport.await(() -> tab.mDataBinding != null && count(tab.mDataBinding.rvIcon) == 7);
        // A second page's item is picked, then the refresh below shrinks the list to page 1.
        IconSelTabFragment.getTabAdapter(tab).addData(new ArrayList<>(IconSelTabFragment.getTabAdapter(tab).getData()));
        row(tab.mDataBinding.rvIcon, 7).performClick();
        IconSelTabFragment.getTabAdapter(tab).removeAt(0);
        // Advancing one second lets pending timed work finish before the refresh starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tab.mDataBinding.refreshLayout.autoRefresh();
        TestSupport.await(() -> settled(tab) && count(tab.mDataBinding.rvIcon) == 7);
        tab.mDataBinding.refreshLayout.autoLoadMore();
        // Loading more sets the page counter to 2, and the list still shows seven items
        // afterwards.
        TestSupport.await(() -> settled(tab) && IconSelTabFragment.getPage(tab) == 2);
        assertEquals(7, count(tab.mDataBinding.rvIcon));
        // Clicking row 1 and then row 3 leaves exactly one item selected, and row 3's URL is the
        // icon that confirm must store.
        row(tab.mDataBinding.rvIcon, 1).performClick();
        row(tab.mDataBinding.rvIcon, 3).performClick();
        int selected = 0;
        for (StkResBean b : IconSelTabFragment.getTabAdapter(tab).getData()) selected += b.isSelected() ? 1 : 0;
        assertEquals(1, selected);
        String icon = IconSelTabFragment.getTabAdapter(tab).getItem(3).getUrl();
        sel.getView().findViewById(R.id.ivConfirm).performClick();
        assertEquals(icon, IconReplaceActivity.getIconSrc(rep));
        // Confirming also closes the dialog, so it is no longer added.
        TestSupport.await(() -> rep.mDataBinding.ivLogoIcon.getDrawable() != null && !sel.isAdded());
    }

    @Test
    public void replaceAllKeepsTypedNamesAndPinsEveryRowWithAnApp() throws Exception {
        IconActivity act = Robolectric.buildActivity(IconActivity.class).setup().visible().get();
        iconTab(act).mDataBinding.iconImage.performClick();
        AllReplaceActivity all = next(act, AllReplaceActivity.class);
        RecyclerView rows = all.mDataBinding.recyclerView;
        // Picks the first and the last row so that both ends of the list get an app.
        int[] picked = {0, count(rows) - 1};
        String[] apps = {"com.user.one", "flc.ast"};
        for (int i = 0; i < 2; i++) {
            row(rows, picked[i]).findViewById(R.id.button_sel).performClick();
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewSelApp);
            // Each dialog's list is awaited until com.user.one is present; the second pass then
            // picks flc.ast from the same list.
            TestSupport.await(() -> names(list).contains(apps[0]));
            row(list, names(list).indexOf(apps[i])).performClick();
            // The first row's name is typed after its app is chosen, because choosing an app fills
            // in the name, as the far row's app label shows.
            if (i == 0) ((EditText) row(rows, 0).findViewById(R.id.etAppName)).setText("Notes Row");
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Every row has a laid-out view, and the name typed on row 0 survived picking the second
        // app.
        assertEquals(count(rows), rows.getChildCount());
        assertEquals("Notes Row", ((EditText) row(rows, 0).findViewById(R.id.etAppName)).getText().toString());
        EditText far = row(rows, picked[1]).findViewById(R.id.etAppName);
        assertEquals(all.getString(R.string.app_name), far.getText().toString());
        // An empty name on a row with an app blocks pinning with the enter_text toast.
        far.setText("");
        all.mDataBinding.imageRight.performClick();
        assertEquals(all.getString(R.string.enter_text), toast());
        far.setText("Far Row");
        all.mDataBinding.imageRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        // Pinning is delayed: nothing is pinned right after confirm, and advancing the looper one
        // second pins both rows.
        assertTrue(shortcuts().getPinnedShortcuts().isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Map<String, String> opens = new HashMap<>();
        for (ShortcutInfo s : shortcuts().getPinnedShortcuts()) {
            // The stored entry for each shortcut id is split on double quotes, and its fourth
            // piece is taken as the package the shortcut opens.
            opens.put(s.getShortLabel().toString(), ShortcutHelper.store.getString(s.getId()).split("\"")[3]);
        }
        // Only the two rows with apps are pinned, each opening its own package.
        assertEquals(Map.of("Notes Row", "com.user.one", "Far Row", "flc.ast"), opens);
    }

    @Test
    public void pinnedShortcutOpensItsStoredApp() {
        // Pins directly through ShortcutHelper, then launches the transition activity with the
        // pinned shortcut's intent.
        ShortcutHelper.addPinnedShortcut("One", IconCompat.createWithResource(RuntimeEnvironment.getApplication(),
                R.drawable.ic_more), "com.user.one");
        Intent pinned = shortcuts().getPinnedShortcuts().get(0).getIntent();
        ScTransitionActivity open = Robolectric.buildActivity(ScTransitionActivity.class, pinned).setup().get();
        // The stored package's launcher activity is started, and the transition activity finishes.
        assertEquals(new ComponentName("com.user.one", "com.user.one.Main"),
                shadowOf(open).getNextStartedActivity().getComponent());
        assertTrue(open.isFinishing());
        // With an id that has no stored entry, nothing is started, but the activity still
        // finishes.
        pinned.putExtra("shortcut_id", "SCID_unknown");
        open = Robolectric.buildActivity(ScTransitionActivity.class, pinned).setup().get();
        assertNull(shadowOf(open).getNextStartedActivity());
        assertTrue(open.isFinishing());
    }
}
