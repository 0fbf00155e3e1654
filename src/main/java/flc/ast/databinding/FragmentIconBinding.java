/*
 * Gives typed access to one inflated layout: an StkEvent5Container, an ImageView, an
 * StkLinearLayout and two StkRecycleView fields. The constructor stores each once in a public
 * final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class FragmentIconBinding extends ViewDataBinding {
    public final StkEvent5Container event5Container;
    public final ImageView ivMore;
    /**
     * Although prefixed tv, this field is typed StkLinearLayout, so callers treat it as a
     * container, not as text.
     */
    public final StkLinearLayout tvAll;
    public final StkRecycleView rvApp;
    public final StkRecycleView rvIconType;

    public FragmentIconBinding(DataBindingComponent component, View root,
            StkEvent5Container event5Container,
            ImageView ivMore,
            StkLinearLayout tvAll,
            StkRecycleView rvApp,
            StkRecycleView rvIconType) {
        // Local field count 0: no observable objects are watched.
        super(component, root, 0);
        this.event5Container = event5Container;
        this.ivMore = ivMore;
        this.tvAll = tvAll;
        this.rvApp = rvApp;
        this.rvIconType = rvIconType;
    }
}
