/*
 * Wraps one WelfareStoreitems record as observable fields for a data-bound row. Its display values
 * are copied once at construction, and whether the user's wallet can pay for it is checked on
 * demand.
 */
package com.sf.ui.main.mine.welfare;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sf.model.WelfareStoreitems;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.WalletInfo;

import app.reader.AccountManager;

public class ExchangeWelfareItemViewModel extends BaseViewModel {

    public final ObservableField<String> imageUrl = new ObservableField<>("");
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> needGoldText = new ObservableField<>("");
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableBoolean canExchange = new ObservableBoolean(false);
    /**
     * A plain field, not observable: the adapter reads it when binding and after its animation, so
     * changing it does not redraw the row by itself.
     */
    private boolean expanded = false;
    public final ObservableBoolean visible = new ObservableBoolean(true);

    private WelfareStoreitems item;

    public ExchangeWelfareItemViewModel(WelfareStoreitems item) {
        this.item = item;
        this.id = item.storeItemID;
        imageUrl.set(item.imageUrl);
        name.set(item.name);
        needGoldText.set(item.needGold + "");
        description.set(item.description);
    }

    public WelfareStoreitems getItem() {
        return item;
    }

    /**
     * Missing wallet info counts as unaffordable. Otherwise, 100 pear coins against a needGold of
     * 120 gives false, and 120 against 120 gives true.
     */
    public void refreshCanExchange() {
        WalletInfo walletInfo = AccountManager.getInstance().getAccountCash();
        if (walletInfo != null) {
            canExchange.set(walletInfo.getPearCoin() >= item.needGold);
        } else {
            canExchange.set(false);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
