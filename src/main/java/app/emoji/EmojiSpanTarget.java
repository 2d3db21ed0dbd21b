/*
 * Receives an emoji image loaded by Glide and lays it over a character range of a
 * SpannableStringBuilder, then puts the builder back into the TextView. The caller supplies the
 * builder, the range the image covers, the square size in pixels and the alignment style. The span
 * is added only when loading succeeds, so otherwise the range's original characters stay visible.
 */
package app.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.span.BaseImageSpan;
import app.chat.span.CenteredEmojiSpan;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

// 自定义Target，负责在图片加载完成后插入到 SpannableStringBuilder 中
public class EmojiSpanTarget extends CustomTarget<Drawable> {
    private TextView textView;
    private SpannableStringBuilder text;
    /**
     * This is the character range the image covers, and setSpan treats end as exclusive: a
     * two-char placeholder at index 5 uses start 5 and end 7.
     */
    private int start;
    private int end;
    private int size;
    private boolean useCenteredSpan;

    public EmojiSpanTarget(@NonNull TextView target, SpannableStringBuilder text, int start, int end, int size, boolean useCenteredSpan) {
        this.textView = target;
        this.text = text;
        this.start = start;
        this.end = end;
        this.size = size;
        this.useCenteredSpan = useCenteredSpan;
    }

    /**
     * Truncates toward zero: 4dp at density 2.75 gives 11px.
     */
    private int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // Square bounds of size pixels, whatever the image's own dimensions, so every emoji fills
        // the same box.
        resource.setBounds(0, 0, size, size);
        // 按配置选择垂直居中或底部对齐的 ImageSpan
        ImageSpan imageSpan;
        if (useCenteredSpan) {
            imageSpan = new CenteredEmojiSpan(resource, dpToPx(textView.getContext(), 4)); // 设置对齐偏移量
        } else {
            imageSpan = new BaseImageSpan(resource, ImageSpan.ALIGN_BOTTOM);
        }
        // 插入表情到文本中
        text.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 更新文本内容
        textView.setText(text);
    }

    /**
     * Left empty, so a cleared load does not remove a span already placed in the text.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
