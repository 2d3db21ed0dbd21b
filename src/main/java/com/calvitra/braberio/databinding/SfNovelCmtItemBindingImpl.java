/*
 * Binds a NovelCmtItemViewModel to the comment item views declared in SfNovelCmtItemBinding.
 * setViewModel and four observable slots set bits in mDirtyFlags. executeBindings snapshots and
 * clears those bits, rereads only the affected model members, re-registers their observables and
 * writes the results: two click listeners, one text, and two values passed to VerifyImageView's
 * static binders on iconUser. Only the model, favCountText, favIconRes and avatarUrl are observed,
 * so the click listeners are reread only when the model is replaced or everything is invalidated.
 */
package com.calvitra.braberio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

public class SfNovelCmtItemBindingImpl extends SfNovelCmtItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression are looked up by id into fixed indexes 5 to 16.
        // Indexes 0 to 4 are the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.llt_item_comment_1, 6);
        sViewsWithIds.put(R.id.textview_username, 7);
        sViewsWithIds.put(R.id.llt_author_user_type, 8);
        sViewsWithIds.put(R.id.role_name, 9);
        sViewsWithIds.put(R.id.imgVip, 10);
        sViewsWithIds.put(R.id.tv_zhiding, 11);
        sViewsWithIds.put(R.id.commit_time_1, 12);
        sViewsWithIds.put(R.id.llt_bottom_comment_2, 13);
        sViewsWithIds.put(R.id.comment_count, 14);
        sViewsWithIds.put(R.id.iv_ticket_icon, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout lltUserInfo;
    @NonNull
    private final android.widget.TextView tvCommentText;

    /**
     * Bit set of pending work: 0x1 is favCountText, 0x2 favIconRes, 0x4 avatarUrl, 0x8 the model
     * reference and 0x10 a full invalidation. The initial -1 marks everything pending until the
     * constructor's invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public SfNovelCmtItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers array indexes 0 to 16, the highest used being 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SfNovelCmtItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, 0 to 3: three observable fields plus the model itself.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (com.sf.view.ui.VerifyImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[11]
                );
        this.iconUser.setTag(null);
        this.lltItemCmts.setTag(null);
        this.lltOneJubaoLayout.setTag(null);
        // Indexes 2 and 3 have no field in the base class, yet executeBindings writes to them, so
        // they are kept in private fields here.
        this.lltUserInfo = (android.widget.LinearLayout) bindings[2];
        this.lltUserInfo.setTag(null);
        this.tvCommentText = (android.widget.TextView) bindings[3];
        this.tvCommentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it forces a full recompute and
                // reapply.
                mDirtyFlags = 0x10L;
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
        // Id 6 routes to setViewModel. Other ids return false, and a value of another type fails
        // the cast.
        if (6 == variableId) {
            setViewModel((com.sf.viewmodel.NovelCmtItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.viewmodel.NovelCmtItemViewModel ViewModel) {
        // Slot 3 holds the model, and registering a new one detaches the old model's listener.
        // notifyPropertyChanged(6) reports the variable change to listeners on this binding.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is favCountText, 1 favIconRes, 2 avatarUrl and 3 the model, per the
        // updateRegistration calls in executeBindings. Each handler sets bit 1 << slot whatever
        // its name, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onFavCountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onVerifyTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onAvatarFrameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onModelChanged((com.sf.viewmodel.NovelCmtItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFavCountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFavCount, int fieldId) {
        // Only a whole-value notification (fieldId 0) marks the bit. Other ids return false and
        // schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyTypeChanged(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarFrameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChanged(com.sf.viewmodel.NovelCmtItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an update arriving mid-pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFavCountTextJavaLangString = null;
        java.lang.String viewModelAvatarUrlJavaLangString = null;
        android.view.View.OnClickListener viewModelOnFavClick = null;
        com.sf.viewmodel.NovelCmtItemViewModel viewModel = mViewModel;
        int viewModelFavIconRes = 0;
        ObservableInt viewModelFavIconResObservable = null;
        androidx.databinding.ObservableField viewModelFavCountText = null;
        androidx.databinding.ObservableField viewModelAvatarUrl = null;
        android.view.View.OnClickListener viewModelOnReplyClick = null;

        if (((dirtyFlags & 0x1fL) != 0)) {


            // Both listeners are plain fields, read only on 0x8 or 0x10. A null model leaves both
            // null, which removes the click handlers from their views.
            if (((dirtyFlags & 0x18L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onFavClick
                        viewModelOnFavClick = viewModel.onFavClick;
                        // read viewModel.onReplyClick
                        viewModelOnReplyClick = viewModel.onReplyClick;
                    }
            }
            // favCountText is a raw ObservableField whose value is cast to String. A null model or
            // value gives null text on tvCommentText.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.favCountText
                        viewModelFavCountText = viewModel.favCountText;
                    }
                    updateRegistration(0, viewModelFavCountText);


                    if (viewModelFavCountText != null) {
                        // read viewModel.favCountText.get()
                        viewModelFavCountTextJavaLangString = (java.lang.String) viewModelFavCountText.get();
                    }
            }
            // With a null model or a null favIconRes the value stays 0, and 0 is still passed to
            // bindStatusIcon.
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.favIconRes
                        viewModelFavIconResObservable = viewModel.favIconRes;
                    }
                    updateRegistration(1, viewModelFavIconResObservable);


                    if (viewModelFavIconResObservable != null) {
                        // read viewModel.favIconRes.get()
                        viewModelFavIconRes = viewModelFavIconResObservable.get();
                    }
            }
            // avatarUrl likewise goes through a String cast and is null when the model or field is
            // absent.
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(2, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.get()
                        viewModelAvatarUrlJavaLangString = (java.lang.String) viewModelAvatarUrl.get();
                    }
            }
        }
        // iconUser gets two separate binder calls, each gated by its own mask. A favIconRes change
        // therefore does not repeat the avatarUrl call, and an avatarUrl change does not repeat
        // the favIconRes call.
        if ((dirtyFlags & 0x1aL) != 0) {

            VerifyImageView.bindStatusIcon(this.iconUser, viewModelFavIconRes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            VerifyImageView.bindUserCoverFrame(this.iconUser, viewModelAvatarUrlJavaLangString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.lltOneJubaoLayout.setOnClickListener(viewModelOnReplyClick);
            this.lltUserInfo.setOnClickListener(viewModelOnFavClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentText, viewModelFavCountTextJavaLangString);
        }
    }
}
