/*
 * Keeps references to a screen's container, ImageView, StkRecycleView and TextView in final fields
 * assigned from constructor arguments; no variables or observable fields are declared.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCollectBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final ImageView imageView;

    public final StkRecycleView recyclerView;

    public final TextView textView;

    /**
     * Passes component and root to the superclass first, since Java requires that call before the
     * fields are assigned.
     */
    public ActivityCollectBinding(DataBindingComponent component, View root, StkEvent1Container container, ImageView imageView, StkRecycleView recyclerView, TextView textView) {
        // 0 local fields means field changes are never observed.
        super(component, root, 0);
        this.container = container;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
