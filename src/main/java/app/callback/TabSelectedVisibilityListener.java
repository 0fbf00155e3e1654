/*
 * Swaps each tab's text label for its selection image. Selecting shows selImg and hides nameTv,
 * unselecting does the reverse, and reselecting changes nothing.
 */
package app.callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public final class TabSelectedVisibilityListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Every tab needs a custom view that contains both nameTv and selImg, because the results
        // are used without a null check.
        View view = tab.getCustomView();
        TextView textView = view.findViewById(R.id.nameTv);
        ImageView imageView = view.findViewById(R.id.selImg);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView textView = view.findViewById(R.id.nameTv);
        ImageView imageView = view.findViewById(R.id.selImg);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }
}
