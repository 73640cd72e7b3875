// Stub: plain stand-in for the maker's WeChat result handling (apache.rio.kluas_third, not served).
// handlerResp turns a WeChat SDK response into listener calls. WeChat sign-in and pay cannot succeed
// here (WeChat counts as not installed); only a test may hand in a result, through the test hooks
// setTestLoginResult / setTestPayResult, which WxRequest uses for its next call.
package apache.rio.kluas_third.wx.net;

import apache.rio.kluas_third.wx.WXchatListener;
import apache.rio.kluas_third.wx.bean.WXUserInfo;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WxMgr {

    private static WXUserInfo testLoginResult;
    private static String testPayResult;

    /** For tests only: the WeChat user the next WxRequest.goLogin signs in; null for none. */
    public static void setTestLoginResult(WXUserInfo user) {
        testLoginResult = user;
    }

    /** For tests only: the next WxRequest.goPay succeeds with this result; null for none. */
    public static void setTestPayResult(String result) {
        testPayResult = result;
    }

    static WXUserInfo takeTestLoginResult() {
        WXUserInfo user = testLoginResult;
        testLoginResult = null;
        return user;
    }

    static String takeTestPayResult() {
        String result = testPayResult;
        testPayResult = null;
        return result;
    }

    public static void handlerResp(BaseResp resp, WXchatListener listener) {
        if (listener == null) {
            return;
        }
        if (resp == null) {
            listener.onFailed(new Exception("微信无响应"));
            return;
        }
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (resp instanceof SendAuth.Resp) {
                    // Turning the code into a user needs WeChat's own server, which is not here.
                    listener.onFailed(new Exception("微信登录不可用"));
                } else {
                    listener.onSuccess(resp.errStr == null ? "成功" : resp.errStr);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                listener.onFailed(new Exception("已取消"));
                break;
            default:
                listener.onFailed(new Exception(resp.errStr == null ? "微信返回错误 " + resp.errCode : resp.errStr));
                break;
        }
    }
}
