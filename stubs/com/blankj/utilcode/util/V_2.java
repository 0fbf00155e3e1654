// Stand-in for the image loader interface of the image viewer library (com.king.image.imageviewer), not served.
package com.blankj.utilcode.util;

import android.content.Context;
import android.widget.ImageView;

/** Loads the image behind url into imageView for the viewer. */
public interface V_2 {
    void a(Context context, ImageView imageView, Object url);
}
