/*
 * Validates and sends chapter comments or dalvoria replies through DalvoriaRepository and drives
 * DalvoriaPublishActivity with sendSignal codes. It sends 3 before a request, 11 right after
 * subscribing, 4 when the request ends, and 12 after a success to close the page. A post lock from
 * BaseViewModel lets only one request run: it is taken before sending and released by every result
 * and error handler. On success the selected dalvoria is cleared, related cache entries are
 * removed asynchronously, and EventBus events announce the new content. It also acts as the
 * PanelStateListener that reports the keyboard height back as signal 0.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;

import app.model.DalvoriaItem;

import app.cache.CacheManager;

import app.event.model.NumericValue;
import app.event.model.PayloadValue;

import app.callback.PanelStateListener;

import org.json.JSONObject;

import app.reader.DalvoriaRepository;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.schedulers.Schedulers;

/**
 * Sends a chapter comment or a dalvoria reply and reports progress to the activity through signal
 * codes.
 */
public class DalvoriaPublishViewModel extends BaseViewModel implements PanelStateListener
{
    public final ObservableField<String> content = new ObservableField<>();
    /**
     * Bound by the layout to reflect whether the keyboard is shown.
     */
    public final ObservableBoolean isKeyBoardShow = new ObservableBoolean(false);

    /**
     * The layout binds both click listeners: close and send.
     */
    public View.OnClickListener closeClickListener = v -> onCloseClick(v);
    public View.OnClickListener dalvoriaClickListener = v -> onDalvoriaClick(v);


    @Override
    public void onPanelStateChanged(boolean shown, int height) {
        isKeyBoardShow.set(shown);
        // The height is boxed as an Integer because the activity casts the signal data back to
        // Integer for the spacer.
        sendSignal(0, "", Integer.valueOf(height));
    }

    /**
     * Removes the cached replies of one dalvoria, keyed by its id, off the calling thread.
     */
    private void clearReplyCache(final long tskId) {
        StringUtils.runAsync(() -> {
            // Per-dalvoria reply cache, removed off the calling thread.
            CacheManager.getCommonCache().remove("dalvoria.reply.tskkId." + tskId);
        });
    }

    /**
     * Runs on the io scheduler. On success it shows the server message, or the default text if
     * empty, then clears the selection and the chapter caches, posts the events, and sends 4 and
     * 12. On failure it shows the error and sends only 4, so the page stays open for another try.
     */
    private void onChapterPostResult(long chapterId, int row, ApiResult result) throws Exception {
        String msg = result.getMsg();
        if(result.isSuccess()) {
            JSONObject jsonResult = (JSONObject)result.getData();
            if(StringUtils.isEmpty(msg)) {
                ToastUtil.showSuccessRes(R.string.write_comment_success);
            } else {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            }

            clearSelectedDalvoria();
            clearChapterCache(chapterId);
            // PayloadValue 21 carries the commented row; NumericValue 2 carries the chapter id.
            EventBus.getDefault().post(new PayloadValue(21, row, null));
            EventBus.getDefault().post(new NumericValue(2, chapterId, null));
            sendSignal(4);
            sendSignal(12);
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            sendSignal(4);
        }
        // Releases the lock on both branches so another post can start.
        setPostLock(true);
    }

    /**
     * A failed request releases the lock and dismisses the dialog but keeps the page open.
     */
    private void onChapterPostError(Throwable throwable) throws Exception {
        ToastUtil.showError(StringUtils.getString(R.string.write_comment_failed));
        setPostLock(true);
        sendSignal(4);
        L.e(throwable);
    }



    /**
     * Same flow as the chapter result, except that it clears the reply cache and posts
     * PayloadValue 21 with row -1 and NumericValue 3 with the dalvoria id.
     */
    private void onDalvoriaPostResult(long tskId, ApiResult result) throws Exception {
        String msg = result.getMsg();
        if(result.isSuccess()) {
            if(StringUtils.isEmpty(msg)) {
                ToastUtil.showSuccessRes(R.string.write_comment_success);
            } else {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            }

            clearSelectedDalvoria();
            clearReplyCache(tskId);
            EventBus.getDefault().post(new PayloadValue(21, -1, null));
            EventBus.getDefault().post(new NumericValue(3, tskId, null));
            sendSignal(4);
            sendSignal(12);
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            sendSignal(4);
        }
        setPostLock(true);
    }


