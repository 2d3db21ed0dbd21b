/*
 * Holds an app's identity and download metadata, filled from JSON by parseJson; getKey is for
 * subclasses such as UpdateInfo to define.
 */
package appupdate;

import android.text.TextUtils;

import app.logging.Logger2;

import org.json.JSONObject;

public class AppInfo {
    public long id;
    public String packageName;
    public String name = "";

    public String downloadUrl;
    public String logoUrl;
    public String apkMd5;

    public long size;

    /**
     * The base version returns null after Logger2.check(false).
     */
    public String getKey() {
        Logger2.check(false);
        return null;
    }

    public boolean parseJson(JSONObject json) {
        downloadUrl = json.optString("down_url");
        // optString yields an empty string for a missing key, so download_url is read only when
        // down_url is absent or empty.
        if (TextUtils.isEmpty(downloadUrl)) {
            downloadUrl = json.optString("download_url");
        }

        logoUrl = json.optString("logo_url");
        apkMd5 = json.optString("apk_md5");
        size = json.optLong("size");
        packageName = json.optString("apkid");
        id = json.optLong("id");
        name = json.optString("name");
        return true;
    }
}
