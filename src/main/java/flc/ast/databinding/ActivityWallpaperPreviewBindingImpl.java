/*
 * Binding for three indexed image views with no variables. The constructor forwards the views to
 * the parent. invalidateAll sets a lock-guarded dirty flag and asks for a rebind. executeBindings
 * then clears the flag without touching any view, so hasPendingBindings only reflects whether an
 * invalidation is still waiting.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class ActivityWallpaperPreviewBindingImpl extends ActivityWallpaperPreviewBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362331, 1);
        sViewsWithIds.put(2131362336, 2);
        sViewsWithIds.put(2131362335, 3);
    }

    /**
     * All three parameters are ImageView. Swapping any two still compiles but stores the wrong
     * view, so keep the order the parent declares.
     */
    public ActivityWallpaperPreviewBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imagePreview,
            ImageView ivBack, ImageView ivPreview) {
        super(bindingComponent, root, imagePreview, ivBack, ivPreview);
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
                // Read under the same lock that invalidateAll and executeBindings use, so the
                // answer matches the latest completed write.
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
            mDirtyFlags = 0;
        }
    }
}
