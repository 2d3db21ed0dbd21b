/*
 * Holds the state and network calls for a multi-step account appeal, shared through the activity
 * by its step fragments. The phone step sends an SMS code of type "appealphone" and then verifies
 * it; on success it sets getFragmentTarget to the second step's tag. The submission step builds an
 * appeal bean, uploads an optional image first and chains the submit request after it; a
 * successful reply carrying an Integer id sets the target to the third step and publishes the id,
 * which the third step uses to load the record. Every request subscribes on the io scheduler and
 * observes on the main thread, so the LiveData setValue calls in the callbacks run on the main
 * thread. Image files made during processing are recorded in a synchronized set and deleted in
 * onCleared.
 */
package com.sf.login;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pridevik.L;
import com.sf.bean.AppealPhoneBean;
import com.sf.ui.base.BaseAndroidViewModel;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.DeviceInfoService;
import app.reader.SupportApi;

import app.util3.ImageProcessor;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import app.support.UiState;
import app.net.ApiResult;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountAppealViewModel extends BaseAndroidViewModel {
    private PhoneForm phoneForm;
    private MutableLiveData<String> fragmentTarget;
    private AppealForm appealForm;
    private UiState<String> uploadState;
    /**
     * Paths of intermediate image files written on the io thread; access goes through the
     * synchronized addTempFile and deleteTempFiles.
     */
    private final HashSet<String> tempFilePaths = new HashSet<>();
    private MutableLiveData<Integer> appealIdLiveData;

    private UiState<AppealPhoneBean> appealPhoneState;

    public AccountAppealViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Decides which group of fields is filled, and a complete name and ID pair wins over the
     * recharge group. For example, realName "A", an empty IDNum and rechargeType 0 with date,
     * number and image all non-empty returns SECOND; a rechargeType of -1 (PayChannel.NONE) always
     * makes the second group fail.
     */
    public int validateForm(String realName,
                            String IDNum,
                            int rechargeType,
                            String rechargeDate,
                            String rechargeNum,
                            String rechargeImg) {
        if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(IDNum)) {
            return RequestState.FIRST;
        } else if (-1 != rechargeType &&
                !TextUtils.isEmpty(rechargeDate) &&
                !TextUtils.isEmpty(rechargeNum) &&
                !TextUtils.isEmpty(rechargeImg)) {
            return RequestState.SECOND;
        } else {
            return RequestState.INVALID;
        }
    }

    public PhoneForm getPhoneForm() {
        if (null == phoneForm) {
            phoneForm = new PhoneForm();
        }
        return phoneForm;
    }

    /**
     * Maps the checked radio button id of one of the three payment options to a PayChannel
     * constant; any other id, including none checked, gives NONE (-1).
     */
    public int getPayChannel(int checkedRadioButtonId) {
        if (checkedRadioButtonId == com.calvitra.base.R.id.rbALi) {
            return PayChannel.ALIPAY;
        } else if (checkedRadioButtonId == com.calvitra.base.R.id.rbWeChat) {
            return PayChannel.WECHAT;
        } else if (checkedRadioButtonId == com.calvitra.base.R.id.rbQQ) {
            return PayChannel.QQ;
        } else {
            return PayChannel.NONE;
        }
    }

    public AppealForm getAppealForm() {
        if (null == appealForm) {
            appealForm = new AppealForm();
        }
        return appealForm;
    }

    public MutableLiveData<String> getFragmentTarget() {
        if (null == fragmentTarget) {
            fragmentTarget = new MutableLiveData<>();
        }
        return fragmentTarget;
    }

    public boolean isReasonValid(String appealReason) {
        return !TextUtils.isEmpty(appealReason);
    }

    /**
     * Deletion is wrapped so that a file error is only printed and cannot stop the clearing. The
     * forms and states are set to null so their lazy getters would create fresh ones.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // 关闭页面时候清理临时文件
        try {
            deleteTempFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
        phoneForm = null;
        appealForm = null;
        uploadState = null;
        appealPhoneState = null;
    }

    public synchronized void addTempFile(String path) {
        tempFilePaths.add(path);
    }

    /**
     * Sends a flat map of content, clientInfo and images with a nested appealPhone map. The nested
     * map is put into the outer map before it is filled, which works because the outer map holds
     * the same reference. Null or empty string fields become "" and orderChannel is passed as its
     * int. A reply that is not a success shows an error toast but still reaches the subscriber; a
     * stream error is printed and then passed on to it.
     */
    public Observable<ApiResult> buildSubmitRequest(AppealPhoneBean submit) {
        Map<String, Object> paramsMap = new LinkedHashMap<>();
        paramsMap.put("content", submit.getContent());
        paramsMap.put("clientInfo", submit.getClientInfo());
        paramsMap.put("images",submit.getImages());

        Map<String, Object> paramsMap2 = new LinkedHashMap<>();
        paramsMap.put("appealPhone", paramsMap2);

        String newPhone = submit.getAppealPhone().getNewPhone();
        String name = submit.getAppealPhone().getName();
        String idNum = submit.getAppealPhone().getIdNum();
        String orderCrateDateTime = submit.getAppealPhone().getOrderCrateDateTime();
        String orderNo = submit.getAppealPhone().getOrderNo();
        paramsMap2.put("newPhone",TextUtils.isEmpty(newPhone) ? "" : newPhone);
        paramsMap2.put("name", TextUtils.isEmpty(name) ? "" : name);
        paramsMap2.put("idNum", TextUtils.isEmpty(idNum) ? "" : idNum);
        paramsMap2.put("orderChannel", submit.getAppealPhone().getOrderChannel());
        paramsMap2.put("orderCrateDateTime", TextUtils.isEmpty(orderCrateDateTime) ? "" : orderCrateDateTime);
        paramsMap2.put("orderNo", TextUtils.isEmpty(orderNo) ? "":orderNo);

        return SupportApi.getInstance().postAppealPhoneRecord2(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(apiResult -> {
                    if (!apiResult.isSuccess()) {
                        ToastUtils.showMessageInfo(apiResult,
                                ToastUtils.ToastType.ERROR);
                    }
                })
                .doOnError(Throwable::printStackTrace);
    }
    /**
     * Prepares a local image on the io thread: it is processed, then compressed, and both
     * resulting paths are recorded for deletion. The upload state's data receives the compressed
     * file's local path, not a server address, and the submit button is disabled while this runs.
     */
    public void uploadImage(String path) {
        addDisposable(Observable
                .just(path)
                .map(this::processImagePath)
                .map(this::compressImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onUploadStart)
                .doOnNext(this::onUploadSuccess)
                .doOnError(this::onUploadError)
                .subscribe());
    }

    /**
     * Images start as ""; if rechargeImg is empty the appeal is submitted at once. Otherwise the
     * image is uploaded first, and concatMap starts the submit only after the upload emits,
     * passing that result to attachImagesAndSubmit. The new phone comes from the phone form filled
     * in the earlier step.
     */
    public void submitAppeal
            (String appealDesc,
             String realName,
             String idNum,
             int rechargeType,
             String rechargeDate,
             String rechargeNum,
             String rechargeImg) {
        AppealPhoneBean submit = new AppealPhoneBean();
        submit.setContent(appealDesc);
        submit.setClientInfo(DeviceInfoService.getInstance().getDeviceInfo());
        submit.setImages("");

        AppealPhoneBean.AppealPhoneDataBean appealPhone = new AppealPhoneBean.AppealPhoneDataBean();
        appealPhone.setName(realName);
        appealPhone.setIdNum(idNum);
        appealPhone.setNewPhone(getPhoneForm().getPhone().get());
        appealPhone.setOrderChannel(rechargeType);
        appealPhone.setOrderNo(rechargeNum);
        appealPhone.setOrderCrateDateTime(rechargeDate);
        submit.setAppealPhone(appealPhone);

        if (TextUtils.isEmpty(rechargeImg)) {
            Disposable disposable = subscribeSubmit(buildSubmitRequest(submit));
            addDisposable(disposable);
        } else {
            Observable<ApiResult> apiResultObservable =
                    uploadFeedbackImage(rechargeImg).concatMap(o -> attachImagesAndSubmit(submit, o));
            Disposable disposable = subscribeSubmit(apiResultObservable);
            addDisposable(disposable);
        }
    }

    /**
     * Deletes each recorded file that still exists and then forgets every path, whether or not a
     * deletion succeeded.
     */
    public synchronized void deleteTempFiles() {
        if (!tempFilePaths.isEmpty()) {
            for (String path : tempFilePaths) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
            tempFilePaths.clear();
        }
    }

    /**
     * Routes the submit stream to the appeal form's start, result and error handlers;
     * onSubmitStart runs on subscription, so the form is disabled before the request goes out.
     */
    public Disposable subscribeSubmit(Observable<ApiResult> requestObserver) {
        return requestObserver
                .subscribe(
                        // 回调处理变量
                        this::onSubmitResult,
                        // 异常处理
                        this::onSubmitError,
                        // 完成处理
                        () -> {

                        },
                        // 订阅处理
                        this::onSubmitStart
                );
    }

    private String processImagePath(String path) throws Exception {
        return ImageProcessor.getInstance().process(getApplication(), path);
    }

    /**
     * The input path is recorded before decoding so it is removed even if compression throws. The
     * size argument is 2 * 1024 * 1024 = 2,097,152.
     */
    private String compressImage(String path) throws Exception {
        addTempFile(path);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String compressedPath = StringUtils.compressToFile(bitmap, 2 * 1024 * 1024);
        addTempFile(compressedPath);
        return compressedPath;
    }

    private void onUploadStart(Disposable disposable) throws Exception {
        getUploadState().getLoading().setValue(true);
        getAppealForm().getSubmitEnabled().set(false);
    }

    /**
     * Re-enables submission and publishes the compressed path through the upload state's data.
     */
    private void onUploadSuccess(String imageUrl) throws Exception {
        getUploadState().getLoading().setValue(false);
        getAppealForm().getSubmitEnabled().set(true);
        L.d(String.format("send url:%s", imageUrl));
        getUploadState().getData().setValue(imageUrl);
    }

    private void onUploadError(Throwable throwable) throws Exception {
        getUploadState().getLoading().setValue(false);
        getAppealForm().getSubmitEnabled().set(true);
        throwable.printStackTrace();
    }

    /**
     * An empty phone stops the request with a toast. The country code defaults to "86" from
     * PhoneForm unless the view has changed it.
     */
    public void sendVerifyCode() {
        String phone = getPhoneForm().getPhone().get();
        String countryCode = getPhoneForm().getCountryCode().get();

        if (!TextUtils.isEmpty(phone)) {
            Observable<ApiResult> request = AccountManager.getInstance()
                    .sendSmsByType(phone, countryCode, "appealphone")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::onSendCodeStart)
                    .doOnNext(this::onSendCodeResult)
                    .doOnError(this::onSendCodeError);
            subscribe(request);
        } else {
            ToastUtils.showToast(StringUtils.localize("请输入改绑后的手机号码"), ToastUtils.ToastType.ERROR);
        }
    }

    private void onSendCodeStart(Disposable disposable) throws Exception {
        getPhoneForm().getLoading().setValue(true);
        getPhoneForm().getSubmitEnabled().set(false);
    }

    /**
     * On success the form's data is set to true. In both outcomes a non-empty server message is
     * shown in the toast, and otherwise a localized default is shown.
     */
    private void onSendCodeResult(ApiResult apiResult) throws Exception {
        getPhoneForm().getLoading().setValue(false);
        getPhoneForm().getSubmitEnabled().set(true);
        String resultMessage = apiResult.getMessage();
        if (apiResult.isSuccess()) {
            getPhoneForm().getData().setValue(true);
            if (!StringUtils.isEmpty(resultMessage)) {
                ToastUtils.showMessageInfo(apiResult,
                        ToastUtils.ToastType.SUCCESS);
            } else {
                ToastUtils.showSuccess(StringUtils.localize("获取验证码成功！"));
            }
        } else {
            if (!StringUtils.isEmpty(resultMessage)) {
                ToastUtils.showMessageInfo(apiResult,
                        ToastUtils.ToastType.ERROR);
            } else {
                ToastUtils.showError(StringUtils.localize("获取验证码失败,请稍后再试。"));
            }
        }
    }

    private void onSendCodeError(Throwable throwable) throws Exception {
        getPhoneForm().getLoading().setValue(false);
        getPhoneForm().getSubmitEnabled().set(true);
        throwable.printStackTrace();
    }

    /**
     * Uploads one file under the "feeback" type and turns a successful reply into one whose data
     * is the first image address, through extractFirstImage.
     */
    public Observable<ApiResult> uploadFeedbackImage(String filePath) {
        return SupportApi.getInstance()
                .postImages("feeback", new File(filePath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    if (!result.isSuccess()) {
                        ToastUtils.showMessageInfo(result,
                                ToastUtils.ToastType.ERROR);
                    }
                })
                .doOnError(Throwable::printStackTrace)
                .map(AccountAppealViewModel::extractFirstImage);
    }

    // 取上传结果中的第一张图片地址作为数据
    public static ApiResult extractFirstImage(ApiResult result) throws Exception {
        if (result.isSuccess() && result.getData() != null) {
            JSONArray images = new JSONObject(result.getData().toString()).getJSONArray("imgs");
            if (images.length() > 0) {
                result.setData(images.optString(0));
            }
        }
        return result;
    }

    public UiState<String> getUploadState() {
        if (null == uploadState) {
            uploadState = new UiState<>();
        }
        return uploadState;
    }

    /**
     * The phone is checked before the code, so only the first missing field is reported and no
     * request is sent.
     */
    public void verifyBindPhone() {
        String phone = getPhoneForm().getPhone().get();
        String verifyCode = getPhoneForm().getVerifyCode().get();
        String countryCode = getPhoneForm().getCountryCode().get();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showError(StringUtils.localize("请输入改绑后的手机号码"));
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(StringUtils.localize("请输入验证码"), ToastUtils.ToastType.ERROR);
        } else {
            Observable<ApiResult> request = AccountManager.getInstance()
                    .verifySmsByType(phone,
                            String.valueOf(countryCode),
                            verifyCode,
                            "appealphone")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::onVerifyBindStart)
                    .doOnNext(this::onVerifyBindResult)
                    .doOnError(this::onVerifyBindError);
            subscribe(request);
        }
    }

    private void onVerifyBindStart(Disposable disposable) throws Exception {
        getPhoneForm().getLoading().setValue(true);
        getPhoneForm().getSubmitEnabled().set(false);
    }

    /**
     * On success the phone form's loadingState is set to true and the flow moves to the second
     * step's tag. A failure with an empty message shows no toast.
     */
    private void onVerifyBindResult(ApiResult apiResult) throws Exception {
        getPhoneForm().getLoading().setValue(false);
        getPhoneForm().getSubmitEnabled().set(true);
        String resultMessage = apiResult.getMessage();
        if (apiResult.isSuccess()) {
            if (!StringUtils.isEmpty(resultMessage)) {
                ToastUtils.showMessageInfo(apiResult,
                        ToastUtils.ToastType.SUCCESS);
            }
            getPhoneForm().getLoadingState().setValue(true);
            getFragmentTarget().setValue(AccountAppealSecondStepFragment.TAG);
        } else {
            if (!StringUtils.isEmpty(resultMessage)){
                ToastUtils.showMessageInfo(apiResult,
                        ToastUtils.ToastType.ERROR);
            }
        }
    }

    private void onVerifyBindError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        getPhoneForm().getLoading().setValue(false);
        getPhoneForm().getSubmitEnabled().set(true);
    }

    /**
     * The parsed bean arrives through doOnNext, and subscribeWithState receives the same UiState
     * that the third step observes for its loading flag.
     */
    public void loadAppealPhone(int appealId) {
        Observable<ApiResult> requestObservable = SupportApi
                .getInstance()
                .getAppealPhoneRecord2(appealId);
        Observable<ApiResult> observable =  requestObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onAppealPhoneLoaded);
        subscribeWithState(observable, getAppealPhoneState());
    }

    /**
     * Only a successful reply whose data is a JSONObject is parsed. Any other reply, including a
     * success with null or non-object data, shows an error toast, and a bean that parses to null
     * leaves the state unchanged.
     */
    private void onAppealPhoneLoaded(ApiResult result) throws Exception {
        if (result.isSuccess() && result.getData() !=null && result.getData() instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) result.getData();
            if (jsonObject != null) {
                AppealPhoneBean appealPhoneBean =
                        AppealPhoneBean.parse(jsonObject);
                if (appealPhoneBean != null) {
                    getAppealPhoneState().getData().setValue(appealPhoneBean);
                }
            }
        } else {
            ToastUtils.showMessageInfo(result,ToastUtils.ToastType.ERROR);
        }
    }

    public MutableLiveData<Integer> getAppealIdLiveData() {
        if (null == appealIdLiveData) {
            appealIdLiveData = new MutableLiveData<>();
        }
        return appealIdLiveData;
    }

    /**
     * If the upload failed or gave no String address, the upload result itself is emitted in place
     * of a submit. onSubmitResult then re-enables the form without moving on, because that data is
     * not an Integer.
     */
    private Observable attachImagesAndSubmit(AppealPhoneBean dto, ApiResult result) throws Exception {
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof String) {
            String imageUrl = (String) result.getData();
            dto.setImages(imageUrl);
            return buildSubmitRequest(dto);
        } else {
            return Observable.just(result);
        }
    }

    /**
     * Moving on needs success and an Integer appeal id. The fragment target is set before the id,
     * and since LiveData keeps the latest id, the third step still receives it when it starts
     * observing later.
     */
    private void onSubmitResult(ApiResult result) throws Exception {
        getAppealForm().getLoading().setValue(false);
        getAppealForm().getSubmitEnabled().set(true);
        if (result.isSuccess() &&
                result.getData() != null &&
                result.getData() instanceof Integer) {
            int appealId = (int) result.getData();
            getFragmentTarget().setValue(AccountAppealThirdStepFragment.TAG);
            getAppealIdLiveData().setValue(appealId);
        }
    }

    /**
     * The error is not reported to the user here; a failure toast for a reply that is not a
     * success comes from buildSubmitRequest's doOnNext.
     */
    private void onSubmitError(Throwable throwable) throws Exception {
        getAppealForm().getLoading().setValue(false);
        getAppealForm().getSubmitEnabled().set(true);
    }

    private void onSubmitStart(Disposable disposable) throws Exception {
        getAppealForm().getLoading().setValue(true);
        getAppealForm().getSubmitEnabled().set(false);
    }

    public UiState<AppealPhoneBean> getAppealPhoneState() {
        if (null == appealPhoneState) {
            appealPhoneState = new UiState<>();
        }
        return appealPhoneState;
    }

    /**
     * Form state bound by data binding for the submission step; submitEnabled starts true and the
     * handlers above toggle it around each request.
     */
    public static class AppealForm extends UiState<String> {
        private final ObservableBoolean submitEnabled = new ObservableBoolean(true);
        private final ObservableField<String> appealReason = new ObservableField<>();
        private final ObservableField<String> appealDesc = new ObservableField<>();
        private final ObservableField<String> realName = new ObservableField<>();
        private final ObservableField<String> imagePath = new ObservableField<>();
        private final ObservableField<String> idNumber = new ObservableField<>();
        private MutableLiveData<Intent> jumpIntent;
        private MutableLiveData<Integer> errorCode;

        public MutableLiveData<Integer> getErrorCode() {
            if (null == errorCode) {
                errorCode = new MutableLiveData<>();
            }
            return errorCode;
        }

        public ObservableBoolean getSubmitEnabled() {
            return submitEnabled;
        }

        public ObservableField<String> getAppealReason() {
            return appealReason;
        }

        public ObservableField<String> getRealName() {
            return realName;
        }

        public ObservableField<String> getIdNumber() {
            return idNumber;
        }

        public ObservableField<String> getAppealDesc() {
            return appealDesc;
        }

        public MutableLiveData<Intent> getJumpIntent() {
            if (null == jumpIntent) {
                jumpIntent = new MutableLiveData<>();
            }
            return jumpIntent;
        }

        public ObservableField<String> getImagePath() {
            return imagePath;
        }
    }

    /**
     * Form state for the phone step. Its Boolean data turns true after a code is sent, and
     * countryCode starts as "86".
     */
    public static class PhoneForm extends UiState<Boolean> {
        private final ObservableBoolean submitEnabled = new ObservableBoolean(true);
        private final ObservableField<String> phone = new ObservableField<>();
        private final ObservableField<String> verifyCode = new ObservableField<>();
        private final ObservableField<String> countryCode = new ObservableField<>("86");
        private MutableLiveData<Boolean> loadingState;

        public ObservableField<String> getCountryCode() {
            return countryCode;
        }

        public ObservableBoolean getSubmitEnabled() {
            return submitEnabled;
        }

        public MutableLiveData<Boolean> getLoadingState() {
            if (null == loadingState) {
                loadingState = new MutableLiveData<>();
            }
            return loadingState;
        }

        public ObservableField<String> getPhone() {
            return phone;
        }

        public ObservableField<String> getVerifyCode() {
            return verifyCode;
        }
    }

    /**
     * The int constants are returned by validateForm; source retention means the annotation exists
     * only for source checks, and callers compare plain ints.
     */
    @Retention(RetentionPolicy.SOURCE) // 注解只在源码中保留
    public @interface RequestState {
        int INVALID = -1;
        int FIRST = 0;
        int SECOND = 1;
    }

    @Retention(RetentionPolicy.SOURCE) // 注解只在源码中保留
    public @interface PayChannel {
        int NONE = -1;
        int ALIPAY = 0;
        int WECHAT = 1;
        int QQ = 2;
    }


}
