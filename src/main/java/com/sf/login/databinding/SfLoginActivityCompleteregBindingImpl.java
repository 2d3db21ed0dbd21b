/*
 * Implements the complete-registration binding by copying values from a CompleteRegViewModel into
 * the layout's views. The long mDirtyFlags records what changed: bits 0x1 to 0x20 stand for six
 * observables of the view model, 0x40 for the view model itself and 0x80 for a full invalidation.
 * setViewModel and the onChange handlers set bits under the object's lock, and a rebind is then
 * requested or scheduled. executeBindings takes and clears the mask, re-registers listeners on
 * each observable it reads and computes new values. It then applies only the view updates whose
 * masks overlap the bits it took. The boolean showSuggestion picks between two sets of colors,
 * backgrounds and back-arrow drawable.
 */
package com.sf.login.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.login.CompleteRegViewModel;
import com.sf.login.R;

import app.login.ui.BindingVariables;

public class SfLoginActivityCompleteregBindingImpl extends SfLoginActivityCompleteregBinding {

    /**
     * No included layouts take part in binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array:
        // headBtn to 15 and error_tip_layout to 16. mapBindings finds these slots by id and finds
        // the other slots by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headBtn, 15);
        sViewsWithIds.put(R.id.error_tip_layout, 16);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x80 at once.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Like mboundView0, these are bound views with no public field; each suffix is the view's
     * index in the bindings array.
     */
    @NonNull
    private final View mboundView10;
    @NonNull
    private final Button mboundView14;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;

    public SfLoginActivityCompleteregBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the array mapBindings fills, so indexes run from 0 to 16. The private
        // constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SfLoginActivityCompleteregBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, used by updateRegistration and
        // onFieldChange. clearIcon and errorTipLayout come from the id-mapped slots 15 and 16.
        super(bindingComponent, root, 6
            , (ImageView) bindings[3]
            , (TextView) bindings[12]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[16]
            , (EditText) bindings[9]
            , (ImageView) bindings[15]
            , (View) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find each view. clearIcon and
        // errorTipLayout were found by id, so they get no call.
        this.backIcon.setTag(null);
        this.titleText.setTag(null);
        this.tipIcon.setTag(null);
        this.inputField.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.divider.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view, so a later data-binding lookup on that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x80 lies inside every group mask below (0xc1, 0xc2, 0xc4,
        // 0xc8, 0xd0, 0xe0), so every block runs.
        synchronized(this) {
                // 0x80 marks every binding as dirty
                mDirtyFlags = 0x80L;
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
            if (BindingVariables.viewModel == variableId) {
                setViewModel((CompleteRegViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompleteRegViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((ObservableField<Spanned>) object, fieldId);
            case 1 :
                return onChangePasswordFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShownFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeMessageField((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModifyFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<Spanned> TitleField, int fieldId) {
        // Marks the slot dirty only for a whole-object change (_all), which ObservableField and
        // ObservableBoolean report on set. Returning true lets the framework schedule a rebind,
        // while other field ids return false and cause none. The five handlers below follow the
        // same pattern with bits 0x2 to 0x20.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordFlag(ObservableBoolean PasswordFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShownFlag(ObservableBoolean ShownFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageField(ObservableField<String> MessageField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyFlag(ObservableBoolean ModifyFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A change that arrives while this pass
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so every block in this pass works from the same instance.
        CompleteRegViewModel viewModel = this.viewModel;
        Spanned titleFieldGet = null;
        View.OnClickListener viewModelClickSubmitInfo = null;
        View.OnClickListener viewModelCancelModify = null;
        View.OnClickListener viewModelShowModify = null;
        int passwordFlagVisibility = 0;
        Drawable backIconDrawable = null;
        int titleTextColor = 0;
        int inputHintColor = 0;
        int inputTextColor = 0;
        int mboundView0Background = 0;
        int mboundView10Background = 0;
        int mboundView2Background = 0;
        int mboundView6TextColor = 0;
        int mboundView7Background = 0;
        int mboundView8TextColor = 0;
        int dividerBackground = 0;
        int actionTextColor = 0;
        int footerTextColor = 0;
        int visibleFlagVisibility = 0;
        String messageFieldGet = null;
        String modifyText = null;

        // Only these eight low bits are ever set from outside this method. If none is set, nothing
        // is recomputed and no apply block below runs.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each group mask is its own bit plus 0x40 and 0x80. For example, 0xc1 = 0x80 | 0x40 |
            // 0x1, so a new view model or a full invalidation re-reads every observable.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Spanned> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.suggestionText;
                }
                // Moves the slot-0 listener to the current observable, or removes it when that is
                // null. Replacing the view model therefore stops updates from the old one.
                updateRegistration(0, titleField);

                if (titleField != null) {
                    titleFieldGet = titleField.get();
                }
            }
            // These listeners are plain fields, not observables, so only 0x40 or 0x80 refresh
            // them. Replacing one on the same view model reaches the views only after setViewModel
            // or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                viewModelClickSubmitInfo = viewModel.clearListener;
                viewModelCancelModify = viewModel.cancelListener;
                viewModelShowModify = viewModel.suggestListener;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean passwordFlag = null;
                boolean passwordFlagGet = false;
                if (viewModel != null) {
                    passwordFlag = viewModel.isPasswordShown;
                }
                updateRegistration(1, passwordFlag);

                if (passwordFlag != null) {
                    passwordFlagGet = passwordFlag.get();
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (passwordFlagGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // A null view model or observable reads as false, so titleText and tipIcon become
                // GONE.
                passwordFlagVisibility = passwordFlagGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean shownFlag = null;
                boolean shownFlagGet = false;
                if (viewModel != null) {
                    shownFlag = viewModel.showSuggestion;
                }
                updateRegistration(2, shownFlag);

                if (shownFlag != null) {
                    shownFlagGet = shownFlag.get();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (shownFlagGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                // showSuggestion chooses one of two resources for each of thirteen values. For
                // example, when it is false, mboundView7 gets R.color.white and the back icon gets
                // sf_login_svg_black_back. getColorFromResource resolves each color through the
                // given view's context.
                mboundView10Background = getColorFromResource(mboundView10, shownFlagGet ? R.color.color_808080 : R.color.catory_color);
                mboundView7Background = shownFlagGet ? getColorFromResource(mboundView7, R.color.color_000000) : getColorFromResource(mboundView7, R.color.white);
                backIconDrawable = AppCompatResources.getDrawable(backIcon.getContext(), shownFlagGet ? R.drawable.sf_login_svg_white_back : R.drawable.sf_login_svg_black_back);
                titleTextColor = shownFlagGet ? getColorFromResource(titleText, R.color.color_FF403A) : getColorFromResource(titleText, R.color.title_barbg);
                inputHintColor = getColorFromResource(inputField, shownFlagGet ? R.color.color_808080 : R.color.color_9c9c9c);
                mboundView2Background = shownFlagGet ? getColorFromResource(mboundView2, R.color.color_181818) : getColorFromResource(mboundView2, R.color.white);
                inputTextColor = getColorFromResource(inputField, shownFlagGet ? R.color.color_F5F6F5 : R.color.resume_262626);
                mboundView0Background = shownFlagGet ? getColorFromResource(mboundView0, R.color.color_000000) : getColorFromResource(mboundView0, R.color.white);
                mboundView6TextColor = shownFlagGet ? getColorFromResource(mboundView6, R.color.color_808080) : getColorFromResource(mboundView6, R.color.color_9c9c9c);
                dividerBackground = shownFlagGet ? getColorFromResource(divider, R.color.color_181818) : getColorFromResource(divider, R.color.white);
                actionTextColor = shownFlagGet ? getColorFromResource(actionText, R.color.color_FF403A) : getColorFromResource(actionText, R.color.title_barbg);
                mboundView8TextColor = shownFlagGet ? getColorFromResource(mboundView8, R.color.color_808080) : getColorFromResource(mboundView8, R.color.color_9c9c9c);
                footerTextColor = getColorFromResource(footerText, shownFlagGet ? R.color.white : R.color.resume_262626);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean visibleFlag = null;
                boolean visibleFlagGet = false;
                if (viewModel != null) {
                    visibleFlag = viewModel.hasCustomAvatar;
                }
                updateRegistration(3, visibleFlag);

                if (visibleFlag != null) {
                    visibleFlagGet = visibleFlag.get();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (visibleFlagGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // A false or missing hasCustomAvatar hides actionText with GONE.
                visibleFlagVisibility = visibleFlagGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> messageField = null;
                if (viewModel != null) {
                    messageField = viewModel.errorMessage;
                }
                updateRegistration(4, messageField);

                if (messageField != null) {
                    // A null errorMessage observable leaves the text null, which the apply step
                    // below writes to titleText.
                    messageFieldGet = messageField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean modifyFlag = null;
                boolean modifyFlagGet = false;
                if (viewModel != null) {
                    modifyFlag = viewModel.showError;
                }
                updateRegistration(5, modifyFlag);

                if (modifyFlag != null) {
                    modifyFlagGet = modifyFlag.get();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (modifyFlagGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                Resources resources = mboundView6.getResources();
                // showError true selects phone_complete_modify and false, or a missing observable,
                // selects phone_complete_upload. The string is resolved through mboundView6's
                // resources.
                modifyText = resources.getString(modifyFlagGet ? R.string.phone_complete_modify : R.string.phone_complete_upload);
            }
        }

        // Each apply block runs only when its source bit, 0x40 or 0x80 was set. For example, a
        // change to errorMessage alone (0x10) matches only 0xd0, so only titleText's text is
        // rewritten.
        if ((dirtyFlags & 0xc4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            this.titleText.setTextColor(titleTextColor);
            this.inputField.setHintTextColor(inputHintColor);
            this.inputField.setTextColor(inputTextColor);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0Background));
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(mboundView10Background));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(mboundView2Background));
            this.mboundView6.setTextColor(mboundView6TextColor);
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(mboundView7Background));
            this.mboundView8.setTextColor(mboundView8TextColor);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerBackground));
            this.actionText.setTextColor(actionTextColor);
            this.footerText.setTextColor(footerTextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // titleText takes its text from errorMessage and its visibility from isPasswordShown,
            // each under its own mask.
            TextViewBindingAdapter.setText(this.titleText, messageFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.titleText.setVisibility(passwordFlagVisibility);
            this.tipIcon.setVisibility(passwordFlagVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // When the view model is null, these are null and the click handlers are removed.
            this.mboundView14.setOnClickListener(viewModelClickSubmitInfo);
            this.mboundView5.setOnClickListener(viewModelCancelModify);
            this.actionText.setOnClickListener(viewModelShowModify);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modifyText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // actionText is fed by several blocks: this text from suggestionText, a click listener
            // from suggestListener, visibility from hasCustomAvatar and color from showSuggestion.
            TextViewBindingAdapter.setText(this.actionText, titleFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.actionText.setVisibility(visibleFlagVisibility);
        }
    }
}
