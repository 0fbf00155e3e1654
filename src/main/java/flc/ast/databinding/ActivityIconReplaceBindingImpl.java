/*
 * Implements ActivityIconReplaceBinding for a screen with an StkEditText, two RoundImageViews, two
 * ImageViews, a TextView and a container. Its sole state is mDirtyFlags: invalidateAll sets it to
 * 0x1 and requests a rebind, executeBindings clears it because no variables are bound, and
 * hasPendingBindings tests it, each under the instance lock. setVariable and onFieldChange leave
 * state untouched.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityIconReplaceBindingImpl extends ActivityIconReplaceBinding  {

    /**
     * Seven ids to indices 1 to 7; 2131362232 is also in ActivityAllReplaceBindingImpl's table,
     * there at index 3 and here at 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // view ids mapped to their binding index
        sViewsWithIds.put(2131362265, 1);
        sViewsWithIds.put(2131362047, 2);
        sViewsWithIds.put(2131362229, 3);
        sViewsWithIds.put(2131363442, 4);
        sViewsWithIds.put(2131362312, 5);
        sViewsWithIds.put(2131362043, 6);
        sViewsWithIds.put(2131362232, 7);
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
     * etAppName comes first here, ahead of container; the superclass constructor defines this
     * order, not the id table.
     */
    public ActivityIconReplaceBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etAppName,
            StkEvent1Container container, RoundImageView ivAppIcon, ImageView ivBack, ImageView tvReplaceCreate,
            RoundImageView ivLogoIcon, TextView tvAppName) {
        // ivAppIcon and ivLogoIcon are both RoundImageView, and ivBack and tvReplaceCreate both
        // ImageView, so a swap within either pair compiles unnoticed.
        super(bindingComponent, root, etAppName, container, ivAppIcon, ivBack, tvReplaceCreate, ivLogoIcon,
                tvAppName);
    }
}
