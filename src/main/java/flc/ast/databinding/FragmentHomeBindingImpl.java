/*
 * Completes FragmentHomeBinding with ViewDataBinding's rebind bookkeeping for a layout without
 * variables. A single dirty bit marks a pending rebind. invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it without changing either view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.view.AutoHeightViewPager;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        // The ids tlHome and vpHome map to indexes 1 and 2, the same order as the tabLayout and
        // viewPager constructor arguments.
        sViewsWithIds.put(R.id.tlHome, 1);
        sViewsWithIds.put(R.id.vpHome, 2);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            TabLayout tabLayout,
            AutoHeightViewPager viewPager) {
        super(bindingComponent, root, tabLayout, viewPager);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the superclass was given a
        // local field count of 0.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
