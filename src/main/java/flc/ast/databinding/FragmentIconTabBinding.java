/*
 * Abstract binding for the icon tab layout that holds the two views found in it, an image and a
 * recycler list, for code that inflates that layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentIconTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final StkRecycleView iconList;

  public FragmentIconTabBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconImage, StkRecycleView iconList) {
    // The 0 tells the base binding that this layout has no observable local fields to watch.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.iconList = iconList;
  }
}
