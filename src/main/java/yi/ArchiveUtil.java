/*
 * Writes a list of files into one zip archive, and gzip-compresses or decompresses byte arrays
 * held fully in memory.
 */
package yi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ArchiveUtil {
    public static void zipFiles(List<File> srcFiles, List<String> entryNames, String zipFile) throws IOException {
        ZipOutputStream os = new ZipOutputStream(new FileOutputStream(zipFile));
        byte[] buf = new byte[1024];
        for (int i = 0; i < srcFiles.size(); i++) {
            FileInputStream is = new FileInputStream(srcFiles.get(i));
            // The explicit name is used only when entryNames is non-null, has an element at i and
            // that element is non-null. For example, three files with a one-element list give
            // files two and three their own file names.
            ZipEntry entry = new ZipEntry(entryNames == null || i >= entryNames.size() || entryNames.get(i) == null ? srcFiles.get(i).getName() : entryNames.get(i));
            // putNextEntry closes any previous entry, and two entries with the same name make it
            // throw.
            os.putNextEntry(entry);
            int len = 0;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            os.flush();
            is.close();
        }
        // Closing writes the archive's central directory, so the file is incomplete until this
        // returns.
        os.close();
    }

    public static byte[]gzipCompress(byte[]src)throws IOException{
        ByteArrayOutputStream dst = new ByteArrayOutputStream();
        GZIPOutputStream out = new GZIPOutputStream(dst);
        out.write(src);
        // close finishes the stream and writes the gzip trailer, so it must come before
        // toByteArray.
        out.close();
        return dst.toByteArray();
    }
    public static byte[]gzipDecompress(byte[]src)throws  IOException{
        ByteArrayOutputStream dst = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(src);
        GZIPInputStream gzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int n;
        while ((n =gzip.read(buffer)) >= 0){
            dst.write(buffer,0,n);
        }
        gzip.close();
        return dst.toByteArray();
    }
}
