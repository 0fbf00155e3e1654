/*
 * Applies one filter to the filter screen's source image off the main thread and shows the result.
 * doBackground works on an ARGB_8888 copy of the source bitmap, so the source stays unchanged and
 * each filter starts from the original. accept stores the filtered bitmap on the activity and
 * displays it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class PicFilterCallback implements RxUtil.Callback {
    public final PicFilterActivity activity;
    /**
     * Filter index handed to PhotoProcessing.applyFilter.
     */
    public final int filterType;

    public PicFilterCallback(PicFilterActivity activity, int filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public final void accept(Object data) {
        Bitmap bitmap = (Bitmap) data;
        activity.dismissDialog();
        // A null result only closes the dialog, and the previously shown filtered image stays.
        if (bitmap == null) {
            return;
        }

        PicFilterActivity.setFilterBitmap(activity, bitmap);
        activity.mDataBinding.imageView.setImageBitmap(PicFilterActivity.getFilterBitmap(activity));
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = Bitmap.createBitmap(PicFilterActivity.getImgBitmap(activity).copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.applyFilter(bitmap, filterType);
        emitter.onNext(bitmap);
    }
}
