/*
 * Binding for a screen with a container, two ImageViews, a StkRecycleView and a TextView; it binds
 * no variables, so its work is limited to dirty-flag bookkeeping. invalidateAll sets mDirtyFlags
 * and calls requestRebind, hasPendingBindings reports the flag, and executeBindings clears it, all
 * under the instance lock. The static table maps five view ids to indices 1 to 5.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityAlbumChooseBindingImpl extends ActivityAlbumChooseBinding  {

    /**
     * Shared by every instance and filled once in the static initializer; the same id 2131362047
     * sits at index 3 here but at other indices in sibling bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // view ids mapped to their binding index
        sViewsWithIds.put(2131362222, 1);
        sViewsWithIds.put(2131362223, 2);
        sViewsWithIds.put(2131362047, 3);
        sViewsWithIds.put(2131363241, 4);
        sViewsWithIds.put(2131363467, 5);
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
            return true;
    }

    public ActivityAlbumChooseBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageConfirm, ImageView imageView, StkRecycleView recyclerView, TextView textView) {
        super(bindingComponent, root, container, imageConfirm, imageView, recyclerView, textView);
    }
}
