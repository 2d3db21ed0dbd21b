/*
 * Drives the login screen. It exposes bindable fields and click listeners, sends each login, bind
 * or register request through the shared service, and reports outcomes through two LiveData
 * objects. Every request method checks loginAllowed and clears it before subscribing, and its
 * error or completion callback sets it back, so a second tap while a request is in flight is
 * dropped. Responses are observed on the main thread and funnel into applyLoginResult, which
 * routes by success and error subtype to state codes, dialogs, toasts or the
 * registration-completion screen. init must run before any login, because it supplies the Context
 * those paths use.
 */
package com.sf.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pridevik.L;

import app.base.AppConfig;

import app.cache.CacheManager;

import app.login.ui.ServiceHolder;

import app.net.ApiResult;

import app.reader.ShareManager;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.HashMap;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginViewModel extends ViewModel {
   /**
    * Set only by init and null until then, yet the result and failure paths use it to log events
    * and start activities.
    */
   private Context context;
   public final ObservableField<String> accountName = new ObservableField<>();
   public final ObservableField<String> passwordText = new ObservableField<>();
   public final ObservableBoolean agreementChecked;
   public final ObservableInt loginType;
   public final ObservableBoolean showThirdPartyLogin5;
   public final ObservableBoolean showThirdPartyLogin1;
   public final ObservableBoolean showOverseasNotice;
   public final ObservableBoolean showThirdPartyLogin2;
   public final ObservableBoolean autoLogin;
   /**
    * Carries the STATE codes below: the select methods post 0 to 4, and applyLoginResult posts 7
    * after a successful login and 5 for error subtype 801.
    */
   private MutableLiveData<Integer> stateLiveData;
   public static final int STATE_0 = 0;
   public static final int STATE_1 = 1;
   public static final int STATE_2 = 2;
   public static final int STATE_3 = 3;
   public static final int STATE_4 = 4;
   public static final int STATE_5 = 5;
   public static final int STATE_6 = 6;
   public static final int STATE_7 = 7;
   public static final int STATE_8 = 8;
   public boolean thirdPartyFlag;
   private MutableLiveData<Boolean> loginResultLiveData;
   private ObservableInt registerType;
   private int selectedLoginTab;
   /**
    * Request-in-flight guard: true means a new request may start.
    */
   private boolean loginAllowed;
   public View.OnClickListener onSelectStateThree;
   public View.OnClickListener onSelectStateOne;
   public View.OnClickListener onSelectStateTwo;
   public View.OnClickListener onSelectStateFour;
   public View.OnClickListener onSelectStateZero;
   public View.OnClickListener onRegisterClick;
   public View.OnClickListener onForgotPasswordClick;

   public LoginViewModel() {
      this.agreementChecked = new ObservableBoolean(false);
      this.loginType = new ObservableInt(-1);
      // The third-party buttons start visible; init then sets each one from ShareManager's
      // platform check.
      this.showThirdPartyLogin5 = new ObservableBoolean(true);
      this.showThirdPartyLogin1 = new ObservableBoolean(true);
      this.showOverseasNotice = new ObservableBoolean(false);
      this.showThirdPartyLogin2 = new ObservableBoolean(true);
      this.autoLogin = new ObservableBoolean();
      this.stateLiveData = new MutableLiveData<>();
      this.thirdPartyFlag = false;
      this.loginResultLiveData = new MutableLiveData<>();
      // Seeded here and refreshed by init from the same service value.
      this.registerType = new ObservableInt(ServiceHolder.getInstance().getService().getAppType());
      this.selectedLoginTab = -1;
      this.loginAllowed = true;
      this.onSelectStateThree = (view) -> {
         this.selectStateThree(view);
      };
      this.onSelectStateOne = (view) -> {
         this.selectStateOne(view);
      };
      this.onSelectStateTwo = (view) -> {
         this.selectStateTwo(view);
      };
      this.onSelectStateFour = (view) -> {
         this.selectStateFour(view);
      };
      this.onSelectStateZero = (view) -> {
         this.selectStateZero(view);
      };
      // Counts the click, then picks the registration screen from the service's app type: 1 opens
      // CoolRegisterActivity, 2 opens BrabeRioRegisterActivity, and any other value opens
      // RegisterActivity.
      this.onRegisterClick = (view) -> {
         ServiceHolder.getInstance().getService().onEvent(view.getContext(), "count_login_register_click");
         int registerMode = ServiceHolder.getInstance().getService().getAppType();
         Intent intent;
         if (registerMode == 1) {
            intent = new Intent(view.getContext(), CoolRegisterActivity.class);
            view.getContext().startActivity(intent);
         } else if (registerMode == 2) {
            intent = new Intent(view.getContext(), BrabeRioRegisterActivity.class);
            view.getContext().startActivity(intent);
         } else {
            intent = new Intent(view.getContext(), RegisterActivity.class);
            view.getContext().startActivity(intent);
         }

      };
      this.onForgotPasswordClick = (view) -> {
         ServiceHolder.getInstance().getService().openFindPassword(view.getContext());
      };
   }

   private void finishCodeLogin() throws Exception {
      this.setLoginAllowed(true);
   }

   /**
    * Applies the result together with the request params, so a 729 response can open the
    * completion screen, and then stores siteId as the last third-party login type. A non-numeric
    * siteId makes Integer.valueOf throw here, after the result was applied, and RxJava passes that
    * exception to the error consumer.
    */
   private void handleThirdPartyLoginResponse(HashMap params, String siteId, ApiResult apiResult) throws Exception {
      this.applyLoginResult(apiResult, params);
      ServiceHolder.getInstance().getService().setIntSetting("last_login_type_by_third", Integer.valueOf(siteId));
   }

   /**
    * The completion callback does not run after an error, so this is where the guard is reset on
    * failure; it also posts false to the result LiveData.
    */
   private void handleThirdPartyLoginFailure(Throwable e) throws Exception {
      L.e(e);
      this.setLoginAllowed(true);
      this.getLoginResultLiveData().setValue(false);
      e.printStackTrace();
   }

   private void finishThirdPartyLogin() throws Exception {
      this.setLoginAllowed(true);
   }

   private void handlePhoneRegisterResponse(HashMap params, String phoneNumber, String siteId, ApiResult apiResult) throws Exception {
      this.applyLoginResult(apiResult, params);
      if (!TextUtils.isEmpty(phoneNumber)) {
      }

      // As in the third-party handler, stores siteId as the last third-party login type after the
      // result is applied.
      ServiceHolder.getInstance().getService().setIntSetting("last_login_type_by_third", Integer.valueOf(siteId));
   }

   private void handlePhoneRegisterFailure(Throwable e) throws Exception {
      L.e(e);
      this.getLoginResultLiveData().setValue(false);
      this.setLoginAllowed(true);
      e.printStackTrace();
   }

   private void finishPhoneRegister() throws Exception {
      this.setLoginAllowed(true);
   }

   private void handleBindResponse(HashMap params, String siteId, ApiResult apiResult) throws Exception {
      this.applyLoginResult(apiResult, params);
      ServiceHolder.getInstance().getService().setIntSetting("last_login_type_by_third", Integer.valueOf(siteId));
   }

   private void handleBindFailure(Throwable e) throws Exception {
      L.e(e);
      this.setLoginAllowed(true);
      this.getLoginResultLiveData().setValue(false);
      e.printStackTrace();
   }

   private void finishBind() throws Exception {
      this.setLoginAllowed(true);
   }

   /**
    * Each selectState method ignores the clicked view and only posts its own state code.
    */
   private void selectStateThree(View view) {
      this.stateLiveData.setValue(3);
   }

   private void selectStateOne(View view) {
      this.stateLiveData.setValue(1);
   }

   private void selectStateTwo(View view) {
      this.stateLiveData.setValue(2);
   }

   private void selectStateFour(View view) {
      this.stateLiveData.setValue(4);
   }

   private void selectStateZero(View view) {
      this.stateLiveData.setValue(0);
   }

   /**
    * Uses a map built by the caller, but processLoginResult passes null params, so a 729 success
    * on this path never opens the completion screen.
    */
   public void loginWithParams(HashMap<String, Object> params) {
      if (this.isLoginAllowed()) {
         this.setLoginAllowed(false);
         // Whichever of the error or completion callbacks runs restores the guard cleared above;
         // only one of them runs for a subscription.
         ServiceHolder.getInstance().getService().loginWithParams(params, true).observeOn(AndroidSchedulers.mainThread()).subscribe((apiResult) -> {
            this.handleLoginResponse(apiResult);
         }, (e) -> {
            this.handleLoginFailure(e);
         }, () -> {
            this.finishLoginAttempt();
         });
      }

   }

   private void handleLoginResponse(ApiResult apiResult) throws Exception {
      this.processLoginResult(apiResult);
   }

   /**
    * Logs the failure event with the Context stored by init.
    */
   private void handleLoginFailure(Throwable e) throws Exception {
      ServiceHolder.getInstance().getService().onEvent(this.context, "count_login_login_fail");
      this.setLoginAllowed(true);
      this.getLoginResultLiveData().setValue(false);
      e.printStackTrace();
   }

   private void finishLoginAttempt() throws Exception {
      this.setLoginAllowed(true);
   }

   private void processLoginResult(ApiResult apiResult) {
      this.applyLoginResult(apiResult, null);
   }

   /**
    * Reads the cached country code, not the config response, with 86 as the parseInt fallback. Any
    * other code, for example 1, sets showOverseasNotice to whether the Facebook platform is
    * enabled. A code of 86 leaves the flag at its current value, false unless set before.
    */
   private void checkCountryCode(Context context, ApiResult apiResult) throws Exception {
      String countryCodeStr = CacheManager.getCommonCache().getString("userCountryCode");
      int code = StringUtils.parseInt(countryCodeStr, 86);
      if (code != 86) {
         this.showOverseasNotice.set(ShareManager.getInstance().isPlatformEnabled(context, ShareManager.FACEBOOK));
      }

   }

   /**
    * Posts false to the result LiveData before it looks at the response. On success it calls the
    * service's login-finish, success and ready callbacks. Between those calls, subtype 729 with
    * params logs a site-specific registration event and opens CompleteRegActivity with the params
    * as the "data" extra. Any other subtype sets flag when there is data and posts state 7. On
    * failure, 801 posts state 5, 847 shows the server message in a tip dialog, and any other code
    * shows an error toast and logs a failed login.
    */
   private void applyLoginResult(ApiResult apiResult, HashMap<String, Object> extraParams) {
      this.getLoginResultLiveData().setValue(false);
      if (apiResult.isSuccess()) {
         AppConfig.getInstance().enablePrivacy();
         ServiceHolder.getInstance().getService().onLoginFinish();
         int code = apiResult.getErrorSubtype();
         boolean flag = false;
         if (code == 729) {
            if (extraParams != null) {
               // The cast expects siteId stored as a String, which is how the map builders in this
               // class store it.
               ServiceHolder.getInstance().getService().onEvent(this.context, this.getRegisterSuccessEvent((String)extraParams.get("siteId")));
               Intent intent = new Intent();
               intent.putExtra("data", extraParams);
               intent.setClass(this.context, CompleteRegActivity.class);
               this.context.startActivity(intent);
            }
         } else {
            // The payload must be a JSONObject or null for this cast; flag tells onLoginSuccess
            // whether any data came back.
            if (((JSONObject)apiResult.getData()) != null) {
               flag = true;
            }

            this.stateLiveData.setValue(7);
         }

         ServiceHolder.getInstance().getService().onLoginSuccess(flag);
         ServiceHolder.getInstance().getService().notifyReady();
      } else if (apiResult.getErrorSubtype() == 801) {
         this.stateLiveData.setValue(5);
      } else if (apiResult.getErrorSubtype() == 847) {
         ServiceHolder.getInstance().getService().showTipDialog(this.context, apiResult.getMessage());
      } else {
         ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
         ServiceHolder.getInstance().getService().onEvent(this.context, "count_login_login_fail");
      }

   }

   /**
    * Maps siteId to a registration event name. Only "0", "1", "4" and "2" have one; any other
    * value, null included, yields an empty string. For example "4" gives the wechat event and "3"
    * gives "".
    */
   public String getRegisterSuccessEvent(String siteId) {
      String content = "";
      if (TextUtils.equals(siteId, "0")) {
         content = "count_register_sucess_sina";
      } else if (TextUtils.equals(siteId, "1")) {
         content = "count_register_sucess_qq";
      } else if (TextUtils.equals(siteId, "4")) {
         content = "count_register_sucess_wechat";
      } else if (TextUtils.equals(siteId, "2")) {
         content = "count_register_sucess_facebook";
      }

      return content;
   }

   /**
    * Passes both values to the service's loginByPassword; on success it records -1, not a site id,
    * as the last third-party login type.
    */
   public void loginWithPhone(String phoneNumber, String verificationCode) {
      if (this.isLoginAllowed()) {
         this.setLoginAllowed(false);
         ServiceHolder.getInstance().getService().loginByPassword(phoneNumber, verificationCode).observeOn(AndroidSchedulers.mainThread()).subscribe((apiResult) -> {
            this.handlePhoneLoginResponse(apiResult);
         }, (e) -> {
            this.handlePhoneLoginFailure(e);
         }, () -> {
            this.finishPhoneLogin();
         });
      }

   }

   private void handlePhoneLoginResponse(ApiResult apiResult) throws Exception {
      this.processLoginResult(apiResult);
      ServiceHolder.getInstance().getService().setIntSetting("last_login_type_by_third", -1);
   }

   private void handlePhoneLoginFailure(Throwable e) throws Exception {
      L.e(e);
      this.setLoginAllowed(true);
      this.getLoginResultLiveData().setValue(false);
      e.printStackTrace();
   }

   private void finishPhoneLogin() throws Exception {
      this.setLoginAllowed(true);
   }

   /**
    * Builds the map before checking the guard, so a blocked call builds it and throws it away.
    * phoneNum is put even when null, unlike registerWithPhone, which adds it only when non-empty.
    */
   public void loginWithThirdParty(String openId, String siteId, String phoneNumber, String token) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("siteId", siteId);
      params.put("uid", openId);
      params.put("phoneNum", phoneNumber);
      params.put("token", token);
      if (this.isLoginAllowed()) {
         this.setLoginAllowed(false);
         ServiceHolder.getInstance().getService().loginWithParams(params, true).observeOn(AndroidSchedulers.mainThread()).subscribe((apiResult) -> {
            this.handleThirdPartyLoginResponse(params, siteId, apiResult);
         }, (e) -> {
            this.handleThirdPartyLoginFailure(e);
         }, () -> {
            this.finishThirdPartyLogin();
         });
      }

   }

   /**
    * Sends the profile fields with the second loginWithParams argument set to false, as
    * registerWithPhone does. unionId is added only when non-empty, so an empty one leaves the key
    * out instead of sending it blank.
    */
   public void bindAccount(String siteId, String openId, String unionId, String nickname, String email, String avatarUrl, String token) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("siteId", siteId);
      params.put("uid", openId);
      params.put("nickName", nickname);
      params.put("email", email);
      params.put("avatar", avatarUrl);
      params.put("token", token);
      if (!TextUtils.isEmpty(unionId)) {
         params.put("unionId", unionId);
      }

      if (this.isLoginAllowed()) {
         this.setLoginAllowed(false);
         ServiceHolder.getInstance().getService().loginWithParams(params, false).observeOn(AndroidSchedulers.mainThread()).subscribe((apiResult) -> {
            this.handleBindResponse(params, siteId, apiResult);
         }, (e) -> {
            this.handleBindFailure(e);
         }, () -> {
            this.finishBind();
         });
      }

   }

   /**
    * Same map as bindAccount, plus phoneNum when non-empty; the phone number is also handed on to
    * the response handler.
    */
   public void registerWithPhone(String phoneNumber, String siteId, String openId, String unionId, String nickname, String email, String avatarUrl, String token) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("siteId", siteId);
      params.put("uid", openId);
      params.put("nickName", nickname);
      params.put("email", email);
      params.put("avatar", avatarUrl);
      params.put("token", token);
      if (!TextUtils.isEmpty(unionId)) {
         params.put("unionId", unionId);
      }

      if (!TextUtils.isEmpty(phoneNumber)) {
         params.put("phoneNum", phoneNumber);
      }

      if (this.isLoginAllowed()) {
         this.setLoginAllowed(false);
         ServiceHolder.getInstance().getService().loginWithParams(params, false).observeOn(AndroidSchedulers.mainThread()).subscribe((apiResult) -> {
            this.handlePhoneRegisterResponse(params, phoneNumber, siteId, apiResult);
         }, (e) -> {
            this.handlePhoneRegisterFailure(e);
         }, () -> {
            this.finishPhoneRegister();
         });
      }

   }

   /**
    * The success handler may drop the result without applying it; see handleCodeLoginResponse.
    */
   public void loginWithToken(String token) {
      if (this.isLoginAllowed()) {
         this.setLoginAllowed(false);
         ServiceHolder.getInstance().getService().loginByToken(token).observeOn(AndroidSchedulers.mainThread()).subscribe((apiResult) -> {
            this.handleCodeLoginResponse(apiResult);
         }, (e) -> {
            this.handleCodeLoginFailure(e);
         }, () -> {
            this.finishCodeLogin();
         });
      }

   }

   /**
    * Drops a successful subtype-729 response when its data, read as a String nickname, and its
    * message are both non-empty. In that case no LiveData, state or service callback fires, and
    * only the completion callback reopens login. Every other response goes to processLoginResult,
    * including a 729 with an empty nickname or message.
    */
   private void handleCodeLoginResponse(ApiResult apiResult) throws Exception {
      if (apiResult.isSuccess() && apiResult.getErrorSubtype() == 729) {
         String nickName = (String)apiResult.getData();
         String message = apiResult.getMessage();
         if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(message)) {
            return;
         }
      }

      this.processLoginResult(apiResult);
   }

   private void handleCodeLoginFailure(Throwable e) throws Exception {
      L.e(e);
      this.setLoginAllowed(true);
      this.getLoginResultLiveData().setValue(false);
      e.printStackTrace();
   }

   /**
    * Creates the LiveData lazily if it is null; the constructor already creates one, so normally
    * that instance is returned.
    */
   public MutableLiveData<Boolean> getLoginResultLiveData() {
      if (this.loginResultLiveData == null) {
         this.loginResultLiveData = new MutableLiveData<>();
      }

      return this.loginResultLiveData;
   }

   public MutableLiveData<Integer> getStateLiveData() {
      if (this.stateLiveData == null) {
         this.stateLiveData = new MutableLiveData<>();
      }

      return this.stateLiveData;
   }

   /**
    * Must be called before any login, because it stores the Context used by event logging and
    * activity launches. It loads the last login type, the style flag and the app type, and shows
    * each third-party button only when ShareManager reports that platform enabled. When the config
    * request emits, checkCountryCode sets the overseas notice from the cached country code; an
    * error from the request is ignored and leaves the notice false.
    */
   public void init(Context context) {
      this.context = context;
      this.loginType.set(ServiceHolder.getInstance().getService().getLastLoginType());
      this.autoLogin.set(ServiceHolder.getInstance().getService().isReaderStyleEnabled());
      this.registerType.set(ServiceHolder.getInstance().getService().getAppType());
      this.showThirdPartyLogin5.set(ShareManager.getInstance().isPlatformEnabled(context, ShareManager.WECHAT));
      this.showThirdPartyLogin1.set(ShareManager.getInstance().isPlatformEnabled(context, ShareManager.QQ));
      this.showThirdPartyLogin2.set(ShareManager.getInstance().isPlatformEnabled(context, ShareManager.SINA));
      ServiceHolder.getInstance().getService().requestConfig().observeOn(AndroidSchedulers.mainThread()).subscribe((apiResult) -> {
         this.checkCountryCode(context, apiResult);
      }, (e) -> {
      }, () -> {
      });
   }

   public boolean isLoginAllowed() {
      return this.loginAllowed;
   }

   public void setLoginAllowed(boolean loginAllowed) {
      this.loginAllowed = loginAllowed;
   }
}
