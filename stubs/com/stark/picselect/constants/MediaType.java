// Stand-in for com.stark.picselect.constants.MediaType (the maker's media picker, not served).
package com.stark.picselect.constants;

/** Kinds of media the picker lists. */
public class MediaType {
    public enum Type { IMAGE, VIDEO }
}
