/*
 * Runs a phone or email binding page whose form state lives in a BindingViewModel attached through
 * data binding. The view model's loadSignal stream is observed on the main thread, and handleState
 * turns each signal type into an action: submit the phone, submit the verification code, close the
 * page, or open the country picker. The intent extras pageType and originPhoneNum seed the view
 * model and pick the keyboard type, and they are read again in onNewIntent. A country chosen in
 * CountryCodesActivity returns through onActivityResult into viewModel.setCountry.
 */
package com.sf.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfActivityBindingBinding;

import app.reader.AppConfigManager2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.util3.ChineseTextUtils;
import app.util3.StringUtils;
import app.util3.AppUtils;
import app.util3.AnalyticsUtils;

public class BindingActivity extends SfBaseFragmentActivity {
    private SfActivityBindingBinding binding;
    private BindingViewModel viewModel;
    private Boolean agreed = false;

    /**
     * An empty field shows a toast and sends nothing. Otherwise the number goes to the view model
     * with the view model's current country code.
     */
    private void submitPhone() {
        if (binding == null) return;
        String phoneNum = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            sfToast(StringUtils.getString(R.string.phone_email_valite_tip));
            return;
        }
        String countryCode = viewModel.getCountryCode();
        viewModel.submitBinding(phoneNum, countryCode);
    }

    /**
     * Types 0, 2, 3 and 4 each map to one action, and any other type is ignored. Throwing
     * Exception is allowed because RxJava's onNext consumer may throw, and such a throw reaches
     * the error lambda in onCreate.
     */
    private void handleState(LoadSignal loadSignal) throws Exception {
        switch (loadSignal.getType()) {
            case 0:
                submitPhone();
                break;
            case 2:
                submitVerifyCode();
                break;
            case 3:
                finish();
                break;
            case 4:
                openCountryCodes();
                break;
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void loadIntentData() {
        // A missing extra gives pageType 0, and a missing originPhoneNum gives null.
        int pageType=BindingActivity.this.getIntent().getIntExtra("pageType", 0);
        String phoneNum=BindingActivity.this.getIntent().getStringExtra("originPhoneNum");
        viewModel.initPage(pageType,phoneNum);
        // Only pageType 0 gets a phone keypad. Every other value gets an email text keyboard.
        binding.etPhone.setInputType(pageType == 0 ? EditorInfo.TYPE_CLASS_PHONE : (EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS));
    }

    /**
     * The checks run in order (network, then number, then code), and the first failure shows its
     * toast and stops the request.
     */
    private void submitVerifyCode() {
        if (binding == null) return;
        if (!AppUtils.isNetworkAvailable()) {
            sfToast(StringUtils.getString(R.string.net_error_tip));
            return;
        }
        String phoneNum = binding.etPhone.getText().toString();
        String verifyCode = binding.etValiteCode.getText().toString();
        String countryCode = viewModel.getCountryCode();
        if (TextUtils.isEmpty(phoneNum)) {
            sfToast(StringUtils.getString(R.string.phone_email_valite_tip));
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            sfToast(StringUtils.getString(R.string.phone_valitecode_tip));
            return;
        }
        viewModel.sendVerifyCode(phoneNum, verifyCode, countryCode);
    }
    /**
     * getLocationInWindow gives window coordinates, which match an Activity-level event's
     * getX/getY. The bounds are strict, so a touch exactly on an edge counts as outside. Example:
     * a view at left 100 with width 200 returns false for x=150 and true for x=300. A null or
     * non-EditText view returns false, so the keyboard stays.
     */
    public boolean isTouchOutsideEditText(View view,MotionEvent event){
        if(view != null && (view instanceof EditText)){
            int[] leftTop={0,0};
            view.getLocationInWindow(leftTop);
            int left=leftTop[0];
            int top=leftTop[1];
            int bottom=top+view.getHeight();
            int right=left+view.getWidth();
            if(event.getX() > left && event.getX() < right && event.getY()>top && event.getY()<bottom){
                return false;
            }else{
                return true;
            }
        }
        return false;
    }
    public void openCountryCodes() {
        Intent intent = new Intent();
        intent.setClass(BindingActivity.this, CountryCodesActivity.class);
        startActivityForResult(intent, CountryCodesActivity.countryRequestCode);
    }
    /**
     *当点击编辑框外部时 收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Handle touch events for all View and its subclasses in Activity
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            // With no focused view, isTouchOutsideEditText returns false, so view.getWindowToken
            // is never reached on null.
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, event)) {
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // The down event is still dispatched normally after the keyboard is hidden, so the
            // touched view receives it.
            return super.dispatchTouchEvent(event);
        }
        // Activity支持Touch事件处理，先执行Window的superDispatchTouchEvent，然后执行Activity的onTouchEvent
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code acts only when the result code equals the picker's request code constant. A
        // missing "code" extra reads as 0.
        if(resultCode == CountryCodesActivity.countryRequestCode){
            int countryCode = data.getIntExtra("code",0);
            String countryName = data.getStringExtra("name");
            L.e("==========>> resultCode = "+resultCode);
            L.e("==========>> code = "+countryCode);
            L.e("==========>> name = "+countryName);
            viewModel.setCountry(countryCode,countryName);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_binding);
        setupStatusBar();
        viewModel = new BindingViewModel();
        binding.setViewModel(viewModel);
        loadIntentData();
        // Signals are moved to the main thread because handleState touches views. An error,
        // including one thrown by handleState, is only printed.
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loadSignal -> handleState(loadSignal),
                        e -> e.printStackTrace(),
                        () -> {}
                );
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    if(binding.etPhone.getText().length() > 0) {
                        // Integer.parseInt needs the view model's country code to be a plain
                        // decimal string such as "86". It throws NumberFormatException otherwise.
                        viewModel.setErrorState(ChineseTextUtils.getPhoneType(binding.etPhone.getText().toString(),Integer.parseInt(viewModel.getCountryCode())));
                    }
                }
            }
        });

        binding.swipeRefresh.setColorSchemeResources(
                R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        // The swipe layout only supplies the indicator colours. Pull-to-refresh is turned off.
        binding.swipeRefresh.setEnabled(false);
        binding.backImg.setOnClickListener(view -> onCloseClicked(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) viewModel.close();
    }

    @Override
    public void onMobPause() {
        // The same page label is passed to both analytics calls so that page start and end pair up
        // with onMobResume.
        AppConfigManager2.getInstance().onPageEnd(this, "绑定页");
        AnalyticsUtils.onPageEnd("绑定页");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        AppConfigManager2.getInstance().onPageStart(this, "绑定页");
        AnalyticsUtils.onPageStart("绑定页");
        AnalyticsUtils.onResume(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run first because loadIntentData reads getIntent().
        this.setIntent(intent);
        loadIntentData();
    }
}
