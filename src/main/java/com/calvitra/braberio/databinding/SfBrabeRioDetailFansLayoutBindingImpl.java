/*
 * Keeps a five-row fan list in step with a BrabeRioDetailFansItemViewModel by watching 57 of its
 * observables: isEmpty, a list of click listeners, and eleven values for each of fans 1 to 5.
 * setViewModel and each observable's change callback only set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears the bits, rereads the observables whose bits are
 * set, and then writes avatars, texts, visibilities and click listeners to the views. Bits 0 to 56
 * belong to the observable registered under the same local field id, bit 57 to the view model and
 * bit 58 to invalidateAll.
 */
package com.calvitra.braberio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Binds sf_chat_novel_detail_fans_layout: the fan list or, while isEmpty, the empty note; each of the
 * five rows shows while its fan is set, with the avatar (url, verify status, frame), nickname, vip
 * role, level name or level image (fanFlag) and points, and opens the fan's homepage on a tap.
 */
public class SfBrabeRioDetailFansLayoutBindingImpl extends SfBrabeRioDetailFansLayoutBinding {

    /**
     * Null because the layout has no included layouts, so no nested bindings are built or checked.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // look_more_fans is found by id into slot 34. As an id-found view it has no binding tag,
        // which is why the constructor clears the tag on every other slot but not on slot 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.look_more_fans, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SfBrabeRioDetailFansLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 50 slots, indexes 0 to 49, from binding tags and from the one id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private SfBrabeRioDetailFansLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 57 is the number of observables this binding can register, one for each local field id
        // from 0 to 56 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 57
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            , (com.sf.view.ui.VerifyImageView) bindings[2]
            , (com.sf.view.ui.VerifyImageView) bindings[3]
            , (com.sf.view.ui.VerifyImageView) bindings[4]
            , (com.sf.view.ui.VerifyImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.calvitra.ui.SFTextView) bindings[45]
            , (com.calvitra.ui.SFTextView) bindings[46]
            , (com.calvitra.ui.SFTextView) bindings[47]
            , (com.calvitra.ui.SFTextView) bindings[48]
            , (com.calvitra.ui.SFTextView) bindings[49]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on 49 of the 50 slots, all except slot 34, so those views' tags are free
        // for other code.
        this.mboundView0.setTag(null);
        this.avatarIcon1.setTag(null);
        this.avatarIcon2.setTag(null);
        this.avatarIcon3.setTag(null);
        this.avatarIcon4.setTag(null);
        this.avatarIcon5.setTag(null);
        this.emptyFansListLayout.setTag(null);
        this.fanItem1.setTag(null);
        this.fanItem2.setTag(null);
        this.fanItem3.setTag(null);
        this.fanItem4.setTag(null);
        this.fanItem5.setTag(null);
        this.fanText.setTag(null);
        this.fansPoint.setTag(null);
        this.fansPoint2.setTag(null);
        this.fansPoint3.setTag(null);
        this.fansPoint4.setTag(null);
        this.fansPoint5.setTag(null);
        this.ivIndex1.setTag(null);
        this.ivIndex2.setTag(null);
        this.ivIndex3.setTag(null);
        this.ivIndex4.setTag(null);
        this.ivIndex5.setTag(null);
        this.ivLevelName1.setTag(null);
        this.ivLevelName2.setTag(null);
        this.ivLevelName3.setTag(null);
        this.ivLevelName4.setTag(null);
        this.ivLevelName5.setTag(null);
        this.levelName1.setTag(null);
        this.levelName2.setTag(null);
        this.levelName3.setTag(null);
        this.levelName4.setTag(null);
        this.levelName5.setTag(null);
        this.lltFansContaierLayout.setTag(null);
        this.nickname1.setTag(null);
        this.nickname2.setTag(null);
        this.nickname3.setTag(null);
        this.nickname4.setTag(null);
        this.nickname5.setTag(null);
        this.rl1.setTag(null);
        this.rl2.setTag(null);
        this.rl3.setTag(null);
        this.rl4.setTag(null);
        this.rl5.setTag(null);
        this.vipTip1.setTag(null);
        this.vipTip2.setTag(null);
        this.vipTip3.setTag(null);
        this.vipTip4.setTag(null);
        this.vipTip5.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Makes the first executeBindings run every block, because every mask includes bit 58.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400000000000000 is bit 58, the flag that belongs to no observable. Every mask
                // in executeBindings contains it, so this reruns all 57 reads and every write.
                mDirtyFlags = 0x400000000000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; with no included layouts there are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only variable ID accepted here. Any other ID leaves the binding unchanged and
        // returns false.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailFansItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailFansItemViewModel ViewModel) {
        // Stored in mFansItemViewModel, the field executeBindings copies at the start of each
        // pass.
        this.mFansItemViewModel = ViewModel;
        synchronized(this) {
            // Bit 57 (0x200000000000000) is in every mask, each of which is 0x600000000000000 plus
            // one observable bit. A new view model therefore rereads and re-registers all 57
            // observables.
            mDirtyFlags |= 0x200000000000000L;
        }
        // Notifies observers of this binding that the property with ID 6 changed, before the
        // rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and its handler sets bit 1 <<
        // localFieldId. Rows 2 to 5 start at id 11N − 9 (row 3 starts at 24) and run Visible,
        // Name, Score, Title, Subtitle, HasRole, Role, Icon, FanFlag, Description, Points. Row 1
        // has Visible at 1 and the rest at 3 to 12, because the listener list takes id 2.
        // Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFan1Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFanClickListeners((androidx.databinding.ObservableList<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelFan1Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFan1Score((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelFan1Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFan1Subtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFan1HasRole((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelFan1Role((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFan1Icon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 10 :
                return onChangeViewModelFanFlag1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelFan1Description((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelFan1Points((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelFan2Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelFan2Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelFan2Score((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelFan2Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelFan2Subtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelFan2HasRole((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelFan2Role((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelFan2Icon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 21 :
                return onChangeViewModelFanFlag2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelFan2Description((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelFan2Points((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelFan3Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelFan3Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelFan3Score((androidx.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelFan3Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelFan3Subtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelFan3HasRole((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeViewModelFan3Role((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelFan3Icon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 32 :
                return onChangeViewModelFanFlag3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeViewModelFan3Description((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelFan3Points((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelFan4Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 36 :
                return onChangeViewModelFan4Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelFan4Score((androidx.databinding.ObservableInt) object, fieldId);
            case 38 :
                return onChangeViewModelFan4Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelFan4Subtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeViewModelFan4HasRole((androidx.databinding.ObservableBoolean) object, fieldId);
            case 41 :
                return onChangeViewModelFan4Role((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeViewModelFan4Icon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 43 :
                return onChangeViewModelFanFlag4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 44 :
                return onChangeViewModelFan4Description((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 45 :
                return onChangeViewModelFan4Points((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeViewModelFan5Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 47 :
                return onChangeViewModelFan5Name((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 48 :
                return onChangeViewModelFan5Score((androidx.databinding.ObservableInt) object, fieldId);
            case 49 :
                return onChangeViewModelFan5Title((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 50 :
                return onChangeViewModelFan5Subtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 51 :
                return onChangeViewModelFan5HasRole((androidx.databinding.ObservableBoolean) object, fieldId);
            case 52 :
                return onChangeViewModelFan5Role((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 53 :
                return onChangeViewModelFan5Icon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 54 :
                return onChangeViewModelFanFlag5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 55 :
                return onChangeViewModelFan5Description((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 56 :
                return onChangeViewModelFan5Points((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 (0x1) drives only the opposite visibilities of emptyFansListLayout and
     * lltFansContaierLayout. fieldId 0 means the whole ObservableBoolean changed.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives only fanItem1's visibility.
     */
    private boolean onChangeViewModelFan1Visible(androidx.databinding.ObservableBoolean ViewModelFan1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list listener also reports adds, removes and replacements with fieldId 0. Any list
     * change therefore sets bit 2 (0x4) and refetches the listeners for all five rows.
     */
    private boolean onChangeViewModelFanClickListeners(androidx.databinding.ObservableList<android.view.View.OnClickListener> ViewModelFanClickListeners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8): the next pass rereads fan1Name and passes it to bindRoundAsCircle for
     * avatarIcon1.
     */
    private boolean onChangeViewModelFan1Name(androidx.databinding.ObservableField<java.lang.String> ViewModelFan1Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10): fan1Score goes to bindStatusIcon for avatarIcon1.
     */
    private boolean onChangeViewModelFan1Score(androidx.databinding.ObservableInt ViewModelFan1Score, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20): fan1Title goes to bindUserCoverFrame for avatarIcon1.
     */
    private boolean onChangeViewModelFan1Title(androidx.databinding.ObservableField<java.lang.String> ViewModelFan1Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40): fan1Subtitle becomes nickname1's text.
     */
    private boolean onChangeViewModelFan1Subtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFan1Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80): fan1HasRole sets vipTip1's visibility.
     */
    private boolean onChangeViewModelFan1HasRole(androidx.databinding.ObservableBoolean ViewModelFan1HasRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100): fan1Role becomes vipTip1's text.
     */
    private boolean onChangeViewModelFan1Role(androidx.databinding.ObservableField<java.lang.String> ViewModelFan1Role, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200): fan1Icon becomes vipTip1's left drawable.
     */
    private boolean onChangeViewModelFan1Icon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFan1Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) flips both levelName1 and ivLevelName1, which get opposite visibilities.
     */
    private boolean onChangeViewModelFanFlag1(androidx.databinding.ObservableBoolean ViewModelFanFlag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800): fan1Description becomes levelName1's text.
     */
    private boolean onChangeViewModelFan1Description(androidx.databinding.ObservableField<java.lang.String> ViewModelFan1Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000), the last bit of row 1, updates the text of fansPoint.
     */
    private boolean onChangeViewModelFan1Points(androidx.databinding.ObservableField<java.lang.String> ViewModelFan1Points, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000), the first bit of row 2 (11 × 2 − 9), sets fanItem2's visibility.
     */
    private boolean onChangeViewModelFan2Visible(androidx.databinding.ObservableBoolean ViewModelFan2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000): fan2Name goes to avatarIcon2 through bindRoundAsCircle.
     */
    private boolean onChangeViewModelFan2Name(androidx.databinding.ObservableField<java.lang.String> ViewModelFan2Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000): fan2Score goes to avatarIcon2 through bindStatusIcon.
     */
    private boolean onChangeViewModelFan2Score(androidx.databinding.ObservableInt ViewModelFan2Score, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000): fan2Title goes to avatarIcon2 through bindUserCoverFrame.
     */
    private boolean onChangeViewModelFan2Title(androidx.databinding.ObservableField<java.lang.String> ViewModelFan2Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000): fan2Subtitle becomes nickname2's text.
     */
    private boolean onChangeViewModelFan2Subtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFan2Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000): fan2HasRole sets vipTip2's visibility.
     */
    private boolean onChangeViewModelFan2HasRole(androidx.databinding.ObservableBoolean ViewModelFan2HasRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000): fan2Role becomes vipTip2's text.
     */
    private boolean onChangeViewModelFan2Role(androidx.databinding.ObservableField<java.lang.String> ViewModelFan2Role, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000): fan2Icon becomes vipTip2's left drawable.
     */
    private boolean onChangeViewModelFan2Icon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFan2Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) drives the paired visibilities of levelName2 and ivLevelName2.
     */
    private boolean onChangeViewModelFanFlag2(androidx.databinding.ObservableBoolean ViewModelFanFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000): fan2Description becomes levelName2's text.
     */
    private boolean onChangeViewModelFan2Description(androidx.databinding.ObservableField<java.lang.String> ViewModelFan2Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) ends row 2 and updates fansPoint2.
     */
    private boolean onChangeViewModelFan2Points(androidx.databinding.ObservableField<java.lang.String> ViewModelFan2Points, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000), 11 × 3 − 9, opens row 3 with fanItem3's visibility.
     */
    private boolean onChangeViewModelFan3Visible(androidx.databinding.ObservableBoolean ViewModelFan3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000): fan3Name goes to avatarIcon3 through bindRoundAsCircle.
     */
    private boolean onChangeViewModelFan3Name(androidx.databinding.ObservableField<java.lang.String> ViewModelFan3Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000): fan3Score goes to avatarIcon3 through bindStatusIcon.
     */
    private boolean onChangeViewModelFan3Score(androidx.databinding.ObservableInt ViewModelFan3Score, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000): fan3Title goes to avatarIcon3 through bindUserCoverFrame.
     */
    private boolean onChangeViewModelFan3Title(androidx.databinding.ObservableField<java.lang.String> ViewModelFan3Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000): fan3Subtitle becomes nickname3's text.
     */
    private boolean onChangeViewModelFan3Subtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFan3Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000): fan3HasRole sets vipTip3's visibility.
     */
    private boolean onChangeViewModelFan3HasRole(androidx.databinding.ObservableBoolean ViewModelFan3HasRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000): fan3Role becomes vipTip3's text.
     */
    private boolean onChangeViewModelFan3Role(androidx.databinding.ObservableField<java.lang.String> ViewModelFan3Role, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000): fan3Icon becomes vipTip3's left drawable.
     */
    private boolean onChangeViewModelFan3Icon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFan3Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The L suffix matters from bit 31 up. Without it, 0x80000000 is a negative
                    // int that widens to a long with bits 31 to 63 all set, which would mark every
                    // flag at once.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000), the first bit above the int range, drives the paired visibilities of
     * levelName3 and ivLevelName3.
     */
    private boolean onChangeViewModelFanFlag3(androidx.databinding.ObservableBoolean ViewModelFanFlag3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000): fan3Description becomes levelName3's text.
     */
    private boolean onChangeViewModelFan3Description(androidx.databinding.ObservableField<java.lang.String> ViewModelFan3Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000) ends row 3 and updates fansPoint3.
     */
    private boolean onChangeViewModelFan3Points(androidx.databinding.ObservableField<java.lang.String> ViewModelFan3Points, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000), 11 × 4 − 9, opens row 4 with fanItem4's visibility.
     */
    private boolean onChangeViewModelFan4Visible(androidx.databinding.ObservableBoolean ViewModelFan4Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 (0x1000000000): fan4Name goes to avatarIcon4 through bindRoundAsCircle.
     */
    private boolean onChangeViewModelFan4Name(androidx.databinding.ObservableField<java.lang.String> ViewModelFan4Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 (0x2000000000): fan4Score goes to avatarIcon4 through bindStatusIcon.
     */
    private boolean onChangeViewModelFan4Score(androidx.databinding.ObservableInt ViewModelFan4Score, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38 (0x4000000000): fan4Title goes to avatarIcon4 through bindUserCoverFrame.
     */
    private boolean onChangeViewModelFan4Title(androidx.databinding.ObservableField<java.lang.String> ViewModelFan4Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39 (0x8000000000): fan4Subtitle becomes nickname4's text.
     */
    private boolean onChangeViewModelFan4Subtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFan4Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 40 (0x10000000000): fan4HasRole sets vipTip4's visibility.
     */
    private boolean onChangeViewModelFan4HasRole(androidx.databinding.ObservableBoolean ViewModelFan4HasRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 41 (0x20000000000): fan4Role becomes vipTip4's text.
     */
    private boolean onChangeViewModelFan4Role(androidx.databinding.ObservableField<java.lang.String> ViewModelFan4Role, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 42 (0x40000000000): fan4Icon becomes vipTip4's left drawable.
     */
    private boolean onChangeViewModelFan4Icon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFan4Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 43 (0x80000000000) drives the paired visibilities of levelName4 and ivLevelName4.
     */
    private boolean onChangeViewModelFanFlag4(androidx.databinding.ObservableBoolean ViewModelFanFlag4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 44 (0x100000000000): fan4Description becomes levelName4's text.
     */
    private boolean onChangeViewModelFan4Description(androidx.databinding.ObservableField<java.lang.String> ViewModelFan4Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 45 (0x200000000000) ends row 4 and updates fansPoint4.
     */
    private boolean onChangeViewModelFan4Points(androidx.databinding.ObservableField<java.lang.String> ViewModelFan4Points, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 46 (0x400000000000), 11 × 5 − 9, opens row 5 with fanItem5's visibility.
     */
    private boolean onChangeViewModelFan5Visible(androidx.databinding.ObservableBoolean ViewModelFan5Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 47 (0x800000000000): fan5Name goes to avatarIcon5 through bindRoundAsCircle.
     */
    private boolean onChangeViewModelFan5Name(androidx.databinding.ObservableField<java.lang.String> ViewModelFan5Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 48 (0x1000000000000): fan5Score goes to avatarIcon5 through bindStatusIcon.
     */
    private boolean onChangeViewModelFan5Score(androidx.databinding.ObservableInt ViewModelFan5Score, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 49 (0x2000000000000): fan5Title goes to avatarIcon5 through bindUserCoverFrame.
     */
    private boolean onChangeViewModelFan5Title(androidx.databinding.ObservableField<java.lang.String> ViewModelFan5Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 50 (0x4000000000000): fan5Subtitle becomes nickname5's text.
     */
    private boolean onChangeViewModelFan5Subtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFan5Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 51 (0x8000000000000): fan5HasRole sets vipTip5's visibility.
     */
    private boolean onChangeViewModelFan5HasRole(androidx.databinding.ObservableBoolean ViewModelFan5HasRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 52 (0x10000000000000): fan5Role becomes vipTip5's text.
     */
    private boolean onChangeViewModelFan5Role(androidx.databinding.ObservableField<java.lang.String> ViewModelFan5Role, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 53 (0x20000000000000): fan5Icon becomes vipTip5's left drawable.
     */
    private boolean onChangeViewModelFan5Icon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFan5Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 54 (0x40000000000000) drives the paired visibilities of levelName5 and ivLevelName5.
     */
    private boolean onChangeViewModelFanFlag5(androidx.databinding.ObservableBoolean ViewModelFanFlag5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 55 (0x80000000000000): fan5Description becomes levelName5's text.
     */
    private boolean onChangeViewModelFan5Description(androidx.databinding.ObservableField<java.lang.String> ViewModelFan5Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 56 (0x100000000000000) is the highest observable bit and updates fansPoint5. Only bits
     * 57 and 58 lie above it.
     */
    private boolean onChangeViewModelFan5Points(androidx.databinding.ObservableField<java.lang.String> ViewModelFan5Points, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so all 57 reads in this pass use the same view model. A setViewModel during
        // the pass sets bit 57 and causes one more full pass.
        com.sf.ui.chat.novel.detail.BrabeRioDetailFansItemViewModel viewModel = this.mFansItemViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.databinding.ObservableBoolean viewModelFan1Visible = null;
        androidx.databinding.ObservableList<android.view.View.OnClickListener> viewModelFanClickListeners = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan1Name = null;
        androidx.databinding.ObservableInt viewModelFan1Score = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan1Title = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan1Subtitle = null;
        androidx.databinding.ObservableBoolean viewModelFan1HasRole = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan1Role = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFan1Icon = null;
        androidx.databinding.ObservableBoolean viewModelFanFlag1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan1Description = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan1Points = null;
        androidx.databinding.ObservableBoolean viewModelFan2Visible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan2Name = null;
        androidx.databinding.ObservableInt viewModelFan2Score = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan2Title = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan2Subtitle = null;
        androidx.databinding.ObservableBoolean viewModelFan2HasRole = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan2Role = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFan2Icon = null;
        androidx.databinding.ObservableBoolean viewModelFanFlag2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan2Description = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan2Points = null;
        androidx.databinding.ObservableBoolean viewModelFan3Visible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan3Name = null;
        androidx.databinding.ObservableInt viewModelFan3Score = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan3Title = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan3Subtitle = null;
        androidx.databinding.ObservableBoolean viewModelFan3HasRole = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan3Role = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFan3Icon = null;
        androidx.databinding.ObservableBoolean viewModelFanFlag3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan3Description = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan3Points = null;
        androidx.databinding.ObservableBoolean viewModelFan4Visible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan4Name = null;
        androidx.databinding.ObservableInt viewModelFan4Score = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan4Title = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan4Subtitle = null;
        androidx.databinding.ObservableBoolean viewModelFan4HasRole = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan4Role = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFan4Icon = null;
        androidx.databinding.ObservableBoolean viewModelFanFlag4 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan4Description = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan4Points = null;
        androidx.databinding.ObservableBoolean viewModelFan5Visible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan5Name = null;
        androidx.databinding.ObservableInt viewModelFan5Score = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan5Title = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan5Subtitle = null;
        androidx.databinding.ObservableBoolean viewModelFan5HasRole = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan5Role = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelFan5Icon = null;
        androidx.databinding.ObservableBoolean viewModelFanFlag5 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan5Description = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFan5Points = null;
        // The ints start at 0, which is View.VISIBLE. Any visibility whose observable is missing
        // therefore ends up visible, and a missing score reaches bindStatusIcon as 0.
        int viewModelIsEmptyVisible = 0;
        int viewModelIsEmptyGone = 0;
        int viewModelFan1VisibleVisible = 0;
        android.view.View.OnClickListener viewModelFanClickListenersListclick0 = null;
        java.lang.String viewModelFan1NameUrl = null;
        int viewModelFan1ScoreStatus = 0;
        java.lang.String viewModelFan1TitleFrame = null;
        java.lang.String viewModelFan1SubtitleText = null;
        int viewModelFan1HasRoleVisible = 0;
        java.lang.String viewModelFan1RoleText = null;
        android.graphics.drawable.Drawable viewModelFan1IconDrawableLeft = null;
        int viewModelFanFlag1Gone = 0;
        java.lang.String viewModelFan1DescriptionText = null;
        int viewModelFanFlag1Visible = 0;
        java.lang.String viewModelFan1PointsText = null;
        int viewModelFan2VisibleVisible = 0;
        android.view.View.OnClickListener viewModelFanClickListenersListclick1 = null;
        java.lang.String viewModelFan2NameUrl = null;
        int viewModelFan2ScoreStatus = 0;
        java.lang.String viewModelFan2TitleFrame = null;
        java.lang.String viewModelFan2SubtitleText = null;
        int viewModelFan2HasRoleVisible = 0;
        java.lang.String viewModelFan2RoleText = null;
        android.graphics.drawable.Drawable viewModelFan2IconDrawableLeft = null;
        int viewModelFanFlag2Gone = 0;
        java.lang.String viewModelFan2DescriptionText = null;
        int viewModelFanFlag2Visible = 0;
        java.lang.String viewModelFan2PointsText = null;
        int viewModelFan3VisibleVisible = 0;
        android.view.View.OnClickListener viewModelFanClickListenersListclick2 = null;
        java.lang.String viewModelFan3NameUrl = null;
        int viewModelFan3ScoreStatus = 0;
        java.lang.String viewModelFan3TitleFrame = null;
        java.lang.String viewModelFan3SubtitleText = null;
        int viewModelFan3HasRoleVisible = 0;
        java.lang.String viewModelFan3RoleText = null;
        android.graphics.drawable.Drawable viewModelFan3IconDrawableLeft = null;
        int viewModelFanFlag3Gone = 0;
        java.lang.String viewModelFan3DescriptionText = null;
        int viewModelFanFlag3Visible = 0;
        java.lang.String viewModelFan3PointsText = null;
        int viewModelFan4VisibleVisible = 0;
        android.view.View.OnClickListener viewModelFanClickListenersListclick3 = null;
        java.lang.String viewModelFan4NameUrl = null;
        int viewModelFan4ScoreStatus = 0;
        java.lang.String viewModelFan4TitleFrame = null;
        java.lang.String viewModelFan4SubtitleText = null;
        int viewModelFan4HasRoleVisible = 0;
        java.lang.String viewModelFan4RoleText = null;
        android.graphics.drawable.Drawable viewModelFan4IconDrawableLeft = null;
        int viewModelFanFlag4Gone = 0;
        java.lang.String viewModelFan4DescriptionText = null;
        int viewModelFanFlag4Visible = 0;
        java.lang.String viewModelFan4PointsText = null;
        int viewModelFan5VisibleVisible = 0;
        android.view.View.OnClickListener viewModelFanClickListenersListclick4 = null;
        java.lang.String viewModelFan5NameUrl = null;
        int viewModelFan5ScoreStatus = 0;
        java.lang.String viewModelFan5TitleFrame = null;
        java.lang.String viewModelFan5SubtitleText = null;
        int viewModelFan5HasRoleVisible = 0;
        java.lang.String viewModelFan5RoleText = null;
        android.graphics.drawable.Drawable viewModelFan5IconDrawableLeft = null;
        int viewModelFanFlag5Gone = 0;
        java.lang.String viewModelFan5DescriptionText = null;
        int viewModelFanFlag5Visible = 0;
        java.lang.String viewModelFan5PointsText = null;

        // 0x600000000000001 is bit 0 (isEmpty) plus bit 57 (new view model) and bit 58
        // (invalidateAll). Every read block below has the same form, with its own observable's bit
        // in place of bit 0.
        if ((dirtyFlags & 0x600000000000001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // Registering even a null observable drops the listener held at id 0 before, so an
                // old view model's isEmpty stops triggering rebinds.
                updateRegistration(0, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    // The two ints are always opposite: isEmpty true gives VISIBLE and GONE, false
                    // gives GONE and VISIBLE. If the view model or isEmpty is null, both stay 0
                    // (VISIBLE), so both layouts show.
                    viewModelIsEmptyVisible = viewModelIsEmpty.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelIsEmptyGone = viewModelIsEmpty.get() ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // Bit 1 plus bits 57 and 58; the id passed to updateRegistration matches case 1 in
        // onFieldChange.
        if ((dirtyFlags & 0x600000000000002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan1Visible
                    viewModelFan1Visible = viewModel.fan1Visible;
                }
                updateRegistration(1, viewModelFan1Visible);
                if (viewModelFan1Visible != null) {
                    // A null fan1Visible leaves 0, so row 1 shows; false hides it with GONE, which
                    // also frees its space.
                    viewModelFan1VisibleVisible = viewModelFan1Visible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 2 covers the whole listener list, so all five row listeners are fetched together.
        if ((dirtyFlags & 0x600000000000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fanClickListeners
                    viewModelFanClickListeners = viewModel.fanClickListeners;
                }
                updateRegistration(2, viewModelFanClickListeners);
                if (viewModelFanClickListeners != null) {
                    // getFromList returns null for an index outside the list. Slot n goes to
                    // fanItem(n + 1), so a list of three listeners leaves fanItem4 and fanItem5
                    // with a null listener.
                    viewModelFanClickListenersListclick0 = getFromList(viewModelFanClickListeners, 0);
                    viewModelFanClickListenersListclick1 = getFromList(viewModelFanClickListeners, 1);
                    viewModelFanClickListenersListclick2 = getFromList(viewModelFanClickListeners, 2);
                    viewModelFanClickListenersListclick3 = getFromList(viewModelFanClickListeners, 3);
                    viewModelFanClickListenersListclick4 = getFromList(viewModelFanClickListeners, 4);
                }
        }
        // Bit 3: the fan1Name string is read for avatarIcon1 and stays null when the view model or
        // the field is missing.
        if ((dirtyFlags & 0x600000000000008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan1Name
                    viewModelFan1Name = viewModel.fan1Name;
                }
                updateRegistration(3, viewModelFan1Name);
                if (viewModelFan1Name != null) {
                    viewModelFan1NameUrl = viewModelFan1Name.get();
                }
        }
        // Bit 4: an ObservableInt, so a missing fan1Score leaves 0 rather than null.
        if ((dirtyFlags & 0x600000000000010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan1Score
                    viewModelFan1Score = viewModel.fan1Score;
                }
                updateRegistration(4, viewModelFan1Score);
                if (viewModelFan1Score != null) {
                    viewModelFan1ScoreStatus = viewModelFan1Score.get();
                }
        }
        // Bit 5: the fan1Title string for bindUserCoverFrame.
        if ((dirtyFlags & 0x600000000000020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan1Title
                    viewModelFan1Title = viewModel.fan1Title;
                }
                updateRegistration(5, viewModelFan1Title);
                if (viewModelFan1Title != null) {
                    viewModelFan1TitleFrame = viewModelFan1Title.get();
                }
        }
        // Bit 6: the fan1Subtitle string for nickname1.
        if ((dirtyFlags & 0x600000000000040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan1Subtitle
                    viewModelFan1Subtitle = viewModel.fan1Subtitle;
                }
                updateRegistration(6, viewModelFan1Subtitle);
                if (viewModelFan1Subtitle != null) {
                    viewModelFan1SubtitleText = viewModelFan1Subtitle.get();
                }
        }
        // Bit 7: a null fan1HasRole leaves 0, so vipTip1 shows.
        if ((dirtyFlags & 0x600000000000080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan1HasRole
                    viewModelFan1HasRole = viewModel.fan1HasRole;
                }
                updateRegistration(7, viewModelFan1HasRole);
                if (viewModelFan1HasRole != null) {
                    viewModelFan1HasRoleVisible = viewModelFan1HasRole.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 8: the fan1Role string for vipTip1's text.
        if ((dirtyFlags & 0x600000000000100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan1Role
                    viewModelFan1Role = viewModel.fan1Role;
                }
                updateRegistration(8, viewModelFan1Role);
                if (viewModelFan1Role != null) {
                    viewModelFan1RoleText = viewModelFan1Role.get();
                }
        }
        // Bit 9: fan1Icon holds a Drawable, not a string, and is used as vipTip1's left drawable.
        if ((dirtyFlags & 0x600000000000200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan1Icon
                    viewModelFan1Icon = viewModel.fan1Icon;
                }
                updateRegistration(9, viewModelFan1Icon);
                if (viewModelFan1Icon != null) {
                    viewModelFan1IconDrawableLeft = viewModelFan1Icon.get();
                }
        }
        // Bit 10 gives two values from one boolean.
        if ((dirtyFlags & 0x600000000000400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fanFlag1
                    viewModelFanFlag1 = viewModel.fanFlag1;
                }
                updateRegistration(10, viewModelFanFlag1);
                if (viewModelFanFlag1 != null) {
                    // The two ints are opposite, so with fanFlag1 set exactly one of levelName1
                    // and ivLevelName1 shows: true hides the text and shows the image, false does
                    // the reverse. A null fanFlag1 leaves both 0, so both show.
                    viewModelFanFlag1Gone = viewModelFanFlag1.get() ? android.view.View.GONE : android.view.View.VISIBLE;
                    viewModelFanFlag1Visible = viewModelFanFlag1.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 11: the text for levelName1, read separately from the bit-10 visibility.
        if ((dirtyFlags & 0x600000000000800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan1Description
                    viewModelFan1Description = viewModel.fan1Description;
                }
                updateRegistration(11, viewModelFan1Description);
                if (viewModelFan1Description != null) {
                    viewModelFan1DescriptionText = viewModelFan1Description.get();
                }
        }
        // Bit 12: the last read for row 1.
        if ((dirtyFlags & 0x600000000001000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan1Points
                    viewModelFan1Points = viewModel.fan1Points;
                }
                updateRegistration(12, viewModelFan1Points);
                if (viewModelFan1Points != null) {
                    viewModelFan1PointsText = viewModelFan1Points.get();
                }
        }
        // Bit 13 starts row 2; mask 0x600000000002000.
        if ((dirtyFlags & 0x600000000002000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan2Visible
                    viewModelFan2Visible = viewModel.fan2Visible;
                }
                updateRegistration(13, viewModelFan2Visible);
                if (viewModelFan2Visible != null) {
                    viewModelFan2VisibleVisible = viewModelFan2Visible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // 0x600000000004000 is bits 58 and 57 plus bit 14 (fan2Name).
        if ((dirtyFlags & 0x600000000004000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan2Name
                    viewModelFan2Name = viewModel.fan2Name;
                }
                updateRegistration(14, viewModelFan2Name);
                if (viewModelFan2Name != null) {
                    viewModelFan2NameUrl = viewModelFan2Name.get();
                }
        }
        // Bit 15; a missing fan2Score leaves 0.
        if ((dirtyFlags & 0x600000000008000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan2Score
                    viewModelFan2Score = viewModel.fan2Score;
                }
                updateRegistration(15, viewModelFan2Score);
                if (viewModelFan2Score != null) {
                    viewModelFan2ScoreStatus = viewModelFan2Score.get();
                }
        }
        // Bit 16: fan2Title for avatarIcon2's frame binder.
        if ((dirtyFlags & 0x600000000010000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan2Title
                    viewModelFan2Title = viewModel.fan2Title;
                }
                updateRegistration(16, viewModelFan2Title);
                if (viewModelFan2Title != null) {
                    viewModelFan2TitleFrame = viewModelFan2Title.get();
                }
        }
        // Bit 17: fan2Subtitle for nickname2.
        if ((dirtyFlags & 0x600000000020000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan2Subtitle
                    viewModelFan2Subtitle = viewModel.fan2Subtitle;
                }
                updateRegistration(17, viewModelFan2Subtitle);
                if (viewModelFan2Subtitle != null) {
                    viewModelFan2SubtitleText = viewModelFan2Subtitle.get();
                }
        }
        // Bit 18: a null fan2HasRole leaves vipTip2 visible.
        if ((dirtyFlags & 0x600000000040000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan2HasRole
                    viewModelFan2HasRole = viewModel.fan2HasRole;
                }
                updateRegistration(18, viewModelFan2HasRole);
                if (viewModelFan2HasRole != null) {
                    viewModelFan2HasRoleVisible = viewModelFan2HasRole.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 19: fan2Role for vipTip2's text.
        if ((dirtyFlags & 0x600000000080000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan2Role
                    viewModelFan2Role = viewModel.fan2Role;
                }
                updateRegistration(19, viewModelFan2Role);
                if (viewModelFan2Role != null) {
                    viewModelFan2RoleText = viewModelFan2Role.get();
                }
        }
        // Bit 20: the fan2Icon drawable for vipTip2.
        if ((dirtyFlags & 0x600000000100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan2Icon
                    viewModelFan2Icon = viewModel.fan2Icon;
                }
                updateRegistration(20, viewModelFan2Icon);
                if (viewModelFan2Icon != null) {
                    viewModelFan2IconDrawableLeft = viewModelFan2Icon.get();
                }
        }
        // Bit 21 produces the opposite pair for levelName2 and ivLevelName2, as for row 1.
        if ((dirtyFlags & 0x600000000200000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fanFlag2
                    viewModelFanFlag2 = viewModel.fanFlag2;
                }
                updateRegistration(21, viewModelFanFlag2);
                if (viewModelFanFlag2 != null) {
                    viewModelFanFlag2Gone = viewModelFanFlag2.get() ? android.view.View.GONE : android.view.View.VISIBLE;
                    viewModelFanFlag2Visible = viewModelFanFlag2.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 22: fan2Description for levelName2.
        if ((dirtyFlags & 0x600000000400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan2Description
                    viewModelFan2Description = viewModel.fan2Description;
                }
                updateRegistration(22, viewModelFan2Description);
                if (viewModelFan2Description != null) {
                    viewModelFan2DescriptionText = viewModelFan2Description.get();
                }
        }
        // Bit 23 ends row 2 with fan2Points.
        if ((dirtyFlags & 0x600000000800000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan2Points
                    viewModelFan2Points = viewModel.fan2Points;
                }
                updateRegistration(23, viewModelFan2Points);
                if (viewModelFan2Points != null) {
                    viewModelFan2PointsText = viewModelFan2Points.get();
                }
        }
        // Bit 24 starts row 3; mask 0x600000001000000.
        if ((dirtyFlags & 0x600000001000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan3Visible
                    viewModelFan3Visible = viewModel.fan3Visible;
                }
                updateRegistration(24, viewModelFan3Visible);
                if (viewModelFan3Visible != null) {
                    viewModelFan3VisibleVisible = viewModelFan3Visible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 25: fan3Name for avatarIcon3.
        if ((dirtyFlags & 0x600000002000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan3Name
                    viewModelFan3Name = viewModel.fan3Name;
                }
                updateRegistration(25, viewModelFan3Name);
                if (viewModelFan3Name != null) {
                    viewModelFan3NameUrl = viewModelFan3Name.get();
                }
        }
        // Bit 26: fan3Score, 0 if missing.
        if ((dirtyFlags & 0x600000004000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan3Score
                    viewModelFan3Score = viewModel.fan3Score;
                }
                updateRegistration(26, viewModelFan3Score);
                if (viewModelFan3Score != null) {
                    viewModelFan3ScoreStatus = viewModelFan3Score.get();
                }
        }
        // Bit 27: fan3Title for avatarIcon3's frame binder.
        if ((dirtyFlags & 0x600000008000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan3Title
                    viewModelFan3Title = viewModel.fan3Title;
                }
                updateRegistration(27, viewModelFan3Title);
                if (viewModelFan3Title != null) {
                    viewModelFan3TitleFrame = viewModelFan3Title.get();
                }
        }
        // Bit 28: fan3Subtitle for nickname3.
        if ((dirtyFlags & 0x600000010000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan3Subtitle
                    viewModelFan3Subtitle = viewModel.fan3Subtitle;
                }
                updateRegistration(28, viewModelFan3Subtitle);
                if (viewModelFan3Subtitle != null) {
                    viewModelFan3SubtitleText = viewModelFan3Subtitle.get();
                }
        }
        // Bit 29: fan3HasRole for vipTip3's visibility.
        if ((dirtyFlags & 0x600000020000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan3HasRole
                    viewModelFan3HasRole = viewModel.fan3HasRole;
                }
                updateRegistration(29, viewModelFan3HasRole);
                if (viewModelFan3HasRole != null) {
                    viewModelFan3HasRoleVisible = viewModelFan3HasRole.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 30: fan3Role for vipTip3's text.
        if ((dirtyFlags & 0x600000040000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan3Role
                    viewModelFan3Role = viewModel.fan3Role;
                }
                updateRegistration(30, viewModelFan3Role);
                if (viewModelFan3Role != null) {
                    viewModelFan3RoleText = viewModelFan3Role.get();
                }
        }
        // Bit 31, mask 0x600000080000000: the fan3Icon drawable.
        if ((dirtyFlags & 0x600000080000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan3Icon
                    viewModelFan3Icon = viewModel.fan3Icon;
                }
                updateRegistration(31, viewModelFan3Icon);
                if (viewModelFan3Icon != null) {
                    viewModelFan3IconDrawableLeft = viewModelFan3Icon.get();
                }
        }
        // Bit 32: the fanFlag3 pair, opposite values as in row 1.
        if ((dirtyFlags & 0x600000100000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fanFlag3
                    viewModelFanFlag3 = viewModel.fanFlag3;
                }
                updateRegistration(32, viewModelFanFlag3);
                if (viewModelFanFlag3 != null) {
                    viewModelFanFlag3Gone = viewModelFanFlag3.get() ? android.view.View.GONE : android.view.View.VISIBLE;
                    viewModelFanFlag3Visible = viewModelFanFlag3.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 33: fan3Description for levelName3.
        if ((dirtyFlags & 0x600000200000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan3Description
                    viewModelFan3Description = viewModel.fan3Description;
                }
                updateRegistration(33, viewModelFan3Description);
                if (viewModelFan3Description != null) {
                    viewModelFan3DescriptionText = viewModelFan3Description.get();
                }
        }
        // Bit 34 ends row 3; 0x600000400000000 is bits 58, 57 and 34.
        if ((dirtyFlags & 0x600000400000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan3Points
                    viewModelFan3Points = viewModel.fan3Points;
                }
                updateRegistration(34, viewModelFan3Points);
                if (viewModelFan3Points != null) {
                    viewModelFan3PointsText = viewModelFan3Points.get();
                }
        }
        // Bit 35 starts row 4.
        if ((dirtyFlags & 0x600000800000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan4Visible
                    viewModelFan4Visible = viewModel.fan4Visible;
                }
                updateRegistration(35, viewModelFan4Visible);
                if (viewModelFan4Visible != null) {
                    viewModelFan4VisibleVisible = viewModelFan4Visible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 36: fan4Name for avatarIcon4.
        if ((dirtyFlags & 0x600001000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan4Name
                    viewModelFan4Name = viewModel.fan4Name;
                }
                updateRegistration(36, viewModelFan4Name);
                if (viewModelFan4Name != null) {
                    viewModelFan4NameUrl = viewModelFan4Name.get();
                }
        }
        // Bit 37: fan4Score, 0 if missing.
        if ((dirtyFlags & 0x600002000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan4Score
                    viewModelFan4Score = viewModel.fan4Score;
                }
                updateRegistration(37, viewModelFan4Score);
                if (viewModelFan4Score != null) {
                    viewModelFan4ScoreStatus = viewModelFan4Score.get();
                }
        }
        // Bit 38: fan4Title for the frame binder.
        if ((dirtyFlags & 0x600004000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan4Title
                    viewModelFan4Title = viewModel.fan4Title;
                }
                updateRegistration(38, viewModelFan4Title);
                if (viewModelFan4Title != null) {
                    viewModelFan4TitleFrame = viewModelFan4Title.get();
                }
        }
        // Bit 39: fan4Subtitle for nickname4.
        if ((dirtyFlags & 0x600008000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan4Subtitle
                    viewModelFan4Subtitle = viewModel.fan4Subtitle;
                }
                updateRegistration(39, viewModelFan4Subtitle);
                if (viewModelFan4Subtitle != null) {
                    viewModelFan4SubtitleText = viewModelFan4Subtitle.get();
                }
        }
        // Bit 40: fan4HasRole for vipTip4's visibility.
        if ((dirtyFlags & 0x600010000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan4HasRole
                    viewModelFan4HasRole = viewModel.fan4HasRole;
                }
                updateRegistration(40, viewModelFan4HasRole);
                if (viewModelFan4HasRole != null) {
                    viewModelFan4HasRoleVisible = viewModelFan4HasRole.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 41: fan4Role for vipTip4's text.
        if ((dirtyFlags & 0x600020000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan4Role
                    viewModelFan4Role = viewModel.fan4Role;
                }
                updateRegistration(41, viewModelFan4Role);
                if (viewModelFan4Role != null) {
                    viewModelFan4RoleText = viewModelFan4Role.get();
                }
        }
        // Bit 42: the fan4Icon drawable.
        if ((dirtyFlags & 0x600040000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan4Icon
                    viewModelFan4Icon = viewModel.fan4Icon;
                }
                updateRegistration(42, viewModelFan4Icon);
                if (viewModelFan4Icon != null) {
                    viewModelFan4IconDrawableLeft = viewModelFan4Icon.get();
                }
        }
        // Bit 43: the fanFlag4 pair.
        if ((dirtyFlags & 0x600080000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fanFlag4
                    viewModelFanFlag4 = viewModel.fanFlag4;
                }
                updateRegistration(43, viewModelFanFlag4);
                if (viewModelFanFlag4 != null) {
                    viewModelFanFlag4Gone = viewModelFanFlag4.get() ? android.view.View.GONE : android.view.View.VISIBLE;
                    viewModelFanFlag4Visible = viewModelFanFlag4.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 44: fan4Description for levelName4.
        if ((dirtyFlags & 0x600100000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan4Description
                    viewModelFan4Description = viewModel.fan4Description;
                }
                updateRegistration(44, viewModelFan4Description);
                if (viewModelFan4Description != null) {
                    viewModelFan4DescriptionText = viewModelFan4Description.get();
                }
        }
        // Bit 45 ends row 4.
        if ((dirtyFlags & 0x600200000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan4Points
                    viewModelFan4Points = viewModel.fan4Points;
                }
                updateRegistration(45, viewModelFan4Points);
                if (viewModelFan4Points != null) {
                    viewModelFan4PointsText = viewModelFan4Points.get();
                }
        }
        // Bit 46 starts row 5; mask 0x600400000000000.
        if ((dirtyFlags & 0x600400000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan5Visible
                    viewModelFan5Visible = viewModel.fan5Visible;
                }
                updateRegistration(46, viewModelFan5Visible);
                if (viewModelFan5Visible != null) {
                    viewModelFan5VisibleVisible = viewModelFan5Visible.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 47: fan5Name for avatarIcon5.
        if ((dirtyFlags & 0x600800000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan5Name
                    viewModelFan5Name = viewModel.fan5Name;
                }
                updateRegistration(47, viewModelFan5Name);
                if (viewModelFan5Name != null) {
                    viewModelFan5NameUrl = viewModelFan5Name.get();
                }
        }
        // Bit 48: fan5Score, 0 if missing.
        if ((dirtyFlags & 0x601000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan5Score
                    viewModelFan5Score = viewModel.fan5Score;
                }
                updateRegistration(48, viewModelFan5Score);
                if (viewModelFan5Score != null) {
                    viewModelFan5ScoreStatus = viewModelFan5Score.get();
                }
        }
        // Bit 49: fan5Title for the frame binder.
        if ((dirtyFlags & 0x602000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan5Title
                    viewModelFan5Title = viewModel.fan5Title;
                }
                updateRegistration(49, viewModelFan5Title);
                if (viewModelFan5Title != null) {
                    viewModelFan5TitleFrame = viewModelFan5Title.get();
                }
        }
        // Bit 50: fan5Subtitle for nickname5.
        if ((dirtyFlags & 0x604000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan5Subtitle
                    viewModelFan5Subtitle = viewModel.fan5Subtitle;
                }
                updateRegistration(50, viewModelFan5Subtitle);
                if (viewModelFan5Subtitle != null) {
                    viewModelFan5SubtitleText = viewModelFan5Subtitle.get();
                }
        }
        // Bit 51: fan5HasRole for vipTip5's visibility.
        if ((dirtyFlags & 0x608000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan5HasRole
                    viewModelFan5HasRole = viewModel.fan5HasRole;
                }
                updateRegistration(51, viewModelFan5HasRole);
                if (viewModelFan5HasRole != null) {
                    viewModelFan5HasRoleVisible = viewModelFan5HasRole.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 52: fan5Role for vipTip5's text.
        if ((dirtyFlags & 0x610000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan5Role
                    viewModelFan5Role = viewModel.fan5Role;
                }
                updateRegistration(52, viewModelFan5Role);
                if (viewModelFan5Role != null) {
                    viewModelFan5RoleText = viewModelFan5Role.get();
                }
        }
        // Bit 53: the fan5Icon drawable.
        if ((dirtyFlags & 0x620000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan5Icon
                    viewModelFan5Icon = viewModel.fan5Icon;
                }
                updateRegistration(53, viewModelFan5Icon);
                if (viewModelFan5Icon != null) {
                    viewModelFan5IconDrawableLeft = viewModelFan5Icon.get();
                }
        }
        // Bit 54: the fanFlag5 pair.
        if ((dirtyFlags & 0x640000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fanFlag5
                    viewModelFanFlag5 = viewModel.fanFlag5;
                }
                updateRegistration(54, viewModelFanFlag5);
                if (viewModelFanFlag5 != null) {
                    viewModelFanFlag5Gone = viewModelFanFlag5.get() ? android.view.View.GONE : android.view.View.VISIBLE;
                    viewModelFanFlag5Visible = viewModelFanFlag5.get() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Bit 55: fan5Description for levelName5.
        if ((dirtyFlags & 0x680000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan5Description
                    viewModelFan5Description = viewModel.fan5Description;
                }
                updateRegistration(55, viewModelFan5Description);
                if (viewModelFan5Description != null) {
                    viewModelFan5DescriptionText = viewModelFan5Description.get();
                }
        }
        // 0x700000000000000 is bits 58, 57 and 56, the last observable bit.
        if ((dirtyFlags & 0x700000000000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fan5Points
                    viewModelFan5Points = viewModel.fan5Points;
                }
                updateRegistration(56, viewModelFan5Points);
                if (viewModelFan5Points != null) {
                    viewModelFan5PointsText = viewModelFan5Points.get();
                }
        }
        // Writes start only after every read. Each write is guarded by the mask of the read that
        // produced its value, so a view is set only when its source may have changed.
        if ((dirtyFlags & 0x600000000000001L) != 0) {
            this.emptyFansListLayout.setVisibility(viewModelIsEmptyVisible);
        }
        // Same bit 0 as the line above; lltFansContaierLayout takes the opposite value, so when
        // isEmpty is set only one of the two layouts is shown.
        if ((dirtyFlags & 0x600000000000001L) != 0) {
            this.lltFansContaierLayout.setVisibility(viewModelIsEmptyGone);
        }
        if ((dirtyFlags & 0x600000000000002L) != 0) {
            // fanItem1's visibility is independent of isEmpty; both can be visible at once.
            this.fanItem1.setVisibility(viewModelFan1VisibleVisible);
        }
        if ((dirtyFlags & 0x600000000000004L) != 0) {
            // All five setOnClickListener calls share bit 2. Any change to the listener list
            // resets every row's listener, including rows whose listener stayed the same.
            this.fanItem1.setOnClickListener(viewModelFanClickListenersListclick0);
        }
        if ((dirtyFlags & 0x600000000000008L) != 0) {
            // avatarIcon1 receives three values through three static binders, each on its own bit
            // (3, 4 and 5), so a change to one value does not rerun the other two.
            com.sf.view.ui.VerifyImageView.bindRoundAsCircle(this.avatarIcon1, viewModelFan1NameUrl);
        }
        if ((dirtyFlags & 0x600000000000010L) != 0) {
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.avatarIcon1, viewModelFan1ScoreStatus);
        }
        if ((dirtyFlags & 0x600000000000020L) != 0) {
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.avatarIcon1, viewModelFan1TitleFrame);
        }
        if ((dirtyFlags & 0x600000000000040L) != 0) {
            // nickname1 takes fan1Subtitle, bit 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname1, viewModelFan1SubtitleText);
        }
        if ((dirtyFlags & 0x600000000000080L) != 0) {
            // vipTip1 takes visibility, text and left drawable from three observables on bits 7, 8
            // and 9.
            this.vipTip1.setVisibility(viewModelFan1HasRoleVisible);
        }
        if ((dirtyFlags & 0x600000000000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTip1, viewModelFan1RoleText);
        }
        if ((dirtyFlags & 0x600000000000200L) != 0) {
            // The drawable is set through TextViewBindingAdapter rather than as text; a null
            // drawable is passed on as it stands.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.vipTip1, viewModelFan1IconDrawableLeft);
        }
        if ((dirtyFlags & 0x600000000000400L) != 0) {
            // levelName1's visibility comes from bit 10 and its text from bit 11, so the two
            // update independently.
            this.levelName1.setVisibility(viewModelFanFlag1Gone);
        }
        if ((dirtyFlags & 0x600000000000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelName1, viewModelFan1DescriptionText);
        }
        if ((dirtyFlags & 0x600000000000400L) != 0) {
            // ivLevelName1 gets the opposite visibility under the same bit 10.
            this.ivLevelName1.setVisibility(viewModelFanFlag1Visible);
        }
        if ((dirtyFlags & 0x600000000001000L) != 0) {
            // fansPoint, with no digit, is row 1's points view; rows 2 to 5 use fansPoint2 to
            // fansPoint5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansPoint, viewModelFan1PointsText);
        }
        if ((dirtyFlags & 0x600000000002000L) != 0) {
            // Row 2 repeats row 1's writes with bits 13 to 23.
            this.fanItem2.setVisibility(viewModelFan2VisibleVisible);
        }
        if ((dirtyFlags & 0x600000000000004L) != 0) {
            // The second listener from the list, slot 1.
            this.fanItem2.setOnClickListener(viewModelFanClickListenersListclick1);
        }
        if ((dirtyFlags & 0x600000000004000L) != 0) {
            // avatarIcon2 gets the fan2Name string from bit 14.
            com.sf.view.ui.VerifyImageView.bindRoundAsCircle(this.avatarIcon2, viewModelFan2NameUrl);
        }
        if ((dirtyFlags & 0x600000000008000L) != 0) {
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.avatarIcon2, viewModelFan2ScoreStatus);
        }
        if ((dirtyFlags & 0x600000000010000L) != 0) {
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.avatarIcon2, viewModelFan2TitleFrame);
        }
        if ((dirtyFlags & 0x600000000020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname2, viewModelFan2SubtitleText);
        }
        if ((dirtyFlags & 0x600000000040000L) != 0) {
            this.vipTip2.setVisibility(viewModelFan2HasRoleVisible);
        }
        if ((dirtyFlags & 0x600000000080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTip2, viewModelFan2RoleText);
        }
        if ((dirtyFlags & 0x600000000100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.vipTip2, viewModelFan2IconDrawableLeft);
        }
        if ((dirtyFlags & 0x600000000200000L) != 0) {
            // The pair from bit 21 is written to levelName2 and ivLevelName2 on either side of the
            // bit-22 text write.
            this.levelName2.setVisibility(viewModelFanFlag2Gone);
        }
        if ((dirtyFlags & 0x600000000400000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelName2, viewModelFan2DescriptionText);
        }
        if ((dirtyFlags & 0x600000000200000L) != 0) {
            this.ivLevelName2.setVisibility(viewModelFanFlag2Visible);
        }
        if ((dirtyFlags & 0x600000000800000L) != 0) {
            // Row 2's points from bit 23.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansPoint2, viewModelFan2PointsText);
        }
        if ((dirtyFlags & 0x600000001000000L) != 0) {
            // Row 3 uses bits 24 to 34.
            this.fanItem3.setVisibility(viewModelFan3VisibleVisible);
        }
        if ((dirtyFlags & 0x600000000000004L) != 0) {
            // Slot 2 of the listener list, null if the list has fewer than three entries.
            this.fanItem3.setOnClickListener(viewModelFanClickListenersListclick2);
        }
        if ((dirtyFlags & 0x600000002000000L) != 0) {
            // avatarIcon3 gets fan3Name from bit 25.
            com.sf.view.ui.VerifyImageView.bindRoundAsCircle(this.avatarIcon3, viewModelFan3NameUrl);
        }
        if ((dirtyFlags & 0x600000004000000L) != 0) {
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.avatarIcon3, viewModelFan3ScoreStatus);
        }
        if ((dirtyFlags & 0x600000008000000L) != 0) {
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.avatarIcon3, viewModelFan3TitleFrame);
        }
        if ((dirtyFlags & 0x600000010000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname3, viewModelFan3SubtitleText);
        }
        if ((dirtyFlags & 0x600000020000000L) != 0) {
            this.vipTip3.setVisibility(viewModelFan3HasRoleVisible);
        }
        if ((dirtyFlags & 0x600000040000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTip3, viewModelFan3RoleText);
        }
        if ((dirtyFlags & 0x600000080000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.vipTip3, viewModelFan3IconDrawableLeft);
        }
        if ((dirtyFlags & 0x600000100000000L) != 0) {
            // levelName3 is hidden when fanFlag3 is true.
            this.levelName3.setVisibility(viewModelFanFlag3Gone);
        }
        if ((dirtyFlags & 0x600000200000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelName3, viewModelFan3DescriptionText);
        }
        if ((dirtyFlags & 0x600000100000000L) != 0) {
            // ivLevelName3 is shown when fanFlag3 is true.
            this.ivLevelName3.setVisibility(viewModelFanFlag3Visible);
        }
        if ((dirtyFlags & 0x600000400000000L) != 0) {
            // Row 3's points from bit 34.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansPoint3, viewModelFan3PointsText);
        }
        if ((dirtyFlags & 0x600000800000000L) != 0) {
            // Row 4 uses bits 35 to 45.
            this.fanItem4.setVisibility(viewModelFan4VisibleVisible);
        }
        if ((dirtyFlags & 0x600000000000004L) != 0) {
            // Slot 3, null if the list has fewer than four entries.
            this.fanItem4.setOnClickListener(viewModelFanClickListenersListclick3);
        }
        if ((dirtyFlags & 0x600001000000000L) != 0) {
            // avatarIcon4 gets fan4Name from bit 36.
            com.sf.view.ui.VerifyImageView.bindRoundAsCircle(this.avatarIcon4, viewModelFan4NameUrl);
        }
        if ((dirtyFlags & 0x600002000000000L) != 0) {
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.avatarIcon4, viewModelFan4ScoreStatus);
        }
        if ((dirtyFlags & 0x600004000000000L) != 0) {
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.avatarIcon4, viewModelFan4TitleFrame);
        }
        if ((dirtyFlags & 0x600008000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname4, viewModelFan4SubtitleText);
        }
        if ((dirtyFlags & 0x600010000000000L) != 0) {
            this.vipTip4.setVisibility(viewModelFan4HasRoleVisible);
        }
        if ((dirtyFlags & 0x600020000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTip4, viewModelFan4RoleText);
        }
        if ((dirtyFlags & 0x600040000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.vipTip4, viewModelFan4IconDrawableLeft);
        }
        if ((dirtyFlags & 0x600080000000000L) != 0) {
            // The bit-43 pair for row 4 starts here.
            this.levelName4.setVisibility(viewModelFanFlag4Gone);
        }
        if ((dirtyFlags & 0x600100000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelName4, viewModelFan4DescriptionText);
        }
        if ((dirtyFlags & 0x600080000000000L) != 0) {
            this.ivLevelName4.setVisibility(viewModelFanFlag4Visible);
        }
        if ((dirtyFlags & 0x600200000000000L) != 0) {
            // Row 4's points from bit 45.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansPoint4, viewModelFan4PointsText);
        }
        if ((dirtyFlags & 0x600400000000000L) != 0) {
            // Row 5 uses bits 46 to 56.
            this.fanItem5.setVisibility(viewModelFan5VisibleVisible);
        }
        if ((dirtyFlags & 0x600000000000004L) != 0) {
            // Slot 4, the last one read; any list entries past index 4 are never bound.
            this.fanItem5.setOnClickListener(viewModelFanClickListenersListclick4);
        }
        if ((dirtyFlags & 0x600800000000000L) != 0) {
            // avatarIcon5 gets fan5Name from bit 47.
            com.sf.view.ui.VerifyImageView.bindRoundAsCircle(this.avatarIcon5, viewModelFan5NameUrl);
        }
        if ((dirtyFlags & 0x601000000000000L) != 0) {
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.avatarIcon5, viewModelFan5ScoreStatus);
        }
        if ((dirtyFlags & 0x602000000000000L) != 0) {
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.avatarIcon5, viewModelFan5TitleFrame);
        }
        if ((dirtyFlags & 0x604000000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname5, viewModelFan5SubtitleText);
        }
        if ((dirtyFlags & 0x608000000000000L) != 0) {
            this.vipTip5.setVisibility(viewModelFan5HasRoleVisible);
        }
        if ((dirtyFlags & 0x610000000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTip5, viewModelFan5RoleText);
        }
        if ((dirtyFlags & 0x620000000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.vipTip5, viewModelFan5IconDrawableLeft);
        }
        if ((dirtyFlags & 0x640000000000000L) != 0) {
            // The bit-54 pair for row 5 starts here.
            this.levelName5.setVisibility(viewModelFanFlag5Gone);
        }
        if ((dirtyFlags & 0x680000000000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelName5, viewModelFan5DescriptionText);
        }
        if ((dirtyFlags & 0x640000000000000L) != 0) {
            this.ivLevelName5.setVisibility(viewModelFanFlag5Visible);
        }
        if ((dirtyFlags & 0x700000000000000L) != 0) {
            // The last write in the pass: fansPoint5 from bit 56.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansPoint5, viewModelFan5PointsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.fan1Visible
        flag 2 (0x4L): viewModel.fanClickListeners
        flag 3 (0x8L): viewModel.fan1Name
        flag 4 (0x10L): viewModel.fan1Score
        flag 5 (0x20L): viewModel.fan1Title
        flag 6 (0x40L): viewModel.fan1Subtitle
        flag 7 (0x80L): viewModel.fan1HasRole
        flag 8 (0x100L): viewModel.fan1Role
        flag 9 (0x200L): viewModel.fan1Icon
        flag 10 (0x400L): viewModel.fanFlag1
        flag 11 (0x800L): viewModel.fan1Description
        flag 12 (0x1000L): viewModel.fan1Points
        flag 13 (0x2000L): viewModel.fan2Visible
        flag 14 (0x4000L): viewModel.fan2Name
        flag 15 (0x8000L): viewModel.fan2Score
        flag 16 (0x10000L): viewModel.fan2Title
        flag 17 (0x20000L): viewModel.fan2Subtitle
        flag 18 (0x40000L): viewModel.fan2HasRole
        flag 19 (0x80000L): viewModel.fan2Role
        flag 20 (0x100000L): viewModel.fan2Icon
        flag 21 (0x200000L): viewModel.fanFlag2
        flag 22 (0x400000L): viewModel.fan2Description
        flag 23 (0x800000L): viewModel.fan2Points
        flag 24 (0x1000000L): viewModel.fan3Visible
        flag 25 (0x2000000L): viewModel.fan3Name
        flag 26 (0x4000000L): viewModel.fan3Score
        flag 27 (0x8000000L): viewModel.fan3Title
        flag 28 (0x10000000L): viewModel.fan3Subtitle
        flag 29 (0x20000000L): viewModel.fan3HasRole
        flag 30 (0x40000000L): viewModel.fan3Role
        flag 31 (0x80000000L): viewModel.fan3Icon
        flag 32 (0x100000000L): viewModel.fanFlag3
        flag 33 (0x200000000L): viewModel.fan3Description
        flag 34 (0x400000000L): viewModel.fan3Points
        flag 35 (0x800000000L): viewModel.fan4Visible
        flag 36 (0x1000000000L): viewModel.fan4Name
        flag 37 (0x2000000000L): viewModel.fan4Score
        flag 38 (0x4000000000L): viewModel.fan4Title
        flag 39 (0x8000000000L): viewModel.fan4Subtitle
        flag 40 (0x10000000000L): viewModel.fan4HasRole
        flag 41 (0x20000000000L): viewModel.fan4Role
        flag 42 (0x40000000000L): viewModel.fan4Icon
        flag 43 (0x80000000000L): viewModel.fanFlag4
        flag 44 (0x100000000000L): viewModel.fan4Description
        flag 45 (0x200000000000L): viewModel.fan4Points
        flag 46 (0x400000000000L): viewModel.fan5Visible
        flag 47 (0x800000000000L): viewModel.fan5Name
        flag 48 (0x1000000000000L): viewModel.fan5Score
        flag 49 (0x2000000000000L): viewModel.fan5Title
        flag 50 (0x4000000000000L): viewModel.fan5Subtitle
        flag 51 (0x8000000000000L): viewModel.fan5HasRole
        flag 52 (0x10000000000000L): viewModel.fan5Role
        flag 53 (0x20000000000000L): viewModel.fan5Icon
        flag 54 (0x40000000000000L): viewModel.fanFlag5
        flag 55 (0x80000000000000L): viewModel.fan5Description
        flag 56 (0x100000000000000L): viewModel.fan5Points
        flag 57 (0x200000000000000L): viewModel
        flag 58 (0x400000000000000L): null
    flag mapping end*/
}
