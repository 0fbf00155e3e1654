/*
 * Shows the image at the static url, which the caller sets before starting this activity, and
 * passes touches on it to WallpaperPreviewTouchListener.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperPreviewBinding;

public class WallpaperPreviewActivity extends BaseAc<ActivityWallpaperPreviewBinding> {

    public static String url;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initView() {
        // 16 matches no case in BackPressListener, so its default branch casts this activity.
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 16));
        Glide.with(mContext).load(url).into(mDataBinding.ivPreview);
        mDataBinding.ivPreview.setOnTouchListener(new WallpaperPreviewTouchListener(this));
    }

    @Override
    public void initData() {

    }
}
