/*
 * Builds the catalog of watermark templates and turns a chosen template into its two views, a
 * preview and an editor. getWaterClassTypes supplies the category labels, and doAddWater maps a
 * label to one of five fixed template lists. Each entry is a WaterMarkConfigModel that carries a
 * drawable, a name, a data format, a category label, a value-flag int and an input-flag int.
 * getWaterViewByWaterMarkConfig matches a template by its name, writes preset text into the shared
 * WaterMarkData, and builds the matching preview view. getEditorViewByConfig builds the editor
 * over the same data object, adding one input row for each input flag that is set and then one
 * value row for each value flag that is set.
 */
package cn.belvalin.daoban.water.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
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
 * A static-only helper with no fields. Every list method builds a new ArrayList on each call, so a
 * caller that adds to or removes from the returned list does not change what the next call
 * returns.
 */
public class WatermarkRouter2 {

    /**
     * Category labels in display order. The same literals are the case labels that doAddWater
     * switches on, so a label edited here must be edited there too. Otherwise that category falls
     * to the default branch and yields an empty list.
     */
    public static List<String> getWaterClassTypes() {
        List<String> classTypeList = new ArrayList<>();
        classTypeList.add("通用");
        classTypeList.add("考勤打卡");
        classTypeList.add("工程记录");
        classTypeList.add("物业管理");
        classTypeList.add("工作记录");
        return classTypeList;
    }

