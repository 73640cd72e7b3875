// Stub: small working replacement for Luban (top.zibin.luban, not served): really compresses an image file by
// decoding it with an inSampleSize and writing a JPEG into the target directory.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final int JPEG_QUALITY = 60;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final String path;
    private final int ignoreSizeKb;
    private final String targetDir;
    private final OnCompressListener listener;

    private Luban(Builder b) {
        this.context = b.context;
        this.path = b.path;
        this.ignoreSizeKb = b.ignoreBy;
        this.targetDir = b.targetDir;
        this.listener = b.listener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String path;
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder load(File file) {
            this.path = file.getAbsolutePath();
            return this;
        }

        /**
         * Files not larger than this many KB are handed back as they are.
         */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreBy = sizeKb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Compresses on a worker thread; the listener hears onStart, then onSuccess or onError, on the main thread.
         */
        public void launch() {
            new Luban(this).launch();
        }
    }

    private void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            main.post(listener::onStart);
        }
        EXECUTOR.execute(() -> {
            try {
                File result = compress();
                if (listener != null) {
                    main.post(() -> listener.onSuccess(result));
                }
            } catch (Throwable e) {
                if (listener != null) {
                    main.post(() -> listener.onError(e));
                }
            }
        });
    }

    private File compress() throws IOException {
        if (path == null) {
            throw new IOException("no image to compress");
        }
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("image file not found: " + path);
        }
        if (source.length() <= (long) ignoreSizeKb * 1024) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        // EXIF orientation is not read, so a rotated JPEG comes out unrotated. Luban's engine
        // rotates the bitmap by that tag.
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + path);
        }
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    /**
     * Power of two that brings the long side near 1280 px while keeping the short side at least about 640 px.
     */
    private static int sampleSize(int width, int height) {
        int shortSide = Math.min(width, height);
        int longSide = Math.max(width, height);
        int sample = 1;
        while (longSide / (sample * 2) >= 1280 && shortSide / (sample * 2) >= 640) {
            sample *= 2;
        }
        return sample;
    }
}
