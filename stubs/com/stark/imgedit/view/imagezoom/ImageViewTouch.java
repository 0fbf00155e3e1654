// Stand-in for com.stark.imgedit.view.imagezoom.ImageViewTouch (the maker's zoomable image view, not served).
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView placing its image by display type; touch zoom is not part of this stand-in. */
public class ImageViewTouch extends ImageView {
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        if (type == DisplayType.FIT_TO_SCREEN) setScaleType(ScaleType.FIT_CENTER);
    }

    /** This stand-in never zooms by touch, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }
}
