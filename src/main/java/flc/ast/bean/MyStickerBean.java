package flc.ast.bean;

/**
 * A sticker choice: its drawable resource id (built with a selection flag that no screen reads).
 */
public class MyStickerBean {
    private final int img;

    public MyStickerBean(int img, boolean select) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }
}
