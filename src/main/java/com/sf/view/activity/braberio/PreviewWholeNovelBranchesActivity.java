/*
 * Shows the branches of one novel as a vertical stack of views and lets the user jump into the
 * branch editor at a chosen line. onCreate inflates the layout, creates the branch API model,
 * wires the back and intro buttons, reads the novel id from the intent to request branches, then
 * subscribes to the model's load signal on the main thread. Each signal with code 1 carries a
 * branch list, and addBranchViews turns each entry into one BrabeRioDraftChapBranchesView. Those
 * views call back into this activity to open the editor or to load a chapter's own branches, and
 * onDestroy disposes the kept subscription.
 */
package com.sf.view.activity.braberio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.login.R;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.model.BrabeRioBranchesApiModel;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.ContainBranchesChapDraftViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioDraftChapBranchesView;
import com.calvitra.braberio.databinding.SfActivityPreviewWholeNovelBranchesBinding;

import app.base.AppConfig;
import app.ui2.LoadSignal;
import app.util3.AppNavigator;
import app.util3.StringUtils;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PreviewWholeNovelBranchesActivity extends BaseFragmentActivity implements BrabeRioDraftChapBranchesView.BranchesListener {

    /**
     * Set in onCreate before any listener or subscription that reads it.
     */
    private SfActivityPreviewWholeNovelBranchesBinding binding;
    private BrabeRioBranchesApiModel branchesApiModel;
    /**
     * Captured in onSubscribe so onDestroy can cancel the load-signal subscription.
     */
    private Disposable disposable;
    /**
     * Stays -1 when the intent has no "novelId" extra; this is the id forwarded to the editor in
     * onBranchSelected.
     */
    public long novelId;

    @Override
    public void showMast() {
        super.showMast();
    }

    @Override
    public void hideMast() {
        super.hideMast();
    }

    /**
     * Appends to containerLayout without clearing it, so each code-1 signal adds views after the
     * ones already shown; null entries are skipped, and the list itself must be non-null.
     */
    private void addBranchViews(List<ContainBranchesChapDraftViewModel> branches) {
        for (int i = 0; i < branches.size(); i++) {//遍历分支并生成视图
            ContainBranchesChapDraftViewModel model = branches.get(i);
            if (model != null) {
                BrabeRioDraftChapBranchesView branchesView = new BrabeRioDraftChapBranchesView(this);
                branchesView.setChapDraftData(model);
                branchesView.setListener(this);
                // WRAP_CONTENT for width and height makes each view only as wide as its
                // content and CENTER_HORIZONTAL can center it.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Spacing between stacked branch views.
                params.bottomMargin = StringUtils.getDimen(R.dimen.sf_px_30);//增加底部间距
                params.gravity = Gravity.CENTER_HORIZONTAL;
                binding.containerLayout.addView(branchesView, params);
            }
        }
    }

    private void loadNovelFromIntent() {
        if (getIntent() != null) {
            // A missing extra yields -1, which the check below treats as nothing to load.
            novelId = getIntent().getLongExtra("novelId", -1);
        }
        if (novelId != -1) {
            branchesApiModel.loadBranches(novelId);
        }
    }

    private void setupClickListeners() {
        // 返回按钮点击监听器
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 点击监听器
        binding.brabeRioStorylineJumpIntroImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigator.openWebLink(PreviewWholeNovelBranchesActivity.this, AppConfig.getInstance().getBaseUrl() + "h5/app/common/guide/chat-novel-branch.html", "分支功能介绍");
            }
        });
    }

    private void subscribeBranches() {
        // observeOn moves delivery to the main thread because onNext adds views to the layout.
        branchesApiModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoadSignal>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(LoadSignal signalMessage) {
                // Null signals and codes other than 1 are ignored; the cast checks only that the
                // data is a List, not the element type.
                if (signalMessage != null && signalMessage.getCode() == 1) {
                    List<ContainBranchesChapDraftViewModel> branches = (List<ContainBranchesChapDraftViewModel>) signalMessage.getData();
                    addBranchViews(branches);
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // After onError the stream ends, so no further branch lists reach this activity;
                // the error is only logged.
                L.e(e.getMessage());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_preview_whole_novel_branches);
        branchesApiModel = new BrabeRioBranchesApiModel();
        setupClickListeners();
        loadNovelFromIntent();
        subscribeBranches();
    }

    @Override
    public void onBranchSelected(CreateBrabeRioMainViewModel createBrabeRioMainViewModel, ContainBranchesChapDraftViewModel chapModel) {
        // chapModel is dereferenced for its id and title, so it must be non-null whenever the main
        // view model is.
        if (createBrabeRioMainViewModel != null) {
            AppNavigator.openEditBrabeRioJump(
                    this,
                    BrabeRioModel.typeDefault,
                    novelId,//小说Id
                    chapModel.getId(),//章节Id
                    chapModel.title.get(),//章节名字
                    createBrabeRioMainViewModel.lineNum//跳转行号
            );
        }
    }

    @Override
    public void onExpandToggle(BrabeRioDraftChapBranchesView branchesView, long chapId) {
        // Hands the toggled view itself to the API model along with its chapter id; no state is
        // kept here.
        branchesApiModel.loadChapterBranches(chapId, branchesView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops onNext from adding views to a destroyed activity; nulling the field
        // makes a second call a no-op.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
