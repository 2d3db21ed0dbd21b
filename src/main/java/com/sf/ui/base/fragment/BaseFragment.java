/*
 * Base fragment that reuses one prepared root view each time its view is created, stays registered
 * with the app event bus for its whole life, and routes runtime permission requests through an
 * explanation dialog. onCreate runs the onPreCreate hook, registers with the bus, then lets the
 * parent create. onDestroy closes open dialogs and unregisters, so each created instance is
 * unregistered once. Subclasses must fill rootView before onCreateView runs, and override the
 * empty hooks (onVisible, onPostDestroyView, onDetachedFromActivity, onReceiveEventBusEvent) to
 * react to those stages.
 */
package com.sf.ui.base.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.sf.ui.base.activity.BaseFragmentActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.ui2.DialogManager;
import app.ui2.PermissionDialog;
import app.event.EventBus;
import app.event.EventMessage;

import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.Subscribe;

public class BaseFragment extends com.sf.ui.base.BaseFragment {
    private int fragmentType;
    /**
     * Starts as an empty bundle, so getFragmentArgs returns a bundle even if setFragmentArgs is
     * never called.
     */
    private Bundle fragmentArgs = new Bundle();
    /**
     * Created on first use by checkPermission and reused for later requests; onDestroy dismisses
     * it if it is still showing.
     */
    private PermissionDialog permissionDialog;
    private boolean postLock = true;
    public View rootView;

    public static final String URL_KEY = "url";

    @Override // com.sf.ui.base.BaseFragment
    public void checkPermission(String permission, PermissionDialog.PermissionCallback permissionCallback) {
        // With no current activity the method returns without calling the callback at all.
        Activity currentActivity = currentActivity();
        if (currentActivity != null) {
            try {
                RxPermissions permissionChecker = new RxPermissions(currentActivity);
                if (this.permissionDialog == null) {
                    this.permissionDialog = new PermissionDialog(currentActivity);
                }
                // The explanation dialog is shown only once per permission
                if (!AppSettingManager.getInstance().getBoolean("show_" + permission, false)) {
                    // On a first request that is already granted, this confirms at once and skips
                    // the dialog, leaving the flag unset so the dialog can still appear on a later
                    // call if the permission is no longer granted.
                    if (permissionChecker.isGranted(permission)) {
                        permissionCallback.clickConfirm(this.permissionDialog);
                        return;
                    }
                    this.permissionDialog.setPermission(permission);
                    this.permissionDialog.setCallback(permissionCallback);
                    this.permissionDialog.show();
                    // The flag is stored after the dialog is shown, so every later call takes the
                    // else branches: not granted reports failure, granted confirms.
                    AppSettingManager.getInstance().putBoolean("show_" + permission, true);
                    // When AppConfigManager2's channel check is true, the callback is also
                    // confirmed right away while the dialog is still on screen.
                    if (AppConfigManager2.getInstance().isHuaweiChannel()) {
                        permissionCallback.clickConfirm(this.permissionDialog);
                    }
                } else if (!permissionChecker.isGranted(permission)) {
                    permissionCallback.showRequestPermissionFail(currentActivity);
                } else {
                    permissionCallback.clickConfirm(this.permissionDialog);
                }
            } catch (Exception e) {
                permissionCallback.showRequestPermissionFail(currentActivity);
            }
        }
    }

    /**
     * Returns null until rootView has been set.
     */
    public View findRootViewById(int id) {
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    public Bundle getFragmentArgs() {
        return this.fragmentArgs;
    }

    public int getFragmentType() {
        return this.fragmentType;
    }

    public boolean isPostLock() {
        return this.postLock;
    }

    @Override // com.sf.ui.base.BaseFragment
    public void onInvisible() {
    }

    @Override // com.sf.ui.base.BaseFragment
    public void onVisible() {
    }

    public void onPostDestroyView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The hook runs before registration and before the parent's onCreate, so subclass setup
        // happens before this fragment can receive bus events.
        onPreCreate();
        EventBus.getBus().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is reused, so detach it from any previous parent first
        ViewGroup parent = (ViewGroup) this.rootView.getParent();
        if (parent != null) {
            parent.removeView(this.rootView);
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().dismissAll();
        Dialog dialog = this.permissionDialog;
        if (dialog != null && dialog.isShowing()) {
            this.permissionDialog.dismiss();
        }
        // Matches the registration in onCreate; without it the fragment would stay registered
        // after it is destroyed.
        EventBus.getBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentActivity activity = getActivity();
        // Only a BaseFragmentActivity host is asked. A fragment it has cached does not get
        // onDetachedFromActivity, and other host types never trigger it.
        if ((activity instanceof BaseFragmentActivity) && !((BaseFragmentActivity) activity).isFragmentCached(this)) {
            onDetachedFromActivity();
        }
        // Runs after every view destruction, cached or not.
        onPostDestroyView();
    }

    public void onPreCreate() {
    }

    public void setFragmentArgs(Bundle args) {
        this.fragmentArgs = args;
    }

    public void setFragmentType(int fragmentType) {
        this.fragmentType = fragmentType;
    }

    public void setPostLock(boolean postLock) {
        this.postLock = postLock;
    }

    public void handleBack() {
        // Hands off to the host's back handling and does nothing when the fragment is detached.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Called on the main thread for each EventMessage while registered, between onCreate and
     * onDestroy. Empty here so subclasses can override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventBusEvent(EventMessage eventMessage) {
    }

    public void onDetachedFromActivity() {
    }
}
