/*
 * RxJava Consumer that hands a server ApiResult to ReadingTimer.applyAlbumResult, along with the
 * local time, book id, chapter id and offset captured when the consumer was created.
 */
package app.reader;

import java.util.Date;


import app.net.ApiResult;
import io.reactivex.functions.Consumer;

public final class ProgressConsumer implements Consumer {

    public final ReadingTimer owner;

    public final Date localTime;

    public final long bookId;

    public final long chapterId;

    public final long offset;

    /**
     * The fourth argument, named offset, is stored as chapterId, and the fifth, named positon, is
     * stored as offset, so callers must pass the chapter id before the position.
     */
    public ProgressConsumer(ReadingTimer fragment, Date localTime, long bookId, long offset, long positon) {
        this.owner = fragment;
        this.localTime = localTime;
        this.bookId = bookId;
        this.chapterId = offset;
        this.offset = positon;
    }

    @Override
    public final void accept(Object serverResult) {
        owner.applyAlbumResult(
                localTime,
                bookId,
                chapterId,
                offset,
                (ApiResult) serverResult
        );
    }
}
