/*
 * Shows app entries in a four-column grid, and tapping an entry opens IconReplaceActivity for it.
 * The type passed to newInstance chooses the loader: 0 uses SystemAppLoadCallback and any other
 * value uses AppLoadCallback. Each loader runs after mListShow is cleared and a loading dialog is
 * shown. The static getters return the live adapter and list to code that holds only the fragment.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.IconReplaceActivity;
import flc.ast.adapter.AppAdapter;
import flc.ast.bean.MyAppBean;
import flc.ast.databinding.FragmentAppBinding;

import java.util.ArrayList;
import java.util.List;

import app.callback.AppLoadCallback;
import app.callback.SystemAppLoadCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

public class AppFragment extends BaseNoModelFragment<FragmentAppBinding> {

    /**
     * Cleared before every load, so entries from an earlier load are not kept.
     */
    private List<MyAppBean> mListShow = new ArrayList<>();
    private AppAdapter mAppAdapter;
    private int mType;

    public static AppAdapter getAppAdapter(AppFragment fragment) {
        return fragment.mAppAdapter;
    }

    public static List<MyAppBean> getListShow(AppFragment fragment) {
        return fragment.mListShow;
    }

    private void getSystemIconListData() {
        mListShow.clear();
        showDialog(getString(R.string.app_loading));
        RxUtil.create(new SystemAppLoadCallback(this));
    }

    private void getAllAppData() {
        mListShow.clear();
        showDialog(getString(R.string.app_loading));
        RxUtil.create(new AppLoadCallback(this));
    }

    /**
     * The type is stored under "data", and initData reads it back. The fragment therefore needs
     * arguments built this way, or getArguments returns null.
     */
    public static AppFragment newInstance(int type) {
        AppFragment appFragment = new AppFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data", type);
        appFragment.setArguments(bundle);
        return appFragment;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        int data = arguments.getInt("data");
        mType = data;
        // Only 0 picks the system loader; every other value, 1 or 5 for example, loads through
        // AppLoadCallback.
        if (data == 0) {
            getSystemIconListData();
        } else {
            getAllAppData();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_app;
    }

    @Override
    public void initView() {
        mDataBinding.rvApp.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAppAdapter = new AppAdapter();
        mDataBinding.rvApp.setAdapter(mAppAdapter);
        mAppAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Static fields carry the tapped entry to IconReplaceActivity, so they are set before it
        // starts, and a later tap overwrites them.
        IconReplaceActivity.type = 0;
        IconReplaceActivity.sAppBean = mAppAdapter.getItem(position);
        startActivity(IconReplaceActivity.class);
    }
}
