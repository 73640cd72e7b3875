/*
 * Base for the watermark editor panels. Subclasses build their rows in initView and pass each row
 * to a setter here. The setter attaches a click handler that opens an input dialog or a time/date
 * picker, writes the result into the bound WaterMarkData and shows it on the row.
 * setWaterMarkWorkData must bind the bean and DataFormat before any row is clicked, and before the
 * longitude and latitude setters are called, because they read the lat/long format once at that
 * point. trySaveAndEndEditor persists the bean through SP. It then reports one of three outcomes
 * through EditorCallback, based on the sticky isModified flag, the number of free modifications
 * left and the VIP status.
 */
package cn.belvalin.daoban.water.editor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.belvalin.daoban.utils.GPSUtils;
import cn.belvalin.daoban.water.data.DataFormat;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.dialog.InputDialog;
import cn.belvalin.daoban.water.sp.SP;
import cn.belvalin.daoban.water.util.FormatUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.tang.MyApplication;
import com.tang.project.utils.MyUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

public abstract class BaseEditorView extends LinearLayout {
    private static final String TAG = "EditorBaseView";
    public Context context;

    public DataFormat dataFormat;
    public WaterMarkData bean;

    public ImageView ivSave;
    /**
     * Public, and also read through isModified(). It is written only through updateModified, so
     * edits can raise it but never lower it.
     */
    public boolean isModified = false;
    public boolean isvip;
    // 水印时间
    public ItemEditorView editorTime;
    // 水印日期
    public ItemEditorView editorDate;
    // 水印位置
    public ItemEditorView editorLoc;
    // 水印天气
    public ItemEditorView editorWeather;
    // 水印气温
    public ItemEditorView editorTemp;
    // 经度
    public ItemEditorView editorLangitude;
    // 纬度
    public ItemEditorView editorLatitude;
    // 输入自定义文字
    public ItemInputView inputProDefault;
    // 输入项目主题
    public ItemInputView inputProTheme;
    // 输入项目内容
    public ItemInputView inputProContent;
    // 输入项目名称
    public ItemInputView inputProName;
    // 输入公司单位
    public ItemInputView inputCompanyName;
    // 输入公司地址
    public ItemInputView inputProLocation;
    // 输入项目备注
    public ItemInputView inputProRemark;

    public boolean isModified() {
        return isModified;
    }

    /**
     * Save outcomes raised by trySaveAndEndEditor. onShowNofity fires when there were edits and
     * free modifications remain. onVip fires when there were edits, none are left and the user is
     * not a VIP. onEditorData fires in every other case.
     */
    public interface EditorCallback {
        void onShowNofity(WaterMarkData bean);

        void onEditorData(WaterMarkData bean);

        void onVip(WaterMarkData bean);
    }

    /**
     * May stay null. Every post* method checks it first, so saving without a callback still
     * persists the bean but reports nothing.
     */
    public EditorCallback editorCallback;

    public void setLogo(String fileUrl) {

    }

    // 保存按钮
    public void setIvSave(ImageView ivSave) {
        this.ivSave = ivSave;
        ivSave.setOnClickListener(view -> {
            trySaveAndEndEditor();
        });
    }

    // 编辑日期
    public void setEditorDate(ItemEditorView dateView) {
        this.editorDate = dateView;
        // The date format is read at click time, so the picker follows whichever DataFormat is
        // bound at that moment.
        editorDate.setOnClickListener(view -> {
            showDatePicker(editorDate, dataFormat.getDateFormat());
        });
    }

    // 编辑时间
    public void setEditorTime(ItemEditorView timeView) {
        this.editorTime = timeView;
        editorTime.setOnClickListener(view -> {
            String format = dataFormat.getTimeFormat();
            boolean showSecond = false;
            // Only an exact "HH:mm:ss" format adds the seconds column. "HH:mm" or any other
            // pattern shows hours and minutes only.
            if (format.equals("HH:mm:ss")) {
                showSecond = true;
            }
            showTimePicker(editorTime, format, showSecond);
        });
    }

    // 编辑位置
    public void setEditorLoc(ItemEditorView editorLoc) {
        this.editorLoc = editorLoc;
        editorLoc.setOnClickListener((view) -> {
            // The current location text is passed as the original value, which decides whether
            // this edit marks the panel modified.
            showInputDialogByEditorView("修改地址", "输入新地址",
                    bean.getLocation().getContent()
                    , (content -> {
                        bean.getLocation().setContent(content);
                        this.editorLoc.setContentText(content);
                    }));
        });
    }

