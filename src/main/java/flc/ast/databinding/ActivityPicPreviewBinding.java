/*
 * Gives typed access to one inflated layout: three ImageView fields, set once by the constructor
 * and read directly by callers. The class keeps no other state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityPicPreviewBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView homeButton;
    public final ImageView imageView;

    public ActivityPicPreviewBinding(DataBindingComponent component, View root,
            ImageView backButton,
            ImageView homeButton,
            ImageView imageView) {
        // Local field count 0 means no observable objects are watched.
        super(component, root, 0);
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.imageView = imageView;
    }
}
