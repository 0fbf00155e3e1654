/*
 * Checks the start-up path and the home screen's navigation. The launcher must hand off to
 * HomeActivity and finish, and HomeActivity must hold three pages with only the first shown.
 * Clicks on the edit tab and on three entry icons are then checked by which page becomes visible
 * or which activity is asked to start next.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import flc.ast.activity.CollectActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.fragment.EditFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWithItsThreePagesAndEntries() throws Exception {
        // Called only for its side effect: the resource hosts point at the local server before any
        // activity loads data.
        TestSupport.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        List<Fragment> pages = home.getSupportFragmentManager().getFragments();
        assertEquals(3, pages.size());
        assertTrue(pages.get(0) instanceof HomeFragment && pages.get(0).isVisible());
        assertTrue(pages.get(1) instanceof IconFragment && pages.get(1).isHidden());
        assertTrue(pages.get(2) instanceof EditFragment && pages.get(2).isHidden());

        home.findViewById(R.id.tvEdit).performClick();
        // Switching to the edit page hides the home page rather than leaving both shown.
        assertTrue(pages.get(2).isVisible() && pages.get(0).isHidden());

        Class<?>[] entries = {RecordActivity.class, CollectActivity.class, SettingActivity.class};
        int[] ids = {R.id.ivRecord, R.id.ivCollect, R.id.ivSetting};
        // ids and entries are parallel arrays: a click on each icon must start the activity at the
        // same index.
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(entries[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
