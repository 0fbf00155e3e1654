package flc.ast.bean;

/**
 * A filter choice: its name, its sample tint and whether it is the selected one.
 */
public class MyPictureFilterBean {
    private final String name;
    private final String color;
    private boolean select;

    public MyPictureFilterBean(String name, String color, boolean select) {
        this.name = name;
        this.color = color;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
