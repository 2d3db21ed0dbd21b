/*
 * A text view that decides whether its text is longer than a line limit and switches between
 * showing that limit and all lines. Each onMeasure records the line count, resolves STATE_UNKNOWN
 * to collapsed or not-expandable, and passes the state to a single OnStateResolvedListener.
 * setExpandState posts the matching setMaxLines call. The limit comes from setMax and is 0 until
 * that is called.
 */
package com.calvitra.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class ExpandableTextView extends LinkEnabledTextView implements ViewTreeObserver.OnPreDrawListener {
    public static final int STATE_COLLAPSED = 3; // 折叠状态
    public static final int STATE_EXPANDED = 2; // 展开状态
    public static final int STATE_NOT_EXPANDABLE = 1; // 不可展开状态
    public static final int STATE_UNKNOWN = 0; // 未知状态
    /**
     * Set on each measure, so it is 0 before the first one.
     */
    private int lineCount; // 文本的行数
    private int maxLines; // 文本最大行数
    private OnStateResolvedListener onStateResolvedListener; // 状态改变监听器

    private int expandState = STATE_UNKNOWN; // 展开状态

    public ExpandableTextView(Context context) {
        super(context); // 调用父类构造函数
        init(context, null, 0); // 初始化
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs); // 调用父类构造函数
        init(context, attrs, 0); // 初始化
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle); // 调用父类构造函数
        init(context, attrs, defStyle); // 初始化
    }

    /**
     * 初始化方法
     *
     * @param context  上下文
     * @param attrs    自定义属性集合
     * @param defStyle 默认样式
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
    }

    public boolean canExpand() {
        // For example, 5 lines against a limit of 2 gives true, while 2 lines against 2 gives
        // false.
        return lineCount > maxLines; // 判断文本是否可展开
    }

    public void setTextWithState(CharSequence text, int state) {
        // The state is stored before the text, so a known state survives the next measure and only
        // STATE_UNKNOWN is re-resolved. Max lines are not applied here.
        expandState = state; // 设置展开状态
        super.setText(text);
    }

    /***
     *
     * @param expand true : 全部展开
     */
    public void applyMaxLines(boolean expand) {
        // Expanding uses the line count from the last measure. For example, 5 lines show all 5,
        // and collapsing shows maxLines.
        setMaxLines(expand ? lineCount : maxLines); // 设置最大行数
    }

    public int getExpandState() {
        return expandState; // 获取展开状态
    }

    public void setExpandState(int state) {
        expandState = state; // 设置展开状态
        // Not-expandable leaves the max lines as they were. Unknown is treated as collapsed.
        if (state != STATE_NOT_EXPANDABLE) {
            boolean expand = state == STATE_EXPANDED;
            // This is usually called from inside onMeasure through the listener, so posting moves
            // the setMaxLines call until after the current pass.
            post(new Runnable() {
                @Override
                public void run() {
                    applyMaxLines(expand);
                }
            });
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec); // 调用父类方法
        lineCount = getLineCount(); // 获取文本的行数
        boolean changed = false;
        // Only an unknown state is decided here; a state set by a caller is kept as it is.
        if (expandState == STATE_UNKNOWN) {
            changed = true;
            expandState = canExpand() ? STATE_COLLAPSED : STATE_NOT_EXPANDABLE;
        }
        // The listener is called on every measure, with changed true only on the pass that
        // resolved the state.
        if (onStateResolvedListener != null) {
            onStateResolvedListener.onStateResolved(expandState, changed);
        }
    }

    /***
     * 设置文本最大行数
     * @param maxLines
     */
    public void setMax(int maxLines) {
        this.maxLines = maxLines; // 设置文本最大行数
    }


    public void setOnPreDrawListener(OnStateResolvedListener onStateResolvedListener) {
        this.onStateResolvedListener = onStateResolvedListener; // 设置状态改变监听器
    }

    public interface OnExpandStateChangedListener {
        void onExpandStateChanged(View textView, int state);
    }

    public interface OnStateResolvedListener {
        void onStateResolved(int expandState, boolean stateChanged);
    }
}
