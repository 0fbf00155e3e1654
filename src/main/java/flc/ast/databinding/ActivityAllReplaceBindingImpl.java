/*
 * Concrete binding for ActivityAllReplaceBinding that forwards its three views upward and keeps
 * only a dirty flag, since nothing is bound from variables. The flag is written by invalidateAll
 * and executeBindings and read by hasPendingBindings, each inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityAllReplaceBindingImpl extends ActivityAllReplaceBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0x1 after invalidateAll until the next executeBindings resets it to 0; no other value
     * is assigned in this class.
     */
    public long mDirtyFlags;

    static {
        // view ids mapped to their binding index
        sViewsWithIds.put(2131362226, 1);
        sViewsWithIds.put(2131363243, 2);
        sViewsWithIds.put(2131362232, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Accepts every id and value without storing either.
            return true;
    }

    public ActivityAllReplaceBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageLeft,
            ImageView imageRight, StkRecycleView recyclerView) {
        super(bindingComponent, root, imageLeft, imageRight, recyclerView);
    }
}
