/*
 * Defines two flag families. Watermark values each carry 0x1000 plus one low bit, and input fields
 * each carry 0x2000 plus one low bit. The preset types OR members of a single family together, and
 * four Chinese labels name the edit categories. All the masks are non-final statics.
 */
package cn.belvalin.daoban.water.config;

public class TypeConstant {

    private final static String TAG = "TypeConstant";
    /**
     * 默认记录当前时间
     */
    public static int valueDefault = 0x1001;
    /**
     * 默认记录当前时间
     */
    public static int valueTime = 0x1002;
    /**
     * The low bits 0x01, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40 and 0x80 are each used once across the
     * value family.
     */
    public static int valueDate = 0x1004;
    public static int valueLocation = 0x1008;
    public static int valueLat = 0x1040;
    public static int valueLang = 0x1080;
    public static int valueWeather = 0x1010;
    public static int valueTemp = 0x1020;

    public static int inputProDefault = 0x2001;
    public static int inputProTheme = 0x2002;
    public static int inputProRemark = 0x2004;
    public static int inputCompanyName = 0x2008;
    public static int inputProName = 0x2010;
    public static int inputProContent = 0x2020;
    public static int inputProLocation = 0x2040;
    /**
     * 0x100 is the only bit in this family that no other input mask uses.
     */
    public static int inputNone = 0x2100;

    /**
     * Worked values: valueType1 = 0x1004|0x1002|0x1008 = 0x100E, and valueType3 adds 0x10, 0x20,
     * 0x40 and 0x80, giving 0x10FE. The presets are computed once at class initialisation, so
     * reassigning a base mask later does not update them.
     */
    public static int valueType1 = valueDate | valueTime | valueLocation;
    public static int valueType2 = valueDate | valueTime | valueLocation | valueWeather | valueTemp;
    public static int valueType3 = valueDate | valueTime | valueLocation | valueWeather | valueTemp | valueLat | valueLang;

    /**
     * Worked value: inputType1 = 0x2002|0x2004 = 0x2006. Every preset includes inputProTheme.
     */
    public static int inputType1 = inputProTheme | inputProRemark ;
    public static int inputType2 = inputProTheme | inputProContent ;
    public static int inputType3 = inputProTheme | inputProContent | inputProRemark;
    public static int inputType4 = inputProTheme | inputProContent | inputProLocation | inputCompanyName;
    public static int inputType5 = inputProTheme | inputCompanyName;
    public static int inputType6 = inputProTheme | inputProLocation;

    //编辑类型定义
    public static final String typeCheckWorks = "考勤打卡";
    public static final String typeWorkRecorder = "工作记录";
    public static final String typeHomeManager = "物业管理";
    public static final String typeProject = "工程记录";
    public static final String typeCommon = "通用";

}
