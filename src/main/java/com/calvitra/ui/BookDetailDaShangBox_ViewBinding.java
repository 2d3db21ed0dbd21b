/*
 * Binds the donation dialog's views and click handlers for ButterKnife. The constructor looks up
 * each required view by id in the source view, assigns it to the dialog's public fields, and
 * installs debouncing click listeners that forward to the dialog's onClick. The clickable views
 * are kept in fields so unbind can detach their listeners. unbind nulls every field it assigned
 * and every held view, and a second call throws IllegalStateException.
 */
package com.calvitra.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitra.braberio.R;

public class BookDetailDaShangBox_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BookDetailDaShangBox target;

  private View rechargeView;

  private View btnCloseView;

  private View messageBoxBtn2View;

  private View iconForwardView;

  /**
   * Searches the dialog window's decor view, so the content view must already be set; initView
   * calls ButterKnife.bind only after setContentView.
   */
  @UiThread
  public BookDetailDaShangBox_ViewBinding(BookDetailDaShangBox target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDetailDaShangBox_ViewBinding(final BookDetailDaShangBox target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    // The recharge view is both a field and a click target, so it is fetched untyped first, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'onClick'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables it,
    // so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.middleContainer = Utils.findRequiredViewAsType(source, com.calvitra.base.R.id.middle_container, "field 'middleContainer'", LinearLayout.class);
    target.rgMoneys1 = Utils.findRequiredViewAsType(source, R.id.rgMoneys1, "field 'rgMoneys1'", RadioGroup.class);
    target.rgMoneys2 = Utils.findRequiredViewAsType(source, R.id.rgMoneys2, "field 'rgMoneys2'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.sf.login.R.id.messageBoxBtn2, "field 'messageBoxBtn2' and method 'onClick'");
    target.messageBoxBtn2 = Utils.castView(view, com.sf.login.R.id.messageBoxBtn2, "field 'messageBoxBtn2'", LinearLayout.class);
    messageBoxBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.item_cb100 = Utils.findRequiredViewAsType(source, R.id.item_cb100, "field 'item_cb100'", RadioButton.class);
    target.item_cb500 = Utils.findRequiredViewAsType(source, R.id.item_cb500, "field 'item_cb500'", RadioButton.class);
    target.item_cb1000 = Utils.findRequiredViewAsType(source, R.id.item_cb1000, "field 'item_cb1000'", RadioButton.class);
    target.item_cb5000 = Utils.findRequiredViewAsType(source, R.id.item_cb5000, "field 'item_cb5000'", RadioButton.class);
    target.item_cb10000 = Utils.findRequiredViewAsType(source, R.id.item_cb10000, "field 'item_cb10000'", RadioButton.class);
    target.item_cb50000 = Utils.findRequiredViewAsType(source, R.id.item_cb50000, "field 'item_cb50000'", RadioButton.class);
    target.item_cb100000 = Utils.findRequiredViewAsType(source, R.id.item_cb100000, "field 'item_cb100000'", RadioButton.class);
    target.item_cb500000 = Utils.findRequiredViewAsType(source, R.id.item_cb500000, "field 'item_cb500000'", RadioButton.class);
    // icon_forward has no field on the dialog, only a click handler, so just the view reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.icon_forward, "method 'onClick'");
    iconForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailDaShangBox target = this.target;
    // Guards against a second unbind, which would otherwise null fields that a new binding may
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.balance = null;
    target.recharge = null;
    target.middleContainer = null;
    target.rgMoneys1 = null;
    target.rgMoneys2 = null;
    target.btnClose = null;
    target.messageBoxBtn2 = null;
    target.item_cb100 = null;
    target.item_cb500 = null;
    target.item_cb1000 = null;
    target.item_cb5000 = null;
    target.item_cb10000 = null;
    target.item_cb50000 = null;
    target.item_cb100000 = null;
    target.item_cb500000 = null;

    // Clearing the listeners drops their references to the dialog held through the anonymous
    // classes.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    messageBoxBtn2View.setOnClickListener(null);
    messageBoxBtn2View = null;
    iconForwardView.setOnClickListener(null);
    iconForwardView = null;
  }
}
