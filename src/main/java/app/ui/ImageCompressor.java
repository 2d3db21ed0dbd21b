/*
 * Turns image files into smaller JPEG copies in the app's cache directory. decodeScaled reads the
 * bounds first, decodes at full resolution, then scales down to at most maxPixelSize wide.
 * compressToFile re-encodes that bitmap at falling JPEG quality and writes the bytes to a path
 * built by buildCompressedPath. compressImages chains decode, save and recycle for each path and
 * hands back the collected list. The static maxPixelSize and maxByteSize are public and mutable,
 * and every later call reads them.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;

import app.util3.FileUtils2;

import com.pridevik.L;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;

public class ImageCompressor {
    public static final String FILE_PREFIX = "novel_img_compress_";

    /**
     * Only width is capped; height follows the aspect ratio. Because the field is public and
     * static, a change affects all later decodes.
     */
    public static int maxPixelSize = 700;
    /**
     * Byte limit for the encoded JPEG, 500*1024 = 512000; compressToFile stops lowering quality
     * once the output fits.
     */
    public static int maxByteSize = 500 * 1024; // 图片最大的字节大小

    //公开方法,外部使用
    public static Bitmap decodeBitmap(String srcPath) {
        return decodeScaled(srcPath);
    }

    /**
     * Returns the written cache path, or the given path unchanged when writing fails; comparing it
     * with the input shows whether a copy was written.
     */
    public static String compressAndSave(final Context context, Bitmap bitmap, final String path) {

        return compressToFile(context, bitmap, path);
    }

    /**
     * Each decodable source path is replaced by the path of its compressed copy; others are left out. The decoded bitmap is
     * recycled once the file is written.
     */
    public static Single<List<String>> compressImages(final Context context, final List<String> pathList) {
        // The work below runs on an io thread because of the subscribeOn further down, and the
        // collected list is observed on the main thread.
        return Observable.fromIterable(pathList).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String path) throws Exception {

                Bitmap bitmap = ImageCompressor.decodeBitmap(path);
                if (bitmap == null) {
                    return Observable.empty();
                }
                path = ImageCompressor.compressAndSave(context, bitmap, path);
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                return Observable.just(path);
            }
        }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    //--------------------

    private static Bitmap decodeScaled(String srcPath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(srcPath, options);// 此时返回bm为空

        // Must be reset before the second decode, otherwise that decode would again return no
        // bitmap.
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        // Example: 1400x1000 becomes w=700, h=1000*700/1400=500. An image 700 wide or narrower
        // keeps its size but still goes through createScaledBitmap.
        if (w > maxPixelSize) {
            h = h * maxPixelSize / w;
            w = maxPixelSize;
        }
        L.d("=====>compressImageByPixel maxSize=" + maxPixelSize + ";w=" + w + ";h=" + h);
        // Sample size 1 decodes every pixel; the reduction to w by h happens afterwards in
        // scaleBitmap.
        options.inSampleSize = 1;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;// 同时设置才会有效
        options.inInputShareable = true;// 当系统内存不够时候图片自动被回收
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        return scaleBitmap(bitmap, w, h);
    }

    /**
     * Quality starts at 100 and drops by 5 per pass until the JPEG fits maxByteSize or reaches the
     * floor of 5. That is at most 19 re-encodes, and at quality 5 the output may still exceed the
     * limit. A write failure is printed, and the source path is returned instead.
     */
    private static String compressToFile(Context context, Bitmap image, String srcPath) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length > maxByteSize) { // 循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            options -= 5;// 每次都减少5
            if (options <= 5) {
                options = 5;
            }
            image.compress(Bitmap.CompressFormat.JPEG, options,
                    baos);// 这里压缩options%，把压缩后的数据存放到baos中
            if (options == 5) {
                break;
            }
        }
        String outFilePath = buildCompressedPath(context, srcPath);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(outFilePath));
            fos.write(baos.toByteArray());
            fos.flush();

        } catch (Exception e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return outFilePath;
    }

    private static Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }

    /**
     * Uses the external cache when external storage is mounted or built in, otherwise the internal
     * cache directory.
     */
    private static String getCacheDirectory(Context context) {
        String cachePath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    @NonNull
    private static String buildCompressedPath(Context context, String srcPath) {
        // The file name is the last segment of the source path as parsed by Uri.
        String imageName = Uri.parse(srcPath).getLastPathSegment();

        String parentDir = getCacheDirectory(context);

        // 非 jpg 扩展名统一改为 .jpg
        if (FileUtils2.isNotEmpty(imageName)) {
            int lastDot = imageName.lastIndexOf(".");
            // Only a dot after the first character counts: photo.png and photo.jpeg become
            // photo.jpg, photo.JPG is kept, and names such as .hidden or names without a dot stay
            // as they are.
            if (lastDot > 0 && !"jpg".equalsIgnoreCase(imageName.substring(lastDot + 1).toUpperCase())) {
                imageName = imageName.substring(0, lastDot) + ".jpg";
            }
        }
        // The hex hash of the full source path keeps same-named sources in different folders
        // apart. One source always maps to the same file, so compressing it again overwrites the
        // earlier copy.
        String outFilePath = parentDir + File.separator + FILE_PREFIX
                + Integer.toHexString(srcPath.hashCode()) + "_" + imageName;
        return outFilePath;
    }
}
