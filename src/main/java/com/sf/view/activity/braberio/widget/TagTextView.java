/*
 * Sets its text to a run of tags followed by the content, drawing each tag as a picture of the
 * inflated tag layout, and passes taps on a tag to a given listener. Each tag's characters are
 * covered by an ImageClickSpan whose drawable is a bitmap snapshot of that layout, so the picture
 * shows in place of those characters.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvitra.braberio.R;

import app.richtext.ImageClickSpan;

import java.util.List;

public class TagTextView extends AppCompatTextView {
  private Context context;
  private TextView tagTextView;
  private View unusedView; // Not used
  /**
   * Rebuilt on each setContentWithTags call; it holds all tags first, then the content.
   */
  private StringBuffer tagBuffer;

  public TagTextView(Context context) {
    super(context);
    this.context = context;
  }

  public TagTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public TagTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context = context;
  }

  private static Bitmap captureViewBitmap(View view) {
    // UNSPECIFIED specs let the detached layout take its natural size before it is laid out and
    // drawn into the cache.
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    // Laying out the root also sizes its child views, which the caller reads for the drawable
    // bounds.
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

    view.buildDrawingCache();

    return view.getDrawingCache();
  }

  /**
   * Returns the offset where tag number index begins, since every tag sits before the content: for
   * tags ab and cde it gives 0 for index 0 and 2 for index 1.
   */
  private int sumTagLengths(List<String> tags, int index) {
    int totalLength = 0;
    for (int i = 0; i < index; i++) {
      totalLength += tags.get(i).length();
    }
    return totalLength;
  }

  public void setContentWithTags(String contentWithTags,
                                 List<String> tags,
                                 OnClickListener onClickTagListener) {


    tagBuffer = new StringBuffer();
    for (String tag : tags) {
      tagBuffer.append(tag);
    }
    tagBuffer.append(contentWithTags);

    SpannableString spannableString = new SpannableString(tagBuffer);

    // An empty tags list adds no spans, leaving only the plain content.
    for (int i = 0; i < tags.size(); i++) {
      String tagText = tags.get(i);
      View tagLayout = LayoutInflater.from(context).inflate(R.layout.layout_tag, null);
      tagTextView = tagLayout.findViewById(R.id.tv_tag);
      tagTextView.setText(tagText);

      Bitmap bitmap = captureViewBitmap(tagLayout);
      Drawable drawable = new BitmapDrawable(bitmap); // Convert bitmap to drawable
      // Bounds come from the inner tag TextView, not the whole layout, so the snapshot is scaled
      // into that TextView's size.
      drawable.setBounds(0, 0,
              tagTextView.getWidth(),
              tagTextView.getHeight());

      ImageClickSpan imageSpan = new ImageClickSpan(drawable, ImageSpan.ALIGN_BOTTOM) {
        @Override
        public void onSpanClick(View view) {
          if (onClickTagListener != null) {
            onClickTagListener.onClick(view);
          }
        }
      };

      int lengthToReplace = tagText.length();
      int start = sumTagLengths(tags, i);
      // With tags ab and cde, the spans cover 0 to 2 and 2 to 5, and the content starts at 5.
      int end = start + lengthToReplace;

      spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    setText(spannableString);
    setGravity(Gravity.CENTER_VERTICAL);
  }
}
