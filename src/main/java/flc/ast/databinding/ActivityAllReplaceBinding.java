/*
 * Holds the views of a screen with two ImageViews and a StkRecycleView as public final fields,
 * assigned once in the constructor, and declares no bindable variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAllReplaceBinding extends ViewDataBinding {

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final StkRecycleView recyclerView;

    /**
     * imageLeft and imageRight share a type, so swapping their arguments compiles but crosses the
     * two views.
     */
    public ActivityAllReplaceBinding(DataBindingComponent component, View root, ImageView imageLeft, ImageView imageRight, StkRecycleView recyclerView) {
        // 0 declares no observable fields, consistent with onFieldChange always returning false.
        super(component, root, 0);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.recyclerView = recyclerView;
    }

}
