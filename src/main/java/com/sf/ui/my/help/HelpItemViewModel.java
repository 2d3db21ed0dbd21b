/*
 * View model for one help-topic cell. It holds an observable title and icon for data binding, plus
 * a numeric type. A click maps the type to a relative help page path and wraps it in a small JSON
 * string. That string and the configured base URL go to AppNavigator.openJsonLink. The stored
 * context is cast to Activity there, so items must be built with an Activity context, as
 * HelpFeedBackViewModel does.
 */
package com.sf.ui.my.help;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableField;

import com.sf.ui.base.viewmodel.BaseViewModel;

import org.json.JSONException;

import app.base.AppConfig;

import app.util3.AppNavigator;
import app.util3.ToastUtil;

public class HelpItemViewModel extends BaseViewModel {

    // 标题
    public final ObservableField<String> title = new ObservableField<>();

    // 图标
    public final ObservableField<Drawable> icon = new ObservableField<>();

    /**
     * Selects the help page on click; 0–5 are the only values with a page.
     */
    private int type = 0;

    public HelpItemViewModel(Context context, String content, Drawable drawable, int type) {
        this.context = context;
        this.title.set(content);
        this.icon.set(drawable);
        this.type = type;
    }

    public View.OnClickListener clickListener = (view) -> {
        onItemClick(view);
    };

    private void onItemClick(View view) {
        String baseUrl = AppConfig.getInstance().getBaseUrl();
        String pocketData = "";
        switch (type) {
            case 0:
                pocketData = "{'url':'help/consume.html'}";
                break;
            case 1:
                pocketData = "{'url':'help/pocket.html'}";
                break;
            case 2:
                pocketData = "{'url':'help/reader.html'}";
                break;
            case 3:
                pocketData = "{'url':'help/upload.html'}";
                break;
            case 4:
                pocketData = "{'url':'help/setting.html'}";
                break;
            case 5:
                pocketData = "{'url':'help/bonus.html'}";
                break;
        }
        // A JSONException from the link helper is printed and shown to the user as an error toast
        // instead of being propagated.
        try {
            AppNavigator.openJsonLink((Activity) context, pocketData, baseUrl);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showError("地址跳转异常！！");
        }
    }

    private Context context;
}
