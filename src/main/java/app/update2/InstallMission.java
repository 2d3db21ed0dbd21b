/*
 * An install job queued on UpdateManager's worker thread. A patch file is handed to
 * mergeAndInstall. Any other file is verified, and only a file that passes is installed, through a
 * PostInstallTask posted to the main-thread handler. Two missions are equal when both hold a task
 * and those tasks have the same url.
 */
package app.update2;

import app.diffupdate.PatchVerifier;
import android.content.Context;
import app.download2.DownloadTaskState;
import app.util.Logger2;

public class InstallMission implements Runnable{
    public final UpdateManager manager;

    public Context context;
    public DownloadTaskState info;

    public InstallMission(UpdateManager manager,Context context,DownloadTaskState info){
        this.manager = manager;
        this.context = context;
        this.info = info;
        Logger2.log("DiffUpdate", "InstallMissionRunable() "+hashCode());
    }
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof InstallMission)){
            return false;
        }
        if(info==null || ((InstallMission) obj).info==null){
            return false;
        }
        DownloadTaskState i = ((InstallMission) obj).info;
        return info.url.equals(i.url);
    }

    // Equal missions share the url, so they share this hash.
    @Override
    public int hashCode() {
        return info==null ? 0 : java.util.Objects.hashCode(info.url);
    }

    @Override
    public void run() {
        //  增量包合并任务
        if (info.hasFilePath() && (info.fileName.endsWith(".patch") || info.fileName.endsWith(".patch2"))) {
            // The file goes here when a path is present and the name ends in .patch or .patch2.
            // For example, app.patch2 is merged, while app.apk goes to verification.
            manager.mergeAndInstall(context, info);
        } else {
            boolean ok2 = false;
            PatchVerifier.getInstance();
            // When the check fails, the mission ends here and nothing is posted.
            if (PatchVerifier.verify(info)) {
                ok2 = true;
            }
            if (ok2) {
                // Installation runs on the main looper, not on this worker thread.
                UpdateManager.getHandler(manager).post(new PostInstallTask(this));
            }
            
        }
    }
    
}
