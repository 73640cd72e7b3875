// Stub: plain stand-in for the ad library's agreement helper (com.dorbefen.fh_advertlibrary, not
// served). Revoking consent clears the app's stored acceptance ("Accept_Agreement" in
// PreferenceConfig), so the splash asks for the agreement again on the next start.
package com.dorbefen.fh_advertlibrary.utils;

import android.content.Context;

import com.dorbefen.commonframe.config.PreferenceConfig;

public class UserAgreementHelper {

    public static void revokeUserAgreementAuthorize(Context context) {
        PreferenceConfig.setKeyValue("Accept_Agreement", false);
    }
}
