/*
 * Resolves twenty-two views from the talk recommend layout and keeps three of them live: the
 * LinearLayout at slot 2 gets the model's moreClickListener, and the SFSmartRefreshLayout gets its
 * refreshListener and isRefreshing state. setViewModel and change callbacks from the model or its
 * isRefreshing observable OR bits into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits under the instance lock and updates only what those bits cover. The other
 * nineteen views are only handed to the base class as fields.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

 /**
  * Binds an IndexBrabeRioViewModel to the refresh layout and to the "more" container. The dirty
  * bits are 0x1 viewModel, 0x2 isRefreshing and 0x4 full invalidation.
  */
 public class SfFragmentTalkRecommendBindingImpl extends SfFragmentTalkRecommendBinding  {

     @Nullable
     private static final ViewDataBinding.IncludedLayouts sIncludes;
     @Nullable
     private static final SparseIntArray sViewsWithIds;
     /**
      * Overwritten by invalidateAll in the constructor before any pass reads it.
      */
     private long mDirtyFlags = -1L;
     @NonNull
     private final FrameLayout mboundView0;
     @NonNull
     private final LinearLayout mboundView2;


     static {
         sIncludes = null;
         sViewsWithIds = new SparseIntArray();
         // Ids map to slots 3 through 21; slots 0, 1 and 2 are the tagged root, the refresh layout
         // and the LinearLayout kept as mboundView2.
         sViewsWithIds.put(R.id.rlt_all_layout, 3);
         sViewsWithIds.put(R.id.scrollview_layout, 4);
         sViewsWithIds.put(R.id.content_view, 5);
         sViewsWithIds.put(R.id.top_layout, 6);
         sViewsWithIds.put(R.id.imgDefault, 7);
         sViewsWithIds.put(R.id.ad_view, 8);
         sViewsWithIds.put(R.id.rvType, 9);
         sViewsWithIds.put(R.id.rlt_top_layout, 10);
         sViewsWithIds.put(R.id.tl_tab, 11);
         sViewsWithIds.put(R.id.vp_rank_content, 12);
         sViewsWithIds.put(R.id.view_dividing_line, 13);
         sViewsWithIds.put(R.id.ll_tab_content, 14);
         sViewsWithIds.put(R.id.group_type, 15);
         sViewsWithIds.put(R.id.tv_recommend, 16);
         sViewsWithIds.put(R.id.tv_latest, 17);
         sViewsWithIds.put(R.id.tv_girl_recommend, 18);
         sViewsWithIds.put(R.id.vp_type_content, 19);
         sViewsWithIds.put(R.id.ll_occupant_type_tab, 20);
         sViewsWithIds.put(R.id.tab_type, 21);
     }


     public SfFragmentTalkRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
         // 22 is the array size: the three tagged views plus the nineteen id-mapped ones.
         this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
     }
     private SfFragmentTalkRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
         // The 2 is the observable slot count, 0 for the model and 1 for isRefreshing; each cast
         // must match the view type at that slot or a ClassCastException is thrown.
         super(bindingComponent, root, 2
                 , (com.calvitra.ui.ShadowImageCycleView) bindings[8]
                 , (android.widget.LinearLayout) bindings[5]
                 , (android.widget.RelativeLayout) bindings[15]
                 , (android.widget.FrameLayout) bindings[7]
                 , (android.widget.LinearLayout) bindings[20]
                 , (android.widget.LinearLayout) bindings[14]
                 , (android.widget.RelativeLayout) bindings[3]
                 , (android.widget.RelativeLayout) bindings[10]
                 , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                 , (com.sf.view.ui.CustomNestedScrollView) bindings[4]
                 , (com.sf.view.ui.SFSmartRefreshLayout) bindings[1]
                 , (com.androidkun.xtablayout.XTabLayout) bindings[21]
                 , (com.androidkun.xtablayout.XTabLayout) bindings[11]
                 , (android.widget.LinearLayout) bindings[6]
                 , (android.widget.TextView) bindings[18]
                 , (android.widget.TextView) bindings[17]
                 , (android.widget.TextView) bindings[16]
                 , (android.view.View) bindings[13]
                 , (androidx.viewpager.widget.ViewPager) bindings[12]
                 , (androidx.viewpager.widget.ViewPager) bindings[19]
                 );
         // The root and the slot-2 container are kept privately because the base class has no
         // field for them; their mapping tags are cleared as for the refresh layout.
         this.mboundView0 = (FrameLayout) bindings[0];
         this.mboundView0.setTag(null);
         this.mboundView2 = (LinearLayout) bindings[2];
         this.mboundView2.setTag(null);
         this.swiperefreshlayout.setTag(null);
         setRootTag(root);
         invalidateAll();
     }

     @Override
     public void invalidateAll() {
         synchronized(this) {
                 // Setting 0x4 alone is enough, since 0x4 falls inside both masks, 0x5 and 0x7,
                 // used by executeBindings.
                 mDirtyFlags = 0x4L;
         }
         requestRebind();
     }

     @Override
     public boolean hasPendingBindings() {
         synchronized(this) {
             if (mDirtyFlags != 0) {
                 return true;
             }
         }
         return false;
     }

     @Override
     public boolean setVariable(int variableId, @Nullable Object variable)  {
         boolean variableSet = true;
         // Only variable id 6 is accepted; other ids leave the binding unchanged and return false.
         if (6 == variableId) {
             setViewModel((com.sf.ui.main.novel.talk.IndexBrabeRioViewModel) variable);
         }
         else {
             variableSet = false;
         }
         return variableSet;
     }

     @Override
     public void setViewModel(@Nullable com.sf.ui.main.novel.talk.IndexBrabeRioViewModel ViewModel) {
         // Slot 0 watches the model itself so its change notifications set the same bit as this
         // setter; a null model removes the listener.
         updateRegistration(0, ViewModel);
         this.mViewModel = ViewModel;
         synchronized(this) {
             mDirtyFlags |= 0x1L;
         }
         notifyPropertyChanged(6);
         super.requestRebind();
     }

     @Override
     public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         // Slot 0 is the model and slot 1 its isRefreshing, as registered in setViewModel and
         // executeBindings.
         switch (localFieldId) {
             case 0 :
                 return onChangeViewModel((com.sf.ui.main.novel.talk.IndexBrabeRioViewModel) object, fieldId);
             case 1 :
                 return onChangeViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
         }
         return false;
     }
     private boolean onChangeViewModel(com.sf.ui.main.novel.talk.IndexBrabeRioViewModel ViewModel, int fieldId) {
         if (fieldId == 0) {
             synchronized(this) {
                     mDirtyFlags |= 0x1L;
             }
             return true;
         }
         return false;
     }
     private boolean onChangeViewModelIsRefreshing(androidx.databinding.ObservableBoolean ViewModelIsRefreshing, int fieldId) {
         // Only field id 0 sets the bit; returning true lets the base class schedule the rebind.
         if (fieldId == 0) {
             synchronized(this) {
                     mDirtyFlags |= 0x2L;
             }
             return true;
         }
         return false;
     }

     @Override
     public void executeBindings() {
         long dirtyFlags = 0;
         synchronized(this) {
             // Copying and zeroing under the lock keeps bits set during the pass for the next one.
             dirtyFlags = mDirtyFlags;
             mDirtyFlags = 0;
         }

         boolean viewModelIsRefreshingGet = false;
         android.view.View.OnClickListener viewModelMoreClickListener = null;
         androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
         com.sf.ui.main.novel.talk.IndexBrabeRioViewModel viewModel = mViewModel;

         // 0x7 covers every bit, so this block runs on any pass with pending work.
         if ((dirtyFlags & 0x7L) != 0) {



                 // read viewModel != null
                 boolean viewModelJavaLangObjectNull = false;
                 // read viewModel.isRefreshing
                 androidx.databinding.ObservableBoolean viewModelIsRefreshing_1 = null;
                 // read viewModel.moreClickListener
                 android.view.View.OnClickListener viewModelMoreClickListener_1 = null;
                 // read viewModel.isRefreshing.get()
                 boolean viewModelIsRefreshingGet_1 = false;


                 viewModelJavaLangObjectNull = (viewModel) != (null);
                 // For a null model both references stay null, which later clears the click
                 // listener and turns refreshing off.
                 if (viewModelJavaLangObjectNull) {


                     viewModelIsRefreshing_1 = viewModel.isRefreshing;
                     viewModelMoreClickListener_1 = viewModel.moreClickListener;
                 }


                 // read viewModel.refreshListener
                 if ((dirtyFlags & 0x5L) != 0) {

                         // Reached only when the model bit or full invalidation is set; a lone
                         // isRefreshing change leaves this null, and the apply block below is
                         // skipped in that case too.
                         if (viewModelJavaLangObjectNull) {
                             viewModelRefreshListener = viewModel.refreshListener;
                         }
                 }


                 // Unlike the listeners, isRefreshing is re-registered on every pass, moving the
                 // watch to the current observable or dropping it when the model is null.
                 updateRegistration(1, viewModelIsRefreshing_1);


                 if (viewModelIsRefreshing_1 != null) {
                     // read viewModel.isRefreshing.get()
                     viewModelIsRefreshingGet_1 = viewModelIsRefreshing_1.get();
                 }
                 // The click listener is read on any pass but applied only under mask 0x5.
                 viewModelMoreClickListener = viewModelMoreClickListener_1;
                 viewModelIsRefreshingGet = viewModelIsRefreshingGet_1;
         }
         // Example: an isRefreshing change alone gives dirtyFlags 0x2; 0x2 & 0x5 is 0, so both
         // listeners stay as they are, while 0x2 & 0x7 is 2 and setRefreshing runs with the new
         // value.
         if ((dirtyFlags & 0x5L) != 0) {

             this.mboundView2.setOnClickListener(viewModelMoreClickListener);
             this.swiperefreshlayout.setOnRefreshListener(viewModelRefreshListener);
         }
         if ((dirtyFlags & 0x7L) != 0) {

             this.swiperefreshlayout.setRefreshing(viewModelIsRefreshingGet);
         }
     }
 }
