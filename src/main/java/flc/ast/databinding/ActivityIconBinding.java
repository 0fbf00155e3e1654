/*
 * Carries the views of a screen with a container, an ImageView, a TabLayout and a ViewPager; the
 * same field set as ActivityAppBinding, assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityIconBinding extends ViewDataBinding {

    public final StkEvent1Container container;

    public final ImageView imageView;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * The superclass call comes first as Java requires; the four assignments then fill the final
     * fields.
     */
    public ActivityIconBinding(DataBindingComponent component, View root, StkEvent1Container container, ImageView imageView, TabLayout tabLayout, ViewPager viewPager) {
        // 0 declares no observable fields.
        super(component, root, 0);
        this.container = container;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
