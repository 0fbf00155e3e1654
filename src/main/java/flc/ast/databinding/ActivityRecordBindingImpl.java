/*
 * Binding for twelve indexed views: an event container, image views, two relative layouts, two
 * lists and two text views. It binds no variables. The views go to the parent in one fixed order.
 * One dirty flag, read and written under the instance lock, connects the lifecycle methods:
 * invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings lowers it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0x1 after invalidateAll and 0 after executeBindings. All shown reads and writes lock
     * on this instance.
     */
    public long mDirtyFlags;
    // view ids mapped to their binding index
    static {
        sViewsWithIds.put(2131362309, 1);
        sViewsWithIds.put(2131362311, 2);
        sViewsWithIds.put(2131362310, 3);
        sViewsWithIds.put(2131362047, 4);
        sViewsWithIds.put(2131363220, 5);
        sViewsWithIds.put(2131362325, 6);
        sViewsWithIds.put(2131363476, 7);
        sViewsWithIds.put(2131363213, 8);
        sViewsWithIds.put(2131362246, 9);
        sViewsWithIds.put(2131363451, 10);
        sViewsWithIds.put(2131363247, 11);
        sViewsWithIds.put(2131363237, 12);
    }

    public ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container,
            ImageView ivBack, ImageView ivCreateNormal, ImageView ivCreateSelected, ImageView ivUseNormal,
            ImageView ivUseSelected, StkRelativeLayout ivCreateRecord, StkRelativeLayout ivUseRecord,
            StkRecycleView rvCreateRecord, StkRecycleView rvUseRecord, TextView tvComplete, TextView tvDelete) {
        // Twelve views are passed in this exact order. Five are ImageView, and pairs of
        // StkRelativeLayout, StkRecycleView and TextView share types, so a misplaced argument
        // usually still compiles and binds the wrong field.
        super(bindingComponent, root, event1Container, ivBack, ivCreateNormal, ivCreateSelected, ivUseNormal, ivUseSelected,
                ivCreateRecord, ivUseRecord, rvCreateRecord, rvUseRecord, tvComplete, tvDelete);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag is set, so the scheduled pass
        // finds work pending.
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
        // With no variables, the pass is only this reset. For example, after invalidateAll the
        // flag goes from 1 to 0 and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