    /**
     * Starter set of six templates, in the same order as the first six entries of
     * initCommonWaterMarks. The only difference is the second entry: here it passes
     * DataFormat.DATAFORMAT0, while that list uses the five-argument constructor with no
     * DataFormat.
     */
    public static List<WaterMarkConfigModel> getDefaultWaterMarks() {
        List<WaterMarkConfigModel> list = new ArrayList<>();
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_4_1_drawable, WatermarkConstant.WaterMarkName_4_1, DataFormat.DATAFORMAT1, "工作记录", TypeConstant.valueType1, TypeConstant.inputProRemark));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_1_drawable, WatermarkConstant.WaterMarkName_1_1, DataFormat.DATAFORMAT0, "考勤打卡", TypeConstant.valueType2, TypeConstant.inputProRemark));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_4_2_drawable, WatermarkConstant.WaterMarkName_4_2, DataFormat.DATAFORMAT2, "工作记录", TypeConstant.valueType2, TypeConstant.inputNone));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_3_1_drawable, WatermarkConstant.WaterMarkName_3_1, DataFormat.DATAFORMAT5, "物业管理", TypeConstant.valueType1, TypeConstant.inputType6));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_2_drawable, WatermarkConstant.WaterMarkName_1_2, "考勤打卡", TypeConstant.valueType2, TypeConstant.inputType1));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_3_drawable, WatermarkConstant.WaterMarkName_1_3, "考勤打卡", TypeConstant.valueType2, TypeConstant.inputType1));
        return list;
    }


    /**
     * Template list for the "通用" label, made from templates of the other categories. Each entry
     * keeps the category string of its source group, so a model taken from this list never reports
     * "通用" as its category.
     */
    public static List<WaterMarkConfigModel> initCommonWaterMarks() {
        List<WaterMarkConfigModel> list = new ArrayList<>();
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_4_1_drawable, WatermarkConstant.WaterMarkName_4_1, DataFormat.DATAFORMAT1, "工作记录", TypeConstant.valueType1, TypeConstant.inputProRemark));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_1_drawable, WatermarkConstant.WaterMarkName_1_1, "考勤打卡", TypeConstant.valueType2, TypeConstant.inputProRemark));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_4_2_drawable, WatermarkConstant.WaterMarkName_4_2, DataFormat.DATAFORMAT2, "工作记录", TypeConstant.valueType2, TypeConstant.inputNone));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_3_1_drawable, WatermarkConstant.WaterMarkName_3_1, DataFormat.DATAFORMAT5, "物业管理", TypeConstant.valueType1, TypeConstant.inputType6));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_2_drawable, WatermarkConstant.WaterMarkName_1_2, "考勤打卡", TypeConstant.valueType2, TypeConstant.inputType1));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_3_drawable, WatermarkConstant.WaterMarkName_1_3, "考勤打卡", TypeConstant.valueType2, TypeConstant.inputType1));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_4_drawable, WatermarkConstant.WaterMarkName_1_4, DataFormat.DATAFORMAT4, "考勤打卡", TypeConstant.valueType3, TypeConstant.inputProTheme));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_3_2_drawable, WatermarkConstant.WaterMarkName_3_2, "物业管理", TypeConstant.valueType1, TypeConstant.inputType3));
        return list;
    }

    /**
     * Returns null for a null or empty label and an empty list for an unknown label. For a known
     * label it returns a new list from the matching builder. Example: "工程记录" goes to
     * initProjectWaterMarks and gives its six project templates, 2_1 through 2_6.
     */
    public static List<WaterMarkConfigModel> doAddWater(String classType) {
        if(TextUtils.isEmpty(classType)){
            return null;
        }
        // This list is returned only when no case matches; each matching case replaces it with a
        // list from a builder.
        List<WaterMarkConfigModel> list=new ArrayList<>();
        switch (classType){
            case "通用": list=initCommonWaterMarks();
            break;
            case "工作记录":list=initWorkRecorderWaterMarks();
            break;
            case "工程记录":list=initProjectWaterMarks();
            break;
            case "物业管理": list=initHomeManagerWaterMarks();
            break;
            case "考勤打卡": list=initCheckWorksWaterMarks();
            break;
            // An unknown label keeps the empty list created above instead of null. A caller can
            // therefore tell an unknown label (empty list) apart from a missing one (null).
            default:
                break;
        }
       return list;
    }

    /**
     * Attendance templates 1_1 through 1_6. Entries 1_2, 1_3 and 1_6 use the five-argument
     * constructor, which takes no DataFormat.
     */
    private static List<WaterMarkConfigModel> initCheckWorksWaterMarks() {
        List<WaterMarkConfigModel> list = new ArrayList<>();
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_1_drawable, WatermarkConstant.WaterMarkName_1_1, DataFormat.DATAFORMAT1, "考勤打卡", TypeConstant.valueType2, TypeConstant.inputProRemark));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_2_drawable, WatermarkConstant.WaterMarkName_1_2, "考勤打卡", TypeConstant.valueType2, TypeConstant.inputType1));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_3_drawable, WatermarkConstant.WaterMarkName_1_3, "考勤打卡", TypeConstant.valueType2, TypeConstant.inputType1));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_4_drawable, WatermarkConstant.WaterMarkName_1_4, DataFormat.DATAFORMAT4, "考勤打卡", TypeConstant.valueType3, TypeConstant.inputProTheme));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_5_drawable, WatermarkConstant.WaterMarkName_1_5, DataFormat.DATAFORMAT2, "考勤打卡", TypeConstant.valueType1, TypeConstant.inputType1));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_1_6_drawable, WatermarkConstant.WaterMarkName_1_6, "考勤打卡", TypeConstant.valueType1, TypeConstant.inputType1));
        return list;
    }

    /**
     * Project templates 2_1 through 2_6, every one with an explicit DataFormat. Entries 2_3 and
     * 2_4 pass the single valueTime flag as their value type where the other entries pass a
     * valueTypeN constant. addValueViews tests that value with the same bitmask checks as any
     * other.
     */
    private static List<WaterMarkConfigModel> initProjectWaterMarks() {
        List<WaterMarkConfigModel> list = new ArrayList<>();
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_2_1_drawable, WatermarkConstant.WaterMarkName_2_1, DataFormat.DATAFORMAT3, "工程记录", TypeConstant.valueType3, TypeConstant.inputType2));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_2_2_drawable, WatermarkConstant.WaterMarkName_2_2, DataFormat.DATAFORMAT3, "工程记录", TypeConstant.valueType3, TypeConstant.inputType2));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_2_3_drawable, WatermarkConstant.WaterMarkName_2_3, DataFormat.DATAFORMAT2, "工程记录", TypeConstant.valueTime, TypeConstant.inputType4));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_2_4_drawable, WatermarkConstant.WaterMarkName_2_4, DataFormat.DATAFORMAT2, "工程记录", TypeConstant.valueTime, TypeConstant.inputType4));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_2_5_drawable, WatermarkConstant.WaterMarkName_2_5, DataFormat.DATAFORMAT2, "工程记录", TypeConstant.valueType2, TypeConstant.inputType4));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_2_6_drawable, WatermarkConstant.WaterMarkName_2_6, DataFormat.DATAFORMAT2, "工程记录", TypeConstant.valueType2, TypeConstant.inputType4));
        return list;
    }

    /**
     * Property-management templates 3_1 through 3_6. The 3_3 entry passes inputNone, so its editor
     * gets no text-input rows at all.
     */
    private static List<WaterMarkConfigModel> initHomeManagerWaterMarks() {
        List<WaterMarkConfigModel> list = new ArrayList<>();
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_3_1_drawable, WatermarkConstant.WaterMarkName_3_1, DataFormat.DATAFORMAT5, "物业管理", TypeConstant.valueType1, TypeConstant.inputType6));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_3_2_drawable, WatermarkConstant.WaterMarkName_3_2, DataFormat.DATAFORMAT5, "物业管理", TypeConstant.valueType1, TypeConstant.inputType3));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_3_3_drawable, WatermarkConstant.WaterMarkName_3_3, DataFormat.DATAFORMAT5, "物业管理", TypeConstant.valueType2, TypeConstant.inputNone));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_3_4_drawable, WatermarkConstant.WaterMarkName_3_4, DataFormat.DATAFORMAT2, "物业管理", TypeConstant.valueType1, TypeConstant.inputType5));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_3_5_drawable, WatermarkConstant.WaterMarkName_3_5, DataFormat.DATAFORMAT3, "物业管理", TypeConstant.valueType2, TypeConstant.inputProRemark));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_3_6_drawable, WatermarkConstant.WaterMarkName_3_6, DataFormat.DATAFORMAT3, "物业管理", TypeConstant.valueType2, TypeConstant.inputProRemark));
        return list;
    }

    /**
     * Work-record templates 4_1 through 4_6. Entries 4_2 and 4_3 pass inputNone, so their editors
     * show only value rows.
     */
    private static List<WaterMarkConfigModel> initWorkRecorderWaterMarks() {
        List<WaterMarkConfigModel> list = new ArrayList<>();
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_4_1_drawable, WatermarkConstant.WaterMarkName_4_1, DataFormat.DATAFORMAT1, "工作记录", TypeConstant.valueType1, TypeConstant.inputProRemark));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_4_2_drawable, WatermarkConstant.WaterMarkName_4_2, DataFormat.DATAFORMAT2, "工作记录", TypeConstant.valueType2, TypeConstant.inputNone));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_4_3_drawable, WatermarkConstant.WaterMarkName_4_3, DataFormat.DATAFORMAT3, "工作记录", TypeConstant.valueType2, TypeConstant.inputNone));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_4_4_drawable, WatermarkConstant.WaterMarkName_4_4, DataFormat.DATAFORMAT5, "工作记录", TypeConstant.valueType1, TypeConstant.inputType2));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_4_5_drawable, WatermarkConstant.WaterMarkName_4_5, DataFormat.DATAFORMAT5, "工作记录", TypeConstant.valueType1, TypeConstant.inputType2));
        list.add(new WaterMarkConfigModel(WatermarkConstant.WaterMarkName_4_6_drawable, WatermarkConstant.WaterMarkName_4_6, DataFormat.DATAFORMAT5, "工作记录", TypeConstant.valueType2, TypeConstant.inputProRemark));
        return list;
    }

    /**
     * Stores model on the data object first, so the view constructor can read it through the data.
     * It then compares model.getName() with each WaterMarkName constant in turn and builds the
     * view for the first match. It returns null when no constant matches. model, its name and the
     * data object must not be null, because the code calls methods on each of them before any
     * branch is chosen.
     */
    public static BaseWatermarkView getWaterViewByWaterMarkConfig(Context context, WaterMarkConfigModel model, WaterMarkData waterMarkWorkBeanall) {
        String name = model.getName();
        waterMarkWorkBeanall.setMarkConfigModel(model);
        // Templates 1_1 to 1_4 write no preset text, so the theme and other fields keep whatever
        // the data object already holds, including text left by an earlier call for another
        // template.
        if (name.equals(WatermarkConstant.WaterMarkName_1_1)) {
            return new CheckWork_01(context, waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_1_2)) {
            return  new CheckWork_02(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_1_3)) {
            return new CheckWork_03(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_1_4)) {
            return  new CheckWork_04(context,waterMarkWorkBeanall);
        }  else if (name.equals(WatermarkConstant.WaterMarkName_1_5)) {
            // Every branch that calls setContent overwrites the current text in the shared
            // WaterMarkData before the view is built. Choosing such a template therefore replaces
            // any theme text the user typed earlier.
            waterMarkWorkBeanall.getPro_theme().setContent("打卡");
            return new CheckWork_05(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_1_6)) {
            waterMarkWorkBeanall.getPro_theme().setContent("打卡");
            return new CheckWork_06(context,waterMarkWorkBeanall);
        }


        else if (name.equals(WatermarkConstant.WaterMarkName_2_1)) {
            // Templates 2_1 and 2_2 get the same preset theme text. 2_3 to 2_6 each get their own.
            waterMarkWorkBeanall.getPro_theme().setContent("工程记录");
            return new Project_01(context,waterMarkWorkBeanall);
        } else  if (name.equals(WatermarkConstant.WaterMarkName_2_2)) {
            waterMarkWorkBeanall.getPro_theme().setContent("工程记录");
            return new Project_02(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_2_3)) {
            waterMarkWorkBeanall.getPro_theme().setContent("项目巡检");
            return new Project_03(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_2_4)) {
            waterMarkWorkBeanall.getPro_theme().setContent("班点统计");
            return new Project_04(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_2_5)) {
            waterMarkWorkBeanall.getPro_theme().setContent("施工前");
            return new Project_05(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_2_6)) {
            waterMarkWorkBeanall.getPro_theme().setContent("施工中");
            return new Project_06(context,waterMarkWorkBeanall);
        }


        else if (name.equals(WatermarkConstant.WaterMarkName_3_1)) {
            // Template 3_1 is matched before the other property templates. Only its theme is
            // preset.
            waterMarkWorkBeanall.getPro_theme().setContent("物业巡逻");
            return new Home_01(context,waterMarkWorkBeanall);
        }


        else if (name.equals(WatermarkConstant.WaterMarkName_3_2)) {
            waterMarkWorkBeanall.getPro_theme().setContent("执勤打卡");
            return new Home_02(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_3_3)) {
           // Besides the theme, this template presets the name and company fields as well. Because
           // every branch mutates the same object, these preset values stay in place for a later
           // template that does not overwrite those fields.
           waterMarkWorkBeanall.getPro_theme().setContent("保安巡检");
           waterMarkWorkBeanall.getPro_name().setContent("输入巡检人");
           waterMarkWorkBeanall.getCompany_name().setContent("输入单位");
            return new Home_03(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_3_4)) {
            waterMarkWorkBeanall.getPro_theme().setContent("值班巡检");
            return new Home_04(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_3_5)) {
            // This template presets four fields: theme, name, content and company. It is the only
            // branch that writes pro_content.
            waterMarkWorkBeanall.getPro_theme().setContent("故障维修");
            waterMarkWorkBeanall.getPro_name().setContent("输入维修人");
            waterMarkWorkBeanall.getPro_content().setContent("输入维修内容");
            waterMarkWorkBeanall.getCompany_name().setContent("输入维修单位");
            return new Home_05(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_3_6)) {
            waterMarkWorkBeanall.getPro_theme().setContent("日常保洁");
            return new Home_06(context,waterMarkWorkBeanall);
        }

       else if (name.equals(WatermarkConstant.WaterMarkName_4_1)) {
            // Templates 4_1 and 4_2 write no preset text, like 1_1 to 1_4.
            return new Work_01(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_4_2)) {
            return new Work_02(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_4_3)) {
            // Templates 4_3 to 4_5 each preset the theme, name and remark fields. The name and
            // remark text is the same for 4_3 and 4_4; only the theme differs.
            waterMarkWorkBeanall.getPro_theme().setContent("今日工作打卡");
            waterMarkWorkBeanall.getPro_name().setContent("工作主题");
            waterMarkWorkBeanall.getPro_remark().setContent("请输入工作内容、备注");
            return new Work_03(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_4_4)) {
            waterMarkWorkBeanall.getPro_theme().setContent("工作汇报");
            waterMarkWorkBeanall.getPro_name().setContent("工作主题");
            waterMarkWorkBeanall.getPro_remark().setContent("请输入工作内容、备注");
            return new Work_04(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_4_5)) {
            waterMarkWorkBeanall.getPro_theme().setContent("学习培训");
            waterMarkWorkBeanall.getPro_name().setContent("培训主题");
            waterMarkWorkBeanall.getPro_remark().setContent("请输入学习培训内容");
            return new Work_05(context,waterMarkWorkBeanall);
        } else if (name.equals(WatermarkConstant.WaterMarkName_4_6)) {
            // Template 4_6 presets only the remark, so its theme keeps whatever an earlier call or
            // the user left in the data object.
            waterMarkWorkBeanall.getPro_remark().setContent("请输入内容");
            return new Work_06(context,waterMarkWorkBeanall);
        }



        // Reached when the name matches no constant. The model has still been stored on the data
        // object above, even though no view is returned.
        return null;
    }

    /**
     * Builds a WatermarkEditor, binds the data and the model's format to it, and fills its row
     * container from the model's input and value flags. It then binds the save button. The
     * returned editor holds references to every row it creates, through the setters called in
     * addInputViews and addValueViews.
     */
    public static BaseEditorView getEditorViewByConfig(Context context, WaterMarkConfigModel markConfigModel, WaterMarkData waterMarkWorkBean) {
        DataFormat dataFormat = markConfigModel.getFormat();
        BaseEditorView editorView = new WatermarkEditor(context);
        // Data and format are handed to the editor before any row exists. Each row added below
        // reads its initial text from this same data object.
        editorView.setWaterMarkWorkData(waterMarkWorkBean, dataFormat);

        // Rows are added to the editor_rooter LinearLayout inside the editor's own layout. If that
        // view is missing, no rows are added, but the save button is still bound.
        LinearLayout rooterView = editorView.findViewById(R.id.editor_rooter);
        if (rooterView != null) {
            int inputType = markConfigModel.getInputType();
            int valueType = markConfigModel.getValueType();

            // Input rows are added before value rows. In the layout's order, every text-input row
            // therefore comes before every value row.
            addInputViews(context, editorView, inputType, rooterView, waterMarkWorkBean);
            addValueViews(context, editorView, valueType, rooterView, waterMarkWorkBean);
        }

        // The save ImageView is looked up in the editor's layout and passed to it whether or not
        // any rows were added.
        editorView.setIvSave((ImageView) editorView.findViewById(R.id.iv_save));
        return editorView;
    }

    /**
     * Each check needs every bit of the flag to be set in inputType, so one combined flag value
     * can add several rows. Rows always appear in the fixed order 自定义, 主题, 标题, 内容, 位置, 单位, 备注,
     * whatever the order of the bits. Each row is prefilled from its WaterMarkData field and
     * passed to the editor through the matching setter.
     */
    private static void addInputViews(Context context, BaseEditorView editorView, int inputType, LinearLayout rooterView, WaterMarkData data) {
        // Every row added here shares this one LayoutParams instance: full width and 55dp high,
        // converted by dp2px. Changing it after the rows are added affects all of them.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px(55));

        // If every bit of inputNone is present, the method returns before building any row, even
        // when other flag bits are also set.
        if ((inputType & TypeConstant.inputNone) == TypeConstant.inputNone)
            return;
        // The rows differ only in header text, source field and editor setter. A new row type
        // needs all three changed together, plus a flag in TypeConstant.
        if ((inputType & TypeConstant.inputProDefault) == TypeConstant.inputProDefault) {
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("自定义");
            item.setContentText(data.getPro_default().getContent());
            item.setLayoutParams(params);
            rooterView.addView(item);
            editorView.setInputProDefault(item);
        }
        if ((inputType & TypeConstant.inputProTheme) == TypeConstant.inputProTheme) {
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("主题");
            item.setContentText(data.getPro_theme().getContent());
            item.setLayoutParams(params);
            rooterView.addView(item);
            editorView.setInputProTheme(item);
        }
        if ((inputType & TypeConstant.inputProName) == TypeConstant.inputProName) {
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("标题");
            item.setContentText(data.getPro_name().getContent());
            item.setLayoutParams(params);
            rooterView.addView(item);
            editorView.setInputProName(item);
        }
        if ((inputType & TypeConstant.inputProContent) == TypeConstant.inputProContent) {
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("内容");
            item.setContentText(data.getPro_content().getContent());
            item.setLayoutParams(params);
            rooterView.addView(item);
            editorView.setInputProContent(item);
        }
        if ((inputType & TypeConstant.inputProLocation) == TypeConstant.inputProLocation) {
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("位置");
            item.setContentText(data.getPro_location().getContent());
            item.setLayoutParams(params);
            rooterView.addView(item);
            editorView.setInputProLocation(item);
        }
        if ((inputType & TypeConstant.inputCompanyName) == TypeConstant.inputCompanyName) {
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("单位");
            item.setContentText(data.getCompany_name().getContent());
            item.setLayoutParams(params);
            rooterView.addView(item);
            editorView.setInputCompanyName(item);
        }
        if ((inputType & TypeConstant.inputProRemark) == TypeConstant.inputProRemark) {
            ItemInputView item = new ItemInputView(context);
            item.setHeaderText("备注");
            item.setContentText(data.getPro_remark().getContent());
            item.setLayoutParams(params);
            rooterView.addView(item);
            editorView.setInputProRemark(item);
        }
    }

    /**
     * Same scheme as addInputViews, for value rows. Rows appear in the order time, date, location,
     * weather, temperature, latitude, longitude. Each row is prefilled from its WaterMarkData
     * field and passed to the editor through its setter. Each row also gets a type-mode number:
     * time 1, date 2, location 3 and weather 4. Temperature, latitude and longitude all share mode
     * 0.
     */
    private static void addValueViews(Context context, BaseEditorView dataFormatView, int valueFormat, LinearLayout rootView, WaterMarkData data) {
        // One variable serves every branch. Each branch assigns a new ItemEditorView to it, and
        // the earlier rows stay referenced by the layout and by the editor.
        ItemEditorView item;
        // If every bit of valueDefault is present, the method adds no value rows. Unlike
        // addInputViews, the LayoutParams here are built only after this check.
        if ((valueFormat & TypeConstant.valueDefault) == TypeConstant.valueDefault)
            return;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px(55));
        if ((valueFormat & TypeConstant.valueTime) == TypeConstant.valueTime) {
            item = new ItemEditorView(context);
            // The type mode is set before the content text for each row here, and before the
            // header text as well.
            item.setTypeMode(1);
            item.setContentText(data.getTime().getContent());
            item.setHeaderText("时间");
            item.setLayoutParams(params);
            rootView.addView(item);
            dataFormatView.setEditorTime(item);
        }
        if ((valueFormat & TypeConstant.valueDate) == TypeConstant.valueDate) {
            item = new ItemEditorView(context);
            item.setTypeMode(2);
            item.setContentText(data.getDate().getContent());
            item.setHeaderText("日期");
            item.setLayoutParams(params);
            rootView.addView(item);
            dataFormatView.setEditorDate(item);
        }
        if ((valueFormat & TypeConstant.valueLocation) == TypeConstant.valueLocation) {
            item = new ItemEditorView(context);
            item.setTypeMode(3);
            item.setContentText(data.getLocation().getContent());
            item.setHeaderText("地点");
            item.setLayoutParams(params);
            rootView.addView(item);
            dataFormatView.setEditorLoc(item);
        }
        if ((valueFormat & TypeConstant.valueWeather) == TypeConstant.valueWeather) {
            item = new ItemEditorView(context);
            item.setTypeMode(4);
            item.setContentText(data.getWeather().getContent());
            item.setHeaderText("天气");
            item.setLayoutParams(params);
            rootView.addView(item);
            dataFormatView.setEditorWeather(item);
        }
        if ((valueFormat & TypeConstant.valueTemp) == TypeConstant.valueTemp) {
            item = new ItemEditorView(context);
            // Temperature, latitude and longitude all pass mode 0, where the other rows each have
            // their own number.
            item.setTypeMode(0);
            item.setContentText(data.getTemp().getContent());
            item.setHeaderText("温度");
            item.setLayoutParams(params);
            rootView.addView(item);
            dataFormatView.setEditorTemp(item);
        }
        if ((valueFormat & TypeConstant.valueLat) == TypeConstant.valueLat) {
            item = new ItemEditorView(context);
            item.setTypeMode(0);
            item.setContentText(data.getLatitude().getContent());
            item.setHeaderText("纬度");
            item.setLayoutParams(params);
            rootView.addView(item);
            dataFormatView.setEditorLatitude(item);
        }
        if ((valueFormat & TypeConstant.valueLang) == TypeConstant.valueLang) {
            item = new ItemEditorView(context);
            item.setTypeMode(0);
            // The longitude row reads getLangitude and registers through setEditorLangitude. Those
            // names are kept as they stand because they are the members declared on the data and
            // editor types.
            item.setContentText(data.getLangitude().getContent());
            item.setHeaderText("经度");
            item.setLayoutParams(params);
            rootView.addView(item);
            dataFormatView.setEditorLangitude(item);
        }
    }


    /**
     * Converts density-independent pixels to pixels with the display metrics of the static
     * MyApplication.mContext, which must already be set when any editor is built. The cast drops
     * the fraction rather than rounding. Example: 55dp at density 2.0 gives 110 px, and at density
     * 1.5 gives 82.5, which is cut to 82.
     */
    private static int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, MyApplication.mContext.getResources().getDisplayMetrics());
    }
}
