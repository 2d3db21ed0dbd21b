/*
 * Shows the country code picker. It hosts CountryCodesFragment, listens on the default EventBus
 * for a CountryCodeHolder, and returns that item's code and name to the caller before finishing.
 * It stays registered on the bus from onCreate until onDestroy, and it themes its title bar once
 * the layout is set.
 */
package com.sf.login;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.event.model.CountryCodeHolder;

import app.login.ui.ServiceHolder;

import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CountryCodesActivity extends LoginBaseComponentActivity {

    /**
     * Used both as the request code CoolRegisterActivity starts this screen with and as the result
     * code set on selection, which is the value the caller checks.
     */
    public static int countryRequestCode = 32123;

    public void applyStatusBarTheme() {
        // Reader style gets dark bar colors and a white back icon; otherwise the bar is light with
        // a black icon.
        if (ServiceHolder.getInstance().getService().isReaderStyleEnabled()) {
            //深色模式
            findViewById(R.id.top_status_bar).setBackgroundColor(StringUtils.getColor(R.color.color_181818));
            findViewById(R.id.pager_title_layout).setBackgroundColor(StringUtils.getColor(R.color.color_181818));
            findViewById(R.id.viewDivider).setBackgroundColor(StringUtils.getColor(R.color.color_000000));
            ((TextView) findViewById(R.id.title_tv)).setTextColor(StringUtils.getColor(R.color.white));
            ((ImageView) findViewById(R.id.back_img)).setImageResource(R.drawable.sf_login_svg_white_back);
        } else {
            findViewById(R.id.top_status_bar).setBackgroundColor(StringUtils.getColor(R.color.white));
            findViewById(R.id.pager_title_layout).setBackgroundColor(StringUtils.getColor(R.color.white));
            findViewById(R.id.viewDivider).setBackgroundColor(StringUtils.getColor(R.color.color_F5F6F5));
            ((TextView) findViewById(R.id.title_tv)).setTextColor(StringUtils.getColor(R.color.color_181818));
            ((ImageView) findViewById(R.id.back_img)).setImageResource(R.drawable.sf_login_svg_black_back);
        }
    }

    /**
     * The selected item's code and name go back as the "code" and "name" extras that
     * CoolRegisterActivity reads.
     */
    @Subscribe public void onCountryCodesEvent(CountryCodeHolder countryCodeHolder) {
        CountryCodesItemViewModel countryCodesItemViewModel = countryCodeHolder.getCountryCodeItem();
        Intent intent = new Intent();
        intent.putExtra("code", countryCodesItemViewModel.countryCode.get());
        intent.putExtra("name", countryCodesItemViewModel.countryName.get());
        setResult(countryRequestCode, intent);
        finish();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sf_login_activity_country_codes);
        adjustStatusBarView(findViewById(R.id.top_status_bar));
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_container, CountryCodesFragment.newInstance());
            fragmentTransaction.commitAllowingStateLoss();
        }
        EventBus.getDefault().register(this);
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        // Called after setContentView because it looks up views in this layout.
        applyStatusBarTheme();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
