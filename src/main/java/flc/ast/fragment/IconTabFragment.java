/*
 * Shows one icon tab as a four-column grid, requesting the tag resource list for the URL that
 * newInstance stores in the arguments and passing this fragment into a DownloadEventRelay for the
 * result. Tapping an icon hands its URL to IconReplaceActivity through static fields, while
 * tapping the header image hands the whole adapter list to AllReplaceActivity the same way.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.AllReplaceActivity;
import flc.ast.activity.IconReplaceActivity;
import flc.ast.adapter.IconLibraryTabAdapter;
import flc.ast.databinding.FragmentIconTabBinding;

import app.callback.DownloadEventRelay;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

public class IconTabFragment extends BaseNoModelFragment<FragmentIconTabBinding> {
    private IconLibraryTabAdapter tabAdapter;
    private int oldPosition;

    // Gives the resource callback access to the adapter
    public static IconLibraryTabAdapter getTabAdapter(IconTabFragment fragment) {
        return fragment.tabAdapter;
    }

    private void getData(String nicheUrl) {
        StkResApi.getTagResourceList(null, nicheUrl, StkApi.createParamMap(0, 28), true, new DownloadEventRelay(this, 0));
    }

    public static IconTabFragment newInstance(String url) {
        IconTabFragment fragment = new IconTabFragment();
        Bundle bundle = new Bundle();
        // The URL is stored with putSerializable but read back with getString in initData, which
        // works because both go through the same bundle entry under the key "Url" and the value is
        // a String.
        bundle.putSerializable("Url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Relies on the arguments set by newInstance; a fragment created without them gets null
        // from getArguments here.
        getData(getArguments().getString("Url"));
    }

    @Override
    public void initView() {
        // This fragment is registered as the listener for both the header image and the grid
        // items, and the callbacks below handle those taps.
        mDataBinding.iconImage.setOnClickListener(this);
        mDataBinding.iconList.setLayoutManager(new GridLayoutManager(mContext, 4));
        tabAdapter = new IconLibraryTabAdapter();
        mDataBinding.iconList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iconImage) {
            // The static field is assigned before startActivity so it already holds this tab's
            // icons when the activity is launched.
            AllReplaceActivity.sIconList = tabAdapter.getData();
            startActivity(AllReplaceActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> itemAdapter, @NonNull View view, int position) {
        // The selected URL and the type value are both static and are set before the activity
        // starts, so they describe this tap rather than an earlier one.
        IconReplaceActivity.sSelIcon = tabAdapter.getItem(position).getUrl();
        IconReplaceActivity.type = 1;
        startActivity(IconReplaceActivity.class);
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_icon_tab;
    }
}
