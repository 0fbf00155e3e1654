/*
 * Gives typed access to one inflated layout: the root view and seven child views, among them a
 * StickerView, an StkRelativeLayout and an StkRecycleView. Each child is kept in a public final
 * field. The constructor sets these references once and never reassigns them, so callers read them
 * directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityFigureBinding extends ViewDataBinding {
    public final ImageView ivFigureAdd;
    public final ImageView ivFigureBack;
    public final ImageView ivFigureBg;
    public final ImageView ivFigureSave;
    public final StickerView stickerView;
    public final StkRelativeLayout editContainer;
    public final StkRecycleView rvFigureBg;

    public ActivityFigureBinding(DataBindingComponent component, View root,
            ImageView ivFigureAdd,
            ImageView ivFigureBack,
            ImageView ivFigureBg,
            ImageView ivFigureSave,
            StickerView stickerView,
            StkRelativeLayout editContainer,
            StkRecycleView rvFigureBg) {
        // Passing 0 as the local field count registers no observable fields, so nothing here
        // starts a rebind on its own.
        super(component, root, 0);
        this.ivFigureAdd = ivFigureAdd;
        this.ivFigureBack = ivFigureBack;
        this.ivFigureBg = ivFigureBg;
        this.ivFigureSave = ivFigureSave;
        this.stickerView = stickerView;
        this.editContainer = editContainer;
        this.rvFigureBg = rvFigureBg;
    }
}
