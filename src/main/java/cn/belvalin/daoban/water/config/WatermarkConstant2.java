/*
 * Holds the same four groups of watermark name and drawable pairs as WatermarkConstant, in
 * separate static fields, so editing one class leaves the other unchanged. Here group 1 has a
 * drawable but no name string for index 1. Several ids point at watermark_img_* resources, so for
 * those entries the name string and the drawable's resource name differ. WATER_String and
 * WATER_BEAN carry the same text as in the other class.
 */
package cn.belvalin.daoban.water.config;

import cn.belvalin.daoban.R;

public class WatermarkConstant2 {

    //模板命名规则：类型编号（按顺序从左边，序号）_图片序号；例如：WaterMarkName_1_1 考勤打卡 第一个
    public static String WATER_String = "WATER_String";
    /**
     * This group has a drawable for 1_1 but no name string, while 1_7 has a name string but no
     * drawable.
     */
    public static int WaterMarkName_1_1_drawable = R.mipmap.symb_check_work_1;//考勤打卡
    public static String WaterMarkName_1_2 = "symb_check_work_2";//考勤打卡
    /**
     * The name says symb_check_work_2 while the id is watermark_img_5, so the name and the
     * drawable refer to different resources. Entry 1_3 is the same with watermark_img_6.
     */
    public static int WaterMarkName_1_2_drawable = R.mipmap.watermark_img_5;//考勤打卡
    public static String WaterMarkName_1_3 = "symb_check_work_3";//考勤打卡
    public static int WaterMarkName_1_3_drawable = R.mipmap.watermark_img_6;//考勤打卡
    public static String WaterMarkName_1_4 = "symb_check_work_4";//考勤打卡
    /**
     * Pairs 1_4 to 1_6 keep the matching symb_check_work ids from WatermarkConstant.
     */
    public static int WaterMarkName_1_4_drawable = R.mipmap.symb_check_work_4;//考勤打卡
    public static String WaterMarkName_1_5 = "symb_check_work_5";//考勤打卡
    public static int WaterMarkName_1_5_drawable = R.mipmap.symb_check_work_5;//考勤打卡
    public static String WaterMarkName_1_6 = "symb_check_work_6";//考勤打卡
    public static int WaterMarkName_1_6_drawable = R.mipmap.symb_check_work_6;//考勤打卡
    public static String WaterMarkName_1_7 = "symb_check_work_7";//考勤打卡


    /**
     * Group 2 matches WatermarkConstant's group 2 pair for pair.
     */
    public static String WaterMarkName_2_1 = "symb_project_recoder_1";//工程记录
    public static int WaterMarkName_2_1_drawable = R.mipmap.symb_project_recoder_1;//工程记录
    public static String WaterMarkName_2_2 = "symb_project_recoder_2";//工程记录
    public static int WaterMarkName_2_2_drawable = R.mipmap.symb_project_recoder_2;//工程记录
    public static String WaterMarkName_2_3= "symb_project_recoder_3";//工程记录
    public static int WaterMarkName_2_3_drawable = R.mipmap.symb_project_recoder_3;//工程记录
    public static String WaterMarkName_2_4 = "symb_project_recoder_4";//工程记录
    public static int WaterMarkName_2_4_drawable = R.mipmap.symb_project_recoder_4;//工程记录
    public static String WaterMarkName_2_5 = "symb_project_recoder_5";//工程记录
    public static int WaterMarkName_2_5_drawable = R.mipmap.symb_project_recoder_5;//工程记录
    public static String WaterMarkName_2_6 = "symb_project_recoder_6";//工程记录
    public static int WaterMarkName_2_6_drawable = R.mipmap.symb_project_recoder_6;//工程记录



    public static String WaterMarkName_3_1 = "symb_home_manager_1";//物业管理
    /**
     * Only entry 3_1 in this group uses a watermark_img resource; 3_2 to 3_6 match their names.
     */
    public static int WaterMarkName_3_1_drawable = R.mipmap.watermark_img_4;//物业管理
    public static String WaterMarkName_3_2 = "symb_home_manager_2";//物业管理
    public static int WaterMarkName_3_2_drawable = R.mipmap.symb_home_manager_2;//物业管理
    public static String WaterMarkName_3_3 = "symb_home_manager_3";//物业管理
    public static int WaterMarkName_3_3_drawable = R.mipmap.symb_home_manager_3;//物业管理
    public static String WaterMarkName_3_4 = "symb_home_manager_4";//物业管理
    public static int WaterMarkName_3_4_drawable = R.mipmap.symb_home_manager_4;//物业管理
    public static String WaterMarkName_3_5 = "symb_home_manager_5";//物业管理
    public static int WaterMarkName_3_5_drawable = R.mipmap.symb_home_manager_5;//物业管理
    public static String WaterMarkName_3_6 = "symb_home_manager_6";//物业管理
    public static int WaterMarkName_3_6_drawable = R.mipmap.symb_home_manager_6;//物业管理




    public static String WaterMarkName_4_1 = "symb_work_recoder_1";//工作记录
    /**
     * Entries 4_1 and 4_2 use watermark_img_1 and watermark_img_3 instead of their named
     * symb_work_recoder resources; 4_3 to 4_6 match.
     */
    public static int WaterMarkName_4_1_drawable = R.mipmap.watermark_img_1;//工作记录
    public static String WaterMarkName_4_2 = "symb_work_recoder_2";//工作记录
    public static int WaterMarkName_4_2_drawable = R.mipmap.watermark_img_3;//工作记录
    public static String WaterMarkName_4_3 = "symb_work_recoder_3";//工作记录
    public static int WaterMarkName_4_3_drawable = R.mipmap.symb_work_recoder_3;//工作记录
    public static String WaterMarkName_4_4 = "symb_work_recoder_4";//工作记录
    public static int WaterMarkName_4_4_drawable = R.mipmap.symb_work_recoder_4;//工作记录
    public static String WaterMarkName_4_5 = "symb_work_recoder_5";//工作记录
    public static int WaterMarkName_4_5_drawable = R.mipmap.symb_work_recoder_5;//工作记录
    public static String WaterMarkName_4_6 = "symb_work_recoder_6";//工作记录
    public static int WaterMarkName_4_6_drawable = R.mipmap.symb_work_recoder_6;//工作记录


    /**
     * This has the same text as WatermarkConstant.WATER_BEAN, so a key taken from either class
     * compares equal with equals().
     */
    public static String WATER_BEAN = "0x01";

}
