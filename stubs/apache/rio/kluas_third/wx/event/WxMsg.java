// Stub: plain stand-in for the maker's WeChat sign-in result event (apache.rio.kluas_third, not
// served): carries the WeChat SDK's response.
package apache.rio.kluas_third.wx.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WxMsg {

    private final BaseResp resp;

    public WxMsg(BaseResp resp) {
        this.resp = resp;
    }

    public BaseResp getResp() {
        return resp;
    }
}
