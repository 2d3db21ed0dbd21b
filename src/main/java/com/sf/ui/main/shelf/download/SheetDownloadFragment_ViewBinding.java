/*
 * Binds a SheetDownloadFragment to its layout through Butter Knife. The constructor looks up
 * twelve views in the given root and assigns them to the fragment's fields. It routes clicks on
 * three of those views to the fragment's single onClick. unbind reverses all of this by clearing
 * the fields and listeners, and it may run only once per binding object, after the constructor.
 */
package com.sf.ui.main.shelf.download;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.base.R;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

public class SheetDownloadFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private SheetDownloadFragment fragment;

  /**
   * The three clickable views are kept here as well, so unbind can still remove their listeners
   * after the fragment's fields have been nulled.
   */
  private View onekeyMenuView;

  private View leftCheckBtnView;

  private View rightDownloadBtnView;

  @UiThread
  public SheetDownloadFragment_ViewBinding(final SheetDownloadFragment fragment, View source) {
    this.fragment = fragment;

    // Each required lookup throws if the id is absent from the inflated layout or the view has a
    // different type. The ids come from two different R classes, and every one must exist in this
    // layout.
    fragment.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    fragment.sheetListView = Utils.findRequiredViewAsType(source, com.calvitra.braberio.R.id.sheetListView, "field 'sheetListView'", GridView.class);
    fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SFSmartRefreshLayout.class);
    fragment.errorLayout = Utils.findRequiredViewAsType(source, com.calvitra.braberio.R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.calvitra.braberio.R.id.onekey_menu, "field 'onekeyMenu' and method 'onClick'");
    fragment.onekeyMenu = Utils.castView(view, com.calvitra.braberio.R.id.onekey_menu, "field 'onekeyMenu'", RelativeLayout.class);
    onekeyMenuView = view;
    // The debouncing listener ignores rapid repeat clicks. All three views share fragment.onClick,
    // so that method must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calvitra.braberio.R.id.left_check_btn, "field 'leftCheckBtn' and method 'onClick'");
    fragment.leftCheckBtn = Utils.castView(view, com.calvitra.braberio.R.id.left_check_btn, "field 'leftCheckBtn'", RelativeLayout.class);
    leftCheckBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.calvitra.braberio.R.id.right_doownload_btn, "field 'rightDoownloadBtn' and method 'onClick'");
    fragment.rightDoownloadBtn = Utils.castView(view, com.calvitra.braberio.R.id.right_doownload_btn, "field 'rightDoownloadBtn'", RelativeLayout.class);
    rightDownloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.downloadMenu = Utils.findRequiredViewAsType(source, com.calvitra.braberio.R.id.download_menu, "field 'downloadMenu'", LinearLayout.class);
    fragment.ivGou = Utils.findRequiredViewAsType(source, R.id.iv_gou, "field 'ivGou'", IconTextView.class);
    fragment.tvSeletedAll = Utils.findRequiredViewAsType(source, com.calvitra.braberio.R.id.selected_all, "field 'tvSeletedAll'", SFTextView.class);
    fragment.tvDelete = Utils.findRequiredViewAsType(source, com.calvitra.braberio.R.id.tv_delete, "field 'tvDelete'", SFTextView.class);
    fragment.ivDelete = Utils.findRequiredViewAsType(source, com.calvitra.braberio.R.id.iv_laji, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling the fragment first makes a second call fail with
    // IllegalStateException instead of clearing everything again.
    SheetDownloadFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.contentLayout = null;
    target.sheetListView = null;
    target.mSwipeRefreshLayout = null;
    target.errorLayout = null;
    target.onekeyMenu = null;
    target.leftCheckBtn = null;
    target.rightDoownloadBtn = null;
    target.downloadMenu = null;
    target.ivGou = null;
    target.tvSeletedAll = null;
    target.tvDelete = null;
    target.ivDelete = null;

    // The anonymous listeners capture the fragment, so removing them drops the views' references
    // to it.
    onekeyMenuView.setOnClickListener(null);
    onekeyMenuView = null;
    leftCheckBtnView.setOnClickListener(null);
    leftCheckBtnView = null;
    rightDownloadBtnView.setOnClickListener(null);
    rightDownloadBtnView = null;
  }
}
