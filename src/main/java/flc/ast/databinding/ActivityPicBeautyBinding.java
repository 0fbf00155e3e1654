/*
 * Gives typed access to one inflated layout of twelve child views, which the constructor sets once
 * into public final fields. Eight of them form two matching groups, one named Pretty and one named
 * SpecialEffect. Each group has an StkRelativeLayout, a TextView, an ImageView whose name ends in
 * Selected and an ImageView whose name ends in Panel. Four more ImageView fields are named
 * Compare, EditBack, EditImg and EditSave.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityPicBeautyBinding extends ViewDataBinding {
    public final ImageView ivFaceCompare;
    public final ImageView ivFaceEditBack;
    public final ImageView ivFaceEditImg;
    public final ImageView ivFaceEditSave;
    public final ImageView ivFacePrettySelected;
    public final ImageView ivFaceSpecialEffectSelected;
    /**
     * Both panel fields are typed ImageView, so callers get image methods on them, not
     * layout-group methods such as addView.
     */
    public final ImageView llFacePrettyPanel;
    public final ImageView llFaceSpecialEffectPanel;
    public final StkRelativeLayout relFacePretty;
    public final StkRelativeLayout relFaceSpecialEffect;
    public final TextView tvFacePretty;
    public final TextView tvFaceSpecialEffect;

    public ActivityPicBeautyBinding(DataBindingComponent component, View root,
            ImageView ivFaceCompare,
            ImageView ivFaceEditBack,
            ImageView ivFaceEditImg,
            ImageView ivFaceEditSave,
            ImageView ivFacePrettySelected,
            ImageView ivFaceSpecialEffectSelected,
            ImageView llFacePrettyPanel,
            ImageView llFaceSpecialEffectPanel,
            StkRelativeLayout relFacePretty,
            StkRelativeLayout relFaceSpecialEffect,
            TextView tvFacePretty,
            TextView tvFaceSpecialEffect) {
        // Local field count 0: the binding watches no observable objects and only holds these
        // references.
        super(component, root, 0);
        this.ivFaceCompare = ivFaceCompare;
        this.ivFaceEditBack = ivFaceEditBack;
        this.ivFaceEditImg = ivFaceEditImg;
        this.ivFaceEditSave = ivFaceEditSave;
        this.ivFacePrettySelected = ivFacePrettySelected;
        this.ivFaceSpecialEffectSelected = ivFaceSpecialEffectSelected;
        this.llFacePrettyPanel = llFacePrettyPanel;
        this.llFaceSpecialEffectPanel = llFaceSpecialEffectPanel;
        this.relFacePretty = relFacePretty;
        this.relFaceSpecialEffect = relFaceSpecialEffect;
        this.tvFacePretty = tvFacePretty;
        this.tvFaceSpecialEffect = tvFaceSpecialEffect;
    }
}
