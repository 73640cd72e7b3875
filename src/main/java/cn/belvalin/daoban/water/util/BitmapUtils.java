package cn.belvalin.daoban.water.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writing pictures to files, and pictures kept as Base64 text (the watermark logo).
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Writes the bitmap to path (PNG for a ".png" name, JPEG at quality 100 otherwise), making the
     * folders it needs. true when the file was written.
     */
    public static boolean saveFile(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // A bare file name has no parent and is written as is. A folder that can't be made fails
        // before any write.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        // Only the name's ending picks PNG, and ".PNG" counts too. Any other ending, or none, gets
        // JPEG bytes.
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality matters only for JPEG; PNG ignores it.
            boolean written = bitmap.compress(format, 100, out);
            out.flush();
            return written;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The picture a Base64 text holds; null when the text is empty or not a picture.
     */
    public static Bitmap stringToBitmap(String string) {
        if (string == null || string.isEmpty()) {
            return null;
        }
        try {
            // Bad Base64 throws IllegalArgumentException. Bytes that are not a picture make
            // decodeByteArray return null instead.
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
