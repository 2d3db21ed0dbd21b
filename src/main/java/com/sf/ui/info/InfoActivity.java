/*
 * Hosts an InfoFragment as the root of its container and closes itself when a TypeHolder event of
 * type 1 arrives on the default EventBus. The fragment is told to post that event instead of
 * popping itself, so its reset signal ends the whole activity.
 */
package com.sf.ui.info;

import android.os.Bundle;

import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;

import app.event.model.TypeHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InfoActivity extends BaseActivity {

    @Override
    public void onMobResume() {

    }

    @Override
    public void onMobPause() {

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        InfoFragment chatFragment = InfoFragment.newInstance();
        // Makes a code-0 load signal post TypeHolder(1), which onInfoEvent below handles.
        chatFragment.setRegisterEventBus(true);
        loadRootFragment(com.calvitra.base.R.id.fl_container,chatFragment);
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onInfoEvent(TypeHolder typeHolder){
        if(typeHolder.getType() == 1){
            finish();
        }
    }

}
