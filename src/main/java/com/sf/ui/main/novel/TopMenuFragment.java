/*
 * Shows the link from the top-menu push in a WebCommonFragment placed in fragment_layout_web.
 * ensureWebFragment creates that child only once a push with a non-empty link exists.
 * refreshWebLink reloads the page only when the push link differs from currentLink, ignoring case.
 * A refresh runs when the view is created, each time the fragment becomes visible, and on
 * TopMenuHolder events, which arrive only between onSupportVisible and onSupportInvisible.
 * onDestroy removes the title callback and releases the web view.
 */
package com.sf.ui.main.novel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.net.model.HomePush;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentTopMenuBinding;
import com.calvitra.fragment.WebCommonFragment;

import app.event.model.TopMenuHolder;

import app.reader.AppConfigManager;

import app.util3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopMenuFragment extends BaseFragment implements View.OnClickListener {


    private WebCommonFragment webFragment;
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    /**
     * Last URL passed to loadPage; null until the first load.
     */
    private String currentLink;
    private Observable.OnPropertyChangedCallback propertyCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is not kept; the layout only supplies the container for the web fragment.
        SfFragmentTopMenuBinding binding = (SfFragmentTopMenuBinding) DataBindingUtil.inflate(inflater, R.layout.sf_fragment_top_menu, container, false);

        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Registered here and unregistered in onSupportInvisible, so each visible period holds one
        // registration.
        EventBus.getDefault().register(this);

        refreshWebLink();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshWebLink();
    }

    private void refreshWebLink() {
        ensureWebFragment();
        // With no push link no child exists yet, and nothing is loaded.
        if (webFragment == null) return;

        HomePush push = AppConfigManager.getInstance().getTopMenuPush();

        if (push != null && !TextUtils.isEmpty(push.getLink())) {
            // After creation the first call loads the link, even though the child's arguments
            // already carry it. Later calls load only a changed link: a new push link replaces the
            // old one, while the same link in different letter case is skipped.
            if (TextUtils.isEmpty(currentLink)) {
                currentLink = push.getLink();
                webFragment.loadPage(currentLink);
            } else if (!currentLink.equalsIgnoreCase(push.getLink())) {
                currentLink = push.getLink();
                webFragment.loadPage(currentLink);
            }
        }

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    private void ensureWebFragment() {
        if (this.webFragment != null) {
            return;
        }
        HomePush push = AppConfigManager.getInstance().getTopMenuPush();
        if (push == null) {
            return;
        }

        if (TextUtils.isEmpty(push.getLink())) {
            return;
        }

        Bundle bundle = new Bundle();
        // The child reads its start URL from the linkStr argument.
        bundle.putString("linkStr", push.getLink());

        webFragment = new WebCommonFragment();
        webFragment.setArguments(bundle);

        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        };

        loadRootFragment(R.id.fragment_layout_web, webFragment, false, false);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webFragment != null) {
            if (propertyCallback != null) {
                webFragment.pageTitle.removeOnPropertyChangedCallback(propertyCallback);
            }
            // Frees the child's web view when this fragment is destroyed.
            webFragment.releaseWebView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Subscribe
    public void onTopMenuEvent(TopMenuHolder holder) {
        // EventBus delivers on the poster's thread by default, so the reload is moved to the UI
        // thread.
        StringUtils.runOnUiThread(this::refreshWebLink);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
