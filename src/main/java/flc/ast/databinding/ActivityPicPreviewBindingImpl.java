/*
 * Binding for three indexed views with no variables or observed fields. The constructor forwards
 * the views unchanged. A lock-guarded dirty flag is set by invalidateAll before it requests a
 * rebind. It is cleared by executeBindings, which changes no view, so hasPendingBindings only
 * reports whether an invalidation is still waiting.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityPicPreviewBindingImpl extends ActivityPicPreviewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362292, 1);
        sViewsWithIds.put(2131362293, 2);
        sViewsWithIds.put(2131362245, 3);
    }

    /**
     * All three views are ImageView, so the compiler cannot detect a reordering. Keep the parent's
     * declared order, or each field will hold another view.
     */
    public ActivityPicPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageView homeButton, ImageView imageView) {
        super(bindingComponent, root, backButton, homeButton, imageView);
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
        // Returns false for every change, so observed fields never trigger a rebind. Only
        // invalidateAll sets the dirty flag.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
