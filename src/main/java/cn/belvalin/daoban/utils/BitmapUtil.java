package cn.belvalin.daoban.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Bitmap composition.
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * A new bitmap of the background's size: the background, then the overlay stretched over it (the
     * overlay is a snapshot of the view laid over the picture, so it covers the same area). A null
     * overlay gives a copy of the background; a null background gives null.
     */
    public static Bitmap mergeBitmap(Bitmap background, Bitmap overlay) {
        // Without a background there is no size to draw into.
        if (background == null) {
            return null;
        }
        int width = background.getWidth();
        int height = background.getHeight();
        // ARGB_8888 keeps the overlay's transparent parts see-through over the background.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(background, 0, 0, paint);
        if (overlay != null) {
            // The overlay is scaled to fill the background: a 540×960 overlay on a 1080×1920
            // picture is doubled. FILTER_BITMAP smooths that scaling.
            canvas.drawBitmap(overlay, new Rect(0, 0, overlay.getWidth(), overlay.getHeight()),
                    new Rect(0, 0, width, height), paint);
        }
        return result;
    }
}
