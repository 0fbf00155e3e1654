package flc.ast.bean;

/**
 * One row of the replace-all screen: the new icon's URL, the app it is for and the shortcut name.
 */
public class MyReplaceBean {
    private final String img;
    private MyAppBean bean;
    private String name;

    public MyReplaceBean(String img, MyAppBean bean, String name) {
        this.img = img;
        this.bean = bean;
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public MyAppBean getBean() {
        return bean;
    }

    public void setBean(MyAppBean bean) {
        this.bean = bean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
