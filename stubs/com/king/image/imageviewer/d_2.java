// Stand-in for the viewer spec of the image viewer library (com.king.image.imageviewer), not served.
package com.king.image.imageviewer;

import com.blankj.utilcode.util.V_2;

/** What the viewer uses: b loads the image; c is a display option the callers set (this stand-in shows one image either way). */
public class d_2 {
    public V_2 b;
    public int c;
}
