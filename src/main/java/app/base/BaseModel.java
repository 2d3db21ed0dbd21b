package app.base;

import app.model3.NovelDetail;

/** Base of the API's models: the id that identifies a model, whatever its own id field is called. */
public class BaseModel {
    private long id;
    private NovelDetail novels;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** The novel a model refers to; kept for old callers. */
    @Deprecated
    public NovelDetail getNovels() {
        return novels;
    }

    @Deprecated
    public void setNovels(NovelDetail novels) {
        this.novels = novels;
    }
}
