// Stand-in for Luban (top.zibin:Luban, not served): compresses images to smaller JPEGs in a target
// folder on a worker thread and hands each result to the listener on the main thread. Files the
// filter refuses, files under ignoreBy KB, and files that would not get smaller are passed on as
// they are.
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
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Luban, which picks its sample size from the image's aspect ratio and turns JPEGs upright
 * by their EXIF orientation, this stub never rotates and only doubles the sample size while half
 * the longer side is still at least MAX_SIDE, so a 4000-pixel side decodes at 2000.
 */
public class Luban {
    /**
     * Longest side of a compressed image, in pixels.
     */
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Paths (String) or Files to compress.
         */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                if (item instanceof File) {
                    files.add((File) item);
                } else if (item != null) {
                    files.add(new File(item.toString()));
                }
            }
            return this;
        }

        /**
         * Files of at most this many KB are not compressed.
         */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                main.post(listener::onStart);
            }
            new Thread(() -> {
                for (File file : files) {
                    try {
                        File result = compress(file);
                        if (listener != null) {
                            main.post(() -> listener.onSuccess(result));
                        }
                    } catch (IOException | RuntimeException e) {
                        if (listener != null) {
                            main.post(() -> listener.onError(e));
                        }
                    }
                }
            }, "Luban").start();
        }

        private File compress(File file) throws IOException {
            if (!file.isFile()) {
                throw new IOException("no file " + file);
            }
            if ((predicate != null && !predicate.apply(file.getAbsolutePath())) || file.length() <= ignoreBy * 1024L) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (bitmap == null) {
                throw new IOException("not an image: " + file);
            }
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + file.getName().hashCode() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                bitmap.recycle();
            }
            if (out.length() >= file.length()) {
                out.delete();
                return file;
            }
            return out;
        }
    }
}
