package gesture;

import android.view.ScaleGestureDetector;

/**
 * Pinch gestures of a TouchHandler: each step scales its ImageAttacher through the attacher's
 * gesture listener.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    private final TouchHandler handler;

    public ScaleListener(TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        }
        ((ImageAttacher) handler.host.target).gestureListener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
        return true;
    }
}
