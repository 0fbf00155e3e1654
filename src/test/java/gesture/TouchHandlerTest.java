package gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchHandlerTest {
    private ImageView view;
    private ImageAttacher attacher;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new ImageView(activity);
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        attacher = new ImageAttacher(view);
        view.layout(0, 0, 100, 100);
        // Zoomed twice: the image spans -50..150 on both axes of the 100x100 view.
        attacher.suppMatrix.postScale(2f, 2f, 50f, 50f);
        attacher.updateMatrix();
    }

    private void touch(int action, float x, long time) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, 50f, 0));
    }

    private RectF shown() {
        RectF rect = new RectF(0, 0, 100, 100);
        view.getImageMatrix().mapRect(rect);
        return rect;
    }

    @Test
    public void dragMovesTheImageOnlyPastTheTouchSlop() {
        touch(MotionEvent.ACTION_DOWN, 50f, 0);
        touch(MotionEvent.ACTION_MOVE, 53f, 100);
        assertEquals(-50f, shown().left, 0.01f);
        touch(MotionEvent.ACTION_MOVE, 80f, 200);
        assertEquals(-20f, shown().left, 0.01f);
        // Dragged past the left edge, the image stops at it.
        touch(MotionEvent.ACTION_MOVE, 150f, 300);
        assertEquals(0f, shown().left, 0.01f);
        assertEquals(0, attacher.horizontalEdge);
    }

    @Test
    public void fastReleaseFlingsWithinBounds() {
        touch(MotionEvent.ACTION_DOWN, 60f, 0);
        touch(MotionEvent.ACTION_MOVE, 40f, 10);
        touch(MotionEvent.ACTION_MOVE, 20f, 20);
        touch(MotionEvent.ACTION_UP, 0f, 30);
        assertNotNull(attacher.flingRunnable);
        assertEquals(-90f, shown().left, 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(-100f, shown().left, 0.01f);
        assertEquals(100f, shown().right, 0.01f);
        assertEquals(1, attacher.horizontalEdge);
    }

    @Test
    public void zoomAnimatorZoomsFromOneScaleToAnother() throws InterruptedException {
        attacher.zoomDuration = 1;
        ZoomAnimator animator = new ZoomAnimator(attacher, 2f, 3f, 50f, 50f);
        Thread.sleep(5);
        animator.run();
        assertEquals(3f, attacher.getScale(), 0.001f);
        assertEquals(-100f, shown().left, 0.01f);
    }
}
