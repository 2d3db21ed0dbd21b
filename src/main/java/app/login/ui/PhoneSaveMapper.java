/*
 * An RxJava Function that hands each ApiResult, together with the phone number captured at
 * construction, to the view model's keepNumberChecked and then returns it unchanged, so it can sit
 * in a map step just for that side effect.
 */
package app.login.ui;

import com.sf.login.BindingPhoneViewModel;

import io.reactivex.functions.Function;

import app.net.ApiResult;

public final class PhoneSaveMapper implements Function {
    public final BindingPhoneViewModel viewModel;
    public final String phone;

    public PhoneSaveMapper(BindingPhoneViewModel viewModel, String phone) {
        this.viewModel = viewModel;
        this.phone = phone;
    }

    @Override
    public final Object apply(Object response) {
        // Any item that is not an ApiResult fails here with a ClassCastException.
        viewModel.keepNumberChecked(phone, (ApiResult) response);
        return response;
    }
}
