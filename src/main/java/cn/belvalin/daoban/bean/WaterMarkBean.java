package cn.belvalin.daoban.bean;

/**
 * A watermark template of the first camera's list: its preview picture and its name.
 */
public class WaterMarkBean {

    /**
     * A drawable resource id, passed as given; the name is the text shown with the preview.
     */
    private int drawableId;
    private String name;

    public WaterMarkBean(int drawableId, String name) {
        this.drawableId = drawableId;
        this.name = name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getName() {
        return name;
    }
}
