// Stub: plain stand-in for the maker's WeChat pay result event (apache.rio.kluas_third, not served):
// carries the WeChat SDK's response.
package apache.rio.kluas_third.wx.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WxPayMsg {

    private final BaseResp resp;

    public WxPayMsg(BaseResp resp) {
        this.resp = resp;
    }

    public BaseResp getResp() {
        return resp;
    }
}
