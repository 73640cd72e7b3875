// Stub: plain stand-in for the maker's WeChat sign-in and pay requests (apache.rio.kluas_third, not
// served). It answers as if WeChat were not installed: sign-in and pay fail, so nothing is paid.
// Only a test's own result (WxMgr.setTestLoginResult / setTestPayResult) is handed on instead.
package apache.rio.kluas_third.wx.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import apache.rio.kluas_third.wx.WXchatListener;
import apache.rio.kluas_third.wx.bean.WXUserInfo;
import apache.rio.kluas_third.wx.bean.WxPayBean;

public class WxRequest {

    private static final String NOT_INSTALLED = "操作失败，请安装微信客户端！";

    public static void goLogin(Context context, WXchatListener listener) {
        WXUserInfo user = WxMgr.takeTestLoginResult();
        mainHandler().post(() -> {
            if (user != null) {
                listener.onLoginSuccess(user);
            } else {
                listener.onFailed(new Exception(NOT_INSTALLED));
            }
        });
    }

    public static void goPay(Context context, WxPayBean payBean, WXchatListener listener) {
        String result = WxMgr.takeTestPayResult();
        mainHandler().post(() -> {
            if (result != null) {
                listener.onSuccess(result);
            } else {
                listener.onFailed(new Exception(NOT_INSTALLED));
            }
        });
    }

    /** The main thread's handler, asked for each time (a test host may renew the main looper). */
    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
