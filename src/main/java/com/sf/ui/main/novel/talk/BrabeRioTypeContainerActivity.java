/*
 * Hosts the chat-novel category screen. It loads a BrabeRioTypeFragment for the typeId from the
 * intent, and opens BrabeRioTypeFiltrateActivity when the filter bar is tapped. The filter choices
 * live in fields: they go to the filter screen as extras and come back in onActivityResult, which
 * passes them to the fragment through applyFilter. coverLayer masks the screen while the filter is
 * open. An EventBus subscription, registered in onCreate and removed in onDestroy, updates
 * systemTagIds from tag events.
 */
package com.sf.ui.main.novel.talk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sf.ui.base.activity.BaseActivity;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;

import app.event.EventMessage;
import app.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import app.util3.AnalyticsUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * 分类界面打开筛选界面时的遮罩层逻辑：
 * 1.筛选界面打开：mask layer -> visible
 * 2.筛选界面关闭(onActivityResult)：mask layer -> gone
 * 3.界面恢复(onMobResume)：mask layer -> gone
 */
public class BrabeRioTypeContainerActivity extends BaseActivity {
    private SupportFragment rootFragment;
    private IconTextView backImg;
    private TextView titleView;
    private RelativeLayout filtrateLayout;

    /**
     * Sent with startActivityForResult. onActivityResult compares against the literal 5000, so the
     * two values must change together.
     */
    private final int requestCode = 5000;

    private long typeId;
    private String typeName = "";

    private int status;
    private int attribute;
    private int sortType;
    /**
     * Read and written only through its accessors; nothing in this class uses it in a request.
     */
    private long sysTagId = 0;
    /**
     * Stays null until a filter result or a tag event sets it, so the first filter launch sends a
     * null extra.
     */
    private ArrayList<Long> systemTagIds;
    /**
     * Filled only from the filter result and forwarded to applyFilter. Unlike the other filter
     * fields, these two are not sent when the filter screen opens.
     */
    private int updateTimeSelected;
    private int charCountSelected;

    private View coverLayer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_fragment_activity_novel_type);

        backImg = (IconTextView) findViewById(R.id.back_img);
        titleView = (TextView) findViewById(R.id.edit_title);
        filtrateLayout = (RelativeLayout) findViewById(R.id.rlt_type_filtrate);
        coverLayer = findViewById(R.id.CoverLayerLayout);
        // The mask starts hidden and appears only after the filter screen is launched.
        coverLayer.setVisibility(View.GONE);

        backImg.setOnClickListener(clickListener);
        filtrateLayout.setOnClickListener(clickListener);
        hideTopStatusBar();

        EventBus.register(this);

        // typeId must be read before findOrCreateFragment, because a newly created fragment copies
        // typeId into its arguments.
        initTypeIdFromIntent();

        filtrateLayout.setVisibility(View.VISIBLE);

        rootFragment = findOrCreateFragment();
        if (rootFragment != null) {
            // Places the fragment in the base layout's fl_container.
            loadRootFragment(com.calvitra.base.R.id.fl_container, rootFragment);
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "对话分类界面");
        AnalyticsUtils.onPageEnd("对话分类界面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "对话分类界面");
        AnalyticsUtils.onPageStart("对话分类界面");
        // Hiding the mask on every resume also covers a return with no result data, where
        // onActivityResult leaves it visible.
        if (coverLayer != null) {
            coverLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so initTypeIdFromIntent reads the new extras. Only typeId changes;
        // the loaded fragment keeps the arguments it was created with.
        setIntent(intent);
        initTypeIdFromIntent();
    }

    private void initTypeIdFromIntent() {
        // A missing extra gives typeId 0.
        long typeId = getIntent().getLongExtra("typeId", 0);
        setTypeId(typeId);
    }

    private void onViewClick(View view) {
        int id = view.getId();
        if (R.id.back_img == id) {
            finish();
        } else if (R.id.rlt_type_filtrate == id) {
            doUmStat("count_chat_fiction_type_all_filter_click");
            Intent intent = new Intent(BrabeRioTypeContainerActivity.this, BrabeRioTypeFiltrateActivity.class);
            // The filter screen gets the current choices so it can open with them selected.
            intent.putExtra("typeId", typeId);
            intent.putExtra("typeName", typeName);
            intent.putExtra("status", status);
            intent.putExtra("attribute", attribute);
            intent.putExtra("sortType", sortType);
            intent.putExtra("systemTagIds", systemTagIds);
            startActivityForResult(intent, requestCode);
            if (coverLayer != null) {
                // Shown after launching, so this screen stays masked until the result or the next
                // resume hides it.
                coverLayer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and non-null data are checked. resultCode is not read, so any
        // returned data is applied.
        if (requestCode == 5000 && data != null) {
            status = data.getIntExtra("status", 0);
            attribute = data.getIntExtra("attribute", 0);
            sortType = data.getIntExtra("sortType", 0);
            updateTimeSelected = data.getIntExtra("updateTimeSelected", 0);
            charCountSelected = data.getIntExtra("charCountSelected", 0);
            // The returned list is copied into a new ArrayList owned by this activity.
            systemTagIds = new ArrayList<>((ArrayList<Long>) data.getSerializableExtra("systemTagIds"));
            // Finds the hosted BrabeRioTypeFragment so the new filter reaches the list on screen.
            SupportFragment fragment = findOrCreateFragment();
            if (fragment != null && fragment instanceof BrabeRioTypeFragment) {
                ((BrabeRioTypeFragment) fragment).applyFilter(
                        status,
                        attribute,
                        sortType,
                        updateTimeSelected,
                        charCountSelected,
                        systemTagIds);
            }
            if (coverLayer != null) {
                coverLayer.setVisibility(View.GONE);
            }
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getStatus() {
        return status;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setSysTagId(long sysTagId) {
        this.sysTagId = sysTagId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    @Subscribe
    public void onTypePageSelectedTagChanges(EventMessage event) {
        // Only events with code 38 are handled. Their data is read as a HashSet whose elements
        // replace systemTagIds, in the set's iteration order. A null set leaves the previous ids
        // in place.
        if (event != null && event.getCode() == 38) {
            HashSet sysTags = (HashSet) event.getData();
            if (sysTags != null) {
                systemTagIds = new ArrayList(sysTags);
            }
        }
    }

    /**
     * Returns an existing BrabeRioTypeFragment, or a new one with typeId in its arguments. This
     * method never loads the new fragment and never returns null.
     */
    public SupportFragment findOrCreateFragment() {
        SupportFragment fragment = findFragment(BrabeRioTypeFragment.class);
        if (fragment == null) {
            fragment = new BrabeRioTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("typeId", typeId);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    public long getSysTagId() {
        return sysTagId;
    }

    public long getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Shared by the back button and the filter bar; onViewClick tells them apart by view id. It is
     * a field initializer, so it exists before onCreate attaches it.
     */
    private View.OnClickListener clickListener = this::onViewClick;
}
