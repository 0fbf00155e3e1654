/*
 * Binding that carries seven indexed views, including a sticker view, an edit container and a
 * list, and binds no variables. The constructor passes them on in order to the parent binding. A
 * single dirty flag held under the instance lock is the only state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings resets it to zero without
 * touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicStickerBindingImpl extends ActivityPicStickerBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Written only under synchronized(this) by the methods below. The value 0x1 means pending and
     * 0 means up to date.
     */
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362295, 1);
        sViewsWithIds.put(2131362297, 2);
        sViewsWithIds.put(2131363217, 3);
        sViewsWithIds.put(2131362296, 4);
        sViewsWithIds.put(2131362318, 5);
        sViewsWithIds.put(2131362276, 6);
        sViewsWithIds.put(2131363244, 7);
    }

    public ActivityPicStickerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageView clearButton, ImageViewTouch imageView, ImageView saveButton, StickerView stickerView,
            StkRelativeLayout editContainer, StkRecycleView stickerList) {
        // Three of the views are ImageView and share a type, so only the order of the arguments
        // decides which field each lands in. That order must match the parent constructor.
        super(bindingComponent, root, backButton, clearButton, imageView, saveButton, stickerView, editContainer,
                stickerList);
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
        // Returning false tells the framework that no field change needs a rebind. This fits the
        // zero tracked fields.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
