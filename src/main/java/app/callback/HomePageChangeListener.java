/*
 * Resizes the fragment's AutoHeightViewPager to the stored height of each newly selected page. The
 * listener works on the pager's own fields: currentPosition, lastPosition, currentHeight,
 * measuredMap and heightMap. On selection it first records the height of the page being left, if
 * that height was not yet recorded. It then applies the recorded height of the new page.
 */
package app.callback;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import flc.ast.fragment.HomeFragment;
import flc.ast.view.AutoHeightViewPager;

public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;

    public HomePageChangeListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int pixels) {
    }

    @Override
    public final void onPageSelected(int i) {
        AutoHeightViewPager autoHeightViewPager = fragment.mDataBinding.viewPager;
        autoHeightViewPager.currentPosition = i;
        // Nothing but currentPosition changes while measuredMap is empty. Otherwise both
        // lastPosition and i need an entry in measuredMap, since each lookup is unboxed directly.
        if (autoHeightViewPager.measuredMap.size() > 0) {
            if (!autoHeightViewPager.measuredMap.get(Integer.valueOf(autoHeightViewPager.lastPosition)).booleanValue()) {
                autoHeightViewPager.measuredMap.put(Integer.valueOf(autoHeightViewPager.lastPosition), Boolean.TRUE);
                autoHeightViewPager.heightMap.put(Integer.valueOf(autoHeightViewPager.lastPosition), autoHeightViewPager.currentHeight);
            }
            if (autoHeightViewPager.measuredMap.get(Integer.valueOf(i)).booleanValue()) {
                // A page marked as measured but with no stored height gets height 0.
                Integer height = Integer.valueOf(autoHeightViewPager.heightMap.get(Integer.valueOf(i)) != null ? autoHeightViewPager.heightMap.get(Integer.valueOf(i)).intValue() : 0);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) autoHeightViewPager.getLayoutParams();
                // Without existing layout params, new ones of match-parent width (-1) are created.
                LinearLayout.LayoutParams layoutParams2 = layoutParams == null ? new LinearLayout.LayoutParams(-1, height.intValue()) : layoutParams;
                layoutParams2.height = height.intValue();
                autoHeightViewPager.setLayoutParams(layoutParams2);
            }
            // lastPosition moves to the new page only when measuredMap has entries.
            autoHeightViewPager.lastPosition = i;
        }
    }
}
