/*
 * Wraps the author help-and-feedback endpoints of AuthorApi as Observables. Each method builds the
 * call through createService and passes it to ApiHelper.request with a new PushLogForwarder as its
 * callback; the bodiless unread-count call uses requestVoid instead. Every call subscribes on the
 * io scheduler. The only state is the lazily created singleton and the unread count that
 * saveFeedbackMsgCount writes to AppSettingManager. Adding and updating the profile share one map
 * builder, so both send the same seven contact fields.
 */
package app.reader;

import com.sf.api.AuthorApi;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiHelper;
import app.net.ApiResult;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 作者帮助与反馈
 * The author's questions to the editors, their replies, the FAQ, and the author's own profile.
 */
public class AuthorFeedbackManager extends BaseApiService {

    /**
     * Settings key under which saveFeedbackMsgCount stores the unread reply count.
     */
    public static final String UNREAD_COUNT_KEY = "author.feedback.unread";

    private static AuthorFeedbackManager instance;

    public static synchronized AuthorFeedbackManager getInstance() {
        if (instance == null) {
            instance = new AuthorFeedbackManager();
        }
        return instance;
    }

    /**
     * Keeps the number of unread replies, which the server sends in the "x-total-count" header.
     */
    public static void saveFeedbackMsgCount(ApiResult result) {
        // Only a successful reply that has headers changes the stored count; a failed reply leaves
        // the last value in place.
        if (result.isSuccess() && result.getHeaders() != null) {
            String count = result.getHeaders().get("x-total-count");
            try {
                // A missing header stores 0; for example, no x-total-count stores 0, while "3"
                // stores 3.
                AppSettingManager.getInstance().putInt(UNREAD_COUNT_KEY, count == null ? 0 : Integer.parseInt(count));
            } catch (NumberFormatException e) {
                // A header that is not an integer, such as "3.5" or an empty string, also stores 0
                // instead of letting the exception escape.
                AppSettingManager.getInstance().putInt(UNREAD_COUNT_KEY, 0);
            }
        }
    }

    public Observable<ApiResult> getUnreadFeedNum() {
        // The reply has no body, so requestVoid is used and only the status and headers reach the
        // result. That result passes through SaveConsumer.INSTANCE and is then cast back to
        // ApiResult.
        return ApiHelper.requestVoid(new PushLogForwarder(), createService(AuthorApi.class).unReadFeedNum())
                .map(SaveConsumer.INSTANCE)
                .map(result -> (ApiResult) result)
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getFeedbackIssues(int page, int size) {
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class).getAuthorFeedBackIssue(page, size))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Opening an issue marks its replies as read.
     */
    public Observable<ApiResult> getIssueDetail(long issueId) {
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class).putAuthorFeedBackIssue(issueId))
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> postFeedbackIssue(Map<String, Object> params) {
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class).postAuthorFeedBackIssue(params))
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getFeedbackReplies(long issueId, int page, int size, String expand) {
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class).getAuthorFeedBackIssueReplay(issueId, page, size, expand))
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> postFeedbackReply(Map<String, Object> reply) {
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class).postAuthorFeedBackIssueReplay(reply))
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getFqaList(int page, int size, int isHost, int isNew, int category, String keyword) {
        // The map always holds all six keys, even when keyword is null.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("isHost", isHost);
        params.put("isNew", isNew);
        params.put("category", category);
        params.put("keyword", keyword);
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class).getFQA(params))
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getAuthorBrief(long authorId) {
        // Asks for the author with the "avatar" expand field.
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class).getAuthorInfo(authorId, "avatar"))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the seven contact fields shared by addAuthorInfo and updateAuthorInfo; a null
     * argument is kept as a null value, because HashMap accepts it.
     */
    private static Map<String, String> profile(String realName, String email, String contactInfo, String imQQ, String intro, String phoneNum, String gender) {
        Map<String, String> info = new HashMap<>();
        info.put("realName", realName);
        info.put("email", email);
        info.put("contactInfo", contactInfo);
        info.put("imQQ", imQQ);
        info.put("intro", intro);
        info.put("phoneNum", phoneNum);
        info.put("gender", gender);
        return info;
    }

    public Observable<ApiResult> addAuthorInfo(String realName, String email, String contactInfo, String imQQ, String intro, String phoneNum, String gender) {
        // Creating the profile sends only the contact fields and never any bank field.
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class)
                .addAuthorInfo(profile(realName, email, contactInfo, imQQ, intro, phoneNum, gender)))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The bank fields are sent only when the author changes them (isUpdate).
     */
    public Observable<ApiResult> updateAuthorInfo(String realName, String email, String contactInfo, String imQQ, String intro, String phoneNum, String gender,
                                                  String payBankCity, String payBankDistrict, String payBankProvince, String branchPayBankName,
                                                  String accountName, String accountNumber, boolean isUpdate, String payChannel) {
        Map<String, String> info = profile(realName, email, contactInfo, imQQ, intro, phoneNum, gender);
        // When isUpdate is false, the seven bank arguments are ignored and only the profile fields
        // go out. When it is true, all seven are put, null ones included.
        if (isUpdate) {
            info.put("payBankCity", payBankCity);
            info.put("payBankDistrict", payBankDistrict);
            info.put("payBankProvince", payBankProvince);
            info.put("branchPayBankName", branchPayBankName);
            info.put("accountName", accountName);
            info.put("accountNumber", accountNumber);
            info.put("payChannel", payChannel);
        }
        return ApiHelper.request(new PushLogForwarder(), createService(AuthorApi.class).updateAuthorInfo(info))
                .subscribeOn(Schedulers.io());
    }
}
