/*
 * A main-thread step that UpdateManager posts once a patch has been merged and the result has
 * passed verification. It hands the stored context and download task to ApkInstaller.install.
 */
package app.update2;

import android.content.Context;
import app.download2.DownloadTaskState;
import app.installer.ApkInstaller;
import app.util.Logger2;

public class InstallAfterMergeTask implements Runnable {
    public final UpdateManager manager;
    public final Context context;
    public final DownloadTaskState info;
    public InstallAfterMergeTask(UpdateManager manager,Context context,DownloadTaskState info){
        this.manager = manager;
        this.context = context;
        this.info = info;
    }
    @Override
    public void run() {
        Logger2.log("DiffUpdate", "InstallMissionRunable() install 2");
        ApkInstaller.install(context, info);
    }
}
