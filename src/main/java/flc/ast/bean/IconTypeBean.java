package flc.ast.bean;

/**
 * One icon category on the icon home page: its title, card colour and resource list URL.
 */
public class IconTypeBean {
    private final String name;
    private final String color;
    private final String url;

    public IconTypeBean(String name, String color, String url) {
        this.name = name;
        this.color = color;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getUrl() {
        return url;
    }
}
