/*
 * Shows the image at the static imgPath and, each time initData runs, appends that path as a new
 * unselected RecordItem to the record list kept as JSON in shared preferences under
 * "key_create_record_list". The home button opens HomeActivity.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityPicPreviewBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import entity.RecordItem;

public class PicPreviewActivity extends BaseAc<ActivityPicPreviewBinding> {

    /**
     * Has no default, so it is null until a caller sets it; Glide and saveRecord both get whatever
     * value it holds.
     */
    public static String imgPath;

    @Override
    public int onCreate() {
        return 2131558462;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new BackPressListener(this, BackPressListener.PIC_PREVIEW_ACTIVITY_ON_CLICK_LISTENER));
        mDataBinding.homeButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(imgPath).into(mDataBinding.imageView);
        //存放刚才编辑的图片
        saveRecord(imgPath);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362245:
                startActivity(HomeActivity.class);
                break;
        }
    }

    /**
     * 存放最新编辑的图片
     */
    private void saveRecord(String path) {
        //存放刚才生成的图片
        RecordItem item = new RecordItem();
        List<RecordItem> saveList = new ArrayList<>();
        item.url = path;
        item.selected = false;
        saveList.add(item);

        //获取之前保存的记录
        List<RecordItem> recordList = AppSpUtils.getCreateRecordList();
        // A non-empty stored list gets the new item appended and the whole list rewritten, so [a,
        // b] becomes [a, b, c]; with no list or an empty one, a one-item list is written. Paths
        // already in the list are not checked, so the same path can appear twice.
        if (recordList != null && recordList.size() > 0) {
            recordList.addAll(saveList);
            AppSpUtils.spUtils.put("key_create_record_list", GsonUtils.toJson(recordList));
        } else {
            AppSpUtils.spUtils.put("key_create_record_list", GsonUtils.toJson(saveList));
        }
    }
}
