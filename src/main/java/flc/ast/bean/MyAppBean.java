package flc.ast.bean;

/**
 * An installed app: its package name (read as the name by AppUtils), its APK path and a selection flag.
 */
public class MyAppBean {
    private final String name;
    private final String path;
    private boolean select;

    public MyAppBean(String name, String path, boolean select) {
        this.name = name;
        this.path = path;
        this.select = select;
    }

    public String getName() {
        return name;
    }
}
