package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final ImageView ivBack;

    public ActivitySettingBinding(DataBindingComponent component, View root,
            ImageView ivBack) {
        super(component, root, 0);
        this.ivBack = ivBack;
    }
}
