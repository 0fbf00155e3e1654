/*
 * Shows the image at the static imgPath with a scan line moving over it, then two seconds later
 * runs PicHandleTask. The static runDistHuman lets outside code trigger distHuman, which sends the
 * image's Uri to the human body segmentation API with an ActivityResultHandler tagged 2. onDestroy
 * removes pending Handler work and cancels the animator, so neither runs after the screen is
 * destroyed.
 */
package flc.ast.activity;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.DisplayType;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicHandleBinding;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.UriUtil;

public class PicHandleActivity extends BaseAc<ActivityPicHandleBinding> {

    public static int type = 0;
    public static String imgPath = "";
    private ObjectAnimator animator;
    /**
     * Kept as a field so onDestroy can remove the delayed task posted on this same Handler.
     */
    private final Handler handler = new Handler();

    @Override
    public int onCreate() {
        return 2131558461;
    }

    @Override
    public void initData() {
        // With an empty path nothing is shown, the animation does not start and no task is posted.
        if (TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.imageView);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);

        startAnima();
        // PicHandleTask runs two seconds after the scan animation starts, unless the screen is
        // destroyed first.
        handler.postDelayed(new PicHandleTask(this), 2000L);
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new BackPressListener(this, BackPressListener.PIC_HANDLE_ACTIVITY_ON_CLICK_LISTENER));
    }

    public static void runDistHuman(PicHandleActivity activity) {
        activity.distHuman();
    }

    /**
     * 人像分割
     */
    private void distHuman() {
        // The stored path is turned into a content Uri with UriUtil.path2Uri before the call, and
        // the result is delivered to the ActivityResultHandler created with code 2.
        ApiManager.humanApi().hmBodySegBmp(this, UriUtil.path2Uri(mContext, imgPath), new ActivityResultHandler(this, 2));
    }

    /**
     * 开启动画
     */
    private void startAnima() {
        // The line moves 0, 1200, 0, 1200 pixels over 5000 ms and repeats until onDestroy.
        animator = ObjectAnimator.ofFloat(mDataBinding.scanLine, "translationY", 0, 1200, 0, 1200);
        animator.setDuration(5000L);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this Handler, including the
        // delayed PicHandleTask.
        handler.removeCallbacksAndMessages(null);
        if (animator != null) {
            animator.cancel();
        }
    }
}
