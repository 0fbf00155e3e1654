/*
 * Gives typed access to one inflated layout: an StkEvent5Container and five ImageView fields. The
 * constructor stores each once in a public final field, which callers read directly. The class
 * holds no state beyond these references.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    public final StkEvent5Container event5Container;
    public final ImageView ivAdaptive;
    public final ImageView ivDouble;
    public final ImageView ivImage;
    public final ImageView ivOnePiece;
    public final ImageView ivSticker;

    public FragmentEditBinding(DataBindingComponent component, View root,
            StkEvent5Container event5Container,
            ImageView ivAdaptive,
            ImageView ivDouble,
            ImageView ivImage,
            ImageView ivOnePiece,
            ImageView ivSticker) {
        // A local field count of 0 registers no observable objects, which fits a layout without
        // variables.
        super(component, root, 0);
        this.event5Container = event5Container;
        this.ivAdaptive = ivAdaptive;
        this.ivDouble = ivDouble;
        this.ivImage = ivImage;
        this.ivOnePiece = ivOnePiece;
        this.ivSticker = ivSticker;
    }
}
