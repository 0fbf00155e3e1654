/*
 * Shows two lists: a sideways strip of app entries filled through IconAppLoadCallback, and a
 * two-column grid of six icon categories built in initData. Tapping an app, the tvAll text or the
 * ivMore icon opens AppActivity. Tapping a category, or its list item view, opens IconActivity.
 * initView must run before initData, because initData fills iconTypeAdapter, which initView
 * creates. The static getters return the live adapter and app list to code that holds only the
 * fragment.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.AppActivity;
import flc.ast.activity.IconActivity;
import flc.ast.adapter.AppTabAdapter;
import flc.ast.adapter.IconTypeAdapter;
import flc.ast.bean.IconTypeBean;
import flc.ast.bean.MyAppBean;
import flc.ast.databinding.FragmentIconBinding;

import java.util.ArrayList;
import java.util.List;

import app.callback.IconAppLoadCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class IconFragment extends BaseNoModelFragment<FragmentIconBinding> {

    /**
     * getListApp hands this list out, and nothing in this class adds to it.
     */
    private List<MyAppBean> listApp = new ArrayList<>();
    private AppTabAdapter appTabAdapter;
    private IconTypeAdapter iconTypeAdapter;
    private List<IconTypeBean> listType = new ArrayList<>();

    public static AppTabAdapter getAppTabAdapter(IconFragment fragment) {
        return fragment.appTabAdapter;
    }

    public static List<MyAppBean> getListApp(IconFragment fragment) {
        return fragment.listApp;
    }

    private void getDownloadAppData() {
        RxUtil.create(new IconAppLoadCallback(this));
    }

    @Override
    public void initData() {
        // The app load starts before the category list is built.
        getDownloadAppData();

        // Each entry takes a title from a string resource id, a hex colour and a tag resource list
        // address, in that argument order.
        listType.add(new IconTypeBean(getString(2131820937), "#000000", "http://res.example/api/tag/getTagResourceList/TTPsQfJgMsq"));
        listType.add(new IconTypeBean(getString(2131820939), "#FFFFFF", "http://res.example/api/tag/getTagResourceList/hdjmWrf0BVZ"));
        listType.add(new IconTypeBean(getString(2131820941), "#FFCACC", "http://res.example/api/tag/getTagResourceList/AinIIu0pa58"));
        listType.add(new IconTypeBean(getString(2131820943), "#FFD4A8", "http://res.example/api/tag/getTagResourceList/LOtFK9d7BId"));
        listType.add(new IconTypeBean(getString(2131820945), "#FAE370", "http://res.example/api/tag/getTagResourceList/scDZ7zZxzIY"));
        listType.add(new IconTypeBean(getString(2131820947), "#C6DAFE", "http://res.example/api/tag/getTagResourceList/rA9yl20NZeC"));

        // Needs the adapter created in initView; if initView had not run, this would be called on
        // null.
        iconTypeAdapter.setList(listType);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_icon;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(),  mDataBinding.event5Container);
        mDataBinding.ivMore.setOnClickListener(this);
        mDataBinding.tvAll.setOnClickListener(this);

        // GridLayoutManager extends LinearLayoutManager, so the orientation call applies here.
        // With span 2 and horizontal orientation, the apps fill two rows that scroll sideways.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvApp.setLayoutManager(linearLayoutManager);
        appTabAdapter = new AppTabAdapter();
        mDataBinding.rvApp.setAdapter(appTabAdapter);
        appTabAdapter.setOnItemClickListener(this);

        mDataBinding.rvIconType.setLayoutManager(new GridLayoutManager(mContext, 2));
        iconTypeAdapter = new IconTypeAdapter();
        mDataBinding.rvIconType.setAdapter(iconTypeAdapter);
        // Registers the list item view for child clicks, which onItemChildClick handles. Both that
        // path and a plain item click open IconActivity.
        iconTypeAdapter.addChildClickViewIds(R.id.rl_icon_list_item);
        iconTypeAdapter.setOnItemChildClickListener(this);
        iconTypeAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.rl_icon_list_item) {
            startActivity(IconActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters share this callback, so the source adapter is compared by reference to
        // pick the screen.
        if (adapter == appTabAdapter) {
            startActivity(AppActivity.class);
        } else if (adapter == iconTypeAdapter) {
            startActivity(IconActivity.class);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // tvAll falls through to ivMore, so both open AppActivity.
            case R.id.tvAll:
            case R.id.ivMore:
                startActivity(AppActivity.class);
                break;
        }
    }
}
