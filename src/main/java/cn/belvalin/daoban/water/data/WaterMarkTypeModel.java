package cn.belvalin.daoban.water.data;

import cn.belvalin.daoban.water.support.SerializableSupport;

/**
 * One field of a watermark (theme, remark, place, weather, logo …): its text, whether it is shown,
 * and for a field the user may hide (the logo) whether that switch applies and is editable.
 * Content is never null.
 */
public class WaterMarkTypeModel extends SerializableSupport {

    private String content = "";
    /**
     * By default a field is shown.
     */
    private boolean shown = true;
    /**
     * By default the show/hide switch is off; it applies only to fields such as the logo.
     */
    private boolean controlShown = false;
    /**
     * When the switch applies, it can be changed unless this is cleared.
     */
    private boolean controlEdit = true;

    public WaterMarkTypeModel() {
    }

    public String getContent() {
        return content;
    }

    /**
     * null is stored as "".
     */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public boolean isControlShown() {
        return controlShown;
    }

    public void setControlShown(boolean controlShown) {
        this.controlShown = controlShown;
    }

    public boolean isControlEdit() {
        return controlEdit;
    }

    public void setControlEdit(boolean controlEdit) {
        this.controlEdit = controlEdit;
    }
}
