package app.file;

import android.net.Uri;

import java.io.File;

/**
 * Converts between {@link File} and {@link Uri}.
 */
public interface FileUriConverter {

    /**
     * Each method is one direction of the File and Uri conversion.
     */
    Uri toUri(File file);

    File toFile(Uri uri);

}
