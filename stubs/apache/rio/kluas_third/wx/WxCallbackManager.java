// Stub: plain stand-in for the maker's WeChat callback registry (apache.rio.kluas_third, not served):
// keeps the listeners that WeChat results would be handed to.
package apache.rio.kluas_third.wx;

import java.util.ArrayList;
import java.util.List;

public class WxCallbackManager {

    private static final WxCallbackManager INSTANCE = new WxCallbackManager();
    private final List<WXchatListener> listeners = new ArrayList<>();

    public static WxCallbackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerListener(WXchatListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
