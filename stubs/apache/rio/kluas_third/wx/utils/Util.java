// Stub: small working replacement for the maker's WeChat helper (apache.rio.kluas_third, not served):
// a bitmap as PNG bytes for a WeChat thumbnail.
package apache.rio.kluas_third.wx.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
