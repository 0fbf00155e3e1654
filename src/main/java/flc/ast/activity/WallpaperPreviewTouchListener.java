/*
 * Watches vertical drags on a view, and when one move event is more than 50 px above the previous
 * one, sets a fixed drawable on the activity's preview image.
 */
package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

public final class WallpaperPreviewTouchListener implements View.OnTouchListener {
    public int lastY;
    public final WallpaperPreviewActivity activity;

    public WallpaperPreviewTouchListener(WallpaperPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // Only ACTION_DOWN and ACTION_MOVE are handled; every other action is ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                int cur = (int) event.getRawY();
                // dy is measured from the last event, not from the press; a move from 800 to 740
                // gives -60 and fires.
                int dy = cur - this.lastY;
                this.lastY = cur;
                if (dy < -50) {
                    this.activity.mDataBinding.imagePreview.setImageResource(2131230819);
                }
            }
        } else {
            this.lastY = (int) event.getRawY();
        }

        // Consuming every event keeps the stream coming to this view.
        return true;
    }
}
