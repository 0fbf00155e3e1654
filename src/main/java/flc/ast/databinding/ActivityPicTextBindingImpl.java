/*
 * Binding for eight indexed views, among them a text input, a color list and a text sticker view.
 * It tracks no variables. The constructor forwards the views to the parent in a fixed order. The
 * dirty flag, guarded by the instance lock, is the only state shared by the lifecycle methods:
 * invalidateAll sets it before requesting a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicTextBindingImpl extends ActivityPicTextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362299, 1);
        sViewsWithIds.put(2131362301, 2);
        sViewsWithIds.put(2131363217, 3);
        sViewsWithIds.put(2131362300, 4);
        sViewsWithIds.put(2131363579, 5);
        sViewsWithIds.put(2131362045, 6);
        sViewsWithIds.put(2131362322, 7);
        sViewsWithIds.put(2131363246, 8);
    }

    public ActivityPicTextBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText textInput,
            ImageView backButton, ImageViewTouch imageView, ImageView confirmButton, ImageView saveButton,
            StkRelativeLayout editContainer, StkRecycleView colorList, TextStickerView textStickerView) {
        // The text input comes first, ahead of the buttons. Three ImageView arguments sit next to
        // each other, so a reordering among them compiles but swaps the views stored by the
        // parent.
        super(bindingComponent, root, textInput, backButton, imageView, confirmButton, saveButton, editContainer,
                colorList, textStickerView);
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
        // Always false: no observable field is registered, so no change can mark this binding
        // dirty.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag so that hasPendingBindings returns false. There are no expressions
            // to evaluate, so nothing else happens in the pass.
            mDirtyFlags = 0;
        }
    }
}
