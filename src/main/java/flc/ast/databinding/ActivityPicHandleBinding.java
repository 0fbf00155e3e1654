/*
 * Abstract base that stores three views as public final fields, so code holding a binding reaches
 * them directly. A subclass adds the dirty-flag handling. Each field gets exactly the argument
 * passed in, so a null argument leaves a null field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicHandleBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageViewTouch imageView;
    public final ImageView scanLine;

    public ActivityPicHandleBinding(DataBindingComponent component, View view
        , ImageView backButton
        , ImageViewTouch imageView
        , ImageView scanLine
    ) {
        // Zero local fields means no observable values are tracked.
        super(component, view, 0);
        this.backButton = backButton;
        this.imageView = imageView;
        this.scanLine = scanLine;
    }
}
