/*
 * Animates a zoom from startScale to endScale around a fixed focus point; each run applies one
 * frame and posts itself again until the interpolated progress reaches 1.
 */
package gesture;

public final class ZoomAnimator implements Runnable {
    public final long startTime;
    public final float startScale;
    public final ImageAttacher owner;
    public final float endScale;

    public final float focusX;
    public final float focusY;

    public ZoomAnimator(ImageAttacher owner, float startScale, float endScale, float focusX, float focusY) {
        this.owner = owner;
        this.focusX = focusX;
        this.focusY = focusY;
        this.startTime = System.currentTimeMillis();
        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override
    public final void run() {
        final float tt = (System.currentTimeMillis() - startTime) * 1.0f;
        float t = Math.min(1f, tt / owner.zoomDuration);
        final float tp = owner.interpolator.getInterpolation(t);
        // onScale takes a factor, not a scale: start 1, end 3 and tp 0.5 target 2, so at a current
        // scale of 1.5 the factor is about 1.33.
        owner.gestureListener.onScale(((endScale - startScale) * tp + startScale) / owner.getScale(), focusX, focusY);
        if (tp < 1f) {
            owner.imageView.postOnAnimation(this);
        }
    }
}
