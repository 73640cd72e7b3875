// Stub: plain stand-in for the maker's log helper (apache.rio.kluas_update, not served): android.util.Log.
package apache.rio.kluas_update.utils;

import android.util.Log;

public class Lg {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
