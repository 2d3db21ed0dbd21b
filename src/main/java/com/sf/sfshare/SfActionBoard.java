/*
 * Builds a share sheet as a full-size RelativeLayout. A translucent mask covers the board, an
 * optional extra view fills the space beside the sheet, and a vertical container pinned to the
 * bottom (or to the top when alignTop is set) holds a title, a tip line, the share frame, a
 * divider and a cancel button. Callers pass share items through setAdapter, which also sets the
 * sheet's rounded background for the current night style. They register one click listener that
 * the mask and cancel button share, and may call startSlideAnimation to slide the container in;
 * onMeasure sizes the frame from the measured width.
 */
package com.sf.sfshare;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.pridevik.L;
import com.sf.service.R;

import app.support.ReaderStyleSettings;

import app.share.ShareAdapter;

import app.util3.StringUtils;
import app.util3.DensityUtils;

/**
 * @Describe 底部分享菜单
 */
public class SfActionBoard extends RelativeLayout {
    private View maskView, extraView;
    private SfActionFrame frame;
    private Button cancelButton;
    private TextView titleView;
    private LinearLayout container;
    /**
     * Static and read only inside initView, so it must be set before a board is constructed; the
     * value then applies to every board built afterwards, and changing it later does not move
     * existing ones.
     */
    public static boolean alignTop = false;
    private Animation slideAnimation;
    private static final int ANIMATION_DURATION = 150;
    @ColorInt
    private int maskColor = Color.argb(50, 0, 0, 0);
    private Context context;

