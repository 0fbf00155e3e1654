package entity;

import java.util.Objects;

/**
 * A created picture kept in the records: the saved file's path and, in delete mode, whether it is
 * ticked. Records with the same path are equal, whatever their tick.
 */
public class RecordItem {
    public String url;
    public boolean selected;

    @Override
    public boolean equals(Object o) {
        return o instanceof RecordItem && Objects.equals(url, ((RecordItem) o).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
