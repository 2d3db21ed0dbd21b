/*
 * Refresh header that inflates a layout into itself and shows its single image through Glide with
 * disk caching turned off. Every constructor ends in initView, which loads a static drawable. When
 * the refresh layout starts the header animation, a GIF replaces that drawable, and when
 * refreshing finishes the static drawable comes back. Both swaps run only while the view's context
 * is an Activity that is not finishing; otherwise the image stays as it was.
 */
package com.sf.view.ui;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitra.braberio.R;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshComponent;

public class SFGirlRefreshHeader extends SimpleComponent implements RefreshHeader {


    /**
     * Set once by initView and stays null if the layout has no view with that id, a case both show
     * methods check for.
     */
    private ImageView loadingImage;

    private Context context;

    public SFGirlRefreshHeader(Context context) {
        this(context, null);
    }

    public SFGirlRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SFGirlRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }


    public SFGirlRefreshHeader(@NonNull View wrappedView) {
        super(wrappedView);
        this.context = wrappedView.getContext();
        initView(this.context);
    }

    public SFGirlRefreshHeader(@NonNull View wrappedView, @Nullable RefreshComponent wrappedInternal) {
        super(wrappedView, wrappedInternal);
        this.context = wrappedView.getContext();
        initView(this.context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With this header passed as root, the layout's children are attached to it and the header
        // itself is returned, so the lookup below searches the header.
        View view = inflater.inflate(R.layout.sf_refresh_header_gif, this);

        loadingImage = view.findViewById(R.id.refresh_loading_img);

        // This first load uses the constructor's context and skips the Activity check that the
        // show methods make.
        Glide.with(context).load(R.drawable.sf_refresh_loading_default).apply(new
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(loadingImage);

    }


    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        showYayaLoading();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        showDefaultLoading();
        // Returning 0 asks the refresh layout for no extra delay before it closes the header.
        return 0;
    }

    public void showYayaLoading() {
        Context context = getContext();
        Activity activity = null;
        // If the view's context is a wrapper such as a ContextThemeWrapper rather than the
        // Activity itself, activity stays null and nothing is loaded.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (loadingImage != null && activity != null && !activity.isFinishing()) {
            // 防止Activity销毁时刷新页面导致界面崩溃
            Glide.with(activity).asGif().load(R.raw.sf_chat_novel_yaya_loading)
                    .override(140, 140)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(loadingImage);
        }
    }

    public void showDefaultLoading() {
        Context context = getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (loadingImage != null && activity != null && !activity.isFinishing()) {
            Glide.with(context).load(R.drawable.sf_refresh_loading_default).apply(new
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(loadingImage);
        }

    }


}
