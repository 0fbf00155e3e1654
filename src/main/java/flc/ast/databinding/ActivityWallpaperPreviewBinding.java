/*
 * Gives typed access to one inflated layout: three ImageView fields, set once by the constructor
 * and read directly by callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {
    public final ImageView imagePreview;
    public final ImageView ivBack;
    public final ImageView ivPreview;

    public ActivityWallpaperPreviewBinding(DataBindingComponent component, View root,
            ImageView imagePreview,
            ImageView ivBack,
            ImageView ivPreview) {
        // Local field count 0 means no observable objects are watched, so nothing here refreshes
        // views on its own.
        super(component, root, 0);
        this.imagePreview = imagePreview;
        this.ivBack = ivBack;
        this.ivPreview = ivPreview;
    }
}