    public void setEditorWeather(ItemEditorView editorWeather) {
        this.editorWeather = editorWeather;
        editorWeather.setOnClickListener((view) -> {
            showInputDialogByEditorView("修改天气", "输入新天气",
                    bean.getWeather().getContent(), (content -> {
                        bean.getWeather().setContent(content);
                        this.editorWeather.setContentText(content);
                    }));
        });
    }

    public void setEditorTemp(ItemEditorView tempView) {
        this.editorTemp = tempView;
        tempView.setOnClickListener((view) -> {
            showInputDialogByEditorView("修改温度", "输入新温度",
                    1,
                    bean.getTemp().getContent(), (content -> {
                        // Adds the unit when it is missing: "25" is stored and shown as "25°C",
                        // while "25°C" is kept as typed. The modified check runs on the raw dialog
                        // text before this step, so typing "25" over an original "25°C" counts as
                        // a change.
                        if (!content.contains("°C")) {
                            content = content + "°C";
                        }
                        bean.getTemp().setContent(content);
                        editorTemp.setContentText(content);
                    }));
        });
    }

    public void setEditorLangitude(ItemEditorView editorLangitude) {
        this.editorLangitude = editorLangitude;
        // Captured once here, so dataFormat must already be bound. Binding another lat/long format
        // later does not change how this row displays.
        String latlangFormat = dataFormat.getLatLangFormat();
        this.editorLangitude.setOnClickListener((view) -> {
            showInputDialogByEditorView("修改经度", "输入新经度",
                    1,
                    bean.getLangitude().getContent(), (content -> {
                        // The bean keeps the raw typed number and only the row text is formatted.
                        // For example, "116.39123" is shown as "116.3912°E" under
                        // latlang_format_1.
                        bean.getLangitude().setContent(content);
                        this.editorLangitude.setContentText(getLongitudeFormat(content, latlangFormat));
                    }));
        });
    }

    public void setEditorLatitude(ItemEditorView editorLatitude) {
        this.editorLatitude = editorLatitude;
        // Same one-time capture as for longitude, with the same need for dataFormat to be bound
        // first.
        String latlangFormat = dataFormat.getLatLangFormat();
        this.editorLatitude.setOnClickListener((view) -> {
            showInputDialogByEditorView("修改纬度", "输入新纬度",
                    1,
                    bean.getLatitude().getContent(), (content -> {
                        // The raw text goes to the bean, and the row shows the text formatted with
                        // the north suffix or prefix.
                        bean.getLatitude().setContent(content);
                        this.editorLatitude.setContentText(getLatitudeFormat(content, latlangFormat));
                    }));
        });
    }

    public void setInputProDefault(ItemInputView inputProDefault) {
        this.inputProDefault = inputProDefault;
        // Text rows go through showInputDialogByInputView, which never calls updateModified.
        // Editing only these rows therefore leaves the save on the unmodified path.
        inputProDefault.setOnClickListener((view) -> {
            showInputDialogByInputView("修改自定义文字", "请输入自定义文字",
                    (content -> {
                        bean.getPro_default().setContent(content);
                        this.inputProDefault.setContentText(content);
                    }));
        });
    }

    public void setInputProTheme(ItemInputView inputProTheme) {
        this.inputProTheme = inputProTheme;
        inputProTheme.setOnClickListener((view) -> {
            showInputDialogByInputView("修改主题", "请输入主题",
                    (content -> {
                        bean.getPro_theme().setContent(content);
                        this.inputProTheme.setContentText(content);
                    }));
        });
    }

    public void setInputProContent(ItemInputView inputProContent) {
        this.inputProContent = inputProContent;
        inputProContent.setOnClickListener((view) -> {
            showInputDialogByInputView("修改内容", "请输入内容",
                    (content -> {
                        bean.getPro_content().setContent(content);
                        this.inputProContent.setContentText(content);
                    }));
        });
    }

    public void setInputProName(ItemInputView inputProName) {
        this.inputProName = inputProName;
        inputProName.setOnClickListener((view) -> {
            showInputDialogByInputView("修改标题", "请输入标题",
                    (content -> {
                        bean.getPro_name().setContent(content);
                        this.inputProName.setContentText(content);
                    }));
        });
    }

