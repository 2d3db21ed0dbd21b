/*
 * Hosts NovelTypeFragment in fl_container under a title bar that has back and filter buttons. The
 * filter state (type id and name, status, attribute, update time, character count and system tag
 * ids) is kept in fields with public getters and setters. Tapping the filter button sends this
 * state to NovelTypeFiltrateActivity with request code 5000 and shows a cover layer. When that
 * screen returns data, onActivityResult copies the chosen values back into the fields, passes them
 * to the type fragment's applyFilter and hides the cover. Analytics page start and end are
 * reported under one page name on resume and pause.
 */
package com.sf.ui.main.novel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseActivity;
import com.sf.ui.main.novel.type.NovelTypeFragment;
import com.sf.ui.main.novel.type.filtrate.NovelTypeFiltrateActivity;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

public class NovelTypeContainerActivity extends BaseActivity {

    /**
     * Holds the fragment that getTypeFragment either found in the fragment manager or newly
     * created.
     */
    private SupportFragment typeFragment;

    private IconTextView backImg;
    private TextView titleView;
    private RelativeLayout filtrateLayout;
    /**
     * Shown while the filter screen is open; hidden when a result arrives and in onMobResume.
     */
    private View coverLayer;

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "分类界面");
        AnalyticsUtils.onPageEnd("分类界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "分类界面");
        AnalyticsUtils.onPageStart("分类界面");
        if (null != coverLayer) coverLayer.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blb_fragment_activity_novel_type);
        backImg = (IconTextView) findViewById(R.id.back_img);
        titleView = (TextView) findViewById(R.id.edit_title);
        filtrateLayout = (RelativeLayout) findViewById(R.id.rlt_type_filtrate);
        coverLayer = findViewById(R.id.CoverLayerLayout);//遮罩层view
        // Starts hidden; only opening the filter screen shows it.
        coverLayer.setVisibility(View.GONE);
        backImg.setOnClickListener(clickListener);
        filtrateLayout.setOnClickListener(clickListener);

        hideTopStatusBar();

        filtrateLayout.setVisibility(View.VISIBLE);
        typeFragment = getTypeFragment();
        // As written, getTypeFragment always returns a fragment, so this check never skips the
        // load.
        if (typeFragment != null) loadRootFragment(com.calvitra.base.R.id.fl_container, typeFragment);
    }

    public SupportFragment getTypeFragment() {
        // An existing NovelTypeFragment, such as one restored after recreation, is reused, so a
        // new instance is made only when none is found. The title is reset to the category label
        // on every call, including the call from onActivityResult.
        SupportFragment fragment = findFragment(NovelTypeFragment.class);
        if (fragment == null) fragment = new NovelTypeFragment();
        setTitle("分类");
        return fragment;
    }


    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.rlt_type_filtrate) {
            AnalyticsUtils.onEventWithStat(this, "count_novel_type_click_filter");
            Intent intent = new Intent(this, NovelTypeFiltrateActivity.class);

            // Sends the current filter so the filter screen can open with it preselected; typeId
            // and typeName are sent but are not read back in onActivityResult.
            intent.putExtra("typeId", typeId);
            intent.putExtra("typeName", typeName);
            intent.putExtra("status", status);
            intent.putExtra("attribute", attribute);
            intent.putExtra("updateTime", updateTime);
            intent.putExtra("charCount", charCount);
            intent.putIntegerArrayListExtra("sysTagId", sysTagIds);

            // The result is matched in onActivityResult by filtrateRequestCode.
            startActivityForResult(intent, filtrateRequestCode);
            if (null != coverLayer) coverLayer.setVisibility(View.VISIBLE);
        }
    }

    private void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(StringUtils.safe(title));
        }
    }

    /**
     * Request code that links the filter screen's result to onActivityResult.
     */
    private final int filtrateRequestCode = 5000;
    private int status;//完本情况

    private int attribute;

    private int updateTime;//更新时间

    private String typeName = "";
    private long typeId = 0;

    /**
     * One list instance is kept for the whole lifetime; setSysTagIds clears and refills it, so a
     * list obtained from getSysTagIds shows later updates.
     */
    private ArrayList<Integer> sysTagIds = new ArrayList<Integer>();
    private int charCount;//字数


    /**
     * Field initializers run during construction, before onCreate, so the listener already exists
     * when onCreate attaches it to the views.
     */
    private View.OnClickListener clickListener = this::handleClick;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code is accepted as long as data is present; a return without data leaves the
        // filter values unchanged.
        if (requestCode == filtrateRequestCode && data != null) {//筛选页面返回

            ArrayList<Integer> sysTagId = data.getIntegerArrayListExtra("sysTagId");

            setSysTagIds(sysTagId);
            // An extra that is missing falls back to 0.
            status = data.getIntExtra("status", 0);
            attribute = data.getIntExtra("attribute", 0);
            updateTime = data.getIntExtra("updateTime", 0);
            charCount = data.getIntExtra("charCount", 0);

            L.e("分类页接收筛选页面的数据返回--》sysTagId:" + sysTagId + ",status:" + status + ",attribute:" + attribute + ",updateTime" + updateTime + ",charCount:" + charCount);

            // The lookup finds the fragment that onCreate loaded, so the filter is applied to the
            // fragment already on screen.
            SupportFragment fragment = getTypeFragment();
            if (fragment != null && fragment instanceof NovelTypeFragment) {
                ((NovelTypeFragment) fragment).applyFilter(typeId, sysTagId, status, attribute, updateTime, charCount);
            }
            if (null != coverLayer) coverLayer.setVisibility(View.GONE);
        }
    }

    public long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getStatus() {
        return status;
    }

    public int getAttribute() {
        return attribute;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getCharCount() {
        return charCount;
    }

    public ArrayList<Integer> getSysTagIds() {
        return sysTagIds;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setCharCount(int charCount) {
        this.charCount = charCount;
    }


    public void setSysTagIds(ArrayList<Integer> sysTagId) {
        // The contents are copied rather than the reference stored; a null argument makes addAll
        // throw a NullPointerException.
        this.sysTagIds.clear();
        this.sysTagIds.addAll(sysTagId);
    }
}
