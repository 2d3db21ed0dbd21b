/*
 * Loads the MyComment.html web page for one novel in the shared web fragment and lets the page
 * call back into the app. When the WebView is ready, onWebViewCreated installs a touch listener
 * that hides the keyboard once a drag ends. It then registers the bridge under
 * "androidJavascript", takes the novel id from the activity intent and loads the page.
 */
package com.sf.ui.my.novel.manage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.sf.view.fragment.WebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.util3.CommonUtils;
import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NewApi")
public class MyNovelNewCommentFragment extends WebFragment {

    public long novelId;
    /**
     * Set by a move and cleared by the following up event, which is when the keyboard is hidden.
     */
    private boolean scrolling = false;
    //region js
    class NewCommentJsBridge {
        /**
         * Called by the page with a sub-path and JSON arguments. "showSimpleCmtDetail" opens the
         * comment detail screen with cmtId and bookId, which default to 0, and throws
         * JSONException if "cmtDetailUrl" is missing. "replyCmt" posts the unparsed args on
         * EventBus. Any other sub-path is ignored.
         */
        @JavascriptInterface
        public void call(String suburl, String args) throws JSONException {
            Intent activity = new Intent();
            if (suburl != null && "showSimpleCmtDetail".equals(suburl)) {
                JSONObject jsonObject = new JSONObject(args);
                String cmtDetailUrl = jsonObject.getString("cmtDetailUrl");
                activity.putExtra("linkStr", baseUrl + cmtDetailUrl);
                activity.putExtra("cmtDetailUrl", cmtDetailUrl);
                long cmtId = jsonObject.optLong("cmtId", 0);
                long bookId = jsonObject.optLong("bookId");
                AppNavigator.openNovelCommentDetail(context, cmtId, bookId);
            } else if (suburl != null && "replyCmt".equals(suburl)) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_MYNOVLE_REPLY_COMMENT, args));
            }
        }
    }
    //endregion

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    @Override
    public void onWebViewCreated() {
        super.onWebViewCreated();
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a move turns scrolling on, so a tap without dragging leaves the keyboard
                // up. The listener returns false, so the WebView still receives each event.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    scrolling = true;
                }
                if (scrolling && event.getAction() == MotionEvent.ACTION_UP) {
                    scrolling = false;
                    CommonUtils.hideKeyboard(getActivity());
                }
                return false;
            }
        });
        webView.addJavascriptInterface(new NewCommentJsBridge(), "androidJavascript");
        // Reads the "mynovelId" intent extra, defaulting to 0; for example, id 42 gives baseUrl +
        // "MyComment.html?nid=42".
        novelId = getActivity().getIntent().getLongExtra("mynovelId", 0);
        String link = baseUrl + "MyComment.html?nid=" + novelId;
        if (TextUtils.isEmpty(link) || (!link.startsWith("http://") && !link.startsWith("https://") && !link.startsWith("file:///"))) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.linked_faile));
        }
        setUrl(link);
        webView.loadUrl(link);
    }
}
