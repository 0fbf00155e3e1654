/*
 * Builds the wallpaper home page. initData creates one TabFragment per tag URL and registers each
 * page index as not yet measured in the pager's height map. It then attaches the pager adapter,
 * the page-change listener and the tab layout. Each tab gets a custom view holding its title and
 * image. The first tab's selected look is set by hand because the selection listener is added only
 * after that tab is already selected.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.activity.MultiPagerAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import app.callback.HomePageChangeListener;
import app.callback.TabSelectedVisibilityListener;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Wallpaper home page: one tab and one TabFragment per wallpaper tag, in a pager whose height
 * follows the shown page.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * The index ties each URL to its entry in TAB_IMAGES and in tabTitle, so all three arrays must
     * keep the same length and order.
     */
    private static final String[] TAG_URLS = {
            "http://res.example/api/tag/getTagResourceList/wp_nature",
            "http://res.example/api/tag/getTagResourceList/wp_city",
            "http://res.example/api/tag/getTagResourceList/wp_art"};
    private static final int[] TAB_IMAGES = {R.drawable.tab_nature, R.drawable.tab_city, R.drawable.tab_art};

    /**
     * Pages in tab order, filled by initData; getFragments hands out this list itself, so a caller
     * sees pages added later.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitle = {};

    public static List<Fragment> getFragments(HomeFragment fragment) {
        return fragment.fragments;
    }

    public static String[] getTabTitle(HomeFragment fragment) {
        return fragment.tabTitle;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // getString needs the fragment attached to a context, so the titles are filled here; until
        // then tabTitle is empty.
        tabTitle = new String[]{getString(R.string.wallpaper_nature), getString(R.string.wallpaper_city),
                getString(R.string.wallpaper_art)};
        for (int i = 0; i < TAG_URLS.length; i++) {
            fragments.add(TabFragment.newInstance(TAG_URLS[i]));
            // No page is measured yet: each is measured when first shown and its height kept.
            mDataBinding.viewPager.measuredMap.put(i, false);
        }
        // The adapter is given a page count of 3, matching the three TAG_URLS entries.
        mDataBinding.viewPager.setAdapter(new MultiPagerAdapter(this, getChildFragmentManager(), 3));
        mDataBinding.viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
        TabLayout tabLayout = mDataBinding.tabLayout;
        // setupWithViewPager builds one tab per adapter page, so the adapter must be set first for
        // the loop below to find its tabs.
        tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The view is inflated with no parent; setCustomView then places it inside the tab.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
            ((TextView) view.findViewById(R.id.nameTv)).setText(tabTitle[i]);
            ((ImageView) view.findViewById(R.id.selImg)).setImageResource(TAB_IMAGES[i]);
            // getTabAt is non-null for any index below getTabCount, and tabTitle[i] and
            // TAB_IMAGES[i] assume that count is at most three.
            tabLayout.getTabAt(i).setCustomView(view);
        }
        // Tab 0 starts selected, so it shows its image instead of its name.
        View first = tabLayout.getTabAt(0).getCustomView();
        first.findViewById(R.id.selImg).setVisibility(View.VISIBLE);
        first.findViewById(R.id.nameTv).setVisibility(View.GONE);
        tabLayout.addOnTabSelectedListener(new TabSelectedVisibilityListener());
    }
}
