/*
 * Fresco postprocessor that reshapes wide images. When the width exceeds 1.15 times the height,
 * the right half is stacked above the left half in a new bitmap that is half as wide and twice as
 * tall. Other images go through the base class unchanged, and the cache key ties each result to
 * the url.
 */
package app.model;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

public class ImageSplitPostprocessor extends BasePostprocessor {
    private String url ;
    public ImageSplitPostprocessor(String url) {
        this.url = url;
    }
    @Override
    public CacheKey getPostprocessorCacheKey() {
        // Appending split keeps these cached results apart from unprocessed ones for the same url;
        // url must not be null.
        return new SimpleCacheKey(url.concat("split"));
    }
    @Override
    public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
        final int w = sourceBitmap.getWidth();
        final int h = sourceBitmap.getHeight();
        CloseableReference<Bitmap> reference;
        // 判断图片的宽是否超过高
        if (w > h * 1.15) {
            // 宽度超过高度的1.15倍，视为长图
            // 新建一张宽为一半、高为两倍的bitmap存放拼接结果
            reference = bitmapFactory.createBitmap(w/2, 2*h, Bitmap.Config.RGB_565);
            Bitmap result = null;
            try {
                result = reference.get();
                // 按次序读取分割后的图像存储到result中
                final int intHeight = h/20;

                // Each strip is h/20 rows tall, and the remainder is copied separately; for
                // example, h 1003 gives 50-row strips and a 3-row tail.
                final int deltaHeight = h - intHeight*20;
                // 创建长度适中的一块缓冲区
                int[] pixBuffer = new int[w * (deltaHeight > intHeight? deltaHeight : intHeight)];
                int targetYOffset = 0;
                for(int i=1; i>=0; --i) {
                    // i 为 1 时取右半边，为 0 时取左半边
                    for(int j=0;j!=20;++j) {
                        // j 是条带序号，长图按高度分成20行
                        sourceBitmap.getPixels(pixBuffer,0,w,i*w/2,j % 20 * intHeight,w/2,intHeight);

                        result.setPixels(pixBuffer,0,w,0,targetYOffset + j % 20 * intHeight,w/2,intHeight);
                    }
                    if(deltaHeight > 0) {
                        // 余下不足一行的部分
                        sourceBitmap.getPixels(pixBuffer,0,w,i*w/2,20*intHeight,w/2,deltaHeight);
                        result.setPixels(pixBuffer,0,w,0,targetYOffset + 20 * intHeight,w/2,deltaHeight);
                    }
                    targetYOffset+=h;
                }
                // A clone is returned because the finally block closes the original reference; the
                // caller owns the clone.
                return CloseableReference.cloneOrNull(reference);
            } finally {
                CloseableReference.closeSafely(reference);
            }
        } else {
            return super.process(sourceBitmap, bitmapFactory);
        }
    }
}
