package app.emoji;

import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.EditText;

public final class EmojiEditor {

    public static void deleteEmojiSpan(EmojiHost host, EditText editText) {
        if (editText == null) {
            return;
        }
        // Edits go to a copy, which is then set back in one setText call.
        SpannableStringBuilder input = new SpannableStringBuilder(editText.getText());
        int selectionStart = editText.getSelectionStart();
        int length = input.length();

        // 检查是否有 ImageSpan 在删除位置
        ImageSpan[] imageSpans = input.getSpans(0, length, ImageSpan.class);
        if (imageSpans.length > 0) {
            for (ImageSpan imageSpan : imageSpans) {
                int spanStart = input.getSpanStart(imageSpan);
                int spanEnd = input.getSpanEnd(imageSpan);
                // The start is exclusive and the end inclusive, so a cursor inside or directly after a
                // span deletes the whole span.
                if (selectionStart > spanStart && selectionStart <= spanEnd) {
                    // 删除整个 ImageSpan（占位符文本）
                    input.delete(spanStart, spanEnd);
                    input.removeSpan(imageSpan);
                    editText.setText(input);
                    editText.setSelection(spanStart);
                    return;
                }
            }
        }

        // getSelectionStart is -1 without a selection, so both branches need a positive value.
        if (selectionStart > 0) {
            // A surrogate pair is read as one code point. charCount is 2 only for code points at
            // or above 0x10000, so emoji in the 0x2600–0x27BF ranges fall through to the one-char
            // delete.
            int codePoint = Character.codePointBefore(input, selectionStart);
            int charCount = Character.charCount(codePoint);

            // 检查光标前的码点是否是占两个 char 的表情符号
            if (charCount == 2 && host.isEmoji(codePoint)) { // 表情符号占两个 char
                int deleteStart = selectionStart - charCount;
                input.delete(deleteStart, selectionStart);
                editText.setText(input);
                editText.setSelection(deleteStart);
                return;
            }
        }

        // 如果没有找到 ImageSpan 或表情符号，执行默认的删除操作
        if (selectionStart > 0) {
            // 默认删除逻辑
            int deleteStart = selectionStart - 1;
            input.delete(deleteStart, selectionStart);
            editText.setText(input);
            editText.setSelection(deleteStart);
        }
    }

    /**
     * Ranges are inclusive. The host argument is not read.
     */
    public static boolean isEmojiCodePoint(EmojiHost host, int codePoint) {
        // 这是表情符号的Unicode范围
        return (codePoint >= 0x1F600 && codePoint <= 0x1F64F) || // Emoticons
                (codePoint >= 0x1F300 && codePoint <= 0x1F5FF) || // Misc Symbols and Pictographs
                (codePoint >= 0x1F680 && codePoint <= 0x1F6FF) || // Transport and Map Symbols
                (codePoint >= 0x2600 && codePoint <= 0x26FF) ||   // Miscellaneous Symbols
                (codePoint >= 0x2700 && codePoint <= 0x27BF) ||   // Dingbats
                (codePoint >= 0xFE00 && codePoint <= 0xFE0F) || // Variation Selectors
                (codePoint >= 0x1F900 && codePoint <= 0x1F9FF) || // Supplemental Symbols and Pictographs
                (codePoint >= 0xFE00 && codePoint <= 0xFE0F); // Variation Selectors
    }

}
