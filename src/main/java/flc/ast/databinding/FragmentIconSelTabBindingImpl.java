/*
 * Binding for a refresh layout and a list that binds no variables. The views go to the abstract
 * parent, which stores them in final fields. A dirty flag guarded by the instance lock links
 * invalidateAll, which sets it and requests a rebind, with executeBindings, which clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentIconSelTabBindingImpl extends FragmentIconSelTabBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131363203, 1);
        sViewsWithIds.put(2131363245, 2);
    }

    public FragmentIconSelTabBindingImpl(DataBindingComponent bindingComponent, View root,
            SmartRefreshLayout refreshLayout, StkRecycleView rvIcon) {
        // The two views have different types, so a swapped order fails to compile instead of
        // binding the wrong field.
        super(bindingComponent, root, refreshLayout, rvIcon);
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
        // Returns true for any id and ignores the value, since no variable field exists.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does, so hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
