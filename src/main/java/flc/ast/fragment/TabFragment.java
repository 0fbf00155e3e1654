/*
 * Shows one wallpaper tag as a two-column grid, loaded in pages of four items. initData reads the
 * tag URL from the arguments set by newInstance, installs the refresh header, footer and a
 * TabRefreshListener, resets page to 1 and calls requestData. The listener changes page through
 * setPage and calls requestData again. Each request's outcome goes to a DownloadEventRelay built
 * for this fragment. An item tap stores the adapter's list and the tapped position in
 * WallpaperActivity's static fields, then starts that activity.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.WallpaperActivity;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentTabBinding;

import app.callback.DownloadEventRelay;
import footer.RefreshFooterView;
import header.RefreshHeaderView;
import refresh.TabRefreshListener;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * One wallpaper tag in pages: page 1 on start and on refresh, the next page on load more. Tapping
 * a wallpaper opens it in WallpaperActivity with the whole list.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {

    /**
     * Items asked for in each request; passed with page to StkApi.createParamMap.
     */
    private static final int PAGE_SIZE = 4;
    /** How long the refresh and load-more indicators stay before the page is shown. */
    private static final int REFRESH_TIME = 300;

    private RecommendAdapter tabAdapter;
    /**
     * 1-based page of the latest request. It is set to 1 by initData and by refresh, and raised by
     * one on load more through setPage.
     */
    private int page = 1;

    public static TabFragment newInstance(String url) {
        TabFragment fragment = new TabFragment();
        Bundle bundle = new Bundle();
        // The URL travels in the arguments bundle, which Android keeps when it recreates the
        // fragment; initData reads it back under the same "Url" key.
        bundle.putString("Url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static int getPage(TabFragment fragment) {
        return fragment.page;
    }

    public static void setPage(TabFragment fragment, int page) {
        fragment.page = page;
    }

    public static RecommendAdapter getTabAdapter(TabFragment fragment) {
        return fragment.tabAdapter;
    }

    public static void requestData(TabFragment fragment, String url) {
        // The relay gets this fragment and kind 1. The page read here is whatever initData or the
        // listener set just before the call.
        StkResApi.getTagResourceList(null, url, StkApi.createParamMap(fragment.page, PAGE_SIZE), true,
                new DownloadEventRelay(fragment, 1));
        // Both indicators are told to finish REFRESH_TIME milliseconds after the request is sent,
        // without waiting for its response, so whichever of refresh or load-more began this call
        // is stopped.
        fragment.mDataBinding.refreshLayout.finishRefresh(REFRESH_TIME);
        fragment.mDataBinding.refreshLayout.finishLoadMore(REFRESH_TIME);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        // Two columns per row.
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 2));
        tabAdapter = new RecommendAdapter();
        mDataBinding.rvTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        String url = getArguments().getString("Url");
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        // Kind 3 makes the listener treat this object as a TabFragment and call back setPage and
        // requestData with the same URL.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new TabRefreshListener(3, this, url));
        // A view made again (the pager drops pages two away) starts over from page 1.
        page = 1;
        requestData(this, url);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The list and the position reach the activity through its static fields, so both are set
        // before startActivity.
        WallpaperActivity.listWallpaper = tabAdapter.getData();
        WallpaperActivity.selPosition = position;
        startActivity(WallpaperActivity.class);
    }
}
