// Stub: plain stand-in for the maker's WeChat sign-in/pay/share listener (apache.rio.kluas_third,
// not served). The stand-ins report through it; by default only onFailed is ever called.
package apache.rio.kluas_third.wx;

import apache.rio.kluas_third.wx.bean.WXUserInfo;

public abstract class WXchatListener {

    public void onFailed(Exception error) {
    }

    /** A sign-in result (only ever from a test's own result, see WxMgr.setTestLoginResult). */
    public void onLoginSuccess(WXUserInfo user) {
    }

    /** A pay or share success (only ever from a test's own result, see WxMgr.setTestPayResult). */
    public void onSuccess(String result) {
    }
}
