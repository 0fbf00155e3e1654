package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Every tab needs a custom view containing tvTabText and ivTabIcon. Selected tabs show the background
 * with 18 text size, unselected tabs hide it and use 15.
 */
public final class TabTextSizeListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tv = customView.findViewById(R.id.tvTabText);
        ImageView ivBg = customView.findViewById(R.id.ivTabIcon);
        ivBg.setVisibility(View.VISIBLE);
        tv.setTextSize(18);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tv = customView.findViewById(R.id.tvTabText);
        ImageView ivBg = customView.findViewById(R.id.ivTabIcon);
        ivBg.setVisibility(View.GONE);
        tv.setTextSize((15));
    }

    /**
     * Reselecting keeps the current size.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