    public void setInputCompanyName(ItemInputView inputCompanyName) {
        this.inputCompanyName = inputCompanyName;
        inputCompanyName.setOnClickListener((view) -> {
            showInputDialogByInputView("修改单位", "请输入单位名称",
                    (content -> {
                        bean.getCompany_name().setContent(content);
                        this.inputCompanyName.setContentText(content);
                    }));
        });
    }

    public void setInputProLocation(ItemInputView inputProLocation) {
        this.inputProLocation = inputProLocation;
        inputProLocation.setOnClickListener((view) -> {
            showInputDialogByInputView("修改地址", "请输入地址",
                    (content -> {
                        bean.getPro_location().setContent(content);
                        this.inputProLocation.setContentText(content);
                    }));
        });
    }

    public void setInputProRemark(ItemInputView inputProRemark) {
        this.inputProRemark = inputProRemark;
        inputProRemark.setOnClickListener((view) -> {
            showInputDialogByInputView("修改备注", "请输入内容",
                    (content -> {
                        bean.getPro_remark().setContent(content);
                        this.inputProRemark.setContentText(content);
                    }));
        });
    }

    /**
     * Receives the text confirmed in an InputDialog. Each row setter supplies one that writes the
     * text to the bean and to the row.
     */
    public static interface ValueCallback {
        /**
         * 返回结果
         */
        void onEditContent(String content);
    }

    public BaseEditorView(Context context) {
        this(context, null);
    }

