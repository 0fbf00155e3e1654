/*
 * Exposes the views of a tabbed screen, a StkEvent1Container, an ImageView, a TabLayout and a
 * ViewPager, as final fields set in the constructor; it declares no variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityAppBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final ImageView imageView;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Each argument is stored as given, with no null check, in the field of the same name.
     */
    public ActivityAppBinding(DataBindingComponent component, View root, StkEvent1Container container, ImageView imageView, TabLayout tabLayout, ViewPager viewPager) {
        // 0 means no observable fields are tracked.
        super(component, root, 0);
        this.container = container;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
