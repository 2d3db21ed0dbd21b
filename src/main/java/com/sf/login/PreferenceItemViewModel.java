/*
 * Holds the bindable state of one selectable tag item: its displayed text, a selected flag and the
 * wrapped tag object. View clicks are forwarded to a listener together with the item itself, so
 * one listener can serve many items and tell which one was hit.
 */
package com.sf.login;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.login.ui.NovelTag;
import app.login.ui.ServiceHolder;

import app.util3.StringUtils;

public class PreferenceItemViewModel extends LoginBaseViewModel {

    public interface ItemClickListener {
        /**
         * Called when an item is clicked.
         *
         * @param view The clicked view
         * @param viewModel The view model of the clicked item
         */
        void onItemClick(View view, PreferenceItemViewModel viewModel);
    }

    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * Stays -1 until a caller assigns it, since nothing in this class sets it.
     */
    public int position = -1;
    private NovelTag data;

    private ItemClickListener clickListener;
    private long itemId = -1;


    public PreferenceItemViewModel(NovelTag data) {
        this.data = data;
        // Sets the inherited loading flag once, from the shared service's reader-style setting, so
        // later changes to that setting are not reflected.
        loading.set(ServiceHolder.getInstance().getService().isReaderStyleEnabled());
    }

    /**
     * Bound as the view's click handler; it delegates to onItemClick, which ignores clicks while
     * no listener is set.
     */
    public View.OnClickListener onClickListener = view -> onItemClick(view);


    private void onItemClick(View view) {
        if (clickListener != null)
            clickListener.onItemClick(view, this);
    }

    public void setData(NovelTag data) {
        this.data = data;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setItemId(long position) {
        this.itemId = position;
    }

    /**
     * The value goes through StringUtils.localize before reaching the observable, so bound views
     * show the localized form.
     */
    public void setText(String value) {
        text.set(StringUtils.localize(value));
    }

    public NovelTag getData() {
        return data;
    }

    public long getItemId() {
        return itemId;
    }
}
