// Stand-in for com.stark.picselect.entity.SelectMediaEntity (the maker's media picker, not served).
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

/** One MediaStore row as the picker lists it, with its checked state. */
public class SelectMediaEntity {
    private final String path;
    private boolean checked;

    public SelectMediaEntity(String uri, String relativePath, String path, String mimeType, long duration,
                             String name, long size, int width, int height, int dateAdded) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The picker lists images only, so the kind is not kept. */
    public void setType(MediaType.Type type) {
    }
}
