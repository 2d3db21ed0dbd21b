/*
 * A main-thread step that UpdateManager posts when merging or verifying a patch fails. It commits
 * the task's pending state and then submits the task to the shared InstallScheduler, in that
 * order.
 */
package app.update2;

import app.diffupdate.InstallScheduler;
import app.download2.DownloadTaskState;
import app.util.Logger2;

public class DownloadInstallTask implements Runnable {
    public final UpdateManager manager;
    public final DownloadTaskState info;

    public DownloadInstallTask(UpdateManager manager,DownloadTaskState info){
        this.manager = manager;
        this.info= info;
    }
    @Override
    public void run() {
        Logger2.log("DiffUpdate", "InstallMissionRunable() download 1");
        info.commitPending();
        InstallScheduler.getInstance().submit(info);
    }
}
