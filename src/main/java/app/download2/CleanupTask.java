/*
 * AsyncTask that runs the given cleaner's file deletion off the main thread and returns no result.
 */
package app.download2;

import android.os.AsyncTask;

public class CleanupTask extends AsyncTask<Void, Void, Void>
{
    public final ApkCacheCleaner cleaner;

    public CleanupTask(ApkCacheCleaner cleaner)
    {
        this.cleaner = cleaner;
    }

    @Override
    public Void doInBackground(Void... params)
    {
        ApkCacheCleaner.runCleanup(cleaner);
        return null;
    }
}
