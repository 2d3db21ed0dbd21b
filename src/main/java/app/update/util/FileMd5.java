/*
 * Finds the package's APK through PackageManager's sourceDir and streams the file through MD5 in 8
 * KB chunks. The 16 digest bytes are then written as 32 hex characters.
 */
package app.update.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * The MD5 of an installed package's APK, in lower-case hex; "" when it cannot be read.
 */
public final class FileMd5 {

    private FileMd5() {
    }

    public static String getApkMd5(Context context, String packageName) {
        try {
            String path = context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir;
            MessageDigest digest = MessageDigest.getInstance("MD5");
            try (InputStream in = new FileInputStream(path)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    digest.update(buffer, 0, n);
                }
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two padded characters: 10 becomes "0a", and a negative byte
                // such as -1 becomes "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | java.io.IOException | java.security.NoSuchAlgorithmException e) {
            // This covers an unknown package, a failed read or a missing MD5 provider.
            return "";
        }
    }
}
