/*
 * Builds the library screen: a data-binding layout whose vp_content frame is filled with an
 * IndexBrabeRioFragment through the child fragment manager, with a search box and a
 * reading-history button above it. The inflated root is cached in rootView, so later onCreateView
 * calls detach and reuse it instead of inflating again. Background-mode callbacks map mode 0 to
 * the default style and mode 1 to the white style. setWhiteBgMode shows or hides the search bar
 * and applies the matching drawables and status-bar colours, and updateSearchBg repaints only when
 * the mode really changes. setStatusTextColor remembers its choice in blackText, and
 * onSupportVisible applies it again each time the fragment becomes visible.
 */
package com.sf.ui.main.novel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pridevik.L;
import com.sf.ui.base.fragment.BaseFragment;
import com.sf.ui.main.novel.talk.IndexBrabeRioFragment;
import com.sf.view.activity.MyRecordActivity;
import com.calvitra.braberio.databinding.SfFragmentLibraryBinding;

import javax.annotation.Nullable;

import app.library.HeaderCallback;

import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.NotchHelper;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;

/**
 * Hosts IndexBrabeRioFragment in vp_content and keeps one root view across onCreateView calls. It
 * switches the header between white and default styles when the background mode changes.
 */
public class LibraryFragment extends BaseFragment implements HeaderCallback {

    /**
     * Null until the first onCreateView; getContentHeight, updateSearchBg and setStatusTextColor
     * return early while it is null.
     */
    private SfFragmentLibraryBinding binding;
    private RelativeLayout searchBar;
    /**
     * Last font choice given to setStatusTextColor, kept so onSupportVisible can restore it; false
     * (orange bar) until a mode change arrives.
     */
    private boolean blackText;

    private IndexBrabeRioFragment chatFragment;
    /**
     * Set to binding.vpContent on first inflation; updateSearchBg shows the search shadow only
     * once this is non-null.
     */
    private FrameLayout contentFrame;

    @Override
    public int getContentHeight() {
        if (binding == null) {
            return 0;
        }
        // Space left for content below the title layout: a 1920 px root with a 160 px title gives
        // 1760. Before layout both heights are 0, so the result is 0.
        int titleHeight = binding.titleLayout.getHeight();
        int rootHeight = binding.getRoot().getHeight();

        return rootHeight - titleHeight;
    }
    /**
     * 白色背景还是默认背景
     */
    private boolean whiteBg = false;

    /**
     * 隐藏或显示searchBar来实现背景切换
     */
    private void setWhiteBgMode(boolean isWhite) {
        if (isWhite) {
            // searchBar is assigned in onCreateView, so a mode change must come after the view has
            // been created.
            searchBar.setVisibility(View.VISIBLE);
            updateSearchBg(true);
            setStatusTextColor(true);
        } else {
            searchBar.setVisibility(View.GONE);
            updateSearchBg(false);
            setStatusTextColor(false);
        }
    }

    private void updateSearchBg(boolean isWhite) {
        if (binding == null) return;

        //正常情况，不需要处理
        if (whiteBg == isWhite) {
            return;
        }
        // The new mode is recorded before the views change, so repeated calls with the same value
        // do nothing: two mode-1 callbacks in a row repaint only once.
        whiteBg = isWhite;


        binding.searchLayout.setBackgroundResource(isWhite
                ? com.calvitra.braberio.R.drawable.shape_search_layout_white_bg
                : com.calvitra.braberio.R.drawable.shape_search_layout_bg
        );
        binding.readerHistoryIcon.setBackgroundResource(isWhite
                ? com.calvitra.braberio.R.drawable.shape_search_layout_red_bg
                : com.calvitra.braberio.R.drawable.shape_search_layout_bg
        );
        // The white margin strip is shown only in white mode.
        binding.whiteMarginLayout.setVisibility(isWhite ? View.VISIBLE : View.GONE);

        // A change to either mode makes the shadow visible once the content frame exists;
        // setShadowVisible can hide it again afterwards.
        if (contentFrame != null) {
            binding.searchLayoutShadow.setVisibility(View.VISIBLE);
        }


    }

