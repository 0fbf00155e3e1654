package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Every tab needs a custom view containing textTab and imgTab. A selected tab shows the background
 * image instead of its title, and an unselected tab the reverse.
 */
public final class TabIconSelectListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tv = customView.findViewById(R.id.textTab);
        ImageView ivBg = customView.findViewById(R.id.imgTab);
        ivBg.setVisibility(View.VISIBLE);
        tv.setVisibility(View.GONE);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        TextView tv = customView.findViewById(R.id.textTab);
        ImageView ivBg = customView.findViewById(R.id.imgTab);
        ivBg.setVisibility(View.GONE);
        tv.setVisibility((View.VISIBLE));
    }

    /**
     * Reselecting keeps the current state.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
