// Stand-in for Luban's OnCompressListener (top.zibin:Luban, not served): told, on the main thread,
// when compression starts, of each resulting file and of a failure.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
