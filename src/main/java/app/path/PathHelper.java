package app.path;

import android.graphics.Matrix;
import android.graphics.Path;

import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;

/** SVG path data to android Paths, and scaled copies of them. */
public class PathHelper {

    /** The path of SVG path data such as "M0,0 L10,10 Z". */
    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    /** Copies of the paths scaled about the origin; the originals stay as they are. */
    public static List<Path> scalePaths(float scaleX, float scaleY, List<Path> paths, List<String> pathStrings) {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        List<Path> scaled = new ArrayList<>(paths.size());
        for (Path path : paths) {
            Path copy = new Path(path);
            copy.transform(matrix);
            scaled.add(copy);
        }
        return scaled;
    }
}
