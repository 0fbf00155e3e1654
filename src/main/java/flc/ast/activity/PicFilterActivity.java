/*
 * Shows the image whose path is in the static imgPath, keeps a decoded copy in mImgBitmap, and
 * fills a horizontal list of eleven filter entries, each with a label and a colour string. Tapping
 * an entry moves the selection flag and calls setFilter, which shows a dialog and hands the index
 * to a PicFilterCallback run through RxUtil.create. The static accessors let code outside the
 * instance read the source bitmap and read or replace the filtered result in mFilterBitmap. Save
 * sends the filtered bitmap if one is set, otherwise the decoded original, to a PicFilterSaveTask
 * posted one second later.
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

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.DisplayType;

import flc.ast.BaseAc;
import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.bean.MyPictureFilterBean;
import flc.ast.databinding.ActivityPicFilterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * Decoded from imgPath in initData; stays null when initData returns early on a null or empty
     * path.
     */
    private Bitmap mImgBitmap;
    /**
     * Null until something calls setFilterBitmap; once non-null, save uses it in place of the
     * original.
     */
    private Bitmap mFilterBitmap;

    /**
     * Static, so callers set it before launching this screen; a null or empty value makes initData
     * skip the image and the filter list entirely.
     */
    public static String imgPath = "";

    private PictureFilterAdapter filterAdapter;

    public static Bitmap getImgBitmap(PicFilterActivity activity) {
        return activity.mImgBitmap;
    }

    public static Bitmap getFilterBitmap(PicFilterActivity activity) {
        return activity.mFilterBitmap;
    }

    public static void setFilterBitmap(PicFilterActivity activity, Bitmap filterBitmap) {
        activity.mFilterBitmap = filterBitmap;
    }

    /**
     * Index of the entry that should carry the selection flag; it starts at 0 even though every
     * entry is built unselected.
     */
    private int oldPosition = 0;//选中位置

    @Override
    public int onCreate() {
        return 2131558460;
    }

    @Override
    public void initData() {
        // filterAdapter is created in initView, so initView must run before this method reaches
        // setList, or setList throws a NullPointerException.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) return;
        // When StringUtils.isSpace(imgPath) returns true, mImgBitmap stays null. A save with no filter applied
        // then passes null to saveImg.
        mImgBitmap = StringUtils.isSpace(imgPath) ? null : BitmapFactory.decodeFile(imgPath);

        Glide.with(this).load(imgPath).into(mDataBinding.imageView);
        mDataBinding.imageView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);

        // Only indices 1 to 11 of this array are read, so it needs at least 12 entries or an
        // ArrayIndexOutOfBoundsException follows; index 0 is skipped.
        String[] strings = getResources().getStringArray(2130903040);
        List<MyPictureFilterBean> list = new ArrayList<>();
        list.add(new MyPictureFilterBean(strings[1], "#323333", false));
        list.add(new MyPictureFilterBean(strings[2], "#C376F3", false));
        list.add(new MyPictureFilterBean(strings[3], "#6F7171", false));
        list.add(new MyPictureFilterBean(strings[4], "#505151", false));
        list.add(new MyPictureFilterBean(strings[5], "#999999", false));
        list.add(new MyPictureFilterBean(strings[6], "#513232", false));
        list.add(new MyPictureFilterBean(strings[7], "#787A7A", false));
        // Eight-digit colours are ARGB, so the leading 50 gives these last four entries partial
        // transparency (0x50 of 0xFF), unlike the opaque six-digit ones above.
        list.add(new MyPictureFilterBean(strings[8], "#5000FF00", false));
        list.add(new MyPictureFilterBean(strings[9], "#500000FF", false));
        list.add(new MyPictureFilterBean(strings[10], "#50FF0000", false));
        list.add(new MyPictureFilterBean(strings[11], "#50FFFF00", false));
        filterAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new BackPressListener(this, BackPressListener.PIC_FILTER_ACTIVITY_ON_CLICK_LISTENER));

        mDataBinding.resetButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);

        mDataBinding.filterList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new PictureFilterAdapter();
        mDataBinding.filterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old flag before setting the new one so only one entry shows as selected; for
        // example, after entry 2, tapping 5 redraws 2 unselected and 5 selected.
        filterAdapter.getItem(oldPosition).setSelect(false);
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(oldPosition).setSelect(true);
        filterAdapter.notifyItemChanged(oldPosition);

        setFilter(position);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Reset clears the current flag and applies filter 0 but leaves oldPosition as it was,
            // so the next tap clears that same entry again before selecting the new one.
            case 2131362275:
                filterAdapter.getItem(oldPosition).setSelect(false);
                filterAdapter.notifyItemChanged(oldPosition);
                setFilter(0);
                break;
            case 2131362287:
                // A non-null mFilterBitmap means a filter result exists, so that result is saved
                // instead of the unfiltered decode.
                if (mFilterBitmap != null) {
                    saveImg(mFilterBitmap);
                } else {
                    saveImg(mImgBitmap);
                }
                break;
        }
    }

    /**
     * 保存图片
     *
     * @param bitmap 要保存的图片
     */
    private void saveImg(Bitmap bitmap) {
        showDialog(getString(2131821156));
        // The progress dialog is shown first, then the save runs on a Handler one second later.
        new Handler().postDelayed(new PicFilterSaveTask(this, bitmap), 1000L);//延迟1秒执行
    }

    /**
     * 设置滤镜效果
     *
     * @param index 滤镜位置
     */
    private void setFilter(int index) {
        showDialog(getString(2131821174));
        // The dialog is shown before the work starts, and the index passed here is the adapter
        // position from the tap, or 0 on reset.
        RxUtil.create(new PicFilterCallback(this, index));
    }
}
