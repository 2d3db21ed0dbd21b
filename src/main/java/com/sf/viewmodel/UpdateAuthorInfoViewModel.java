/*
 * Backs a form for editing an author's profile. The constructor copies the cached profile from
 * AccountManager into observable fields, and the male and female clicks flip the gender flag. The
 * submit click asks an AuthorInfoProvider for the profile to send. Submission posts every field
 * through AuthorFeedbackManager on an io thread and toasts the outcome. On success it reloads the
 * profile remotely, and a successful reload, delivered on the main thread, sends signal 0. A post
 * lock from BaseViewModel blocks another submit until the chain errors or completes.
 */
package com.sf.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import io.reactivex.Observable;

import app.model2.AuthorProfile;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AuthorFeedbackManager;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置作家信息
 */
public class UpdateAuthorInfoViewModel extends BaseViewModel {

    public interface AuthorInfoProvider {
        AuthorProfile getAuthorInfo();
    }

    public final ObservableBoolean male = new ObservableBoolean(true);

    public final ObservableField<String> realName = new ObservableField<>();

    public final ObservableField<String> phoneNum = new ObservableField<>();

    public final ObservableField<String> email = new ObservableField<>();

    public final ObservableField<String> imQQ = new ObservableField<>();

    public final ObservableField<String> intro = new ObservableField<>();

    public final ObservableField<String> contactInfo = new ObservableField<>();


    /**
     * This must be set before submitting, because the submit click does nothing while it is null.
     */
    private AuthorInfoProvider authorInfoProvider;

    public UpdateAuthorInfoViewModel() {
        AuthorProfile info = AccountManager.getInstance().getAuthorInfo();
        if (info != null) {
            realName.set(info.getRealName());
            phoneNum.set(info.getPhoneNum());
            email.set(info.getEmail());
            imQQ.set(info.getImQQ());
            intro.set(info.getIntro());
            contactInfo.set(info.getContactInfo());
            String s = info.getGender();
            // An empty or missing gender keeps male at its default of true, and any value other
            // than "female" counts as male.
            if (!TextUtils.isEmpty(s)) {
                if ("female".equals(s)) { //女
                    male.set(false);
                } else { //男
                    male.set(true);
                }
            }
        }
    }

    public void setAuthorInfoProvider(AuthorInfoProvider contentListener) {
        authorInfoProvider = contentListener;
    }

    //part -------------------------------------------------------------------------提交

    private void submitAuthorInfo(View view, final AuthorProfile info) {
        // isPostLock() being true means a post is allowed. It is cleared here and restored only by
        // the error or completion callbacks, so a tap while a request is pending returns early.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);

        AuthorFeedbackManager.getInstance().addAuthorInfo(
                info.getRealName(),
                info.getEmail(),
                info.getContactInfo(),
                info.getImQQ(),
                info.getIntro(),
                info.getPhoneNum(),
                info.getGender()
        ).subscribeOn(Schedulers.io())
                .flatMap(result -> {
                    String message = result.getMessage();
                    //状态
                    if (result.isSuccess()) {
                        // If the server sent a message, that message is toasted. Otherwise a
                        // localized fallback is shown on success, and nothing is shown on failure.
                        if (!ResourceUtils.isEmpty(message)) {
                            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
                        } else {
                            ToastUtil.showSuccess(ResourceUtils.localize("添加成功！"));
                        }
                        return Observable.just(true);
                    } else {

                        if (!ResourceUtils.isEmpty(message)) {
                            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                        }
                        return Observable.just(false);

                    }
                })
                .flatMap(aBoolean -> {
                    // Only a successful add reloads the profile. A failure maps to an empty
                    // stream, so handleSubmitResult never runs and the completion callback
                    // releases the lock.
                    if (aBoolean) {
                        return AccountManager.getInstance().loadAuthorInfoRemote();
                    }
                    return Observable.empty();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleSubmitResult(result), error -> {
                    handleSubmitError(error);
                }, () -> onSubmitFinished());
    }

    private void handleSubmitResult(ApiResult result) throws Exception {
        // This result comes from the profile reload, not from the add, so signal 0 fires only when
        // the reload succeeds.
        if (result != null && result.isSuccess()) { //成功
            sendSignal(0);
        }
    }

    private void handleSubmitError(Throwable error) throws Exception {
        // The lock must be released here too, because the completion callback does not run after
        // an error and submits would otherwise stay blocked.
        setPostLock(true);
        error.printStackTrace();
    }

    private void onSubmitFinished() throws Exception {
        setPostLock(true);
    }

    //part -------------------------------------------------------------------------UI事件

    /** 提交 */
    public View.OnClickListener onSubmitClick = (view) -> {
        onPostClick(view);
    };

    private void onPostClick(View view) {
        if (authorInfoProvider != null) {
            submitAuthorInfo(view, authorInfoProvider.getAuthorInfo());
        }
    }

    /** 男 */
    public View.OnClickListener onMaleClick = view -> {
        onMaleClick(view);
    };

    private void onMaleClick(View view) {
        male.set(true);
    }

    /** 女 */
    public View.OnClickListener onFemaleClick = view -> {
        onFemaleClick(view);
    };

    private void onFemaleClick(View view) {
        male.set(false);
    }

}
