/*
 * Holds app-wide constants: login channel keys and login type codes, activity request and result
 * codes with their extra keys, payment types, a host address and a font asset path. It also holds
 * mutable static state in the current coordinates and a weather array, which any class can read
 * and overwrite at runtime.
 */
package cn.belvalin.daoban.water.config;

@SuppressWarnings("all")
public class AppConfig {

    public static final String LOGIN_SKIP = "skip";
    public static final String LOGIN_QQ = "qq";
    public static final String LOGIN_WECHAT = "wx";

    public static final int LOGIN_TYPE_DEFAULT = -1; //未确定
    public static final int LOGIN_TYPE_UNKNOEW = 0;
    public static final int LOGIN_TYPE_MOBILE = 1;
    public static final int LOGIN_TYPE_WX = 2;
    public static final int LOGIN_TYPE_QQ = 3;

    //请求和结果
    public static final int REQUEST_LOGIN_CODE = 4097;
    /**
     * Both result codes are -1, so a result code alone cannot tell a login result from a VIP
     * result; only the request codes 4097 and 4098 can.
     */
    public static final int RESULT_LOGIN_CODE = -1;
    public static final String REQUEST_LOGIN_CODE_STR = "login_result";

    //请求和结果
    public static final int REQUEST_VIP_CODE = 4098;
    public static final int RESULT_VIP_CODE = -1;
    public static final String REQUEST_VIP_CODE_STR = "vip_result";

    //请求和结果
    public static final String REQUEST_FUNC_CODE_STR = "camera_show_result";

    //支付方式
    public static final int PAY_TYPE_WXPAY = 1;
    public static final int PAY_TYPE_ALIPAY = 2;

    //时间限制
    public static final int PAY_CLICK_TIMELINE = 2500;

    //行编辑标识
    public static final int LINE_WATERMARK_NUMS = 4;

    //请求地址
    public static String ADV_HOST = "http://api.example:8080";

    //用户资料更新回调
    public static final String USER_UPDATE = "user_update";

    /**
     * Concatenated at compile time into "cn.belvalin.daoban.MAINPAGE".
     */
    public static final String MAIN_PAGE_JUMP_ACTION = "cn.belvalin.daoban" + ".MAINPAGE";

    /**
     * These are non-final boxed Doubles that start at these coordinates, and any caller can
     * replace them; unboxing one after it is set to null throws.
     */
    public static Double NOW_LAT = 39.94346;
    public static Double NOW_LON = 119.59622;

    public static String TYPE_FACE_PATH = "fonts/SourceHanSerifCN-Regular.otf";

    /**
     * This stays null until some code assigns it, so check it before indexing.
     */
    public static String[] weathers;

}
