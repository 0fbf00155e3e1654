/*
 * Saves the figure editor's canvas. doBackground snapshots editContainer as a bitmap, saves it to
 * the album as PNG and emits the saved file path. accept then closes the dialog, shows a toast and
 * opens PicPreviewActivity on that path.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FigureSaveCallback implements RxUtil.Callback {
    public final FigureSaveTask task;

    public FigureSaveCallback(FigureSaveTask task) {
        this.task = task;
    }

    @Override
    public final void accept(Object data) {
        String s;
        {
            s = (String) data;
            task.activity.dismissDialog();
            ToastUtils.showShort(R.string.save_success);
            // The path travels through a static field rather than the Intent, so it is set before
            // the activity starts.
            PicPreviewActivity.imgPath = s;
            task.activity.startActivity(PicPreviewActivity.class);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(task.activity.mDataBinding.editContainer);
        emitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG).getPath());
    }
}
