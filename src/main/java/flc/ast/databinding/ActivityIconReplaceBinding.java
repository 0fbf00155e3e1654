/*
 * Gives typed access to one inflated layout: an StkEditText, an StkEvent1Container, two
 * RoundImageView fields, two ImageView fields and a TextView. The constructor stores each in a
 * public final field. Callers read these references directly, and the class holds no other state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityIconReplaceBinding extends ViewDataBinding {
    public final StkEditText etAppName;
    public final StkEvent1Container container;
    public final RoundImageView ivAppIcon;
    public final ImageView ivBack;
    /**
     * This field is typed ImageView, so callers can use image and view methods on it but not text
     * methods.
     */
    public final ImageView tvReplaceCreate;
    public final RoundImageView ivLogoIcon;
    public final TextView tvAppName;

    public ActivityIconReplaceBinding(DataBindingComponent component, View root,
            StkEditText etAppName,
            StkEvent1Container container,
            RoundImageView ivAppIcon,
            ImageView ivBack,
            ImageView tvReplaceCreate,
            RoundImageView ivLogoIcon,
            TextView tvAppName) {
        // Local field count 0: no observable objects are watched.
        super(component, root, 0);
        this.etAppName = etAppName;
        this.container = container;
        this.ivAppIcon = ivAppIcon;
        this.ivBack = ivBack;
        this.tvReplaceCreate = tvReplaceCreate;
        this.ivLogoIcon = ivLogoIcon;
        this.tvAppName = tvAppName;
    }
}
