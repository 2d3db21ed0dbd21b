/*
 * Collects a phone number or email plus a country code, then passes both to
 * AppUtils.openBindingPhone and finishes. The country code is held as text in etCountryCode in the
 * form "+<digits>", starting at "+86" with a localized region label. A pick from
 * CountryCodesActivity replaces both the code and the label, and it can be opened from three
 * views. While the user types, the number is classified with getPhoneType against that code, and
 * type 2 shows a tip.
 */
package com.sf.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.SfActivityBindingByPwdBinding;

import app.util3.ChineseTextUtils;
import app.util3.StringUtils;
import app.util3.AppUtils;

public class BindingByChangePwdActivity extends SfBaseFragmentActivity {
    private SfActivityBindingByPwdBinding binding;
    private void onCloseClicked(View view) {
        finish();
    }
    private void onCountryClicked(View view) {
        openCountryCodes();
    }
    public void openCountryCodes() {
        Intent intent = new Intent();
        intent.setClass(BindingByChangePwdActivity.this, CountryCodesActivity.class);
        startActivityForResult(intent, CountryCodesActivity.countryRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code acts only when the result code equals the picker's request code constant. A
        // missing "code" extra becomes "+0".
        if(resultCode == CountryCodesActivity.countryRequestCode){
            int countryCode = data.getIntExtra("code",0);
            String countryName = data.getStringExtra("name");
            L.e("==========>> resultCode = "+resultCode);
            L.e("==========>> code = "+countryCode);
            L.e("==========>> name = "+countryName);
            // The leading "+" is stored here and stripped again before each use.
            binding.etCountryCode.setText("+" + String.valueOf(countryCode));
            binding.tvCountryChinese.setText(StringUtils.localize(countryName));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_binding_by_pwd);
        setupStatusBar();
        binding.tvCountryChinese.setText(StringUtils.localize("中国大陆"));
        binding.etCountryCode.setText("+86");
        binding.layoutCountry.setOnClickListener(view -> onCountryClicked(view));
        binding.etCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCountryCodes();
            }
        });
        binding.backImg.setOnClickListener(view -> onCloseClicked(view));
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null text is treated as empty, and whitespace is trimmed before the emptiness
                // check.
                String phoneOrEmail;
                if(binding.etPhone.getText()!=null)
                    phoneOrEmail=binding.etPhone.getText().toString().trim();
                else
                    phoneOrEmail="";
                if (TextUtils.isEmpty(phoneOrEmail)) {
                    sfToast(StringUtils.getString(R.string.phone_email_valite_tip));
                    return ;
                }
                String countryCode="";
                if(binding.etCountryCode.getText()!=null){
                    countryCode=binding.etCountryCode.getText().toString().trim();
                }

                // indexOf returns -1 when there is no "+", so the substring starts at 0 and keeps
                // the whole text. For example, "+86" gives "86" and "852" gives "852".
                String countryStr=countryCode.substring(countryCode.indexOf("+")+1);
                AppUtils.openBindingPhone(v.getContext(),phoneOrEmail,countryStr);
                // The page closes once the next screen is opened.
                finish();
            }
        });
        binding.tvRegChangeCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCountryCodes();
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tip is recomputed on every edit. Clearing the field hides it.
                if(binding.etPhone.getText()!=null&&binding.etPhone.getText().toString().length()>0) {
                    String countryCode=binding.etCountryCode.getText().toString().trim();
                    // The "+" is stripped before parsing, so parseInt receives digits only (for
                    // example, "+86" becomes 86). Any non-digit left after the "+" makes parseInt
                    // throw.
                    String countryStrCode=countryCode.substring(countryCode.indexOf("+")+1,countryCode.length());
                    int phoneType=ChineseTextUtils.getPhoneType(binding.etPhone.getText().toString(),Integer.parseInt(countryStrCode));
                    // Type 1 only logs and leaves the tip's current visibility unchanged. Other
                    // types also change nothing.
                    switch (phoneType){
                        case 1:
                            L.d("该手机号可能属于中国大陆地区，");
                            break;
                        case 2:
                            binding.tvBindTips.setText(StringUtils.localize("该手机号不属于中国大陆地区，"));
                            binding.layoutBindTips.setVisibility(View.VISIBLE);
                            break;
                    }

                }else{
                    binding.layoutBindTips.setVisibility(View.GONE);
                }
            }
        });
    }

}
