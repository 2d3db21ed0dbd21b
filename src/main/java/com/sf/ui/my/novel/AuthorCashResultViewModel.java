/*
 * Fills the withdrawal result screen from the author's profile, which is loaded once on
 * construction with loadAuthorInfo(false) and delivered on the main thread. Errors are only
 * logged, which leaves every field empty.
 */
package com.sf.ui.my.novel;

import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.Date;

import app.reader.AccountManager;

import app.model2.AuthorProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util3.DateUtils;
import app.util3.PaintUtils;

public class AuthorCashResultViewModel extends BaseViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> amount = new ObservableField<>();
    public final ObservableField<String> deduction = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();

    public AuthorCashResultViewModel() {
        AccountManager.getInstance().loadAuthorInfo(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> onResultLoaded(profile),
                        e -> L.e(e),
                        () -> {
                        });
    }

    private void onResultLoaded(AuthorProfile profile) throws Exception {
        if (profile == null) return;

        // The title shows the payout channel name and the amount shows the formatted account
        // number, the same values the main withdrawal screen binds.
        title.set(profile.getPayChannel());
        amount.set(PaintUtils.formatText(profile.getAccountNumber()));
        deduction.set(PaintUtils.formatText(profile.getAuthorId()));
        // The date is the device's current time at the moment the profile arrives, not a time
        // taken from the profile.
        date.set(DateUtils.formatDate(new Date()));
    }
}
