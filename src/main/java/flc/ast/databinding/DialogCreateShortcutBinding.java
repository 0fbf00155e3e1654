/*
 * Gives typed access to an inflated layout of four TextView fields and one RoundImageView. The
 * constructor stores each once in a public final field, and callers read them directly with no
 * further lookup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class DialogCreateShortcutBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final TextView tvName;
    public final RoundImageView ivIcon;
    public final TextView tvTip;

    public DialogCreateShortcutBinding(DataBindingComponent component, View root,
            TextView btnCancel,
            TextView btnConfirm,
            TextView tvName,
            RoundImageView ivIcon,
            TextView tvTip) {
        // Local field count 0: no observable objects are watched.
        super(component, root, 0);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvName = tvName;
        this.ivIcon = ivIcon;
        this.tvTip = tvTip;
    }
}
