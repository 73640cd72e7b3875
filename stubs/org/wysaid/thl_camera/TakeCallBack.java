// Stub: plain stand-in for the maker's camera-helper callback (org.wysaid.thl_camera, not served).
package org.wysaid.thl_camera;

import android.graphics.Bitmap;

public interface TakeCallBack {

    void takeSuccess(Bitmap bitmap);

    void takeFailed(Exception e);

    void onChangeFlash(boolean isFlashOpen);
}
