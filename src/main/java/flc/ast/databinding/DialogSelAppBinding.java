/*
 * Forwards the component, root view and field count unchanged to ViewDataBinding. It declares no
 * view fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSelAppBinding extends ViewDataBinding {

    public DialogSelAppBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
