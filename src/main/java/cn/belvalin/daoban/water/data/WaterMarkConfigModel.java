package cn.belvalin.daoban.water.data;

import cn.belvalin.daoban.water.support.SerializableSupport;

/**
 * One watermark template: its preview picture, its name (the key WatermarkRouter picks the view
 * by), its date/time format, its class ("考勤打卡", "工作记录" …), which values it shows
 * (TypeConstant.value* bits) and which fields can be typed in (TypeConstant.input* bits).
 */
public class WaterMarkConfigModel extends SerializableSupport {

    private int drawableId;
    private String name;
    private DataFormat format;
    private String type;
    /**
     * valueType is a bit set of TypeConstant.value* flags.
     */
    private int valueType;
    /**
     * inputType is a bit set of TypeConstant.input* flags.
     */
    private int inputType;

    public WaterMarkConfigModel(int drawableId, String name, DataFormat format, String type, int valueType, int inputType) {
        this.drawableId = drawableId;
        this.name = name;
        // Only the constructors fall back to DATAFORMAT0; setFormat stores what it is given, null
        // included.
        this.format = format == null ? DataFormat.DATAFORMAT0 : format;
        this.type = type;
        this.valueType = valueType;
        this.inputType = inputType;
    }

    /**
     * Without a format the template uses DATAFORMAT0 (yyyy-MM-dd, HH:mm).
     */
    public WaterMarkConfigModel(int drawableId, String name, String type, int valueType, int inputType) {
        this(drawableId, name, DataFormat.DATAFORMAT0, type, valueType, inputType);
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataFormat getFormat() {
        return format;
    }

    public void setFormat(DataFormat format) {
        this.format = format;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }
}
