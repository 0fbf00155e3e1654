/*
 * Binding for two indexed views, a list and a text view, with no variables. The constructor
 * forwards both to the parent. invalidateAll sets a lock-guarded dirty flag and requests a rebind.
 * executeBindings clears the flag and updates no view, so hasPendingBindings only tells whether an
 * invalidation is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentAppBindingImpl extends FragmentAppBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131363233, 1);
        sViewsWithIds.put(2131363443, 2);
    }

    public FragmentAppBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView rvApp,
            TextView tvEmpty) {
        // The two arguments have different types, so the compiler rejects a swap.
        super(bindingComponent, root, rvApp, tvEmpty);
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
        // Returns true for every id and keeps nothing, because there is no variable field.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
