// Stand-in for the entry point of the image viewer library (com.king.image.imageviewer), not served.
package com.king.image.imageviewer;

import android.app.Activity;

/** Built by load(url); callers fill the spec, then start(activity) opens the viewer. */
public class ImageViewer {
    public final ImageViewerSpec spec = new ImageViewerSpec();
    private final String url;

    private ImageViewer(String url) {
        this.url = url;
    }

    public static ImageViewer load(String url) {
        return new ImageViewer(url);
    }

    public void start(Activity activity) {
        ImageViewerActivity.start(activity, url, spec);
    }
}
