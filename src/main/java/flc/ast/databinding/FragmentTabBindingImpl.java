/*
 * Concrete binding for a layout with nothing to bind. invalidateAll sets a single dirty bit and
 * asks for a rebind, executeBindings only clears the flags, and hasPendingBindings reports whether
 * any bit is still set. Every read and write of the flags happens under the object's lock, so
 * calls from the UI thread and from other threads see one consistent value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentTabBindingImpl extends FragmentTabBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(R.id.refreshTab, 1);
        sViewsWithIds.put(R.id.rvTab, 2);
    }

    public FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root,
            SmartRefreshLayout refreshLayout,
            StkRecycleView rvTab) {
        super(bindingComponent, root, refreshLayout, rvTab);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses; once set, hasPendingBindings stays true
            // until executeBindings clears it.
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
        // There are no variables, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply, so clearing the flags is the whole of marking the
            // rebind done.
            mDirtyFlags = 0;
        }
    }
}
