/*
 * Gives typed access to one inflated layout of twelve child views, which the constructor sets once
 * into public final fields. Eight of them form two parallel groups, one named Create and one named
 * Use. Each group has a normal ImageView, a selected ImageView, an StkRelativeLayout and an
 * StkRecycleView. An StkEvent1Container, a back ImageView and two TextView fields complete the
 * set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivBack;
    public final ImageView ivCreateNormal;
    public final ImageView ivCreateSelected;
    public final ImageView ivUseNormal;
    public final ImageView ivUseSelected;
    /**
     * Although prefixed iv, ivCreateRecord and ivUseRecord are typed StkRelativeLayout, so callers
     * treat them as layout containers rather than images.
     */
    public final StkRelativeLayout ivCreateRecord;
    public final StkRelativeLayout ivUseRecord;
    public final StkRecycleView rvCreateRecord;
    public final StkRecycleView rvUseRecord;
    public final TextView tvComplete;
    public final TextView tvDelete;

    public ActivityRecordBinding(DataBindingComponent component, View root,
            StkEvent1Container event1Container,
            ImageView ivBack,
            ImageView ivCreateNormal,
            ImageView ivCreateSelected,
            ImageView ivUseNormal,
            ImageView ivUseSelected,
            StkRelativeLayout ivCreateRecord,
            StkRelativeLayout ivUseRecord,
            StkRecycleView rvCreateRecord,
            StkRecycleView rvUseRecord,
            TextView tvComplete,
            TextView tvDelete) {
        // Local field count 0: no observable objects are watched, and these fields are only
        // references.
        super(component, root, 0);
        this.event1Container = event1Container;
        this.ivBack = ivBack;
        this.ivCreateNormal = ivCreateNormal;
        this.ivCreateSelected = ivCreateSelected;
        this.ivUseNormal = ivUseNormal;
        this.ivUseSelected = ivUseSelected;
        this.ivCreateRecord = ivCreateRecord;
        this.ivUseRecord = ivUseRecord;
        this.rvCreateRecord = rvCreateRecord;
        this.rvUseRecord = rvUseRecord;
        this.tvComplete = tvComplete;
        this.tvDelete = tvDelete;
    }
}
