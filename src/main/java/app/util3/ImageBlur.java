/*
 * Blurs a bitmap with a stack blur done as two one-dimensional passes. The horizontal pass over
 * every row writes blurred channel values into three planar arrays. The vertical pass over every
 * column reads those arrays and writes the final colours back into the pixel buffer, which is then
 * copied into the bitmap. Each pass keeps a circular stack of 2·radius+1 samples and running
 * weighted sums, so the cost per pixel does not grow with the radius. Samples beyond the image
 * edges repeat the border pixel.
 */
package app.util3;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class ImageBlur {
    /**
     * Stack blur over the RGB channels; the alpha channel of each pixel is kept.
     * Returns null for a radius below 1.
     */
    public static Bitmap blurBitmap(Bitmap bmp, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        Bitmap bmv;
        // When reuse is allowed, the input bitmap itself is changed and returned. Otherwise a
        // mutable copy with the same config is made first, even when the radius turns out too
        // small to blur.
        if (canReuseInBitmap) {
            bmv = bmp;
        } else {
            bmv = bmp.copy(bmp.getConfig(), true);
        }
        if (radius < 1) {
            bitmap = null;
        } else {
            int w = bmv.getWidth();
            int h = bmv.getHeight();
            // Holds one ARGB int per pixel plus three planar channel arrays of the same size, so
            // memory use is about four ints per pixel.
            int[] pixels = new int[w * h];
            bmv.getPixels(pixels, 0, w, 0, 0, w, h);
            int wm = w - 1;
            int hm = h - 1;
            int wh = w * h;
            // div is the window width; radius 2 gives 5 samples.
            int div = (radius * 2) + 1;
            int[] r = new int[wh];
            int[] g = new int[wh];
            int[] b = new int[wh];
            int[] vmin = new int[Math.max(w, h)];
            // divsum is radius+1, and divsum2, its square, equals the sum of the triangular
            // weights: for radius 2, 1+2+3+2+1 = 9.
            int divsum = (div + 1) >> 1;
            int divsum2 = divsum * divsum;
            // Lookup table that turns a weighted channel sum into its average. The largest
            // possible sum is 255·divsum2, so 256·divsum2 entries cover it. For radius 1,
            // dv[4·200] is 200.
            int[] dv = new int[divsum2 * 256];
            for (int i = 0; i < dv.length; i++) {
                dv[i] = i / divsum2;
            }
            // Equivalent to new int[div][3]: a circular buffer holding the red, green and blue
            // values of each sample in the window.
            int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, div, 3);
            int r2 = radius + 1;
            int yi = 0;
            // yi walks every pixel in row-major order; yw is the index of the current row's first
            // pixel.
            int yw = 0;
            for (int y = 0; y < h; y++) {
                int rsum = 0;
                int gsum = 0;
                int bsum = 0;
                int rinsum = 0;
                int ginsum = 0;
                int binsum = 0;
                int routsum = 0;
                int goutsum = 0;
                int boutsum = 0;
                // Primes the window for this row. Column indices below 0 or above the last column
                // are clamped to the edge pixel, and each sample is weighted by radius+1 minus its
                // distance from the centre. outsum collects the left half including the centre,
                // and insum collects the right half.
                for (int i2 = -radius; i2 <= radius; i2++) {
                    int p = pixels[Math.min(wm, Math.max(i2, 0)) + yi];
                    int[] sir = stack[i2 + radius];
                    // The masks pull out the red, green and blue bytes; alpha is not read here.
                    sir[0] = (16711680 & p) >> 16;
                    sir[1] = (65280 & p) >> 8;
                    sir[2] = (p & 255) >> 0;
                    int rbs = r2 - Math.abs(i2);
                    rsum += sir[0] * rbs;
                    gsum += sir[1] * rbs;
                    bsum += sir[2] * rbs;
                    if (i2 > 0) {
                        rinsum += sir[0];
                        ginsum += sir[1];
                        binsum += sir[2];
                    } else {
                        routsum += sir[0];
                        goutsum += sir[1];
                        boutsum += sir[2];
                    }
                }
                int sp = radius;
                int i3 = 0;
                // Each step moves the window one pixel right: store the average, subtract the left
                // half, evict the oldest sample, load the incoming pixel into its slot and add it
                // to the right half, then move the new centre from insum to outsum.
                while (i3 < w) {
                    r[yi] = dv[rsum];
                    g[yi] = dv[gsum];
                    b[yi] = dv[bsum];
                    int rsum2 = rsum - routsum;
                    int gsum2 = gsum - goutsum;
                    int bsum2 = bsum - boutsum;
                    int[] sty = stack[((sp - radius) + div) % div];
                    int routsum2 = routsum - sty[0];
                    int goutsum2 = goutsum - sty[1];
                    int boutsum2 = boutsum - sty[2];
                    // The incoming column for each x depends only on x, so it is computed during
                    // the first row and reused for every later row.
                    if (y == 0) {
                        vmin[i3] = Math.min(i3 + radius + 1, wm);
                    }
                    int p2 = pixels[yw + vmin[i3]];
                    sty[0] = (16711680 & p2) >> 16;
                    sty[1] = (65280 & p2) >> 8;
                    sty[2] = (p2 & 255) >> 0;
                    int rinsum2 = rinsum + sty[0];
                    int ginsum2 = ginsum + sty[1];
                    int binsum2 = binsum + sty[2];
                    rsum = rsum2 + rinsum2;
                    gsum = gsum2 + ginsum2;
                    bsum = bsum2 + binsum2;
                    sp = (sp + 1) % div;
                    int[] sty2 = stack[sp % div];
                    routsum = routsum2 + sty2[0];
                    goutsum = goutsum2 + sty2[1];
                    boutsum = boutsum2 + sty2[2];
                    rinsum = rinsum2 - sty2[0];
                    ginsum = ginsum2 - sty2[1];
                    binsum = binsum2 - sty2[2];
                    yi++;
                    i3++;
                }
                yw += w;
            }
            // Runs the same sliding window down each column over the horizontally blurred arrays,
            // which completes the 2-D blur.
            for (int x = 0; x < w; x++) {
                int rsum3 = 0;
                int gsum3 = 0;
                int bsum3 = 0;
                int rinsum3 = 0;
                int ginsum3 = 0;
                int binsum3 = 0;
                int routsum3 = 0;
                int goutsum3 = 0;
                int boutsum3 = 0;
                // yp2 starts radius rows above the top, and Math.max clamps those samples to row
                // 0.
                int yp2 = (-radius) * w;
                for (int i4 = -radius; i4 <= radius; i4++) {
                    int yi2 = Math.max(0, yp2) + x;
                    int[] sir2 = stack[i4 + radius];
                    sir2[0] = r[yi2];
                    sir2[1] = g[yi2];
                    sir2[2] = b[yi2];
                    int rbs2 = r2 - Math.abs(i4);
                    rsum3 += r[yi2] * rbs2;
                    gsum3 += g[yi2] * rbs2;
                    bsum3 += b[yi2] * rbs2;
                    if (i4 > 0) {
                        rinsum3 += sir2[0];
                        ginsum3 += sir2[1];
                        binsum3 += sir2[2];
                    } else {
                        routsum3 += sir2[0];
                        goutsum3 += sir2[1];
                        boutsum3 += sir2[2];
                    }
                    // Stops advancing at the last row, so when the image is shorter than the
                    // window the lower samples repeat the bottom row. With h 2 and radius 2, the
                    // rows read are 0, 0, 0, 1, 1.
                    if (i4 < hm) {
                        yp2 += w;
                    }
                }
                int yi3 = x;
                int sp2 = radius;
                for (int y2 = 0; y2 < h; y2++) {
                    // Writing into pixels is fine here because this pass reads only r, g and b.
                    // The mask keeps the original top byte of each pixel.
                    pixels[yi3] = (pixels[yi3] & (-16777216)) | (dv[rsum3] << 16) | (dv[gsum3] << 8) | dv[bsum3];
                    int rsum4 = rsum3 - routsum3;
                    int gsum4 = gsum3 - goutsum3;
                    int bsum4 = bsum3 - boutsum3;
                    int[] sty3 = stack[((sp2 - radius) + div) % div];
                    int routsum4 = routsum3 - sty3[0];
                    int goutsum4 = goutsum3 - sty3[1];
                    int boutsum4 = boutsum3 - sty3[2];
                    // vmin now holds the pixel offset of the incoming row. It is computed during
                    // column 0 and reused by every later column.
                    if (x == 0) {
                        vmin[y2] = Math.min(y2 + r2, hm) * w;
                    }
                    int p3 = x + vmin[y2];
                    sty3[0] = r[p3];
                    sty3[1] = g[p3];
                    sty3[2] = b[p3];
                    int rinsum4 = rinsum3 + sty3[0];
                    int ginsum4 = ginsum3 + sty3[1];
                    int binsum4 = binsum3 + sty3[2];
                    rsum3 = rsum4 + rinsum4;
                    gsum3 = gsum4 + ginsum4;
                    bsum3 = bsum4 + binsum4;
                    sp2 = (sp2 + 1) % div;
                    int[] sty4 = stack[sp2];
                    routsum3 = routsum4 + sty4[0];
                    goutsum3 = goutsum4 + sty4[1];
                    boutsum3 = boutsum4 + sty4[2];
                    rinsum3 = rinsum4 - sty4[0];
                    ginsum3 = ginsum4 - sty4[1];
                    binsum3 = binsum4 - sty4[2];
                    yi3 += w;
                }
            }
            bmv.setPixels(pixels, 0, w, 0, 0, w, h);
            bitmap = bmv;
        }
        return bitmap;
    }
}
