// Stand-in for com.stark.picselect.entity.SelectMediaEntity (the maker's media picker, not served).
package com.stark.picselect.entity;

import com.stark.picselect.constants.MediaType;

/** One MediaStore row as the picker lists it, with its checked state. */
public class SelectMediaEntity {
    private final String uri;
    private final String relativePath;
    private final String path;
    private final String mimeType;
    private final long duration;
    private final String name;
    private final long size;
    private final int width;
    private final int height;
    private final int dateAdded;
    private MediaType.Type type;
    private boolean checked;

    public SelectMediaEntity(String uri, String relativePath, String path, String mimeType, long duration,
                             String name, long size, int width, int height, int dateAdded) {
        this.uri = uri;
        this.relativePath = relativePath;
        this.path = path;
        this.mimeType = mimeType;
        this.duration = duration;
        this.name = name;
        this.size = size;
        this.width = width;
        this.height = height;
        this.dateAdded = dateAdded;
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

    public void setType(MediaType.Type type) {
        this.type = type;
    }
}
