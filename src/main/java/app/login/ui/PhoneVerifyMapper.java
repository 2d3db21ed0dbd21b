/*
 * An RxJava Function that hands each ApiResult, together with the phone number fixed at
 * construction, to the view model's saveNumberChecked and returns it unchanged, so it can be used
 * in a map step purely for that call.
 */
package app.login.ui;

import com.sf.login.BindingPhoneViewModel;

import io.reactivex.functions.Function;

import app.net.ApiResult;

public final class PhoneVerifyMapper implements Function {
    public final BindingPhoneViewModel viewModel;
    public final String phone;

    public PhoneVerifyMapper(BindingPhoneViewModel viewModel, String phone) {
        this.viewModel = viewModel;
        this.phone = phone;
    }

    @Override
    public final Object apply(Object o) {
        // The stream must carry ApiResult items, or this cast throws.
        viewModel.saveNumberChecked(phone, (ApiResult) o);
        return o;
    }
}
