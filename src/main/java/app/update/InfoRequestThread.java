/*
 * A one-shot background thread. It builds the update-info URL for a package and action through
 * UpdateInfoLauncher.buildInfoUrl and issues a single HTTP request to it, without using any
 * result.
 */
package app.update;

import android.content.Context;

import app.http.HttpTool;

public final class InfoRequestThread extends Thread {
    public final Context context;
    public final String packageName;
    public final String action;

    public InfoRequestThread(Context context, String packageName, String action) {
        this.context = context;
        this.packageName = packageName;
        this.action = action;
    }

    @Override
    public void run() {
        // Building the URL here keeps the version, MD5 and device lookups off the caller's thread.
        String infoUrl = UpdateInfoLauncher.buildInfoUrl(context, packageName, action);
        HttpTool httpTool = new HttpTool(false);
        httpTool.request(infoUrl);
    }
}
