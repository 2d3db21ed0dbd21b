/*
 * Backs one list row with a title and content, and decides what a tap does. URL rows open their
 * content as a web link after checking the scheme. Other rows copy the content to the clipboard
 * and show a toast naming the title.
 */
package com.sf.ui.info;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.base.AppConfig;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AppNavigator;

public class InfoItemViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableInt indexValue = new ObservableInt();
    /**
     * Set only by the three-argument constructor; the two-argument one leaves rows in copy mode.
     */
    private boolean isUrl = false;

    public InfoItemViewModel(String title, String content) {
        this.title.set(title);
        this.content.set(content);
    }

    public View.OnClickListener clickListener = view -> onCopyOrOpen(view);

    private void onCopyOrOpen(View view) {
        if (isUrl) {
            String url = content.get();
            if (TextUtils.isEmpty(url)) {
                ToastUtil.showError("请输入网址");
            } else if (url.startsWith("https://") || url.startsWith("http://")) {
                AppNavigator.openWebLink(view.getContext(), url, "");
            } else {
                ToastUtil.showError("网址要以 http:// 或者  https:// 开头");
            }

        } else {
            try {
                ClipboardManager clipboardManager = (ClipboardManager) AppConfig.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("sf_info", content.get()));
                ToastUtil.showSuccess(StringUtils.format("复制" + title.get() + "成功"));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showSuccess(StringUtils.format("复制" + title.get() + "成功"));
            }
        }
    }

    /**
     * Setting the observable fields refreshes a bound row in place without rebuilding the adapter.
     */
    public void update(String title, String content) {
        this.title.set(title);
        this.content.set(content);
    }

    public InfoItemViewModel(String title, String content, boolean isUrl) {
        this.title.set(title);
        this.content.set(content);
        this.isUrl = isUrl;
    }
}
