/*
 * Runnable that holds the bitmap to save and starts a PicFilterSaveCallback through RxUtil.create
 * when run.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import stark.common.basic.utils.RxUtil;

public final class PicFilterSaveTask implements Runnable {
    public final PicFilterActivity activity;
    /**
     * Read later on the background thread, so it must stay usable until the save finishes.
     */
    public final Bitmap bitmap;

    public PicFilterSaveTask(PicFilterActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        RxUtil.create(new PicFilterSaveCallback(this));
    }
}
