/*
 * Runs the full start-up path on a simulated device of fixed size and density with native
 * graphics, so drawn views produce real pixels. The launcher's next intent is replayed into
 * HomeActivity. The first tab of the first page is then awaited until its list has rows. After
 * that the window's root view is rendered to a PNG and walked for visible text. Nothing is
 * asserted except through the waits, so a stalled load fails the run, while the screenshot and
 * printed text are left for a person to inspect.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.TabFragment;

/**
 * Starts the app as a user would (see README): the local resource server, the launcher, then the
 * home screen it opens; writes target/home.png and prints the texts on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @Test
    public void run() throws Exception {
        System.out.println("resource server: " + TestSupport.server());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("launcher opened: " + next.getComponent().getClassName());
        // visible() attaches the window so that views are laid out and can be drawn into the
        // screenshot.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();
        HomeFragment page = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        TabFragment tab = (TabFragment) HomeFragment.getFragments(page).get(0);
        // Waits for the tab's binding to exist and for its list to lay out at least one row, which
        // needs the resource server's data to arrive.
        TestSupport.await(() -> tab.mDataBinding != null
                && tab.mDataBinding.rvTab.getChildCount() > 0);
        // A fixed pause lets background work such as image loads finish; the await with an
        // always-true condition then only drains the main looper once more, so their results reach
        // the views.
        Thread.sleep(500);
        TestSupport.await(() -> true);
        View root = home.getWindow().getDecorView();
        Bitmap shot = ImageUtils.view2Bitmap(root);
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
        printTexts(root);
    }

    /**
     * Walks the tree depth first, printing each non-empty TextView in layout order; isShown also
     * needs every ancestor to be visible, so text on hidden pages is left out.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
