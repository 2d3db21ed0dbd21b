/*
 * Deletes APK files from the download directory on a background thread. startCleanup creates a
 * CleanupTask, whose doInBackground calls the static runCleanup, which reaches the private
 * deleteApkFiles. One shared instance keeps the last task, so a new run starts only when no
 * earlier one is pending or running.
 */
package app.download2;

import storage.PathProvider;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;

public class ApkCacheCleaner
{
    private AsyncTask task;
    private static ApkCacheCleaner sInstance = new ApkCacheCleaner();

    public static ApkCacheCleaner getInstance()
    {
        return sInstance;
    }

    public static void runCleanup(ApkCacheCleaner cleaner)
    {
        cleaner.deleteApkFiles();
    }

    private AsyncTask createCleanupTask()
    {
        return new CleanupTask(this);
    }

    private void deleteApkFiles()
    {
        String dirPath = PathProvider.getInstance().getDownloadPath();
        File dir = new File(dirPath);

        try {
            if (dir.exists()) {
                // listFiles returns null when the path is not a readable directory, hence the null
                // check; only top-level entries are scanned.
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        if (file.exists()
                                && !TextUtils.isEmpty(file.getName())
                                && file.getName().endsWith("apk")) {

                            file.delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startCleanup()
    {
        // An AsyncTask can execute only once, so a fresh task is created for every run.
        if (task == null || task.getStatus() == AsyncTask.Status.FINISHED) {
            task = createCleanupTask();
            task.execute(new Void[0]);
        }
    }
}
