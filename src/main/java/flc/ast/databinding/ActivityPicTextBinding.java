/*
 * Gives typed access to one inflated layout of eight child views, each stored once by the
 * constructor in a public final field. Besides three ImageView fields, it exposes an StkEditText,
 * an ImageViewTouch, a TextStickerView, an StkRelativeLayout and an StkRecycleView with their own
 * types, so callers need no casts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the layout bound to fields; the layout declares no variables.
 */
public abstract class ActivityPicTextBinding extends ViewDataBinding {
    public final StkEditText textInput;
    public final ImageView backButton;
    public final ImageViewTouch imageView;
    public final ImageView confirmButton;
    public final ImageView saveButton;
    public final StkRelativeLayout editContainer;
    public final StkRecycleView colorList;
    /**
     * Typed TextStickerView from the image-edit library, a different class from the StickerView
     * held by the sticker and figure bindings.
     */
    public final TextStickerView textStickerView;

    public ActivityPicTextBinding(DataBindingComponent component, View root,
            StkEditText textInput,
            ImageView backButton,
            ImageViewTouch imageView,
            ImageView confirmButton,
            ImageView saveButton,
            StkRelativeLayout editContainer,
            StkRecycleView colorList,
            TextStickerView textStickerView) {
        // Local field count 0: no observable objects are watched.
        super(component, root, 0);
        this.textInput = textInput;
        this.backButton = backButton;
        this.imageView = imageView;
        this.confirmButton = confirmButton;
        this.saveButton = saveButton;
        this.editContainer = editContainer;
        this.colorList = colorList;
        this.textStickerView = textStickerView;
    }
}
