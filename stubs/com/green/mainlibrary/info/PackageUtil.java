// Stub: small working replacement for the maker's com.green.mainlibrary PackageUtil (not served).
package com.green.mainlibrary.info;

import com.blankj.utilcode.util.AppUtils;

public class PackageUtil {

    /** The running app's package name. */
    public static String getPackageName() {
        return AppUtils.getAppPackageName();
    }
}