    public SfActionBoard(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SfActionBoard(Context context, View extraView) {
        super(context);
        this.context = context;
        this.extraView = extraView;
        initView();
    }

    /**
     * Fields are assigned before initView runs because initView reads context, extraView and
     * maskColor while building the children.
     */
    public SfActionBoard(Context context, View extraView,@ColorInt int _maskColor) {
        super(context);
        this.context = context;
        this.extraView = extraView;
        maskColor = _maskColor;
        initView();
    }

    public SfActionBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public SfActionBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Children are added as mask, then extra view, then container, so the container draws above
     * the mask. The container gets the id sfActionBoardId so the extra view can be positioned
     * relative to it.
     */
    private void initView() {
        container = new LinearLayout(context);
        RelativeLayout.LayoutParams contianerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contianerLayoutParams.addRule(alignTop ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setId(R.id.sfActionBoardId);
        container.setLayoutParams(contianerLayoutParams);
        // The container starts 80 pixels below its final place and moves back over 150 ms; the
        // same offset is used whichever edge alignTop picks.
        slideAnimation = new TranslateAnimation(0, 0, 80, 0);
        slideAnimation.setDuration(ANIMATION_DURATION);
        // 标题
        RelativeLayout mTitleLayout = new RelativeLayout(context);
        mTitleLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPxApp(44)));
        // The night style uses a dark palette for the title, divider, cancel button and sheet
        // background.
        boolean night=ReaderStyleSettings.isNightMode();
        titleView = new TextView(context);
        titleView.setTextColor(StringUtils.getColor(night?R.color.color_F5F6F5:R.color.color_181818));
        // Sizes are applied with COMPLEX_UNIT_PX, so the helper's result is taken as a pixel
        // count.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DensityUtils.spToPx(context, 15));
        titleView.setText(StringUtils.toDisplayText("点击即可分享"));
        RelativeLayout.LayoutParams mTitleTextParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mTitleTextParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        mTitleTextParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        titleView.setLayoutParams(mTitleTextParams);
        mTitleLayout.addView(titleView);
        container.addView(mTitleLayout);
        // 提示文字
        TextView tipsView = new TextView(context);
        tipsView.setTextColor(StringUtils.getColor(R.color.color_898989));
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DensityUtils.spToPx(context, 13));
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setText(StringUtils.toDisplayText("部分图片因过长无法分享的请自主到第三方选择相册分享"));
        LinearLayout.LayoutParams tipsTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 10 dp bottom margin separates the tip from the share frame below it.
        tipsTextParams.bottomMargin = DensityUtils.dpToPx(context, 10);
        tipsTextParams.gravity = Gravity.CENTER;
        container.addView(tipsView, tipsTextParams);
        // 分享内容框架
        frame = new SfActionFrame(context);
        // This height is only a starting value; onMeasure overwrites it with a height computed
        // from the board's width.
        android.widget.RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        frame.setLayoutParams(frameParams);
        container.addView(frame);
        // 分割线
        View ln = new View(context);
        ln.setBackgroundColor(night? StringUtils.getColor(R.color.color_181818):Color.rgb(245, 245, 245));
        // The divider is exactly one pixel tall at any density.
        LayoutParams lnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 1);
        ln.setLayoutParams(lnParams);
        container.addView(ln);
        // 取消按钮
        cancelButton = new Button(context);
        cancelButton.setTextColor(Color.rgb(255, 126, 38));
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                DensityUtils.dpToPx(context, 16));
        cancelButton.setText(StringUtils.toDisplayText("取消"));
        cancelButton.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        cancelButton.setBackgroundColor(night?StringUtils.getColor(R.color.color_181818):Color.WHITE);

        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 50));
        cancelButton.setLayoutParams(cancelParams);
        container.addView(cancelButton);
        // 分享页面-背景-黑色半透明
        maskView = new View(context);
        LayoutParams maskparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // With MATCH_PARENT in both directions the mask still covers the whole board, including
        // the area behind the sheet; the alignment rule only fixes its anchor edge.
        maskparams.addRule(alignTop ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        maskView.setLayoutParams(maskparams);
        maskView.setBackgroundColor(maskColor);
        AlphaAnimation a = new AlphaAnimation(0f, 1f);
        // The 1500 ms fade is ten times the 150 ms slide, so the mask is still darkening after the
        // sheet has settled; setAnimation makes it run when the mask is next drawn.
        a.setDuration(1500);
        maskView.setAnimation(a);

        addView(maskView);
        if (extraView != null) {
            RelativeLayout.LayoutParams extraViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // The extra view fills only the space beside the sheet, on whichever side the sheet
            // leaves free.
            extraViewParams.addRule(alignTop ? RelativeLayout.BELOW : RelativeLayout.ABOVE, R.id.sfActionBoardId);
            extraView.setLayoutParams(extraViewParams);
            // Added before the container, so where they overlap the sheet draws on top.
            addView(extraView);
        }
        addView(container);
    }

    /**
     * The rounded sheet background follows the night style each time an adapter is set.
     */
    public void setAdapter(ShareAdapter _adapter) {
        // Night mode is read again here, so only the sheet background follows a style change made
        // after construction; the title, divider and button colors stay as initView set them.
        frame.setAdapter(_adapter);
        boolean night=ReaderStyleSettings.isNightMode();
        if (night){
            Drawable drawable= StringUtils.getDrawable(R.drawable.sf_service_shape_rectangle_181818_round_40px);
            container.setBackground(drawable);
        } else {
            Drawable drawable= StringUtils.getDrawable(R.drawable.sf_service_shape_rectangle_ffffff_round_40px);
            container.setBackground(drawable);
        }
    }

    public void startSlideAnimation() {
        container.startAnimation(slideAnimation);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures children with the current frame size and gives the width the
        // frame height depends on.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        L.d("onMeasure", "ActionBoard, width = " + width + ", height = " + height);
        // 分享内容框架的高度随宽度计算
        ViewGroup.LayoutParams lp = frame.getLayoutParams();
        // The frame height is derived from the full spec width, so a wider board yields a frame
        // height recomputed to match.
        lp.height = frame.measureHeight(width);
        lp.width = width;
        // The second pass re-measures the children with the updated frame size; without it the new
        // height would apply only at the next layout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFrameOutsideListener(View.OnClickListener l) {
        // Tapping the mask and pressing cancel both call the same listener, so the caller handles
        // both dismissals in one place.
        maskView.setOnClickListener(l);
        cancelButton.setOnClickListener(l);
    }
}
