/*
 * Concrete binding for ActivityAppBinding whose only state is mDirtyFlags, guarded by the instance
 * lock. invalidateAll marks the flag and asks the base class to rebind; executeBindings, having no
 * expressions to evaluate, just clears it; hasPendingBindings reports whether it is set.
 * onFieldChange and setVariable ignore their input.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityAppBindingImpl extends ActivityAppBinding  {

    /**
     * Four ids mapped to indices 1 to 4, built once when the class loads and shared across
     * instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // view ids mapped to their binding index
        sViewsWithIds.put(2131362228, 1);
        sViewsWithIds.put(2131363397, 2);
        sViewsWithIds.put(2131362047, 3);
        sViewsWithIds.put(2131363610, 4);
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
                // Overwrites rather than ORs, which is enough because 0x1 is the only bit this
                // class uses.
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
            return true;
    }

    public ActivityAppBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, container, imageView, tabLayout, viewPager);
    }
}
