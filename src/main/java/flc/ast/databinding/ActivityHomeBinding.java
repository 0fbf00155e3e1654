/*
 * Gives typed access to one inflated layout: three ImageView fields and three TextView fields, all
 * set once by the constructor from views it is handed already found. ActivityHomeBindingImpl
 * supplies the rebinding methods that this abstract class leaves open.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final ImageView ivCollect;
    public final ImageView ivRecord;
    public final ImageView ivSetting;
    public final TextView tvEdit;
    public final TextView tvHome;
    public final TextView tvIcon;

    public ActivityHomeBinding(DataBindingComponent component, View root,
            ImageView ivCollect,
            ImageView ivRecord,
            ImageView ivSetting,
            TextView tvEdit,
            TextView tvHome,
            TextView tvIcon) {
        // Local field count 0: no observable objects are watched, which matches the subclass's
        // onFieldChange that returns false.
        super(component, root, 0);
        this.ivCollect = ivCollect;
        this.ivRecord = ivRecord;
        this.ivSetting = ivSetting;
        this.tvEdit = tvEdit;
        this.tvHome = tvHome;
        this.tvIcon = tvIcon;
    }
}
