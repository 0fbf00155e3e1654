/*
 * Concrete binding for ActivityIconBinding that passes its four views to the superclass and keeps
 * a single dirty flag under the instance lock. invalidateAll sets the flag and calls
 * requestRebind, executeBindings clears it because no variables are bound, and hasPendingBindings
 * tests it; variable and field changes are ignored.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityIconBindingImpl extends ActivityIconBinding  {

    /**
     * Indices 1 to 4; 2131362047 here takes index 2, as in ActivityCollectBindingImpl.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // view ids mapped to their binding index
        sViewsWithIds.put(2131362263, 1);
        sViewsWithIds.put(2131362047, 2);
        sViewsWithIds.put(2131363398, 3);
        sViewsWithIds.put(2131363611, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a rebind only resets the flag and hasPendingBindings then
            // returns false.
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
            return true;
    }

    public ActivityIconBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, container, imageView, tabLayout, viewPager);
    }
}
