package cn.belvalin.daoban.custom;

import cn.belvalin.daoban.water.config.WatermarkConstant;

/**
 * Keys and template names of the first watermark camera (CameraByOpenGlActivity, Watermark_Base,
 * RouterUtils). Its "工程水印" templates (1_x) are the project-record templates of
 * WatermarkConstant (2_x) and its "考勤打卡" templates (2_x) the check-in ones (1_x), so both
 * cameras name and draw a template the same way.
 */
public class MyConstants {

    /**
     * Intent extra carrying the chosen watermark type.
     */
    public static final String watermarkType = "watermarkType";
    /**
     * Preference key of the "front camera in use" flag.
     */
    public static final String isUseFrontCamera = "isUseFrontCamera";
    /**
     * Preference key of the chosen picture size.
     */
    public static final String sp_default_size = "sp_default_size";
    /**
     * Key of the web weather service, the same placeholder BaseLocationWatermarkView sends.
     */
    public static final String WeatherKey = "YOUR_AMAP_WEB_KEY";

    public static final String WaterMarkName_1_1 = WatermarkConstant.WaterMarkName_2_1;
    /**
     * Drawable ids cross over the same way as the names, so each name stays paired with its
     * preview.
     */
    public static final int WaterMark_1_1_drawable = WatermarkConstant.WaterMarkName_2_1_drawable;
    public static final String WaterMarkName_1_4 = WatermarkConstant.WaterMarkName_2_4;
    public static final int WaterMark_1_4_drawable = WatermarkConstant.WaterMarkName_2_4_drawable;

    public static final String WaterMarkName_2_1 = WatermarkConstant.WaterMarkName_1_1;
    /**
     * The check-in templates, crossed over the same way from WatermarkConstant's 1_x.
     */
    public static final int WaterMarkName_2_1_drawable = WatermarkConstant.WaterMarkName_1_1_drawable;
    public static final String WaterMarkName_2_2 = WatermarkConstant.WaterMarkName_1_2;
    public static final int WaterMarkName_2_2_drawable = WatermarkConstant.WaterMarkName_1_2_drawable;

    /**
     * A holder of constants only; it is never instantiated.
     */
    private MyConstants() {
    }
}
