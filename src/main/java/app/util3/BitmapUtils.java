/*
 * Static helpers that turn views into bitmaps, decode image files, resources and byte arrays at
 * reduced sample sizes, reshape bitmaps (scale, crop, rotate, round corners, tint) and write them
 * out as PNG or JPEG. The sampled decoders take two passes: a bounds-only decode fills
 * outWidth/outHeight, one of the sample-size calculators turns those into inSampleSize, and a
 * second decode reads the pixels. View captures either stack per-child drawing caches top to
 * bottom on a white canvas or draw the whole view once into a bitmap sized from measured
 * dimensions, so the views must already have been measured. Many transforms take a recycle flag
 * and recycle their input after producing a new bitmap, so callers must drop that reference. The
 * static synchronized methods all lock on the class, so they run one at a time across threads.
 */
package app.util3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;



public class BitmapUtils {
  /**
   * Modes for scaleBitmapMode: SCALE_FIXED stretches each axis to the target separately, SCALE_FIT
   * uses one uniform factor so the whole image fits, and SCALE_NONE, like any other value, leaves
   * the factors at 1.
   */
  public static final int SCALE_FIXED = 0;
  public static final int SCALE_FIT = 1;
  public static final int SCALE_NONE = 2;
  private static final int MAX_PIXELS = 1920 * 1440;

  /**
   * Captures the view's current drawing cache, so the view must already be laid out; returns null
   * when no cache could be built.
   */
  @SuppressWarnings("deprecation")
  public static Bitmap captureView(View data) {
    Bitmap bitmap = null;
    data.setDrawingCacheEnabled(true);
    data.buildDrawingCache(true);
    bitmap = data.getDrawingCache();
    if (bitmap != null) {
      // The bitmap is taken from the cache before caching is switched off on the next line,
      // because disabling the cache discards it.
      bitmap = Bitmap.createBitmap(bitmap);
      data.setDrawingCacheEnabled(false);
    } else
      bitmap = null;
    return bitmap;
  }

  /**
   * Renders up to 51 adapter items of the list into one tall image; an OutOfMemoryError while
   * building it is logged and turns into a null result.
   */
  @SuppressWarnings("deprecation")
  public static Bitmap captureRecyclerView(RecyclerView data) {
    Bitmap bitmap = null;

    try {
      bitmap = captureRecyclerItems(data, 51, null);
    } catch (OutOfMemoryError e) {
      L.e(e);
    }

    return bitmap;
  }

  /**
   * Binds every item (up to viewLimits) into a fresh holder, draws each into its own drawing
   * cache, sums their heights, then stacks them on a white ARGB_8888 canvas with an optional
   * footer below. The list must already have a width, because each item is measured against it.
   * Returns null when the list has no adapter.
   */
  @SuppressWarnings("deprecation")
  private static Bitmap captureRecyclerItems(RecyclerView data, int viewLimits, View footer) {
    RecyclerView.Adapter adapter = data.getAdapter();
    RecyclerView.ViewHolder holder;

    int realHeight = 0;

    if (adapter == null)
      return null;

    // Caps the count at the adapter size, so a list of 10 items with a limit of 51 draws 10.
    if (adapter.getItemCount() <= viewLimits)
      viewLimits = adapter.getItemCount();

    Paint p = new Paint();

    // LruCache counts entries when sizeOf is not overridden, so this limit is an entry count
    // derived from the heap size; unless it is below viewLimits, no item bitmap is evicted before
    // it is drawn.
    final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
    final int cacheSize = maxMemory / 8;
    LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);

    for (int i = 0; i < viewLimits; i++) {
      int viewType = adapter.getItemViewType(i);

      // Holders are created and bound directly, not taken from the list's recycler, so off-screen
      // items are rendered too.
      holder = adapter.createViewHolder(data, viewType);
      adapter.onBindViewHolder(holder, i);

      // Width is forced to the list's width while height is left unspecified, so each item takes
      // its natural content height.
      holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(data.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(),
        holder.itemView.getMeasuredHeight());
      holder.itemView.setDrawingCacheEnabled(true);
      holder.itemView.buildDrawingCache();
      Bitmap drawingCache2 = holder.itemView.getDrawingCache();
      if (drawingCache2 != null) {
        bitmapCache.put(String.valueOf(i), drawingCache2);
      }

      // Height is added even when no cache was produced, so a missing item leaves a white gap of
      // its height at the bottom.
      realHeight += holder.itemView.getMeasuredHeight();
    }


    Bitmap footerBitmap = null;
    // The footer is drawn from its measured size by drawViewToBitmap, so it must be measured
    // beforehand or it adds nothing.
    if (null != footer) {
      footerBitmap = drawViewToBitmap(footer);
      if (null != footerBitmap)
        realHeight += footerBitmap.getHeight();
    }
    // Width comes from the list's measured width while items were measured with getWidth; both are
    // normally equal after layout.
    Bitmap bigBitmap = Bitmap.createBitmap(data.getMeasuredWidth(), realHeight, Bitmap.Config.ARGB_8888);

    Canvas bigCanvas = new Canvas(bigBitmap);
    bigCanvas.drawColor(Color.WHITE);


    int iHeight = 0;
    //按顺序把每一项Item的缓存画到上一项下面
    for (int i = 0; i < viewLimits; i++) {
      Bitmap bitmap2 = bitmapCache.get(String.valueOf(i));
      if (bitmap2 != null) {
        bigCanvas.drawBitmap(bitmap2, 0, iHeight, p);
        iHeight += bitmap2.getHeight();
        // Each item bitmap is recycled as soon as it has been drawn onto the big canvas.
        bitmap2.recycle();
      }
    }

    if (null != footerBitmap) {
      bigCanvas.drawBitmap(footerBitmap, 0, iHeight, p);
      footerBitmap.recycle();
    }

