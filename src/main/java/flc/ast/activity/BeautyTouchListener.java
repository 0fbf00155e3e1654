/*
 * Lets the user compare before and after on the beauty screen. While a special effect is open,
 * pressing shows the original image loaded from imgPath, and releasing restores the effect bitmap.
 */
package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;

public final class BeautyTouchListener implements View.OnTouchListener {
    public final PicBeautyActivity activity;
    public BeautyTouchListener(PicBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (PicBeautyActivity.getHasOpenSpecialEffect(activity)) {
            final int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                Glide.with(activity.mContext).load(PicBeautyActivity.imgPath).into(activity.mDataBinding.ivFaceEditImg);
            } else if (action == MotionEvent.ACTION_UP) {
                activity.mDataBinding.ivFaceEditImg.setImageBitmap(PicBeautyActivity.getSpecialEffectBmp(activity));
            }
        }
        // Always consumes the event, even with no effect open, so the view keeps receiving the
        // ACTION_UP that follows a press.
        return true;
    }
}