    private void onDalvoriaPostError(Throwable throwable) throws Exception {
        ToastUtil.showError(StringUtils.getString(R.string.write_comment_failed));
        setPostLock(true);
        sendSignal(4);
        L.e(throwable);
    }

    /**
     * Hides the keyboard before the page closes.
     */
    private void onCloseClick(View view) {
        sendSignal(11);
        sendSignal(12);
    }


    /**
     * A selected dalvoria goes to the reply path (signal 5, id in arg1), otherwise to a chapter
     * comment (signal 1). Negative ids send nothing.
     */
    private void onDalvoriaClick(View view) {
        DalvoriaItem item = DalvoriaRepository.getInstance().getDalvoria();
        if(item != null) {
            long tskId = item.getDalvoriaId();
            if(tskId >= 0) {
                sendSignal(5, (int)tskId, 0);
            }
        } else {
            sendSignal(1);
        }
    }



    /**
     * Checks run in order: empty text, chapter id ≤ 0, then row < 0. Each failure toasts and
     * returns without touching the lock; for example chapId 0 shows talk_chapid_null. If a post is
     * already running it returns silently.
     */
    public void postChapterComment(String content, final long chapId, final int row) {
        if(TextUtils.isEmpty(content)) {
            ToastUtil.showErrorRes(R.string.talk_cmt_null);
            return;
        }
        if(chapId <= 0) {
            ToastUtil.showErrorRes(R.string.talk_chapid_null);
            return;
        }
        if(row < 0) {
            ToastUtil.showErrorRes(R.string.talk_row_null);
            return;
        }
        // A true lock means no request is in flight.
        if(!isPostLock()) return;
        setPostLock(false);

        sendSignal(3);
        DalvoriaRepository.getInstance().addDalvoriaByChap(0, chapId, row, content)
                .observeOn(Schedulers.io())
                .subscribe(result -> onChapterPostResult(chapId, row, result)
                        , error -> onChapterPostError(error)
                        , () -> {

                        });
        // Sent right after subscribing, so the keyboard hides while the request is still running.
        sendSignal(11);
    }

    /**
     * Unlike the chapter path, id 0 is accepted here; only a negative tskId is rejected.
     */
    public void postDalvoriaReply(String content, final long tskId, long replyReplyId) {
        if(TextUtils.isEmpty(content)) {
            ToastUtil.showErrorRes(R.string.talk_cmt_null);
            return;
        }
        if(tskId < 0) {
            ToastUtil.showErrorRes(R.string.talk_tskkomiId_null);
            return;
        }
        if(!isPostLock()) return;
        setPostLock(false);

        sendSignal(3);
        DalvoriaRepository.getInstance().addDalvoriaReply(0, tskId, replyReplyId, content)
                .observeOn(Schedulers.io())
                .subscribe(result -> onDalvoriaPostResult(tskId, result)
                        , error -> onDalvoriaPostError(error)
                        , () -> {

                        });
        sendSignal(11);
    }


    /**
     * Drops both the chapter list and the hot list cache entries for the chapter.
     */
    public void clearChapterCache(final long chapId){
        StringUtils.runAsync(() -> {
            CacheManager.getCommonCache().remove("dalvoria.chapter." + chapId);
            CacheManager.getCommonCache().remove("dalvoria.hot.chapter." + chapId);
        });
    }

    @Override
    public void close() {
        super.close();
    }

    /**
     * Resets the repository's selected dalvoria so the next send goes to the chapter comment path.
     */
    public void clearSelectedDalvoria() {
        if(DalvoriaRepository.getInstance().getDalvoria() != null) {
            DalvoriaRepository.getInstance().setDalvoria(null);
        }
    }
}
