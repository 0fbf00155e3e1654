/*
 * Completes the home binding with the rebind bookkeeping that ViewDataBinding requires, for a
 * layout with no variables to bind. One dirty bit records that a rebind is pending. invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Static, so every instance shares it. The six child view ids map to indexes 1 to 6 in
     * constructor-argument order, from ivCollect at 1 to tvIcon at 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.ivCollect, 1);
        sViewsWithIds.put(R.id.ivRecord, 2);
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.tvEdit, 4);
        sViewsWithIds.put(R.id.tvHome, 5);
        sViewsWithIds.put(R.id.tvIcon, 6);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView ivCollect,
            ImageView ivRecord,
            ImageView ivSetting,
            TextView tvEdit,
            TextView tvHome,
            TextView tvIcon) {
        super(bindingComponent, root, ivCollect, ivRecord, ivSetting, tvEdit, tvHome, tvIcon);
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written only inside this instance's lock, so the three methods see
        // a consistent value across threads.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
