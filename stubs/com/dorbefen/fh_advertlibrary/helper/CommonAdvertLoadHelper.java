// Stub: plain stand-in for the ad library's advert loader (com.dorbefen.fh_advertlibrary, not
// served). There is never an advert: the listener is told at once that none could be had.
package com.dorbefen.fh_advertlibrary.helper;

import androidx.fragment.app.FragmentActivity;

public class CommonAdvertLoadHelper {

    public static void shoNewExpressAdv(FragmentActivity activity, NewTTExpressAdvHelper.TTExpressAdvListener listener,
                                        String location) {
        if (listener != null) {
            listener.onNetworkError();
        }
    }
}
