// Stand-in for com.stark.imgedit.view.imagezoom.DisplayType (display modes of the maker's zoomable image view, not served).
package com.stark.imgedit.view.imagezoom;

/** How ImageViewTouch places its image. */
public enum DisplayType {
    /** The whole image scaled to fit inside the view, centred. */
    FIT_TO_SCREEN
}
