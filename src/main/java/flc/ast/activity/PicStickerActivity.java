/*
 * Shows the image at the static imgPath and a horizontal list of twelve sticker drawables. Tapping
 * a sticker decodes its drawable and adds it to the StickerView. Clear empties the view's k map
 * and redraws; save runs only when k has entries, turns off the help tool and posts a
 * PicStickerSaveTask one second later behind a progress dialog.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.DisplayType;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityPicStickerBinding;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {

    /**
     * Static, so callers set it before launching; a null or empty value makes initData skip the
     * image and the sticker list.
     */
    public static String imgPath = "";

    private StickerAdapter stickerAdapter;

    @Override
    public int onCreate() {
        return 2131558463;
    }

    @Override
    public void initData() {
        // stickerAdapter comes from initView, which must run first or setList below throws a
        // NullPointerException.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) return;
        Glide.with(this).load(imgPath).into(mDataBinding.imageView);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);

        List<MyStickerBean> list = new ArrayList<>();
        // The list order here is the order shown in the strip, and the tap position indexes
        // straight into it.
        list.add(new MyStickerBean(2131231340, false));
        list.add(new MyStickerBean(2131231344, false));
        list.add(new MyStickerBean(2131231345, false));
        list.add(new MyStickerBean(2131231346, false));
        list.add(new MyStickerBean(2131231347, false));
        list.add(new MyStickerBean(2131231348, false));
        list.add(new MyStickerBean(2131231349, false));
        list.add(new MyStickerBean(2131231350, false));
        list.add(new MyStickerBean(2131231351, false));
        list.add(new MyStickerBean(2131231341, false));
        list.add(new MyStickerBean(2131231342, false));
        list.add(new MyStickerBean(2131231343, false));
        stickerAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new BackPressListener(this, BackPressListener.PIC_STICKER_ACTIVITY_ON_CLICK_LISTENER));

        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.clearButton.setOnClickListener(this);

        mDataBinding.stickerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.stickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362276:
                //清除所有贴纸
                StickerView stickerView = mDataBinding.stickerView;
                // Clearing k and then calling invalidate makes the view redraw with no stickers.
                stickerView.k.clear();
                stickerView.invalidate();
                break;
            case 2131362297:
                AbstractMap<?, ?> stickers = mDataBinding.stickerView.k;
                // With no stickers in k the tap does nothing, so no dialog is shown and no save
                // task is posted.
                if (stickers != null && stickers.size() > 0) {
                    // The help tool flag is turned off before the save is scheduled and is not
                    // turned back on here.
                    mDataBinding.stickerView.setShowHelpToolFlag(false);
                    saveImg();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A fresh bitmap is decoded from the item's resource on every click and passed to
        // stickerView.addBitmap.
        Bitmap mSticker = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
        mDataBinding.stickerView.addBitmap(mSticker);
    }

    /**
     * 保存生成的图片
     */
    private void saveImg() {
        showDialog(getString(2131821156));
        // The dialog appears at once and PicStickerSaveTask runs on the main-thread Handler one
        // second later.
        new Handler().postDelayed(new PicStickerSaveTask(this), 1000L);//延迟1秒执行
    }
}
