// Stub: plain stand-in for the maker's com.rx.img image picker (not served). There is no picker
// screen: picking answers nothing (the Observable completes empty) unless a test has set a result
// with setTestResult (for tests only).
package com.rx.img;

import android.app.Activity;

import com.rx.img.bean.Image;

import java.util.List;

import io.reactivex.Observable;

public class RxImagePicker {

    private static List<Image> testResult;

    private boolean single;
    private boolean showCamera;

    /** For tests only: the images the next picks hand back; null for none. */
    public static void setTestResult(List<Image> images) {
        testResult = images;
    }

    public static RxImagePicker with() {
        return new RxImagePicker();
    }

    public RxImagePicker single(boolean single) {
        this.single = single;
        return this;
    }

    public RxImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public Observable<List<Image>> start(Activity activity) {
        List<Image> result = testResult;
        if (result == null) {
            return Observable.empty();
        }
        if (single && result.size() > 1) {
            result = result.subList(0, 1);
        }
        return Observable.just(result);
    }
}
