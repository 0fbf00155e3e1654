/*
 * Shows one wallpaper, chosen by the caller through the static listWallpaper and selPosition
 * before the activity starts, with a vertical list of the others below it. initView marks the
 * chosen entry. getData loads the image, a random collect count and whether the wallpaper is in
 * the saved collect list. Clicks toggle the action menu, collect or uncollect the wallpaper (saved
 * as JSON under key_collect_list), share its URL, or open a full-screen preview. A click can also
 * download the file and append it to the used-record list kept under key_use_record_list.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.WallpaperAdapter;
import flc.ast.databinding.ActivityWallpaperBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class WallpaperActivity extends BaseAc<ActivityWallpaperBinding> {

    /**
     * Set by the caller before start. initView iterates it and indexes it with selPosition, so a
     * null list or an out-of-range index fails there.
     */
    public static List<StkResBean> listWallpaper;
    /**
     * Static, so the last picked position carries into the next launch unless the caller resets
     * it.
     */
    public static int selPosition;

    private WallpaperAdapter wallpaperAdapter;
    private boolean isShow = false;
    private List<StkResBean> listSp;
    private boolean isCollect;
    private int num;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, BackPressListener.WALLPAPER_ACTIVITY_ON_CLICK_LISTENER));
        mDataBinding.ivWallpaper.setOnClickListener(this);
        mDataBinding.ivWallpaperCollect.setOnClickListener(this);
        mDataBinding.ivWallpaperShare.setOnClickListener(this);
        mDataBinding.ivWallpaperPreview.setOnClickListener(this);
        mDataBinding.ivWallpaperDown.setOnClickListener(this);
        mDataBinding.rvWallpaper.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        wallpaperAdapter = new WallpaperAdapter();
        mDataBinding.rvWallpaper.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener(this);
        // The new list holds the same bean objects, so clearing and setting selected here also
        // changes the entries of listWallpaper.
        List<StkResBean> list = new ArrayList<>();
        for (StkResBean stkResBean : listWallpaper) {
            stkResBean.setSelected(false);
            list.add(stkResBean);
        }
        list.get(selPosition).setSelected(true);
        wallpaperAdapter.setList(list);

    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        Glide.with(mContext).load(listWallpaper.get(selPosition).getUrl()).into(mDataBinding.ivWallpaper);
        //模拟数据
        num = new Random().nextInt(1000) + 1000;
        // nextInt(1000) gives 0 to 999, so num runs from 1000 to 1999, and a fresh value is drawn
        // each time another wallpaper is picked.
        mDataBinding.tvCollectNum.setText(getString(R.string.people_collect, num));
        listSp = AppSpUtils.getCollectList();
        // The flag and icon are reset before the search, so a wallpaper not in the saved list
        // shows as uncollected, including when that list is empty.
        isCollect = false;
        mDataBinding.ivWallpaperCollect.setImageResource(R.drawable.errowa);
        if (listSp == null || listSp.size() == 0) {
            return;
        }
        for (StkResBean stkResBean : listSp) {
            // Membership is decided by StkResBean.equals, and the first match ends the search.
            if (stkResBean.equals(listWallpaper.get(selPosition))) {
                isCollect = true;
                mDataBinding.ivWallpaperCollect.setImageResource(R.drawable.errowb);
                break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivWallpaperDown:
                // The file is named after the current milliseconds with a .jpg suffix and saved to
                // public storage, and WallpaperDownloadCallback gets the result. The record is
                // saved at once, before the download finishes.
                Downloader.newTask(mContext).url(listWallpaper.get(selPosition).getUrl())
                        .saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg")
                        .start(new WallpaperDownloadCallback(this));
                saveRecord(wallpaperAdapter.getItem(selPosition));
                break;
            case R.id.ivWallpaperPreview:
                // The URL is passed through a static field, so it must be set before
                // startActivity, since the preview reads it in initView.
                WallpaperPreviewActivity.url = listWallpaper.get(selPosition).getUrl();
                startActivity(WallpaperPreviewActivity.class);
                break;
            case R.id.ivWallpaperShare:
                IntentUtil.shareText(mContext, listWallpaper.get(selPosition).getUrl());
                break;
            case R.id.ivWallpaper:
                if (isShow) {
                    isShow = false;
                    mDataBinding.menuContainer.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    mDataBinding.menuContainer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ivWallpaperCollect:
                if (isCollect) {
                    // remove drops the first saved bean equal to the current wallpaper, and then
                    // the whole list is rewritten.
                    listSp.remove(listWallpaper.get(selPosition));
                    AppSpUtils.spUtils.put("key_collect_list", GsonUtils.toJson(listSp));
                    isCollect = false;
                    num--;
                    mDataBinding.tvCollectNum.setText(getString(R.string.people_collect, num));
                    mDataBinding.ivWallpaperCollect.setImageResource(R.drawable.errowa);
                } else {
                    List<StkResBean> stkResBeanListLocal = new ArrayList<>();
                    stkResBeanListLocal.add(listWallpaper.get(selPosition));
                    if (listSp == null || listSp.size() == 0) {
                        // listSp is replaced by the one-item list inside the call, so a later
                        // uncollect removes from the list that was saved rather than from null.
                        AppSpUtils.spUtils.put("key_collect_list", GsonUtils.toJson(listSp = stkResBeanListLocal));
                    } else {
                        listSp.addAll(stkResBeanListLocal);
                        AppSpUtils.spUtils.put("key_collect_list", GsonUtils.toJson(listSp));
                    }
                    isCollect = true;
                    num++;
                    mDataBinding.tvCollectNum.setText(getString(R.string.people_collect, num));
                    mDataBinding.ivWallpaperCollect.setImageResource(R.drawable.errowb);
                }
                break;
        }
    }

    private void saveRecord(StkResBean bean) {
        List<StkResBean> stkResBeanListLocal = new ArrayList<>();
        // The bean's selected flag is cleared before it is serialized. When nothing is stored yet,
        // the new one-item list is saved on its own.
        bean.setSelected(false);
        stkResBeanListLocal.add(bean);
        // 本地保存使用过的记录
        List<StkResBean> local = AppSpUtils.getUseRecordList();
        if (local != null && local.size() > 0) {
            local.addAll(stkResBeanListLocal);
            AppSpUtils.spUtils.put("key_use_record_list", GsonUtils.toJson(local));
        } else {
            AppSpUtils.spUtils.put("key_use_record_list", GsonUtils.toJson(stkResBeanListLocal));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old row is unmarked before selPosition moves. Then the new row is marked and getData
        // reloads the image, count and collect state for it.
        wallpaperAdapter.getItem(selPosition).setSelected(false);
        wallpaperAdapter.notifyItemChanged(selPosition);
        selPosition = position;
        wallpaperAdapter.getItem(position).setSelected(true);
        wallpaperAdapter.notifyItemChanged(position);
        getData();
    }
}
