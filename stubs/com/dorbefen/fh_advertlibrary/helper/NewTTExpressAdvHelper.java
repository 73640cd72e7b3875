// Stub: plain stand-in for the ad library's express-advert helper (com.dorbefen.fh_advertlibrary,
// not served): only its listener is used.
package com.dorbefen.fh_advertlibrary.helper;

public class NewTTExpressAdvHelper {

    public interface TTExpressAdvListener {
        /** The advert was closed or skipped. */
        void onSkip();

        /** No advert could be had. */
        void onNetworkError();
    }
}
