// Stand-in backend for tests and the start runner: paths found on the job tests' paths — a system tag's
// page header (GET systags/{sysTagId}) and the real-name token the profile's real-name check requests.
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

import stubserver.StandInServer.ApiError;

final class JobPathRoutes {

    private JobPathRoutes() {
    }

    static void register(StandInServer s, Store st) {
        // A system tag with the number of novels carrying it (the tag page's "N本作品").
        s.route("GET", "systags/{sysTagId}", r -> {
            long sysTagId = r.pathLong("sysTagId");
            JSONArray tags = (JSONArray) st.statics.get("systags");
            for (int i = 0; tags != null && i < tags.length(); i++) {
                JSONObject tag = tags.optJSONObject(i);
                if (tag.optLong("sysTagId") == sysTagId) {
                    int count = 0;
                    for (JSONObject novel : st.novels.values()) {
                        JSONArray novelTags = novel.optJSONObject("expand").optJSONArray("sysTags");
                        for (int j = 0; novelTags != null && j < novelTags.length(); j++) {
                            count += novelTags.optJSONObject(j).optLong("sysTagId") == sysTagId ? 1 : 0;
                        }
                    }
                    return Store.obj("sysTagId", sysTagId, "tagName", tag.optString("tagName"), "novelCount", count, "imageUrl", "");
                }
            }
            throw new ApiError(404, 404, "标签不存在");
        });
        // The token of Aliyun's real-name check, kept as record "realNameToken".
        s.route("GET", "ali/real/name/auth/token", r -> {
            JSONObject token = Store.obj("verifyToken", "vt" + st.nextId(), "bizId", "biz" + st.nextId());
            st.records.add(Store.obj("kind", "realNameToken", "accountId", r.requireAccount(), "time", Store.now(), "body", token));
            return token;
        });
    }
}
