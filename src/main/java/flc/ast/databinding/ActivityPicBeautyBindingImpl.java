/*
 * Implements ActivityPicBeautyBinding, the largest view set here: eight ImageViews, two
 * StkRelativeLayouts and two TextViews. Because no variables are bound, rebinding reduces to flag
 * bookkeeping on mDirtyFlags under synchronized(this): invalidateAll sets 0x1 and calls
 * requestRebind, executeBindings resets it to 0, and hasPendingBindings returns whether it is
 * non-zero. onFieldChange always returns false and setVariable always returns true.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicBeautyBindingImpl extends ActivityPicBeautyBinding  {

    /**
     * Thirteen ids mapped to indices 1 to 13, filled in the static block before any instance
     * exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // view ids mapped to their binding index
        sViewsWithIds.put(2131362281, 1);
        sViewsWithIds.put(2131362283, 2);
        sViewsWithIds.put(2131362282, 3);
        sViewsWithIds.put(2131362271, 4);
        sViewsWithIds.put(2131362233, 5);
        sViewsWithIds.put(2131363215, 6);
        sViewsWithIds.put(2131362278, 7);
        sViewsWithIds.put(2131362277, 8);
        sViewsWithIds.put(2131363465, 9);
        sViewsWithIds.put(2131363212, 10);
        sViewsWithIds.put(2131362236, 11);
        sViewsWithIds.put(2131362235, 12);
        sViewsWithIds.put(2131363445, 13);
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
            // A non-zero flag means invalidateAll ran since the last executeBindings.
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
     * Eight ImageView parameters in a row share one type, so the compiler cannot catch a
     * reordering among them; follow the superclass constructor's order exactly.
     */
    public ActivityPicBeautyBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivFaceCompare,
            ImageView ivFaceEditBack, ImageView ivFaceEditImg, ImageView ivFaceEditSave, ImageView ivFacePrettySelected,
            ImageView ivFaceSpecialEffectSelected, ImageView llFacePrettyPanel, ImageView llFaceSpecialEffectPanel, StkRelativeLayout relFacePretty,
            StkRelativeLayout relFaceSpecialEffect, TextView tvFacePretty, TextView tvFaceSpecialEffect) {
        super(bindingComponent, root, ivFaceCompare, ivFaceEditBack, ivFaceEditImg, ivFaceEditSave, ivFacePrettySelected, ivFaceSpecialEffectSelected,
                llFacePrettyPanel, llFaceSpecialEffectPanel, relFacePretty, relFaceSpecialEffect, tvFacePretty, tvFaceSpecialEffect);
    }
}
