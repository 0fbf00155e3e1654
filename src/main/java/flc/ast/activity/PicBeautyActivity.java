/*
 * Edits one image whose path is given in the static imgPath. Two tabs switch between a
 * special-effect panel and a face-beauty panel. clearSelection resets both tabs before one is
 * marked active. The beauty tab sends the image as a Uri to the vision AI API, and
 * ActivityResultHandler takes the result. A touch listener on the compare button, a delayed save
 * task and static accessors for the effect state let helper classes work on this activity's
 * private fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicBeautyBinding;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.UriUtil;

public class PicBeautyActivity extends BaseAc<ActivityPicBeautyBinding> {

    /**
     * Must be set before launch; initData loads it straight away.
     */
    public static String imgPath;
    /**
     * Starts false and is set only through openSpecialEffect; nothing in this class resets it.
     */
    private boolean hasOpenSpecialEffect = false;
    /**
     * Bitmap produced by the special-effect path; stays null until setSpecialEffectBmp is called.
     */
    private Bitmap mSpecialEffectBmp;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_beauty;
    }

    @Override
    public void initView() {
        mDataBinding.ivFaceEditBack.setOnClickListener(new BackPressListener(this, BackPressListener.PIC_BEAUTY_ACTIVITY_ON_CLICK_LISTENER));
        mDataBinding.relFaceSpecialEffect.setOnClickListener(this);
        mDataBinding.relFacePretty.setOnClickListener(this);
        mDataBinding.ivFaceEditSave.setOnClickListener(this);

        mDataBinding.ivFaceCompare.setOnTouchListener(new BeautyTouchListener(this));
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(imgPath).into(mDataBinding.ivFaceEditImg);
    }

    /**
     * Collapses both panels and returns both tabs to unselected, so exactly one can then be turned
     * on.
     */
    private void clearSelection() {
        mDataBinding.llFaceSpecialEffectPanel.setVisibility(View.GONE);
        mDataBinding.ivFaceSpecialEffectSelected.setVisibility(View.GONE);
        mDataBinding.tvFaceSpecialEffect.setVisibility(View.VISIBLE);
        mDataBinding.llFacePrettyPanel.setVisibility(View.GONE);
        mDataBinding.ivFacePrettySelected.setVisibility(View.GONE);
        mDataBinding.tvFacePretty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.relFaceSpecialEffect:
                clearSelection();
                mDataBinding.llFaceSpecialEffectPanel.setVisibility(View.VISIBLE);
                mDataBinding.ivFaceSpecialEffectSelected.setVisibility(View.VISIBLE);
                mDataBinding.tvFaceSpecialEffect.setVisibility(View.GONE);
                // Reloads the original file, so switching to this tab drops what is shown and
                // starts from imgPath again.
                Glide.with(mContext).load(imgPath).into(mDataBinding.ivFaceEditImg);
                break;
            case R.id.relFacePretty:
                clearSelection();
                mDataBinding.llFacePrettyPanel.setVisibility(View.VISIBLE);
                mDataBinding.ivFacePrettySelected.setVisibility(View.VISIBLE);
                mDataBinding.tvFacePretty.setVisibility(View.GONE);
                //美颜处理
                ApiManager.visionAiApi().facePretty(this, UriUtil.path2Uri(mContext, imgPath), new ActivityResultHandler(this, 1));
                break;
            case R.id.ivFaceEditSave:
                saveImg();
                break;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.pic_make_deal_ing));
        // Save runs one second after the progress dialog is shown, on the main thread.
        new Handler().postDelayed(new PicBeautySaveTask(this), 1000);
    }

    /**
     * Static accessors give code outside the instance access to the private effect flag and
     * bitmap.
     */
    public static boolean getHasOpenSpecialEffect(PicBeautyActivity activity) {
        return activity.hasOpenSpecialEffect;
    }

    public static void openSpecialEffect(PicBeautyActivity activity) {
        activity.hasOpenSpecialEffect = true;
    }

    public static Bitmap getSpecialEffectBmp(PicBeautyActivity activity) {
        return activity.mSpecialEffectBmp;
    }

    public static void setSpecialEffectBmp(PicBeautyActivity activity, Bitmap specialEffectBmp) {
        activity.mSpecialEffectBmp = specialEffectBmp;
    }
}
