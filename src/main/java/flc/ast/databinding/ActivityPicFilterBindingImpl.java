/*
 * Holds six indexed views for data binding but binds no variables to them. A static table, filled
 * once when the class loads, maps resource ids to binding indexes. The constructor hands the views
 * to the parent binding. One dirty flag, guarded by the instance lock, ties invalidateAll,
 * hasPendingBindings and executeBindings together: invalidating sets it and executing clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. The methods here only ever write 0x1 or 0, each time
     * inside synchronized(this).
     */
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362285, 1);
        sViewsWithIds.put(2131362287, 2);
        sViewsWithIds.put(2131363217, 3);
        sViewsWithIds.put(2131362286, 4);
        sViewsWithIds.put(2131362275, 5);
        sViewsWithIds.put(2131363240, 6);
    }

    public ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageView resetButton, ImageViewTouch imageView, ImageView saveButton, StkRecycleView filterList) {
        super(bindingComponent, root, backButton, resetButton, imageView, saveButton, filterList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass and any
        // hasPendingBindings call in between both see pending work. The request itself runs after
        // the lock is released.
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
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so no view is changed. After invalidateAll, the
            // flag goes from 1 to 0 here, and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
