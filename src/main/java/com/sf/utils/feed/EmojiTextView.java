/*
 * A text view subclass whose two constructors pass the context, with null or the given attributes,
 * to AppCompatTextView and also keep that context in a field.
 */
package com.sf.utils.feed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiTextView extends AppCompatTextView {

  private final Context context;

  public EmojiTextView(Context context) {
    super(context, null);

    this.context = context;
  }

  public EmojiTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.context = context;

  }

}
