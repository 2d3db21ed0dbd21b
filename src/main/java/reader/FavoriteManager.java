package reader;

import app.reader.NovelCacheManager;
import app.reader.PocketManager;
import io.reactivex.Observable;

/**
 * Favoriting a novel, i.e. putting it on the shelf, for the chat reader.
 */
public class FavoriteManager {
    private static FavoriteManager instance;

    public static synchronized FavoriteManager getInstance() {
        if (instance == null) instance = new FavoriteManager();
        return instance;
    }

    /** Puts the novel on the default novel shelf (callers pass count 1); emits whether that succeeded. */
    public Observable<Boolean> collect(long novelId, int count) {
        return PocketManager.getInstance().addNovelToPocket(-1L, novelId, PocketManager.TYPE_NOVEL)
                .map(result -> result.isSuccess());
    }

    /** Loads the novel again (from the server once the stored copy is stale), so changed counts show. */
    public void refreshNovel(long novelId) {
        NovelCacheManager.getInstance().loadNovel(novelId).subscribe(novel -> { }, Throwable::printStackTrace);
    }
}
