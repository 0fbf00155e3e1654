/*
 * Shows the favorites saved as JSON under "key_collect_list" in a two-column grid, or a text view
 * when there are none. Deleting an item writes the remaining list back as JSON and reloads it from
 * storage, so the grid and storage agree. Tapping an item opens a full-screen viewer of its
 * thumbnail, loaded by NetworkFileHelper through Glide.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.ImageViewerSpec;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CollectAdapter;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import app.network.NetworkFileHelper;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CollectActivity extends BaseAc<ActivityCollectBinding> {

    private CollectAdapter collectAdapter;
    /**
     * A copy of the stored list, refilled by each getData call and edited on delete.
     */
    private List<StkResBean> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initData() {
        // getData uses collectAdapter, so initView must have created it first.
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        mDataBinding.imageView.setOnClickListener(new BackPressListener(this, BackPressListener.COLLECT_ACTIVITY_ON_CLICK_LISTENER));
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        collectAdapter = new CollectAdapter();
        mDataBinding.recyclerView.setAdapter(collectAdapter);
        collectAdapter.addChildClickViewIds(R.id.image_delete);
        collectAdapter.setOnItemChildClickListener(this);
        collectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.image_delete) {
            // Removes the entry equal to the tapped item before the list is saved.
            listShow.remove(collectAdapter.getItem(position));
            String json = GsonUtils.toJson(listShow);
            AppSpUtils.spUtils.put("key_collect_list", json);
            getData();
        }
    }

    private void getData() {
        listShow.clear();
        List<StkResBean> collectList = AppSpUtils.getCollectList();
        // An empty or missing list hides the grid and shows the text instead; the adapter keeps
        // its old items, but they are not visible.
        if (collectList != null && collectList.size() > 0) {
            listShow.addAll(collectList);
            collectAdapter.setList(listShow);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mDataBinding.textView.setVisibility(View.GONE);
        } else {
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String thumbUrl = collectAdapter.getItem(position).getThumbUrl();
        ImageViewer viewer = ImageViewer.load(thumbUrl);
        ImageViewerSpec config = viewer.spec;
        // Its loadImage hands the thumbnail URL to Glide.
        config.imageLoader = new NetworkFileHelper();
        config.c = 1;
        viewer.start(this);
    }

}
