/*
 * Implements ActivityFigureBinding for a screen built around a StickerView, four ImageViews, a
 * StkRelativeLayout and a StkRecycleView. No variable feeds any view, so executeBindings only
 * clears mDirtyFlags; invalidateAll sets that flag to 0x1 and requests a rebind, and
 * hasPendingBindings reports it. Every access to the flag is synchronized on the instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityFigureBindingImpl extends ActivityFigureBinding  {

    /**
     * Seven entries, indices 1 to 7, the same count as the views the constructor takes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // view ids mapped to their binding index
        sViewsWithIds.put(2131362258, 1);
        sViewsWithIds.put(2131362260, 2);
        sViewsWithIds.put(2131363217, 3);
        sViewsWithIds.put(2131362259, 4);
        sViewsWithIds.put(2131362319, 5);
        sViewsWithIds.put(2131362220, 6);
        sViewsWithIds.put(2131363234, 7);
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

    /**
     * ivFigureAdd, ivFigureBack, ivFigureBg and ivFigureSave are all ImageView, so swapping any
     * two still compiles; keep the superclass parameter order.
     */
    public ActivityFigureBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivFigureAdd,
            ImageView ivFigureBack, ImageView ivFigureBg, ImageView ivFigureSave, StickerView stickerView,
            StkRelativeLayout editContainer, StkRecycleView rvFigureBg) {
        super(bindingComponent, root, ivFigureAdd, ivFigureBack, ivFigureBg, ivFigureSave, stickerView, editContainer,
                rvFigureBg);
    }
}
