/*
 * Binding for five indexed views: an event container, an image view, a linear layout and two
 * lists. It binds no variables. The views go to the parent in a fixed order. A single lock-guarded
 * dirty flag ties the lifecycle together: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentIconBindingImpl extends FragmentIconBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362227, 1);
        sViewsWithIds.put(2131363046, 2);
        sViewsWithIds.put(2131363233, 3);
        sViewsWithIds.put(2131363239, 4);
        sViewsWithIds.put(2131362048, 5);
    }

    public FragmentIconBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container event5Container,
            ImageView ivMore, StkLinearLayout tvAll, StkRecycleView rvApp,
            StkRecycleView rvIconType) {
        // rvApp and rvIconType are both StkRecycleView, so swapping them compiles but binds each
        // list to the other field. Keep the parent's parameter order.
        super(bindingComponent, root, event5Container, ivMore, tvAll, rvApp, rvIconType);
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
        // Accepts any id and drops the value, because there is no variable field here.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset is the whole pass. After invalidateAll the flag goes from 1 to 0 here.
            mDirtyFlags = 0;
        }
    }
}
