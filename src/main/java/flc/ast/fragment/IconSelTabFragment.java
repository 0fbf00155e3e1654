/*
 * One page of the icon picker, which loads a tag resource list address from its arguments 28 items
 * at a time into a four-column grid with pull refresh and load more. It passes itself to
 * TagResourceCallback and TabRefreshListener. The static accessors expose page, refreshTime,
 * oldPosition, the adapter and getData to code that holds only the fragment. A tap moves the
 * selected flag to the tapped item and publishes its url in IconReplaceActivity.sSelIcon.
 */
package flc.ast.fragment;

import footer.RefreshFooterView;

import header.RefreshHeaderView;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import refresh.TabRefreshListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.IconReplaceActivity;
import flc.ast.adapter.IconSelTabAdapter;
import flc.ast.databinding.FragmentIconSelTabBinding;

import media.TagResourceCallback;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

public class IconSelTabFragment extends BaseNoModelFragment<FragmentIconSelTabBinding> {

    private IconSelTabAdapter tabAdapter;
    /**
     * Starts at 0, and again whenever page 1 replaces the list, so the first tap clears the flag
     * on item 0 before marking the tapped one.
     */
    private int oldPosition;//记录选中的下标
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;
    /**
     * setRefreshTime does not exist; this value is set only here and read through getRefreshTime.
     */
    private int refreshTime = 200;

    public static int getPage(IconSelTabFragment fragment) {
        return fragment.page;
    }

    private void getData(String url) {
        // Requests the current page at 28 items per page, with results going to a new
        // TagResourceCallback bound to this fragment.
        StkResApi.getTagResourceList(null, url, StkApi.createParamMap(page, 28), true, new TagResourceCallback(this, 29));
    }

    public static int getRefreshTime(IconSelTabFragment fragment) {
        return fragment.refreshTime;
    }

    public static IconSelTabAdapter getTabAdapter(IconSelTabFragment fragment) {
        return fragment.tabAdapter;
    }

    public static void setPage(IconSelTabFragment fragment, int page) {
        fragment.page = page;
    }

    public static void setOldPosition(IconSelTabFragment fragment, int oldPosition) {
        fragment.oldPosition = oldPosition;
    }

    public static void requestData(IconSelTabFragment fragment, String url) {
        fragment.getData(url);
    }

    public static IconSelTabFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        // The address is stored as a Serializable String under "Url", and getString in initData
        // reads it back as a String.
        bundle.putSerializable("Url", url);
        IconSelTabFragment iconSelTabFragment = new IconSelTabFragment();
        iconSelTabFragment.setArguments(bundle);
        return iconSelTabFragment;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        String url = bundle.getString("Url");
        // A view made again (the pager drops pages two away) starts over from page 1.
        page = 1;
        getData(url);
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeaderView(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new RefreshFooterView(mContext));
        // one listener serves both refresh and load more
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new TabRefreshListener(6, this, url));
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_icon_sel_tab;
    }

    @Override
    public void initView() {
        // Four columns, so one full page of 28 items fills seven rows.
        mDataBinding.rvIcon.setLayoutManager(new GridLayoutManager(mContext, 4));
        tabAdapter = new IconSelTabAdapter();
        mDataBinding.rvIcon.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);

        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Example: with oldPosition 0, a tap on item 3 clears item 0, flags item 3 and sets
        // oldPosition to 3.
        tabAdapter.getItem(oldPosition).setSelected(false);
        tabAdapter.getItem(position).setSelected(true);
        oldPosition = position;
        // The chosen address is published through a static field of IconReplaceActivity. Notifying
        // the whole set then redraws both changed items.
        IconReplaceActivity.sSelIcon = tabAdapter.getItem(position).getUrl();
        tabAdapter.notifyDataSetChanged();
    }

}
