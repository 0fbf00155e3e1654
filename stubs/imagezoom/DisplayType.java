// Stand-in for imagezoom.DisplayType (display modes of the maker's zoomable image view, not served).
package imagezoom;

/** How ImageViewTouch places its image. */
public enum DisplayType {
    /** The whole image scaled to fit inside the view, centred. */
    FIT_TO_SCREEN
}
