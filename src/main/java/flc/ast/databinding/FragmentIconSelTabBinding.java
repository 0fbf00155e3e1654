/*
 * Abstract base that keeps a refresh layout and a list as public final fields, so code holding the
 * binding reaches them directly. A subclass adds the dirty-flag handling. Each field holds exactly
 * the argument passed, so a null argument leaves a null field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentIconSelTabBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvIcon;

    public FragmentIconSelTabBinding(DataBindingComponent component, View view
        , SmartRefreshLayout refreshLayout
        , StkRecycleView rvIcon
    ) {
        // Zero local fields means no observables are tracked.
        super(component, view, 0);
        this.refreshLayout = refreshLayout;
        this.rvIcon = rvIcon;
    }
}
