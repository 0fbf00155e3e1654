// Stand-in for the viewer spec of the image viewer library (com.king.image.imageviewer), not served.
package com.king.image.imageviewer;

/** What the viewer uses: imageLoader loads the image; c is a display option the callers set (this stand-in shows one image either way). */
public class ImageViewerSpec {
    public ImageLoader imageLoader;
    public int c;
}
