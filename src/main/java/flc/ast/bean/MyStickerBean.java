package flc.ast.bean;

/**
 * A sticker choice: its drawable resource id and a selection flag.
 */
public class MyStickerBean {
    private final int img;
    private boolean select;

    public MyStickerBean(int img, boolean select) {
        this.img = img;
        this.select = select;
    }

    public int getImg() {
        return img;
    }
}
