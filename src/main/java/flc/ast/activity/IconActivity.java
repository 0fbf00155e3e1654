/*
 * Shows six icon categories as tabs over a ViewPager, one IconTabFragment per category, each built
 * from its own resource-list URL. initData must fill the six titles before setTabData runs,
 * because setTabData indexes the title array by the URL list's position. The pager takes its pages
 * from the fragments list, and the tabs then get custom views with text and an icon. The first tab
 * starts styled as selected, and a listener handles later selection changes.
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
import flc.ast.databinding.ActivityIconBinding;
import flc.ast.fragment.IconTabFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class IconActivity extends BaseAc<ActivityIconBinding> {

    /**
     * Starts empty and is replaced in initData; reading it sooner would throw an index error.
     */
    private String[] tabTitle = {};
    /**
     * Filled in setTabData in the same order as the URLs and titles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_icon;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.imageView.setOnClickListener(new BackPressListener(this, BackPressListener.ICON_ACTIVITY_ON_CLICK_LISTENER));
    }

    /**
     * The URL list and tabTitle must have the same length: six each. An extra URL would push
     * tabTitle[i] past its end.
     */
    private void setTabData() {
        List<String> tagIdList = new ArrayList<>();
        tagIdList.add("http://tags.example/api/tag/getTagResourceList/TTPsQfJgMsq");
        tagIdList.add("http://tags.example/api/tag/getTagResourceList/hdjmWrf0BVZ");
        tagIdList.add("http://tags.example/api/tag/getTagResourceList/AinIIu0pa58");
        tagIdList.add("http://tags.example/api/tag/getTagResourceList/LOtFK9d7BId");
        tagIdList.add("http://tags.example/api/tag/getTagResourceList/scDZ7zZxzIY");
        tagIdList.add("http://tags.example/api/tag/getTagResourceList/rA9yl20NZeC");

        for (int i = 0; i < tagIdList.size(); i++) {
            // newInstance is called on a freshly built fragment instance, not statically; the URL
            // decides which category the fragment loads.
            fragments.add(new IconTabFragment().newInstance(tagIdList.get(i)));
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(tabTitle[i]));
        }

        // The pager adapter gets this activity, so it can reach the fragments and titles through
        // the static getters below.
        mDataBinding.viewPager.setAdapter(new MultiPagerAdapter(this, getSupportFragmentManager(), 1));
        // setupWithViewPager clears the tabs and rebuilds them from the pager adapter, so the tabs
        // added in the loop above do not last.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // Custom views go on after the rebuild; set before setupWithViewPager, they would be lost.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) tab.setCustomView(getTabView(i));
        }
        // Tab 0 is styled as selected by hand: icon shown, 18 sp text against 15 sp for the rest.
        // This assumes at least one tab exists.
        View view = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView mTextView = view.findViewById(R.id.tvTabText);
        ImageView mImageView = view.findViewById(R.id.ivTabIcon);
        mImageView.setVisibility(View.VISIBLE);
        mTextView.setTextSize(18);

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabTextSizeListener());
    }

    private View getTabView(int position) {
        // Inflated with no parent, so the tab sets the layout params once the view is attached.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        TextView mTextView = view.findViewById(R.id.tvTabText);
        ImageView mImageView = view.findViewById(R.id.ivTabIcon);

        mTextView.setText(tabTitle[position]);
        mTextView.setTextSize(15);
        mImageView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void initData() {
        tabTitle = new String[]{getString(R.string.category_new), getString(R.string.category_chat),
                getString(R.string.category_game), getString(R.string.category_life),
                getString(R.string.category_entertain), getString(R.string.category_other)};

        setTabData();
    }

    /**
     * Lets code outside the instance read the private fragment list.
     */
    public static List<Fragment> getFragments(IconActivity activity) {
        return activity.fragments;
    }

    /**
     * Returns the live array, so it holds the six titles only after initData.
     */
    public static String[] getTabTitle(IconActivity activity) {
        return activity.tabTitle;
    }
}
