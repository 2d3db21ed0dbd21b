// Stand-in for Aliyun number-auth's com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate (not
// served): fills in the app's own layout once it is inflated on the sign-in page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public abstract void onViewCreated(View view);
}
