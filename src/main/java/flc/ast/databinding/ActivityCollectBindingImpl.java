/*
 * Implements ActivityCollectBinding with no variable bindings: the views go to the superclass, and
 * the class tracks only whether a rebind is pending. mDirtyFlags is set to 0x1 by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, always inside synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCollectBindingImpl extends ActivityCollectBinding  {

    /**
     * Here 2131362047 maps to index 2, while ActivityAlbumChooseBindingImpl maps the same id to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // view ids mapped to their binding index
        sViewsWithIds.put(2131362240, 1);
        sViewsWithIds.put(2131362047, 2);
        sViewsWithIds.put(2131363235, 3);
        sViewsWithIds.put(2131363447, 4);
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

    public ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            ImageView imageView, StkRecycleView recyclerView, TextView textView) {
        super(bindingComponent, root, container, imageView, recyclerView, textView);
    }
}
