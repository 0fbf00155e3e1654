package app.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

/**
 * Marks the selected tab by showing iv_line and growing tv_tab_item from 15 to 18; unselecting reverts
 * both. Every tab needs a custom view that holds both ids.
 */
public final class TabSelectedHighlightListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView textView = view.findViewById(R.id.tv_tab_item);
        ImageView imageView = view.findViewById(R.id.iv_line);
        imageView.setVisibility(View.VISIBLE);
        textView.setTextSize(18f);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView textView = view.findViewById(R.id.tv_tab_item);
        ImageView imageView = view.findViewById(R.id.iv_line);
        imageView.setVisibility(View.GONE);
        textView.setTextSize(15);
    }
}
