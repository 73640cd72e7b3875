// Stub: plain stand-in for the maker's Alipay payment (apache.rio.kluas_third, not served). There is
// no Alipay here: every payment answers "not paid" (resultStatus "4000", posted as an AliPayEvent on
// EventBus like the real result). Only a test's own result (setTestPayResult, for tests only) is
// posted instead.
package apache.rio.kluas_third.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import apache.rio.kluas_third.alipay.event.AliPayEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayUtils {

    private static Map<String, String> testResult;

    /** For tests only: the result map the next ailiPay posts; null for "not paid". */
    public static void setTestPayResult(Map<String, String> result) {
        testResult = result;
    }

    public static void ailiPay(String orderInfo, Activity activity) {
        Map<String, String> result = testResult;
        testResult = null;
        if (result == null) {
            result = new HashMap<>();
            result.put("resultStatus", "4000");
            result.put("memo", "支付宝不可用，订单支付失败");
            result.put("result", "");
        }
        Map<String, String> answer = result;
        mainHandler().post(() -> EventBus.getDefault().post(new AliPayEvent(answer)));
    }

    /** The main thread's handler, asked for each time (a test host may renew the main looper). */
    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
