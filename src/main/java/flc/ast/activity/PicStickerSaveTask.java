/*
 * Runnable that begins the sticker save by passing a PicStickerSaveCallback to RxUtil.create.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PicStickerSaveTask implements Runnable {
    public final PicStickerActivity activity;

    public PicStickerSaveTask(PicStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RxUtil.create(new PicStickerSaveCallback(this));
    }
}
