/*
 * Builds the watermark catalogue and turns a chosen configuration into two Android views: the
 * rendered watermark and its editor form. Category labels from getWaterClassTypes feed doAddWater,
 * which returns one of several hard-coded lists of WaterMarkConfigModel. A selected model goes to
 * getWaterViewByWaterMarkConfig, which matches its name against WatermarkConstant names and builds
 * the view. That method first writes the model and some preset texts into the shared
 * WaterMarkData. getEditorViewByConfig builds a WatermarkEditor from the same model and data,
 * adding one 55 dp row per bit flag found in the model's input and value codes.
 */
package cn.belvalin.daoban.water.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.base.BaseWatermarkView;
import cn.belvalin.daoban.water.checkwork.CheckWork_01;
import cn.belvalin.daoban.water.checkwork.CheckWork_02;
import cn.belvalin.daoban.water.checkwork.CheckWork_03;
import cn.belvalin.daoban.water.checkwork.CheckWork_04;
import cn.belvalin.daoban.water.checkwork.CheckWork_05;
import cn.belvalin.daoban.water.checkwork.CheckWork_06;
import cn.belvalin.daoban.water.data.DataFormat;
import cn.belvalin.daoban.water.data.WaterMarkConfigModel;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.editor.BaseEditorView;
import cn.belvalin.daoban.water.editor.ItemEditorView;
import cn.belvalin.daoban.water.editor.ItemInputView;
import cn.belvalin.daoban.water.editor.WatermarkEditor;
import cn.belvalin.daoban.water.home.Home_01;
import cn.belvalin.daoban.water.home.Home_02;
import cn.belvalin.daoban.water.home.Home_03;
import cn.belvalin.daoban.water.home.Home_04;
import cn.belvalin.daoban.water.home.Home_05;
import cn.belvalin.daoban.water.home.Home_06;
import cn.belvalin.daoban.water.project.Project_01;
import cn.belvalin.daoban.water.project.Project_02;
import cn.belvalin.daoban.water.project.Project_03;
import cn.belvalin.daoban.water.project.Project_04;
import cn.belvalin.daoban.water.project.Project_05;
import cn.belvalin.daoban.water.project.Project_06;
import cn.belvalin.daoban.water.work.Work_01;
import cn.belvalin.daoban.water.work.Work_02;
import cn.belvalin.daoban.water.work.Work_03;
import cn.belvalin.daoban.water.work.Work_04;
import cn.belvalin.daoban.water.work.Work_05;
import cn.belvalin.daoban.water.work.Work_06;

import com.common.tang.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据水印码获取实际的水印视图
 */
