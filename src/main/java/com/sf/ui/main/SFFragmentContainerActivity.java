/*
 * Hosts one root fragment, chosen by the integer "type" intent extra, under a shared top bar, and
 * reports page views to analytics under a name derived from the same type. onCreate binds the
 * top-bar views first, because resolveRootFragment also sets the title and the right action's
 * visibility while picking the fragment. Types 4 through 8 get a fragment, and any other type
 * loads none. The right action toggles edit mode on the download page and otherwise opens search.
 */
package com.sf.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sf.ui.base.activity.BaseActivity;
import com.sf.ui.main.latest.IndexRecommendMoreListFragment;
import com.sf.ui.main.novel.talk.IndexTypeContentFragment;
import com.sf.ui.main.shelf.download.SheetDownloadFragment;
import com.sf.ui.main.tags.IndexTagListFragment;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.util3.StringUtils;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;
import app.util3.StatusBarUtil;

public class SFFragmentContainerActivity extends BaseActivity {

    public static interface FragmentContainerMarker{

    };
    private ImageView rightActionImage;
    private TextView rightActionText;
    private RelativeLayout rightActionLayout;
    private IconTextView backButton;
    private TextView titleView;
    private boolean editMode;
    private int pageType;
    private SupportFragment currentFragment;
    private RelativeLayout pagerTitleLayout;
    /**
     * One listener serves both the back button and the right action, dispatching on the view id.
     */
    private View.OnClickListener clickListener = view -> onViewClicked(view);

