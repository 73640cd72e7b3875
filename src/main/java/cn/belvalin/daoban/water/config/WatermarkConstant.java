/*
 * Pairs watermark template name strings with R.mipmap drawable ids in four numbered groups: 1 is
 * 考勤打卡, 2 is 工程记录, 3 is 物业管理 and 4 is 工作记录. This numbering differs from the declaration order of
 * the labels in TypeConstant. Each drawable field sits next to its name field and shares its
 * group_index prefix. Two extra string keys, WATER_String and WATER_BEAN, sit at the ends. Every
 * field is a non-final static, so any code can overwrite it at runtime.
 */
package cn.belvalin.daoban.water.config;

import cn.belvalin.daoban.R;

public class WatermarkConstant {

    //模板命名规则：类型编号（按顺序从左边，序号）_图片序号；例如：WaterMarkName_1_1 考勤打卡 第一个
    public static String WATER_String = "WATER_String";
    /**
     * Here the name string differs from its drawable's resource name, symb_check_work_1. In every
     * other pair in this class the two match, so neither can be derived from the other for this
     * entry.
     */
    public static String WaterMarkName_1_1 = "watermark_img_2";//考勤打卡
    /**
     * R.mipmap ids are fixed when the app is built, but this copy is a non-final static that can
     * be reassigned at runtime.
     */
    public static int WaterMarkName_1_1_drawable = R.mipmap.symb_check_work_1;//考勤打卡
    public static String WaterMarkName_1_2 = "symb_check_work_2";//考勤打卡
    public static int WaterMarkName_1_2_drawable = R.mipmap.symb_check_work_2;//考勤打卡
    public static String WaterMarkName_1_3 = "symb_check_work_3";//考勤打卡
    public static int WaterMarkName_1_3_drawable = R.mipmap.symb_check_work_3;//考勤打卡
    public static String WaterMarkName_1_4 = "symb_check_work_4";//考勤打卡
    public static int WaterMarkName_1_4_drawable = R.mipmap.symb_check_work_4;//考勤打卡
    public static String WaterMarkName_1_5 = "symb_check_work_5";//考勤打卡
    public static int WaterMarkName_1_5_drawable = R.mipmap.symb_check_work_5;//考勤打卡
    public static String WaterMarkName_1_6 = "symb_check_work_6";//考勤打卡
    public static int WaterMarkName_1_6_drawable = R.mipmap.symb_check_work_6;//考勤打卡
    /**
     * Group 1 has seven name strings but only six drawable ids; this name has no paired _drawable
     * field.
     */
    public static String WaterMarkName_1_7 = "symb_check_work_7";//考勤打卡


    /**
     * Group 2 has six pairs, with suffixes 1 to 6, and each name string equals its drawable's
     * resource name.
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



    /**
     * Group 3 follows the same pattern as group 2: six pairs whose names match their resource
     * names.
     */
    public static String WaterMarkName_3_1 = "symb_home_manager_1";//物业管理
    public static int WaterMarkName_3_1_drawable = R.mipmap.symb_home_manager_1;//物业管理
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




    /**
     * Group 4 follows the same pattern: six pairs from 1 to 6, with names equal to their resource
     * names.
     */
    public static String WaterMarkName_4_1 = "symb_work_recoder_1";//工作记录
    public static int WaterMarkName_4_1_drawable = R.mipmap.symb_work_recoder_1;//工作记录
    public static String WaterMarkName_4_2 = "symb_work_recoder_2";//工作记录
    public static int WaterMarkName_4_2_drawable = R.mipmap.symb_work_recoder_2;//工作记录
    public static String WaterMarkName_4_3 = "symb_work_recoder_3";//工作记录
    public static int WaterMarkName_4_3_drawable = R.mipmap.symb_work_recoder_3;//工作记录
    public static String WaterMarkName_4_4 = "symb_work_recoder_4";//工作记录
    public static int WaterMarkName_4_4_drawable = R.mipmap.symb_work_recoder_4;//工作记录
    public static String WaterMarkName_4_5 = "symb_work_recoder_5";//工作记录
    public static int WaterMarkName_4_5_drawable = R.mipmap.symb_work_recoder_5;//工作记录
    public static String WaterMarkName_4_6 = "symb_work_recoder_6";//工作记录
    public static int WaterMarkName_4_6_drawable = R.mipmap.symb_work_recoder_6;//工作记录


    /**
     * This is the four-character string "0x01", not a number, so comparing it to the int 1 or to
     * "1" does not match. It holds the same text as WatermarkConstant2.WATER_BEAN.
     */
    public static String WATER_BEAN = "0x01";

}
