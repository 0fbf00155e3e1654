/*
 * Shows two record lists in tabs, both read from AppSpUtils preferences: used wallpapers as
 * StkResBean and created images as RecordItem. A tab click marks its indicator, reloads that list
 * into its grid adapter and records the active tab in isUse. The deleteTv case switches both
 * adapters into editing mode. After that, item clicks tick or untick entries into the matching
 * delete list instead of opening a full-screen ImageViewer. The cutEnd case leaves editing,
 * removes the ticked entries, writes the lists back as JSON and reloads the active tab.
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
import flc.ast.adapter.CreateRecordAdapter;
import flc.ast.adapter.UseRecordAdapter;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import app.network.NetworkFileHelper;
import entity.RecordItem;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    private UseRecordAdapter useRecordAdapter;
    /**
     * Backing lists for the two adapters, each cleared and refilled from preferences on every
     * load.
     */
    private List<StkResBean> listUse = new ArrayList<>();
    private List<RecordItem> listCreate = new ArrayList<>();

    /**
     * Entries ticked in delete mode, kept in step with each bean's selected flag and emptied when
     * their tab reloads.
     */
    private List<StkResBean> listUseDelete = new ArrayList<>();
    private List<RecordItem> listCreateDelete = new ArrayList<>();
    private CreateRecordAdapter createRecordAdapter;

    /**
     * True while the used-records tab is active. The cutEnd case reads it to pick which list to
     * rewrite and reload.
     */
    private boolean isUse = true;
    /**
     * True between the deleteTv and cutEnd cases. It decides whether an item click ticks an entry
     * or previews it.
     */
    private boolean isDelete = false;

    /**
     * Loads the used records. On a null or empty result the grid is hidden and the adapter keeps
     * whatever it last showed.
     */
    private void getUseData() {
        listUse.clear();
        listUseDelete.clear();
        List<StkResBean> useRecordList = AppSpUtils.getUseRecordList();
        if (useRecordList != null && useRecordList.size() > 0) {
            listUse.addAll(useRecordList);
            useRecordAdapter.setList(listUse);
            mDataBinding.rvUseRecord.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvUseRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as getUseData, applied to the created records and the create grid.
     */
    private void getCreateData() {
        listCreate.clear();
        listCreateDelete.clear();
        List<RecordItem> createRecordList = AppSpUtils.getCreateRecordList();
        if (createRecordList != null && createRecordList.size() > 0) {
            listCreate.addAll(createRecordList);
            createRecordAdapter.setList(listCreate);
            mDataBinding.rvCreateRecord.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvCreateRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // The code picks the class BackPressListener casts this activity to.
        mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, BackPressListener.RECORD_ACTIVITY_ON_CLICK_LISTENER));
        mDataBinding.ivUseRecord.setOnClickListener(this);
        mDataBinding.ivCreateRecord.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvComplete.setOnClickListener(this);
        // Used records show three per row, created records two.
        mDataBinding.rvUseRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        useRecordAdapter = new UseRecordAdapter();
        mDataBinding.rvUseRecord.setAdapter(useRecordAdapter);
        useRecordAdapter.setOnItemClickListener(this);
        mDataBinding.rvCreateRecord.setLayoutManager(new GridLayoutManager(mContext, 2));
        createRecordAdapter = new CreateRecordAdapter();
        mDataBinding.rvCreateRecord.setAdapter(createRecordAdapter);
        createRecordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Only the used tab loads at start, matching isUse's initial true. The created list stays
        // empty until its tab is picked.
        getUseData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The create list is loaded only once its tab is shown, so it is rewritten only from
            // that tab. removeAll drops every element equal to a ticked one, so two equal records
            // both go when one is ticked.
            case R.id.cutEnd:
                isDelete = false;
                // Both adapters get the flag whichever tab is shown, and notifyDataSetChanged
                // rebinds every row so the editing state appears at once.
                useRecordAdapter.editing = isDelete;
                useRecordAdapter.notifyDataSetChanged();
                createRecordAdapter.editing = isDelete;
                createRecordAdapter.notifyDataSetChanged();
                mDataBinding.tvDelete.setVisibility(View.VISIBLE);
                mDataBinding.tvComplete.setVisibility(View.GONE);
                // The used list is rewritten on every completion, from either tab. With nothing
                // ticked, removeAll changes nothing, but the same JSON is still saved.
                listUse.removeAll(listUseDelete);
                AppSpUtils.spUtils.put("key_use_record_list", GsonUtils.toJson(listUse));
                if (!isUse) {
                    listCreate.removeAll(listCreateDelete);
                    AppSpUtils.spUtils.put("key_create_record_list", GsonUtils.toJson(listCreate));
                }
                // Reloading clears that tab's delete list and rebinds its grid from what was just
                // saved.
                if (isUse) {
                    getUseData();
                } else {
                    getCreateData();
                }
                break;
            case R.id.deleteTv:
                // Only flips the mode and swaps the delete and complete labels. Nothing is removed
                // until the cutEnd case.
                isDelete = true;
                useRecordAdapter.editing = isDelete;
                useRecordAdapter.notifyDataSetChanged();
                createRecordAdapter.editing = isDelete;
                createRecordAdapter.notifyDataSetChanged();
                mDataBinding.tvDelete.setVisibility(View.GONE);
                mDataBinding.tvComplete.setVisibility(View.VISIBLE);
                break;
            case R.id.ivUseRecord:
                // clearSelection first resets both tabs' indicators, and then this tab's selected
                // image is shown.
                clearSelection();
                mDataBinding.rvUseRecord.setVisibility(View.VISIBLE);
                mDataBinding.rvCreateRecord.setVisibility(View.GONE);
                mDataBinding.ivUseSelected.setVisibility(View.VISIBLE);
                mDataBinding.ivUseNormal.setVisibility(View.GONE);
                // getUseData does not read isUse, so the flag may be set after the load.
                getUseData();
                isUse = true;
                break;
            case R.id.ivCreateRecord:
                clearSelection();
                mDataBinding.rvUseRecord.setVisibility(View.GONE);
                mDataBinding.rvCreateRecord.setVisibility(View.VISIBLE);
                mDataBinding.ivCreateSelected.setVisibility(View.VISIBLE);
                mDataBinding.ivCreateNormal.setVisibility(View.GONE);
                getCreateData();
                isUse = false;
                break;
        }
    }

    /**
     * 清楚选中状态
     */
    private void clearSelection() {
        // INVISIBLE hides the selected images but keeps their layout space, unlike the GONE the
        // tab cases use for the normal images.
        mDataBinding.ivUseSelected.setVisibility(View.INVISIBLE);
        mDataBinding.ivUseNormal.setVisibility(View.VISIBLE);
        mDataBinding.ivCreateSelected.setVisibility(View.INVISIBLE);
        mDataBinding.ivCreateNormal.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clicks are told apart by adapter identity, so each branch reads the bean type its own
        // adapter holds.
        if (adapter == useRecordAdapter) {
            if (isDelete) {
                // A ticked bean is unticked and taken out of listUseDelete, and an unticked one is
                // added and ticked. remove drops the first element equal to the bean.
                if (useRecordAdapter.getItem(position).isSelected()) {
                    useRecordAdapter.getItem(position).setSelected(false);
                    useRecordAdapter.notifyItemChanged(position);
                    listUseDelete.remove(useRecordAdapter.getItem(position));
                } else {
                    listUseDelete.add(useRecordAdapter.getItem(position));
                    useRecordAdapter.getItem(position).setSelected(true);
                    useRecordAdapter.notifyItemChanged(position);
                }
            } else {
                // 大图预览
                ImageViewer viewer = ImageViewer.load(useRecordAdapter.getItem(position).getUrl());
                ImageViewerSpec viewerSpec = viewer.spec;
                // The loader is assigned before start(this) opens the viewer.
                viewerSpec.imageLoader = new NetworkFileHelper();
                viewerSpec.c = 1;
                viewer.start(this);
            }
        } else if (adapter == createRecordAdapter) {
            if (isDelete) {
                // RecordItem exposes selected and url as fields rather than accessors. The toggle
                // otherwise works as it does for used records.
                if (createRecordAdapter.getItem(position).selected) {
                    createRecordAdapter.getItem(position).selected = false;
                    createRecordAdapter.notifyItemChanged(position);
                    listCreateDelete.remove(createRecordAdapter.getItem(position));
                } else {
                    listCreateDelete.add(createRecordAdapter.getItem(position));
                    createRecordAdapter.getItem(position).selected = true;
                    createRecordAdapter.notifyItemChanged(position);
                }
            } else {
                // 大图预览
                ImageViewer viewer = ImageViewer.load(createRecordAdapter.getItem(position).url);
                ImageViewerSpec viewerSpec = viewer.spec;
                viewerSpec.imageLoader = new NetworkFileHelper();
                viewerSpec.c = 1;
                viewer.start(this);
            }
        }
    }
}
