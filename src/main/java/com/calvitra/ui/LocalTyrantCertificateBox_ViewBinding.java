/*
 * Connects a LocalTyrantCertificateBox to the views in its layout and attaches its save, share and
 * close click handlers. The one-argument constructor uses the target's window decor view as the
 * lookup root and passes it to the two-argument constructor. That constructor finds each id,
 * checks the view's type and stores it in a field on the target. It also keeps the three clickable
 * views here so that unbind can detach their listeners. unbind works once; a second call throws.
 */
package com.calvitra.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sf.ui.SFBadgeLayout;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public class LocalTyrantCertificateBox_ViewBinding implements Unbinder {
  /**
   * Holds the target from construction until unbind, which sets it to null and uses that null to
   * detect a repeated call.
   */
  private LocalTyrantCertificateBox target;

  /**
   * Kept only so unbind can remove the click listener set on this view; viewSave and viewShare
   * serve the same purpose.
   */
  private View viewClose;

  private View viewSave;

  private View viewShare;

  @UiThread
  public LocalTyrantCertificateBox_ViewBinding(LocalTyrantCertificateBox target) {
    // Every bound id must already be inside the target window's view hierarchy when this runs, or
    // a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalTyrantCertificateBox_ViewBinding(final LocalTyrantCertificateBox target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, with the quoted text
    // naming the field and method; castView then requires a TextView.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'saveBtn' and method 'onClickSave'");
    target.saveBtn = Utils.castView(view, R.id.btnSave, "field 'saveBtn'", TextView.class);
    viewSave = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'shareBtn' and method 'onClickShare'");
    target.shareBtn = Utils.castView(view, R.id.btnShare, "field 'shareBtn'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    // The close image calls the target's plain onClick method.
    view = Utils.findRequiredView(source, R.id.dialog_close_image, "field 'closeBtn' and method 'onClick'");
    target.closeBtn = Utils.castView(view, R.id.dialog_close_image, "field 'closeBtn'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These views get no listeners; findRequiredViewAsType throws if the view is missing or has a
    // different class.
    target.userHead = Utils.findRequiredViewAsType(source, R.id.userHead, "field 'userHead'", VerifyImageView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", SFBadgeLayout.class);
    target.ivNovelCover = Utils.findRequiredViewAsType(source, R.id.ivNovelCover, "field 'ivNovelCover'", ImageView.class);
    // These ids come from other modules' R classes, so the inflated layout must use exactly those
    // ids.
    target.tvDesc = Utils.findRequiredViewAsType(source, com.calvitra.base.R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvFireMoney = Utils.findRequiredViewAsType(source, R.id.tvFireMoney, "field 'tvFireMoney'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, com.calvitra.base.R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, com.sf.login.R.id.layoutContainer, "field 'layoutContainer'", RelativeLayout.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layoutBg, "field 'layoutBg'", FrameLayout.class);
    target.layoutReward = Utils.findRequiredViewAsType(source, R.id.layoutReward, "field 'layoutReward'", LinearLayout.class);
    target.ivNovelCoverReward = Utils.findRequiredViewAsType(source, R.id.ivNovelCoverReward, "field 'ivNovelCoverReward'", ImageView.class);
    target.tvFireMoneyReward = Utils.findRequiredViewAsType(source, R.id.tvFireMoneyReward, "field 'tvFireMoneyReward'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.layoutGif = Utils.findRequiredViewAsType(source, R.id.layoutGif, "field 'layoutGif'", FrameLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.imgGif = Utils.findRequiredViewAsType(source, R.id.imgGif, "field 'imgGif'", ImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layoutScrollView, "field 'layoutScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalTyrantCertificateBox target = this.target;
    // Copying to a local and then nulling the field makes a second unbind fail here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveBtn = null;
    target.shareBtn = null;
    target.closeBtn = null;
    target.userHead = null;
    target.infoLayout = null;
    target.ivNovelCover = null;
    target.tvDesc = null;
    target.tvFireMoney = null;
    target.contentLayout = null;
    target.layoutContainer = null;
    target.layoutBg = null;
    target.layoutReward = null;
    target.ivNovelCoverReward = null;
    target.tvFireMoneyReward = null;
    target.img = null;
    target.tvName = null;
    target.layoutGif = null;
    target.imgBg = null;
    target.imgGif = null;
    target.imgClose = null;
    target.layoutScrollView = null;

    // The anonymous listeners capture target, so leaving them set would keep the box reachable
    // from these views after unbind.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
