/*
 * Keeps one comment row's views in step with a BrabeRioDetailLcmtItemViewModel. setViewModel and
 * the per-observable change callbacks do no view work: they only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits, rereads just the observables
 * they cover, and writes the results to the matching views. onFieldChange turns a listener id 0–11
 * into the callback that owns that bit. Bits 11 (the view model itself) and 12 (full invalidation)
 * are part of every mask, so swapping the view model or calling invalidateAll rereads everything.
 * Every method reads or writes mDirtyFlags under synchronized(this).
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.chat.novel.detail.BrabeRioDetailLcmtItemViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;

/**
 * Binds a BrabeRioDetailLcmtItemViewModel to one comment row. Each observable read from the view
 * model has one bit in mDirtyFlags (see the flag mapping at the end). Only the views tied to the
 * bits that are set get rewritten.
 */
public class SfBrabeRioDetailLcmtItemLayoutBindingImpl extends SfBrabeRioDetailLcmtItemLayoutBinding {

    /**
     * No included sub-layouts are resolved by mapBindings for this layout, so null is passed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry an id but no binding expression to slots 22–25 of the
        // bindings array, so mapBindings can find them by id; slots 0–21 come from the layout's
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.info_layout_lcmts, 22);
        sViewsWithIds.put(R.id.point_layout_lcmts, 23);
        sViewsWithIds.put(R.id.rlt_bottom_layout1, 24);
        sViewsWithIds.put(R.id.llt_lcmt_replay_layout, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.view.View mboundView21;

    public SfBrabeRioDetailLcmtItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: slots 0–21 for views with binding expressions plus
        // slots 22–25 filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SfBrabeRioDetailLcmtItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the local field count, matching listener ids 0–11 used by updateRegistration and
        // onFieldChange; bit 12 has no observable behind it. The casts must follow the superclass
        // constructor's parameter order, because the slot index alone decides which view lands in
        // which field.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.sf.view.ui.VerifyImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags the layout put on bound views now that mapBindings has resolved
        // them; the id-only views in slots 22–25 are not touched here.
        this.author.setTag(null);
        this.content.setTag(null);
        this.head.setTag(null);
        this.point1.setTag(null);
        this.point10.setTag(null);
        this.point2.setTag(null);
        this.point3.setTag(null);
        this.point4.setTag(null);
        this.point5.setTag(null);
        this.point6.setTag(null);
        this.point7.setTag(null);
        this.point8.setTag(null);
        this.point9.setTag(null);
        this.reply.setTag(null);
        this.fav.setTag(null);
        this.item.setTag(null);
        this.listLayout.setTag(null);
        this.jubaoLayout.setTag(null);
        // mboundView17 and mboundView21 have no field in the superclass, so they are kept here: 17
        // gets the like click listener and 21 gets the night/day background.
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.sendTime.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so later lookups on that view find this instance.
        setRootTag(root);
        // Sets bit 12, which every mask in executeBindings contains, so the first pass writes
        // every view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 12 alone already selects
                // every read and write in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id for the viewModel variable, the same id passed to notifyPropertyChanged
        // below; any other id returns false and leaves the binding unchanged.
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailLcmtItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.detail.BrabeRioDetailLcmtItemViewModel ViewModel) {
        // Moves listener id 11 from the old view model to the new one, so the new model's own
        // change notifications reach onChangeViewModel; passing null only drops the old listener.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 is in every mask, so the next pass rereads all observables from the new model
            // and re-registers listener ids 0–10 on its fields.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its viewModel property changed, then requests a
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each cast relies on that id only
        // ever being registered with that observable type. A true return means a bit was set and a
        // rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelLcmtAuthorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLcmtZan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPoints((androidx.databinding.ObservableList<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelNovelLcmtCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLcmtContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelLcmtPingFen((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLcmtTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAvatarFrame((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelLcmtSendTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModel((com.sf.ui.chat.novel.detail.BrabeRioDetailLcmtItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyType(androidx.databinding.ObservableInt ViewModelVerifyType, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableInt and
        // ObservableField report a new value; any other id sets nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLcmtAuthorName(androidx.databinding.ObservableField<java.lang.String> ViewModelLcmtAuthorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLcmtZan(androidx.databinding.ObservableField<java.lang.String> ViewModelLcmtZan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoints(androidx.databinding.ObservableList<android.graphics.drawable.Drawable> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // List changes arrive here with fieldId 0, so any edit to points marks bit 3
                    // and all ten point images are refetched, not just the changed index.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNovelLcmtCover(androidx.databinding.ObservableField<java.lang.String> ViewModelNovelLcmtCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLcmtContent(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelLcmtContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLcmtPingFen(androidx.databinding.ObservableField<java.lang.String> ViewModelLcmtPingFen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLcmtTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelLcmtTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarFrame(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 9 drives all eight text and background colors, not just one view.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLcmtSendTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLcmtSendTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.sf.ui.chat.novel.detail.BrabeRioDetailLcmtItemViewModel ViewModel, int fieldId) {
        // Only a change of all of the view model's properties sets bit 11; a notification for a
        // single property id is ignored here.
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
        // Copying and clearing under the lock means a change arriving during this pass sets a
        // fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or one of its fields is null:
        // empty text, no drawable, verify type 0, and day colors.
        int viewModelVerifyType = 0;
        java.lang.String viewModelLcmtAuthorName = null;
        java.lang.String viewModelLcmtZan = null;
        Drawable viewModelPointsLcmtPoints1 = null;
        Drawable viewModelPointsLcmtPoints10 = null;
        Drawable viewModelPointsLcmtPoints2 = null;
        Drawable viewModelPointsLcmtPoints3 = null;
        Drawable viewModelPointsLcmtPoints4 = null;
        Drawable viewModelPointsLcmtPoints5 = null;
        Drawable viewModelPointsLcmtPoints6 = null;
        Drawable viewModelPointsLcmtPoints7 = null;
        Drawable viewModelPointsLcmtPoints8 = null;
        Drawable viewModelPointsLcmtPoints9 = null;
        // Reads mViewModel once, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        BrabeRioDetailLcmtItemViewModel viewModel = mViewModel;
        boolean viewModelIsNightMode = false;
        java.lang.CharSequence viewModelLcmtContent = null;
        View.OnClickListener viewModelUserClickListener = null;
        java.lang.String viewModelAvatarFrame = null;
        View.OnClickListener viewModelDetailClickListener = null;
        View.OnClickListener viewModelReplyClickListener = null;
        java.lang.String viewModelLcmtTitle = null;
        java.lang.String viewModelNovelLcmtCover = null;
        java.lang.String viewModelLcmtSendTime = null;
        java.lang.String viewModelLcmtPingFen = null;
        View.OnClickListener viewModelLikeClickListener = null;
        int itemBackgroundColor = 0;
        int mboundView21BackgroundColor = 0;
        int authorTextColor = 0;
        int contentTextColor = 0;
        int replyTextColor = 0;
        int favTextColor = 0;
        int sendTimeTextColor = 0;
        int titleTextColor = 0;

        // 0x1fff covers bits 0–12; when none of them is set, every read is skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each read mask is its own bit ORed with 0x1800 (bits 11 and 12). For example, 0x1801
            // is bit 0 plus those two, so verifyTypelcmt is reread when it changes, when a new
            // view model is set, or after invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableInt viewModelVerifyTypelcmt = null;
                if (viewModel != null) {
                    // read viewModel.verifyTypelcmt
                    viewModelVerifyTypelcmt = viewModel.verifyTypelcmt;
                }
                // Re-points listener id 0 at the current field and drops the previous one; with a
                // null view model it passes null, which just stops listening.
                updateRegistration(0, viewModelVerifyTypelcmt);
                if (viewModelVerifyTypelcmt != null) {
                    viewModelVerifyType = viewModelVerifyTypelcmt.get();
                }
            }
            // The click listeners are plain fields, not observables, so only bits 11 and 12
            // refresh them. Assigning a new listener on the same view model has no effect until
            // setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                viewModelDetailClickListener = viewModel.detailClickListener;
                viewModelLikeClickListener = viewModel.likeClickListener;
                viewModelReplyClickListener = viewModel.replyClickListener;
                viewModelUserClickListener = viewModel.userClickListener;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<java.lang.String> viewModelLcmtAuthorNameField = null;
                if (viewModel != null) {
                    // read viewModel.lcmtAuthorName
                    viewModelLcmtAuthorNameField = viewModel.lcmtAuthorName;
                }
                updateRegistration(1, viewModelLcmtAuthorNameField);
                if (viewModelLcmtAuthorNameField != null) {
                    viewModelLcmtAuthorName = viewModelLcmtAuthorNameField.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<java.lang.String> viewModelLcmtZanField = null;
                if (viewModel != null) {
                    // read viewModel.lcmtZan
                    viewModelLcmtZanField = viewModel.lcmtZan;
                }
                updateRegistration(2, viewModelLcmtZanField);
                if (viewModelLcmtZanField != null) {
                    viewModelLcmtZan = viewModelLcmtZanField.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableList<Drawable> viewModelPoints = null;
                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.points;
                }
                updateRegistration(3, viewModelPoints);
                if (viewModelPoints != null) {
                    // getFromList gives null for an index past the end, so point n shows element
                    // n-1 or nothing. For example, a list of 3 drawables fills point1–point3 and
                    // clears point4–point10.
                    viewModelPointsLcmtPoints3 = getFromList(viewModelPoints, 2);
                    viewModelPointsLcmtPoints7 = getFromList(viewModelPoints, 6);
                    viewModelPointsLcmtPoints6 = getFromList(viewModelPoints, 5);
                    viewModelPointsLcmtPoints2 = getFromList(viewModelPoints, 1);
                    viewModelPointsLcmtPoints10 = getFromList(viewModelPoints, 9);
                    viewModelPointsLcmtPoints5 = getFromList(viewModelPoints, 4);
                    viewModelPointsLcmtPoints1 = getFromList(viewModelPoints, 0);
                    viewModelPointsLcmtPoints9 = getFromList(viewModelPoints, 8);
                    viewModelPointsLcmtPoints4 = getFromList(viewModelPoints, 3);
                    viewModelPointsLcmtPoints8 = getFromList(viewModelPoints, 7);
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<java.lang.String> viewModelNovellcmtCover = null;
                if (viewModel != null) {
                    // read viewModel.novellcmtCover
                    viewModelNovellcmtCover = viewModel.novellcmtCover;
                }
                updateRegistration(4, viewModelNovellcmtCover);
                if (viewModelNovellcmtCover != null) {
                    viewModelNovelLcmtCover = viewModelNovellcmtCover.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<java.lang.CharSequence> viewModelLcmtContentField = null;
                if (viewModel != null) {
                    // read viewModel.lcmtContent
                    viewModelLcmtContentField = viewModel.lcmtContent;
                }
                updateRegistration(5, viewModelLcmtContentField);
                if (viewModelLcmtContentField != null) {
                    viewModelLcmtContent = viewModelLcmtContentField.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<java.lang.String> viewModelLcmtPingFenField = null;
                if (viewModel != null) {
                    // read viewModel.lcmtPingFen
                    viewModelLcmtPingFenField = viewModel.lcmtPingFen;
                }
                updateRegistration(6, viewModelLcmtPingFenField);
                if (viewModelLcmtPingFenField != null) {
                    viewModelLcmtPingFen = viewModelLcmtPingFenField.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<java.lang.String> viewModelLcmtTitleField = null;
                if (viewModel != null) {
                    // read viewModel.lcmtTitle
                    viewModelLcmtTitleField = viewModel.lcmtTitle;
                }
                updateRegistration(7, viewModelLcmtTitleField);
                if (viewModelLcmtTitleField != null) {
                    viewModelLcmtTitle = viewModelLcmtTitleField.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<java.lang.String> viewModelAvatarFramelcmt = null;
                if (viewModel != null) {
                    // read viewModel.avatarFramelcmt
                    viewModelAvatarFramelcmt = viewModel.avatarFramelcmt;
                }
                updateRegistration(8, viewModelAvatarFramelcmt);
                if (viewModelAvatarFramelcmt != null) {
                    viewModelAvatarFrame = viewModelAvatarFramelcmt.get();
                }
            }
            // 0x1a00 is bit 9 (isNightMode) plus bits 11 and 12.
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableBoolean viewModelNightMode = null;
                if (viewModel != null) {
                    // read viewModel.isNightMode
                    viewModelNightMode = viewModel.isNightMode;
                }
                updateRegistration(9, viewModelNightMode);
                if (viewModelNightMode != null) {
                    viewModelIsNightMode = viewModelNightMode.get();
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModelIsNightMode) {
                        dirtyFlags |= 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L;
                    }
                }
                // Each color resource is resolved through the context of the view it will paint.
                // For example, night mode gives item color_0C0C0C, while day gives white.
                itemBackgroundColor = ViewDataBinding.getColorFromResource(this.item,
                        viewModelIsNightMode ? R.color.color_0C0C0C : R.color.white);
                mboundView21BackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView21,
                        viewModelIsNightMode ? R.color.color_2C2C2E : R.color.book1_bg_color);
                favTextColor = ViewDataBinding.getColorFromResource(this.fav,
                        viewModelIsNightMode ? R.color.color_DDDCDC : R.color.alert_closed);
                authorTextColor = ViewDataBinding.getColorFromResource(this.author,
                        viewModelIsNightMode ? R.color.color_DDDCDC : R.color.color_505050);
                contentTextColor = ViewDataBinding.getColorFromResource(this.content,
                        viewModelIsNightMode ? R.color.color_DDDCDC : R.color.novel_detail_normal_text_color);
                titleTextColor = ViewDataBinding.getColorFromResource(this.title,
                        viewModelIsNightMode ? R.color.color_DDDCDC : R.color.novel_detail_normal_text_color);
                sendTimeTextColor = ViewDataBinding.getColorFromResource(this.sendTime,
                        viewModelIsNightMode ? R.color.color_DDDCDC : R.color.alert_closed);
                replyTextColor = ViewDataBinding.getColorFromResource(this.reply,
                        viewModelIsNightMode ? R.color.color_DDDCDC : R.color.alert_closed);
            }
            // 0x1c00 is bit 10 (lcmtSendTime) plus bits 11 and 12.
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<java.lang.String> viewModelLcmtSendTimeField = null;
                if (viewModel != null) {
                    // read viewModel.lcmtSendTime
                    viewModelLcmtSendTimeField = viewModel.lcmtSendTime;
                }
                updateRegistration(10, viewModelLcmtSendTimeField);
                if (viewModelLcmtSendTimeField != null) {
                    viewModelLcmtSendTime = viewModelLcmtSendTimeField.get();
                }
            }
        }
        // Each view is written under the same mask that read its value, so a local still holding
        // its default is never pushed to a view in a pass that skipped the read.
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.author, viewModelLcmtAuthorName);
        }
        // Colors are applied only under this mask; otherwise a change such as a new author name
        // would repaint everything with color value 0.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.author.setTextColor(authorTextColor);
            this.content.setTextColor(contentTextColor);
            this.reply.setTextColor(replyTextColor);
            this.fav.setTextColor(favTextColor);
            // The resolved color int becomes a color drawable, because setBackground takes a
            // drawable.
            ViewBindingAdapter.setBackground(this.item, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView21, Converters.convertColorToDrawable(mboundView21BackgroundColor));
            this.sendTime.setTextColor(sendTimeTextColor);
            this.title.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.content, viewModelLcmtContent);
        }
        // head gets three separate adapters (cover url, status icon, avatar frame), each under its
        // own bit, so a new cover does not redo the frame; when bit 11 or 12 is set all three run
        // in this order.
        if ((dirtyFlags & 0x1810L) != 0) {
            TagSimpleDraweeView.bindUrl(this.head, viewModelNovelLcmtCover);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            VerifyImageView.bindStatusIcon(this.head, viewModelVerifyType);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            VerifyImageView.bindUserCoverFrame(this.head, viewModelAvatarFrame);
        }
        // head gets userClickListener, listLayout gets detailClickListener, jubaoLayout gets
        // replyClickListener and mboundView17 gets likeClickListener. With a null view model all
        // four are set to null.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.head.setOnClickListener(viewModelUserClickListener);
            this.listLayout.setOnClickListener(viewModelDetailClickListener);
            this.jubaoLayout.setOnClickListener(viewModelReplyClickListener);
            this.mboundView17.setOnClickListener(viewModelLikeClickListener);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.point1, viewModelPointsLcmtPoints1);
            ImageViewBindingAdapter.setImageDrawable(this.point10, viewModelPointsLcmtPoints10);
            ImageViewBindingAdapter.setImageDrawable(this.point2, viewModelPointsLcmtPoints2);
            ImageViewBindingAdapter.setImageDrawable(this.point3, viewModelPointsLcmtPoints3);
            ImageViewBindingAdapter.setImageDrawable(this.point4, viewModelPointsLcmtPoints4);
            ImageViewBindingAdapter.setImageDrawable(this.point5, viewModelPointsLcmtPoints5);
            ImageViewBindingAdapter.setImageDrawable(this.point6, viewModelPointsLcmtPoints6);
            ImageViewBindingAdapter.setImageDrawable(this.point7, viewModelPointsLcmtPoints7);
            ImageViewBindingAdapter.setImageDrawable(this.point8, viewModelPointsLcmtPoints8);
            ImageViewBindingAdapter.setImageDrawable(this.point9, viewModelPointsLcmtPoints9);
        }
        // reply shows lcmtZan and fav shows lcmtPingFen, so the view names do not match the fields
        // they display.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.reply, viewModelLcmtZan);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.fav, viewModelLcmtPingFen);
        }
        // sendTime is refreshed on bit 10 as well as bits 11 and 12; its color comes from the bit
        // 9 block above.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.sendTime, viewModelLcmtSendTime);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelLcmtTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyTypelcmt
        flag 1 (0x2L): viewModel.lcmtAuthorName
        flag 2 (0x4L): viewModel.lcmtZan
        flag 3 (0x8L): viewModel.points
        flag 4 (0x10L): viewModel.novellcmtCover
        flag 5 (0x20L): viewModel.lcmtContent
        flag 6 (0x40L): viewModel.lcmtPingFen
        flag 7 (0x80L): viewModel.lcmtTitle
        flag 8 (0x100L): viewModel.avatarFramelcmt
        flag 9 (0x200L): viewModel.isNightMode
        flag 10 (0x400L): viewModel.lcmtSendTime
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
