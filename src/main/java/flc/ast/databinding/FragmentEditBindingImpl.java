/*
 * Binding for six indexed views, an event container followed by five image views. It binds no
 * variables. The constructor forwards them in a fixed order. One dirty flag, read and written
 * under the instance lock, carries the state between calls: invalidateAll sets it and requests a
 * rebind, hasPendingBindings tests it, and executeBindings resets it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent5Container;

public class FragmentEditBindingImpl extends FragmentEditBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 after invalidateAll and 0 after executeBindings. Every method here accesses it inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362288, 1);
        sViewsWithIds.put(2131362284, 2);
        sViewsWithIds.put(2131362294, 3);
        sViewsWithIds.put(2131362298, 4);
        sViewsWithIds.put(2131362280, 5);
        sViewsWithIds.put(2131362048, 6);
    }

    public FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent5Container event5Container,
            ImageView ivAdaptive, ImageView ivDouble, ImageView ivImage, ImageView ivOnePiece,
            ImageView ivSticker) {
        // The five ImageView arguments are interchangeable by type, so only their position, which
        // must match the parent constructor, decides which field each fills.
        super(bindingComponent, root, event5Container, ivAdaptive, ivDouble, ivImage, ivOnePiece, ivSticker);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is reported as not needing a
        // rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
