package manager;

import org.json.JSONObject;

import app.model3.AuthorInfo;
import app.reader.AuthorFeedbackManager;
import io.reactivex.Observable;

/**
 * The author of a novel as the reader's footer shows it: read from the authors endpoint.
 */
public class AuthorManager {
    private static AuthorManager instance;

    public static synchronized AuthorManager getInstance() {
        if (instance == null) instance = new AuthorManager();
        return instance;
    }

    /** Emits the author's record; fields the server leaves out stay at their defaults. */
    public Observable<AuthorInfo> loadAuthorInfo(long authorId, long novelId) {
        return AuthorFeedbackManager.getInstance().getAuthorBrief(authorId).map(result -> {
            JSONObject json = result.getData() instanceof JSONObject ? (JSONObject) result.getData() : new JSONObject();
            AuthorInfo info = new AuthorInfo();
            info.setAuthorId((int) authorId);
            info.setAuthorName(json.optString("authorName"));
            info.setAvatar(json.optString("avatar"));
            info.setIntroduce(json.optString("introduce"));
            info.setAccountId(json.optLong("accountId"));
            return info;
        });
    }
}
