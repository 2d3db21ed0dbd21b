/*
 * Connects the four clickable views of the download layout to DownloadFragment.onClick for its
 * @OnClick ids. The constructor looks up each view, keeps it in a field and installs a listener
 * that forwards the click. unbind later removes these listeners and drops every reference.
 */
package com.sf.ui.chat.novel.download;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvitra.braberio.R;

public class DownloadFragment_ViewBinding implements Unbinder {
  private DownloadFragment target;

  private View backImgView;

  private View selectedAllView;

  private View imgDownView;

  private View imgDelView;

  @UiThread
  public DownloadFragment_ViewBinding(final DownloadFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so all four views must
    // exist.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView = view;
    // The debouncing listener drops clicks that arrive too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_all, "method 'onClick'");
    selectedAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_down, "method 'onClick'");
    imgDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del, "method 'onClick'");
    imgDelView = view;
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
    // A second unbind throws, because the first call clears target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener stops clicks from reaching the fragment after unbinding.
    backImgView.setOnClickListener(null);
    backImgView = null;
    selectedAllView.setOnClickListener(null);
    selectedAllView = null;
    imgDownView.setOnClickListener(null);
    imgDownView = null;
    imgDelView.setOnClickListener(null);
    imgDelView = null;
  }
}
