// Stub: plain stand-in for the maker's WeChat settings (apache.rio.kluas_third, not served). The app
// has no registered WeChat app id here; the served WeChat SDK answers that WeChat is missing anyway.
package apache.rio.kluas_third.wx;

public class WxConfig {

    public static final String APP_ID = "wx_app_id_not_configured";
}
