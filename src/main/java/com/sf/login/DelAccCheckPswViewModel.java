/*
 * Turns the two button clicks into signals on the base view model's stream. The visibility button
 * flips passwordVisible before sending 100, and the submit button sends 99; the activity reacts to
 * both and writes failures back into errorMessage.
 */
package com.sf.login;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

public class DelAccCheckPswViewModel extends BaseViewModel {

    public final ObservableBoolean passwordVisible = new ObservableBoolean(false);
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public View.OnClickListener visibilityListener;
    public Disposable helper = null;
    public View.OnClickListener submitListener;

    public DelAccCheckPswViewModel() {
        visibilityListener = (v) -> onToggleVisibility(v);
        submitListener = (v) -> onSubmitClick(v);

    }

    private void onToggleVisibility(View v) {
        this.passwordVisible.set(!this.passwordVisible.get());
        sendSignal(100);

    }


    private void onSubmitClick(View v) {
        sendSignal(99);

    }
}