    // Wide results are shrunk to 750 pixels wide with the aspect ratio kept: 1080 by 3000 becomes
    // a scale of about 0.694, giving roughly 750 by 2083.
    if (bigBitmap.getWidth() > 750) {
      int reqWidth = 750;  //规定的图片宽度
      float scale = (float) reqWidth / bigBitmap.getWidth();  //按比例缩放图片

      Matrix matrix = new Matrix();
      matrix.postScale(scale, scale);

      return Bitmap.createBitmap(bigBitmap, 0, 0, bigBitmap.getWidth(), bigBitmap.getHeight(), matrix, true);
    } else {
      return bigBitmap;
    }
  }

  /**
   * Same capture as captureRecyclerView but with a footer view appended below the items, and
   * without the OutOfMemoryError catch.
   */
  @SuppressWarnings("deprecation")
  private static Bitmap captureRecyclerWithExtra(RecyclerView data, View footer) {
    return captureRecyclerItems(data, 51, footer);
  }

  /**
   * Draws each child of the scroll view's single content group one under another onto an RGB_565
   * bitmap sized from that group's measured size. Children are drawn at x 0 in order, so
   * horizontal offsets and margins are not reproduced, and anything beyond the group's measured
   * height is clipped.
   */
  @SuppressWarnings("deprecation")
  public static Bitmap captureScrollViewContent(ScrollView view) {
    Bitmap bitmap = null;
    Paint paint = new Paint();
    // Assumes the scroll view's first child is a ViewGroup; any other child type throws
    // ClassCastException here.
    ViewGroup content = (ViewGroup) view.getChildAt(0);

    int nHeight = 0;
    bitmap = Bitmap.createBitmap(content.getMeasuredWidth(), content.getMeasuredHeight(),
      Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);

    Bitmap tempCache = null;
    for (int i = 0; i < content.getChildCount(); i++) {
      View child = content.getChildAt(i);

      child.setDrawingCacheEnabled(true);
      // Re-measures each child at its current width with unspecified height and lays it out at the
      // origin, so its cache covers its full content height.
      child.measure(
        View.MeasureSpec.makeMeasureSpec(child.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
      child.buildDrawingCache();
      tempCache = child.getDrawingCache();
      // When the drawing cache is unavailable, the child is drawn directly into a fresh RGB_565
      // bitmap instead.
      if (null == tempCache)
        tempCache = captureViewRgb(child);

      if (null != tempCache) {
        canvas.drawBitmap(tempCache, 0, nHeight, paint);
        nHeight += tempCache.getHeight();
        tempCache.recycle();
      }
    }
    return bitmap;
  }

  /**
   * Like captureScrollViewContent, but collects every child bitmap first and sizes the result to
   * the sum of their heights, so tall content is not clipped. Children whose capture returned null
   * are skipped and add no height.
   */
  public static Bitmap captureScrollViewList(ScrollView view) {
    Bitmap bitmap = null;
    Paint paint = new Paint();
    ViewGroup content = (ViewGroup) view.getChildAt(0);

    ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();

    int nHeight = 0;

    Bitmap tempCache = null;
    for (int i = 0; i < content.getChildCount(); i++) {
      View child = content.getChildAt(i);

      child.setDrawingCacheEnabled(true);
      child.measure(
        View.MeasureSpec.makeMeasureSpec(child.getWidth(), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
      child.buildDrawingCache();
      tempCache = child.getDrawingCache();
      if (null == tempCache)
        tempCache = captureViewRgb(child);

      if (null != tempCache) {
        nHeight += tempCache.getHeight();
        bitmapList.add(tempCache);
      }
    }

    // Throws IllegalArgumentException if no child produced a bitmap, since a height of 0 is
    // rejected by createBitmap.
    bitmap = Bitmap.createBitmap(content.getMeasuredWidth(), nHeight, Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    int nHeightTmp = 0;
    for (int i = 0; i < bitmapList.size(); i++) {
      Bitmap bitmapTemp = bitmapList.get(i);
      canvas.drawBitmap(bitmapTemp, 0, nHeightTmp, paint);
      nHeightTmp += bitmapTemp.getHeight();
      if (!bitmapTemp.isRecycled())
        bitmapTemp.recycle();
    }
    // Catches any bitmaps still alive after the draw loop; the first loop has already recycled
    // every one it drew, so this finds them recycled.
    for (Bitmap bitmap2 : bitmapList) {
      if (null != bitmap2 && !bitmap2.isRecycled())
        bitmap2.recycle();
    }
    bitmapList.clear();
    return bitmap;
  }

  /**
   * True for null or already recycled bitmaps, the two cases where drawing or compressing would
   * fail.
   */
  public static boolean isBitmapInvalid(Bitmap bitmap) {
    if (null == bitmap || bitmap.isRecycled())
      return true;

    return false;
  }

  /**
   * Decodes a raw resource at full size; any exception or OutOfMemoryError yields null instead of
   * propagating.
   */
  @SuppressWarnings("deprecation")
  public static Bitmap decodeResource(Context context, int resourceId) {
    Bitmap bitmap = null;
    try {
      BitmapFactory.Options opt = new BitmapFactory.Options();
      // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 and drops the alpha channel.
      opt.inPreferredConfig = Bitmap.Config.RGB_565;
      opt.inPurgeable = true;
      opt.inInputShareable = true;
      // The raw stream is closed by try-with-resources whether or not decoding succeeds.
      try (InputStream is = context.getResources().openRawResource(resourceId)) {
        bitmap = BitmapFactory.decodeStream(
          is,
          null,
          opt);
      }
    } catch (Exception e) {
      return null;
    } catch (OutOfMemoryError err) {
      return null;
    }
    return bitmap;
  }

  /**
   * Decodes the whole file at full resolution; an OutOfMemoryError yields null.
   */
  @SuppressWarnings("deprecation")
  public static Bitmap decodeFileSafe(String filePath) {
    BitmapFactory.Options opt = new BitmapFactory.Options();
    Bitmap bitmap = null;
    opt.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(filePath, opt);
    opt.inJustDecodeBounds = false;

    opt.inInputShareable = true;
    opt.inPurgeable = true;

    try {
      bitmap = BitmapFactory.decodeFile(filePath, opt);
    } catch (OutOfMemoryError err) {
      bitmap = null;
    }
    return bitmap;
  }

  /**
   * Decodes the file at a power-of-two reduction chosen so the pixel count stays near wantedWidth
   * times wantedHeight, with no minimum side constraint (-1).
   */
  @SuppressWarnings("deprecation")
  public static Bitmap decodeFileSampled(String filePath, int wantedWidth, int wantedHeight) {
    BitmapFactory.Options opt = new BitmapFactory.Options();
    Bitmap bitmap = null;
    opt.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(filePath, opt);
    // Example: a 4000 by 3000 image with a wanted 1000 by 1000 budget gives ceil(sqrt(12)) = 4 and
    // a sample size of 4, so the result is 1000 by 750.
    opt.inSampleSize = computePowerOfTwoSampleSize(opt, -1, wantedWidth * wantedHeight);
    opt.inJustDecodeBounds = false;

    opt.inInputShareable = true;
    opt.inPurgeable = true;

    try {
      bitmap = BitmapFactory.decodeFile(filePath, opt);
    } catch (OutOfMemoryError err) {
      bitmap = null;
    }
    return bitmap;
  }

  /**
   * Turns the EXIF orientation tag into clockwise degrees (0, 90, 180 or 270); mirrored
   * orientations, a missing tag and read failures all give 0.
   */
  public static int getExifRotation(String fileName) {
    int rotation = 0;
    try {
      ExifInterface mExifInterface = new ExifInterface(fileName);
      int orientation = mExifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          rotation = 90;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          rotation = 180;
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          // With no break this case falls through to default, which only leaves the switch, so the
          // result stays 270.
          rotation = 270;
        default:
          break;
      }
    } catch (IOException e) {
      e.printStackTrace();
    } catch (UnsupportedOperationException e) {
      e.printStackTrace();
    }

    return rotation;
  }

  /**
   * Same check as recycleSafely: recycles only a non-null bitmap that has not been recycled yet.
   */
  public static void recycleIfUnused(Bitmap bitmap) {
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
  }

  public static void recycleSafely(Bitmap bitmap) {
    if (null != bitmap && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
  }

  /**
   * Fits a bitmap to the window rectangle. With scroll set, it scales to the window width and
   * crops the vertical middle; otherwise it scales to the window height, or to the window width
   * when that height-based width would overflow. On OutOfMemoryError it returns the last bitmap
   * reached.
   */
  public static synchronized Bitmap scaleBitmapToRect(Rect windowRect,
                                                      Bitmap bitmap,
                                                      boolean scroll,
                                                      boolean isRecycle) {
    int windowWidth = windowRect.width();
    int windowHeight = windowRect.height();
    Bitmap ret = null;
    try {
      if (scroll) {
				/*
				 * 处理竖向滑动情况； 1.比较目标框和当前图片的宽度，如果不一致,保持高度比例不变，进行缩放;
				 * 2.如果高度大于目标框的高度，截取中间的内容；
				 */
        if (windowWidth != bitmap.getWidth()) {
          // Example: window 1080 by 600 and bitmap 540 by 800 give a factor of 2.0, so the bitmap
          // becomes 1080 by 1600.
          float scaleSize = windowWidth * 1.0f / bitmap.getWidth();
          ret = Bitmap.createScaledBitmap(bitmap, windowWidth,
            (int) (bitmap.getHeight() * scaleSize), true);
          if (isRecycle && null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
          }
          bitmap = ret;
        }
        // Continuing the example, the 1600-high bitmap is cropped from y = (1600 - 600) / 2 = 500
        // to a 1080 by 600 slice.
        if (bitmap.getHeight() > windowHeight) {// 需要进行剪切
          ret = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() - windowHeight) / 2,
            windowWidth, windowHeight);
          if (isRecycle && null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
          }
          bitmap = ret;
        }
      } else {
      /*
       * 处理横向滑动情况； 1.比较目标框和当前图片的高度，如果不一致,保持宽度比例不变，进行缩放;
			 * 2.如果缩放后宽度大于目标框的宽度，改为按目标框的宽度缩放；
			 */
        if (windowHeight != bitmap.getHeight()) {
          // Example: window 1080 by 600 and bitmap 1000 by 300 give factor 2.0 and width 2000,
          // which exceeds 1080, so the width-based branch scales by 1.08 to 1080 by 324 instead.
          float scaleSize = windowHeight * 1.0f / bitmap.getHeight();
          int newWidth = (int) (bitmap.getWidth() * scaleSize);
          if (newWidth > windowWidth) {// 需要缩放
            float fScale = windowWidth / (float) bitmap.getWidth();
            ret = Bitmap.createScaledBitmap(bitmap, windowWidth, (int) (bitmap.getHeight() * fScale), true);
            // When fScale is 1 the requested size equals the source size and createScaledBitmap
            // hands back the same instance, so recycling it would destroy the result.
            if (isRecycle && null != bitmap && fScale != 1.f && !bitmap.isRecycled()) {
              bitmap.recycle();
            }
            bitmap = ret;
          } else {
            ret = Bitmap.createScaledBitmap(bitmap, newWidth, windowHeight, true);
            if (isRecycle && null != bitmap && !bitmap.isRecycled()) {
              bitmap.recycle();
            }
            bitmap = ret;
          }
        }
      }
    } catch (OutOfMemoryError err) {
      L.w(err);
    }
    return bitmap;
  }

  /**
   * Rotates the bitmap by the file's EXIF orientation; the source is returned as is when no
   * rotation applies and is never recycled here.
   */
  public static Bitmap rotateByExif(Bitmap sourceBitmap, String fileName) {
    int rotation = BitmapUtils.getExifRotation(fileName);
    Bitmap rotatedBitmap = sourceBitmap;
    if (rotation != 0) {
      Matrix mat = new Matrix();
      int nSourceWidth = sourceBitmap.getWidth();
      int nSourceHeight = sourceBitmap.getHeight();
      mat.setRotate(rotation);
      rotatedBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, nSourceWidth,
        nSourceHeight, mat, true);
    }
    return rotatedBitmap;
  }

  /**
   * Decodes an image file reduced by a power of two until both sides are at most 1000 pixels. The
   * file is opened twice, once for the bounds and once for the pixels, and IOException propagates
   * to the caller.
   */
  public static Bitmap decodeWithinLimit(String filename) throws IOException {
    //首先解析出图片的尺寸
    BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(filename)));
    BitmapFactory.Options options = new BitmapFactory.Options();
    //仅仅解码边缘区域
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeStream(bis, null, options);
    bis.close();

    //得到缩小倍数
    int scale = 0;
    // Example: 3000 by 2000 needs shift 2 (750 by 500), so inSampleSize is 2^2 = 4.
    while (options.outWidth >> scale > 1000 || options.outHeight >> scale > 1000) {
      scale++;
    }

    bis = new BufferedInputStream(new FileInputStream(new File(filename)));
    options.inSampleSize = (int) Math.pow(2.0D, scale);
    options.inJustDecodeBounds = false;
    Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
    bis.close();

    return bitmap;
  }

  /**
   * Same two-pass power-of-two decode as decodeWithinLimit, with the caller's width and height as
   * the bounds; a bound of 0 or below keeps the loop going until the shifted dimension reaches 0.
   */
  public static Bitmap decodeFileWithin(String filename, int width, int height) throws IOException {
    //首先解析出图片的尺寸
    BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(filename)));
    BitmapFactory.Options options = new BitmapFactory.Options();
    //仅仅解码边缘区域
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeStream(bis, null, options);
    bis.close();

    //得到缩小倍数
    int scale = 0;
    while (options.outWidth >> scale > width || options.outHeight >> scale > height) {
      scale++;
    }

    bis = new BufferedInputStream(new FileInputStream(new File(filename)));
    options.inSampleSize = (int) Math.pow(2.0D, scale);
    options.inJustDecodeBounds = false;
    Bitmap bitmap = BitmapFactory.decodeStream(bis, null, options);
    bis.close();

    return bitmap;
  }

  /**
   * Writes the bitmap as a PNG at the given path, replacing any existing file and creating missing
   * parent folders. An invalid bitmap still leaves a new empty file, and every IO failure is only
   * logged.
   */
  public static void savePngFile(Bitmap photoBitmap, String saveFilename) {
    if (null == saveFilename || saveFilename.isEmpty())
      return;

    File filePic = new File(saveFilename);
    try {
      if (filePic.exists()) {
        FileUtils.deleteFile(filePic);
      }

      if (!filePic.getParentFile().exists()) {
        filePic.getParentFile().mkdirs();
      }

      // The file is created before the stream is opened, so the path exists even when compression
      // is skipped below.
      filePic.createNewFile();

    } catch (IOException e) {
      e.printStackTrace();
    }

    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(filePic);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }

    if (!isBitmapInvalid(photoBitmap) && fos != null) {
      photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }

    try {
      if (fos != null)
        fos.flush();
    } catch (IOException e) {
      e.printStackTrace();
    }
    try {
      if (fos != null)
        fos.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Compresses to JPEG in memory, lowering quality in steps of 5 until the data fits nMaxFileSize
   * bytes or quality reaches 5, then writes the bytes to the path in one go. The smallest result
   * at quality 5 is written even if it is still too large.
   */
  public static void saveBitmapJpeg(Bitmap bitmap, String saveFilename, int nMaxFileSize) {
    if (null == saveFilename || saveFilename.isEmpty())
      return;

    File filePic = new File(saveFilename);
    try {
      if (filePic.exists()) {
        FileUtils.deleteFile(filePic);
      }

      if (!filePic.getParentFile().exists()) {
        filePic.getParentFile().mkdirs();
      }

      filePic.createNewFile();

    } catch (IOException e) {
      e.printStackTrace();
    }


    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    int nOption = 100;
    bitmap.compress(Bitmap.CompressFormat.JPEG, nOption, baos);
    // Example: starting at 100, nineteen steps reach 5 and the loop stops there whatever the size.
    while (baos.toByteArray().length > nMaxFileSize) {
      baos.reset();
      nOption -= 5;

      if (nOption <= 5)
        nOption = 5;
      bitmap.compress(Bitmap.CompressFormat.JPEG, nOption, baos);

      if (nOption == 5)
        break;
    }


    try (FileOutputStream fos = new FileOutputStream(new File(saveFilename))) {
      fos.write(baos.toByteArray());
      fos.flush();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Rotates by the given degrees around the origin with bitmap filtering; the input is recycled
   * only when isRecycle is set and the rotation succeeded. On OutOfMemoryError the unrotated input
   * is returned.
   */
  public static synchronized Bitmap rotateBitmap(Bitmap bitmap, int orientation, boolean isRecycle) {
    Bitmap ret = null;
    try {
      final Matrix matrix = new Matrix();
      matrix.setRotate(orientation);
      ret = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      if (null != bitmap && isRecycle && !bitmap.isRecycled()) {
        bitmap.recycle();
      }
    } catch (OutOfMemoryError err) {
      ret = bitmap;
      L.w(err);
    }
    return ret;
  }

  /**
   * Stretches the bitmap to exactly width by height with filtering, ignoring its aspect ratio.
   */
  public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
    Bitmap bitmapNew = Bitmap.createScaledBitmap(bitmap, width, height, true);
    // The input is recycled unless it came back unscaled, so callers must not reuse it.
    if (bitmapNew != bitmap)
      bitmap.recycle();
    return bitmapNew;
  }

  /**
   * Encodes to PNG bytes in memory, optionally recycling the bitmap once encoding is done.
   */
  public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    // PNG is lossless, so the quality value has no effect on the output.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
    if (recycle)
      bitmap.recycle();

    byte[] result = baos.toByteArray();

    try {
      baos.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Sample size that keeps both decoded sides at least as large as requested, using the smaller of
   * the rounded side ratios. Example: 4000 by 3000 with a request of 1000 by 500 gives widthRatio
   * 4 and heightRatio 6, so 4. The decoder rounds non-power-of-two values down to a power of two.
   */
  public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    // Raw height and width of image
    final int height = options.outHeight;
    final int width = options.outWidth;
    L.d("%s calculateInSampleSize: %d, %d, %d, %d", "Util#", reqWidth, reqHeight, width, height);

    int inSampleSize = 1;

    if (height > reqHeight || width > reqWidth) {

      // Calculate ratios of height and width to requested height and width
      final int heightRatio = Math.round((float) height / (float) reqHeight);
      final int widthRatio = Math.round((float) width / (float) reqWidth);

      // Choose the smallest ratio as inSampleSize value, this will guarantee
      // a final image with both dimensions larger than or equal to the
      // requested height and width.
      inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
    }

    return inSampleSize;
  }

  /**
   * Sample size from the larger of the rounded side ratios, so the decoded image fits inside the
   * request. With 4000 by 3000 and 1000 by 500 it returns 6, where calculateInSampleSize gives 4.
   */
  public static int calculateSimpleSampleSize(BitmapFactory.Options options, int newWidth, int newHeight) {
    // Raw height and width of image
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;
    // figure out the proper sample size
    if (height > newHeight || width > newWidth) {
      final int sampleSizeHeight = Math.round((float) height / newHeight);
      final int sampleSizeWidth = Math.round((float) width / newWidth);
      inSampleSize = (sampleSizeHeight < sampleSizeWidth) ? sampleSizeWidth : sampleSizeHeight;
    }
    return inSampleSize;
  }

  /**
   * Returns a sample size from a pixel budget (lowerBound) and a minimum side length (upperBound),
   * either of which may be -1 to disable it. If both are set and the side limit is below the
   * budget limit, the budget wins.
   */
  private static int computeInitialSampleSize(BitmapFactory.Options opt, int minSideLen, int maxNumOfPixels) {
    double w = (double) opt.outWidth;
    double h = (double) opt.outHeight;
    // The lower bound is the smallest factor whose square divides the pixel count to within the
    // budget; the upper bound caps at 128 when no side limit is given.
    int lowerBound = maxNumOfPixels == -1 ? 1 : (int) Math.ceil(Math.sqrt(w * h / (double) maxNumOfPixels));
    int upperBound = minSideLen == -1 ? 128 : (int) Math.min(Math.floor(w / (double) minSideLen), Math.floor(h / (double) minSideLen));
    if (upperBound < lowerBound) {
      return lowerBound;
    } else {
      // With only a budget the lower bound is used, with a side limit the upper bound, and with
      // neither the image stays at 1.
      return maxNumOfPixels == -1 && minSideLen == -1 ? 1 : (minSideLen == -1 ? lowerBound : upperBound);
    }
  }

  /**
   * Rounds the initial sample size up to a power of two when it is 8 or less, and otherwise up to
   * the next multiple of 8. Example: 3 gives 4, 5 gives 8, 10 gives (17 / 8) * 8 = 16.
   */
  public static int computePowerOfTwoSampleSize(BitmapFactory.Options opts, int minSideLen, int maxNumOfPixels) {
    int size = computeInitialSampleSize(opts, minSideLen, maxNumOfPixels);

    int result;
    if (size <= 8) {
      for (result = 1; result < size; result <<= 1) {

      }
    } else {
      result = (size + 7) / 8 * 8;
    }
    return result;
  }

  /**
   * Compresses to JPEG at quality 80 and, if the result exceeds 1024 KB, retries once at 70; a
   * still-larger result is returned anyway. A null bitmap returns null.
   */
  public static byte[] compressToJpegBytes(Bitmap bitmap) {
    if (null == bitmap)
      return null;

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    int option = 80;
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

    // After the first pass option is 70, which is below 80, so a second oversized pass breaks out
    // of the loop.
    while (baos.toByteArray().length / 1024 > 1024) {
      if (option < 80)
        break;
      else
        option -= 10;

      baos.reset();

      bitmap.compress(Bitmap.CompressFormat.JPEG, option, baos);
    }

    byte[] bytes = baos.toByteArray();
    AppUtils2.closeQuietly(baos);

    return bytes;
  }

  /**
   * Crops from (targetX, targetY) to the bottom-right corner, then scales by factors computed from
   * the full bitmap size; 0 keeps that dimension. Example: 200 by 100 with targetX 50 and
   * scaleWidth 100 gives factor 0.5 and a 150-wide crop, so 75 by 100.
   */
  public static synchronized Bitmap scaleBitmap(Bitmap bm, int targetX, int targetY, int scaleWidth, int scaleHeight, boolean recycle) {
    int bmWidth = bm.getWidth();
    int bmHeight = bm.getHeight();
    scaleWidth = scaleWidth == 0 ? bmWidth : scaleWidth;
    scaleHeight = scaleHeight == 0 ? bmHeight : scaleHeight;
    float scaleFactorWidth = (float) scaleWidth / (float) bmWidth;
    float scaleFactorHeight = (float) scaleHeight / (float) bmHeight;

    Matrix matrix = new Matrix();
    matrix.postScale(scaleFactorWidth, scaleFactorHeight);

    // Offsets larger than the bitmap make the crop width or height 0 or negative, which
    // createBitmap rejects with IllegalArgumentException.
    Bitmap matrixBitmap = Bitmap.createBitmap(bm, targetX, targetY, bmWidth - targetX, bmHeight - targetY, matrix, true);
    if (recycle)
      bm.recycle();

    return matrixBitmap;
  }

  /**
   * Scales the whole bitmap according to nMode, treating 0 for either target as the bitmap's own
   * size, and optionally recycles the input afterwards.
   */
  public static synchronized Bitmap scaleBitmapMode(Bitmap bm, int scaleWidth, int scaleHeight, boolean recycle, int nMode) {
    int bmWidth = bm.getWidth();
    int bmHeight = bm.getHeight();
    scaleWidth = scaleWidth == 0 ? bmWidth : scaleWidth;
    scaleHeight = scaleHeight == 0 ? bmHeight : scaleHeight;
    float scaleFactorWidth = 1.f;
    float scaleFactorHeight = 1.f;
    // SCALE_FIT takes the smaller ratio: 400 by 200 into 100 by 100 gives min(0.25, 0.5) = 0.25,
    // so 100 by 50.
    if (nMode == SCALE_FIT) {
      float fScale = (scaleWidth / (float) bmWidth < scaleHeight / (float) bmHeight) ?
        (scaleWidth / (float) bmWidth) : (scaleHeight / (float) bmHeight);
      scaleFactorWidth = fScale;
      scaleFactorHeight = fScale;
    } else if (nMode == SCALE_FIXED) {
      scaleFactorWidth = (float) scaleWidth / (float) bmWidth;
      scaleFactorHeight = (float) scaleHeight / (float) bmHeight;
    }

    Matrix matrix = new Matrix();
    matrix.postScale(scaleFactorWidth, scaleFactorHeight);

    Bitmap matrixBitmap = Bitmap.createBitmap(bm, 0, 0, bmWidth, bmHeight, matrix, true);
    if (recycle)
      bm.recycle();

    return matrixBitmap;
  }


  /**
   * Copies the bitmap into a new ARGB_8888 bitmap with the same offset added to red, green and
   * blue; results are clamped to 0..255 and alpha is unchanged. Example: offset 20 turns (100,
   * 100, 100) into (120, 120, 120), and a negative offset darkens.
   */
  public static synchronized Bitmap addColorOffset(Bitmap bitmap, int offset, boolean bRecycle) {
    Bitmap newbmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas cv = new Canvas(newbmp);
    L.d("%s createMaskedBitmap: %d, %d", "Util#", bitmap.getWidth(), bitmap.getHeight());
    ColorMatrix cMatrix = new ColorMatrix();
    cMatrix.set(new float[]{
      1, 0, 0, 0, offset,
      0, 1, 0, 0, offset,
      0, 0, 1, 0, offset,
      0, 0, 0, 1, 0
    });
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
    cv.drawBitmap(bitmap, 0, 0, paint);

    if (bRecycle && !bitmap.isRecycled())
      bitmap.recycle();

    return newbmp;
  }

  /**
   * Rounds the corners of the bitmap scaled into roundWidth by roundHeight (0 keeps the source
   * size), then applies the colour offset of addColorOffset on top. On OutOfMemoryError it returns
   * the input unchanged and does not recycle it.
   */
  public static synchronized Bitmap roundCornerMasked(Bitmap bitmap, float fRoundPx, int colorOffset,
                                                      int roundWidth, int roundHeight, boolean bRecycle) {
    try {
      roundWidth = roundWidth == 0 ? bitmap.getWidth() : roundWidth;
      roundHeight = roundHeight == 0 ? bitmap.getHeight() : roundHeight;

      Rect rectOrig = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
      Rect rectRound = new Rect(0, 0, roundWidth, roundHeight);

      L.d("%s createRoundCornerAndMaskedBitmap: %d, %d", "Util#", bitmap.getWidth(), bitmap.getHeight());

      Bitmap output = Bitmap.createBitmap(roundWidth, roundHeight, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(output);
      canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      RectF rectF = new RectF(rectRound);
      // The rounded rectangle is drawn first so that SRC_IN keeps bitmap pixels only where that
      // shape is opaque, leaving the corners transparent.
      canvas.drawRoundRect(rectF, fRoundPx, fRoundPx, paint);
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
      canvas.drawBitmap(bitmap, rectOrig, rectRound, paint);
      ColorMatrix cMatrix = new ColorMatrix();
      cMatrix.set(new float[]{
        1, 0, 0, 0, colorOffset,
        0, 1, 0, 0, colorOffset,
        0, 0, 1, 0, colorOffset,
        0, 0, 0, 1, 0
      });
      Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint2.setColorFilter(new ColorMatrixColorFilter(cMatrix));
      // Draws the rounded result back onto itself through the offset filter, so each opaque pixel
      // ends up offset.
      canvas.drawBitmap(output, 0, 0, paint2);

      if (bRecycle && !bitmap.isRecycled())
        bitmap.recycle();

      return output;
    } catch (OutOfMemoryError err) {
      L.w(err);
      return bitmap;
    }
  }

  /**
   * Same rounded-corner masking as roundCornerMasked, without the colour offset and without
   * catching OutOfMemoryError.
   */
  public static synchronized Bitmap roundCornerBitmap(Bitmap bitmap, float fRoundPx,
                                                      int roundWidth, int roundHeight, boolean bRecycle) {
    roundWidth = roundWidth == 0 ? bitmap.getWidth() : roundWidth;
    roundHeight = roundHeight == 0 ? bitmap.getHeight() : roundHeight;

    Rect rectOrig = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    Rect rectRound = new Rect(0, 0, roundWidth, roundHeight);
    L.d("%s createRoundCornerBitmap: %d,%d ", "Util#", bitmap.getWidth(), bitmap.getHeight());

    Bitmap output = Bitmap.createBitmap(roundWidth, roundHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF rectF = new RectF(rectRound);
    canvas.drawRoundRect(rectF, fRoundPx, fRoundPx, paint);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, rectOrig, rectRound, paint);

    if (bRecycle && !bitmap.isRecycled())
      bitmap.recycle();

    return output;
  }

  /**
   * Decodes image bytes into ARGB_8888 with a sample size from calculateSimpleSampleSize, so the
   * result fits within the requested box.
   */
  @SuppressWarnings("deprecation")
  public static Bitmap decodeByteArraySampled(byte[] imageBytes, int reqWidth, int reqHeight) {
    long start = System.currentTimeMillis();
    BitmapFactory.Options opt = new BitmapFactory.Options();
    opt.inJustDecodeBounds = true; // 如果设置为true，只制作图片边界部分
    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, opt);
    opt.inSampleSize = calculateSimpleSampleSize(opt, reqWidth, reqHeight); // Calculate the simple scale size
    opt.inJustDecodeBounds = false;
    opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
    opt.inPurgeable = true;
    opt.inInputShareable = true;
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, opt);
  }

  /**
   * Decodes a file with at least the requested size on each side using calculateInSampleSize; an
   * OutOfMemoryError yields null.
   */
  public static synchronized Bitmap decodeSampledFromFile(String fileFullName, int reqWidth, int reqHeight) {
    // A zero request would make calculateInSampleSize divide by zero, so such calls return null up
    // front.
    if (0 == reqWidth || 0 == reqHeight)
      return null;

    Bitmap result = null;
    try {
      BitmapFactory.Options opt = new BitmapFactory.Options();
      opt.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(fileFullName, opt);
      opt.inSampleSize = calculateInSampleSize(opt, reqWidth, reqHeight);
      L.d("%s decodeSampledBitmapFromFileName inSampleSize: %d", "Util#", opt.inSampleSize);
      opt.inJustDecodeBounds = false;
      result = BitmapFactory.decodeFile(fileFullName, opt);
    } catch (OutOfMemoryError err) {
      L.w(err);
      result = null;
    }
    return result;
  }

  /**
   * Resource counterpart of decodeSampledFromFile, without the zero guard or an OutOfMemoryError
   * catch.
   */
  public static synchronized Bitmap decodeSampledResource(Resources resources, int resourceId,
                                                          int reqWidth, int reqHeight) {
    BitmapFactory.Options opt = new BitmapFactory.Options();
    opt.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(resources, resourceId, opt);
    opt.inSampleSize = calculateInSampleSize(opt, reqWidth, reqHeight);
    opt.inJustDecodeBounds = false;
    return BitmapFactory.decodeResource(resources, resourceId, opt);
  }

  /**
   * Scales an in-memory bitmap to thumbnail size keeping its aspect ratio and, with crop set, cuts
   * the centre to exactly extractWidth by extractHeight. The source is recycled when a new bitmap
   * replaces it. Null or non-positive arguments throw RuntimeException.
   */
  public static Bitmap extractThumbnail(Bitmap src, int extractHeight,
                                        int extractWidth, boolean crop) {
    if (src == null || extractHeight <= 0 || extractWidth <= 0) {
      throw new RuntimeException("");
    }
    Bitmap bitmap = src;
    L.d("extractThumbNail: round=" + extractWidth + "x" + extractHeight
      + ", crop=" + crop);
    double beY = src.getHeight() * 1.0 / extractHeight;
    double beX = src.getWidth() * 1.0 / extractWidth;
    L.d("extractThumbNail: extract beX = " + beX + ", beY = "
      + beY);
    try {
      // 计算图片缩放后的尺寸。
      int e_h, e_w;
      int orig_h = src.getHeight();
      int orig_w = src.getWidth();
      // Example: 400 by 800 into 100 by 100 gives beY 8 and beX 4; with crop the width is fitted
      // (100 by 200) so the height overflows for cropping, without crop the height is fitted (50
      // by 100).
      if (crop ? beY > beX : beY < beX) {
        e_w = extractWidth;
        e_h = (int) (e_w * 1.0 * src.getHeight() / src.getWidth());
      } else {
        e_h = extractHeight;
        e_w = (int) (e_h * 1.0 * src.getWidth() / src.getHeight());
      }
      L.i("bitmap required size=" + e_w + "x" + e_h + ", orig=" + orig_w
        + "x" + orig_h + ", sample=");
      L.i("bitmap decoded size=" + bitmap.getWidth() + "x"
        + bitmap.getHeight());
      final Bitmap b2 = Bitmap.createScaledBitmap(bitmap, e_w, e_h, true);
      // Only a distinct new bitmap replaces the source; an unchanged size returns the same
      // instance, which must not be recycled.
      if (b2 != null && b2 != bitmap) {
        bitmap.recycle();
        bitmap = b2;
      }
      if (crop) {
        // Centre crop offsets: for 100 by 200 cropped to 100 by 100, x = 0 and y = (200 - 100) >>
        // 1 = 50.
        final Bitmap b1 = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - extractWidth) >> 1,
          (bitmap.getHeight() - extractHeight) >> 1, extractWidth, extractHeight);
        if (null == b1)
          return bitmap;

        if (b1 != bitmap)
          bitmap.recycle();
        bitmap = b1;
        L.i("bitmap croped size=" + bitmap.getWidth() + "x"
          + bitmap.getHeight());
      }
    } catch (final OutOfMemoryError ex) {
      // On OutOfMemoryError the result is null, even though the source may already have been
      // recycled by then.
      L.e("decode bitmap failed: " + ex.getMessage());
      bitmap = null;
    }

    return bitmap;
  }

  /**
   * Create a centered bitmap of the thumbnail of a image file.
   * <p>
   * If the image file cannot be decoded, null is returned.
   *
   * @param imagePath   the full path of the image file
   * @param extractHeight the desired thumbnail height
   * @param extractWidth  the desired thumbnail width
   * @param crop        whether to crop the image to get the exact desired
   *                    width and height
   * @return the desired thumbnail bitmap
   */
  public static Bitmap extractThumbnailFromFile(String imagePath,
                                                int extractHeight, int extractWidth, boolean crop) {
    if (imagePath == null || imagePath.equals("") || extractHeight <= 0
      || extractWidth <= 0) {
      throw new RuntimeException("");
    }
    Bitmap bitmap = null;
    final BitmapFactory.Options opts = new BitmapFactory.Options();
    try {
      // first decode the bounds
      opts.inJustDecodeBounds = true;
      // With inJustDecodeBounds only the size fields are filled; a returned bitmap is not
      // expected, but one is recycled if it appears.
      bitmap = BitmapFactory.decodeFile(imagePath, opts);
      if (null != bitmap) {
        bitmap.recycle();
        bitmap = null;
      }

      L.d("extractThumbNail: round=" + extractWidth + "x" + extractHeight
        + ", crop=" + crop);
      final double beY = opts.outHeight * 1.0 / extractHeight;
      final double beX = opts.outWidth * 1.0 / extractWidth;
      L.d("extractThumbNail: extract beX = " + beX + ", beY = "
        + beY);
      // The initial sample size is the smaller ratio when cropping and the larger otherwise,
      // truncated to an integer.
      opts.inSampleSize = (int) (crop ? (beY > beX ? beX : beY)
        : (beY < beX ? beX : beY));

      // The sample size is at least 1 and then grows by 1 until the pixel count divided by it is
      // no more than 2764800. Example: 4000 by 3000 into 200 by 200 with crop gives beY 15 and beX
      // 20, so 15, and 12000000 / 15 = 800000 passes.
      if (opts.inSampleSize <= 1) {
        opts.inSampleSize = 1;
      }

      // 计算压缩尺寸大小
      while ((opts.outHeight * opts.outWidth / opts.inSampleSize) > 2764800) {
        opts.inSampleSize++;
      }

      int e_h, e_w;
      int orig_h = opts.outHeight;
      int orig_w = opts.outWidth;
      // Target size follows the same fit rules as extractThumbnail; in the example beY is not
      // above beX, so the height is fitted: 200 high and 4000 * 200 / 3000 = 266 wide, then
      // cropped from x = 33.
      if (crop) {
        if (beY > beX) {
          e_w = extractWidth;
          e_h = (int) (opts.outHeight * 1.0 * extractWidth / opts.outWidth);
        } else {
          e_h = extractHeight;
          e_w = (int) (opts.outWidth * 1.0 * extractHeight / opts.outHeight);
        }
      } else {
        if (beY >= beX) {
          e_h = extractHeight;
          e_w = (int) (opts.outWidth * 1.0 * extractHeight / opts.outHeight);
        } else {
          e_w = extractWidth;
          e_h = (int) (opts.outHeight * 1.0 * extractWidth / opts.outWidth);
        }
      }

      opts.inJustDecodeBounds = false;
      L.i("bitmap required size=" + e_w + "x" + e_h + ", orig=" + orig_w
        + "x" + orig_h + ", sample=" + opts.inSampleSize);

      bitmap = BitmapFactory.decodeFile(imagePath, opts);
      if (bitmap == null) {
        L.e("bitmap decode failed");
        return null;
      }

      L.i("bitmap decoded size=" + bitmap.getWidth() + "x"
        + bitmap.getHeight());

      // Scaling uses the original dimensions for the aspect ratio, so the decoded, sampled bitmap
      // is resized straight to the final thumbnail size.
      final Bitmap b2 = Bitmap.createScaledBitmap(bitmap, e_w, e_h, true);
      if (b2 != null && b2 != bitmap) {
        bitmap.recycle();
        bitmap = b2;
      }

      if (crop) {
        final Bitmap b1 = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - extractWidth) >> 1,
          (bitmap.getHeight() - extractHeight) >> 1, extractWidth, extractHeight);
        if (null == b1)
          return bitmap;

        if (b1 != bitmap)
          bitmap.recycle();
        bitmap = b1;
        L.i("bitmap croped size=" + bitmap.getWidth() + "x"
          + bitmap.getHeight());
      }
    } catch (final OutOfMemoryError ex) {
      L.e("decode bitmap failed: " + ex.getMessage());
      bitmap = null;
    }
    return bitmap;
  }

  /**
   * Draws the whole view into an ARGB_8888 bitmap of its measured size; an unmeasured view (size
   * 0) makes createBitmap throw, which is logged, and null is returned.
   */
  public static Bitmap drawViewToBitmap(View view) {
    Bitmap bitmap = null;
    try {
      bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
        view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bitmap);
      view.draw(canvas);
    } catch (final OutOfMemoryError ex) {
      L.e(ex);
    } catch (final Exception ex) {
      L.e(ex);
    }
    return bitmap;
  }

  /**
   * Draws the scroll view into a bitmap as wide as its children's measured widths added together
   * and as high as the view itself; failures are logged and give null.
   */
  public static Bitmap captureHorizontalScrollView(HorizontalScrollView view) {
    Bitmap bitmap = null;
    int width = 0;
    for (int i = 0; i < view.getChildCount(); i++) {
      width += view.getChildAt(i).getMeasuredWidth();
    }
    try {
      bitmap = Bitmap.createBitmap(width, view.getMeasuredHeight(),
        Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bitmap);
      view.draw(canvas);
    } catch (final OutOfMemoryError ex) {
      L.e(ex);
    } catch (final Exception ex) {
      L.e(ex);
    }
    return bitmap;
  }

  /**
   * Vertical counterpart of captureHorizontalScrollView: the width is the view's own and the
   * height is the children's measured heights added together.
   */
  public static Bitmap captureScrollView(ScrollView view) {
    Bitmap bitmap = null;
    int height = 0;
    for (int i = 0; i < view.getChildCount(); i++) {
      height += view.getChildAt(i).getMeasuredHeight();
    }
    try {
      bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height,
        Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bitmap);
      view.draw(canvas);
    } catch (final OutOfMemoryError ex) {
      L.e(ex);
    } catch (final Exception ex) {
      L.e(ex);
    }
    return bitmap;
  }

  /**
   * Draws the view into an RGB_565 bitmap of its measured size, without an alpha channel.
   */
  public static Bitmap captureViewRgb(View data) {
    Bitmap bitmap = null;

    // A zero dimension would make createBitmap throw, so unmeasured views return null straight
    // away.
    if (data.getMeasuredWidth() == 0 || data.getMeasuredHeight() == 0)
      return null;

    try {
      bitmap = Bitmap.createBitmap(data.getMeasuredWidth(), data.getMeasuredHeight()
        , Bitmap.Config.RGB_565);
      final Canvas canvas = new Canvas(bitmap);
      data.draw(canvas);
    } catch (final OutOfMemoryError ex) {
      L.e(ex);
    } catch (final Exception ex) {
      L.e(ex);
    }
    return bitmap;
  }

  /**
   * Decodes a file with a power-of-two sample size limited by both the smaller requested side and
   * the requested pixel count. With no positive request the options stay null and the file is
   * decoded at full size. Missing files return null.
   */
  @SuppressWarnings("deprecation")
  public static Bitmap decodeSampledFileObject(File fileObject, int reqWidth, int reqHeight) {
    if (null == fileObject || !fileObject.exists())
      return null;

    BitmapFactory.Options opt = null;
    if (reqWidth > 0 && reqHeight > 0) {
      opt = new BitmapFactory.Options();
      opt.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(fileObject.getPath(), opt);
      // Example: 4000 by 3000 with 400 by 300 gives lower bound ceil(sqrt(12000000 / 120000)) = 10
      // and upper bound min(13, 10) = 10, so 10, which rounds up to 16.
      opt.inSampleSize = computePowerOfTwoSampleSize(opt, Math.min(reqWidth, reqHeight), reqWidth * reqHeight);
      opt.inJustDecodeBounds = false;

      opt.inInputShareable = true;
      opt.inPurgeable = true;
    }

    try {
      return BitmapFactory.decodeFile(fileObject.getPath(), opt);
    } catch (OutOfMemoryError err) {
      err.printStackTrace();
      return null;
    }
  }

  /**
   * Draws the view into a screen-sized ARGB_8888 bitmap after laying it out at the origin with its
   * current size; parts outside the screen size are cut off.
   */
  public static Bitmap combineViewImage(View view) {
    Bitmap bitmap = Bitmap.createBitmap(AppUtils2.getScreenWidth(view.getContext()), AppUtils2.getScreenHeight(view.getContext())
      , Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    // Re-laying out at (0, 0) keeps the current size but moves the view to the origin, so it draws
    // from the bitmap's top-left corner.
    view.layout(0, 0, view.getWidth(), view.getHeight());
    L.d("combineImages: width: " + (view.getWidth()));
    L.d("combineImages: height: " + (view.getHeight()));

    view.draw(canvas);
    return bitmap;
  }

  /**
   * Same as combineViewImage but with the caller's height instead of the screen height.
   */
  public static Bitmap combineViewWithHeight(View view, int height) {
    Bitmap bitmap = Bitmap.createBitmap(AppUtils2.getScreenWidth(view.getContext()), height
      , Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    view.layout(0, 0, view.getWidth(), view.getHeight());
    L.d("combineImages: width: " + (view.getWidth()));
    L.d("combineImages: height: " + (view.getHeight()));

    view.draw(canvas);
    return bitmap;
  }

  /**
   * Same as combineViewWithHeight but in RGB_565, which halves the memory per pixel and drops
   * alpha.
   */
  public static Bitmap combineViewRgb565(View view, int height) {
    Bitmap bitmap = Bitmap.createBitmap(AppUtils2.getScreenWidth(view.getContext()), height
      , Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    view.layout(0, 0, view.getWidth(), view.getHeight());
    L.d("combineImages: width: " + (view.getWidth()));
    L.d("combineImages: height: " + (view.getHeight()));

    view.draw(canvas);
    return bitmap;
  }

  /**
   * Same drawing as the other combine methods into an RGB_565 bitmap of the caller's width and
   * height.
   */
  public static Bitmap combineViewSized(View view, int width, int height) {
    Bitmap bitmap = Bitmap.createBitmap(width, height
      , Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    view.layout(0, 0, view.getWidth(), view.getHeight());
    L.d("combineImages: width: " + (view.getWidth()));
    L.d("combineImages: height: " + (view.getHeight()));

    view.draw(canvas);
    return bitmap;
  }

  /**
   * File length in bytes narrowed to int; File.length gives 0 for a missing file.
   */
  public static int getFileSize(String path){
    File file = new File(path);
    return (int) file.length();
  }

  /** The names screens call these by. */
  public static Bitmap decodeFile(String filePath) {
    return decodeFileSafe(filePath);
  }

  public static Bitmap decodeSampled(String filePath, int wantedWidth, int wantedHeight) {
    return decodeFileSampled(filePath, wantedWidth, wantedHeight);
  }

  /**
   * Overloads are chosen by the argument's declared type at compile time, so a RecyclerView held
   * in a View variable goes to captureView and captures only the visible cache.
   */
  public static Bitmap fromView(RecyclerView view) {
    return captureRecyclerView(view);
  }

  public static Bitmap fromView(View view) {
    return captureView(view);
  }
}
