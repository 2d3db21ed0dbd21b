/*
 * Lets the user edit their profile introduction. onCreate fills the text box from the stored
 * open-info JSON and then listens to UserInfoViewModel's load signal. The confirm button validates
 * the text, disables itself and calls updateIntro. Load signal action 4 triggers loadUserInfo,
 * which fetches the open info again, caches it through cacheUserInfo and closes the screen with
 * RESULT_OK. All subscriptions go into one CompositeDisposable, which onDestroy disposes.
 */
package com.sf.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfActivityUserInfoEditIntroBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cache.CacheManager;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.ui2.LoadSignal;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;

public class UserInfoEditIntroActivity extends SfBaseFragmentActivity {

    private SfActivityUserInfoEditIntroBinding binding;
    private UserInfoViewModel viewModel;
    private CompositeDisposable disposables;


    /**
     * Action 4 is the only action handled. It re-enables the confirm button and reloads the user
     * info, and the screen closes only once that reload reports back.
     */
    private void onLoadSignal(LoadSignal state) throws Exception {
        if (state.getAction() == 4) {
            binding.rightImg.setEnabled(true);
            dismissWaitDialog();
            loadUserInfo();
        }
    }

    /**
     * An error ends the signal stream, so the button is re-enabled here rather than left disabled.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        binding.rightImg.setEnabled(true);
        throwable.printStackTrace();
    }

    /**
     * Runs for every emitted result, whether or not it succeeded. cacheUserInfo handles both
     * cases, and then the screen closes with RESULT_OK.
     */
    private void onSaveIntroSuccess(ApiResult result) throws Exception {
        cacheUserInfo(result);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Builds a cache key for each account: account 42 gives "personal.homepage.user.info_42".
     */
    public static String getUserInfoCacheKey(long accourntId){
        return USER_INFO_KEY_PREFIX + '_' + accourntId;
    }

    public static final String USER_INFO_KEY_PREFIX = "personal.homepage.user.info";

    /**
     * On success the returned JSON is parsed into open info and cached under the account's key
     * with a lifetime of 600, in whatever unit CacheManager uses. On failure the last cached JSON,
     * if there is one, is parsed instead. Malformed cached text is only logged.
     */
    private void cacheUserInfo(ApiResult result) {
        if (result.isSuccess()) {
            JSONObject jsobj = (JSONObject) result.getData();
            AccountManager.parseUserOpenInfo(jsobj);
            if (!TextUtils.isEmpty(jsobj.toString())) {
                CacheManager.getCommonCache().put(getUserInfoCacheKey(AccountManager.getInstance().getAccountId()),
                        jsobj.toString(), 600L);
            }
        }
        else {
            String cacheUserInfo = CacheManager.getCommonCache()
                    .getString(getUserInfoCacheKey(
                            AccountManager.getInstance().getAccountId()));
            if (!TextUtils.isEmpty(cacheUserInfo)) {
                try {
                    JSONObject jsonObject = new JSONObject(cacheUserInfo.toString());
                    AccountManager.parseUserOpenInfo(jsonObject);
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Counts newline characters, so the limit applies to line breaks: 19 breaks (20 lines) pass
     * and 20 breaks (21 lines) fail. The caller trims the text first, so trailing blank lines are
     * not counted.
     */
    private boolean isTooManyLines(String content) {
        Matcher matcher = Pattern.compile("\n").matcher(content);
        int i = 0;
        while (matcher.find()) {
            i++;
        }
        return i >= 20;
    }
    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // Requests only the listed fields for the current account. Each result goes to
        // onSaveIntroSuccess, errors are only logged, and the subscription is kept for disposal.
        Disposable disposable = AccountManager.getInstance().getUserOpenInfo2(AccountManager.getInstance().getAccountId(),"introduction,bigAvatar,avatar,backgroundPic,fansNum,followNum,followyou,youfollow,verifyType,verifyInfo,avatarFrame,youblock")
                .subscribe(result -> onSaveIntroSuccess(result), Throwable::printStackTrace, () -> {
                }, result -> {

                });
        disposables.add(disposable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_user_info_edit_intro);

        viewModel = new UserInfoViewModel();
        binding.titleTv.setText(StringUtils.localize("个人介绍"));
        binding.rightImg.setText(StringUtils.localize("确定"));
        binding.contentEdit.setHint(StringUtils.localize("让大家认识大名鼎鼎的你吧"));
        disposables = new CompositeDisposable();
        // Fills the box from the stored open-info JSON for this account. An empty value leaves the
        // box blank, and JSON that cannot be parsed is only logged.
        String owner_info_json = AccountManager.getInstance().getChildServiceValue(AccountManager.getInstance().getAccount().getAccountId());
        if (!TextUtils.isEmpty(owner_info_json)) {
            try {
                JSONObject jsonObject = new JSONObject(owner_info_json);
                UserOpenInfo usreOpenInfo = AccountManager.parseUserOpenInfo(jsonObject);
                binding.contentEdit.setText(StringUtils.localize(usreOpenInfo.getIntroduction()));
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Disposable disposable = viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> onLoadSignal(state), throwable -> onLoadError(throwable));
        disposables.add(disposable);
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected first, then text with too many lines. Only valid text
                // disables the button and goes to the view model, so repeated taps cannot send
                // twice while a save is pending.
                String content = binding.contentEdit.getText().toString().trim();
                boolean tooManyLines = isTooManyLines(content);
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showRes(R.string.content_is_null);
                }
                else if(tooManyLines){
                    ToastUtil.show(StringUtils.localize("行数不能超过20行"));
                }
                else {
                    if (viewModel != null) {
                        binding.rightImg.setEnabled(false);
                        viewModel.updateIntro(content);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the signal and user-info callbacks so they do not reach the activity
        // after it is destroyed.
        if(disposables !=null && !disposables.isDisposed()){
            disposables.dispose();
        }
    }
}
