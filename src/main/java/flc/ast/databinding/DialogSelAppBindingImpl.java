/*
 * Binding with two indexed view entries that passes no views to its parent, and the caller chooses
 * the local field count. A single dirty flag guarded by the instance lock links the methods:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DialogSelAppBindingImpl extends DialogSelAppBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362255, 1);
        sViewsWithIds.put(2131363233, 2);
    }

    public DialogSelAppBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Both the component and the field count pass through unchanged. There are no view
        // arguments to keep in order.
        super(bindingComponent, root, localFieldCount);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
