// Stub: plain stand-in for the maker's Alipay result event (apache.rio.kluas_third, not served).
package apache.rio.kluas_third.alipay.event;

import java.util.Map;

public class AliPayEvent {

    private final Map<String, String> result;

    public AliPayEvent(Map<String, String> result) {
        this.result = result;
    }

    public Map<String, String> getResult() {
        return result;
    }
}
