/*
 * Binds the author-info edit screen to an UpdateAuthorInfoViewModel. Six text fields show the view
 * model's observable strings. Two sex options swap their icons, text colors and backgrounds
 * according to the view model's male flag, and three views take its click listeners. Observers on
 * the view model and on each field turn every change into one bit of mDirtyFlags, and setViewModel
 * and invalidateAll set bits as well and ask for a rebind. executeBindings then takes and clears
 * those bits, rereads only the groups whose masks match, re-registers each observable it reads,
 * and writes the new values into the views.
 */
package com.calvitra.braberio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.sf.viewmodel.UpdateAuthorInfoViewModel;
import com.calvitra.braberio.R;

public class SfActivityUpdateAuthorInfoBindingImpl extends SfActivityUpdateAuthorInfoBinding  {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array; slots 12 to 48 are found by id,
        // while slots 0 to 11 are absent here and are the views the constructor clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mystatebar, 12);
        sViewsWithIds.put(R.id.rl, 13);
        sViewsWithIds.put(R.id.back_img, 14);
        sViewsWithIds.put(R.id.title_tv, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.name_layout, 17);
        sViewsWithIds.put(R.id.name_text_layout, 18);
        sViewsWithIds.put(R.id.name, 19);
        sViewsWithIds.put(R.id.hit_line1, 20);
        sViewsWithIds.put(R.id.sex_layout, 21);
        sViewsWithIds.put(R.id.sex_text_layout, 22);
        sViewsWithIds.put(R.id.sex, 23);
        sViewsWithIds.put(R.id.hit_line2, 24);
        sViewsWithIds.put(R.id.phone_layout, 25);
        sViewsWithIds.put(R.id.phone_text_layout, 26);
        sViewsWithIds.put(R.id.phone, 27);
        sViewsWithIds.put(R.id.hit_line3, 28);
        sViewsWithIds.put(R.id.email_layout, 29);
        sViewsWithIds.put(R.id.email_text_layout, 30);
        sViewsWithIds.put(R.id.email, 31);
        sViewsWithIds.put(R.id.hit_line4, 32);
        sViewsWithIds.put(R.id.qq_layout, 33);
        sViewsWithIds.put(R.id.qq_text_layout, 34);
        sViewsWithIds.put(R.id.qq, 35);
        sViewsWithIds.put(R.id.hit_line5, 36);
        sViewsWithIds.put(R.id.address_layout, 37);
        sViewsWithIds.put(R.id.address_text_layout, 38);
        sViewsWithIds.put(R.id.address, 39);
        sViewsWithIds.put(R.id.hit_line6, 40);
        sViewsWithIds.put(R.id.person_layout, 41);
        sViewsWithIds.put(R.id.person_text_layout, 42);
        sViewsWithIds.put(R.id.person, 43);
        sViewsWithIds.put(R.id.textContainer, 44);
        sViewsWithIds.put(R.id.hit_lines, 45);
        sViewsWithIds.put(R.id.attention, 46);
        sViewsWithIds.put(R.id.attention1, 47);
        sViewsWithIds.put(R.id.attention2, 48);
    }
    /**
     * Slots 0, 3 and 5 are kept in this class because executeBindings sets the container
     * backgrounds and click listeners on them directly.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout maleContainer;
    @NonNull
    private final android.widget.FrameLayout femaleContainer;

    /**
     * 49 is the size of the bindings array, covering slots 0 through 48, the highest slot listed
     * in sViewsWithIds.
     */
    public SfActivityUpdateAuthorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private SfActivityUpdateAuthorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 in onFieldChange. The
        // casts must stay in the exact order of the parent constructor's parameters, because each
        // slot is passed by position only.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (com.calvitra.ui.IconTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.calvitra.ui.IconTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.calvitra.ui.SFTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the layout tags that mapBindings used to locate slots 0 to 11, once every view in
        // those slots has been found.
        this.editAddress.setTag(null);
        this.editEmail.setTag(null);
        this.editName.setTag(null);
        this.editPerson.setTag(null);
        this.editPhone.setTag(null);
        this.editQq.setTag(null);
        this.manSelect.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maleContainer = (android.widget.FrameLayout) bindings[3];
        this.maleContainer.setTag(null);
        this.femaleContainer = (android.widget.FrameLayout) bindings[5];
        this.femaleContainer.setTag(null);
        this.rightImg.setTag(null);
        this.womanSelect.setTag(null);
        // Stores this binding on the root view, so that a later bind call on the same root can
        // find it.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x100, so the first executeBindings pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No observer sets 0x100, and every mask tested in executeBindings includes it, so
                // this forces every group to run. For example, 0x100 & 0x181 is nonzero, so the
                // realName group rereads its value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass; no other bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            setViewModel((UpdateAuthorInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpdateAuthorInfoViewModel ViewModel) {
        // Slot 7 observes the view model itself. Registering the new instance drops the listener
        // on the previous one, and a null argument leaves nothing observed.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every mask, so replacing the view model rereads all fields and
            // listeners.
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding know that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slots 0 to 5 are realName,
        // contactInfo, email, phoneNum, male and imQQ; slot 6 is intro and slot 7 is the view
        // model. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onRealNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onContactInfoChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEmailChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPhoneNumChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIsManSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onImQQChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onIntroChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onViewModelChange((UpdateAuthorInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only fieldId 0 marks a bit, and that bit is 1
     * shifted left by the slot. For example, phoneNum in slot 3 sets 0x8.
     */
    private boolean onRealNameChange(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onContactInfoChange(androidx.databinding.ObservableField<java.lang.String> ViewModelContactInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChange(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsManSelectedChange(androidx.databinding.ObservableBoolean ViewModelIsManSeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onImQQChange(androidx.databinding.ObservableField<java.lang.String> ViewModelImQQ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntroChange(androidx.databinding.ObservableField<java.lang.String> ViewModelIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification from the view model itself sets the same 0x80 bit as setViewModel, which
     * rereads everything.
     */
    private boolean onViewModelChange(UpdateAuthorInfoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives after this point
        // sets a fresh bit for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelRealNameGet = null;
        android.view.View.OnClickListener ViewModelToFemale = null;
        java.lang.String ViewModelContactInfoGet = null;
        android.view.View.OnClickListener ViewModelSubmit = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelContactInfo = null;
        android.graphics.drawable.Drawable MaleContainerAndroidDrawableShapeUpdateAuthorSeletedFemaleContainerAndroidDrawableShapeUpdateAuthorNormal = null;
        android.graphics.drawable.Drawable RbMaleAndroidDrawableIcUpdateAuthorMaleNormalRbMaleAndroidDrawableIcUpdateAuthorMaleSeleted = null;
        java.lang.String ViewModelEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRealName = null;
        boolean ViewModelIsManSelected = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum = null;
        int RbMaleAndroidColorWhiteAColorUpdataAuthortIntoSexText = 0;
        androidx.databinding.ObservableBoolean ViewModelIsManSelected1 = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelImQQ = null;
        int WomanAndroidColorDarkGrayAColorWhite = 0;
        java.lang.String ViewModelIntroGet = null;
        android.view.View.OnClickListener ViewModelToMale = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIntro = null;
        android.graphics.drawable.Drawable FemaleContainerAndroidDrawableShapeUpdateAuthorSeletedFemaleContainerAndroidDrawableShapeUpdateAuthorNormal = null;
        java.lang.String ViewModelImQQGet = null;
        java.lang.String ViewModelPhoneNumGet = null;
        android.graphics.drawable.Drawable WomanAndroidDrawableIcUpdateAuthorFemaleSeletedWomanAndroidDrawableIcUpdateAuthorFemaleNormal = null;
        // Read once, so every group in this pass works from the same instance even if setViewModel
        // runs concurrently.
        UpdateAuthorInfoViewModel ViewModel = mViewModel;

        // 0x1ff spans bits 0x1 through 0x100. If none of them is set, all reads are skipped, and
        // the view writes below fail their own tests too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the realName bit 0x1, plus 0x80 for a new view model, plus 0x100 for a full
            // refresh.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.realName
                        ViewModelRealName = ViewModel.realName;
                    }
                    // Registration runs even when the field is null, so an older field stops being
                    // observed. With no view model, the text stays null and the view is cleared.
                    updateRegistration(0, ViewModelRealName);


                    if (ViewModelRealName != null) {
                        // read ViewModel.realName.get()
                        ViewModelRealNameGet = ViewModelRealName.get();
                    }
            }
            // 0x182 adds the contactInfo bit 0x2 to the 0x180 base.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.contactInfo
                        ViewModelContactInfo = ViewModel.contactInfo;
                    }
                    updateRegistration(1, ViewModelContactInfo);


                    if (ViewModelContactInfo != null) {
                        // read ViewModel.contactInfo.get()
                        ViewModelContactInfoGet = ViewModelContactInfo.get();
                    }
            }
            // 0x184 adds the email bit 0x4 to the 0x180 base.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.email
                        ViewModelEmail = ViewModel.email;
                    }
                    updateRegistration(2, ViewModelEmail);


                    if (ViewModelEmail != null) {
                        // read ViewModel.email.get()
                        ViewModelEmailGet = ViewModelEmail.get();
                    }
            }
            // 0x188 adds the phoneNum bit 0x8 to the 0x180 base.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.phoneNum
                        ViewModelPhoneNum = ViewModel.phoneNum;
                    }
                    updateRegistration(3, ViewModelPhoneNum);


                    if (ViewModelPhoneNum != null) {
                        // read ViewModel.phoneNum.get()
                        ViewModelPhoneNumGet = ViewModelPhoneNum.get();
                    }
            }
            // 0x190 adds the male bit 0x10 to the 0x180 base. A null view model or flag leaves
            // ViewModelIsManSelected false, so the female option is shown as chosen.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isManSeleted
                        ViewModelIsManSelected1 = ViewModel.male;
                    }
                    updateRegistration(4, ViewModelIsManSelected1);


                    if (ViewModelIsManSelected1 != null) {
                        // read ViewModel.isManSeleted.get()
                        ViewModelIsManSelected = ViewModelIsManSelected1.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(ViewModelIsManSelected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read ViewModel.isManSeleted ? @color/white : @color/updata_authort_into_sex_text
                    RbMaleAndroidColorWhiteAColorUpdataAuthortIntoSexText = ViewModelIsManSelected ? getColorFromResource(manSelect, R.color.white) : getColorFromResource(manSelect, R.color.updata_authort_into_sex_text);
                    // read ViewModel.isManSeleted ? @color/dark_gray : @color/white
                    WomanAndroidColorDarkGrayAColorWhite = ViewModelIsManSelected ? getColorFromResource(womanSelect, R.color.dark_gray) : getColorFromResource(womanSelect, R.color.white);
            }
            // 0x1a0 adds the imQQ bit 0x20 to the 0x180 base.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.imQQ
                        ViewModelImQQ = ViewModel.imQQ;
                    }
                    updateRegistration(5, ViewModelImQQ);


                    if (ViewModelImQQ != null) {
                        // read ViewModel.imQQ.get()
                        ViewModelImQQGet = ViewModelImQQ.get();
                    }
            }
            // 0x1c0 adds the intro bit 0x40 to the 0x180 base.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.intro
                        ViewModelIntro = ViewModel.intro;
                    }
                    updateRegistration(6, ViewModelIntro);


                    if (ViewModelIntro != null) {
                        // read ViewModel.intro.get()
                        ViewModelIntroGet = ViewModelIntro.get();
                    }
            }
        // Each drawable is chosen opposite to its partner. With male true, maleContainer gets
        // shape_update_author_seleted and femaleContainer gets shape_update_author_normal;
        // manSelect shows ic_update_author_male_selected in white; womanSelect shows
        // ic_update_author_female_normal in dark_gray. With false, every pair swaps.
        if((dirtyFlags & 0x190L) != 0) {
                // read ViewModel.isManSeleted ? @drawable/shape_update_author_seleted : @drawable/shape_update_author_normal
                MaleContainerAndroidDrawableShapeUpdateAuthorSeletedFemaleContainerAndroidDrawableShapeUpdateAuthorNormal = ViewModelIsManSelected ? AppCompatResources.getDrawable(maleContainer.getContext(), R.drawable.shape_update_author_seleted) : AppCompatResources.getDrawable(maleContainer.getContext(), R.drawable.shape_update_author_normal);
                // read ViewModel.isManSeleted ? @drawable/shape_update_author_normal : @drawable/shape_update_author_seleted
                FemaleContainerAndroidDrawableShapeUpdateAuthorSeletedFemaleContainerAndroidDrawableShapeUpdateAuthorNormal = ViewModelIsManSelected ? AppCompatResources.getDrawable(femaleContainer.getContext(), R.drawable.shape_update_author_normal) : AppCompatResources.getDrawable(femaleContainer.getContext(), R.drawable.shape_update_author_seleted);
                // read ViewModel.isManSeleted ? @drawable/ic_update_author_male_selected : @drawable/ic_update_author_male_normal
                RbMaleAndroidDrawableIcUpdateAuthorMaleNormalRbMaleAndroidDrawableIcUpdateAuthorMaleSeleted = ViewModelIsManSelected ? AppCompatResources.getDrawable(manSelect.getContext(), R.drawable.ic_update_author_male_selected) : AppCompatResources.getDrawable(manSelect.getContext(), R.drawable.ic_update_author_male_normal);
                // read ViewModel.isManSeleted ? @drawable/ic_update_author_female_normal : @drawable/ic_update_author_female_selected
                WomanAndroidDrawableIcUpdateAuthorFemaleSeletedWomanAndroidDrawableIcUpdateAuthorFemaleNormal = ViewModelIsManSelected ? AppCompatResources.getDrawable(womanSelect.getContext(), R.drawable.ic_update_author_female_normal) : AppCompatResources.getDrawable(womanSelect.getContext(), R.drawable.ic_update_author_female_selected);
        }
        // The listeners are plain fields read only under 0x180. Replacing onMaleClick on the same
        // view model does not reach the views until setViewModel or invalidateAll runs. A null
        // view model sets null listeners, which removes the click handlers.
        if((dirtyFlags & 0x180L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel::toFemale
                    ViewModelToFemale = ViewModel.onFemaleClick;
                    // read ViewModel::toMale
                    ViewModelToMale = ViewModel.onMaleClick;
                    // read ViewModel::submit
                    ViewModelSubmit = ViewModel.onSubmitClick;
                }
        }
        }

        // Each view write tests the same mask as its read group, so it only ever sees a value read
        // in this pass. TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPerson, ViewModelIntroGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, ViewModelEmailGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // contactInfo is shown in editAddress, not in a field named after contactInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, ViewModelContactInfoGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, ViewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // imQQ feeds editQq, and intro feeds editPerson above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editQq, ViewModelImQQGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, ViewModelRealNameGet);
        }
        // All six sex visuals are applied together, so the two options can never show the same
        // state.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.manSelect, RbMaleAndroidDrawableIcUpdateAuthorMaleNormalRbMaleAndroidDrawableIcUpdateAuthorMaleSeleted);
            this.manSelect.setTextColor(RbMaleAndroidColorWhiteAColorUpdataAuthortIntoSexText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.maleContainer, MaleContainerAndroidDrawableShapeUpdateAuthorSeletedFemaleContainerAndroidDrawableShapeUpdateAuthorNormal);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.femaleContainer, FemaleContainerAndroidDrawableShapeUpdateAuthorSeletedFemaleContainerAndroidDrawableShapeUpdateAuthorNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.womanSelect, WomanAndroidDrawableIcUpdateAuthorFemaleSeletedWomanAndroidDrawableIcUpdateAuthorFemaleNormal);
            this.womanSelect.setTextColor(WomanAndroidColorDarkGrayAColorWhite);
        }
        // The submit listener goes to rightImg, and the male and female handlers go to the two
        // containers rather than to the text views inside them.
        if ((dirtyFlags & 0x180L) != 0) {

            this.maleContainer.setOnClickListener(ViewModelToMale);
            this.femaleContainer.setOnClickListener(ViewModelToFemale);
            this.rightImg.setOnClickListener(ViewModelSubmit);
        }
    }
    /**
     * This all-ones value is replaced by 0x100 when the constructor calls invalidateAll, before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
