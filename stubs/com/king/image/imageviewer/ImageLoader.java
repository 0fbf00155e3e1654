// Stand-in for the image loader interface of the image viewer library (com.king.image.imageviewer), not served.
package com.king.image.imageviewer;

import android.content.Context;
import android.widget.ImageView;

/** Loads the image behind url into imageView for the viewer. */
public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object url);
}
