// Stub: plain stand-in for the maker's QQ sign-in and share (apache.rio.kluas_third, not served). It
// answers as if QQ were not installed; only a test's own sign-in result (setTestLoginResult, for
// tests only) is handed on instead. isAppInstalled really asks the package manager.
package apache.rio.kluas_third.qq;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import apache.rio.kluas_third.qq.bean.QQUserInfo;

public class TencentHelper {

    private static final String NOT_INSTALLED = "操作失败，请安装QQ客户端！";

    private static QQUserInfo testUser;
    private static String testOpenId;

    /** For tests only: the QQ user (and openId) the next toTencentlogin signs in; null for none. */
    public static void setTestLoginResult(QQUserInfo user, String openId) {
        testUser = user;
        testOpenId = openId;
    }

    public static void toTencentlogin(Context context, TencentListener listener) {
        QQUserInfo user = testUser;
        String openId = testOpenId;
        testUser = null;
        testOpenId = null;
        mainHandler().post(() -> {
            if (user != null) {
                listener.onLoginSuccess(user, openId);
            } else {
                listener.onFailed(new Exception(NOT_INSTALLED));
            }
        });
    }

    public static void toTencentShare(Context context, TencentListener listener, Bundle params) {
        mainHandler().post(() -> listener.onFailed(new Exception(NOT_INSTALLED)));
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The main thread's handler, asked for each time (a test host may renew the main looper). */
    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
