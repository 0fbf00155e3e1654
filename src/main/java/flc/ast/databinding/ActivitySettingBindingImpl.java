/*
 * Supplies the rebind bookkeeping for ActivitySettingBinding, whose layout has no variables. A
 * single dirty bit marks a pending rebind. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        // The only child view id is ivSettingBack, mapped to index 1; the field that holds the
        // view is named ivBack.
        sViewsWithIds.put(R.id.ivSettingBack, 1);
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView ivBack) {
        super(bindingComponent, root, ivBack);
    }

    @Override
    public final void invalidateAll() {
        // The flag is read and written only under the instance lock, which keeps the three methods
        // consistent across threads.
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
