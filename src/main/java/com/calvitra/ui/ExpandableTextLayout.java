/*
 * Wraps an ExpandableTextView with a toggle label that expands or collapses the text. The text
 * view reports a state from each onMeasure through onStateResolved. This layout drops any state
 * equal to lastExpandState, and otherwise applies it to the text view and to the toggle's text,
 * icon and visibility. The listener is told only when the text view has just resolved an unknown
 * state, or when the toggle is tapped. Tag and long-click calls are forwarded to the inner text
 * view.
 */
package com.calvitra.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvitra.base.R;

public class ExpandableTextLayout extends LinearLayout implements View.OnClickListener, ExpandableTextView.OnStateResolvedListener {
    private Context context;
    private ExpandableTextView expandableText; // 可展开文本视图

    private ExpandableTextView.OnExpandStateChangedListener expandListener; // 展开状态改变监听器
    private LayoutInflater layoutInflater; // 布局填充器
    /**
     * This sentinel matches no state constant, so the first reported state is always applied.
     */
    private int lastExpandState = -9999; // 上次展开状态
    private TextView toggleText; // 切换展开/收起状态的文本视图

    public ExpandableTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        layoutInflater = LayoutInflater.from(getContext()); // 获取布局填充器
        layoutInflater.inflate(R.layout.expandable_text_layout, this); // 填充自定义布局

        expandableText = (ExpandableTextView) findViewById(R.id.expandableText); // 获取可展开文本视图

        toggleText = (TextView) findViewById(R.id.toggleText); // 获取切换展开/收起状态的文本视图

        // The value 16 is in raw pixels and is not scaled by density.
        toggleText.setCompoundDrawablePadding(16); // 设置切换文本视图的左侧图标与文字之间的间距

        // Despite the method name, this registers the state-resolved callback, not a
        // ViewTreeObserver pre-draw listener.
        expandableText.setOnPreDrawListener(this); // 设置预绘制监听器

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextLayout); // 获取自定义属性数组
        expandableText.setMax(a.getInt(R.styleable.ExpandableTextLayout_maxLines, 2)); // 设置最大行数属性
        expandableText.setTextColor(a.getColor(R.styleable.ExpandableTextLayout_expandTextColor, Color.BLACK)); // 设置展开文本颜色属性
        // getDimensionPixelSize returns pixels, so the pixel unit keeps them unscaled. The
        // defaults 14 and 12 are therefore also pixels.
        expandableText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.ExpandableTextLayout_expandTextSize, 14)); // 设置展开文本大小属性
        toggleText.setTextColor(a.getColor(R.styleable.ExpandableTextLayout_toggleTextColor, Color.BLACK)); // 设置切换文本颜色属性
        // For any state other than not-expandable, updateToggleView replaces this with the expand
        // or collapse string.
        toggleText.setText(a.getString(R.styleable.ExpandableTextLayout_toggleText)); // 设置切换文本属性
        toggleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.ExpandableTextLayout_toggleTextSize, 12)); // 设置切换文本大小属性
        a.recycle(); // 回收TypedArray资源

        toggleText.setOnClickListener(this); // 设置切换文本视图的点击监听器
    }

    /***
     * 设置文本的展开状态并更新切换文字
     */
    private void setExpandState(int state) {
        expandableText.setExpandState(state); // 设置可展开文本的展开状态
        updateToggleView(state); // 更新切换文本视图
    }

    /***设置展开状态并通知监听器**/
    private void notifyExpandState(int state) {
        setExpandState(state); // 设置展开状态
        if (expandListener != null) { // 如果展开状态监听器不为空
            expandListener.onExpandStateChanged(this, state); // 调用展开状态改变监听器的展开状态改变方法
        }
    }

    private void updateToggleView(int state) {
        // STATE_UNKNOWN falls into the else branch below and shows the expand label, just as
        // collapsed does.
        boolean expandable = state != ExpandableTextView.STATE_NOT_EXPANDABLE; // 这个状态下是否可展开
        toggleText.setVisibility(expandable ? View.VISIBLE : View.GONE); // 设置切换文本视图的可见性
        if (expandable) { // 如果可展开
            Drawable drawable;
            if (state == ExpandableTextView.STATE_EXPANDED) { // 如果可展开文本处于展开状态
                toggleText.setText(context.getString(R.string.collapse_text)); // 设置切换文本为收起文本
                drawable = context.getResources().getDrawable(R.drawable.bbs_icon_up); // 获取收起状态的图标
            } else { // 如果可展开文本处于收起状态
                toggleText.setText(context.getString(R.string.expand_text)); // 设置切换文本为展开文本
                drawable = context.getResources().getDrawable(R.drawable.bbs_icon_down); // 获取展开状态的图标
            }
            toggleText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null); // 设置切换文本左侧的图标
        }
    }

    @Override
    public void onStateResolved(int state, boolean changed) {
        // changed is true only on the measure pass where the text view turned unknown into a
        // concrete state. For example, new text of 5 lines with a limit of 2 resolves to collapsed
        // (3), and the listener is told.
        if (changed) { // 如果展开状态改变
            if (state == lastExpandState) return; // 如果展开状态与上次相同，直接返回
            lastExpandState = state; // 更新展开状态
            notifyExpandState(state); // 通知展开状态改变
        } else { // 如果展开状态未改变
            // onMeasure reports on every layout pass. This guard stops each pass from applying the
            // same state again and posting another setMaxLines.
            if (state == lastExpandState) return; // 如果展开状态与上次相同，直接返回
            lastExpandState = state; // 更新展开状态
            setExpandState(state); // 设置展开状态
        }
    }

    public void setText(CharSequence text, int expandState, ExpandableTextView.OnExpandStateChangedListener listener) {
        // The listener is stored after the text, but measuring happens later, so it is in place
        // before the state resolves. Passing a known state skips resolution; STATE_UNKNOWN lets
        // the next measure decide.
        expandableText.setTextWithState(text, expandState); // 设置可展开文本视图的文本及展开状态
        expandListener = listener; // 设置展开状态改变监听器
    }


    @Override
    public Object getTag() {
        // getTag and setTag here read and write the inner text view's tag, not this layout's own.
        return expandableText.getTag(); // 获取可展开文本视图的标签
    }


    @Override
    public void onClick(View v) {
        // Only expanded maps to collapsed; collapsed, unknown and not-expandable all map to
        // expanded.
        notifyExpandState(expandableText.getExpandState() == ExpandableTextView.STATE_EXPANDED ? ExpandableTextView.STATE_COLLAPSED : ExpandableTextView.STATE_EXPANDED); // 点击切换文本视图时，更改可展开文本的展开状态，并通知状态改变
    }


    public void setEllipsize(TextUtils.TruncateAt ellipsize) {
        expandableText.setEllipsize(ellipsize); // 设置可展开文本视图的省略符

    }

    public void setHeight(int pixelsHeight) {
        expandableText.setMaxHeight(pixelsHeight); // 设置可展开文本视图的最大高度

    }

    public void setMovementMethod(MovementMethod movement) {
        expandableText.setMovementMethod(movement); // 设置可展开文本视图的移动方法

    }


    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
        expandableText.setOnLongClickListener(l); // 设置可展开文本视图的长按监听器

    }

    @Override
    public void setTag(Object tag) {
        expandableText.setTag(tag); // 设置可展开文本视图的标签

    }
}
