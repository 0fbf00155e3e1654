/*
 * Tests ImageAttacher's touch handling under Robolectric on a 100x100 ImageView that holds a
 * 100x100 bitmap. setUp zooms through suppMatrix and updateMatrix, and each test then dispatches
 * hand-built MotionEvents. The tests read the result back by mapping the bitmap's bounds through
 * the view's image matrix. A drag must wait for the touch slop and stop at the image's edge. A
 * fast release must fling until the image's edge meets the view's. Pinches past the scale limits
 * must spring back to MAX_SCALE or MIN_SCALE once the zoom animation has had time to run.
 */
package gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.view.InputDevice;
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
        // Gives the view its 100x100 bounds at once instead of waiting for a layout pass.
        view.layout(0, 0, 100, 100);
        // Zoomed twice: the image spans -50..150 on both axes of the 100x100 view.
        attacher.suppMatrix.postScale(2f, 2f, 50f, 50f);
        // Called after postScale so that the view's image matrix, which shown() reads, already
        // carries the zoom.
        attacher.updateMatrix();
    }

    /**
     * A single-finger event at height 50; the time argument sets the gaps between events, so it
     * sets the speed a fling would see.
     */
    private void touch(int action, float x, long time) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, 50f, 0));
    }

    /**
     * Maps the bitmap's own bounds into view coordinates, so left and right give where the image
     * currently sits.
     */
    private RectF shown() {
        RectF rect = new RectF(0, 0, 100, 100);
        view.getImageMatrix().mapRect(rect);
        return rect;
    }

    @Test
    public void dragMovesTheImageOnlyPastTheTouchSlop() {
        touch(MotionEvent.ACTION_DOWN, 50f, 0);
        // A 3 px move stays within the touch slop, so the image must not move yet.
        touch(MotionEvent.ACTION_MOVE, 53f, 100);
        assertEquals(-50f, shown().left, 0.01f);
        // The shift counts from the down point: 80 - 50 = 30, so left goes from -50 to -20, with
        // no slop subtracted.
        touch(MotionEvent.ACTION_MOVE, 80f, 200);
        assertEquals(-20f, shown().left, 0.01f);
        // Dragged past the left edge, the image stops at it.
        touch(MotionEvent.ACTION_MOVE, 150f, 300);
        assertEquals(0f, shown().left, 0.01f);
        // horizontalEdge is expected to read 0 once the left edge is hit; the fling test expects 1
        // at the right edge.
        assertEquals(0, attacher.horizontalEdge);
    }

    @Test
    public void fastReleaseFlingsWithinBounds() {
        touch(MotionEvent.ACTION_DOWN, 60f, 0);
        // Moves 20 px left every 10 ms, about 2000 px per second, fast enough for the release to
        // start a fling.
        touch(MotionEvent.ACTION_MOVE, 40f, 10);
        touch(MotionEvent.ACTION_MOVE, 20f, 20);
        touch(MotionEvent.ACTION_UP, 0f, 30);
        assertNotNull(attacher.flingRunnable);
        // Only the moves shift the image: 60 to 20 is -40, so left goes from -50 to -90, and the
        // UP at x 0 moves nothing before the looper runs.
        assertEquals(-90f, shown().left, 0.01f);
        // Three seconds of main-looper time let the fling's posted steps run to their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The fling stops at the bound: the 200 px wide image ends at 100 when its left edge is at
        // -100.
        assertEquals(-100f, shown().left, 0.01f);
        assertEquals(100f, shown().right, 0.01f);
        assertEquals(1, attacher.horizontalEdge);
    }

    /** Two fingers on a line through the centre, their distance growing by factor each move. */
    private void pinch(float span, float factor) {
        fingers(MotionEvent.ACTION_DOWN, 1, span, 0);
        // The second finger goes down with pointer index 1 shifted into the action, as Android
        // encodes a POINTER_DOWN.
        fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, span, 1000);
        // Seven moves multiply the span by factor each time: 200 x 1.2^7 is about 717, and 1000 x
        // 0.8^7 is about 210, enough that the test expects each pinch to pass a scale bound.
        for (int i = 1; i <= 7; i++) {
            span *= factor;
            fingers(MotionEvent.ACTION_MOVE, 2, span, 1000 + 1000 * i);
        }
        fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, span, 9000);
        fingers(MotionEvent.ACTION_UP, 1, span, 10000);
    }

    /**
     * Pointer 0 sits half the span left of x 50 and pointer 1 half the span right of it, so the
     * span is their distance apart; with count 1 only the left finger is sent.
     */
    private void fingers(int action, int count, float span, long time) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 50f + (i == 0 ? -span : span) / 2;
            coords[i].y = 50f;
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, count, props, coords, 0, 0, 1f, 1f, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    /**
     * Waits out zoomDuration plus a 50 ms margin on the real clock, then runs what the main looper
     * holds, so the spring-back to the bound has finished before the asserts.
     */
    private void settle() throws InterruptedException {
        Thread.sleep(attacher.zoomDuration + 50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pinchPastABoundSettlesAtTheBound() throws InterruptedException {
        pinch(200f, 1.2f);
        settle();
        assertEquals(ImageAttacher.MAX_SCALE, attacher.getScale(), 0.001f);
        pinch(1000f, 0.8f);
        settle();
        assertEquals(ImageAttacher.MIN_SCALE, attacher.getScale(), 0.001f);
        // At MIN_SCALE the image's left edge lines up with the view's left edge.
        assertEquals(0f, shown().left, 0.01f);
    }
}
