/*
 * A process-wide singleton that drives app updates. install starts one worker thread on first use
 * and queues an InstallMission on each call. That mission either merges a patch through
 * mergeAndInstall or verifies the file and installs it directly. mergeAndInstall merges the patch
 * and verifies the result. It then posts DownloadInstallTask if either step failed, or
 * InstallAfterMergeTask if both succeeded, to the main-thread handler. getHandler exposes that
 * same handler to the missions.
 */
package app.update2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.diffupdate.PatchVerifier;
import app.download2.DownloadTaskState;
import app.patch.PatchMerger;
import app.update.UpdateInfoLauncher;
import app.util.Logger2;
import app.worker.WorkerThread;

/**
 * 功能描述:集中管理应用更新逻辑的核心类
 * ====================================================*/
public class UpdateManager {

    /** 单例管理器实例 */
    private static UpdateManager manager = new UpdateManager();

    /** 主线程的事件处理器，用于异步触发任务 */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 顺序执行队列 */
    public WorkerThread installThread = null;

    /**
     * 功能描述:获取UpdateManager实例
     *
     * <blockquote>
     * <pre>
     *     获取UpdateManager实例
     * </pre>
     * </blockquote>
     */
    public static UpdateManager getInstance() {
        return manager;
    }

    /**
     * <pre>
     *     安装下载完毕的APK文件
     * </pre>
     *
     * @param context 上下文
     * @param info 下载任务
     * @see #mergeAndInstall(Context, DownloadTaskState)
     */
    public void install(Context context, DownloadTaskState info) {
        // The worker is created on the first call and reused afterwards, so missions run one at a
        // time in the order they were queued.
        if(installThread==null){
            installThread = new WorkerThread("install_thread");
            installThread.start();;
        }
        installThread.enqueue(new InstallMission(this,context, info));
        // The start notice is shown only when the task has a non-empty title. It appears as soon
        // as the mission is queued, before the mission runs.
        if(!TextUtils.isEmpty(info.title)) {
            UpdateInfoLauncher.showInstallStartInfo(context, info.title);
        }
    }

    /**
     * <p>合并增量升级的补丁包 </p>
     *
     * @see ApkInstaller#install(Context, DownloadTaskState)
     *
     * @see #install(Context, DownloadTaskState)
     */
    public void mergeAndInstall(Context context, DownloadTaskState info) {
        final DownloadTaskState i = info;
        Logger2.log("DiffUpdate","mergeApk run() begin "+this.hashCode());
        boolean ok2 = false;
        // Both merging and verification must succeed. When merging fails, verification is skipped
        // and ok2 stays false.
        if (PatchMerger.getInstance().merge(i)) {
            Logger2.log("DiffUpdate","mergeApk merge ok ");
            PatchVerifier.getInstance();
            if (PatchVerifier.verify(i)) {
                Logger2.log("DiffUpdate","mergeApk check ok 2 ");
                ok2 = true;

            }
        }
        // Either branch runs its next step on the main thread, not on the worker thread that
        // called this method.
        if (!ok2) {
            // 合并失败则重新下载
            mainHandler.post(new DownloadInstallTask(this,info));
        } else {
            mainHandler.post(new InstallAfterMergeTask(this,context, info));
        }
    }

    /**
     * A static accessor, so that missions in this package post to the same main-thread handler.
     */
    public static Handler getHandler(UpdateManager manager){
        return manager.mainHandler;
    }
}
