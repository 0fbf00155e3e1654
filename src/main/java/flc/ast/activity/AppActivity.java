/*
 * Builds a two-tab screen in initData: one AppFragment per title, paged by a ViewPager through
 * MultiPagerAdapter, with a custom view on each tab. Each tab shows its text and hides its icon,
 * except the first, which starts with the icon shown and the text hidden; TabIconSelectListener is
 * attached after that. The static accessors expose the fragment list and the titles.
 */
package flc.ast.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAppBinding;
import flc.ast.fragment.AppFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class AppActivity extends BaseAc<ActivityAppBinding> {

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Empty until initData. tabTitle and tabImg are parallel arrays indexed by tab position, so
     * they need the same length.
     */
    private String[] tabTitle = {};
    private Integer[] tabImg = {};

    public static List getFragments(AppActivity activity) {
        return activity.fragments;
    }

    public static String[] getTabTitle(AppActivity activity) {
        return activity.tabTitle;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_app;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, this.mDataBinding.container);
        this.mDataBinding.imageView.setOnClickListener(new BackPressListener(this, BackPressListener.APP_ACTIVITY_ON_CLICK_LISTENER));

    }

    @Override
    public void initData() {
        tabTitle = new String[]{getString(R.string.game), getString(R.string.create)};
        tabImg = new Integer[]{R.drawable.xyxad, R.drawable.xyxaddd};
        setTabData();

    }

    private void setTabData() {
        for (int i = 0; i < tabTitle.length; i++) {
            new AppFragment();
            // Each fragment gets its tab position.
            fragments.add(AppFragment.newInstance(i));
            this.mDataBinding.tabLayout.addTab(this.mDataBinding.tabLayout.newTab().setText(tabTitle[i]));
        }
        this.mDataBinding.viewPager.setAdapter(new MultiPagerAdapter(this, getSupportFragmentManager(), 0));
        // setupWithViewPager rebuilds the tabs from the pager adapter and replaces the ones added
        // above, so custom views are set only after this call.
        this.mDataBinding.tabLayout.setupWithViewPager(this.mDataBinding.viewPager);
        //TabLayout添加标题
        for (int i = 0; i < this.mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = this.mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
        // Tab 0 is the one shown first, and the listener is added afterwards, so its starting look
        // is set here by hand.
        View customView = this.mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView textView = customView.findViewById(R.id.textTab);
        ImageView imageView = customView.findViewById(R.id.imgTab);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);

        this.mDataBinding.tabLayout.addOnTabSelectedListener(new TabIconSelectListener());
    }

    private View getTabView(int index) {
        View customView = LayoutInflater.from(mContext).inflate(R.layout.item_tab_home, null);
        TextView textView = customView.findViewById(R.id.textTab);
        ImageView imageView = customView.findViewById(R.id.imgTab);
        textView.setText(tabTitle[index]);
        imageView.setImageResource(tabImg[index]);
        // Every tab starts out text-only.
        imageView.setVisibility(View.GONE);
        return customView;
    }
}
