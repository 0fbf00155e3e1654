/*
 * Gives typed access to one inflated layout: three ImageView fields, an ImageViewTouch, a
 * StickerView, an StkRelativeLayout and an StkRecycleView. The constructor stores each once in a
 * public final field. Both image-edit library views are exposed with their own types, so callers
 * need no casts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityPicStickerBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView clearButton;
    public final ImageViewTouch imageView;
    public final ImageView saveButton;
    public final StickerView stickerView;
    public final StkRelativeLayout editContainer;
    public final StkRecycleView stickerList;

    public ActivityPicStickerBinding(DataBindingComponent component, View root,
            ImageView backButton,
            ImageView clearButton,
            ImageViewTouch imageView,
            ImageView saveButton,
            StickerView stickerView,
            StkRelativeLayout editContainer,
            StkRecycleView stickerList) {
        // Local field count 0: no observable objects are watched, so view content changes only
        // when callers set it.
        super(component, root, 0);
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.imageView = imageView;
        this.saveButton = saveButton;
        this.stickerView = stickerView;
        this.editContainer = editContainer;
        this.stickerList = stickerList;
    }
}
