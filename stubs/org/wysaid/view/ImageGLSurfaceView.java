// Stub: plain stand-in for the CGE image view (org.wysaid, not served: a renderer). An ImageView that
// shows the bitmap it is given (no filters); the "surface" counts as created once the view is
// attached, and the result bitmap is a copy of the image shown.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageGLSurfaceView extends ImageView {

    public enum DisplayMode {
        DISPLAY_SCALE_TO_FILL, DISPLAY_ASPECT_FILL, DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bitmap);
    }

    private Bitmap image;
    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private boolean surfaceCreated;

    public ImageGLSurfaceView(Context context) {
        this(context, null);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDisplayMode(DisplayMode.DISPLAY_SCALE_TO_FILL);
    }

    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
        if (surfaceCreated && callback != null) {
            post(callback::surfaceCreated);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!surfaceCreated) {
            surfaceCreated = true;
            if (surfaceCreatedCallback != null) {
                post(surfaceCreatedCallback::surfaceCreated);
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setDisplayMode(DisplayMode mode) {
        switch (mode) {
            case DISPLAY_ASPECT_FILL:
                setScaleType(ScaleType.CENTER_CROP);
                break;
            case DISPLAY_ASPECT_FIT:
                setScaleType(ScaleType.FIT_CENTER);
                break;
            default:
                setScaleType(ScaleType.FIT_XY);
                break;
        }
    }

    /** The image as rendered (at the image's own size); null when there is none. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        Bitmap result = image == null ? null : image.copy(Bitmap.Config.ARGB_8888, true);
        // The callback runs on the main thread here and a null callback fails. The CGE view runs
        // it on its GL thread and ignores null.
        post(() -> callback.get(result));
    }
}
