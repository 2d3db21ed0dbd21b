/*
 * Keeps the comment-item views in step with a `BrabeRioDetailCmtItemViewModel` using a bit mask of
 * pending changes. Each of the model's eleven observable fields and the model itself owns one
 * local field id and one dirty bit, and bit `0x1000` stands for "rebind everything". The observer
 * callbacks and `setViewModel` only set bits under the object lock and request a rebind.
 * `executeBindings` later takes and clears the mask, re-reads and re-registers only the dirty
 * observables, and pushes values to the views. Night mode drives the backgrounds and text colours,
 * and four click listeners are copied from the model.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.detail.BrabeRioDetailCmtItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public class SfBrabeRioDetailCmtItemLayoutBindingImpl extends SfBrabeRioDetailCmtItemLayoutBinding {

    /**
     * No layouts are included, so `mapBindings` needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with the slot each gets in the
        // bindings array. Slots 11 to 13 follow the tagged views in slots 0 to 10, which gives 14
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.one_info_layout, 11);
        sViewsWithIds.put(R.id.replay_layout, 12);
        sViewsWithIds.put(R.id.one_content_linearlayout, 13);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;
    /**
     * `mboundView10` and `mboundView5` have no public id field, so their references are kept here.
     * `executeBindings` sets the background of one and a click listener on the other.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public SfBrabeRioDetailCmtItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree once and fills a 14-slot array. The private
        // constructor then picks views out of it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailCmtItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, local ids 0 to 11. Each array slot is cast to the
        // view type the layout has at that position, so reordering the layout changes these
        // indices.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.sf.view.ui.VerifyImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags that let `mapBindings` place each bound view, leaving the views' own
        // tags free. `setRootTag` then links the root view back to this binding.
        this.ctmsItemOne.setTag(null);
        this.lltOneJubaoLayout.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.oneContent.setTag(null);
        this.oneFav.setTag(null);
        this.oneHead.setTag(null);
        this.oneLevel.setTag(null);
        this.oneName.setTag(null);
        this.oneReply.setTag(null);
        this.oneSendTime.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so the all-ones starting mask is replaced by the
        // single full-rebind bit and the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. `0x1000` alone matches every block
                // in `executeBindings`, because each block's mask includes that bit.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by a callback that arrived after
            // the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is known to this layout, and it is routed to `setViewModel`. Any
        // other id returns false so the caller can tell the variable was not accepted.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailCmtItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailCmtItemViewModel ViewModel) {
        // Slot 11 listens to the model object itself. Replacing the model moves that listener to
        // the new instance, and a null model just drops it. Bit `0x800` then makes every field
        // block re-read from the new model, which also re-registers slots 0 to 10 against its
        // observables.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies listeners on this binding that the viewModel property changed, using the same
        // id 6 that `setVariable` uses.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observable callback by the local slot it was registered under in
        // `executeBindings`, for example slot 1 for `createTimeText` and slot 7 for
        // `favCountText`. The cast in each case matches the type registered in that slot.
        // Returning true tells the base class a rebind is needed, and an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onVipOneBgChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onCmtOneSendTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCmtOneNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCmtOneReplysChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onNovelCmtOneCoverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onExtTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onCmtOneFavsChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onIsNightModeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onVerifyTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onCmtOneContentChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onViewModelChanged((com.sf.ui.chat.novel.detail.BrabeRioDetailCmtItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onVipOneBgChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelVipOneBg, int fieldId) {
        // Only `fieldId` 0, a change to the observable as a whole, marks the bit. Other property
        // ids are ignored and return false, so no rebind is triggered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered to `viewModel.createTimeText`, so bit `0x2` refreshes only
     * `oneSendTime`'s text.
     */
    private boolean onCmtOneSendTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCmtOneSendTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCmtOneNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCmtOneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCmtOneReplysChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCmtOneReplys, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds `viewModel.userTag`. Its bit `0x10` leads only to
     * `VerifyImageView.bindUserCoverFrame` on `oneHead`.
     */
    private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds `viewModel.avatar`. Bit `0x20` leads only to `TagSimpleDraweeView.bindUrl` on
     * `oneHead`.
     */
    private boolean onNovelCmtOneCoverChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelCmtOneCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtTypeChanged(androidx.databinding.ObservableInt ViewModelCmtExType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCmtOneFavsChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCmtOneFavs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsNightModeChanged(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyTypeChanged(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onCmtOneContentChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelCmtOneContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.sf.ui.chat.novel.detail.BrabeRioDetailCmtItemViewModel ViewModel, int fieldId) {
        // Bit `0x800` is the same bit `setViewModel` sets, so a change reported by the model
        // object re-reads every field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step. A change that arrives while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on a single model even if `setViewModel`
        // runs meanwhile. If it is null, each read below falls back to null, 0 or false and the
        // views are cleared.
        BrabeRioDetailCmtItemViewModel viewModel = mViewModel;
        View.OnClickListener viewModelDetailClickListener = null;
        View.OnClickListener viewModelAvatarClickListener = null;
        View.OnClickListener viewModelFavClickListener = null;
        View.OnClickListener viewModelReplyClickListener = null;
        int ctmsItemOneBackgroundColor = 0;
        int mboundView10BackgroundColor = 0;
        int oneContentTextColor = 0;
        int oneFavTextColor = 0;
        int oneNameTextColor = 0;
        int oneReplyTextColor = 0;
        int oneSendTimeTextColor = 0;
        Drawable viewModelVipIcon = null;
        String viewModelCreateTimeText = null;
        String viewModelDisplayName = null;
        String viewModelReplyNumText = null;
        String viewModelUserTag = null;
        String viewModelAvatar = null;
        int viewModelExtType = 0;
        CharSequence viewModelContentText = null;
        String viewModelFavCountText = null;
        int viewModelVerifyType = 0;

        // `0x1fff` covers bits 0 to 12, which is every field bit plus the model and full-rebind
        // bits. If none are set, nothing is read or written.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // Each block tests its own bit together with `0x1800`. For example, `0x1801` is
                // `0x1000 | 0x800 | 0x1`, so `vipIcon` is re-read on a full rebind, on a model
                // change, or when slot 0 fired. A `createTimeText`-only change leaves the mask at
                // `0x2` and skips this block.
                if ((dirtyFlags & 0x1801L) != 0) {

                        // read viewModel.vipIcon
                        ObservableField<Drawable> viewModelVipIconObservableField = viewModel != null ? viewModel.vipIcon : null;
                        // Re-registering on every read keeps slot 0 pointed at the observable the
                        // current model holds now, or unregisters it when that observable is null.
                        updateRegistration(0, viewModelVipIconObservableField);
                        viewModelVipIcon = viewModelVipIconObservableField != null ? viewModelVipIconObservableField.get() : null;
                }
                if ((dirtyFlags & 0x1802L) != 0) {

                        // read viewModel.createTimeText
                        ObservableField<String> viewModelCreateTimeTextObservableField = viewModel != null ? viewModel.createTimeText : null;
                        updateRegistration(1, viewModelCreateTimeTextObservableField);
                        viewModelCreateTimeText = viewModelCreateTimeTextObservableField != null ? viewModelCreateTimeTextObservableField.get() : null;
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        // read viewModel.displayName
                        ObservableField<String> viewModelDisplayNameObservableField = viewModel != null ? viewModel.displayName : null;
                        updateRegistration(2, viewModelDisplayNameObservableField);
                        viewModelDisplayName = viewModelDisplayNameObservableField != null ? viewModelDisplayNameObservableField.get() : null;
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        // read viewModel.replyNumText
                        ObservableField<String> viewModelReplyNumTextObservableField = viewModel != null ? viewModel.replyNumText : null;
                        updateRegistration(3, viewModelReplyNumTextObservableField);
                        viewModelReplyNumText = viewModelReplyNumTextObservableField != null ? viewModelReplyNumTextObservableField.get() : null;
                }
                if ((dirtyFlags & 0x1810L) != 0) {

                        // read viewModel.userTag
                        ObservableField<String> viewModelUserTagObservableField = viewModel != null ? viewModel.userTag : null;
                        updateRegistration(4, viewModelUserTagObservableField);
                        viewModelUserTag = viewModelUserTagObservableField != null ? viewModelUserTagObservableField.get() : null;
                }
                if ((dirtyFlags & 0x1820L) != 0) {

                        // read viewModel.avatar
                        ObservableField<String> viewModelAvatarObservableField = viewModel != null ? viewModel.avatar : null;
                        updateRegistration(5, viewModelAvatarObservableField);
                        viewModelAvatar = viewModelAvatarObservableField != null ? viewModelAvatarObservableField.get() : null;
                }
                // Listeners are plain fields, not observables, so they are read only on a model
                // change or full rebind. A null model leaves them null, and the block near the end
                // then sets null listeners on the views.
                if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {

                        // read the click listeners of viewModel
                        viewModelDetailClickListener = viewModel.detailClickListener;
                        viewModelAvatarClickListener = viewModel.avatarClickListener;
                        viewModelFavClickListener = viewModel.likeClickListener;
                        viewModelReplyClickListener = viewModel.replyClickListener;
                }
                // `extType` and `contentText` share a block and the mask `0x1c40`, because
                // `setEmojiUbbText` takes both. A change to either re-reads the pair.
                if ((dirtyFlags & 0x1c40L) != 0) {

                        // read viewModel.extType and viewModel.contentText
                        ObservableInt viewModelExtTypeObservableInt = viewModel != null ? viewModel.extType : null;
                        ObservableField<CharSequence> viewModelContentTextObservableField = viewModel != null ? viewModel.contentText : null;
                        updateRegistration(6, viewModelExtTypeObservableInt);
                        updateRegistration(10, viewModelContentTextObservableField);
                        viewModelExtType = viewModelExtTypeObservableInt != null ? viewModelExtTypeObservableInt.get() : 0;
                        viewModelContentText = viewModelContentTextObservableField != null ? viewModelContentTextObservableField.get() : null;
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        // read viewModel.favCountText
                        ObservableField<String> viewModelFavCountTextObservableField = viewModel != null ? viewModel.favCountText : null;
                        updateRegistration(7, viewModelFavCountTextObservableField);
                        viewModelFavCountText = viewModelFavCountTextObservableField != null ? viewModelFavCountTextObservableField.get() : null;
                }
                // Night mode decides seven colours at once. A change only to `isNightMode` (bit
                // `0x100`) recomputes all of them, and a null model or null observable counts as
                // day mode.
                if ((dirtyFlags & 0x1900L) != 0) {

                        // read viewModel.isNightMode
                        ObservableBoolean viewModelIsNightModeObservableBoolean = viewModel != null ? viewModel.isNightMode : null;
                        updateRegistration(8, viewModelIsNightModeObservableBoolean);
                        boolean viewModelIsNightMode = viewModelIsNightModeObservableBoolean != null ? viewModelIsNightModeObservableBoolean.get() : false;
                        if((dirtyFlags & 0x1900L) != 0) {
                            // mark which branch of the night mode colors was taken
                            if(viewModelIsNightMode) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x800000L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }

                        // Resolves each colour resource against the target view, picking the first
                        // resource when night mode is on and the second when it is off.
                        ctmsItemOneBackgroundColor = ViewDataBinding.getColorFromResource(ctmsItemOne, viewModelIsNightMode ? R.color.color_0C0C0C : R.color.white);
                        oneContentTextColor = ViewDataBinding.getColorFromResource(oneContent, viewModelIsNightMode ? R.color.color_DDDCDC : R.color.novel_detail_normal_text_color);
                        oneNameTextColor = ViewDataBinding.getColorFromResource(oneName, viewModelIsNightMode ? R.color.color_DDDCDC : R.color.novel_detail_normal_text_color);
                        oneSendTimeTextColor = ViewDataBinding.getColorFromResource(oneSendTime, viewModelIsNightMode ? R.color.color_DDDCDC : R.color.color_505050);
                        mboundView10BackgroundColor = ViewDataBinding.getColorFromResource(mboundView10, viewModelIsNightMode ? R.color.color_2C2C2E : R.color.catory_color);
                        oneFavTextColor = ViewDataBinding.getColorFromResource(oneFav, viewModelIsNightMode ? R.color.color_DDDCDC : R.color.alert_closed);
                        oneReplyTextColor = ViewDataBinding.getColorFromResource(oneReply, viewModelIsNightMode ? R.color.color_DDDCDC : R.color.alert_closed);
                }
                if ((dirtyFlags & 0x1a00L) != 0) {

                        // read viewModel.verifyType
                        ObservableInt viewModelVerifyTypeObservableInt = viewModel != null ? viewModel.verifyType : null;
                        updateRegistration(9, viewModelVerifyTypeObservableInt);
                        viewModelVerifyType = viewModelVerifyTypeObservableInt != null ? viewModelVerifyTypeObservableInt.get() : 0;
                }
        }
        // Uses the same mask as the night-mode read, so colours are applied only in passes that
        // computed them. Otherwise the zero defaults would be written.
        if ((dirtyFlags & 0x1900L) != 0) {

            ViewBindingAdapter.setBackground(this.ctmsItemOne, Converters.convertColorToDrawable(ctmsItemOneBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView10, Converters.convertColorToDrawable(mboundView10BackgroundColor));
            this.oneContent.setTextColor(oneContentTextColor);
            this.oneFav.setTextColor(oneFavTextColor);
            this.oneName.setTextColor(oneNameTextColor);
            this.oneReply.setTextColor(oneReplyTextColor);
            this.oneSendTime.setTextColor(oneSendTimeTextColor);
        }
        // Applies the four listeners read above. `lltOneJubaoLayout` gets the reply listener and
        // `mboundView5` gets the like listener.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.ctmsItemOne.setOnClickListener(viewModelDetailClickListener);
            this.lltOneJubaoLayout.setOnClickListener(viewModelReplyClickListener);
            this.mboundView5.setOnClickListener(viewModelFavClickListener);
            this.oneHead.setOnClickListener(viewModelAvatarClickListener);
        }
        if ((dirtyFlags & 0x1c40L) != 0) {

            // Content text and `extType` are handed over together so that `setEmojiUbbText`
            // renders the text with the matching type.
            BaseViewModel.setEmojiUbbText(this.oneContent, viewModelContentText, viewModelExtType);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.oneFav, viewModelFavCountText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // `oneHead` receives three independent image bindings: the avatar URL here, the verify
            // icon, and the cover frame below. Each runs only when its own field or the model
            // changes.
            TagSimpleDraweeView.bindUrl(this.oneHead, viewModelAvatar);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            VerifyImageView.bindStatusIcon(this.oneHead, viewModelVerifyType);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            VerifyImageView.bindUserCoverFrame(this.oneHead, viewModelUserTag);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // A null `vipIcon`, from a null model or an empty field, sets a null drawable on
            // `oneLevel`.
            ImageViewBindingAdapter.setImageDrawable(this.oneLevel, viewModelVipIcon);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.oneName, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.oneReply, viewModelReplyNumText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Runs only on bit `0x2` or a model change or full rebind, so other field changes
            // leave the send time untouched.
            TextViewBindingAdapter.setText(this.oneSendTime, viewModelCreateTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
