package app.util3;

/** Checks on file names and image urls. */
public class FileUtils2 {

    /** True when the path or url (its query and fragment aside) ends with ".gif", in any case. */
    public static boolean isGif(String path) {
        if (path == null) {
            return false;
        }
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return path.substring(0, end).toLowerCase().endsWith(".gif");
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
