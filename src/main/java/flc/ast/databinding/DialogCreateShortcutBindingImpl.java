/*
 * Binding for five indexed views: four text views and a round image view. It binds no variables.
 * The constructor passes the views on in a fixed order. A dirty flag guarded by the instance lock
 * is the only shared state: invalidateAll sets it to 0x1 and requests a rebind, and
 * executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class DialogCreateShortcutBindingImpl extends DialogCreateShortcutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131363474, 1);
        sViewsWithIds.put(2131362270, 2);
        sViewsWithIds.put(2131362044, 3);
        sViewsWithIds.put(2131361918, 4);
        sViewsWithIds.put(2131361919, 5);
    }

    public DialogCreateShortcutBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnCancel,
            TextView btnConfirm, TextView tvName, RoundImageView ivIcon, TextView tvTip) {
        // Four of the arguments are TextView and one is the round image view placed between them.
        // Reordering the text views compiles but swaps what the parent stores.
        super(bindingComponent, root, btnCancel, btnConfirm, tvName, ivIcon, tvTip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports true for every variable id and ignores the value, because no variable field
        // exists here.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset is the only work done, since no expressions or views depend on variables.
            mDirtyFlags = 0;
        }
    }
}
