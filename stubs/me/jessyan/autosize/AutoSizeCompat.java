// Stub: small replacement for AndroidAutoSize (me.jessyan.autosize, not served): density adaptation is not
// rebuilt, so the given Resources keep the system density.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
