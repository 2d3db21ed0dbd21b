/*
 * Backs the author profile form with observable fields that the layout binds to, filled once in
 * the constructor from the cached author profile and account. Click listeners forward to private
 * handlers that open region and bank pickers, clear or set the editing flag, and send numeric
 * signals through sendSignal for the host to act on. On submit, the profile from the injected
 * AuthorInfoSupplier is checked against the bank and real-name rules when bank info is needed,
 * then posted. The post lock flag is cleared before a request and restored on completion or error,
 * so a submit made while a request is running is ignored.
 */
package com.sf.ui.my.novel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.chat.ui.AreaPickerDialog;
import app.chat.ui.BankSelectDialog;

import app.model2.AuthorProfile;
import app.model2.UserInfo;

import app.net.ApiResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.AuthorFeedbackManager;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FixAuthorInfoViewModel extends BaseViewModel {
    public final ObservableField<String> authorRealName = new ObservableField();
    public final ObservableField<String> gender = new ObservableField();
    public final ObservableField<String> phoneNum = new ObservableField();
    public final ObservableField<String> email = new ObservableField();
    public final ObservableField<String> imQQ = new ObservableField();
    public final ObservableField<String> contactInfo = new ObservableField();
    public final ObservableField<String> intro = new ObservableField();
    public final ObservableField<String> bankLocation = new ObservableField();
    public final ObservableField<String> payBankCity = new ObservableField();
    public final ObservableField<String> payBankDistrict = new ObservableField();
    public final ObservableField<String> payBankProvince = new ObservableField();
    public final ObservableField<String> branchPayBankName = new ObservableField();
    public final ObservableField<String> accountName = new ObservableField();
    public final ObservableField<String> accountNumber = new ObservableField();
    public final ObservableField<String> payChannel = new ObservableField();
    /**
     * Starts as the not-verified text, and onSubmitClick compares against this exact localized
     * string to detect missing verification, so the two must stay the same.
     */
    public final ObservableField<String> realNameStatus = new ObservableField(StringUtils.localize("未实名"));
    /**
     * Only onEditClick sets this true; every other handler clears it.
     */
    public final ObservableBoolean editing = new ObservableBoolean(false);
    /**
     * Copied from the profile; when true, onSubmitClick enforces the bank field checks.
     */
    public final ObservableBoolean needBankInfo = new ObservableBoolean(false);
    /**
     * Once true, onRegionClick and onBankClick return at once, so the location and bank can no
     * longer be picked.
     */
    public final ObservableBoolean bankInfoComplete = new ObservableBoolean(false);
    public final ObservableBoolean pickerVisible = new ObservableBoolean(false);
    /**
     * The full, unmasked verified name; a non-empty account name must equal it on submit, and
     * bankInfoComplete requires it.
     */
    private String certifiedName;
    public AreaPickerDialog regionPicker;
    public BankSelectDialog bankPicker;
    /**
     * Exposed for data binding; each listener only forwards to its private handler.
     */
    public final View.OnClickListener regionClickListener = (view) -> {
        this.onRegionClick(view);
    };
    public final View.OnClickListener realNameClickListener = (view) -> {
        this.onRealNameClick(view);
    };
    public final View.OnClickListener bankClickListener = (view) -> {
        this.onBankClick(view);
    };
    public final View.OnClickListener saveClickListener = (view) -> {
        this.onSaveClick(view);
    };
    public final View.OnClickListener skipClickListener = (view) -> {
        this.onSkipClick(view);
    };
    public final View.OnClickListener editClickListener = (view) -> {
        this.onEditClick(view);
    };
    public final View.OnClickListener submitClickListener = (view) -> {
        this.onSubmitClick(view);
    };
    /**
     * Without a supplier, onSubmitClick does nothing but clear editing.
     */
    private AuthorInfoSupplier authorInfoSupplier;

    /**
     * When there is no cached profile, every field keeps its default and nothing below runs.
     */
    public FixAuthorInfoViewModel() {
        AuthorProfile info = AccountManager.getInstance().getAuthorInfo();
        if (info != null) {
            needBankInfo.set(info.isNeedBankInfo());
            authorRealName.set(StringUtils.emptyIfNull(info.getRealName()));
            phoneNum.set(StringUtils.emptyIfNull(info.getPhoneNum()));
            email.set(StringUtils.emptyIfNull(info.getEmail()));
            imQQ.set(StringUtils.emptyIfNull(info.getImQQ()));
            intro.set(StringUtils.emptyIfNull(info.getIntro()));
            contactInfo.set(StringUtils.emptyIfNull(info.getContactInfo()));
            payBankCity.set(StringUtils.emptyIfNull(info.getPayBankCity()));
            payBankDistrict.set(StringUtils.emptyIfNull(info.getPayBankDistrict()));
            payBankProvince.set(StringUtils.emptyIfNull(info.getPayBankProvince()));
            branchPayBankName.set(StringUtils.emptyIfNull(info.getBranchPayBankName()));
            // Joins the non-empty parts with spaces: province P, city C and an empty district give
            // "P C " with a trailing space.
            StringBuffer buffer = new StringBuffer();
            if (!StringUtils.isEmpty(info.getPayBankProvince())) {
                buffer.append(info.getPayBankProvince());
                buffer.append(" ");
            }
            if (!StringUtils.isEmpty(info.getPayBankCity())) {
                buffer.append(info.getPayBankCity());
                buffer.append(" ");
            }
            if (!StringUtils.isEmpty(info.getPayBankDistrict())) {
                buffer.append(info.getPayBankDistrict());
            }
            bankLocation.set(buffer.toString());
            accountName.set(StringUtils.emptyIfNull(info.getAccountName()));
            UserInfo userInfo = AccountManager.getInstance().getAccount();
            if (userInfo != null) {
                String realName = StringUtils.emptyIfNull(userInfo.getRealName());
                certifiedName = realName;
                // 仅显示真实姓名的最后一个字
                if (!StringUtils.isEmpty(userInfo.getRealName()) && realName.length() > 0) {
                    // A name "ABC" becomes "(**C)"; an empty name stays empty, so a verified
                    // status then shows only the verified label.
                    realName = "(**" + realName.substring(realName.length() - 1) + ")";
                }
                realNameStatus.set(userInfo.isRealNameAuth() ? StringUtils.localize("已认证") + realName : StringUtils.localize("未实名"));
                // Fills the account holder with the verified name only when the profile has none,
                // so a stored account name is kept.
                if (userInfo.isRealNameAuth() && StringUtils.isEmpty(accountName.get())) {
                    accountName.set(certifiedName);
                }
            }

            accountNumber.set(StringUtils.emptyIfNull(info.getAccountNumber()));
            payChannel.set(StringUtils.emptyIfNull(info.getPayChannel()));
            // 银行信息完整时不可再修改
            bankInfoComplete.set(!(StringUtils.isEmpty(this.bankLocation.get()) || StringUtils.isEmpty(this.branchPayBankName.get()) || StringUtils.isEmpty(this.accountName.get()) || StringUtils.isEmpty(certifiedName) || StringUtils.isEmpty(this.accountNumber.get()) || StringUtils.isEmpty(this.payChannel.get())));
            String genderValue = info.getGender();
            if (!TextUtils.isEmpty(genderValue)) {
                // Any non-empty value other than "female" shows as male; an empty value leaves
                // gender unset.
                if ("female".equals(genderValue)) {
                    gender.set(StringUtils.localize("女"));
                } else {
                    gender.set(StringUtils.localize("男"));
                }
            }
        }

    }

    private void onRegionClick(View view) {

        if (this.bankInfoComplete.get()) {
            return;
        }
        // Opens preselected on the current province, city and district; only onAreaChanged changes
        // state, and cancelling keeps the old values.
        this.regionPicker = new AreaPickerDialog(view.getContext(), StringUtils.localize("请选择银行所在地"), this.payBankProvince.get(), this.payBankCity.get(), this.payBankDistrict.get());
        this.regionPicker.show();
        this.regionPicker.setListener(new AreaPickerDialog.AreaPickerListener() {
            @Override
            public void onAreaChanged(String province, String city, String area) {
                FixAuthorInfoViewModel.this.payBankProvince.set(province);
                FixAuthorInfoViewModel.this.payBankCity.set(city);
                FixAuthorInfoViewModel.this.payBankDistrict.set(area);
                // Rebuilds bankLocation with the same joining rule as the constructor, so the text
                // matches the three fields.
                StringBuffer buffer = new StringBuffer();
                if (!StringUtils.isEmpty(FixAuthorInfoViewModel.this.payBankProvince.get())) {
                    buffer.append(FixAuthorInfoViewModel.this.payBankProvince.get());
                    buffer.append(" ");
                }
                if (!StringUtils.isEmpty(FixAuthorInfoViewModel.this.payBankCity.get())) {
                    buffer.append(FixAuthorInfoViewModel.this.payBankCity.get());
                    buffer.append(" ");
                }
                if (!StringUtils.isEmpty(FixAuthorInfoViewModel.this.payBankDistrict.get())) {
                    buffer.append(FixAuthorInfoViewModel.this.payBankDistrict.get());
                }

                FixAuthorInfoViewModel.this.bankLocation.set(buffer.toString());
            }

            @Override
            public void onCancel() {
            }
        });
        this.editing.set(false);
    }

    private void onRealNameClick(View view) {
        this.editing.set(false);
        UserInfo info = AccountManager.getInstance().getAccount();
        // Sends 999 only for a cached account that is not yet verified; otherwise the click just
        // clears editing.
        if (info != null && !info.isRealNameAuth()) {
            this.sendSignal(999);
        }

    }

    private void onBankClick(View view) {

        if (this.bankInfoComplete.get()) {
            return;
        }
        // A selection replaces only payChannel; cancelling leaves it unchanged.
        this.bankPicker = new BankSelectDialog(view.getContext());
        this.bankPicker.show();
        this.bankPicker.setListener(new BankSelectDialog.BankSelectListener() {
            @Override
            public void onBankSelected(String bankName) {
                FixAuthorInfoViewModel.this.payChannel.set(bankName);
            }

            @Override
            public void onCancel() {
            }
        });
        this.editing.set(false);
    }

    /**
     * Save and skip only send their signals (10 and 11); nothing is written here.
     */
    private void onSaveClick(View view) {
        this.sendSignal(10);
        this.editing.set(false);
    }

    private void onSkipClick(View view) {
        this.sendSignal(11);
        this.editing.set(false);
    }

    private void onEditClick(View view) {
        this.editing.set(true);
        this.sendSignal(998);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one error toast. The location
     * passes if any one of province, city or district is set.
     */
    private void onSubmitClick(View view) {
        if (this.authorInfoSupplier != null) {
            AuthorProfile info = this.authorInfoSupplier.getAuthorInfo();
            if (this.needBankInfo.get()) {
                if (StringUtils.isEmpty(info.getPayBankProvince()) && StringUtils.isEmpty(info.getPayBankCity()) && StringUtils.isEmpty(info.getPayBankDistrict())) {
                    ToastUtil.showError(StringUtils.localize("银行所在地不能为空"));
                    return;
                } else if (StringUtils.isEmpty(info.getPayChannel())) {
                    ToastUtil.showError(StringUtils.localize("开户行不能空"));
                    return;
                } else if (StringUtils.isEmpty(info.getBranchPayBankName())) {
                    ToastUtil.showError(StringUtils.localize("开户支行不能为空"));
                    return;
                } else if (StringUtils.isEmpty(info.getAccountName())) {
                    ToastUtil.showError(StringUtils.localize("开户名不能为空"));
                    return;
                } else if (StringUtils.isEmpty(info.getAccountNumber())) {
                    ToastUtil.showError(StringUtils.localize("银行账号不能为空"));
                    return;
                } else if (TextUtils.equals(realNameStatus.get(),StringUtils.localize("未实名"))) {
                    ToastUtil.showError(StringUtils.localize("请实名认证后再提交"));
                    return;
                } else if (!StringUtils.isEmpty(accountName.get()) && !TextUtils.equals(accountName.get(), certifiedName)) {
                    ToastUtil.showError(StringUtils.localize("请填写实名身份下的银行卡"));
                    return;
                }
            }

            this.postAuthorInfo(view, info);
        }

        // A failed check returns before this line, so editing keeps its value in that case.
        this.editing.set(false);
    }

    /**
     * Setting the flag to true is what allows the next post; it runs when the save stream
     * completes.
     */
    private void unlockPost() throws Exception {
        this.setPostLock(true);
    }

    /**
     * On success, shows the server message if there is one; otherwise it shows the default toast
     * and sends signal 0. Either way, it refreshes the account and continues with the remote
     * author reload.
     */
    private ObservableSource<?> handleSaveResult(ApiResult result) throws Exception {
        String message = result.getMessage();
        if (result.isSuccess()) {
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.localize("个人资料修改成功"));
                this.sendSignal(0);
            }

            AccountManager.getInstance().refreshUserInfo();
            return AccountManager.getInstance().loadAuthorInfoRemote();
        } else {
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }

            // A failed result still emits one value, so onSaveSuccess sends 3 and completion
            // restores the post lock.
            return Observable.just(false);
        }
    }

    private void onSaveSuccess(Object value) throws Exception {
        this.sendSignal(3);
    }

    /**
     * Restores the lock so the user can submit again, and sends the same end signal 3 as success.
     */
    private void onSaveError(Throwable err) throws Exception {
        this.setPostLock(true);
        err.printStackTrace();
        this.sendSignal(3);
    }

    private void postAuthorInfo(View view, final AuthorProfile info) {

        // A false flag means a post is already running, so this call is dropped.
        if (!this.isPostLock()) {
            return;
        }

        this.setPostLock(false);
        // Signal 2 marks the start of the request; onSaveSuccess or onSaveError later sends 3.
        this.sendSignal(2);
        // Subscribes on the io scheduler and observes on the main thread; the three callbacks go
        // to onSaveSuccess, onSaveError and unlockPost.
        AuthorFeedbackManager.getInstance().updateAuthorInfo(info.getRealName(), info.getEmail(), info.getContactInfo(), info.getImQQ(), info.getIntro(), info.getPhoneNum(), info.getGender(), info.getPayBankCity(), info.getPayBankDistrict(), info.getPayBankProvince(), info.getBranchPayBankName(), info.getAccountName(), info.getAccountNumber(), info.isUpdate(), info.getPayChannel()).subscribeOn(Schedulers.io()).flatMap((resutl) -> {
            return this.handleSaveResult(resutl);
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((t) -> {
           this.onSaveSuccess(t);
        }, (err) -> {
            this.onSaveError(err);
        }, () -> {
            this.unlockPost();
        });
    }

    @Override
    public void close() {
        // Also dismisses any picker dialogs still held, so they do not outlive the screen.
        super.close();
        if (this.regionPicker != null) {
            this.regionPicker.dismiss();
        }
        if (bankPicker != null) {
            bankPicker.dismiss();
        }
    }

    /**
     * Uses the account's real name, or the cached "authorRealNameCache" setting when that is
     * empty. A found name becomes both the account holder and certifiedName, and sets the masked
     * verified status.
     */
    public void loadRealNameCache() {
        UserInfo userInfo = AccountManager.getInstance().getAccount();
        if (userInfo != null) {
            String name = userInfo.getRealName();
            String cacheRealName = AppSettingManager.getInstance().getString("authorRealNameCache", "");
            if (StringUtils.isEmpty(name)) {
                name = cacheRealName;
            }
            if (!StringUtils.isEmpty(name)) {
                accountName.set(certifiedName = name);
                // The cached key is removed whenever a name is found, even when the name came from
                // the account.
                AppSettingManager.getInstance().remove("authorRealNameCache");
                String authName = name;
                if (name.length() > 0) {
                    authName = "(**" + name.substring(name.length() - 1) + ")";
                }
                realNameStatus.set(StringUtils.localize("已认证") + authName);
            }
        }
    }

    public void setAuthorInfoSupplier(AuthorInfoSupplier authorInfoSupplier) {
        this.authorInfoSupplier = authorInfoSupplier;
    }

    public interface AuthorInfoSupplier {
        AuthorProfile getAuthorInfo();
    }
}
