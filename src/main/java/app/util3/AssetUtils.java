package app.util3;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Unpacks files shipped in the app's assets. */
public class AssetUtils {

    /**
     * Unpacks the zip asset into destDir (a plain asset is copied there under its own name).
     * Returns false when the asset is missing or a file can't be written; entries pointing
     * outside destDir are skipped.
     */
    public static boolean copyAsset(Context context, String assetName, String destDir) {
        File dir = new File(destDir);
        dir.mkdirs();
        try (InputStream in = context.getAssets().open(assetName)) {
            if (!assetName.endsWith(".zip")) {
                write(in, new File(dir, assetName));
                return true;
            }
            String root = dir.getCanonicalPath() + File.separator;
            ZipInputStream zip = new ZipInputStream(in);
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                File target = new File(dir, entry.getName());
                if (!target.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    write(zip, target);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void write(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
