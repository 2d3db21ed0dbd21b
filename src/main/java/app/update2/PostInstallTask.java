/*
 * A main-thread step posted by InstallMission after a file that is not a patch passes
 * verification. It installs using the mission's context and task, which are read when the step
 * runs.
 */
package app.update2;

import app.installer.ApkInstaller;
import app.util.Logger2;

public class PostInstallTask implements Runnable {
    public final InstallMission mission;

    public PostInstallTask(InstallMission mission){
        this.mission = mission;
    }
    @Override
    public void run() {
        Logger2.log("DiffUpdate", "InstallMissionRunable() install 3");
        ApkInstaller.install(mission.context, mission.info);
    }


}
