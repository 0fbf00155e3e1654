package flc.ast.bean;

/**
 * An installed app: its package name (read as the name by AppUtils). It is built with its APK path
 * and a selection flag, which no screen reads.
 */
public class MyAppBean {
    private final String name;

    public MyAppBean(String name, String path, boolean select) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
