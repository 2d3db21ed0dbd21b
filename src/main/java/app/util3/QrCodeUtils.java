/*
 * Encodes text as a QR code with zxing, asking for UTF-8 and the given quiet zone. It then copies
 * each cell of the size by size matrix into a row-major pixel array, which becomes an ARGB bitmap.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/** Draws QR codes (black on white) with zxing. */
public class QrCodeUtils {

    public static Bitmap createQrCode(String content, int size) {
        // A quiet zone of one module is the default.
        return createQrCode(content, size, 1);
    }

    /** A size x size bitmap with the given quiet-zone margin (in modules); null when encoding fails. */
    public static Bitmap createQrCode(String content, int size, int margin) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Row y starts at y * size, so with size 200 the cell (3, 1) lands at index 203.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            // Encoder errors and rejected arguments both end here, so callers must handle null.
            return null;
        }
    }

    public static Bitmap generateQrCode(String content, int size, int margin) {
        return createQrCode(content, size, margin);
    }
}
