// Stand-in for the maker's stark resource bean (not served): one image of a tag list, read from JSON with Gson.
package stark.common.bean;

import java.util.Objects;

/** An image resource; equal beans have the same urls, whatever their selection. */
public class StkResBean {
    private String url;
    private String thumbUrl;
    private transient boolean selected;

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StkResBean)) {
            return false;
        }
        StkResBean other = (StkResBean) o;
        return Objects.equals(url, other.url) && Objects.equals(thumbUrl, other.thumbUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, thumbUrl);
    }
}
