/*
 * Binds the pocket dialog's four view fields by id from the source view. Clicks on messageBoxBtn2
 * go through a debouncing listener to the dialog's no-argument onClick. unbind clears the fields
 * and the button listener, and throws IllegalStateException if the bindings were already cleared.
 */
package com.calvitra.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitra.braberio.R;

public class BookDetailShouCangBox_ViewBinding implements Unbinder {
  private BookDetailShouCangBox target;

  private View messageBoxBtn2View;

  /**
   * Uses the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public BookDetailShouCangBox_ViewBinding(BookDetailShouCangBox target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailShouCangBox_ViewBinding(final BookDetailShouCangBox target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", SFTextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, com.sf.login.R.id.messageBoxBtn2, "field 'messageBoxBtn2' and method 'onClick'");
    // castView throws if the view found under this id is not an SFButton.
    target.messageBoxBtn2 = Utils.castView(view, com.sf.login.R.id.messageBoxBtn2, "field 'messageBoxBtn2'", SFButton.class);
    messageBoxBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.middleContainer = Utils.findRequiredViewAsType(source, com.calvitra.base.R.id.middle_container, "field 'middleContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailShouCangBox target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.listview = null;
    target.messageBoxBtn2 = null;
    target.middleContainer = null;

    messageBoxBtn2View.setOnClickListener(null);
    messageBoxBtn2View = null;
  }
}
