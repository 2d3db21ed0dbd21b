/*
 * Binds a MyNovelIndexViewModel to a screen made of text views, progress bars, buttons and tip
 * rows, plus an included simple-title layout. setViewModel and changes in registered observables
 * set bits in the shared mDirtyFlags word under the object's lock and then request a rebind.
 * executeBindings later copies and clears that word, re-reads only the view-model observables
 * whose bits are set, and writes text, progress, visibility and click listeners into the matching
 * views. Local observable ids 0 to 25 each own the dirty bit 1 << id, and bit 26 marks a full
 * refresh. The included title binding keeps its own pending state and is executed at the end of
 * every pass.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvitra.braberio.R;

/**
 * Holds the cached view references and the dirty-bit bookkeeping. The named views are handed to
 * SfActivityMyNovelIndexBinding through super, while the mboundView fields keep the remaining
 * bound views that only this class writes.
 */
public class SfActivityMyNovelIndexBindingImpl extends SfActivityMyNovelIndexBinding  {

    /**
     * Describes the single included layout: slot 0, the root, contains sf_layout_simple_title, and
     * its binding object is stored in slot 35 of the 53-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 36 to 52 so that mapBindings can also place views it finds by id;
     * slots 1 to 34 are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The three parallel arrays line up by position: include tag name, target slot 35, and
        // layout resource, all for the parent at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"sf_layout_simple_title"},
            new int[] {35},
            new int[] {R.layout.sf_layout_simple_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 36);
        sViewsWithIds.put(R.id.editor_view, 37);
        sViewsWithIds.put(R.id.full_intro_view, 38);
        sViewsWithIds.put(R.id.author_view, 39);
        sViewsWithIds.put(R.id.chat_novel_author_equities, 40);
        sViewsWithIds.put(R.id.fee_share, 41);
        sViewsWithIds.put(R.id.monthly_ticket_reward, 42);
        sViewsWithIds.put(R.id.list_bonus, 43);
        sViewsWithIds.put(R.id.completion_bonus, 44);
        sViewsWithIds.put(R.id.sapce_0, 45);
        sViewsWithIds.put(R.id.indexQuestionView, 46);
        sViewsWithIds.put(R.id.help_title, 47);
        sViewsWithIds.put(R.id.space_1, 48);
        sViewsWithIds.put(R.id.question_view, 49);
        sViewsWithIds.put(R.id.tvQues, 50);
        sViewsWithIds.put(R.id.tvQues1, 51);
        sViewsWithIds.put(R.id.space_2, 52);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundView field is named after its slot in the bindings array, so mboundView11 is
     * bindings[11]. The field's declared type must match the view the layout places at that slot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Builds the 53-slot view array from the inflated root using sIncludes and sViewsWithIds, then
     * hands it to the private constructor. The 53 must cover the highest slot used, 52.
     */
    public SfActivityMyNovelIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 26, the number of local observable ids handled in onFieldChange, together with the
     * named views to the superclass, and then caches the other bound views. Every cast assumes the
     * layout puts exactly that view type at that slot. If the layout changes without matching slot
     * numbers here, the constructor throws ClassCastException.
     */
    private SfActivityMyNovelIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (com.sf.ui.my.novel.widget.MyNovelIndexQuestionView) bindings[46]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.Space) bindings[45]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.Space) bindings[48]
            , (android.widget.Space) bindings[52]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tags that were used to locate each tagged view, once the view is held in a
        // field.
        this.bigProgress.setTag(null);
        this.btnBecomeAuthor.setTag(null);
        this.btnCreateProduct.setTag(null);
        this.introView.setTag(null);
        this.layoutAuthor.setTag(null);
        // Links the included title binding to this one so that it is managed as a child binding.
        this.setContainedBinding(this.layoutTitle);
        // Slot 0 is the root RelativeLayout, and it is also the parent of the included title.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.RelativeLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.platformSendSignRequestTips.setTag(null);
        this.signProgressUpdateTips.setTag(null);
        this.smallProgress.setTag(null);
        this.tvBecomeAuthor.setTag(null);
        this.tvRemind.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flag word with the full-refresh bit and schedules the
        // first pass. With no view model yet, that pass binds null text and zero progress, and
        // picks the visibility for every false or empty case.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing them, leaving only bit 26 (0x4000000). That bit is in
     * every section mask of executeBindings; for example 0x5000001 is 0x4000000 | 0x1000000 | 0x1.
     * One bit therefore forces every value to be read again. The title binding is invalidated
     * separately because its state is not kept in this word.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000l;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or when the included title binding has work
     * of its own. The local check happens under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends variable id 6 to setViewModel. Every other id returns false and changes nothing. A
     * non-null object at id 6 that is not a MyNovelIndexViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.my.novel.MyNovelIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points the local id 24 listener at the new view model, stores it, and sets bit 24, which is
     * in every section mask. The next pass therefore re-reads and re-registers every child
     * observable from the new object and rebinds all twelve click listeners. It then notifies
     * property 6 and schedules a rebind. With null, the next pass binds null text, zero progress
     * and null listeners.
     */
    @Override
    public void setViewModel(@Nullable com.sf.ui.my.novel.MyNovelIndexViewModel ViewModel) {
        updateRegistration(24, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding as well, so both bindings use the same
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the local id the observable was registered under in executeBindings
     * or setViewModel. The cast in each case must match the type registered for that id; for
     * example, id 3 is the ObservableInt taken from pageState. Unknown ids return false, so no
     * rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowProgressUpdate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSmallFullTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSmallFullProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCurMonthFullDayTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurDayUpdateTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAuthor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelUnReadNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWelcomeTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBigFullTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsNoEditor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelBecomeAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelEditorQQ((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowInfoForSign((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelBigFullProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeLayoutTitle((com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding) object, fieldId);
            case 16 :
                return onChangeViewModelShowNewOne((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelNoticeOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelShowNewTwo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelCurMonthBreakDayTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelCurMonthUpdateTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelIsShowCreateTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeViewModelIsShowCreate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelIsShowUnReadNum((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModel((com.sf.ui.my.novel.MyNovelIndexViewModel) object, fieldId);
            case 25 :
                return onChangeViewModelNoticeTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below it, sets bit 1 << localFieldId (here bit 0, 0x1) only when fieldId
     * is 0, and returns true so a rebind is requested. Any other field id returns false. As
     * further examples, id 14 maps to 0x4000 and id 24 maps to 0x1000000.
     */
    private boolean onChangeViewModelEditorName(androidx.databinding.ObservableField<java.lang.String> ViewModelEditorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) is part of mask 0x5202002, so a hasUpdate change also re-reads showEmpty,
     * because the progress tip row depends on both values.
     */
    private boolean onChangeViewModelIsShowProgressUpdate(androidx.databinding.ObservableBoolean ViewModelIsShowProgressUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmallFullTip(androidx.databinding.ObservableField<java.lang.String> ViewModelSmallFullTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) gates both the pageState read and the smallProgress update, through mask
     * 0x5000008.
     */
    private boolean onChangeViewModelSmallFullProgress(androidx.databinding.ObservableInt ViewModelSmallFullProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurMonthFullDayTip(androidx.databinding.ObservableField<java.lang.String> ViewModelCurMonthFullDayTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurDayUpdateTip(androidx.databinding.ObservableField<java.lang.String> ViewModelCurDayUpdateTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives only the visibility of btnBecomeAuthor.
     */
    private boolean onChangeViewModelIsAuthor(androidx.databinding.ObservableBoolean ViewModelIsAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnReadNum(androidx.databinding.ObservableField<java.lang.String> ViewModelUnReadNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelcomeTip(androidx.databinding.ObservableField<java.lang.String> ViewModelWelcomeTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBigFullTip(androidx.databinding.ObservableField<java.lang.String> ViewModelBigFullTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) recomputes three visibilities at once: mboundView9, mboundView10 and
     * mboundView13.
     */
    private boolean onChangeViewModelIsNoEditor(androidx.databinding.ObservableBoolean ViewModelIsNoEditor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBecomeAuthor(androidx.databinding.ObservableField<java.lang.String> ViewModelBecomeAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditorQQ(androidx.databinding.ObservableField<java.lang.String> ViewModelEditorQQ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) belongs to masks 0x5202002 and 0x5202000, so a change in needSignInfoFinish
     * re-reads showEmpty and recomputes platformSendSignRequestTips, while leaving the progress
     * tip alone.
     */
    private boolean onChangeViewModelIsShowInfoForSign(androidx.databinding.ObservableBoolean ViewModelIsShowInfoForSign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBigFullProgress(androidx.databinding.ObservableInt ViewModelBigFullProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) is left out of the top-level mask 0x7ff7fff and out of every apply mask. The
     * title is refreshed instead by the unconditional executeBindingsOn call at the end of each
     * pass.
     */
    private boolean onChangeLayoutTitle(com.calvitra.braberio.databinding.SfLayoutSimpleTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNewOne(androidx.databinding.ObservableBoolean ViewModelShowNewOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeOne(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNewTwo(androidx.databinding.ObservableBoolean ViewModelShowNewTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurMonthBreakDayTip(androidx.databinding.ObservableField<java.lang.String> ViewModelCurMonthBreakDayTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurMonthUpdateTip(androidx.databinding.ObservableField<java.lang.String> ViewModelCurMonthUpdateTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) is shared by layoutAuthor, tvBecomeAuthor and both tip rows, so one
     * showEmpty change can update four views.
     */
    private boolean onChangeViewModelIsShowCreateTips(androidx.databinding.ObservableBoolean ViewModelIsShowCreateTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCreate(androidx.databinding.ObservableBoolean ViewModelIsShowCreate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowUnReadNum(androidx.databinding.ObservableBoolean ViewModelIsShowUnReadNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model sets bit 24, which is in every section mask.
     * Every observable is then re-read and every click listener is rebound, just as setViewModel
     * does.
     */
    private boolean onChangeViewModel(com.sf.ui.my.novel.MyNovelIndexViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) is tested only inside mask 0x7000000, which also covers bits 24 and 26.
     */
    private boolean onChangeViewModelNoticeTwo(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flag word under the lock, so a change that arrives during the pass
     * sets fresh bits and triggers another pass instead of being lost. The rest of the method
     * works on the local copy. The first half reads values into locals and refreshes
     * registrations; the second half writes only to views whose mask meets the copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses a single view model, even if setViewModel runs in
        // the meantime.
        com.sf.ui.my.novel.MyNovelIndexViewModel viewModel = mViewModel;
        // Locals start as null, 0 or false. When the view model or a field is null they keep those
        // values, which gives null text, zero progress and the visibility chosen for a false or
        // zero-length value.
        android.view.View.OnClickListener viewModelTopUpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCopyQQAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOldTwoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelWelComeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelFansAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAllBookAdviceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNovelAuthorAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelBecomeAuthorAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCreateProductAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelIntroAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelNoticeOneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelEditorAndroidViewViewOnClickListener = null;
        java.lang.String viewModelEditorNameGet = null;
        java.lang.String viewModelSmallFullTipGet = null;
        int viewModelSmallFullProgressGet = 0;
        java.lang.String viewModelCurMonthFullDayTipGet = null;
        java.lang.String viewModelCurDayUpdateTipGet = null;
        int viewModelIsAuthorViewGONEViewVISIBLE = 0;
        java.lang.String viewModelUnReadNumGet = null;
        java.lang.String viewModelWelcomeTipGet = null;
        java.lang.String viewModelBigFullTipGet = null;
        int viewModelIsNoEditorViewVISIBLEViewGONE = 0;
        int viewModelIsNoEditorViewGONEViewVISIBLE = 0;
        java.lang.String viewModelBecomeAuthorGet = null;
        java.lang.String viewModelEditorQQGet = null;
        int viewModelBigFullProgressGet = 0;
        int viewModelShowNewOneViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNoticeOneGet = null;
        int viewModelNoticeOneLengthInt0ViewVISIBLEViewGONE = 0;
        int viewModelShowNewTwoViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCurMonthBreakDayTipGet = null;
        java.lang.String viewModelCurMonthUpdateTipGet = null;
        boolean viewModelIsShowCreateTipsNot = false;
        int viewModelIsShowCreateTipsViewGONEViewVISIBLE = 0;
        int viewModelIsShowCreateTipsViewVISIBLEViewGONE = 0;
        int viewModelIsShowCreateViewVISIBLEViewGONE = 0;
        int viewModelIsShowUnReadNumViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNoticeTwoGet = null;
        int viewModelNoticeTwoLengthInt0ViewVISIBLEViewGONE = 0;
        int viewModelIsShowProgressUpdateViewVISIBLEViewGONE = 0;
        int viewModelIsShowInfoForSignViewVISIBLEViewGONE = 0;
        int viewModelIsShowCreateTipsNotViewModelIsShowInfoForSignViewGONE = 0;
        int viewModelIsShowCreateTipsNotViewModelIsShowProgressUpdateViewGONE = 0;

        // 0x7ff7fff covers bits 0 to 26 except bit 15, the title bit, so a change that only
        // touches the included title skips every read in this block.
        if ((dirtyFlags & 0x7ff7fffl) != 0) {

            // Each section tests its own field bit plus bit 24 (view model set or changed) and bit
            // 26 (full refresh). Here 0x5000001 is 0x1000000 | 0x4000000 | 0x1, so a change in
            // authorName alone also enters this section.
            if ((dirtyFlags & 0x5000001l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEditorName = null;
                if (viewModel != null) {
                    // read viewModel.editorName
                    viewModelEditorName = viewModel.authorName;
                }
                // Runs on every read, so listener id 0 follows whatever observable authorName
                // currently holds. A replaced observable is observed from here on, and a null one
                // leaves id 0 without a source and the text null.
                updateRegistration(0, viewModelEditorName);
                if (viewModelEditorName != null) {
                    viewModelEditorNameGet = viewModelEditorName.get();
                }
            }
            // The listeners are plain view-model fields, not observables, so they are copied only
            // when bits 24 or 26 are set. Replacing one of them on the view model shows up only
            // after the next setViewModel, whole-object notification or invalidateAll.
            if ((dirtyFlags & 0x5000000l) != 0) {
                if (viewModel != null) {
                    viewModelTopUpAndroidViewViewOnClickListener = viewModel.onManageClick;
                    viewModelAllBookAdviceAndroidViewViewOnClickListener = viewModel.onSecondFaqClick;
                    viewModelBecomeAuthorAndroidViewViewOnClickListener = viewModel.onSignalClick;
                    viewModelOldTwoAndroidViewViewOnClickListener = viewModel.onInformationClick;
                    viewModelNoticeOneAndroidViewViewOnClickListener = viewModel.onFirstFaqClick;
                    viewModelCreateProductAndroidViewViewOnClickListener = viewModel.onCreateNovelClick;
                    viewModelIntroAndroidViewViewOnClickListener = viewModel.onAuthorHelpClick;
                    viewModelNovelAuthorAndroidViewViewOnClickListener = viewModel.onNovelAuthorClick;
                    viewModelFansAndroidViewViewOnClickListener = viewModel.onHelpClick;
                    viewModelEditorAndroidViewViewOnClickListener = viewModel.onCopyQqClick;
                    viewModelWelComeAndroidViewViewOnClickListener = viewModel.onDataClick;
                    viewModelCopyQQAndroidViewViewOnClickListener = viewModel.onIncomeClick;
                }
            }
            // textSlotF goes to mboundView19 as text, under id 2 and bit 0x4.
            if ((dirtyFlags & 0x5000004l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSmallFullTip = null;
                if (viewModel != null) {
                    // read viewModel.smallFullTip
                    viewModelSmallFullTip = viewModel.textSlotF;
                }
                updateRegistration(2, viewModelSmallFullTip);
                if (viewModelSmallFullTip != null) {
                    viewModelSmallFullTipGet = viewModelSmallFullTip.get();
                }
            }
            // pageState's int value goes directly to smallProgress.setProgress below; it is 0 when
            // there is no view model or no observable.
            if ((dirtyFlags & 0x5000008l) != 0) {
                androidx.databinding.ObservableInt viewModelSmallFullProgress = null;
                if (viewModel != null) {
                    // read viewModel.smallFullProgress
                    viewModelSmallFullProgress = viewModel.pageState;
                }
                updateRegistration(3, viewModelSmallFullProgress);
                if (viewModelSmallFullProgress != null) {
                    viewModelSmallFullProgressGet = viewModelSmallFullProgress.get();
                }
            }
            // textSlotC goes to mboundView15 as text, under id 4 and bit 0x10.
            if ((dirtyFlags & 0x5000010l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCurMonthFullDayTip = null;
                if (viewModel != null) {
                    // read viewModel.curMonthFullDayTip
                    viewModelCurMonthFullDayTip = viewModel.textSlotC;
                }
                updateRegistration(4, viewModelCurMonthFullDayTip);
                if (viewModelCurMonthFullDayTip != null) {
                    viewModelCurMonthFullDayTipGet = viewModelCurMonthFullDayTip.get();
                }
            }
            // textSlotH goes to mboundView22 as text, under id 5 and bit 0x20.
            if ((dirtyFlags & 0x5000020l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCurDayUpdateTip = null;
                if (viewModel != null) {
                    // read viewModel.curDayUpdateTip
                    viewModelCurDayUpdateTip = viewModel.textSlotH;
                }
                updateRegistration(5, viewModelCurDayUpdateTip);
                if (viewModelCurDayUpdateTip != null) {
                    viewModelCurDayUpdateTipGet = viewModelCurDayUpdateTip.get();
                }
            }
            // showList true hides btnBecomeAuthor (GONE), while false, or a missing view model,
            // shows it. The bits 0x1000000000 and 0x800000000 set here exist only in the local
            // copy and record which branch was taken.
            if ((dirtyFlags & 0x5000040l) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsAuthor = null;
                boolean viewModelIsAuthorGet = false;
                if (viewModel != null) {
                    // read viewModel.isAuthor
                    viewModelIsAuthor = viewModel.showList;
                }
                updateRegistration(6, viewModelIsAuthor);
                if (viewModelIsAuthor != null) {
                    viewModelIsAuthorGet = viewModelIsAuthor.get();
                }
                if ((dirtyFlags & 0x5000040l) != 0) {
                    if (viewModelIsAuthorGet) {
                            dirtyFlags |= 0x1000000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000000l;
                    }
                }
                viewModelIsAuthorViewGONEViewVISIBLE = ((viewModelIsAuthorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // unreadCount supplies only the text of tvRemind; whether tvRemind is shown depends on
            // hasUnread, in its own section further down.
            if ((dirtyFlags & 0x5000080l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUnReadNum = null;
                if (viewModel != null) {
                    // read viewModel.unReadNum
                    viewModelUnReadNum = viewModel.unreadCount;
                }
                updateRegistration(7, viewModelUnReadNum);
                if (viewModelUnReadNum != null) {
                    viewModelUnReadNumGet = viewModelUnReadNum.get();
                }
            }
            // greeting goes to mboundView8 as text, under id 8 and bit 0x100.
            if ((dirtyFlags & 0x5000100l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelWelcomeTip = null;
                if (viewModel != null) {
                    // read viewModel.welcomeTip
                    viewModelWelcomeTip = viewModel.greeting;
                }
                updateRegistration(8, viewModelWelcomeTip);
                if (viewModelWelcomeTip != null) {
                    viewModelWelcomeTipGet = viewModelWelcomeTip.get();
                }
            }
            // textSlotG goes to mboundView21 as text, under id 9 and bit 0x200.
            if ((dirtyFlags & 0x5000200l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBigFullTip = null;
                if (viewModel != null) {
                    // read viewModel.bigFullTip
                    viewModelBigFullTip = viewModel.textSlotG;
                }
                updateRegistration(9, viewModelBigFullTip);
                if (viewModelBigFullTip != null) {
                    viewModelBigFullTipGet = viewModelBigFullTip.get();
                }
            }
            // showAuthorTip produces two opposite visibilities. With true, mboundView9 is VISIBLE
            // and mboundView10 and mboundView13 are GONE; with false it is the reverse. Exactly
            // one side shows after each pass of this section.
            if ((dirtyFlags & 0x5000400l) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsNoEditor = null;
                boolean viewModelIsNoEditorGet = false;
                if (viewModel != null) {
                    // read viewModel.isNoEditor
                    viewModelIsNoEditor = viewModel.showAuthorTip;
                }
                updateRegistration(10, viewModelIsNoEditor);
                if (viewModelIsNoEditor != null) {
                    viewModelIsNoEditorGet = viewModelIsNoEditor.get();
                }
                if ((dirtyFlags & 0x5000400l) != 0) {
                    if (viewModelIsNoEditorGet) {
                            dirtyFlags |= 0x1000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000000000l;
                    }
                }
                viewModelIsNoEditorViewVISIBLEViewGONE = ((viewModelIsNoEditorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean viewModelIsNoEditorNot = !viewModelIsNoEditorGet;
                if ((dirtyFlags & 0x5000400l) != 0) {
                    if (viewModelIsNoEditorNot) {
                            dirtyFlags |= 0x4000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000l;
                    }
                }
                viewModelIsNoEditorViewGONEViewVISIBLE = ((viewModelIsNoEditorNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // emptyText becomes the text of tvBecomeAuthor, whose visibility is controlled by
            // showEmpty.
            if ((dirtyFlags & 0x5000800l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBecomeAuthor = null;
                if (viewModel != null) {
                    // read viewModel.becomeAuthor
                    viewModelBecomeAuthor = viewModel.emptyText;
                }
                updateRegistration(11, viewModelBecomeAuthor);
                if (viewModelBecomeAuthor != null) {
                    viewModelBecomeAuthorGet = viewModelBecomeAuthor.get();
                }
            }
            // authorQq goes to mboundView12 as text, under id 12 and bit 0x1000. Note that the
            // mboundView13 row next to it receives onCopyQqClick.
            if ((dirtyFlags & 0x5001000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEditorQQ = null;
                if (viewModel != null) {
                    // read viewModel.editorQQ
                    viewModelEditorQQ = viewModel.authorQq;
                }
                updateRegistration(12, viewModelEditorQQ);
                if (viewModelEditorQQ != null) {
                    viewModelEditorQQGet = viewModelEditorQQ.get();
                }
            }
            // Mask 0x5004000 is bit 14 plus the shared bits. novelCount's int value is applied to
            // bigProgress, and it is 0 when there is no source.
            if ((dirtyFlags & 0x5004000l) != 0) {
                androidx.databinding.ObservableInt viewModelBigFullProgress = null;
                if (viewModel != null) {
                    // read viewModel.bigFullProgress
                    viewModelBigFullProgress = viewModel.novelCount;
                }
                updateRegistration(14, viewModelBigFullProgress);
                if (viewModelBigFullProgress != null) {
                    viewModelBigFullProgressGet = viewModelBigFullProgress.get();
                }
            }
            // firstFaqNew true makes mboundView3 VISIBLE; false or null makes it GONE.
            if ((dirtyFlags & 0x5010000l) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowNewOne = null;
                boolean viewModelShowNewOneGet = false;
                if (viewModel != null) {
                    // read viewModel.showNewOne
                    viewModelShowNewOne = viewModel.firstFaqNew;
                }
                updateRegistration(16, viewModelShowNewOne);
                if (viewModelShowNewOne != null) {
                    viewModelShowNewOneGet = viewModelShowNewOne.get();
                }
                if ((dirtyFlags & 0x5010000l) != 0) {
                    if (viewModelShowNewOneGet) {
                            dirtyFlags |= 0x100000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000l;
                    }
                }
                viewModelShowNewOneViewVISIBLEViewGONE = ((viewModelShowNewOneGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mboundView1 is shown or hidden by the title's length, not by a flag. A null or
            // zero-length title gives 0, and 0 > 0 is false, so the row is GONE; a title of length
            // 3 makes it VISIBLE. The same string is also set as the text of mboundView2.
            if ((dirtyFlags & 0x5020000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNoticeOne = null;
                if (viewModel != null) {
                    // read viewModel.noticeOne
                    viewModelNoticeOne = viewModel.firstFaqTitle;
                }
                updateRegistration(17, viewModelNoticeOne);
                if (viewModelNoticeOne != null) {
                    viewModelNoticeOneGet = viewModelNoticeOne.get();
                }
                // read (viewModel.noticeOne.length()) > (0)
                boolean viewModelNoticeOneLengthInt0 = (viewModelNoticeOneGet != null ? viewModelNoticeOneGet.length() : 0) > 0;
                if ((dirtyFlags & 0x5020000l) != 0) {
                    if (viewModelNoticeOneLengthInt0) {
                            dirtyFlags |= 0x400000000000l;
                    }
                    else {
                            dirtyFlags |= 0x200000000000l;
                    }
                }
                viewModelNoticeOneLengthInt0ViewVISIBLEViewGONE = ((viewModelNoticeOneLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // secondFaqNew true makes mboundView6 VISIBLE; false or null makes it GONE.
            if ((dirtyFlags & 0x5040000l) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowNewTwo = null;
                boolean viewModelShowNewTwoGet = false;
                if (viewModel != null) {
                    // read viewModel.showNewTwo
                    viewModelShowNewTwo = viewModel.secondFaqNew;
                }
                updateRegistration(18, viewModelShowNewTwo);
                if (viewModelShowNewTwo != null) {
                    viewModelShowNewTwoGet = viewModelShowNewTwo.get();
                }
                if ((dirtyFlags & 0x5040000l) != 0) {
                    if (viewModelShowNewTwoGet) {
                            dirtyFlags |= 0x40000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000l;
                    }
                }
                viewModelShowNewTwoViewVISIBLEViewGONE = ((viewModelShowNewTwoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // textSlotD goes to mboundView16 as text, under id 19 and bit 0x80000.
            if ((dirtyFlags & 0x5080000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCurMonthBreakDayTip = null;
                if (viewModel != null) {
                    // read viewModel.curMonthBreakDayTip
                    viewModelCurMonthBreakDayTip = viewModel.textSlotD;
                }
                updateRegistration(19, viewModelCurMonthBreakDayTip);
                if (viewModelCurMonthBreakDayTip != null) {
                    viewModelCurMonthBreakDayTipGet = viewModelCurMonthBreakDayTip.get();
                }
            }
            // textSlotE goes to mboundView17 as text, under id 20 and bit 0x100000.
            if ((dirtyFlags & 0x5100000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCurMonthUpdateTip = null;
                if (viewModel != null) {
                    // read viewModel.curMonthUpdateTip
                    viewModelCurMonthUpdateTip = viewModel.textSlotE;
                }
                updateRegistration(20, viewModelCurMonthUpdateTip);
                if (viewModelCurMonthUpdateTip != null) {
                    viewModelCurMonthUpdateTipGet = viewModelCurMonthUpdateTip.get();
                }
            }
            // Entered on bit 21 for showEmpty itself and also on bits 1 and 13, because both tip
            // rows combine showEmpty with a second flag. As a result, showEmpty is read and
            // re-registered whenever hasUpdate or needSignInfoFinish changes.
            if ((dirtyFlags & 0x5202002l) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowCreateTips = null;
                boolean viewModelIsShowCreateTipsGet = false;
                if (viewModel != null) {
                    // read viewModel.isShowCreateTips
                    viewModelIsShowCreateTips = viewModel.showEmpty;
                }
                updateRegistration(21, viewModelIsShowCreateTips);
                if (viewModelIsShowCreateTips != null) {
                    viewModelIsShowCreateTipsGet = viewModelIsShowCreateTips.get();
                }
                // The layoutAuthor and tvBecomeAuthor values are computed only for mask 0x5200000,
                // which matches the apply test below. A pass started only by bit 1 or bit 13
                // leaves those two views untouched.
                if ((dirtyFlags & 0x5200000l) != 0) {
                    if (viewModelIsShowCreateTipsGet) {
                            dirtyFlags |= 0x10000000l;
                            dirtyFlags |= 0x100000000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000000l;
                            dirtyFlags |= 0x80000000000l;
                    }
                }
                if ((dirtyFlags & 0x5200000l) != 0) {
                    viewModelIsShowCreateTipsViewGONEViewVISIBLE = ((viewModelIsShowCreateTipsGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    viewModelIsShowCreateTipsViewVISIBLEViewGONE = ((viewModelIsShowCreateTipsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read !viewModel.isShowCreateTips.get()
                viewModelIsShowCreateTipsNot = !viewModelIsShowCreateTipsGet;
                // Sets 0x400000000 when showEmpty is false and the sign tip needs recomputing;
                // only that bit opens the needSignInfoFinish section below. Example: showEmpty
                // false with bit 13 set gives 0x400000000, so needSignInfoFinish is read and
                // registered under id 13.
                if ((dirtyFlags & 0x5202000l) != 0) {
                    if (viewModelIsShowCreateTipsNot) {
                            dirtyFlags |= 0x400000000l;
                    }
                    else {
                            dirtyFlags |= 0x200000000l;
                    }
                }
                // This works the same way for the progress tip: 0x4000000000 opens the hasUpdate
                // section below. When showEmpty is true, neither bit is set, hasUpdate is not
                // read, and its id 1 registration is not refreshed in this pass.
                if ((dirtyFlags & 0x5200002l) != 0) {
                    if (viewModelIsShowCreateTipsNot) {
                            dirtyFlags |= 0x4000000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000000l;
                    }
                }
            }
            // showCreate true makes btnCreateProduct VISIBLE; false or null makes it GONE.
            if ((dirtyFlags & 0x5400000l) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowCreate = null;
                boolean viewModelIsShowCreateGet = false;
                if (viewModel != null) {
                    // read viewModel.isShowCreate
                    viewModelIsShowCreate = viewModel.showCreate;
                }
                updateRegistration(22, viewModelIsShowCreate);
                if (viewModelIsShowCreate != null) {
                    viewModelIsShowCreateGet = viewModelIsShowCreate.get();
                }
                if ((dirtyFlags & 0x5400000l) != 0) {
                    if (viewModelIsShowCreateGet) {
                            dirtyFlags |= 0x10000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000l;
                    }
                }
                viewModelIsShowCreateViewVISIBLEViewGONE = ((viewModelIsShowCreateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // hasUnread true makes tvRemind VISIBLE; false or null makes it GONE.
            if ((dirtyFlags & 0x5800000l) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsShowUnReadNum = null;
                boolean viewModelIsShowUnReadNumGet = false;
                if (viewModel != null) {
                    // read viewModel.isShowUnReadNum
                    viewModelIsShowUnReadNum = viewModel.hasUnread;
                }
                updateRegistration(23, viewModelIsShowUnReadNum);
                if (viewModelIsShowUnReadNum != null) {
                    viewModelIsShowUnReadNumGet = viewModelIsShowUnReadNum.get();
                }
                if ((dirtyFlags & 0x5800000l) != 0) {
                    if (viewModelIsShowUnReadNumGet) {
                            dirtyFlags |= 0x40000000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000000l;
                    }
                }
                viewModelIsShowUnReadNumViewVISIBLEViewGONE = ((viewModelIsShowUnReadNumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x7000000 is bits 24, 25 and 26. secondFaqTitle's length controls mboundView4
            // the same way firstFaqTitle controls mboundView1, and the string becomes the text of
            // mboundView5.
            if ((dirtyFlags & 0x7000000l) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNoticeTwo = null;
                if (viewModel != null) {
                    // read viewModel.noticeTwo
                    viewModelNoticeTwo = viewModel.secondFaqTitle;
                }
                updateRegistration(25, viewModelNoticeTwo);
                if (viewModelNoticeTwo != null) {
                    viewModelNoticeTwoGet = viewModelNoticeTwo.get();
                }
                // read (viewModel.noticeTwo.length()) > (0)
                boolean viewModelNoticeTwoLengthInt0 = (viewModelNoticeTwoGet != null ? viewModelNoticeTwoGet.length() : 0) > 0;
                if ((dirtyFlags & 0x7000000l) != 0) {
                    if (viewModelNoticeTwoLengthInt0) {
                            dirtyFlags |= 0x40000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000l;
                    }
                }
                viewModelNoticeTwoLengthInt0ViewVISIBLEViewGONE = ((viewModelNoticeTwoLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // isShowProgressUpdate is only read while the create tips are hidden
        if ((dirtyFlags & 0x4000000000l) != 0) {
            // Sits outside the 0x7ff7fff block because its gate is a bit derived earlier in this
            // pass, not a stored flag. It attaches id 1 to hasUpdate each time it runs.
            androidx.databinding.ObservableBoolean viewModelIsShowProgressUpdate = null;
            boolean viewModelIsShowProgressUpdateGet = false;
            if (viewModel != null) {
                // read viewModel.isShowProgressUpdate
                viewModelIsShowProgressUpdate = viewModel.hasUpdate;
            }
            updateRegistration(1, viewModelIsShowProgressUpdate);
            if (viewModelIsShowProgressUpdate != null) {
                viewModelIsShowProgressUpdateGet = viewModelIsShowProgressUpdate.get();
            }
            if ((dirtyFlags & 0x4000000000l) != 0) {
                if (viewModelIsShowProgressUpdateGet) {
                        dirtyFlags |= 0x10000000000l;
                }
                else {
                        dirtyFlags |= 0x8000000000l;
                }
            }
            // VISIBLE only when hasUpdate exists and holds true; a null view model or a null field
            // gives GONE.
            viewModelIsShowProgressUpdateViewVISIBLEViewGONE = ((viewModelIsShowProgressUpdateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isShowInfoForSign is only read while the create tips are hidden
        if ((dirtyFlags & 0x400000000l) != 0) {
            // Read only when 0x400000000 was derived above, and it attaches id 13 to
            // needSignInfoFinish each time it runs. A null source gives GONE.
            androidx.databinding.ObservableBoolean viewModelIsShowInfoForSign = null;
            boolean viewModelIsShowInfoForSignGet = false;
            if (viewModel != null) {
                // read viewModel.isShowInfoForSign
                viewModelIsShowInfoForSign = viewModel.needSignInfoFinish;
            }
            updateRegistration(13, viewModelIsShowInfoForSign);
            if (viewModelIsShowInfoForSign != null) {
                viewModelIsShowInfoForSignGet = viewModelIsShowInfoForSign.get();
            }
            if ((dirtyFlags & 0x400000000l) != 0) {
                if (viewModelIsShowInfoForSignGet) {
                        dirtyFlags |= 0x100000000l;
                }
                else {
                        dirtyFlags |= 0x80000000l;
                }
            }
            viewModelIsShowInfoForSignViewVISIBLEViewGONE = ((viewModelIsShowInfoForSignGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With showEmpty true, the sign tip is GONE whatever needSignInfoFinish holds. With
        // showEmpty false, it takes that flag's VISIBLE or GONE. Example: showEmpty false and
        // needSignInfoFinish true gives VISIBLE.
        if ((dirtyFlags & 0x5202000l) != 0) {
            // read !viewModel.isShowCreateTips.get() ? (viewModel.isShowInfoForSign.get() ? View.VISIBLE : View.GONE) : View.GONE
            viewModelIsShowCreateTipsNotViewModelIsShowInfoForSignViewGONE = ((viewModelIsShowCreateTipsNot) ? (viewModelIsShowInfoForSignViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // Example: showEmpty true gives GONE even when hasUpdate is true. The hasUpdate local then
        // keeps its starting 0, but that branch is not chosen.
        if ((dirtyFlags & 0x5200002l) != 0) {
            // read !viewModel.isShowCreateTips.get() ? (viewModel.isShowProgressUpdate.get() ? View.VISIBLE : View.GONE) : View.GONE
            viewModelIsShowCreateTipsNotViewModelIsShowProgressUpdateViewGONE = ((viewModelIsShowCreateTipsNot) ? (viewModelIsShowProgressUpdateViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // From here on, each view is written only when its mask meets the local copy, so untouched
        // views keep their current state. The masks repeat the ones used for the reads above.
        if ((dirtyFlags & 0x5004000l) != 0) {
            this.bigProgress.setProgress(viewModelBigFullProgressGet);
        }
        // The local names differ from the view-model fields they hold. For example, mboundView13
        // gets onCopyQqClick, mboundView26 gets onIncomeClick, mboundView1 gets onFirstFaqClick
        // and btnBecomeAuthor gets onSignalClick. With no view model, all twelve are set to null.
        if ((dirtyFlags & 0x5000000l) != 0) {
            this.btnBecomeAuthor.setOnClickListener(viewModelBecomeAuthorAndroidViewViewOnClickListener);
            this.btnCreateProduct.setOnClickListener(viewModelCreateProductAndroidViewViewOnClickListener);
            this.introView.setOnClickListener(viewModelIntroAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelNoticeOneAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelEditorAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(viewModelTopUpAndroidViewViewOnClickListener);
            this.mboundView26.setOnClickListener(viewModelCopyQQAndroidViewViewOnClickListener);
            this.mboundView27.setOnClickListener(viewModelOldTwoAndroidViewViewOnClickListener);
            this.mboundView28.setOnClickListener(viewModelWelComeAndroidViewViewOnClickListener);
            this.mboundView31.setOnClickListener(viewModelFansAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelAllBookAdviceAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelNovelAuthorAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5000040l) != 0) {
            this.btnBecomeAuthor.setVisibility(viewModelIsAuthorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5400000l) != 0) {
            this.btnCreateProduct.setVisibility(viewModelIsShowCreateViewVISIBLEViewGONE);
        }
        // layoutAuthor and tvBecomeAuthor always receive opposite visibilities from showEmpty, so
        // one of them shows.
        if ((dirtyFlags & 0x5200000l) != 0) {
            this.layoutAuthor.setVisibility(viewModelIsShowCreateTipsViewGONEViewVISIBLE);
            this.tvBecomeAuthor.setVisibility(viewModelIsShowCreateTipsViewVISIBLEViewGONE);
        }
        // The first FAQ row's visibility and its title text change together, because both come
        // from the same string.
        if ((dirtyFlags & 0x5020000l) != 0) {
            this.mboundView1.setVisibility(viewModelNoticeOneLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNoticeOneGet);
        }
        // mboundView10 and mboundView13 share one value, and mboundView9 receives the opposite
        // one.
        if ((dirtyFlags & 0x5000400l) != 0) {
            this.mboundView10.setVisibility(viewModelIsNoEditorViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelIsNoEditorViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelIsNoEditorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5000001l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEditorNameGet);
        }
        if ((dirtyFlags & 0x5001000l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEditorQQGet);
        }
        if ((dirtyFlags & 0x5000010l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelCurMonthFullDayTipGet);
        }
        if ((dirtyFlags & 0x5080000l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelCurMonthBreakDayTipGet);
        }
        if ((dirtyFlags & 0x5100000l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelCurMonthUpdateTipGet);
        }
        if ((dirtyFlags & 0x5000004l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelSmallFullTipGet);
        }
        if ((dirtyFlags & 0x5000200l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelBigFullTipGet);
        }
        if ((dirtyFlags & 0x5000020l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelCurDayUpdateTipGet);
        }
        if ((dirtyFlags & 0x5010000l) != 0) {
            this.mboundView3.setVisibility(viewModelShowNewOneViewVISIBLEViewGONE);
        }
        // The second FAQ row's visibility and its text in mboundView5 come from the same
        // secondFaqTitle string.
        if ((dirtyFlags & 0x7000000l) != 0) {
            this.mboundView4.setVisibility(viewModelNoticeTwoLengthInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNoticeTwoGet);
        }
        if ((dirtyFlags & 0x5040000l) != 0) {
            this.mboundView6.setVisibility(viewModelShowNewTwoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5000100l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelWelcomeTipGet);
        }
        // Applied whenever showEmpty, needSignInfoFinish, the view model or a full refresh
        // changes.
        if ((dirtyFlags & 0x5202000l) != 0) {
            this.platformSendSignRequestTips.setVisibility(viewModelIsShowCreateTipsNotViewModelIsShowInfoForSignViewGONE);
        }
        // Applied whenever showEmpty, hasUpdate, the view model or a full refresh changes.
        if ((dirtyFlags & 0x5200002l) != 0) {
            this.signProgressUpdateTips.setVisibility(viewModelIsShowCreateTipsNotViewModelIsShowProgressUpdateViewGONE);
        }
        if ((dirtyFlags & 0x5000008l) != 0) {
            this.smallProgress.setProgress(viewModelSmallFullProgressGet);
        }
        if ((dirtyFlags & 0x5000800l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBecomeAuthor, viewModelBecomeAuthorGet);
        }
        // The text and the visibility of tvRemind sit in separate sections, so the count can
        // change while the badge stays hidden.
        if ((dirtyFlags & 0x5000080l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemind, viewModelUnReadNumGet);
        }
        if ((dirtyFlags & 0x5800000l) != 0) {
            this.tvRemind.setVisibility(viewModelIsShowUnReadNumViewVISIBLEViewGONE);
        }
        // Runs the included title's pending bindings on every pass, whether or not bit 15 was set.
        executeBindingsOn(layoutTitle);
    }

}
