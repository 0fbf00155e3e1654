package anim;

import android.content.Context;
import android.widget.OverScroller;

import gesture.ImageAttacher;

/**
 * The fling of an ImageAttacher: each frame moves the image by the scroller's step and posts
 * itself again until the scroller finishes. The scroller tracks the offset -displayRect.left/top.
 */
public final class FlingRunnable implements Runnable {
    public final OverScroller scroller;
    public int currentX;
    public int currentY;
    private final ImageAttacher attacher;

    public FlingRunnable(ImageAttacher attacher, Context context) {
        this.attacher = attacher;
        this.scroller = new OverScroller(context);
    }

    @Override
    public void run() {
        if (scroller.isFinished()) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            attacher.suppMatrix.postTranslate(currentX - newX, currentY - newY);
            attacher.updateMatrix();
            currentX = newX;
            currentY = newY;
            attacher.imageView.postOnAnimation(this);
        }
    }
}