public class WatermarkRouter {
    /**
     * 获取水印类型
     */
    public static List<String> getWaterClassTypes(){
        // These five labels must stay identical to the case strings in doAddWater, because that
        // switch compares them by String.equals; a label changed in only one place yields an empty
        // list.
        List<String> types = new ArrayList<>();
        types.add("通用");
        types.add("考勤打卡");
        types.add("工程记录");
        types.add("物业管理");
        types.add("工作记录");
        // A new ArrayList is built on every call, so a caller can reorder or trim its copy without
        // affecting later calls.
        return types;
    }
    /**
     * Six fixed entries, in the same order as the first six of initCommonWaterMarks, but the 1_1
     * entry here passes DataFormat.DATAFORMAT0 while the common list builds 1_1 without a format
     * argument. getEditorViewByConfig takes the format from the model, so the two lists can give
     * different editors for the same watermark.
     */
    public static List<WaterMarkConfigModel> getDefaultWaterMarks(){
        List<WaterMarkConfigModel>configModels = new ArrayList<>();
        // Argument order is drawable, watermark name, optional DataFormat, category label, value
        // code, input code. The name selects the view class in getWaterViewByWaterMarkConfig; the
        // two codes are bit masks read by addValueViews and addInputViews.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_1_drawable,
                WatermarkConstant.WaterMarkName_4_1,
                DataFormat.DATAFORMAT1,
                "工作记录",
                TypeConstant.valueType1,
                TypeConstant.inputProRemark
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_1_drawable,
                WatermarkConstant.WaterMarkName_1_1,
                DataFormat.DATAFORMAT0,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputProRemark
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_2_drawable,
                WatermarkConstant.WaterMarkName_4_2,
                DataFormat.DATAFORMAT2,
                "工作记录",
                TypeConstant.valueType2,
                TypeConstant.inputNone
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_3_1_drawable,
                WatermarkConstant.WaterMarkName_3_1,
                DataFormat.DATAFORMAT5,
                "物业管理",
                TypeConstant.valueType1,
                TypeConstant.inputType6
        ));
        // This overload takes no DataFormat. The model then carries whatever format its
        // five-argument constructor assigns, and getEditorViewByConfig passes that on to
        // setWaterMarkWorkData.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_2_drawable,
                WatermarkConstant.WaterMarkName_1_2,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputType1
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_3_drawable,
                WatermarkConstant.WaterMarkName_1_3,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputType1
        ));
        return configModels;
    }
    /**
     * 加载水印配置
     */
    public static List<WaterMarkConfigModel> doAddWater(String classType){

        // A null or empty label returns null rather than a list, so callers must null-check before
        // iterating.
        if(TextUtils.isEmpty(classType))
            return null;
        // This empty list is what comes back when no case matches. For example, a label such as
        // "其他" gives an empty list, while "" gives null from the check above.
        List<WaterMarkConfigModel> temp = new ArrayList<>();
        // A switch on a String throws NullPointerException for null; the isEmpty guard above keeps
        // that from happening here.
        switch (classType){
        case "通用":
                temp = initCommonWaterMarks();
            break;
        case "考勤打卡":
                temp = initCheckWorksWaterMarks();
            break;
        case "工程记录":
                temp = initProjectWaterMarks();
            break;
        case "物业管理":
                temp = initHomeManagerWaterMarks();
            break;
        case "工作记录":
                temp = initWorkRecorderWaterMarks();
            break;
        }
        return temp;
    }

    /**
     * 常用的类型（考勤打卡、物业、工作记录）
     */
    public static List<WaterMarkConfigModel> initCommonWaterMarks(){
        // This list mixes several categories. Each entry keeps its own category label, so "通用" is
        // a grouping for display and never appears as a model's label.
        List<WaterMarkConfigModel>configModels = new ArrayList<>();
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_1_drawable,
                WatermarkConstant.WaterMarkName_4_1,
                DataFormat.DATAFORMAT1,
                "工作记录",
                TypeConstant.valueType1,
                TypeConstant.inputProRemark
        ));
        // Unlike initCheckWorksWaterMarks, which passes DATAFORMAT1 for 1_1, this entry uses the
        // format-less constructor. The editor's format therefore depends on which list the model
        // came from.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_1_drawable,
                WatermarkConstant.WaterMarkName_1_1,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputProRemark
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_2_drawable,
                WatermarkConstant.WaterMarkName_4_2,
                DataFormat.DATAFORMAT2,
                "工作记录",
                TypeConstant.valueType2,
                TypeConstant.inputNone
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_3_1_drawable,
                WatermarkConstant.WaterMarkName_3_1,
                DataFormat.DATAFORMAT5,
                "物业管理",
                TypeConstant.valueType1,
                TypeConstant.inputType6
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_2_drawable,
                WatermarkConstant.WaterMarkName_1_2,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputType1
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_3_drawable,
                WatermarkConstant.WaterMarkName_1_3,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputType1
        ));
        // The 1_4 entry pairs valueType3 with inputProTheme, so its editor gets only input rows
        // whose bits lie within inputProTheme.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_4_drawable,
                WatermarkConstant.WaterMarkName_1_4,
                DataFormat.DATAFORMAT4,
                "考勤打卡",
                TypeConstant.valueType3,
                TypeConstant.inputProTheme
        ));
        // 3_2 here is format-less, while initHomeManagerWaterMarks builds 3_2 with DATAFORMAT5.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_3_2_drawable,
                WatermarkConstant.WaterMarkName_3_2,
                "物业管理",
                TypeConstant.valueType1,
                TypeConstant.inputType3
        ));
        return configModels;
    }

    /**
     * 初始化考勤类型的水印配置
     */
    public static List<WaterMarkConfigModel> initCheckWorksWaterMarks(){
        // Entries 1_1 through 1_6 in ascending order; the list order is the order callers receive.
        List<WaterMarkConfigModel>configModels = new ArrayList<>();
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_1_drawable,
                WatermarkConstant.WaterMarkName_1_1,
                DataFormat.DATAFORMAT1,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputProRemark
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_2_drawable,
                WatermarkConstant.WaterMarkName_1_2,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputType1
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_3_drawable,
                WatermarkConstant.WaterMarkName_1_3,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputType1
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_4_drawable,
                WatermarkConstant.WaterMarkName_1_4,
                DataFormat.DATAFORMAT4,
                "考勤打卡",
                TypeConstant.valueType3,
                TypeConstant.inputProTheme
        ));
        // 1_5 and 1_6 use valueType1 while 1_1 to 1_3 use valueType2, so their editors can show
        // different value rows.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_5_drawable,
                WatermarkConstant.WaterMarkName_1_5,
                DataFormat.DATAFORMAT2,
                "考勤打卡",
                TypeConstant.valueType1,
                TypeConstant.inputType1
        ));
        // 1_5 and 1_6 also get the theme text "打卡" written into the data when their view is built.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_6_drawable,
                WatermarkConstant.WaterMarkName_1_6,
                "考勤打卡",
                TypeConstant.valueType1,
                TypeConstant.inputType1
        ));
        return configModels;
    }
    /**
     * 初始化工程类型的水印数据
     */
    private static List<WaterMarkConfigModel> initProjectWaterMarks() {
        // All six project entries carry "工程记录"; each of 2_1 to 2_6 also has a preset theme text
        // set in getWaterViewByWaterMarkConfig.
        List<WaterMarkConfigModel>configModels = new ArrayList<>();
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_2_1_drawable,
                WatermarkConstant.WaterMarkName_2_1,
                DataFormat.DATAFORMAT3,
                "工程记录",
                TypeConstant.valueType3,
                TypeConstant.inputType2
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_2_2_drawable,
                WatermarkConstant.WaterMarkName_2_2,
                DataFormat.DATAFORMAT3,
                "工程记录",
                TypeConstant.valueType3,
                TypeConstant.inputType2
        ));
        // 2_3 and 2_4 pass the single flag TypeConstant.valueTime as the value code instead of a
        // composed valueType constant. The time test in addValueViews therefore matches, and any
        // other row appears only if its bits fall within valueTime.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_2_3_drawable,
                WatermarkConstant.WaterMarkName_2_3,
                DataFormat.DATAFORMAT2,
                "工程记录",
                TypeConstant.valueTime,
                TypeConstant.inputType4
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_2_4_drawable,
                WatermarkConstant.WaterMarkName_2_4,
                DataFormat.DATAFORMAT2,
                "工程记录",
                TypeConstant.valueTime,
                TypeConstant.inputType4
        ));
        // 2_5 and 2_6 differ only in name and drawable; their views get the different theme texts
        // "施工前" and "施工中".
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_2_5_drawable,
                WatermarkConstant.WaterMarkName_2_5,
                DataFormat.DATAFORMAT2,
                "工程记录",
                TypeConstant.valueType2,
                TypeConstant.inputType4
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_2_6_drawable,
                WatermarkConstant.WaterMarkName_2_6,
                DataFormat.DATAFORMAT2,
                "工程记录",
                TypeConstant.valueType2,
                TypeConstant.inputType4
        ));
        return configModels;
    }

    /**
     * 初始化物业类型的水印数据
     */
    private static List<WaterMarkConfigModel> initHomeManagerWaterMarks() {
        // The first three property entries use DATAFORMAT5, 3_4 uses DATAFORMAT2, and 3_5 and 3_6
        // use DATAFORMAT3.
        List<WaterMarkConfigModel>configModels = new ArrayList<>();
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_3_1_drawable,
                WatermarkConstant.WaterMarkName_3_1,
                DataFormat.DATAFORMAT5,
                "物业管理",
                TypeConstant.valueType1,
                TypeConstant.inputType6
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_3_2_drawable,
                WatermarkConstant.WaterMarkName_3_2,
                DataFormat.DATAFORMAT5,
                "物业管理",
                TypeConstant.valueType1,
                TypeConstant.inputType3
        ));
        // inputNone makes addInputViews return before adding any input row.
        // getWaterViewByWaterMarkConfig still seeds 3_3's name and company texts in the data.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_3_3_drawable,
                WatermarkConstant.WaterMarkName_3_3,
                DataFormat.DATAFORMAT5,
                "物业管理",
                TypeConstant.valueType2,
                TypeConstant.inputNone
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_3_4_drawable,
                WatermarkConstant.WaterMarkName_3_4,
                DataFormat.DATAFORMAT2,
                "物业管理",
                TypeConstant.valueType1,
                TypeConstant.inputType5
        ));
        // 3_5 and 3_6 use inputProRemark, so their editors can show the remark row.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_3_5_drawable,
                WatermarkConstant.WaterMarkName_3_5,
                DataFormat.DATAFORMAT3,
                "物业管理",
                TypeConstant.valueType2,
                TypeConstant.inputProRemark
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_3_6_drawable,
                WatermarkConstant.WaterMarkName_3_6,
                DataFormat.DATAFORMAT3,
                "物业管理",
                TypeConstant.valueType2,
                TypeConstant.inputProRemark
        ));
        return configModels;
    }


    /**
     * 考勤打卡
     */
    public static List<WaterMarkConfigModel> initCheckWorksWaterMarks2(){
        // Holds the six check-in entries of initCheckWorksWaterMarks followed by project entries
        // 2_1 and 2_2. doAddWater does not call this method; callers reach it directly.
        List<WaterMarkConfigModel>list = new ArrayList<>();
        list.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_1_drawable,
                WatermarkConstant.WaterMarkName_1_1,
                DataFormat.DATAFORMAT1,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputProRemark));

        list.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_2_drawable,
                WatermarkConstant.WaterMarkName_1_2,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputType1));

        list.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_3_drawable,
                WatermarkConstant.WaterMarkName_1_3,
                "考勤打卡",
                TypeConstant.valueType2,
                TypeConstant.inputType1));

        list.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_4_drawable,
                WatermarkConstant.WaterMarkName_1_4,
                DataFormat.DATAFORMAT4,
                "考勤打卡",
                TypeConstant.valueType3,
                TypeConstant.inputProTheme));

        list.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_5_drawable,
                WatermarkConstant.WaterMarkName_1_5,
                DataFormat.DATAFORMAT2,
                "考勤打卡",
                TypeConstant.valueType1,
                TypeConstant.inputType1));
        list.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_1_6_drawable,
                WatermarkConstant.WaterMarkName_1_6,
                "考勤打卡",
                TypeConstant.valueType1,
                TypeConstant.inputType1));
        // These two entries keep the "工程记录" label even though they sit in this list.
        list.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_2_1_drawable,
                WatermarkConstant.WaterMarkName_2_1,
                DataFormat.DATAFORMAT3,
                "工程记录",
                TypeConstant.valueType3,
                TypeConstant.inputType2));
        list.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_2_2_drawable,
                WatermarkConstant.WaterMarkName_2_2,
                DataFormat.DATAFORMAT3,
                "工程记录",
                TypeConstant.valueType3,
                TypeConstant.inputType2));

        return list;
    }

    /**
     * 初始化工作记录类型的水印数据
     */
    private static List<WaterMarkConfigModel> initWorkRecorderWaterMarks() {
        // Work-record entries 4_1 to 4_6; 4_1 and 4_2 also appear in the default and common lists
        // with the same arguments.
        List<WaterMarkConfigModel>configModels = new ArrayList<>();
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_1_drawable,
                WatermarkConstant.WaterMarkName_4_1,
                DataFormat.DATAFORMAT1,
                "工作记录",
                TypeConstant.valueType1,
                TypeConstant.inputProRemark
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_2_drawable,
                WatermarkConstant.WaterMarkName_4_2,
                DataFormat.DATAFORMAT2,
                "工作记录",
                TypeConstant.valueType2,
                TypeConstant.inputNone
        ));
        // 4_3 uses inputNone, so its editor has no input rows. Its theme, name and remark texts
        // come only from the presets applied when its view is built.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_3_drawable,
                WatermarkConstant.WaterMarkName_4_3,
                DataFormat.DATAFORMAT3,
                "工作记录",
                TypeConstant.valueType2,
                TypeConstant.inputNone
        ));
        // 4_4 and 4_5 share the same format and codes; they differ in the preset theme, name and
        // remark texts.
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_4_drawable,
                WatermarkConstant.WaterMarkName_4_4,
                DataFormat.DATAFORMAT5,
                "工作记录",
                TypeConstant.valueType1,
                TypeConstant.inputType2
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_5_drawable,
                WatermarkConstant.WaterMarkName_4_5,
                DataFormat.DATAFORMAT5,
                "工作记录",
                TypeConstant.valueType1,
                TypeConstant.inputType2
        ));
        configModels.add(new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_6_drawable,
                WatermarkConstant.WaterMarkName_4_6,
                DataFormat.DATAFORMAT5,
                "工作记录",
                TypeConstant.valueType2,
                TypeConstant.inputProRemark
        ));
        return configModels;
    }

    /**
     * 获取水印的view视图
     */
    public static BaseWatermarkView getWaterViewByWaterMarkConfig(Context context, WaterMarkConfigModel model, WaterMarkData waterMarkWorkBeanall) {
        // The name alone chooses the view class. A null name throws NullPointerException at the
        // first equals call below.
        String watermarkName = model.getName();
        BaseWatermarkView waterView = null;
        // The model is attached to the shared data before any view is built, so each view
        // constructor can read it. This step runs even when no name matches.
        waterMarkWorkBeanall.setMarkConfigModel(model);
        // An if/else chain compared with equals; the first match wins. A name matching no constant
        // leaves waterView null.
        if(watermarkName.equals(WatermarkConstant.WaterMarkName_1_1)){
            waterView = new CheckWork_01(context,waterMarkWorkBeanall);
        }
        else if(watermarkName.equals(WatermarkConstant.WaterMarkName_1_2)){
            waterView = new CheckWork_02(context,waterMarkWorkBeanall);
        }
        else if(watermarkName.equals(WatermarkConstant.WaterMarkName_1_3)){
            waterView = new CheckWork_03(context,waterMarkWorkBeanall);
        }
        else if(watermarkName.equals(WatermarkConstant.WaterMarkName_1_4)){
            waterView = new CheckWork_04(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_1_5)){
            // Preset texts are written before the constructor runs, so the new view is built with
            // them. They also overwrite any theme text the data object held from earlier editing.
            waterMarkWorkBeanall.getPro_theme().setContent("打卡");
            waterView = new CheckWork_05(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_1_6)){
            waterMarkWorkBeanall.getPro_theme().setContent("打卡");
            waterView = new CheckWork_06(context,waterMarkWorkBeanall);
        }
        else if(watermarkName.equals(WatermarkConstant.WaterMarkName_2_1)){
            // 2_1 and 2_2 both get "工程记录" as the theme; the other project names each get their own
            // theme.
            waterMarkWorkBeanall.getPro_theme().setContent("工程记录");
            waterView = new Project_01(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_2_2)){
            waterMarkWorkBeanall.getPro_theme().setContent("工程记录");
            waterView = new Project_02(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_2_3)){
            waterMarkWorkBeanall.getPro_theme().setContent("项目巡检");
            waterView = new Project_03(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_2_4)){
            waterMarkWorkBeanall.getPro_theme().setContent("班点统计");
            waterView = new Project_04(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_2_5)){
            waterMarkWorkBeanall.getPro_theme().setContent("施工前");
            waterView = new Project_05(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_2_6)){
            waterMarkWorkBeanall.getPro_theme().setContent("施工中");
            waterView = new Project_06(context,waterMarkWorkBeanall);
        }
        else if(watermarkName.equals(WatermarkConstant.WaterMarkName_3_1)){
            waterMarkWorkBeanall.getPro_theme().setContent("物业巡逻");
            waterView = new Home_01(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_3_2)){
            waterMarkWorkBeanall.getPro_theme().setContent("执勤打卡");
            waterView = new Home_02(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_3_3)){
            // 3_3 seeds three fields, not just the theme. Its editor has no input rows, so these
            // texts stay as set here unless changed elsewhere.
            waterMarkWorkBeanall.getPro_theme().setContent("保安巡检");
            waterMarkWorkBeanall.getPro_name().setContent("输入巡检人");
            waterMarkWorkBeanall.getCompany_name().setContent("输入单位");
            waterView = new Home_03(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_3_4)){
            waterMarkWorkBeanall.getPro_theme().setContent("值班巡检");
            waterView = new Home_04(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_3_5)){
            // 3_5 overwrites theme, name, content and company all at once, before Home_05 is
            // constructed.
            waterMarkWorkBeanall.getPro_theme().setContent("故障维修");
            waterMarkWorkBeanall.getPro_name().setContent("输入维修人");
            waterMarkWorkBeanall.getPro_content().setContent("输入维修内容");
            waterMarkWorkBeanall.getCompany_name().setContent("输入维修单位");
            waterView = new Home_05(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_3_6)){
            waterMarkWorkBeanall.getPro_theme().setContent("日常保洁");
            waterView = new Home_06(context,waterMarkWorkBeanall);
        }
        else if(watermarkName.equals(WatermarkConstant.WaterMarkName_4_1)){
            waterView = new Work_01(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_4_2)){
            waterView = new Work_02(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_4_3)){
            // 4_3 to 4_5 overwrite theme, name and remark together; 4_6 below only replaces the
            // remark.
            waterMarkWorkBeanall.getPro_theme().setContent("今日工作打卡");
            waterMarkWorkBeanall.getPro_name().setContent("工作主题");
            waterMarkWorkBeanall.getPro_remark().setContent("请输入工作内容、备注");
            waterView = new Work_03(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_4_4)){
            waterMarkWorkBeanall.getPro_theme().setContent("工作汇报");
            waterMarkWorkBeanall.getPro_name().setContent("工作主题");
            waterMarkWorkBeanall.getPro_remark().setContent("请输入工作内容、备注");
            waterView = new Work_04(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_4_5)){
            waterMarkWorkBeanall.getPro_theme().setContent("学习培训");
            waterMarkWorkBeanall.getPro_name().setContent("培训主题");
            waterMarkWorkBeanall.getPro_remark().setContent("请输入学习培训内容");
            waterView = new Work_05(context,waterMarkWorkBeanall);
        }else if(watermarkName.equals(WatermarkConstant.WaterMarkName_4_6)){
            waterMarkWorkBeanall.getPro_remark().setContent("请输入内容");
            waterView = new Work_06(context,waterMarkWorkBeanall);
        }

        // Null when no name matched; the caller must handle that.
        return waterView;
    }

    /**
     * 根据水印配置，初始化水印编辑界面
     */
    public static BaseEditorView getEditorViewByConfig(Context context, WaterMarkConfigModel configModel, WaterMarkData bean) {
        // The format comes from the model, so two models with the same name but different formats
        // give differently configured editors.
        DataFormat dataFormat = configModel.getFormat();
        BaseEditorView editorView = new WatermarkEditor(context);
        // Data and format go to the editor before any rows are added. The rows themselves read
        // their initial texts straight from bean.
        editorView.setWaterMarkWorkData(bean,dataFormat);
        // Rows go into the editor_rooter container. If findViewById returns null, no rows are
        // added, but the save icon below is still wired.
        LinearLayout linearLayout = (LinearLayout) editorView.findViewById(R.id.editor_rooter);
        if(linearLayout!=null){
            int inputCode = configModel.getInputType();//可修改项编码
            int valueCode = configModel.getValueType();//可编辑项编码
            // Input rows are added before value rows. LinearLayout.addView appends, so every input
            // row appears above every value row.
            addInputViews(context,editorView,inputCode,linearLayout,bean);//往编辑界面中添加可修改项
            addValueViews(context,editorView,valueCode,linearLayout,bean);//往编辑界面中添加可编辑项
        }
        // The save ImageView is looked up and handed to the editor whether or not the row
        // container was found.
        editorView.setIvSave((ImageView) editorView.findViewById(R.id.iv_save));
        return editorView;
    }

    /**
     * 根据编码添加值编辑项
     */
    private static void addValueViews(Context context, BaseEditorView editorView, int valueCode, LinearLayout linearLayout, WaterMarkData bean) {
        // A flag is counted as present only when all of its bits are in the code. If all of
        // valueDefault's bits are in valueCode, no value rows are added at all, whatever other
        // bits are set.
        if((TypeConstant.valueDefault&valueCode)==TypeConstant.valueDefault){
            return;
        }
        // This one LayoutParams instance (full width, 55 dp tall) is shared by every row this call
        // adds.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(55));
        // The checks are independent ifs, not else-ifs, so a code containing both the valueTime
        // and valueDate bits adds a time row and then a date row. Rows always appear in this
        // method's order, not in bit order.
        if((TypeConstant.valueTime&valueCode)==TypeConstant.valueTime){
            ItemEditorView item = new ItemEditorView(context);
            item.setTypeMode(1);
            item.setContentText(bean.getTime().getContent());
            item.setHeaderText("时间");
            item.setLayoutParams(params);
            linearLayout.addView(item);
            // The row is registered with the editor as well as added to the layout, so the editor
            // can read back the edited time.
            editorView.setEditorTime(item);
        }

        // Date rows use type mode 2, time rows 1, location rows 3 and weather rows 4.
        if((TypeConstant.valueDate&valueCode)==TypeConstant.valueDate){
            ItemEditorView item = new ItemEditorView(context);
            item.setTypeMode(2);
            item.setContentText(bean.getDate().getContent());
            item.setHeaderText("日期");
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setEditorDate(item);
        }

        if((TypeConstant.valueLocation&valueCode)==TypeConstant.valueLocation){
            ItemEditorView item = new ItemEditorView(context);
            item.setTypeMode(3);
            item.setContentText(bean.getLocation().getContent());
            item.setHeaderText("地点");
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setEditorLoc(item);
        }

        if((TypeConstant.valueWeather&valueCode)==TypeConstant.valueWeather){
            ItemEditorView item = new ItemEditorView(context);
            item.setTypeMode(4);
            item.setContentText(bean.getWeather().getContent());
            item.setHeaderText("天气");
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setEditorWeather(item);
        }
        // Temperature, latitude and longitude rows all use type mode 0; only the header text, data
        // field and editor setter differ.
        if((TypeConstant.valueTemp&valueCode)==TypeConstant.valueTemp){
            ItemEditorView item = new ItemEditorView(context);
            item.setTypeMode(0);
            item.setContentText(bean.getTemp().getContent());
            item.setHeaderText("温度");
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setEditorTemp(item);
        }
        if((TypeConstant.valueLat&valueCode)==TypeConstant.valueLat){
            ItemEditorView item = new ItemEditorView(context);
            item.setTypeMode(0);
            item.setContentText(bean.getLatitude().getContent());
            item.setHeaderText("纬度");
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setEditorLatitude(item);
        }
        // The data getter and editor setter are spelled getLangitude and setEditorLangitude, so
        // any renaming must follow those exact names.
        if((TypeConstant.valueLang&valueCode)==TypeConstant.valueLang){
            ItemEditorView item = new ItemEditorView(context);
            item.setTypeMode(0);
            item.setContentText(bean.getLangitude().getContent());
            item.setHeaderText("经度");
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setEditorLangitude(item);
        }
    }
    /**
     * Converts dp to pixels using the display metrics of MyApplication.mContext, not of the
     * context passed to the builders. The (int) cast truncates: 55 dp at density 2.75 gives
     * 151.25, so 151 px; at density 3.0 it gives 165 px.
     */
    private static int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal,
                MyApplication.mContext.getResources().getDisplayMetrics());
    }
    /**
     * 根据编码添加可编辑项
     */
    private static void addInputViews(Context context, BaseEditorView editorView, int inputCode, LinearLayout linearLayout, WaterMarkData bean) {
        // The params are built before the inputNone check, so they are created even when the
        // method returns immediately.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,dp2px(55));
        // If every bit of inputNone is in inputCode, no input rows are added, even when other flag
        // bits are also set.
        if((TypeConstant.inputNone&inputCode)==TypeConstant.inputNone){
            return;
        }
        // Each test below is independent, and rows come out in the fixed order 自定义, 主题, 标题, 内容,
        // 位置, 单位, 备注. For example, a code equal to inputProRemark passes the remark test, and
        // other tests pass only where their bits lie within it.
        if((TypeConstant.inputProDefault&inputCode)==TypeConstant.inputProDefault){
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("自定义");
            item.setContentText(bean.getPro_default().getContent());
            item.setLayoutParams(params);
            linearLayout.addView(item);
            // Each row is registered through its own editor setter, so the editor can read back
            // what the user typed for that field.
            editorView.setInputProDefault(item);
        }
        if((TypeConstant.inputProTheme&inputCode)==TypeConstant.inputProTheme){
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("主题");
            item.setContentText(bean.getPro_theme().getContent());
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setInputProTheme(item);
        }
        // The "标题" row edits pro_name, the field that the 3_3, 3_5 and 4_3 to 4_5 presets fill.
        if((TypeConstant.inputProName&inputCode)==TypeConstant.inputProName){
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("标题");
            item.setContentText(bean.getPro_name().getContent());
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setInputProName(item);
        }
        if((TypeConstant.inputProContent&inputCode)==TypeConstant.inputProContent){
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("内容");
            item.setContentText(bean.getPro_content().getContent());
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setInputProContent(item);
        }
        if((TypeConstant.inputProLocation&inputCode)==TypeConstant.inputProLocation){
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("位置");
            item.setContentText(bean.getPro_location().getContent());
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setInputProLocation(item);
        }

        // The "单位" row edits company_name, which only 3_3 and 3_5 seed among the shown presets.
        if((TypeConstant.inputCompanyName&inputCode)==TypeConstant.inputCompanyName){
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("单位");
            item.setContentText(bean.getCompany_name().getContent());
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setInputCompanyName(item);
        }
        // The "备注" row edits pro_remark, which 4_3 to 4_6 preset. It is last, so it appears just
        // above any value rows.
        if((TypeConstant.inputProRemark&inputCode)==TypeConstant.inputProRemark){
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("备注");
            item.setContentText(bean.getPro_remark().getContent());
            item.setLayoutParams(params);
            linearLayout.addView(item);
            editorView.setInputProRemark(item);
        }
    }
}
