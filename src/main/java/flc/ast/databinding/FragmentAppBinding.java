/*
 * Gives typed access to an inflated layout with an StkRecycleView and a TextView, each stored once
 * by the constructor in a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class FragmentAppBinding extends ViewDataBinding {
    public final StkRecycleView rvApp;
    public final TextView tvEmpty;

    public FragmentAppBinding(DataBindingComponent component, View root,
            StkRecycleView rvApp,
            TextView tvEmpty) {
        // Local field count 0: no observable objects are watched.
        super(component, root, 0);
        this.rvApp = rvApp;
        this.tvEmpty = tvEmpty;
    }
}
