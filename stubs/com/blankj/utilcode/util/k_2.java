// Stand-in for the entry point of the image viewer library (com.king.image.imageviewer), not served.
package com.blankj.utilcode.util;

import android.app.Activity;

import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.d_2;

/** Built by g(url); callers fill the spec b_3, then h(activity) opens the viewer. */
public class k_2 {
    public final d_2 b_3 = new d_2();
    private final String url;

    private k_2(String url) {
        this.url = url;
    }

    public static k_2 g(String url) {
        return new k_2(url);
    }

    public void h(Activity activity) {
        ImageViewerActivity.start(activity, url, b_3);
    }
}
