/*
 * Turns raw touch events into panning and flinging for the ImageAttacher found through
 * host.target, which must be an ImageAttacher or the casts throw. ACTION_DOWN starts a
 * VelocityTracker and records the start point. MOVE translates the attacher's supp matrix once the
 * finger has moved past the touch slop, and at image edges lets the parent take the gesture. UP
 * may start a FlingRunnable bounded by the mapped drawable rectangle, and UP and CANCEL both
 * recycle the tracker. The pointer id and index are kept across POINTER_UP, and MOVE checks the
 * ScaleGestureDetector built here so panning pauses during a pinch.
 */
package gesture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import anim.FlingRunnable;

import media.MultiCallback;

/**
 * TouchHandler  触摸事件处理
 */
public final class TouchHandler {

    /**
     * Pointer ids are never negative, so -1 marks "no active pointer".
     */
    private static final int INVALID_POINTER_ID = -1;

    public final ScaleGestureDetector scaleDetector;
    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;

    public float lastX;
    public float lastY;

    /**
     * Both values come from ViewConfiguration scaled to screen density: the slowest fling speed in
     * pixels per second, and how far a finger must move before it counts as a scroll.
     */
    public final float minFlingVelocity;
    public final float touchSlop;

    /**
     * Once set, this stays true until the next DOWN, so later small moves still pan.
     */
    public boolean isScrolling;

    public VelocityTracker velocityTracker;
    public final MultiCallback host;

    public TouchHandler(Context context, MultiCallback host) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();
        this.host = host;
        final ScaleListener listener = new ScaleListener(this);
        scaleDetector = new ScaleGestureDetector(context, listener);
    }

    public void onTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);

                // A new tracker is obtained for each gesture and released on UP or CANCEL.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                try {
                    // If reading by index throws, the plain getX() falls back to the first pointer
                    // in the event.
                    lastX = ev.getX(activePointerIndex);
                } catch (Exception e) {
                    lastX = ev.getX();
                }
                try {
                    lastY = ev.getY(activePointerIndex);
                } catch (Exception e) {
                    lastY = ev.getY();
                }
                isScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x, y;
                try {
                    x = ev.getX(activePointerIndex);
                } catch (Exception e) {
                    x = ev.getX();
                }
                try {
                    y = ev.getY(activePointerIndex);
                } catch (Exception e) {
                    y = ev.getY();
                }
                float dx = x - lastX, dy = y - lastY;
                if (!isScrolling) {
                    //防止不小心有滑动
                    isScrolling = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
                }
                if (isScrolling) {
                    ImageAttacher attacher = (ImageAttacher) this.host.target;
                    // 不是缩放事件才触发滑动
                    if (!attacher.touchHandler.scaleDetector.isInProgress()) {
                        // The supp matrix gets the raw finger delta, and updateMatrix then applies
                        // it to the view.
                        attacher.suppMatrix.postTranslate(dx, dy);
                        attacher.updateMatrix();

                        ViewParent parent = attacher.imageView.getParent();
                        if (attacher.allowParentIntercept
                                && !attacher.touchHandler.scaleDetector.isInProgress()
                                && !attacher.blockParentIntercept) {
                            // 到达边缘时交还父容器处理
                            if ((attacher.horizontalEdge == 2 ||
                                    (attacher.horizontalEdge == 0 && dx >= 1f) ||
                                    (attacher.horizontalEdge == 1 && dx <= -1f)) ||
                                    ((attacher.verticalEdge == 0 && dy >= 1f) ||
                                            (attacher.verticalEdge == 1 && dy <= -1f))) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else {
                            // When parent interception is not allowed or is blocked, the parent is
                            // told not to intercept, so this view keeps the whole gesture.
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                    // While scrolling, the last point advances on each move, so every later delta
                    // is measured from the previous event.
                    lastX = x;
                    lastY = y;
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;
                if (null != velocityTracker) {
                    //回收
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                if (isScrolling && velocityTracker != null) {
                    try {
                        lastX = ev.getX(activePointerIndex);
                    } catch (Exception e) {
                        lastX = ev.getX();
                    }
                    try {
                        lastY = ev.getY(activePointerIndex);
                    } catch (Exception e) {
                        lastY = ev.getY();
                    }
                    velocityTracker.addMovement(ev);
                    // Units of 1000 give pixels per second, the same unit as minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();
                    // Either axis alone can start a fling: with vX=-30, vY=900 and a minimum of
                    // 50, vY passes.
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        ImageAttacher attacher = (ImageAttacher) this.host.target;
                        FlingRunnable fr = new FlingRunnable(attacher, attacher.imageView.getContext());
                        attacher.flingRunnable = fr;
                        View v = attacher.imageView;
                        int widthSize = v.getWidth();
                        int heightSize = v.getHeight();
                        int paddingWidth = v.getPaddingLeft() + v.getPaddingRight();
                        int paddingHeight = v.getPaddingTop() + v.getPaddingBottom();
                        int viewWidth = widthSize - paddingWidth;
                        int viewHeight = heightSize - paddingHeight;
                        // The scroller works in scroll offsets (startX is -rect.left), which move
                        // opposite to the finger, so the velocities are negated.
                        int velocityX = (int) -vX;
                        int velocityY = (int) -vY;

                        // Bounds are corrected before the draw matrix is read, so the rectangle
                        // reflects the clamped position.
                        attacher.checkMatrixBounds();
                        Matrix matrix = attacher.getDrawMatrix();
                        Drawable drawable = attacher.imageView.getDrawable();
                        final RectF rect;
                        if (drawable != null) {
                            rect = attacher.displayRect;
                            rect.set(0f, 0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            matrix.mapRect(rect);
                        } else {
                            rect = null;
                        }
                        if (rect != null) {
                            int minX, maxX, minY, maxY;

                            // Example: an image mapped to left=-200 and width 1000 in a 600px-wide
                            // view gives startX 200 and a range of 0 to 400. An image no wider
                            // than the view gets min = max = startX, so that axis stays fixed.
                            final int startX = Math.round(-rect.left);
                            if (viewWidth < rect.width()) {
                                maxX = Math.round(rect.width() - viewWidth);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }

                            final int startY = Math.round(-rect.top);
                            if (viewHeight < rect.height()) {
                                maxY = Math.round(rect.height() - viewHeight);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            fr.currentX = startX;
                            fr.currentY = startY;
                            if (startX != maxX || startY != maxY) {

                                fr.scroller.fling(startX, startY, velocityX, velocityY, minX,
                                        maxX, minY, maxY, 0, 0);
                            }
                        }
                        // The runnable is posted even when no drawable exists or no fling was
                        // started; it then runs with the scroller as left here.
                        v.post(attacher.flingRunnable);
                    }
                }
                if (null != velocityTracker) {
                    //回收
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the active finger lifts, the other of the first two pointers takes
                    // over, and the last point resets to it so the next move does not jump.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }

        // With no active id this looks up id 0; findPointerIndex returns -1 when that id is
        // absent, and the indexed reads then fall back to getX() and getY().
        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
    }
}
