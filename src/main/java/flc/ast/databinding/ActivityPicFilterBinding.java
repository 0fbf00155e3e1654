/*
 * Gives typed access to one inflated layout: three ImageView fields, an ImageViewTouch from the
 * image-edit library and an StkRecycleView. The constructor stores each of them once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView resetButton;
    /**
     * Typed ImageViewTouch rather than plain ImageView, so callers can use that class's own
     * methods on the displayed image.
     */
    public final ImageViewTouch imageView;
    public final ImageView saveButton;
    public final StkRecycleView filterList;

    public ActivityPicFilterBinding(DataBindingComponent component, View root,
            ImageView backButton,
            ImageView resetButton,
            ImageViewTouch imageView,
            ImageView saveButton,
            StkRecycleView filterList) {
        // Local field count 0: no observable objects are watched.
        super(component, root, 0);
        this.backButton = backButton;
        this.resetButton = resetButton;
        this.imageView = imageView;
        this.saveButton = saveButton;
        this.filterList = filterList;
    }
}
