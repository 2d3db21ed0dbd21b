/*
 * Declares the view fields for the talk recommend layout and the static entry points that create a
 * binding for it. Every inflate and bind variant ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.sf_fragment_talk_recommend. The variants without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views
 * and passes them to the constructor, which only stores them. mViewModel is then written by the
 * subclass's setViewModel and read back through getViewModel.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

 /**
  * Holds the view references for sf_fragment_talk_recommend and the bound IndexBrabeRioViewModel.
  * A concrete subclass supplies setViewModel and the binding logic.
  */
 public abstract class SfFragmentTalkRecommendBinding extends ViewDataBinding {

     /**
      * Each view field is final and assigned once in the constructor, so a binding keeps the same
      * views for its lifetime.
      */
     @NonNull
     public final com.calvitra.ui.ShadowImageCycleView adView;
     @NonNull
     public final android.widget.LinearLayout contentView;
     @NonNull
     public final android.widget.RelativeLayout groupType;
     @NonNull
     public final android.widget.FrameLayout imgDefault;
     @NonNull
     public final android.widget.LinearLayout llOccupantTypeTab;
     @NonNull
     public final android.widget.LinearLayout llTabContent;
     @NonNull
     public final android.widget.RelativeLayout rltAllLayout;
     @NonNull
     public final android.widget.RelativeLayout rltTopLayout;
     @NonNull
     public final androidx.recyclerview.widget.RecyclerView rvType;
     @NonNull
     public final com.sf.view.ui.CustomNestedScrollView scrollviewLayout;
     @NonNull
     public final com.sf.view.ui.SFSmartRefreshLayout swiperefreshlayout;
     @NonNull
     public final com.androidkun.xtablayout.XTabLayout tabType;
     @NonNull
     public final com.androidkun.xtablayout.XTabLayout tlTab;
     @NonNull
     public final android.widget.LinearLayout topLayout;
     @NonNull
     public final android.widget.TextView tvGirlRecommend;
     @NonNull
     public final android.widget.TextView tvLatest;
     @NonNull
     public final android.widget.TextView tvRecommend;
     @NonNull
     public final android.view.View viewDividingLine;
     @NonNull
     public final androidx.viewpager.widget.ViewPager vpRankContent;
     @NonNull
     public final androidx.viewpager.widget.ViewPager vpTypeContent;
     @Bindable
     public com.sf.ui.main.novel.talk.IndexBrabeRioViewModel mViewModel;

     /**
      * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
      * subclass will register; the view arguments are stored unchanged, in the same order as the
      * fields.
      */
     public SfFragmentTalkRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
         , com.calvitra.ui.ShadowImageCycleView adView
         , android.widget.LinearLayout contentView
         , android.widget.RelativeLayout groupType
         , android.widget.FrameLayout imgDefault
         , android.widget.LinearLayout llOccupantTypeTab
         , android.widget.LinearLayout llTabContent
         , android.widget.RelativeLayout rltAllLayout
         , android.widget.RelativeLayout rltTopLayout
         , androidx.recyclerview.widget.RecyclerView rvType
         , com.sf.view.ui.CustomNestedScrollView scrollviewLayout
         , com.sf.view.ui.SFSmartRefreshLayout swiperefreshlayout
         , com.androidkun.xtablayout.XTabLayout tabType
         , com.androidkun.xtablayout.XTabLayout tlTab
         , android.widget.LinearLayout topLayout
         , android.widget.TextView tvGirlRecommend
         , android.widget.TextView tvLatest
         , android.widget.TextView tvRecommend
         , android.view.View viewDividingLine
         , androidx.viewpager.widget.ViewPager vpRankContent
         , androidx.viewpager.widget.ViewPager vpTypeContent
     ) {
         super(_bindingComponent, _root, _localFieldCount);
         this.adView = adView;
         this.contentView = contentView;
         this.groupType = groupType;
         this.imgDefault = imgDefault;
         this.llOccupantTypeTab = llOccupantTypeTab;
         this.llTabContent = llTabContent;
         this.rltAllLayout = rltAllLayout;
         this.rltTopLayout = rltTopLayout;
         this.rvType = rvType;
         this.scrollviewLayout = scrollviewLayout;
         this.swiperefreshlayout = swiperefreshlayout;
         this.tabType = tabType;
         this.tlTab = tlTab;
         this.topLayout = topLayout;
         this.tvGirlRecommend = tvGirlRecommend;
         this.tvLatest = tvLatest;
         this.tvRecommend = tvRecommend;
         this.viewDividingLine = viewDividingLine;
         this.vpRankContent = vpRankContent;
         this.vpTypeContent = vpTypeContent;
     }

     /**
      * Null is allowed; a rebind then pushes the null-model defaults into the views.
      */
     public abstract void setViewModel(@Nullable com.sf.ui.main.novel.talk.IndexBrabeRioViewModel ViewModel);
     @Nullable
    public com.sf.ui.main.novel.talk.IndexBrabeRioViewModel getViewModel() {
        return mViewModel;
    }
     @NonNull
     public static SfFragmentTalkRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

     @NonNull
     @Deprecated
     public static SfFragmentTalkRecommendBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater
     , @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id extends this type; any other
        // result throws ClassCastException.
        return (SfFragmentTalkRecommendBinding)ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_fragment_talk_recommend, null, false, bindingComponent);
     }

     @NonNull
     public static SfFragmentTalkRecommendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
         // With a parent, the root's layout params are resolved against it, and with attachToRoot
         // true the root is also added to it.
         return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

     @NonNull
     @Deprecated
     public static SfFragmentTalkRecommendBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SfFragmentTalkRecommendBinding)ViewDataBinding.inflateInternal(inflater, com.calvitra.braberio.R.layout.sf_fragment_talk_recommend, root, attachToRoot, bindingComponent);
     }

     public static SfFragmentTalkRecommendBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
     }

     @Deprecated
     public static SfFragmentTalkRecommendBinding bindWithComponent(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to produce for the given view, and the
        // cast carries the same assumption as inflation.
        return (SfFragmentTalkRecommendBinding)ViewDataBinding.bind(bindingComponent, view, com.calvitra.braberio.R.layout.sf_fragment_talk_recommend);
     }

 }
