// Stub: plain stand-in for the CGE camera preview (org.wysaid, not served: a device and a renderer).
// A FrameLayout showing a solid colour instead of the camera picture; it holds the camera state
// (front/back, flash) and "takes" a picture as a Bitmap of its own size filled with that colour.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraRecordGLSurfaceView extends FrameLayout {

    public static final int BACK_PREVIEW_COLOR = Color.rgb(0x46, 0x55, 0x5F);
    public static final int FRONT_PREVIEW_COLOR = Color.rgb(0x5F, 0x55, 0x46);

    private boolean frontCamera;
    private boolean flashOpen;
    private boolean previewing;

    public CameraRecordGLSurfaceView(Context context) {
        this(context, null);
    }

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        showPreviewColor();
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        showPreviewColor();
    }

    public boolean isFlashOpen() {
        return flashOpen;
    }

    public void setFlashOpen(boolean flashOpen) {
        this.flashOpen = flashOpen;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void setPreviewing(boolean previewing) {
        this.previewing = previewing;
        showPreviewColor();
    }

    public int getPreviewColor() {
        return frontCamera ? FRONT_PREVIEW_COLOR : BACK_PREVIEW_COLOR;
    }

    private void showPreviewColor() {
        setBackgroundColor(previewing ? getPreviewColor() : Color.BLACK);
    }

    /** The current picture: a Bitmap of this view's size in the preview colour, or null before layout. */
    public Bitmap takePicture() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(getPreviewColor());
        return bitmap;
    }
}
