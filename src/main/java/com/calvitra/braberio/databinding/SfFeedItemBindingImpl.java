/*
 * Binds one feed entry view model to a row layout and keeps the views in step with the model's
 * observable fields. The constructor maps the inflated views and three included child bindings
 * into fields, then calls invalidateAll so the first pass binds everything. setModel,
 * invalidateAll and the change callbacks routed through onFieldChange only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, reads only the model
 * values whose bits are set, and writes only the views that depend on them. The child bindings get
 * the same model and are rebound at the end of every pass.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bit layout used throughout: bit n (1 << n) for n from 0 to 23 belongs to the object
 * registered under local id n, bit 24 (0x1000000) means the model itself was replaced or notified,
 * and bit 25 (0x2000000) means invalidateAll was called. For example, local id 10 (the publishTime
 * field) owns bit 0x400.
 */
public class SfFeedItemBindingImpl extends SfFeedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 23 slots, the same count passed to mapBindings in the public constructor,
        // so every slot index used in this class (0 to 22) fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Slot 8 holds the RelativeLayout that is passed first to the superclass constructor; the
        // three arrays are parallel, so name i, binding slot i and layout id i belong together.
        // Reordering one array without the others would put a child binding into the wrong slot
        // and fail the casts in the private constructor.
        sIncludes.setIncludes(8, 
            new String[] {"sf_feed_lcmt_item", "sf_feed_cmt_item", "sf_feed_post_item"},
            new int[] {18, 19, 20},
            new int[] {com.calvitra.braberio.R.layout.sf_feed_lcmt_item, com.calvitra.braberio.R.layout.sf_feed_cmt_item,
                com.calvitra.braberio.R.layout.sf_feed_post_item});
        // Views that carry an id but no binding expression get fixed slots 21 and 22, so they are
        // still reachable as fields; the private constructor casts slot 21 to RelativeLayout and
        // slot 22 to IconTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvitra.braberio.R.id.rlt_username_time, 21);
        sViewsWithIds.put(com.calvitra.braberio.R.id.focus_icon, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array, and these
     * fields are the only way this class reaches those views.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root's view tree and fills a 23-slot array, using sIncludes for the
     * three included layouts and sViewsWithIds for the two id-only views; that array feeds the
     * private constructor.
     */
    public SfFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SfFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of local observable ids, 0 to 24, that onFieldChange switches over;
        // each id's bit in mDirtyFlags lines up with it.
        super(bindingComponent, root, 25
            , (android.widget.RelativeLayout) bindings[8]
            , (SfFeedCmtItemBinding) bindings[19]
            , (SfFeedLcmtItemBinding) bindings[18]
            , (SfFeedPostItemBinding) bindings[20]
            , (com.calvitra.ui.IconTextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.sf.view.ui.VerifyImageView) bindings[2]
            , (com.sf.ui.SFBadgeLayout) bindings[3]
            );
        // Clearing the tag each bound view carried, which mapBindings used to locate the view,
        // leaves the tag free once the view is held in a field.
        this.adjunct.setTag(null);
        // Each included binding is registered as contained in this one before the views are
        // stored, so all three are linked to this parent.
        setContainedBinding(this.feedCmtItem);
        setContainedBinding(this.feedLcmtItem);
        setContainedBinding(this.feedPostItem);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.postTime.setTag(null);
        this.postType.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view afterwards.
        setRootTag(root);
        // No model has been set yet, so this first pass binds the null-model defaults described in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing bit 25 replaces any pending bits, which is enough: every
        // guard in executeBindings includes bit 25, so this single bit forces every view to be
        // recomputed.
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // The included bindings are invalidated as well, so the executeBindingsOn calls at the end
        // of the next pass redo them fully too.
        feedLcmtItem.invalidateAll();
        feedCmtItem.invalidateAll();
        feedPostItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags needs the lock; the children guard their own
        // state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting in any included binding counts as pending here, even when this
        // binding's own flags are zero.
        if (feedLcmtItem.hasPendingBindings()) {
            return true;
        }
        if (feedCmtItem.hasPendingBindings()) {
            return true;
        }
        if (feedPostItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted and routed to setModel; any other id leaves state
        // untouched and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((com.sf.ui.my.dynamics.DynamicsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.sf.ui.my.dynamics.DynamicsItemViewModel Model) {
        // Registers under local id 24, so that a change notification from the model object reaches
        // onChangeModel through onFieldChange.
        updateRegistration(24, Model);
        this.model = Model;
        synchronized(this) {
            // Bit 24 is part of every guard in executeBindings, so replacing the model recomputes
            // every view and re-registers every observed field of the new model.
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies listeners of this binding that variable 6 has changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all three included bindings so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        feedLcmtItem.setLifecycleOwner(lifecycleOwner);
        feedCmtItem.setLifecycleOwner(lifecycleOwner);
        feedPostItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observed object was registered under. Ids 8, 9 and 17 are the
        // included bindings; the rest are fields of the model, and 24 is the model. An id outside
        // 0 to 24 returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBadge2SrcBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBadge1SrcBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelBadge3SrcBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelFeedPost((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelFavNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelIsFirstItem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelIsShowRepostBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelIsShowBotBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFeedPostItem((SfFeedPostItemBinding) object, fieldId);
            case 9 :
                return onChangeFeedLcmtItem((SfFeedLcmtItemBinding) object, fieldId);
            case 10 :
                return onChangeModelPostTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelIsShowReplyBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeModelItemType((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeModelPostType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeModelPosterName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeModelRepostNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeFeedCmtItem((SfFeedCmtItemBinding) object, fieldId);
            case 18 :
                return onChangeModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeModelFeedLcmt((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeModelReplyNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModelHasFollowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeModelHasFaved((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeModelFeedCmt((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeModel((com.sf.ui.my.dynamics.DynamicsItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below works the same way: only fieldId 0, the id an observable reports when
     * its whole value changes, sets the handler's bit (1 << localFieldId), and returning true
     * tells the caller to schedule a rebind. Any other fieldId returns false and changes nothing.
     */
    private boolean onChangeModelBadge2SrcBg(androidx.databinding.ObservableField<java.lang.String> ModelBadge2SrcBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBadge1SrcBg(androidx.databinding.ObservableField<java.lang.String> ModelBadge1SrcBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBadge3SrcBg(androidx.databinding.ObservableField<java.lang.String> ModelBadge3SrcBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to the model's typeFinished value, which is compared with typeDefault to
     * decide whether the post child layout is shown.
     */
    private boolean onChangeModelFeedPost(androidx.databinding.ObservableInt ModelFeedPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFavNum(androidx.databinding.ObservableField<java.lang.String> ModelFavNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFirstItem(androidx.databinding.ObservableBoolean ModelIsFirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowRepostBtn(androidx.databinding.ObservableBoolean ModelIsShowRepostBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowBotBtn(androidx.databinding.ObservableBoolean ModelIsShowBotBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x100, 0x200 and 0x20000 for the included bindings are left out of the main mask in
     * executeBindings, so a change in a child alone recomputes no views here and is handled by the
     * executeBindingsOn calls at the end.
     */
    private boolean onChangeFeedPostItem(SfFeedPostItemBinding FeedPostItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedLcmtItem(SfFeedLcmtItemBinding FeedLcmtItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPostTime(androidx.databinding.ObservableField<java.lang.String> ModelPostTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowReplyBtn(androidx.databinding.ObservableBoolean ModelIsShowReplyBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 belongs to typeDefault, the value all three child-visibility comparisons use, so
     * it appears in the guards of all three.
     */
    private boolean onChangeModelItemType(androidx.databinding.ObservableInt ModelItemType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPostType(androidx.databinding.ObservableField<java.lang.String> ModelPostType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPosterName(androidx.databinding.ObservableField<java.lang.String> ModelPosterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRepostNum(androidx.databinding.ObservableField<java.lang.String> ModelRepostNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedCmtItem(SfFeedCmtItemBinding FeedCmtItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVerifyType(androidx.databinding.ObservableInt ModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFeedLcmt(androidx.databinding.ObservableInt ModelFeedLcmt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelReplyNum(androidx.databinding.ObservableField<java.lang.String> ModelReplyNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasFollowed(androidx.databinding.ObservableBoolean ModelHasFollowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHasFaved(androidx.databinding.ObservableBoolean ModelHasFaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFeedCmt(androidx.databinding.ObservableInt ModelFeedCmt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification from the model object itself sets the same bit as setModel, so it rebinds
     * every view; notifications carrying any other field id are ignored.
     */
    private boolean onChangeModel(com.sf.ui.my.dynamics.DynamicsItemViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that every value in this pass comes from the same
        // model, even if setModel runs meanwhile.
        com.sf.ui.my.dynamics.DynamicsItemViewModel model = this.model;
        int firstItemVisibility;
        boolean badge2Visible;
        String badge1Src;
        String badge3Src;
        String favNumText;
        boolean badge3Visible;
        View.OnClickListener replyBtnClickListener;
        boolean badge1Visible;
        int cmtItemVisibility;
        View.OnClickListener replyCountClickListener;
        View.OnClickListener followClickListener;
        View.OnClickListener favClickListener;
        View.OnClickListener avatarClickListener;
        View.OnClickListener itemClickListener;
        String postTimeText;
        String avatarFrame;
        String badge2Src;
        int replyBtnVisibility;
        int postItemVisibility;
        String postTypeText;
        String posterName;
        String repostNumText;
        int verifyType;
        int postTypeVisibility;
        int lcmtItemVisibility;
        String replyNumText;
        int followVisibility;
        Drawable favIcon;
        int favTextColor;
        int repostBtnVisibility;
        View.OnClickListener postTypeClickListener;
        int botBtnVisibility;

        // 0x3fdfcff covers bits 0 to 25 except 8, 9 and 17 (the included bindings). When only
        // those bits are set, the else branch below sets defaults and no view in this layout is
        // touched.
        if ((dirtyFlags & 0x3fdfcffL) != 0) {

            // Each block below follows one pattern: it runs when its own bit or bit 24 or 25 is
            // set, reads its field from the model, re-registers that field under the same local id
            // so the listener follows a replaced model, and derives the value its view needs.
            if ((dirtyFlags & 0x3000001L) != 0) {
                ObservableField<String> modelBadge2SrcBg = null;
                if (model != null) {
                    modelBadge2SrcBg = model.badgeTwo;
                }
                updateRegistration(0, modelBadge2SrcBg);
                badge2Src = modelBadge2SrcBg != null ? modelBadge2SrcBg.get() : null;
                // A badge is shown only when its text has at least one character: null gives
                // length 0 and "" gives length 0, so both hide the badge.
                badge2Visible = (badge2Src != null ? badge2Src.length() : 0) > 0;
            } else {
                badge2Src = null;
                badge2Visible = false;
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                ObservableField<String> modelBadge1SrcBg = null;
                if (model != null) {
                    modelBadge1SrcBg = model.badgeOne;
                }
                updateRegistration(1, modelBadge1SrcBg);
                badge1Src = modelBadge1SrcBg != null ? modelBadge1SrcBg.get() : null;
                badge1Visible = (badge1Src != null ? badge1Src.length() : 0) > 0;
            } else {
                badge1Src = null;
                badge1Visible = false;
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                ObservableField<String> modelBadge3SrcBg = null;
                if (model != null) {
                    modelBadge3SrcBg = model.badgeThree;
                }
                updateRegistration(2, modelBadge3SrcBg);
                badge3Src = modelBadge3SrcBg != null ? modelBadge3SrcBg.get() : null;
                badge3Visible = (badge3Src != null ? badge3Src.length() : 0) > 0;
            } else {
                badge3Src = null;
                badge3Visible = false;
            }
            int feedPostValue;
            // The guard includes bit 0x2000 (typeDefault) as well as 0x8, because the post-item
            // comparison further down needs this value whenever either side changes.
            if ((dirtyFlags & 0x3002008L) != 0) {
                ObservableInt modelFeedPost = null;
                if (model != null) {
                    modelFeedPost = model.typeFinished;
                }
                updateRegistration(3, modelFeedPost);
                // A null model or null field falls back to 0, the same fallback typeDefault uses,
                // which matters for the comparison below.
                feedPostValue = modelFeedPost != null ? modelFeedPost.get() : 0;
            } else {
                feedPostValue = 0;
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                ObservableField<String> modelFavNum = null;
                if (model != null) {
                    modelFavNum = model.favCount;
                }
                updateRegistration(4, modelFavNum);
                favNumText = modelFavNum != null ? modelFavNum.get() : null;
            } else {
                favNumText = null;
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                ObservableBoolean modelIsFirstItem = null;
                if (model != null) {
                    modelIsFirstItem = model.showFooter;
                }
                updateRegistration(5, modelIsFirstItem);
                // A null model or null field counts as false, so mboundView1 is hidden by default.
                boolean isFirstItem = modelIsFirstItem != null && modelIsFirstItem.get();
                if ((dirtyFlags & 0x3000020L) != 0) {
                    dirtyFlags |= isFirstItem ? 0x200000000L : 0x100000000L;
                }
                // The model's showFooter value decides whether mboundView1 is VISIBLE or GONE.
                firstItemVisibility = isFirstItem ? View.VISIBLE : View.GONE;
            } else {
                firstItemVisibility = 0;
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                ObservableBoolean modelIsShowRepostBtn = null;
                if (model != null) {
                    modelIsShowRepostBtn = model.showRepost;
                }
                updateRegistration(6, modelIsShowRepostBtn);
                boolean isShowRepostBtn = modelIsShowRepostBtn != null && modelIsShowRepostBtn.get();
                if ((dirtyFlags & 0x3000040L) != 0) {
                    dirtyFlags |= isShowRepostBtn ? 0x800000000000L : 0x400000000000L;
                }
                repostBtnVisibility = isShowRepostBtn ? View.VISIBLE : View.GONE;
            } else {
                repostBtnVisibility = 0;
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                ObservableBoolean modelIsShowBotBtn = null;
                if (model != null) {
                    modelIsShowBotBtn = model.showActions;
                }
                updateRegistration(7, modelIsShowBotBtn);
                boolean isShowBotBtn = modelIsShowBotBtn != null && modelIsShowBotBtn.get();
                if ((dirtyFlags & 0x3000080L) != 0) {
                    dirtyFlags |= isShowBotBtn ? 0x80000000000L : 0x40000000000L;
                }
                botBtnVisibility = isShowBotBtn ? View.VISIBLE : View.GONE;
            } else {
                botBtnVisibility = 0;
            }
            // The click listeners are plain model fields, not observables, so they are re-read
            // only when bit 24 or 25 is set; replacing one of them on a bound model does not reach
            // the views until the model is set again or invalidateAll runs.
            if ((dirtyFlags & 0x3000000L) != 0 && model != null) {
                replyBtnClickListener = model.moreClickListener;
                replyCountClickListener = model.emptyClickListener;
                postTypeClickListener = model.linkClickListener;
                followClickListener = model.commentClickListener;
                favClickListener = model.actionClickListener;
                avatarClickListener = model.avatarClickListener;
                itemClickListener = model.contentClickListener;
            } else {
                postTypeClickListener = null;
                itemClickListener = null;
                replyBtnClickListener = null;
                replyCountClickListener = null;
                followClickListener = null;
                favClickListener = null;
                avatarClickListener = null;
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                ObservableField<String> modelPostTime = null;
                if (model != null) {
                    modelPostTime = model.publishTime;
                }
                updateRegistration(10, modelPostTime);
                postTimeText = modelPostTime != null ? modelPostTime.get() : null;
            } else {
                postTimeText = null;
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                ObservableField<String> modelAvatarFrame = null;
                if (model != null) {
                    modelAvatarFrame = model.avatar;
                }
                updateRegistration(11, modelAvatarFrame);
                avatarFrame = modelAvatarFrame != null ? modelAvatarFrame.get() : null;
            } else {
                avatarFrame = null;
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                ObservableBoolean modelIsShowReplyBtn = null;
                if (model != null) {
                    modelIsShowReplyBtn = model.showComments;
                }
                updateRegistration(12, modelIsShowReplyBtn);
                // As with the other boolean flags, a missing model or field reads as false, which
                // hides mboundView7.
                boolean isShowReplyBtn = modelIsShowReplyBtn != null && modelIsShowReplyBtn.get();
                if ((dirtyFlags & 0x3001000L) != 0) {
                    dirtyFlags |= isShowReplyBtn ? 0x800000000L : 0x400000000L;
                }
                replyBtnVisibility = isShowReplyBtn ? View.VISIBLE : View.GONE;
            } else {
                replyBtnVisibility = 0;
            }
            int itemType;
            // 0x3882008 is the union of the guards of the three comparisons that use itemType
            // (bits 0x8, 0x80000 and 0x800000 plus 0x2000), so itemType is fresh whenever any of
            // them runs; this block must stay ahead of the lcmt and cmt blocks below.
            if ((dirtyFlags & 0x3882008L) != 0) {
                ObservableInt modelItemType = null;
                if (model != null) {
                    modelItemType = model.typeDefault;
                }
                updateRegistration(13, modelItemType);
                itemType = modelItemType != null ? modelItemType.get() : 0;
                if ((dirtyFlags & 0x3002008L) != 0) {
                    // Example: typeDefault 2 and typeFinished 2 make isPostItem true and show the
                    // post child layout; typeFinished 3 hides it. With no model both sides are 0,
                    // so the post child layout is shown.
                    boolean isPostItem = itemType == feedPostValue;
                    if ((dirtyFlags & 0x3002008L) != 0) {
                        dirtyFlags |= isPostItem ? 0x200000000000L : 0x100000000000L;
                    }
                    postItemVisibility = isPostItem ? View.VISIBLE : View.GONE;
                } else {
                    postItemVisibility = 0;
                }
            } else {
                itemType = 0;
                postItemVisibility = 0;
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                ObservableField<String> modelPostType = null;
                if (model != null) {
                    modelPostType = model.contentText;
                }
                updateRegistration(14, modelPostType);
                postTypeText = modelPostType != null ? modelPostType.get() : null;
                // TextUtils.isEmpty treats null and "" alike, so contentText with no characters
                // hides the postType view while any text shows it.
                boolean postTypeEmpty = TextUtils.isEmpty(postTypeText);
                if ((dirtyFlags & 0x3004000L) != 0) {
                    dirtyFlags |= postTypeEmpty ? 0x8000000L : 0x4000000L;
                }
                postTypeVisibility = postTypeEmpty ? View.GONE : View.VISIBLE;
            } else {
                postTypeText = null;
                postTypeVisibility = 0;
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                ObservableField<String> modelPosterName = null;
                if (model != null) {
                    modelPosterName = model.title;
                }
                updateRegistration(15, modelPosterName);
                posterName = modelPosterName != null ? modelPosterName.get() : null;
            } else {
                posterName = null;
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                ObservableField<String> modelRepostNum = null;
                if (model != null) {
                    modelRepostNum = model.commentCount;
                }
                updateRegistration(16, modelRepostNum);
                repostNumText = modelRepostNum != null ? modelRepostNum.get() : null;
            } else {
                repostNumText = null;
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                ObservableInt modelVerifyType = null;
                if (model != null) {
                    modelVerifyType = model.typeNone;
                }
                updateRegistration(18, modelVerifyType);
                // typeNone is passed as an int to VerifyImageView.bindStatusIcon further down,
                // with 0 when the model or field is missing.
                verifyType = modelVerifyType != null ? modelVerifyType.get() : 0;
            } else {
                verifyType = 0;
            }
            if ((dirtyFlags & 0x3082000L) != 0) {
                ObservableInt modelFeedLcmt = null;
                if (model != null) {
                    modelFeedLcmt = model.typeNewest;
                }
                updateRegistration(19, modelFeedLcmt);
                // itemType is always computed before this point, because this guard's bits are a
                // subset of the itemType block's guard. With no model, itemType and typeNewest are
                // both 0, so this comparison is true as well and the lcmt child layout is shown.
                boolean isLcmtItem = itemType == (modelFeedLcmt != null ? modelFeedLcmt.get() : 0);
                if ((dirtyFlags & 0x3082000L) != 0) {
                    dirtyFlags |= isLcmtItem ? 0x20000000L : 0x10000000L;
                }
                lcmtItemVisibility = isLcmtItem ? View.VISIBLE : View.GONE;
            } else {
                lcmtItemVisibility = 0;
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                ObservableField<String> modelReplyNum = null;
                if (model != null) {
                    modelReplyNum = model.viewCount;
                }
                updateRegistration(20, modelReplyNum);
                replyNumText = modelReplyNum != null ? modelReplyNum.get() : null;
            } else {
                replyNumText = null;
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                ObservableBoolean modelHasFollowed = null;
                if (model != null) {
                    modelHasFollowed = model.followed;
                }
                updateRegistration(21, modelHasFollowed);
                boolean hasFollowed = modelHasFollowed != null && modelHasFollowed.get();
                if ((dirtyFlags & 0x3200000L) != 0) {
                    dirtyFlags |= hasFollowed ? 0x20000000000L : 0x10000000000L;
                }
                // The mapping is inverted compared with the other flags: followed true hides
                // mboundView6, while false or a missing model shows it.
                followVisibility = hasFollowed ? View.GONE : View.VISIBLE;
            } else {
                followVisibility = 0;
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                ObservableBoolean modelHasFaved = null;
                if (model != null) {
                    modelHasFaved = model.favorited;
                }
                updateRegistration(22, modelHasFaved);
                boolean hasFaved = modelHasFaved != null && modelHasFaved.get();
                if ((dirtyFlags & 0x3400000L) != 0) {
                    if (hasFaved) {
                        dirtyFlags |= 0x80000000L | 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x40000000L | 0x1000000000L;
                    }
                }
                // Color and icon are chosen from the same hasFaved value, so the count text and
                // the icon in the fav area always switch together; the color is resolved against
                // mboundView13's resources.
                favTextColor = getColorFromResource(mboundView13,
                        hasFaved ? com.calvitra.braberio.R.color.vip_num_orage
                        : com.calvitra.braberio.R.color.novel_album_noraml_color);
                favIcon = AppCompatResources.getDrawable(mboundView12.getContext(),
                        hasFaved ? com.calvitra.braberio.R.drawable.ic_detail_faved
                        : com.calvitra.braberio.R.drawable.icon_dyn_fav_normal);
            } else {
                favIcon = null;
                favTextColor = 0;
            }
            if ((dirtyFlags & 0x3802000L) != 0) {
                ObservableInt modelFeedCmt = null;
                if (model != null) {
                    modelFeedCmt = model.typeHot;
                }
                updateRegistration(23, modelFeedCmt);
                // Same comparison pattern as the other two child layouts, against typeHot. With no
                // model all three comparisons are 0 == 0, so all three child layouts end up
                // visible together.
                boolean isCmtItem = itemType == (modelFeedCmt != null ? modelFeedCmt.get() : 0);
                if ((dirtyFlags & 0x3802000L) != 0) {
                    dirtyFlags |= isCmtItem ? 0x8000000000L : 0x4000000000L;
                }
                cmtItemVisibility = isCmtItem ? View.VISIBLE : View.GONE;
            } else {
                cmtItemVisibility = 0;
            }
        } else {
            // The defaults only satisfy Java's definite assignment: each view update below is
            // guarded by bits lying inside 0x3fdfcff, so none of them run when this branch is
            // taken.
            avatarClickListener = null;
            replyBtnClickListener = null;
            followClickListener = null;
            replyCountClickListener = null;
            favClickListener = null;
            postTypeClickListener = null;
            itemClickListener = null;
            favIcon = null;
            favNumText = null;
            replyNumText = null;
            repostNumText = null;
            postTimeText = null;
            postTypeText = null;
            avatarFrame = null;
            posterName = null;
            badge1Src = null;
            badge2Src = null;
            badge3Src = null;
            lcmtItemVisibility = 0;
            postItemVisibility = 0;
            botBtnVisibility = 0;
            cmtItemVisibility = 0;
            firstItemVisibility = 0;
            badge1Visible = false;
            verifyType = 0;
            postTypeVisibility = 0;
            replyBtnVisibility = 0;
            followVisibility = 0;
            repostBtnVisibility = 0;
            favTextColor = 0;
            badge2Visible = false;
            badge3Visible = false;
        }

        // Bit 24 or 25 pushes the model into the included bindings, which take it through
        // setViewModel for the cmt and post children and setModel for the lcmt child, and
        // re-applies every click listener.
        if ((dirtyFlags & 0x3000000L) != 0) {
            this.feedCmtItem.setViewModel(model);
            this.feedLcmtItem.setModel(model);
            this.feedPostItem.setViewModel(model);
            this.mboundView0.setOnClickListener(itemClickListener);
            this.mboundView11.setOnClickListener(favClickListener);
            this.mboundView14.setOnClickListener(replyCountClickListener);
            this.mboundView6.setOnClickListener(followClickListener);
            this.mboundView7.setOnClickListener(replyBtnClickListener);
            this.postType.setOnClickListener(postTypeClickListener);
            this.userHead.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x3802000L) != 0) {
            // Only the child binding's root is shown or hidden; its contents are bound separately
            // by executeBindingsOn below.
            this.feedCmtItem.getRoot().setVisibility(cmtItemVisibility);
        }
        if ((dirtyFlags & 0x3082000L) != 0) {
            this.feedLcmtItem.getRoot().setVisibility(lcmtItemVisibility);
        }
        if ((dirtyFlags & 0x3002008L) != 0) {
            this.feedPostItem.getRoot().setVisibility(postItemVisibility);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            this.mboundView1.setVisibility(firstItemVisibility);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            // One showActions value drives two views, mboundView10 and mboundView9, so they always
            // show or hide together.
            this.mboundView10.setVisibility(botBtnVisibility);
            this.mboundView9.setVisibility(botBtnVisibility);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            // The icon and text color share the favorited bit and are always written together.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, favIcon);
            this.mboundView13.setTextColor(favTextColor);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            // mboundView13 gets its color from the favorited bit above and its text from favCount
            // here, so each can change without redoing the other.
            TextViewBindingAdapter.setText(this.mboundView13, favNumText);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, replyNumText);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            this.mboundView16.setVisibility(repostBtnVisibility);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, repostNumText);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            // mboundView6 gets its visibility here from followed, and its click listener from the
            // model-level block above.
            this.mboundView6.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            this.mboundView7.setVisibility(replyBtnVisibility);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            TextViewBindingAdapter.setText(this.postTime, postTimeText);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.postType, postTypeText);
            this.postType.setVisibility(postTypeVisibility);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            // The status icon and the cover frame of userHead use separate bits, so a change to
            // one does not redo the other.
            com.sf.view.ui.VerifyImageView.bindStatusIcon(this.userHead, verifyType);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            com.sf.view.ui.VerifyImageView.bindUserCoverFrame(this.userHead, avatarFrame);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            this.userName.setNameText(posterName);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            // For each badge, visibility and source are set together from the same field, so a
            // badge is never shown with the source of an older value.
            this.userName.setBadge1Visibility(badge1Visible);
            this.userName.setBadge1Src(badge1Src);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            this.userName.setBadge2Visibility(badge2Visible);
            this.userName.setBadge2Src(badge2Src);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            this.userName.setBadge3Visibility(badge3Visible);
            this.userName.setBadge3Src(badge3Src);
        }
        // The children run last, after they have received the model above, so their pass sees the
        // current model; this also carries out changes that only the children had pending.
        executeBindingsOn(this.feedLcmtItem);
        executeBindingsOn(this.feedCmtItem);
        executeBindingsOn(this.feedPostItem);
    }

    /* Pending rebind flags, one bit per observed value */
    private long mDirtyFlags = -1L;
}