    /**
     * true gives a white status bar with dark icons; false gives the orange main colour without
     * dark icons. The flag is stored before the binding check, so a call made before the view
     * exists still takes effect on the next onSupportVisible.
     */
    public void setStatusTextColor(boolean darkFont) {
        blackText = darkFont;
        if (binding == null) return;
        StatusBarUtil.applyStatusBarStyle(getActivity(), binding.blurStatusBar, darkFont);
        StatusBarUtil.setStatusBarColor(getActivity(), darkFont ? com.sf.sfutil.R.color.white : com.calvitra.base.R.color.main_color_orange);
        StatusBarUtil.setDarkIconForM(getActivity(), darkFont);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The status bar belongs to the activity, so the saved style is pushed again each time
        // this fragment becomes visible.
        setStatusTextColor(blackText);
    }

    private void adjustTopOffset() {
        // Moves the custom status-bar view down by the status-bar height, with no extra offset.
        NotchHelper.fitStatusBarWithOffset(binding.actionMystatebar, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L.e("=================>>>>>>>>>>>>> LibraryFragment onCreate");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root may still be attached to the previous container; it must be detached
        // before it is returned, because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);

            L.e("=================>>>>>>>>>>>>> LibraryFragment onCreateView root view is not null remove...");
        }

        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself.
            binding = (SfFragmentLibraryBinding) DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.sf_fragment_library, container, false);


            contentFrame = binding.vpContent;


            binding.searchLayout.setOnClickListener(v -> AppNavigator.openSearch(v.getContext(), 0));
            binding.readerHistoryIcon.setOnClickListener(this::openRecord);
            // The empty listener makes the title bar clickable, so it takes taps that would
            // otherwise reach the views beneath it.
            binding.titleLayout.setOnClickListener(v -> {
            });

            L.e("=================>>>>>>>>>>>>> LibraryFragment onCreateView root view is null");

            // The child fragment is added only on first inflation, so a reused root keeps the
            // child it already has.
            StringUtils.runOnUiThread(() -> loadChatFragment());

            searchBar = binding.rltSpaceLayout1;
            // Hidden by default; only mode 1 from onBackgroundModeChanged shows it.
            searchBar.setVisibility(View.GONE);


            adjustTopOffset();
            // The search bar sits below the status bar, plus the sf_px_80 dimension.
            int marginTopPx = StringUtils.getDimension(com.sf.login.R.dimen.sf_px_80);
            NotchHelper.fitStatusBarWithOffset(searchBar, marginTopPx);


            rootView = binding.getRoot();
        }

        if (savedInstanceState != null) {
            //从系统恢复进场
            L.e("=================>>>>>>>>>>>>> LibraryFragment savedInstanceState is not null");
        } else {
            //正常进场
            L.e("=================>>>>>>>>>>>>> LibraryFragment savedInstanceState is null ");
        }

        L.e("=================>>>>>>>>>>>>> LibraryFragment onCreateView");
        // The background is cleared on every call, including when the cached root is reused.
        rootView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        return rootView;
    }

    private void loadChatFragment() {
        addChatFragment();
    }


    private void addChatFragment() {

        // replace removes any fragment already in vp_content, so a second call swaps in a new
        // instance rather than adding a second one.
        chatFragment = new IndexBrabeRioFragment();
        FragmentManager manager = getChildFragmentManager();


        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(com.calvitra.braberio.R.id.vp_content, chatFragment);
        transaction.commit();
    }

    private void openRecord(View view) {
        CommonUtils.startActivity(getActivity(), MyRecordActivity.class);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        L.e("=================>>>>>>>>>>>>> LibraryFragment onActivityCreated");
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onBackgroundModeChanged(int mode) {
        // Only modes 0 and 1 are handled; any other value leaves the header as it is.
        switch (mode) {
            case 0:
                setWhiteBgMode(false);
                break;
            case 1:
                setWhiteBgMode(true);
                break;
        }

    }

    @Override
    public void setShadowVisible(boolean elevation) {

        // Unlike the style methods, this uses binding without a null check, so it must be called
        // only after onCreateView.
        if (elevation) {
            binding.searchLayoutShadow.setVisibility(View.VISIBLE);
        } else {
            binding.searchLayoutShadow.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }


}
