/*
 * Runs the page where a new account gets its nickname and avatar, for three routes chosen from
 * intent extras: plain phone registration, one-key login (a token plus a phone number), and
 * third-party login, which passes a map with nickName and avatar. CompleteRegViewModel reports
 * every user action and server outcome as an integer state on its event subject. handleRegStatus
 * turns each state into the next step: submit, register, save the avatar, open the picker or fill
 * the nickname field. After a successful login the avatar is uploaded, either from a picked local
 * file or from the third-party image downloaded through Glide. The page finishes itself when a
 * LOGIN_TYPE_CHANGE message arrives on EventBus, which several finishing branches post.
 */
package com.sf.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.login.ui.ServiceHolder;
import app.login.ui.UiUtils;
import app.net.ApiResult;
import app.ui2.LoadSignal;
import app.util3.DensityUtils;
import app.util3.HashUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.pridevik.L;
import com.sf.login.databinding.SfLoginActivityCompleteregBinding;

import com.zhihu.matisse.Matisse;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import image.compress.CompressOptions;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.DecodeFormat;

import io.reactivex.Observable;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import app.event.MessageEvent;
import app.event.MessageEvent.BusEventType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompleteRegActivity extends LoginBaseComponentActivity {
    private CompressOptions chooseOptions; //图片选择器的配置
    /**
     * Local path of the avatar to upload. It is set from the picker's first result or from the
     * third-party image downloaded after login. Empty means no local avatar is known yet.
     */
    private String headImagePath;
    /**
     * Map passed as the "data" extra by third-party login, read for nickName and avatar and reused
     * as the request body of submitUserInfo. It is null on the other routes, and that is how the
     * submit and state 5 branches tell the routes apart.
     */
    private HashMap data;
    /**
     * Intent extras read once in onCreate. oneKeyToken and phoneNum together select one-key mode,
     * and the first four feed registerAccount.
     */
    private String regPhoneNum, regPassword, countryCode, smsAuthCode, oneKeyToken, phoneNum;
    private SfLoginActivityCompleteregBinding binding;
    private CompleteRegViewModel vm;

    /**
     * True only when both oneKeyToken and phoneNum are non-empty. It is tested before the data
     * map, so one-key mode wins even if a map was also passed.
     */
    private boolean isOneKeyLoginMode() {
        if (StringUtils.isEmpty(oneKeyToken) || StringUtils.isEmpty(phoneNum))
            return false;

        return true;
    }

    /**
     * Consumer of the view model's event subject on the main thread. As an RxJava consumer, any
     * exception thrown here goes to the error handler given in onCreate and ends the subscription,
     * so later states would no longer be handled.
     */
    private void handleRegStatus(LoadSignal loadSignal) throws Exception {
        // Every state except 5 dismisses the wait dialog. State 5 is followed at once by another
        // request, so the dialog shown for the submission stays up. States without a case, such as
        // 1 or -1, do nothing beyond this.
        if (loadSignal.getState() != 5)
            dismissWaitDialog();

        switch (loadSignal.getState()) {
            // State 0 is the submit request. The route is picked in this order: one-key, then
            // third-party map, then plain registration.
            case 0:
                if (binding != null) {
                    showWaitDialog(R.string.send_message, true);

                    if (isOneKeyLoginMode())
                        submitRegistration();
                    else if (data != null) {
                        submitSavedNickname();
                    } else {
                        submitNickname();
                    }
                }
                break;

            case 2://登录成功后处理头像
                // State 2 is emitted after a login succeeds. saveAvatar chooses between uploading,
                // downloading the third-party image first, or just closing the page.
                saveAvatar();
                break;

            case 3:
                //弹出图片选择框
                showImageChooser();
                break;
            case 8:
                // State 8 always overwrites the field with the suggested name.
                if (binding != null) {
                    binding.inputField.setText(vm.suggestedNickName);
                }
                break;
            case 9:
                // State 9 fills the field only when it is empty, so text the user typed before the
                // check returned is kept.
                if (binding != null) {
                    if (TextUtils.isEmpty(binding.inputField.getText())) {
                        binding.inputField.setText(vm.suggestedNickName);
                    }
                }
                break;

            case 6:
                // State 6 follows a successful plain registration and only records an analytics
                // event. The view model continues with auto-login on its own.
                ServiceHolder.getInstance().getService().onEvent(this, "count_register_sucess_mobile");
                break;
            case 7:
                // State 7 means the plain-route check found the typed name available, and the view
                // model has already copied it into vm.suggestedNickName.
                registerAccount();
                break;
            case 5:
                // State 5 carries the accepted nickname as its text. One-key mode builds a fresh
                // map with the same keys as submitRegistration. The other branch updates the
                // third-party map in place, so it needs data to be non-null.
                if (isOneKeyLoginMode()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("siteId", "7");
                    // uid is the MD5 hash of the phone number, computed through HashUtils.
                    params.put("uid", HashUtils.md5Hash(phoneNum));
                    params.put("phoneNum", phoneNum);
                    params.put("token", oneKeyToken);
                    params.put("nickName", loadSignal.getText());
                    if (vm != null)
                        vm.submitUserInfo(params);
                    break;
                }

                data.put("nickName", loadSignal.getText());
                if (vm != null)
                    vm.submitUserInfo(data);
                break;
            default:
                break;
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public void uploadImage(List<String> fileNames) {
        super.uploadImage(fileNames);
        // Only the first picked path is used. An empty path shows an error toast instead of a
        // preview.
        if (fileNames != null && fileNames.size() > 0) {
            headImagePath = fileNames.get(0);
            if (!TextUtils.isEmpty(headImagePath)) {
                // The path is loaded as a file URI and shown at once as a 64dp circle crop in
                // place of the current avatar. The upload itself may come later.
                if (vm != null) {
                    Glide.with(this).load("file:///" + headImagePath)
                            .override(DensityUtils.dpToPxApp(64.0F), DensityUtils.dpToPxApp(64.0F))
                            .placeholder(R.drawable.sf_login_no_photo)
                            .format(DecodeFormat.DEFAULT)
                            .dontAnimate()
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(binding.clearIcon);

                    //原数据存在的情况下 才是补充昵称和头像页面
                    if (data == null || data.size() == 0) {
                        // On the plain and one-key routes the picked image is uploaded right away
                        // if registration and login have already succeeded. Otherwise the path
                        // waits for saveAvatar after login.
                        uploadPendingAvatar();
                    }
                }
            } else
                ToastUtil.show(StringUtils.getString(R.string.callback_error));
        }
    }

    //提交注册接口
    public void registerAccount() {
        // Sends the nickname the server accepted in the state 7 check rather than re-reading the
        // text field.
        vm.registerAccount(regPhoneNum, regPassword, vm.suggestedNickName, countryCode, smsAuthCode);
    }

    //第三方登陆之后提交昵称
    public void submitSavedNickname() {
        if (binding == null || vm == null) {
            return;
        }

        // An empty field, or one that differs from the server's suggestion, is checked again with
        // isRegister true, and an accepted name comes back as state 5. An unchanged suggestion,
        // already checked in onCreate, is sent straight away inside the map.
        String nickname = binding.inputField.getText().toString();

        //当用户不修改昵称时 调用 注册接口
        if (TextUtils.isEmpty(nickname) || !nickname.contentEquals(vm.suggestedNickName)) {
            //接口检测昵称  自动登录
            vm.checkNickName(binding.inputField.getText().toString(), true, false);
        } else {
            data.put("nickName", nickname);
            //当用户全部填写，使用第三方传递的东西  调出注册接口   登陆
            if (vm != null)
                vm.submitUserInfo(data);
        }
    }

    //注册方式提交注册信息
    public void submitNickname() {
        if (binding == null) {
            return;
        }

        String nickName = binding.inputField.getText().toString();

        // An empty name stops here with a toast, and the dialog is dismissed by hand because no
        // state will follow.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(getString(R.string.nick_is_null));
            dismissWaitDialog();
            return;
        }

        // With isRegister false, an accepted name returns as state 7, which leads to
        // registerAccount.
        vm.checkNickName(nickName, false, false);//判断是否存在这样的昵称
    }

    //注册方式提交注册信息
    public void submitRegistration() {
        if (binding == null) {
            return;
        }

        String nickName = binding.inputField.getText().toString();

        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.show(getString(R.string.nick_is_null));
            dismissWaitDialog();
            return;
        }

        // The one-key route also requires 2 to 10 characters as counted by String.length in UTF-16
        // units. "ab" passes, while a single character or eleven characters stop here with a
        // toast.
        if (nickName.length() < 2 || nickName.length() > 10) {
            ToastUtil.show(getString(R.string.nick_is_wrong));
            dismissWaitDialog();
            return;
        }

        //当用户不修改昵称时 调用 注册接口
        if (vm != null) {
            // Same decision as submitSavedNickname, but an unchanged suggestion is sent in a
            // freshly built parameter map instead of the intent map.
            if (TextUtils.isEmpty(nickName) || !nickName.contentEquals(vm.suggestedNickName)) {
                //接口检测昵称  自动登录
                vm.checkNickName(binding.inputField.getText().toString(), true, false);
            } else {
                //当用户全部填写   调出注册接口   登陆
                HashMap<String, Object> params = new HashMap<>();
                params.put("siteId", "7");
                params.put("uid", HashUtils.md5Hash(phoneNum));
                params.put("phoneNum", phoneNum);
                params.put("token", oneKeyToken);
                params.put("nickName", nickName);

                if (vm != null)
                    vm.submitUserInfo(params);
            }
        }
    }

    //第三方登陆
    private void uploadAvatar(File avatarFile) {

        // A null file, a missing file or a directory is ignored without any message.
        if (avatarFile == null || avatarFile.isDirectory() || !avatarFile.exists()) {
            return;
        }
        //获取状态
        if (!isStatusBarEnabled()) {
            return;
        }
        // The flag behind isStatusBarEnabled works as a busy marker. It is cleared before the
        // request and restored in onAvatarUploaded and onAvatarUploadError, so a second call
        // during an upload returns early.
        setStatusBarEnabled(false);
        showWaitDialog(R.string.upload_loading, true);
        //提交到后台网站
        Disposable uploadDisposable = ServiceHolder.getInstance().getService().uploadAvatar(avatarFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> {
                    //显示结果头像
                    onAvatarUploaded(apiResult);//网络请求上传头像
                }, e -> {
                    //显示结果头像出错
                        onAvatarUploadError(e);
                    }, () -> {
                        onUploadComplete();//上传完成
                    }
                );
        // The subscription joins the view model's disposables, the same container that holds the
        // event subscription. On success onAvatarUploaded closes the page, and the completion
        // handler dismisses the dialog.
        vm.getDisposables().add(uploadDisposable);
    }

    private void onUploadFinished() throws Exception {
        dismissWaitDialog();
    }

    /**
     * Wraps the blocking download in a map step, so it runs on whatever scheduler the caller
     * subscribes on. saveAvatar picks the io scheduler because submit().get() blocks until Glide
     * has the file.
     */
    private Observable<String> downloadAvatarObservable(String avatarurl) {
        Observable<String> just = Observable.just(avatarurl).map(o -> {
            return downloadAvatarFile(o);
        });
        return just;
    }

    /**
     * Any failure is only logged and yields an empty string, which onAvatarUrlLoaded treats as
     * having no avatar.
     */
    private String downloadAvatarFile(String url) throws Exception {
        String imageDir = "";
        try {
            File file = Glide.with(this).asFile().load(url).submit().get();
            if (file != null)
                imageDir = file.getAbsolutePath();
        } catch (Exception e) {
            L.d("uploadHeadAfterLgoin：" + e.toString());
        }
        return imageDir;
    }

    /**
     * Runs on the io scheduler that saveAvatar observes on. A non-empty path becomes headImagePath
     * and is uploaded. Otherwise the close request reaches the UI thread through onReceiveMessage.
     */
    private void onAvatarUrlLoaded(String avatarfile) throws Exception {
        if (!TextUtils.isEmpty(avatarfile)) {
            headImagePath = avatarfile;
            uploadAvatar(new File(headImagePath));
        } else {
            EventBus.getDefault().post(new MessageEvent(BusEventType.LOGIN_TYPE_CHANGE, true));
        }
    }

    private void onUploadComplete() throws Exception {
        dismissWaitDialog();
    }

    //第三方方式保存头像
    public void saveAvatar() {
        // Reached on state 2. If the service still reports no login, the page is simply closed.
        if (!ServiceHolder.getInstance().getService().isLogin()) {
            EventBus.getDefault().post(new MessageEvent(BusEventType.LOGIN_TYPE_CHANGE, true));
            return;
        }

        //有第三方头像且没有手动更换头像时，就使用第三方传递的头像
        boolean isChange = vm.hasCustomAvatar.get();

        // hasCustomAvatar is set only when the third-party map carried an avatar URL. This branch
        // therefore runs when such a URL exists and nothing was picked locally: the map's image is
        // downloaded, then uploaded.
        if (isChange && TextUtils.isEmpty(headImagePath) && data != null) {
            String avataurl = (String) data.get("avatar");
            Disposable downloadDisposable = downloadAvatarObservable(avataurl).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(avatar -> {
                        onAvatarUrlLoaded(avatar);
                    },
                    e -> {

                    });
            vm.getDisposables().add(downloadDisposable);
            // Returning here keeps the fallback below from closing the page before the download
            // has finished.
            return;
        }

        // A picked image is uploaded only after the view model reports a successful registration
        // or nickname check. Every other case closes the page.
        if (vm != null && vm.isRegisterSuccess() && !TextUtils.isEmpty(headImagePath)) {
            //提交到后台网站
            uploadAvatar(new File(headImagePath));
        } else {
            EventBus.getDefault().post(new MessageEvent(BusEventType.LOGIN_TYPE_CHANGE, true));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the event subscription below, because handleRegStatus and
        // uploadImage read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.sf_login_activity_completereg);
        adjustStatusBarView(binding.divider);

        // The view model is created here on every onCreate, so each activity instance has its own
        // state and its own disposables.
        vm = new CompleteRegViewModel();
        binding.setViewModel(vm);
        //默认头像
        Glide.with(this).load(R.drawable.sf_login_no_photo)
                .placeholder(R.drawable.sf_login_no_photo)
                .format(DecodeFormat.DEFAULT)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.clearIcon);

        //监听事件
        Disposable disposable1 = vm.getEventSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRegStatus, Throwable::printStackTrace, () -> {});//处理消息
        vm.getDisposables().add(disposable1);//监听
        binding.backIcon.setOnClickListener(this::onCloseClick);

        // Missing extras come back as null, which isOneKeyLoginMode treats the same as empty.
        regPhoneNum = getIntent().getStringExtra("regPhoneNum");
        regPassword = getIntent().getStringExtra("regPassword");
        countryCode = getIntent().getStringExtra("countryCode");
        smsAuthCode = getIntent().getStringExtra("smsAuthCode");
        oneKeyToken = getIntent().getStringExtra("oneKeyToken");
        phoneNum = getIntent().getStringExtra("phoneNum");

        //第三方登录是会传递数据data，昵称和头像；注册是空白的
        data = (HashMap) getIntent().getSerializableExtra("data");

        //”data“存在时显示该数据（昵称、头像）
        if (data != null) {
            // For third-party login, the map's avatar is previewed and hasCustomAvatar is set. The
            // nickname is then checked with save true, so the server's available name becomes
            // vm.suggestedNickName and fills an empty field through state 9.
            String nickname = (String) data.get("nickName");
            String avatarurl = (String) data.get("avatar");
            if (avatarurl != null) {
                Glide.with(this).load(avatarurl)
                        .override(DensityUtils.dpToPxApp(64.0F), DensityUtils.dpToPxApp(64.0F))
                        .placeholder(R.drawable.sf_login_no_photo)
                        .format(DecodeFormat.DEFAULT)
                        .dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(binding.clearIcon);
                vm.hasCustomAvatar.set(true);
            }
            //检测昵称，是否已经存在   面向：第三方登陆
            vm.checkNickName(nickname, true, true);
        }

        //事件通知 登录注册成功后返回
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化选择器配置
     */
    public void initChooseOptions() {
        //图片处理
        chooseOptions = new CompressOptions.Builder()
                .maxFileSize(95 * 1024)
                .compressEnabled(true)
                .rotateEnabled(false)
                .build();
    }

    /**
     * 弹出图片选择框
     */
    private void showImageChooser() {
        // Opens the picker with the options built in initChooseOptions: compression on, rotation
        // off and a size cap of 95 * 1024 = 97,280 bytes.
        showChooseImageDialog(120, 120, chooseOptions);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // onCreateView is called during layout inflation, so chooseOptions is built before any
        // click can open the chooser.
        initChooseOptions();
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a pause that is part of finishing counts. When the app type is 1 and a user is
        // logged in, the next page is PreferenceChooseActivity. Any other pause does nothing
        // extra.
        if (isFinishing()) {
            if (ServiceHolder.getInstance().getService().getAppType() == 1) {
                if (ServiceHolder.getInstance().getService().isLogin()) {
                    startActivity(new Intent(this, PreferenceChooseActivity.class));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (vm != null) {
            // Guarded because vm is assigned in onCreate, after the base onCreate call.
            vm.releaseResources();
        }

        // Paired with the register call at the end of onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMobResume() {
        // Reports the page under a fixed name, the same one onMobPause uses, so resume and pause
        // records pair up.
        ServiceHolder.getInstance().getService().onPageResume(this, "完善注册页面", "");
    }

    @Override
    public void onMobPause() {
        ServiceHolder.getInstance().getService().onPagePause(this, "完善注册页面", "");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can hide the keyboard, and it still goes through normal dispatch. Other
        // actions go to the window first and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }

        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }

        return onTouchEvent(ev);
    }

    //判断是否是点击了文本框之外
    public boolean isTouchOutsideEditText(View view, MotionEvent ev) {
        // Returns false when the focused view is null or not an EditText. The bounds come from
        // getLocationInWindow and the comparisons are strict, so a touch on an edge counts as
        // outside: left 100 and width 200 give right 300, and x = 300 hides the keyboard.
        boolean touchOutside = false;
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            touchOutside = !((ev.getX() > left
                    && ev.getX() < right) && (ev.getY() > top && ev.getY() < bottom));
        }
        return touchOutside;
    }

    //获取状态更新
    @Subscribe
    public void onReceiveMessage(MessageEvent evt) {
        // EventBus delivers on the posting thread, and LOGIN_TYPE_CHANGE is also posted from io
        // threads, so finishing is moved to the UI thread. Other event types are ignored.
        switch (evt.type) {
            case LOGIN_TYPE_CHANGE:
                StringUtils.runOnUiThread(this::closeSelf);
                break;
            default:
                break;
        }
    }

    private void closeSelf() {
        finish();
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the image chooser request is handled. A null or empty path
        // list shows an error toast.
        if (resultCode == RESULT_OK) {
            if (requestCode == chooseImageRequestCode) {
                List<String> list = Matisse.obtainPathResult(data); //选择的照片
                L.d("onActivityResult " + list); //OK data存在null情况

                if (list != null && !list.isEmpty()) {
                    uploadImage(list); //上传照片列表
                } else {
                    ToastUtil.show(StringUtils.getString(R.string.callback_error));
                }
            }
        }
    }

    /**
     * Even on failure the busy flag is restored, the error is toasted and the page is closed
     * through LOGIN_TYPE_CHANGE.
     */
    private void onAvatarUploadError(Throwable e) throws Exception {
        setStatusBarEnabled(true);
        dismissWaitDialog();
        //更新头像显示错误信息
        ToastUtil.showNetworkError(e);
        EventBus.getDefault().post(new MessageEvent(BusEventType.LOGIN_TYPE_CHANGE, true));
        //关闭该界面，返回主界面

        e.printStackTrace();
    }

    /**
     * Same cleanup as onAvatarUploadError, but the page stays open. It serves uploads started from
     * uploadPendingAvatar.
     */
    private void handleUploadAvatarError(Throwable e) throws Exception {
        setStatusBarEnabled(true);
        dismissWaitDialog();
        ToastUtil.showNetworkError(e);
        e.printStackTrace();
    }

    /**
     * Refreshes user info without waiting and posts USER_INFO_CHANGE with the returned avatar
     * (optString yields an empty string when the key is missing). It prefers the server's message
     * for the toast and closes the page in every branch.
     */
    private void onAvatarUploaded(ApiResult apiResult) throws Exception {
        setStatusBarEnabled(true);
        String message = apiResult.getMessage();
        if (apiResult.getData() != null) {
            JSONObject jsonObject = (JSONObject) apiResult.getData();
            if (jsonObject != null) {
                String avatar = jsonObject.optString("avatar");
                //保存头像
                ServiceHolder.getInstance().getService().requestUserInfo().subscribe();
                EventBus.getDefault().post(new MessageEvent(BusEventType.USER_INFO_CHANGE, avatar));
            }
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showResult(apiResult, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(R.string.update_head_portrait_success));
            }
        } else {
            ToastUtil.showResult(apiResult, ToastUtil.ToastType.ERROR);
        }
        //关闭该界面，返回主界面
        EventBus.getDefault().post(new MessageEvent(BusEventType.LOGIN_TYPE_CHANGE, true));
    }

    /**
     * Same handling as onAvatarUploaded, except it posts no LOGIN_TYPE_CHANGE, so a picture picked
     * after login leaves the page open.
     */
    private void handleUploadAvatarResult(ApiResult apiResult) throws Exception {
        setStatusBarEnabled(true);
        String message = apiResult.getMessage();
        if (apiResult.getData() != null) {
            JSONObject jsonObject = (JSONObject) apiResult.getData();
            if (jsonObject != null) {
                String avatar = jsonObject.optString("avatar");

                //保存头像
                ServiceHolder.getInstance().getService().requestUserInfo().subscribe();
                EventBus.getDefault().post(new MessageEvent(BusEventType.USER_INFO_CHANGE, avatar));
            }
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showResult(apiResult, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(R.string.update_head_portrait_success));
            }
        } else {
            ToastUtil.showResult(apiResult, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Uploads only when logged in, marked successful by the view model and holding a path. The
     * same busy flag as uploadAvatar blocks overlapping uploads.
     */
    public void uploadPendingAvatar() {
        if (!ServiceHolder.getInstance().getService().isLogin()) {
            return;
        }

        if (vm != null && vm.isRegisterSuccess() && !TextUtils.isEmpty(headImagePath)) {
            if (!isStatusBarEnabled()) {
                return;
            }

            setStatusBarEnabled(false);
            showWaitDialog(R.string.upload_loading, true);//上传中
            Disposable pendingDisposable = ServiceHolder.getInstance().getService().uploadAvatar(new File(headImagePath))//上传头像
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResult -> {
                        handleUploadAvatarResult(apiResult);
                    }, e -> {
                        handleUploadAvatarError(e);
                    }, () -> {
                        onUploadFinished();
                    });
            vm.getDisposables().add(pendingDisposable);
        }
    }

}