    public BaseEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // initView runs inside this constructor, before a subclass's own constructor body and
        // field initializers. Subclass fields read there still hold their default values.
        initView();
    }

    public abstract void initView();

    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
    }

    /**
     * This overwrites the bean's time, date and weekday with the current moment every time data is
     * bound, whatever values the bean held before.
     */
    public void setWaterMarkWorkData(WaterMarkData bean, DataFormat dataFormat) {
        // Must run before any row is clicked and before setEditorLangitude/setEditorLatitude,
        // since their handlers dereference bean and dataFormat.
        this.bean = bean;
        this.dataFormat = dataFormat;
        // A single timestamp feeds the time, the date and the weekday, so the three always agree,
        // even across midnight.
        long currentTimeMills = System.currentTimeMillis();
        String time = FormatUtils.getTimeFromMills(currentTimeMills, dataFormat.getTimeFormat());
        String date = FormatUtils.getTimeFromMills(currentTimeMills, dataFormat.getDateFormat());
        bean.getTime().setContent(time);
        bean.getDate().setContent(date);
        bean.getWeek().setContent(FormatUtils.getWeekData(new Date(currentTimeMills)));
    }

    public void showInputDialogByEditorView(String title, String content,
                                            String originValue, ValueCallback callback) {
        showInputDialogByEditorView(title, content, 0, originValue, callback);
    }

    public void showInputDialogByEditorView(String title, String content, int inputType, String originValue,
                                            ValueCallback callback) {
        new InputDialog.Builder().setContext(context)
                .setTitle(title).setInputType(inputType)
                .setContent(content).setCallback((newContent) -> {
                    // When both values are non-empty, the edit counts as modified only if the text
                    // changed, so "Sunny" replaced by "Sunny" gives false. If either value is
                    // empty, the edit counts as a change.
                    updateModified(!TextUtils.isEmpty(originValue)
                            &&
                            !TextUtils.isEmpty(newContent) ?
                            !newContent.equals(originValue) : true);
                    // The row callback runs after the flag update, whatever the comparison gave.
                    callback.onEditContent(newContent);
                })
                .builder()
                .show();
    }

    private void updateModified(boolean status) {
        // Only a false flag can be overwritten. Once any edit reports true, the panel stays
        // modified for the life of this view.
        if (!isModified) {
            isModified = status;
        }
    }

    protected void showInputDialogByInputView(String title, String content,
                                              ValueCallback callback) {
        new InputDialog.Builder().setContext(context)
                .setTitle(title)
                .setContent(content).setCallback((String newValue) -> {
                    callback.onEditContent(newValue);
                }).builder()
                .show();
    }


    public void showTimePicker(ItemEditorView timeView, final String format, boolean showSecond) {
        // The six setType flags select the year, month, day, hour, minute and second columns. This
        // picker shows hour and minute, plus seconds when showSecond is true.
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String timeResult = FormatUtils.getTimeFromDate(date, format);
                timeView.setContentText(timeResult);
                // Always writes the bean's time field, whichever row was passed in. It marks the
                // panel modified even when the same time is picked again.
                bean.getTime().setContent(timeResult);
                updateModified(true);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{false, false, false, true, true, showSecond})
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        pvTime.show();
    }

    public void showDatePicker(ItemEditorView dataView, final String format) {
        // Only the year, month and day columns are enabled for this picker.
        TimePickerView pvDate = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String dateResult = FormatUtils.getTimeFromDate(date, format);
                bean.getDate().setContent(dateResult);

                // The weekday is recomputed from the picked date, so it stays consistent with the
                // new date text.
                String weekDate = FormatUtils.getWeekData(date);
                bean.getWeek().setContent(weekDate);

                dataView.setContentText(dateResult);
                updateModified(true);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        pvDate.show();

    }

    public void trySaveAndEndEditor() {
        // The bean is written to SP under its watermark name before any check, so it is persisted
        // even when the result routes to the VIP page.
        SP.put(context, bean.getWatermarkName(), bean.toString());
        // An unmodified panel goes straight to onEditorData. A modified panel with 3 free times
        // left goes to onShowNofity. A modified panel with 0 or fewer goes to onEditorData for a
        // VIP and to onVip otherwise.
        if (isModified()) {
            int freeTimes = SP.getFreeModifyTimes();
            // 免费剩余次数为0则每次保存都检查是否购买会员
            if (freeTimes <= 0) {
                if (MyUtils.isVip(MyApplication.mContext)) {
                    postModifyData();
                } else {
                    postVipPage();
                }
            } else {
                postVipNotify();
            }
        } else {
            postModifyData();
        }
    }

    private void postVipNotify() {
        if (editorCallback != null) {
            editorCallback.onShowNofity(bean);
        }
    }

    private void postVipPage() {
        if (editorCallback != null) {
            editorCallback.onVip(bean);
        }
    }

    private void postModifyData() {
        if (editorCallback != null) {
            editorCallback.onEditorData(bean);
        }
    }

    /**
     * 经度转换
     */
    public String getLongitudeFormat(String content, String langFormat) {
        // An empty input returns ""; non-numeric text (such as ".") is returned as typed.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Locale.US fixes the decimal separator to '.', so the formatted text can be parsed back
        // with Double.parseDouble below. "#.0000" keeps four decimals and no forced integer digit:
        // "116.391234" gives "116.3912" and "0.5" gives ".5000".
        DecimalFormat df = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
        String result2;
        try {
            result2 = df.format(Double.parseDouble(content));
        } catch (NumberFormatException e) {
            return content;
        }
        // latlang_format_1 shows the decimal degrees followed by °E. latlang_format_3 passes the
        // rounded value to GPSUtils.convertLatLong and appends °E. Any other format puts 东经 before
        // the converted value.
        if (langFormat.equals("latlang_format_1")) {
            return result2 + "°E";
        } else if (langFormat.equals("latlang_format_3")) {
            return GPSUtils.convertLatLong(Double.parseDouble(result2)) + "°E";
        }
        return "东经" + GPSUtils.convertLatLong(Double.parseDouble(result2));
    }

    /**
     * 纬度转换
     */
    public String getLatitudeFormat(String content, String langFormat) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Uses the same rounding and round-trip parse as getLongitudeFormat. Only the °N suffix
        // and the 北纬 prefix differ.
        DecimalFormat df = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
        String result2;
        try {
            result2 = df.format(Double.parseDouble(content));
        } catch (NumberFormatException e) {
            // Non-numeric text such as "abc" is shown unchanged.
            return content;
        }


        if (langFormat.equals("latlang_format_1")) {
            return result2 + "°N";
        } else if (langFormat.equals("latlang_format_3")) {
            return GPSUtils.convertLatLong(Double.parseDouble(result2)) + "°N";
        }
        return "北纬" + GPSUtils.convertLatLong(Double.parseDouble(result2));
    }

    public void setEditorCallback(EditorCallback editorCallback) {
        this.editorCallback = editorCallback;
    }
}
