/*
 * Holds the content of one watermark. There is one WaterMarkTypeModel for each item that can
 * appear, from theme and project fields to location, coordinates, altitude, weather, temperature,
 * time, date and week. The identity fields are copied from a WaterMarkConfigModel:
 * setMarkConfigModel fills name, class type, value type and input type in one call. toString turns
 * the whole object, nested models included, into JSON with Gson.
 */
package cn.belvalin.daoban.water.data;

import cn.belvalin.daoban.water.support.SerializableSupport;

import com.google.gson.Gson;

public class WaterMarkData extends SerializableSupport {
    /**
     * Plain flags, changed only through their setters; nothing in this class derives them.
     */
    private boolean isVip = false;
    private boolean isNetWater = false;
    /**
     * These four fields are filled by setMarkConfigModel from the config. Their own setters can
     * change them later without touching the stored config.
     */
    private String watermarkName;
    private String classType;
    private int valueType;
    private int inputType;
    /**
     * Each item starts as its own fresh model, so a getter returns null only after a setter was
     * given null. Because getters return the live model, edits made through them change this
     * object directly.
     */
    private WaterMarkTypeModel pro_theme = new WaterMarkTypeModel(); //主题
    private WaterMarkTypeModel pro_name = new WaterMarkTypeModel();//水印通用-项目名称
    private WaterMarkTypeModel pro_content = new WaterMarkTypeModel();//水印通用-项目内容
    private WaterMarkTypeModel pro_location = new WaterMarkTypeModel();//水印通用-项目位置
    private WaterMarkTypeModel pro_remark = new WaterMarkTypeModel();//水印通用-备注
    private WaterMarkTypeModel company_name = new WaterMarkTypeModel(); // 公司名称
    private WaterMarkTypeModel pro_default = new WaterMarkTypeModel(); // 通用水印默认模板
    private WaterMarkTypeModel location = new WaterMarkTypeModel(); //位置
    private WaterMarkTypeModel latAndLong = new WaterMarkTypeModel(); //经纬度
    private WaterMarkTypeModel latitude = new WaterMarkTypeModel(); //纬度
    private WaterMarkTypeModel langitude = new WaterMarkTypeModel(); //经度
    private WaterMarkTypeModel altitude = new WaterMarkTypeModel(); //海拔
    private WaterMarkTypeModel weather = new WaterMarkTypeModel(); //天气
    private WaterMarkTypeModel temp = new WaterMarkTypeModel(); //温度
    private WaterMarkTypeModel time = new WaterMarkTypeModel(); //时间
    private WaterMarkTypeModel date = new WaterMarkTypeModel(); //日期
    private WaterMarkTypeModel week = new WaterMarkTypeModel(); //星期

    /**
     * Starts null; only setMarkConfigModel fills it.
     */
    private WaterMarkConfigModel markConfigModel;

    /**
     * Five items start with the content 未填写. The others keep whatever a new WaterMarkTypeModel
     * holds.
     */
    public WaterMarkData() {
        pro_content.setContent("未填写");
        pro_location.setContent("未填写");
        pro_remark.setContent("未填写");

        company_name.setContent("未填写");
        pro_default.setContent("未填写");
    }

    public void setPro_default(WaterMarkTypeModel pro_default) {
        this.pro_default = pro_default;
    }

    public WaterMarkTypeModel getPro_default() {
        return pro_default;
    }

    public WaterMarkTypeModel getCompany_name() {
        return company_name;
    }

    public void setCompany_name(WaterMarkTypeModel company_name) {
        this.company_name = company_name;
    }

    public WaterMarkTypeModel getPro_theme() {
        return pro_theme;
    }

    public void setPro_theme(WaterMarkTypeModel pro_theme) {
        this.pro_theme = pro_theme;
    }

    public WaterMarkTypeModel getPro_name() {
        return pro_name;
    }

    public void setPro_name(WaterMarkTypeModel pro_name) {
        this.pro_name = pro_name;
    }

    public WaterMarkTypeModel getPro_content() {
        return pro_content;
    }

    public void setPro_content(WaterMarkTypeModel pro_content) {
        this.pro_content = pro_content;
    }

    public WaterMarkTypeModel getPro_location() {
        return pro_location;
    }

    public void setPro_location(WaterMarkTypeModel pro_location) {
        this.pro_location = pro_location;
    }

    public WaterMarkTypeModel getPro_remark() {
        return pro_remark;
    }

    public void setPro_remark(WaterMarkTypeModel pro_remark) {
        this.pro_remark = pro_remark;
    }

    public WaterMarkTypeModel getLatitude() {
        return latitude;
    }

    public void setLatitude(WaterMarkTypeModel latitude) {
        this.latitude = latitude;
    }

    public WaterMarkTypeModel getLangitude() {
        return langitude;
    }

    public void setLangitude(WaterMarkTypeModel langitude) {
        this.langitude = langitude;
    }

    public WaterMarkTypeModel getLatAndLong() {
        return latAndLong;
    }

    public void setLatAndLong(WaterMarkTypeModel latAndLong) {
        this.latAndLong = latAndLong;
    }

    public WaterMarkTypeModel getAltitude() {
        return altitude;
    }

    public void setAltitude(WaterMarkTypeModel altitude) {
        this.altitude = altitude;
    }

    public WaterMarkTypeModel getWeather() {
        return weather;
    }

    public void setWeather(WaterMarkTypeModel weather) {
        this.weather = weather;
    }

    public WaterMarkTypeModel getTemp() {
        return temp;
    }

    public void setTemp(WaterMarkTypeModel temp) {
        this.temp = temp;
    }

    public WaterMarkTypeModel getTime() {
        return time;
    }

    public void setTime(WaterMarkTypeModel time) {
        this.time = time;
    }

    public WaterMarkTypeModel getDate() {
        return date;
    }

    public void setDate(WaterMarkTypeModel date) {
        this.date = date;
    }

    public WaterMarkTypeModel getWeek() {
        return week;
    }

    public void setWeek(WaterMarkTypeModel week) {
        this.week = week;
    }

    public String getWatermarkName() {
        return watermarkName;
    }

    public void setWatermarkName(String watermarkName) {
        this.watermarkName = watermarkName;
    }

    public WaterMarkConfigModel getMarkConfigModel() {
        return markConfigModel;
    }

    /**
     * The field is assigned first, then the four identity fields are read from the config. A null
     * argument therefore stores null and then throws NullPointerException on the first getter
     * call.
     */
    public void setMarkConfigModel(WaterMarkConfigModel markConfigModel) {
        this.markConfigModel = markConfigModel;
        setWatermarkName(markConfigModel.getName());
        setClassType(markConfigModel.getType());
        setValueType(markConfigModel.getValueType());
        setInputType(markConfigModel.getInputType());
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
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

    public WaterMarkTypeModel getLocation() {
        return location;
    }

    public void setLocation(WaterMarkTypeModel location) {
        this.location = location;
    }

    public boolean isNetWater() {
        return isNetWater;
    }

    public void setNetWater(boolean netWater) {
        isNetWater = netWater;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    @Override
    public String toString() {
        // Gson reads fields directly, so the JSON keys follow the field names, such as pro_theme,
        // langitude and isVip; renaming a field changes the output. With default settings Gson
        // leaves out null fields, such as a markConfigModel that was never set.
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
