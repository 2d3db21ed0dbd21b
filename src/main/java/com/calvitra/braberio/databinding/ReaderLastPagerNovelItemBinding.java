/*
 * Declares the binding for one novel item on the reader's last page. It holds the cover, author
 * and title views plus the bound LastPagerNovelItemViewModel, and leaves setViewModel to a
 * concrete subclass. Its static inflate and bind helpers all resolve to the
 * blb_reader_last_page_novel_item layout.
 */
package com.calvitra.braberio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sf.ui.novel.reader.reading.layout.last.LastPagerNovelItemViewModel;
import com.calvitra.braberio.R;

public abstract class ReaderLastPagerNovelItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView coverImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView titleText;

  /**
   * Returned by getViewModel. Only a subclass's setViewModel writes it.
   */
  @Bindable
  public LastPagerNovelItemViewModel mViewModel;

  /**
   * The parameters ivbCover, tvbBookAutor and tvbBookTitle are stored as coverImage, authorText
   * and titleText in that order.
   */
  public ReaderLastPagerNovelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ivbCover, TextView tvbBookAutor,
      TextView tvbBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = ivbCover;
    this.authorText = tvbBookAutor;
    this.titleText = tvbBookTitle;
  }

  public abstract void setViewModel(@Nullable LastPagerNovelItemViewModel viewModel);

  @Nullable
  public LastPagerNovelItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component.
   */
  @NonNull
  public static ReaderLastPagerNovelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderLastPagerNovelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate; the single-argument form passes
   * null and false, so the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static ReaderLastPagerNovelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.blb_reader_last_page_novel_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderLastPagerNovelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.blb_reader_last_page_novel_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ReaderLastPagerNovelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderLastPagerNovelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework looks up the binding class for this layout id, and the cast narrows the result
    // to this type.
    return (ReaderLastPagerNovelItemBinding)bind(component, view, R.layout.blb_reader_last_page_novel_item);
  }
}
