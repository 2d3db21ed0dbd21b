package app.permission;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives the selected files as URI and path lists, neither null.
 */
public interface UriSelectListener {
    void onFilesSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
