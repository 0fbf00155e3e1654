/*
 * Data-binding base for the tab page layout: the refresh layout and recycler view are final fields
 * set once in the constructor, so callers reach the views without any lookup.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvTab;

    public FragmentTabBinding(DataBindingComponent component, View root,
            SmartRefreshLayout refreshLayout,
            StkRecycleView rvTab) {
        // The zero passed up is the count of observable local fields to track, and this binding
        // tracks none.
        super(component, root, 0);
        this.refreshLayout = refreshLayout;
        this.rvTab = rvTab;
    }
}
