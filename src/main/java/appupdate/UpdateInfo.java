/*
 * Extends AppInfo with version and signature fields read from the same JSON, and builds a key from
 * package and version.
 */
package appupdate;

import org.json.JSONObject;

public class UpdateInfo extends AppInfo {
    public int versionCode;
    public String versionName;
    public String signatureMd5;

    @Override
    public String getKey() {
        // E.g. package "a.b" with versionCode 12 gives "a.b12".
        return packageName + versionCode;
    }

    @Override
    public boolean parseJson(JSONObject json) {
        super.parseJson(json);
        versionCode = json.optInt("version_code");
        versionName = json.optString("version_name");
        signatureMd5 = json.optString("signature_md5");
        return true;
    }
}
