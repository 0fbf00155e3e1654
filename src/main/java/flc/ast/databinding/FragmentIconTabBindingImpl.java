/*
 * Concrete binding for the icon tab layout, which has no variables or binding expressions.
 * invalidateAll marks it dirty and asks for a rebind, and executeBindings only clears that mark.
 * hasPendingBindings is therefore true only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentIconTabBindingImpl extends FragmentIconTabBinding  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The two bound view ids are registered with the binding indices 1 and 2.
    sViewsWithIds.put(R.id.iconImage, 1);
    sViewsWithIds.put(R.id.iconList, 2);
  }

  public long mDirtyFlags;

  public FragmentIconTabBindingImpl(DataBindingComponent bindingComponent, View root,
      ImageView iconImage, StkRecycleView iconList) {
    super(bindingComponent, root, iconImage, iconList);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses, and setting it marks everything dirty.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist, so every id is reported as accepted and the value is dropped.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever needs a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
