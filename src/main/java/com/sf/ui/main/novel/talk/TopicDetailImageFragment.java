/*
 * Shows a topic detail image by loading its URL into a WebView. newInstance stores the URL, a
 * button flag, the topic name and the topic id in the arguments. onCreate copies them into fields,
 * and onViewCreated configures the WebView and loads the stored URL. loadImage and reloadImage use
 * the webView field, which is set only in onViewCreated, so they must be called after the view
 * exists.
 */
package com.sf.ui.main.novel.talk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.sf.ui.base.BaseFragment;
import com.calvitra.braberio.R;

public class TopicDetailImageFragment extends BaseFragment {

    public static final String TOPIC_DETAIL_PAGE_NAME = "join_chat_novel_topic_detail";

    private static final String KEY_IMG_URL = "img_url";
    private static final String KEY_NEED_SHOW_BUTTON = "need_show_button";
    private static final String KEY_TOPIC_NAME = "topic_name";
    private static final String KEY_TOPIC_ID = "topic_id";
    /**
     * Null until onViewCreated finds it in the inflated layout.
     */
    public WebView webView;
    private String imgUrl;
    private boolean needShowButton;
    private String topicName;
    private int topicId;

    public static TopicDetailImageFragment newInstance(String url, boolean isShowButton, String topicName, int topicId) {
        TopicDetailImageFragment fragment = new TopicDetailImageFragment();
        Bundle args = new Bundle();
        args.putString(KEY_IMG_URL, url);
        args.putBoolean(KEY_NEED_SHOW_BUTTON, isShowButton);
        args.putString(KEY_TOPIC_NAME, topicName);
        args.putInt(KEY_TOPIC_ID, topicId);
        fragment.setArguments(args);
        return fragment;
    }

    public void loadImage(String url) {
        // The new URL is also stored in imgUrl, but only onViewCreated reads that field.
        imgUrl = url;
        webView.loadUrl(url);
    }

    public void reloadImage() {
        webView.reload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields keep their defaults: null strings, false and 0.
        if (getArguments() != null) {
            imgUrl = getArguments().getString(KEY_IMG_URL);
            needShowButton = getArguments().getBoolean(KEY_NEED_SHOW_BUTTON);
            topicName = getArguments().getString(KEY_TOPIC_NAME);
            topicId = getArguments().getInt(KEY_TOPIC_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_topic_detail_image, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.img_webview);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Wide viewport plus overview mode makes the WebView zoom out so the page, here the image,
        // fits the view's width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.loadUrl(imgUrl);

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
}
