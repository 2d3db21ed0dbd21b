/*
 * Describes one image to compress: its source path, the output path once one is produced, and
 * whether it was compressed. Instances come only from fromUri or fromPath; outputPath stays null
 * and compressed stays false until they are set.
 */
package image.compress;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {

    private String sourcePath;
    private String outputPath;
    private boolean compressed;

    private ImageItem(Uri uri) {
        // Keeps only the URI's path component; the scheme and authority are dropped.
        this.sourcePath = uri.getPath();
    }

    private ImageItem(String path) {
        this.sourcePath = path;
    }

    public static ImageItem fromUri(Uri uri) {
        return new ImageItem(uri);
    }

    public static ImageItem fromPath(String path) {
        return new ImageItem(path);
    }

    public String getOutputPath() {
        return outputPath;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }
}
