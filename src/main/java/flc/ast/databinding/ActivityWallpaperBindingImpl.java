/*
 * Binding for nine indexed views: six image views, a menu container, a list and a text view. It
 * binds no variables. The constructor forwards them in order to the parent binding. A single
 * lock-guarded dirty flag is all the state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and leaves every view unchanged.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means invalidateAll has run since the last executeBindings. Every method here reads
     * or writes it under synchronized(this).
     */
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362331, 1);
        sViewsWithIds.put(2131363055, 2);
        sViewsWithIds.put(2131362329, 3);
        sViewsWithIds.put(2131362337, 4);
        sViewsWithIds.put(2131363248, 5);
        sViewsWithIds.put(2131362328, 6);
        sViewsWithIds.put(2131362334, 7);
        sViewsWithIds.put(2131362330, 8);
        sViewsWithIds.put(2131363478, 9);
    }

    public ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivWallpaper, ImageView ivWallpaperCollect, ImageView ivWallpaperDown, ImageView ivWallpaperPreview,
            ImageView ivWallpaperShare, StkLinearLayout menuContainer, StkRecycleView rvWallpaper, TextView tvCollectNum) {
        // Six ImageView arguments come in a row, so only their position decides which field each
        // fills. The order must match the parent constructor.
        super(bindingComponent, root, ivBack, ivWallpaper, ivWallpaperCollect, ivWallpaperDown, ivWallpaperPreview, ivWallpaperShare,
                menuContainer, rvWallpaper, tvCollectNum);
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
        // Returns true for any id and drops the value, because there is no variable field to hold
        // it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this reports false for every change.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
