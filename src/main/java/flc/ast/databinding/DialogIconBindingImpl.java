/*
 * Binding with four indexed view entries that passes no views to its parent. The caller supplies
 * the local field count instead. Its lifecycle methods share one dirty flag under the instance
 * lock: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DialogIconBindingImpl extends DialogIconBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362253, 1);
        sViewsWithIds.put(2131363398, 2);
        sViewsWithIds.put(2131363611, 3);
        sViewsWithIds.put(2131362254, 4);
    }

    public DialogIconBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Unlike the other bindings, the field count comes from the caller rather than being fixed
        // at zero.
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
        // Ignores every field change, so only invalidateAll can make hasPendingBindings return
        // true.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
