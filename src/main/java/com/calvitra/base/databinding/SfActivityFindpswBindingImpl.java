/*
 * Keeps the views of the sf_activity_findpsw layout in step with a FindPswViewModel, using a bit
 * set of pending changes so that each pass updates only the affected views. Bits 0 to 9 stand for
 * ten observable fields of the view model, bit 10 (0x400) for the view model itself and bit 11
 * (0x800) for a full refresh. The onChange handlers and setViewModel set bits and request a
 * rebind; ViewDataBinding then calls executeBindings. That method snapshots and clears the bits,
 * rereads the matching observables, moves its listeners onto them, and writes text, colours,
 * visibility and click listeners to the views. The constructor ends with invalidateAll, so the
 * first pass writes every view.
 */
package com.calvitra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.BR;
import com.sf.login.FindPswViewModel;
import com.calvitra.base.R;

public class SfActivityFindpswBindingImpl extends SfActivityFindpswBinding {

  /**
   * Null because the layout has no included layouts; mapBindings receives it as is.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slot in the bindings array; it is filled once in the static block.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.Button mboundView10;

  @NonNull
  private final android.widget.LinearLayout mboundView11;

  @NonNull
  private final android.widget.LinearLayout mboundView12;

  @NonNull
  private final android.widget.RelativeLayout mboundView13;

  @NonNull
  private final android.widget.ImageView mboundView15;

  @NonNull
  private final android.widget.LinearLayout mboundView17;

  @NonNull
  private final android.widget.TextView mboundView18;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.Button mboundView20;

  @NonNull
  private final android.widget.LinearLayout mboundView21;

  @NonNull
  private final android.widget.TextView mboundView22;

  @NonNull
  private final android.widget.Button mboundView24;

  @NonNull
  private final android.widget.ImageView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.ImageView mboundView6;

  @NonNull
  private final android.widget.LinearLayout mboundView7;

  @NonNull
  private final android.widget.LinearLayout mboundView8;

  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x800. All
   * reads and writes take the lock on this.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Views found by id go into slots 25 to 34. Slots 0 to 24 hold the views that receive bound
    // values, and these two ranges together make up the 35-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mystatebar, 25);
    sViewsWithIds.put(R.id.back_img, 26);
    sViewsWithIds.put(R.id.title_tv, 27);
    sViewsWithIds.put(R.id.rltPhoneFindContainer, 28);
    sViewsWithIds.put(R.id.etEmail, 29);
    sViewsWithIds.put(R.id.etValiteCodeEmail, 30);
    sViewsWithIds.put(R.id.tvCountryTxt, 31);
    sViewsWithIds.put(R.id.countrySpace, 32);
    sViewsWithIds.put(R.id.etPhone, 33);
    sViewsWithIds.put(R.id.verifyCodeView, 34);
  }

  public SfActivityFindpswBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and returns a 35-element array that the private
    // constructor reads by slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private SfActivityFindpswBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 11 is one listener slot for each registration id 0 to 10 used below. The casts must
    // follow the base constructor's order; for example, etCountryCode comes from slot 16 and
    // rltPhoneFind from slot 1.
    super(bindingComponent, root, 11
        , (com.calvitra.ui.IconTextView) bindings[26]
        , (android.view.View) bindings[32]
        , (android.widget.TextView) bindings[16]
        , (com.calvitra.ui.SFEditText) bindings[29]
        , (android.widget.EditText) bindings[33]
        , (com.calvitra.ui.SFEditText) bindings[30]
        , (android.view.View) bindings[25]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[28]
        , (com.calvitra.ui.SFTextView) bindings[27]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (com.sf.login.widget.VerifyCodeView) bindings[34]
        );
    // Clears the tag on every view this binding writes to once mapping has found it. Views that
    // are only looked up by id, such as etPhone, keep their tags.
    this.etCountryCode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.Button) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.LinearLayout) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView15 = (android.widget.ImageView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView17 = (android.widget.LinearLayout) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView20 = (android.widget.Button) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (android.widget.LinearLayout) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (android.widget.TextView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView24 = (android.widget.Button) bindings[24];
    this.mboundView24.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.rltEmailFind.setTag(null);
    this.rltPhoneFind.setTag(null);
    this.tvCountryChinese.setTag(null);
    this.tvEmailValiteCodeBtn.setTag(null);
    this.tvRegChangeCountry.setTag(null);
    this.tvValitecodebtn.setTag(null);
    // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) returns this
    // instance.
    setRootTag(root);
    // Must come last, because the rebind it schedules touches every field assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, and loses nothing by doing so: every mask tested in
        // executeBindings (0xc00, 0xc01 through 0xe00) contains 0x800, so this single bit makes
        // the next pass recompute all views.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks only this binding's own bits, since there are no included child bindings to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted. Any other id returns false and changes nothing,
    // which tells the caller that this layout does not declare that variable.
    if (BR.viewModel == variableId) {
      setViewModel((FindPswViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FindPswViewModel ViewModel) {
    // Moves the slot-10 listener from the previous model to this one, or drops it when null is
    // passed, so onFieldChange case 10 only hears from the current model.
    updateRegistration(10, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x400 is part of every mask in executeBindings. A new model, null included, therefore
      // refreshes all views and re-registers all ten field listeners.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id that was given to updateRegistration: 0 to 9 are the observables read
    // in executeBindings and 10 is the model. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCanSendCode((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeMobileNoAreaTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeIsByMobileNo((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeMobileNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeMobileNoState((androidx.databinding.ObservableInt) object, fieldId);
      case 5 :
        return onChangeRegStep((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeCountryChineseTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeCountryDescTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeValiteTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 9 :
        return onChangeValiteTxtMail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModel((com.sf.login.FindPswViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCanSendCode(androidx.databinding.ObservableBoolean ViewModelCanSendCode, int fieldId) {
    // Sets bit 0 only when fieldId equals BR._all. Any other fieldId returns false, so no rebind
    // follows; the other handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMobileNoAreaTip(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileNoAreaTip, int fieldId) {
    // Bit 1 (0x2) controls the text of mboundView18.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsByMobileNo(androidx.databinding.ObservableBoolean ViewModelIsByMobileNo, int fieldId) {
    // Bit 2 (0x4) controls the visibility of five views and the text colour of two others.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMobileNo(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileNo, int fieldId) {
    // Bit 3 (0x8) controls the text of mboundView22.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMobileNoState(androidx.databinding.ObservableInt ViewModelMobileNoState, int fieldId) {
    // Bit 4 (0x10) controls the visibility of mboundView17.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRegStep(androidx.databinding.ObservableInt ViewModelRegStep, int fieldId) {
    // Bit 5 (0x20) controls the visibility of mboundView12 and mboundView21.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCountryChineseTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryChineseTxt, int fieldId) {
    // Bit 6 (0x40) controls the text of tvCountryChinese.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCountryDescTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryDescTxt, int fieldId) {
    // Bit 7 (0x80) controls the text of etCountryCode.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeValiteTxt(androidx.databinding.ObservableField<java.lang.String> ViewModelValiteTxt, int fieldId) {
    // Bit 8 (0x100) controls the text of tvValitecodebtn.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeValiteTxtMail(androidx.databinding.ObservableField<java.lang.String> ViewModelValiteTxtMail, int fieldId) {
    // Bit 9 (0x200) controls the text of tvEmailValiteCodeBtn.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(FindPswViewModel ViewModel, int fieldId) {
    // This is the same bit that setViewModel sets, so a notification covering the whole model
    // refreshes every view.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes the bits and clears them under the lock. A change that arrives while the views are
    // being updated sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once, so the whole pass works against one instance even if setViewModel
    // runs during it.
    com.sf.login.FindPswViewModel viewModel = mViewModel;
    // These locals start as null, false or 0, and those defaults are what the views receive when
    // the model or one of its observables is null.
    android.view.View.OnClickListener viewModelOnCountryCodeClick = null;
    android.view.View.OnClickListener viewModelOnPhoneLogin = null;
    android.view.View.OnClickListener viewModelGetSmscode = null;
    android.view.View.OnClickListener viewModelLoadBack = null;
    android.view.View.OnClickListener viewModelOnEmailClick = null;
    android.view.View.OnClickListener viewModelOnPhoneClick = null;
    android.view.View.OnClickListener viewModelOnGetcode = null;
    android.view.View.OnClickListener viewModelOnCountryClick = null;
    androidx.databinding.ObservableBoolean viewModelCanSendCode = null;
    boolean viewModelCanSendCodeGet = false;
    int viewModelCanSendCodeTextColor = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelMobileNoAreaTip = null;
    java.lang.String viewModelMobileNoAreaTipGet = null;
    androidx.databinding.ObservableBoolean viewModelIsByMobileNo = null;
    boolean viewModelIsByMobileNoGet = false;
    int viewModelIsByMobileNoMboundView5TextColor = 0;
    int viewModelIsByMobileNoMboundView2TextColor = 0;
    int viewModelIsByMobileNoViewVISIBLEViewGONE = 0;
    int viewModelIsByMobileNoViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelMobileNo = null;
    java.lang.String viewModelMobileNoGet = null;
    androidx.databinding.ObservableInt viewModelMobileNoState = null;
    int viewModelMobileNoStateGet = 0;
    boolean viewModelMobileNoStateIsZero = false;
    int viewModelMobileNoStateViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableInt viewModelRegStep = null;
    int viewModelRegStepGet = 0;
    boolean viewModelRegStepIsOne = false;
    boolean viewModelRegStepIsZero = false;
    int viewModelRegStepOneViewVISIBLEViewGONE = 0;
    int viewModelRegStepZeroViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelCountryChineseTxt = null;
    java.lang.String viewModelCountryChineseTxtGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCountryDescTxt = null;
    java.lang.String viewModelCountryDescTxtGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelValiteTxt = null;
    java.lang.String viewModelValiteTxtGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelValiteTxtMail = null;
    java.lang.String viewModelValiteTxtMailGet = null;

    // All values are computed here first; the view writes further down test the same masks, so
    // they only use values computed in this pass.
    if ((dirtyFlags & 0xfffL) != 0) {


      // The click listeners are plain fields, not observables, so they are reread only when the
      // model is replaced or everything is invalidated. Assigning a new listener field on the same
      // model takes effect only after one of those events.
      if ((dirtyFlags & 0xc00L) != 0) {

        // With a null model, all eight listeners stay null and are set as null on the views below.
        if (viewModel != null) {
          // read viewModel.onPhoneClick
          viewModelOnPhoneClick = viewModel.enableGetCodeClickListener;
          // read viewModel.onCountryCodeClick
          viewModelOnCountryCodeClick = viewModel.onBackClickListener;
          // read viewModel.onCountryClick
          viewModelOnCountryClick = viewModel.onCountryClickListener;
          // read viewModel.onPhoneLogin
          viewModelOnPhoneLogin = viewModel.onPhoneTabClickListener;
          // read viewModel.onEmailClick
          viewModelOnEmailClick = viewModel.disableGetCodeClickListener;
          // read viewModel.onGetcode
          viewModelOnGetcode = viewModel.onGetCodeClickListener;
          // read viewModel.loadBack
          viewModelLoadBack = viewModel.onNextClickListener;
          // read viewModel.getSmscode
          viewModelGetSmscode = viewModel.onPhoneSwitchClickListener;
        }
      }
      // 0xc01 is bit 0 plus bits 10 and 11; for example, a dirtyFlags value of 0x1 enters this
      // block while 0x2 does not. If canClickGetCode is true the button colour is login_reg_texg;
      // if it is false or missing, color_9c9c9c.
      if ((dirtyFlags & 0xc01L) != 0) {


        if (viewModel != null) {
          // read viewModel.canSendCode
          viewModelCanSendCode = viewModel.canClickGetCode;
        }
        // Runs even when the observable is null, which removes the old slot-0 listener instead of
        // leaving it attached to a stale object.
        updateRegistration(0, viewModelCanSendCode);


        if (viewModelCanSendCode != null) {
          // read viewModel.canSendCode.get()
          viewModelCanSendCodeGet = viewModelCanSendCode.get();
        }
        if ((dirtyFlags & 0xc01L) != 0) {
          if(viewModelCanSendCodeGet) {
                  dirtyFlags |= 0x800000L;
          }
          else {
                  dirtyFlags |= 0x400000L;
          }
        }


        // read viewModel.canSendCode.get() ? @color/login_reg_texg : @color/color_9c9c9c
        viewModelCanSendCodeTextColor = ((viewModelCanSendCodeGet) ? (getColorFromResource(tvValitecodebtn, R.color.login_reg_texg)) : (getColorFromResource(tvValitecodebtn, R.color.color_9c9c9c)));
      }
      if ((dirtyFlags & 0xc02L) != 0) {


        // The text comes from the model's stateTip observable, and a missing model or missing
        // observable yields null.
        if (viewModel != null) {
          // read viewModel.mobileNoAreaTip
          viewModelMobileNoAreaTip = viewModel.stateTip;
        }
        updateRegistration(1, viewModelMobileNoAreaTip);


        if (viewModelMobileNoAreaTip != null) {
          // read viewModel.mobileNoAreaTip.get()
          viewModelMobileNoAreaTipGet = viewModelMobileNoAreaTip.get();
        }
      }
      // When canGetCode is true, mboundView11 and mboundView3 become VISIBLE, mboundView6, 7 and 8
      // become GONE, mboundView2 turns color_AD730F and mboundView5 turns color_999999. When it is
      // false or null, all of these are reversed.
      if ((dirtyFlags & 0xc04L) != 0) {


        if (viewModel != null) {
          // read viewModel.isByMobileNo
          viewModelIsByMobileNo = viewModel.canGetCode;
        }
        updateRegistration(2, viewModelIsByMobileNo);


        if (viewModelIsByMobileNo != null) {
          // read viewModel.isByMobileNo.get()
          viewModelIsByMobileNoGet = viewModelIsByMobileNo.get();
        }
        if ((dirtyFlags & 0xc04L) != 0) {
          if(viewModelIsByMobileNoGet) {
                  dirtyFlags |= 0x2000L;
                  dirtyFlags |= 0x80000L;
                  dirtyFlags |= 0x200000L;
                  dirtyFlags |= 0x2000000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
                  dirtyFlags |= 0x40000L;
                  dirtyFlags |= 0x100000L;
                  dirtyFlags |= 0x1000000L;
          }
        }


        // read viewModel.isByMobileNo.get() ? @color/color_999999 : @color/color_AD730F
        viewModelIsByMobileNoMboundView5TextColor = ((viewModelIsByMobileNoGet) ? (getColorFromResource(mboundView5, R.color.color_999999)) : (getColorFromResource(mboundView5, R.color.color_AD730F)));
        // read viewModel.isByMobileNo.get() ? @color/color_AD730F : @color/color_999999
        viewModelIsByMobileNoMboundView2TextColor = getColorFromResource(mboundView2, (viewModelIsByMobileNoGet) ? (R.color.color_AD730F) : (R.color.color_999999));
        // read viewModel.isByMobileNo.get() ? View.VISIBLE : View.GONE
        viewModelIsByMobileNoViewVISIBLEViewGONE = ((viewModelIsByMobileNoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.isByMobileNo.get() ? View.GONE : View.VISIBLE
        viewModelIsByMobileNoViewGONEViewVISIBLE = ((viewModelIsByMobileNoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      if ((dirtyFlags & 0xc08L) != 0) {


        // The mboundView22 text comes from phoneInput; a null model or field gives null.
        if (viewModel != null) {
          // read viewModel.mobileNo
          viewModelMobileNo = viewModel.phoneInput;
        }
        updateRegistration(3, viewModelMobileNo);


        if (viewModelMobileNo != null) {
          // read viewModel.mobileNo.get()
          viewModelMobileNoGet = viewModelMobileNo.get();
        }
      }
      // A state value of 0, or a missing model, hides mboundView17; any other value, such as 3 or
      // -1, shows it.
      if ((dirtyFlags & 0xc10L) != 0) {


        if (viewModel != null) {
          // read viewModel.mobileNoState
          viewModelMobileNoState = viewModel.state;
        }
        updateRegistration(4, viewModelMobileNoState);


        if (viewModelMobileNoState != null) {
          // read viewModel.mobileNoState.get()
          viewModelMobileNoStateGet = viewModelMobileNoState.get();
        }


        // read viewModel.mobileNoState.get() == 0
        viewModelMobileNoStateIsZero = (viewModelMobileNoStateGet) == (0);
        if ((dirtyFlags & 0xc10L) != 0) {
          if(viewModelMobileNoStateIsZero) {
                  dirtyFlags |= 0x8000L;
          }
          else {
                  dirtyFlags |= 0x4000L;
          }
        }


        // read viewModel.mobileNoState.get() == 0 ? View.GONE : View.VISIBLE
        viewModelMobileNoStateViewGONEViewVISIBLE = ((viewModelMobileNoStateIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      // When step is 1, only mboundView21 is shown; when it is 0 or missing, only mboundView12 is
      // shown. Any other value, such as 2, hides both.
      if ((dirtyFlags & 0xc20L) != 0) {


        if (viewModel != null) {
          // read viewModel.regStep
          viewModelRegStep = viewModel.step;
        }
        updateRegistration(5, viewModelRegStep);


        if (viewModelRegStep != null) {
          // read viewModel.regStep.get()
          viewModelRegStepGet = viewModelRegStep.get();
        }


        // read viewModel.regStep.get() == 1
        viewModelRegStepIsOne = (viewModelRegStepGet) == 1;


        // read viewModel.regStep.get() == 0
        viewModelRegStepIsZero = (viewModelRegStepGet) == 0;
        if ((dirtyFlags & 0xc20L) != 0) {
          if(viewModelRegStepIsOne) {
                  dirtyFlags |= 0x20000L;
          }
          else {
                  dirtyFlags |= 0x10000L;
          }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
          if(viewModelRegStepIsZero) {
                  dirtyFlags |= 0x8000000L;
          }
          else {
                  dirtyFlags |= 0x4000000L;
          }
        }


        // read viewModel.regStep.get() == 1 ? View.VISIBLE : View.GONE
        viewModelRegStepOneViewVISIBLEViewGONE = ((viewModelRegStepIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.regStep.get() == 0 ? View.VISIBLE : View.GONE
        viewModelRegStepZeroViewVISIBLEViewGONE = ((viewModelRegStepIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0xc40L) != 0) {


        // Reads countryNameText for tvCountryChinese.
        if (viewModel != null) {
          // read viewModel.countryChineseTxt
          viewModelCountryChineseTxt = viewModel.countryNameText;
        }
        updateRegistration(6, viewModelCountryChineseTxt);


        if (viewModelCountryChineseTxt != null) {
          // read viewModel.countryChineseTxt.get()
          viewModelCountryChineseTxtGet = viewModelCountryChineseTxt.get();
        }
      }
      if ((dirtyFlags & 0xc80L) != 0) {


        // Reads countryCodeText for etCountryCode.
        if (viewModel != null) {
          // read viewModel.countryDescTxt
          viewModelCountryDescTxt = viewModel.countryCodeText;
        }
        updateRegistration(7, viewModelCountryDescTxt);


        if (viewModelCountryDescTxt != null) {
          // read viewModel.countryDescTxt.get()
          viewModelCountryDescTxtGet = viewModelCountryDescTxt.get();
        }
      }
      // 0xd00 is 0xc00 plus 0x100, so a change to codeButtonText alone (0x200) does not reread
      // getCodeText.
      if ((dirtyFlags & 0xd00L) != 0) {


        if (viewModel != null) {
          // read viewModel.valiteTxt
          viewModelValiteTxt = viewModel.getCodeText;
        }
        updateRegistration(8, viewModelValiteTxt);


        if (viewModelValiteTxt != null) {
          // read viewModel.valiteTxt.get()
          viewModelValiteTxtGet = viewModelValiteTxt.get();
        }
      }
      // 0xe00 is 0xc00 plus 0x200; this is the counterpart of the mask above.
      if ((dirtyFlags & 0xe00L) != 0) {


        if (viewModel != null) {
          // read viewModel.valiteTxtMail
          viewModelValiteTxtMail = viewModel.codeButtonText;
        }
        updateRegistration(9, viewModelValiteTxtMail);


        if (viewModelValiteTxtMail != null) {
          // read viewModel.valiteTxtMail.get()
          viewModelValiteTxtMailGet = viewModelValiteTxtMail.get();
        }
      }
    }
    // etCountryCode, mboundView13 and mboundView15 all receive onBackClickListener, while
    // mboundView20 and tvValitecodebtn both receive onPhoneSwitchClickListener.
    if ((dirtyFlags & 0xc00L) != 0) {

      this.etCountryCode.setOnClickListener(viewModelOnCountryCodeClick);

      this.mboundView10.setOnClickListener(viewModelOnPhoneLogin);

      this.mboundView13.setOnClickListener(viewModelOnCountryCodeClick);

      this.mboundView15.setOnClickListener(viewModelOnCountryCodeClick);

      this.mboundView20.setOnClickListener(viewModelGetSmscode);

      this.mboundView24.setOnClickListener(viewModelLoadBack);

      this.rltEmailFind.setOnClickListener(viewModelOnEmailClick);

      this.rltPhoneFind.setOnClickListener(viewModelOnPhoneClick);

      this.tvEmailValiteCodeBtn.setOnClickListener(viewModelOnGetcode);

      this.tvRegChangeCountry.setOnClickListener(viewModelOnCountryClick);

      this.tvValitecodebtn.setOnClickListener(viewModelGetSmscode);
    }
    // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged and treats
    // null as equal to empty, so the cursor in etCountryCode is not reset needlessly.
    if ((dirtyFlags & 0xc80L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCountryCode, viewModelCountryDescTxtGet);
    }
    // Both visibility values and both colours were computed together from the same canGetCode
    // read, so these seven writes always agree with one another.
    if ((dirtyFlags & 0xc04L) != 0) {

      this.mboundView11.setVisibility(viewModelIsByMobileNoViewVISIBLEViewGONE);
      this.mboundView2.setTextColor(viewModelIsByMobileNoMboundView2TextColor);
      this.mboundView3.setVisibility(viewModelIsByMobileNoViewVISIBLEViewGONE);
      this.mboundView5.setTextColor(viewModelIsByMobileNoMboundView5TextColor);
      this.mboundView6.setVisibility(viewModelIsByMobileNoViewGONEViewVISIBLE);
      this.mboundView7.setVisibility(viewModelIsByMobileNoViewGONEViewVISIBLE);
      this.mboundView8.setVisibility(viewModelIsByMobileNoViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

      // The two visibilities come from separate tests on the same step value, so at most one of
      // the two containers is VISIBLE.
      this.mboundView12.setVisibility(viewModelRegStepZeroViewVISIBLEViewGONE);
      this.mboundView21.setVisibility(viewModelRegStepOneViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

      // Only the visibility changes here; mboundView18 below gets its text through a separate bit.
      this.mboundView17.setVisibility(viewModelMobileNoStateViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

      // Receives stateTip's text; null is shown as empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMobileNoAreaTipGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

      // Receives the phoneInput value; null is shown as empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelMobileNoGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

      // Receives countryNameText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryChinese, viewModelCountryChineseTxtGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

      // Receives codeButtonText under mask 0xe00.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailValiteCodeBtn, viewModelValiteTxtMailGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

      // Receives getCodeText under mask 0xd00, independent of this button's colour, which is
      // written below.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValitecodebtn, viewModelValiteTxtGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

      // The colour was resolved against tvValitecodebtn's context; for example, when
      // canClickGetCode is null it is color_9c9c9c.
      this.tvValitecodebtn.setTextColor(viewModelCanSendCodeTextColor);
    }
  }
}
