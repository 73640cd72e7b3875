package cn.belvalin.daoban.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Snapshots of views.
 */
public class View2BitmapUtils {

    private View2BitmapUtils() {
    }

    /**
     * The view drawn into a bitmap of its size. A view that was never laid out is measured and laid
     * out at its wanted size first; null when it still has no size.
     */
    public static Bitmap convertViewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // A size of 0 means the view has not been laid out yet, for example when it was built but
        // never attached.
        if (width <= 0 || height <= 0) {
            // UNSPECIFIED lets the view report the size it wants, with no limit from a parent.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            if (width <= 0 || height <= 0) {
                return null;
            }
            // Drawing uses the view's bounds, so without this layout it would draw at zero size.
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
