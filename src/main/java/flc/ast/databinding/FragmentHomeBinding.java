/*
 * Gives typed access to an inflated layout holding a material TabLayout and an
 * AutoHeightViewPager, each stored once by the constructor. FragmentHomeBindingImpl adds the
 * rebind methods.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import flc.ast.view.AutoHeightViewPager;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final AutoHeightViewPager viewPager;

    public FragmentHomeBinding(DataBindingComponent component, View root,
            TabLayout tabLayout,
            AutoHeightViewPager viewPager) {
        // Local field count 0: no observable objects are watched.
        super(component, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
