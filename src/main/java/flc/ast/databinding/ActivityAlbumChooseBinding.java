/*
 * Gives typed access to one inflated layout. The constructor takes the root view and five child
 * views and keeps each child in a public final field, which screens read directly. The class stays
 * abstract because ViewDataBinding leaves the rebinding methods to a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityAlbumChooseBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final ImageView imageConfirm;
    public final ImageView imageView;
    public final StkRecycleView recyclerView;
    public final TextView textView;

    public ActivityAlbumChooseBinding(DataBindingComponent component, View root,
            StkEvent1Container container,
            ImageView imageConfirm,
            ImageView imageView,
            StkRecycleView recyclerView,
            TextView textView) {
        // A local field count of 0 means no observable objects are watched for changes.
        super(component, root, 0);
        this.container = container;
        this.imageConfirm = imageConfirm;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
