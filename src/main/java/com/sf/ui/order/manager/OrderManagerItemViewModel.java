/*
 * Holds the bindable state for one auto-subscribe row. bindAutoOrder copies a ShelfItem's name and
 * auto flag into observables and builds the status text, and setNextChapter switches the text to
 * its next-chapter form. A toggle click either reverts the switch and shows a network error when
 * offline, or passes the item and this view model to orderClickListener. refreshStatusText
 * rebuilds the text only from enabled and isNextChapter, so code that changes enabled directly
 * must call it afterwards.
 */
package com.sf.ui.order.manager;

import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;

import app.model3.ShelfItem;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

/**
 * 订阅管理ViewModel
 */

public class OrderManagerItemViewModel extends BaseViewModel {
    /**
     * The owner handles the toggle through this callback; it gets both the bound item and this
     * row's view model, so it can update the row.
     */
    public interface OrderClickListener {
        void onOrderClick(ShelfItem autoOrder, OrderManagerItemViewModel viewModel);
    }

    public OrderClickListener orderClickListener;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public final ObservableField<String> statusText = new ObservableField<>(StringUtils.convertText("自动订阅"));
    public final ObservableBoolean showSwitch = new ObservableBoolean(true);
    /**
     * Starts hidden, and only setVisible changes it.
     */
    public final ObservableBoolean visible = new ObservableBoolean(false);
    public final ObservableBoolean showArrow = new ObservableBoolean(true);
    private boolean isNextChapter;
    private ShelfItem autoOrder;
    /**
     * Kept as a public field so the layout binding can attach it to the toggle.
     */
    public View.OnClickListener clickListener = this::onToggleClick;

    private void onToggleClick(View v) {
        // A null view skips the network check and goes straight to the listener.
        if (v != null && !AppUtils.isNetworkAvailable()) {
            ToggleButton buttonView = (ToggleButton) v;
            // The ToggleButton has already flipped when the click arrives; flipping it back keeps
            // the switch matching the subscription, which stays unchanged while offline.
            buttonView.setChecked(!buttonView.isChecked());
            ToastUtil.showErrorRes(R.string.net_error_tip);
        } else {
            // With no listener set, an online click has no effect.
            if (orderClickListener != null) {
                orderClickListener.onOrderClick(autoOrder, this);
            }
        }
    }

    public void refreshStatusText() {
        // Example: enabled true and isNextChapter true give "已开启" followed by "自动订阅下一章".
        String st = StringUtils.convertText(enabled.get() ? "已开启" : "已关闭");
        if (isNextChapter) {
            statusText.set(st + StringUtils.convertText("自动订阅下一章"));
        } else {
            statusText.set(st + StringUtils.convertText("自动订阅"));
        }
    }

    public ShelfItem getAutoOrder() {
        return autoOrder;
    }

    public boolean isVisible() {
        return visible.get();
    }

    public void bindAutoOrder(ShelfItem autoOrder) {
        this.autoOrder = autoOrder;
        // A null item is still stored, but title, enabled and status text keep their previous
        // values.
        if (autoOrder != null) {
            title.set(StringUtils.convertText(autoOrder.getName()));
            // enabled has to be set before refreshStatusText, which reads it.
            enabled.set(autoOrder.isAuto());
            refreshStatusText();
        }
    }

    /**
     * 更新自动订阅下一章的文案
     */
    public void setNextChapter(boolean isNextChapter) {
        this.isNextChapter = isNextChapter;
        refreshStatusText();
    }

    public void setVisible(boolean visible) {
        this.visible.set(visible);
    }
}
