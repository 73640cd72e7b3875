// Stub: plain stand-in for the maker's QQ sign-in/share listener (apache.rio.kluas_third, not
// served). By default only onFailed is ever called.
package apache.rio.kluas_third.qq;

import apache.rio.kluas_third.qq.bean.QQUserInfo;

public abstract class TencentListener {

    public void onFailed(Exception error) {
    }

    /** A sign-in result (only ever from a test's own result, see TencentHelper.setTestLoginResult). */
    public void onLoginSuccess(QQUserInfo userInfo, String openId) {
    }

    /** A share success; never reported here, as QQ counts as not installed. */
    public void onSuccess(String result) {
    }
}
