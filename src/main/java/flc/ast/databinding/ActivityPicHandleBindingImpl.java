/*
 * Binding with three indexed views that tracks no variables. The views go to the abstract parent,
 * which keeps them as final fields. A single dirty flag, read and written under the instance lock,
 * links the lifecycle methods: invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPicHandleBindingImpl extends ActivityPicHandleBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362289, 1);
        sViewsWithIds.put(2131362290, 2);
        sViewsWithIds.put(2131362291, 3);
    }

    public ActivityPicHandleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageViewTouch imageView, ImageView scanLine) {
        // The arguments must stay in the parent's order: backButton, imageView, scanLine. Two of
        // those slots are ImageView, so a swap would still compile but would put the wrong view in
        // the field.
        super(bindingComponent, root, backButton, imageView, scanLine);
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
        // Ignores both arguments and reports true for every id. No variable field exists here to
        // store a value in.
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
