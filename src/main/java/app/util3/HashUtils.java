/*
 * Computes MD5 digests of strings or of Base64-decoded bytes, renders them as lowercase hex, and
 * converts hex text back to bytes. There are two hex encoders that give the same output.
 * bytesToHex looks each nibble up in a table, and digestToHex formats each nibble with
 * Integer.toHexString; both produce two characters per byte. The string digests differ in charset
 * and in what they return when they fail. md5 hashes UTF-8 bytes, while md5Hash uses the platform
 * default charset and returns null for null input.
 */
package app.util3;

import android.util.Base64;

import com.pridevik.L;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    private final static String[] hexDigits = {"0", "1", "2",
            "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String bytesToHex(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            int n = b[i];
            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255. For example, byte
            // -1 becomes 255, which gives d1=15, d2=15 and the text "ff".
            if (n < 0) n += 256;
            int d1 = n / 16;
            int d2 = n % 16;
            resultSb.append(hexDigits[d1] + hexDigits[d2]);
        }
        return resultSb.toString();
    }


    public static String md5(String origin) {
        String resultString = null;
        try {
            // resultString holds the input until the digest succeeds, so an exception after this
            // line returns the input text. A null origin throws here and returns null.
            resultString = new String(origin);
            MessageDigest md = MessageDigest
                    .getInstance("MD5");
            resultString = bytesToHex(md.digest(resultString
                    .getBytes("UTF-8")));
        } catch (Exception ex) {
        }
        return resultString;
    }

    public static String md5OfBase64(String base64String) {
        byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);

        String resultString = null;
        try {

            MessageDigest md = MessageDigest
                    .getInstance("MD5");
            resultString = bytesToHex(md.digest(bytes));
        } catch (Exception ex) {
            L.e("Exception while md5 base64String", ex);
        }
        return resultString;
    }


    private static String digestToHex(MessageDigest md) {

        StringBuilder hexString = new StringBuilder();
        for (byte aMessageDigest : md.digest()) {
            // Masking each shifted nibble with 0xf removes the sign extension of negative bytes.
            // For example, (byte)0xA5 appends "a" and then "5".
            hexString.append(Integer.toHexString((aMessageDigest >> 4) & 0xf));
            hexString.append(Integer.toHexString(aMessageDigest & 0xf));
        }
        return hexString.toString();
    }

    public static String md5Hash(String md5) {

        if (md5 == null) return null;
        String hash = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(md5.getBytes());
            hash = digestToHex(md);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hash;
    }

    /**
     * hex转byte数组
     */
    public static byte[] hexToBytes(String hex) {
        // Odd-length input returns null. An even-length string yields one byte per character pair,
        // and an empty string yields an empty array.
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length() - 1; i += 2) {
            char c0 = hex.charAt(i);
            char c1 = hex.charAt(i + 1);
            int c0i = Character.toLowerCase(c0);
            int c1i = Character.toLowerCase(c1);
            // Digits map by subtracting '0'. Anything above '9' is treated as a letter after
            // lowercasing, so 'B' becomes 11.
            if (c0i <= '9') {
                c0i -= '0';
            } else {
                c0i -= 'a';
                c0i += 10;
            }
            c0i = c0i << 4;
            if (c1i <= '9') {
                c1i -= '0';
            } else {
                c1i -= 'a';
                c1i += 10;
            }
            c0i = c0i + c1i;
            // Values 128..255 are moved into the signed byte range. For example, "ff" gives 255 -
            // 255 - 1 = -1.
            if (c0i > 0x7F) {
                c0i = c0i - 0xFF - 1;
            }
            b[i / 2] = (byte) c0i;
        }
        return b;
    }
}
