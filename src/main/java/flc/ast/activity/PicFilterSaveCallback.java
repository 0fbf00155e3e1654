/*
 * Saves an already-filtered bitmap carried by the task to the album as PNG in the background. It
 * then closes the dialog, shows a toast and opens PicPreviewActivity on the saved path. No view
 * snapshot is taken, so the file keeps the bitmap's own size rather than the view's.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicFilterSaveCallback implements RxUtil.Callback {
    public final PicFilterSaveTask task;

    public PicFilterSaveCallback(PicFilterSaveTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object data) {
        String s = (String) data;
        task.activity.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
        PicPreviewActivity.imgPath = s;
        task.activity.startActivity(PicPreviewActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(ImageUtils.save2Album(task.bitmap, Bitmap.CompressFormat.PNG).getPath());
    }
}
