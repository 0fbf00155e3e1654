/*
 * Passes the component, root view and field count straight to ViewDataBinding. It holds no view
 * fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogIconBinding extends ViewDataBinding {

    public DialogIconBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
