/*
 * Shows a data-bound form for editing an author profile, backed by UpdateAuthorInfoViewModel. The
 * activity gives the view model a provider that builds an AuthorProfile from the edit fields on
 * demand, and it subscribes to the view model's load signal. When the signal's code is 0 the
 * screen closes, and two intent flags decide where to go first: onlyUpdate just closes, otherwise
 * isCreateNovel opens character creation, and with neither flag the user goes to the my-novel
 * index. The subscription is disposed in onDestroy.
 */
package com.sf.view.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.viewmodel.UpdateAuthorInfoViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityUpdateAuthorInfoBinding;


import app.ui2.LoadSignal;

import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;

import app.model2.AuthorProfile;

public class UpdateAuthorInfoActivity extends BaseFragmentActivity {

    private boolean createNovelMode;
    private boolean onlyUpdateMode;
    private SfActivityUpdateAuthorInfoBinding activityBinding;
    private UpdateAuthorInfoViewModel viewModel;
    private Disposable loadSignalDisposable;


    /**
     * Only code 0 is handled, so any other code leaves the screen open. When both flags are true,
     * onlyUpdate takes priority and no navigation happens.
     */
    private void onLoadSignal(LoadSignal loadSignal) throws Exception {
        int code = loadSignal.getCode();
        if (code == 0) {
            if (onlyUpdateMode) {
                finish();
            } else {
                if (createNovelMode) {
                    AppNavigator.openCreateCharacter(this, BrabeRioModel.typeFirst, 0L);
                } else {
                    AppNavigator.openMyNovelIndex(this);
                }
                finish();
            }
        }
    }


    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The fields are read when the view model calls the provider, so the profile holds whatever is
     * typed at that moment. Gender is "male" when viewModel.male is true and "female" otherwise.
     */
    private AuthorProfile buildAuthorInfo() {
        AuthorProfile author = new AuthorProfile();
        author.setName(activityBinding.editName.getText().toString());
        author.setPhoneNum(activityBinding.editPhone.getText().toString());
        author.setIntro(activityBinding.editPerson.getText().toString());
        author.setEmail(activityBinding.editEmail.getText().toString());
        author.setImQQ(activityBinding.editQq.getText().toString());
        author.setContactInfo(activityBinding.editAddress.getText().toString());
        author.setGender(viewModel.male.get() ? "male" : "female");
        return author;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.sf_activity_update_author_info);
        setupStatusBar();

        // Both flags default to false, so without extras a code-0 signal opens the my-novel index
        // and then finishes.
        createNovelMode = getIntent().getBooleanExtra("isCreateNovel", false);
        onlyUpdateMode = getIntent().getBooleanExtra("onlyUpdate", false);


        viewModel = new UpdateAuthorInfoViewModel();
        activityBinding.setViewModel(viewModel);
        loadSignalDisposable = viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((loadSignal) -> onLoadSignal(loadSignal),
                        (error) -> error.printStackTrace(),
                        () -> {
                        }
                );
        activityBinding.backImg.setOnClickListener((view) -> onBackClicked(view));
        // The view model pulls the profile through this provider, so the form's text is never
        // copied into it ahead of time.
        viewModel.setAuthorInfoProvider(() -> buildAuthorInfo());
    }

    @Override
    public void onDestroy() {
        // Disposing stops onLoadSignal from navigating or finishing after the activity is
        // destroyed.
        if (loadSignalDisposable != null) {
            loadSignalDisposable.dispose();
        }
        super.onDestroy();
    }


    @Override
    public void onMobPause() {
        // Uses the same page name as onMobResume, so each page start has a matching page end.
        AnalyticsUtils.onPauseWithPage(this, "更新作者信息页面");
        AnalyticsUtils.onPageEnd("更新作者信息页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "更新作者信息页面");
        AnalyticsUtils.onPageStart("更新作者信息页面");
    }
}