    private void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.back_img) {
            SFFragmentContainerActivity.this.finish();
        } else if ((id == R.id.right_action_layout)) {
            // The right action toggles edit mode only on the download page. On every other page it
            // opens the search page.
            if (pageType == 4 && currentFragment instanceof SheetDownloadFragment) {
                toggleEditMode();
            } else {
                AppNavigator.openSearch(view.getContext(), 0);
            }
        }
    }


    private void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(StringUtils.convertText(title));
        }
    }

    /**
     * Sets dark text and yellow backgrounds and hides the right action. A caller that needs the
     * right action must make it visible again afterwards, as the download page does.
     */
    private void applyTopBarStyle() {
        titleView.setTextColor(StringUtils.getColor(R.color.color_333333));
        backButton.setTextColor(StringUtils.getColor(R.color.color_333333));
        rightActionText.setTextColor(StringUtils.getColor(R.color.color_333333));
        rightActionLayout.setVisibility(View.GONE);
        topStatusBar.setBackground(StringUtils.getDrawable(R.drawable.shape_yellow_top_bg));
        pagerTitleLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_yellow_top_bg));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, com.sf.sfutil.R.color.white);
        StatusBarUtil.setDarkIconForM(this, true);

        setContentView(R.layout.blb_fragment_activity_base);
        backButton = findViewById(R.id.back_img);
        titleView = findViewById(R.id.edit_title);
        rightActionImage = findViewById(R.id.right_action_image);
        rightActionText = findViewById(R.id.right_action_text);
        rightActionLayout = findViewById(R.id.right_action_layout);
        pagerTitleLayout = findViewById(R.id.pager_title_layout);
        // The right action starts as a visible image with its text hidden. resolveRootFragment
        // changes this per page, so these bindings must come before that call.
        rightActionImage.setVisibility(View.VISIBLE);
        rightActionText.setVisibility(View.GONE);
        backButton.setOnClickListener(clickListener);
        rightActionLayout.setOnClickListener(clickListener);
        rightActionLayout.setVisibility(View.VISIBLE);
        hideTopStatusBar();
        // A missing extra gives 0. Type 0 gets no root fragment, keeps the right action (which
        // opens search) and is reported under the default page name.
        pageType = getIntent().getIntExtra("type", 0);
        currentFragment = resolveRootFragment();
        if (currentFragment != null) {
            loadRootFragment(com.calvitra.base.R.id.fl_container, currentFragment);
        }

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Types 1 to 6 each have their own name, and every other type, including 0, 7 and 8, shares
     * the default name. onMobResume uses the same mapping, so the page start and end events pair
     * up.
     */
    @Override
    public void onMobPause() {
        String pageName = "";
        switch (pageType) {
            case 1:
                pageName = "VIP专区界面";
                break;
            case 2:
                pageName = "书评界面";
                break;
            case 3:
                pageName = "日轻界面";
                break;
            case 4:
                pageName = "书架下载界面";
                break;
            case 5:
                pageName = "超新对话列表";
                break;
            case 6:
                pageName = "标签列表";
                break;
            default:
                pageName = "今日更新界面";
                break;
        }
        AnalyticsUtils.onPauseWithPage(this, pageName);
        AnalyticsUtils.onPageEnd(pageName);
    }

    @Override
    public void onMobResume() {
        String pageName = "";
        switch (pageType) {
            case 1:
                pageName = "VIP专区界面";
                break;
            case 2:
                pageName = "书评界面";
                break;
            case 3:
                pageName = "日轻界面";
                break;
            case 4:
                pageName = "书架下载界面";
                break;
            case 5:
                pageName = "超新对话列表";
                break;
            case 6:
                pageName = "标签列表";
                break;
            default:
                pageName = "今日更新界面";
                break;
        }

        AnalyticsUtils.onResumeWithPage(this, pageName);
        AnalyticsUtils.onPageStart(pageName);
    }

    /**
     * Casts currentFragment to SheetDownloadFragment, so calling this on any other page throws
     * ClassCastException. editMode starts false: the first call sets the label to cancel and the
     * second sets it back to edit.
     */
    public void toggleEditMode() {
        editMode = !editMode;
        ((SheetDownloadFragment) currentFragment).switchDownloadMode();
        if (editMode) {
            rightActionText.setText(StringUtils.getString(com.calvitra.base.R.string.cancel));
        } else {
            rightActionText.setText(StringUtils.getString(com.calvitra.base.R.string.edit));
        }
    }


    /**
     * Reuses a fragment of the needed class already held by the fragment manager, for example
     * after the activity is recreated, and otherwise creates one. Each branch also sets the title
     * and top-bar state, and types outside 4 to 8 get null.
     */
    public SupportFragment resolveRootFragment() {
        int pageType = this.pageType;
        SupportFragment supportFragment = null;
        if (pageType == 4) {
            supportFragment = findFragment(SheetDownloadFragment.class);
            if (supportFragment == null) {
                supportFragment = new SheetDownloadFragment();
            }
            this.setTitle("下载");
            // applyTopBarStyle hides the right action, so it is shown again after that call, with
            // text instead of the image, to carry the edit label.
            applyTopBarStyle();
            rightActionLayout.setVisibility(View.VISIBLE);
            rightActionImage.setVisibility(View.GONE);
            rightActionText.setVisibility(View.VISIBLE);
            return supportFragment;

        } else if (pageType == 5) {
            supportFragment = findFragment(IndexTypeContentFragment.class);
            if (supportFragment == null) {
                supportFragment = new IndexTypeContentFragment();
                // These arguments go only on a newly created fragment; a found one keeps the
                // arguments it already has.
                Bundle args = new Bundle();
                args.putInt("contentType", 1);
                args.putBoolean("showLatestChat", true);
                supportFragment.setArguments(args);
            }
            this.setTitle(StringUtils.convertText("超新对话"));
            rightActionLayout.setVisibility(View.GONE);
            return supportFragment;
        } else if (pageType == 6) {
            supportFragment = findFragment(IndexTagListFragment.class);
            if (supportFragment == null) {
                supportFragment = new IndexTagListFragment();
            }
            this.setTitle(StringUtils.convertText("标签"));
            applyTopBarStyle();
            return supportFragment;
        } else if (pageType == 7 || pageType == 8) {
            supportFragment = findFragment(IndexRecommendMoreListFragment.class);
            if (supportFragment == null) {
                supportFragment = new IndexRecommendMoreListFragment();
            }
            // Unlike type 5, these arguments are set on both found and new fragments, passing the
            // type (7 or 8) under "pageType". The title follows the same choice.
            Bundle args = new Bundle();
            args.putInt("pageType", pageType);
            supportFragment.setArguments(args);
            this.setTitle(StringUtils.convertText(pageType == 7 ? "精选" : "完结"));
            applyTopBarStyle();
            return supportFragment;
        }

        return null;
    }
}
