// Stub: plain stand-in for the maker's camera helper (org.wysaid.thl_camera, not served: a device).
// It drives the stand-in preview (CameraRecordGLSurfaceView): the take button "takes" a Bitmap of
// the preview's size in its plain colour and hands it to the callback; switchCamera / switchFlash
// toggle the preview's state (the flash state is reported through onChangeFlash); switchWindow
// toggles between the full screen and the 9:16 window placed with the margins.
package org.wysaid.thl_camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import org.wysaid.view.CameraRecordGLSurfaceView;

public class TakePhotoHelper {

    public static class PhotoBuilder {
        private final CameraRecordGLSurfaceView cameraView;
        private boolean full;
        private View btTakePhoto;

        public PhotoBuilder(CameraRecordGLSurfaceView cameraView) {
            this.cameraView = cameraView;
        }

        public PhotoBuilder setFull(boolean full) {
            this.full = full;
            return this;
        }

        public PhotoBuilder setBtTakePhoto(View btTakePhoto) {
            this.btTakePhoto = btTakePhoto;
            return this;
        }
    }

    private final AppCompatActivity activity;
    private final CameraRecordGLSurfaceView cameraView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean full;
    private TakeCallBack callBack;
    private int windowWidth;
    private int windowHeight;
    private int headMargin;
    private int footMargin;

    public TakePhotoHelper(AppCompatActivity activity, PhotoBuilder builder) {
        this.activity = activity;
        this.cameraView = builder.cameraView;
        this.full = builder.full;
        if (builder.btTakePhoto != null) {
            builder.btTakePhoto.setOnClickListener(v -> takePhoto());
        }
    }

    public void setDefaultFront(boolean front) {
        cameraView.setFrontCamera(front);
    }

    public void setWindowSize(int width, int height) {
        windowWidth = width;
        windowHeight = height;
    }

    public void setMargin(int head, int foot) {
        headMargin = head;
        footMargin = foot;
        applyWindow();
    }

    public void setCallBack(TakeCallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isFull() {
        return full;
    }

    public void switchWindow() {
        full = !full;
        applyWindow();
    }

    public void switchCamera() {
        cameraView.setFrontCamera(!cameraView.isFrontCamera());
    }

    public void switchFlash() {
        cameraView.setFlashOpen(!cameraView.isFlashOpen());
        if (callBack != null) {
            callBack.onChangeFlash(cameraView.isFlashOpen());
        }
    }

    public void onResume() {
        cameraView.setPreviewing(true);
    }

    public void onDestroy() {
        cameraView.setPreviewing(false);
        callBack = null;
    }

    public void takePhoto() {
        main.post(() -> {
            if (callBack == null) {
                return;
            }
            Bitmap bitmap = cameraView.isPreviewing() ? cameraView.takePicture() : null;
            if (bitmap == null) {
                callBack.takeFailed(new Exception("相机未就绪"));
            } else {
                callBack.takeSuccess(bitmap);
            }
        });
    }

    private void applyWindow() {
        ViewGroup.LayoutParams params = cameraView.getLayoutParams();
        if (params == null || windowWidth <= 0) {
            return;
        }
        if (full) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = windowWidth * 16 / 9;
        }
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = full ? 0 : headMargin;
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = full ? 0 : footMargin;
        }
        cameraView.setLayoutParams(params);
    }
}
