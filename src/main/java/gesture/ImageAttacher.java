package gesture;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import anim.FlingRunnable;

import media.MultiCallback;

/**
 * Makes an ImageView draggable, flingable and zoomable. The drawable is fitted to the view
 * (baseMatrix); gestures change suppMatrix; the view draws baseMatrix then suppMatrix.
 */
public final class ImageAttacher {
    public static final float MIN_SCALE = 1f;
    public static final float MAX_SCALE = 3f;

    /** Scales suppMatrix by a factor around a focus, within MIN_SCALE and MAX_SCALE. */
    public interface GestureListener {
        void onScale(float scaleFactor, float focusX, float focusY);
    }

    public final ImageView imageView;
    public final TouchHandler touchHandler;
    public final Matrix suppMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];

    /** While set, a drag at an image edge hands the gesture back to the parent. */
    public boolean allowParentIntercept = true;
    public boolean blockParentIntercept;
    /** Edges the image shows: left/top (0), right/bottom (1), both (2), none (-1). */
    public int horizontalEdge = 2;
    public int verticalEdge = 2;
    public FlingRunnable flingRunnable;
    public int zoomDuration = 200;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public final GestureListener gestureListener = (scaleFactor, focusX, focusY) -> {
        float scale = getScale();
        if ((scale < MAX_SCALE || scaleFactor < 1f) && (scale > MIN_SCALE || scaleFactor > 1f)) {
            suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            updateMatrix();
        }
    };

    public ImageAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        touchHandler = new TouchHandler(imageView.getContext(), new MultiCallback(this, 27));
        imageView.setOnTouchListener((v, ev) -> {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                ViewParent parent = v.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (flingRunnable != null) {
                    flingRunnable.scroller.forceFinished(true);
                    flingRunnable = null;
                }
            }
            touchHandler.scaleDetector.onTouchEvent(ev);
            touchHandler.onTouchEvent(ev);
            float scale = getScale();
            // Once the fingers are lifted, a zoom past a bound settles back at the nearer bound.
            if ((ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL)
                    && (scale < MIN_SCALE || scale > MAX_SCALE)) {
                v.post(new ZoomAnimator(this, scale, scale < MIN_SCALE ? MIN_SCALE : MAX_SCALE,
                        displayRect.centerX(), displayRect.centerY()));
            }
            return true;
        });
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) {
                updateBaseMatrix();
            }
        });
        updateBaseMatrix();
    }

    private int viewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private int viewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    /** Fits the drawable to the view, centred, and shows it unzoomed. */
    private void updateBaseMatrix() {
        Drawable d = imageView.getDrawable();
        baseMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth(), viewHeight()), Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        updateMatrix();
    }

    /** Keeps the image within its bounds and shows it. */
    public void updateMatrix() {
        checkMatrixBounds();
        imageView.setImageMatrix(getDrawMatrix());
    }

    public Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * Moves suppMatrix so the image fills the view on each axis where it is larger than the view
     * and is centred where it is smaller, and records which edges are shown.
     */
    public void checkMatrixBounds() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return;
        }
        RectF rect = displayRect;
        rect.set(0f, 0f, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(rect);
        float deltaX, deltaY;
        int width = viewWidth();
        int height = viewHeight();
        if (rect.height() <= height) {
            deltaY = (height - rect.height()) / 2 - rect.top;
            verticalEdge = 2;
        } else if (rect.top >= 0) {
            deltaY = -rect.top;
            verticalEdge = 0;
        } else if (rect.bottom <= height) {
            deltaY = height - rect.bottom;
            verticalEdge = 1;
        } else {
            deltaY = 0;
            verticalEdge = -1;
        }
        if (rect.width() <= width) {
            deltaX = (width - rect.width()) / 2 - rect.left;
            horizontalEdge = 2;
        } else if (rect.left >= 0) {
            deltaX = -rect.left;
            horizontalEdge = 0;
        } else if (rect.right <= width) {
            deltaX = width - rect.right;
            horizontalEdge = 1;
        } else {
            deltaX = 0;
            horizontalEdge = -1;
        }
        suppMatrix.postTranslate(deltaX, deltaY);
    }
}
