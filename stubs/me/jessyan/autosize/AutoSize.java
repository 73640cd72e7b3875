// Stub: small replacement for AndroidAutoSize (me.jessyan.autosize, not served): density adaptation is not
// rebuilt, so the system density stays in force and these calls change nothing.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
