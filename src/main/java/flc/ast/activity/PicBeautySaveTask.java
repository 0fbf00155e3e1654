/*
 * Runnable that begins saving the beauty image by passing a PicBeautySaveCallback to
 * RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PicBeautySaveTask implements Runnable {
    public final PicBeautyActivity activity;
    public PicBeautySaveTask(PicBeautyActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        RxUtil.create(new PicBeautySaveCallback(this));
    }
}
