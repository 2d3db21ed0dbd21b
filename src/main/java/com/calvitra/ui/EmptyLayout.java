/*
 * A placeholder view that shows a loading animation, an error message, or an empty message with an
 * optional button, or hides itself. initViews inflates a child layout, caches its views, starts a
 * Glide animation and wires the clicks. setErrorType then switches child visibilities and records
 * the state in errorState, which the setVisibility override also sets to STATE_GONE whenever the
 * view goes GONE. Setters such as setEmptyImage, setEmptyButtonTitle and setShowEmptyImage store
 * values that the next setErrorType(STATE_EMPTY) reads, so they belong before that call. A
 * clickEnabled flag gates both click listeners: loading clears it, and the error and empty states
 * set it.
 */
package com.calvitra.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.calvitra.base.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

import app.util3.StringUtils;
import app.util3.AppUtils;

public class EmptyLayout extends LinearLayout implements View.OnClickListener {
    /**
     * The values run from 1 to 4. setErrorType makes the view visible for any value, but an
     * unlisted one changes nothing else.
     */
    public static final int STATE_ERROR = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_GONE = 4;
    private final Context context;
    private ImageView animImageView;
    private RelativeLayout buttonLayout;
    private TextView buttonTextView;
    /**
     * setErrorType overwrites whatever setClickEnable stored: loading sets false, error and empty
     * set true.
     */
    private boolean clickEnabled = true;
    private LinearLayout contentLayout;
    /**
     * The empty state shows the button only when this is non-empty.
     */
    private String emptyButtonTitle;
    /**
     * The empty state shows this image. The error state puts its own drawable into the same
     * ImageView without touching this field, so the next empty state restores it.
     */
    @DrawableRes
    private int emptyImageRes = R.drawable.page_icon_empty;
    private ImageView emptyImageView;
    /**
     * Holds pixels from the errorAlign attribute. Zero keeps the content positioned as the
     * inflated layout has it.
     */
    private float errorAlignTop;
    /**
     * Starts at 0, which matches no state constant, so isError and isLoading both return false
     * until setErrorType or hide runs.
     */
    private int errorState;
    /**
     * initViews replaces this with the default no-data string.
     */
    private String errorMessage = null;
    private boolean showEmptyImage = true;
    private LinearLayout animLayout;
    private TextView loadingTextView;
    /**
     * Does for the loading animation's layout what errorAlignTop does for the content layout.
     */
    private float loadingAlignTop;
    private TextView messageTextView;
    private View.OnClickListener onButtonClickListener;
    /**
     * Runs on taps on this view and on the empty image. The image path first switches to the
     * loading state.
     */
    private View.OnClickListener onLayoutClickListener;
    private RelativeLayout rootLayout;

    /**
     * Inflated without a parent and then added as this layout's only child.
     */
    private View rootView;


    /**
     * Without attributes both align values stay 0, so the inflated positioning is kept.
     */
    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        initViews(); // 初始化UI视图
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 获取自定义属性
        if (attrs != null) {
            // The attributes must be read before initViews, because initViews uses errorAlignTop
            // and loadingAlignTop to position the content and the animation.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout);
            if (a != null) {
                errorAlignTop = a.getDimension(R.styleable.EmptyLayout_errorAlign, 0);
                loadingAlignTop = a.getDimension(R.styleable.EmptyLayout_loadingAlign, 0);
                a.recycle();
            }
        }
        initViews(); // 初始化UI视图
    }


    /***
     * 初始化UI视图，包括加载布局、设置默认图片和文本、设置点击事件等操作。
     */
    private void initViews() {
        // With a null parent, the layout_ attributes of the inflated root have no parent to apply
        // to. addView at the end of this method attaches the view with this LinearLayout's default
        // params.
        rootView = View.inflate(context, R.layout.view_error_layout, null);
        errorMessage = StringUtils.getString(R.string.error_view_no_data);
        this.emptyImageView = rootView.findViewById(R.id.empty_image);
        this.messageTextView = rootView.findViewById(R.id.message_text_view);
        this.rootLayout = rootView.findViewById(R.id.empty_root_layout);
        this.buttonLayout = rootView.findViewById(R.id.empty_button_layout);
        this.buttonTextView = rootView.findViewById(R.id.button_text_view);
        // The button stays hidden until an empty state finds a title.
        this.buttonLayout.setVisibility(View.GONE);
        this.contentLayout = rootView.findViewById(R.id.empty_wrap_content_layout);
        this.animImageView = rootView.findViewById(R.id.animImageView);
        this.animLayout = rootView.findViewById(R.id.anim_layout);
        this.loadingTextView = rootView.findViewById(R.id.loading_text_view);
        // dontTransform stops Glide from applying a scale transformation, and override asks for a
        // 400x400 decode. The animation is loaded only here; the states only toggle its
        // visibility.
        RequestOptions options = new RequestOptions().dontTransform();
        ((RequestBuilder) Glide.with(context).load(R.raw.sf_chat_novel_yaya_loading).override(400, 400)).apply(options).into(this.animImageView);
        // This goes through the overridden setBackgroundColor, which dereferences rootLayout, so
        // it has to come after the findViewById calls.
        setBackgroundColor(Color.WHITE);
        setOnClickListener(this);
        // Image taps and button taps go to their own handlers instead of onClick, so each can act
        // differently.
        this.emptyImageView.setOnClickListener(view -> onEmptyImageClick(view));
        this.buttonLayout.setOnClickListener(view -> onButtonClick(view));
        if (errorAlignTop > 0) {
            // CENTER_HORIZONTAL is set and CENTER_IN_PARENT
            // is cleared, so the content is pinned by topMargin instead of
            // being centered. The float dimension is truncated, e.g. 120.7px becomes 120. These
            // params replace any set in XML.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            layoutParams.topMargin = (int) errorAlignTop;
            contentLayout.setLayoutParams(layoutParams);
        }
        // Pins the animation the same way. For example, loadingAlign of 48px puts it 48px below
        // the top, horizontally centred.
        if (loadingAlignTop > 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            layoutParams.topMargin = (int) loadingAlignTop;
            animLayout.setLayoutParams(layoutParams);
        }
        addView(rootView);
    }

    /**
     * Switches to loading before calling the listener, which sets clickEnabled to false. Repeated
     * taps are then ignored until an error or empty state re-enables clicks. Without a listener,
     * the tap does nothing and the state is unchanged.
     */
    private void onEmptyImageClick(View view) {
        if (clickEnabled) {
            if (onLayoutClickListener != null) {
                setErrorType(STATE_LOADING);
                onLayoutClickListener.onClick(view);
            }
        }
    }

    /**
     * Unlike a tap on the image, a button tap leaves the current state as it is.
     */
    private void onButtonClick(View view) {
        if (clickEnabled) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(view);
            }
        }
    }

    /**
     * These adapters expose the setters as data-binding attributes. Each one delegates directly.
     */
    @BindingAdapter({"emptyBtnBg"})
    public static void bindEmptyBtnBg(EmptyLayout emptyLayout, int resId) {
        emptyLayout.setEmptyBtnBg(resId);
    }

    // 方法通过@BindingAdapter注解绑定布局中的空按钮标题
    @BindingAdapter({"emptyBtnTitle"})
    public static void bindEmptyBtnTitle(EmptyLayout emptyLayout, String title) {
        emptyLayout.setEmptyButtonTitle(title);
    }

    // 方法通过@BindingAdapter注解绑定布局中的错误信息
    @BindingAdapter({"errorMessage"})
    public static void bindErrorMessage(EmptyLayout emptyLayout, String message) {
        emptyLayout.setErrorMessage(message);
    }

    //  方法通过@BindingAdapter注解绑定布局中的错误类型
    @BindingAdapter({"errorType"})
    public static void bindErrorType(EmptyLayout emptyLayout, int errorType) {
        emptyLayout.setErrorType(errorType);
    }

    // 方法通过@BindingAdapter注解绑定布局中的按钮点击事件
    @BindingAdapter({"onButtonClick"})
    public static void bindOnButtonClick(EmptyLayout emptyLayout, View.OnClickListener onClickListener) {
        emptyLayout.setOnButtonClickListener(onClickListener);
    }

    // 方法通过@BindingAdapter注解绑定布局中的点击事件
    @BindingAdapter({"onLayoutClick"})
    public static void bindOnLayoutClick(EmptyLayout emptyLayout, View.OnClickListener onClickListener) {
        emptyLayout.setOnLayoutClickListener(onClickListener);
    }

    /**
     * Shows the message with the stored errorMessage passed through StringUtils.formatText, and
     * applies showEmptyImage to the image.
     */
    private void updateEmptyView() {
        int visibility;
        ImageView imageView = this.emptyImageView;
        if (this.showEmptyImage) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        imageView.setVisibility(visibility);
        this.messageTextView.setVisibility(View.VISIBLE);
        this.messageTextView.setText(StringUtils.formatText(this.errorMessage));
    }

    /**
     * setVisibility(GONE) would also record STATE_GONE through the override below.
     */
    public void hide() {
        this.errorState = STATE_GONE;
        setVisibility(View.GONE);
    }

    public boolean isError() {
        return this.errorState == STATE_ERROR;
    }

    public boolean isLoading() {
        return this.errorState == STATE_LOADING;
    }

    /**
     * Returns 0 until a state has been set.
     */
    public int getErrorState() {
        return errorState;
    }

    // 设置内容视图的上边距
    public void setContentTopMargin(int topMargin) {
        // Pins the content like the errorAlign attribute does, but unlike setEmptyImageTop it
        // leaves errorAlignTop unchanged and accepts zero or negative margins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        layoutParams.topMargin = topMargin;
        this.contentLayout.setLayoutParams(layoutParams);
    }

    public void setDefaultMargins() {
        try {
            // Edits the existing params in place without calling setLayoutParams. The rules are
            // added to whatever the params already hold.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.topMargin = StringUtils.getDimension(R.dimen.sf_px_195);
            // LayoutParams here resolves to LinearLayout.LayoutParams. If the message view's
            // parent is another type, the cast throws, and the catch prints the exception and
            // skips the margins.
            LayoutParams layoutParams2 = (LayoutParams) this.messageTextView.getLayoutParams();
            int margin = StringUtils.getDimension(R.dimen.sf_px_10);
            layoutParams2.setMargins(margin, margin, margin, margin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setEmptyButtonSize(int width, int height) {
        // Mutates the existing params without requesting a layout, so the new size shows on the
        // next layout pass.
        ViewGroup.LayoutParams layoutParams = this.buttonLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
    }

    public void setEmptyImageWithSize(@DrawableRes int resId, int width, int height) {
        try {
            this.emptyImageRes = resId;
            // Replaces the image's params with RelativeLayout params that carry no rules, so
            // centering rules from XML are lost. The resource is also stored for later empty
            // states.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            this.emptyImageView.setLayoutParams(layoutParams);
            this.emptyImageView.setImageResource(this.emptyImageRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View view) {
        if (clickEnabled) {
            if (onLayoutClickListener != null) {
                onLayoutClickListener.onClick(view);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * Colours only the inflated root, not this view or rootLayout. The day colour is fixed; only
     * the night colour is chosen by the caller.
     */
    public void applyNightBackground(boolean isNightMode, @ColorRes int ngihtBgColor) {
        View view = this.rootView;
        if (view != null) {
            if (isNightMode) {
                view.setBackgroundColor(StringUtils.getColor(ngihtBgColor));
            } else {
                view.setBackgroundColor(StringUtils.getColor(R.color.color_EEEEEE));
            }
        }
    }

    /**
     * Both colours are resource ids, resolved through StringUtils.getColor.
     */
    public void applyThemeBackground(boolean isNightMode, @ColorRes int nightBgColor, @ColorRes int normalBgColor) {
        View view = this.rootView;
        if (view != null) {
            if (isNightMode) {
                view.setBackgroundColor(StringUtils.getColor(nightBgColor));
            } else {
                view.setBackgroundColor(StringUtils.getColor(normalBgColor));
            }
        }
    }

    /***
     * 同时设置根布局和自身的背景色
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // rootLayout must already be found, which holds for the call in initViews.
        rootLayout.setBackgroundColor(color);
        super.setBackgroundColor(color);
    }

    /**
     * The next setErrorType call overwrites this value.
     */
    public void setClickEnable(boolean clickEnable) {
        this.clickEnabled = clickEnable;
    }

    public void setEmptyBtnBg(@DrawableRes int resId) {
        try {
            this.buttonLayout.setBackgroundResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty title keeps the old button text on screen, but the next empty state hides
     * the button because the field is now empty.
     */
    public void setEmptyButtonTitle(String title) {
        this.emptyButtonTitle = title;
        if (!TextUtils.isEmpty(this.emptyButtonTitle)) {
            this.buttonTextView.setText(this.emptyButtonTitle);
        }
    }

    /**
     * The image is shown at once, whatever the current state, and is stored for later empty
     * states.
     */
    public void setEmptyImage(@DrawableRes int resId) {
        try {
            this.emptyImageRes = resId;
            this.emptyImageView.setImageResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setEmptyImageTop(int top) {
        // Values of zero or less are ignored and the current layout is kept.
        if (top > 0) {
            this.errorAlignTop = (float) top;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            layoutParams.topMargin = top;
            this.contentLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Changes the margin in place. The cast assumes the message view's parent is a LinearLayout.
     */
    public void setEmptyMessageMarginTop(int marginTop) {
        ((LayoutParams) this.messageTextView.getLayoutParams()).topMargin = marginTop;
    }

    public void setEmptyMessageTextColor(int color) {
        this.messageTextView.setTextColor(color);
    }

    /**
     * Null is ignored. Otherwise the message becomes visible at once, even during loading, and the
     * stored text is used by the next empty state. The error state shows its own fixed strings
     * instead.
     */
    public void setErrorMessage(String message) {
        if (message != null) {
            this.errorMessage = message;
            this.messageTextView.setVisibility(View.VISIBLE);
            this.messageTextView.setText(StringUtils.formatText(this.errorMessage));
        }
    }

    /***
     * 设置错误点击按钮的背景
     */
    public void setErrorMsgConfirmButtonBackground(Drawable background) {
        this.buttonLayout.setBackground(background);
    }

    /**
     * Visibility is set first. Because VISIBLE does not touch errorState, an unknown type leaves
     * the previous state recorded while the view is shown.
     */
    public void setErrorType(int type) {
        setVisibility(View.VISIBLE);
        if (type != STATE_ERROR) {
            if (type != STATE_LOADING) {
                if (type != STATE_EMPTY) {
                    if (type == STATE_GONE) {
                        // The setVisibility override records STATE_GONE here.
                        setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                // Empty state: the stored image, the button only if a title exists, and the stored
                // message.
                this.errorState = STATE_EMPTY;
                this.emptyImageView.setImageResource(this.emptyImageRes);
                ImageView imageView = this.emptyImageView;
                int imageVisibility;
                if (this.showEmptyImage) {
                    imageVisibility = View.VISIBLE;
                } else {
                    imageVisibility = View.GONE;
                }
                imageView.setVisibility(imageVisibility);
                this.buttonLayout.setVisibility(TextUtils.isEmpty(this.emptyButtonTitle) ? View.GONE : View.VISIBLE);
                this.animImageView.setVisibility(View.GONE);
                this.animLayout.setVisibility(View.GONE);
                updateEmptyView();
                this.clickEnabled = true;
                return;
            }
            // Loading state: only the animation and its text are shown, and taps are ignored until
            // another state sets clickEnabled.
            this.errorState = STATE_LOADING;
            this.animImageView.setVisibility(View.VISIBLE);
            this.animLayout.setVisibility(View.VISIBLE);
            this.emptyImageView.setVisibility(View.GONE);
            this.buttonLayout.setVisibility(View.GONE);
            this.messageTextView.setVisibility(View.GONE);
            this.loadingTextView.setText(R.string.loading_text);
            this.clickEnabled = false;
            return;
        }
        this.errorState = STATE_ERROR;
        this.messageTextView.setVisibility(View.VISIBLE);
        // Connectivity is checked once, at the time of this call. The text and image do not follow
        // later network changes.
        if (AppUtils.isNetworkAvailable()) {
            this.messageTextView.setText(R.string.error_view_load_error_click_to_refresh);
            this.emptyImageView.setImageResource(R.drawable.pagefailed_bg);
        } else {
            this.messageTextView.setText(R.string.error_view_network_error_click_to_refresh);
            this.emptyImageView.setImageResource(R.drawable.page_icon_network);
        }
        ImageView imageView2 = this.emptyImageView;
        int errorImageVisibility;
        if (this.showEmptyImage) {
            errorImageVisibility = View.VISIBLE;
        } else {
            errorImageVisibility = View.GONE;
        }
        imageView2.setVisibility(errorImageVisibility);
        // In the error state the button stays hidden even when a title is set.
        this.buttonLayout.setVisibility(View.GONE);
        this.animImageView.setVisibility(View.GONE);
        this.animLayout.setVisibility(View.GONE);
        this.clickEnabled = true;
    }

    /**
     * Both colours are fixed resources, unlike in applyNightBackground and applyThemeBackground.
     */
    public void setNightBgColor(boolean isNightMode) {
        View view = this.rootView;
        if (view != null) {
            if (isNightMode) {
                view.setBackgroundColor(StringUtils.getColor(R.color.color_181818));
            } else {
                view.setBackgroundColor(StringUtils.getColor(R.color.color_EEEEEE));
            }
        }
    }

    public void setOnButtonClickListener(View.OnClickListener onClickListener) {
        this.onButtonClickListener = onClickListener;
    }

    public void setOnLayoutClickListener(View.OnClickListener onClickListener) {
        this.onLayoutClickListener = onClickListener;
    }

    public void setShowEmptyImage(boolean showEmptyImage) {
        this.showEmptyImage = showEmptyImage;
    }

    public void setSpecialEmptyLayoutNoCenterInParent(int dimen) {
        // Edits the existing params in place and does not request a layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.contentLayout.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.topMargin = dimen;
    }

    @Override
    public void setVisibility(int visibility) {
        // Any GONE, from any caller, records STATE_GONE. VISIBLE and INVISIBLE leave errorState
        // unchanged.
        if (visibility == View.GONE) {
            this.errorState = STATE_GONE;
        }
        super.setVisibility(visibility);
    }

    public void setEmptyImageSize(int width, int height) {
        // Resizes in place and keeps the image's existing rules, unlike setEmptyImageWithSize.
        ViewGroup.LayoutParams layoutParams = this.emptyImageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
    }
}
