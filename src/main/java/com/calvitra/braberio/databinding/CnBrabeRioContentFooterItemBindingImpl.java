/*
 * Binds a reader chapter-footer layout to a BrabeRioReaderReaderFooterItemViewModel: the author
 * avatar and name, a follow button, favourite, bonus, ticket and share actions, and day or night
 * colours. setViewModel registers listeners on the view model and on each observable field it
 * exposes. Any change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, re-reads only the observables whose groups are dirty, and pushes the new
 * values into the views. The constructor ends with invalidateAll, so the first pass binds every
 * view.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.chat.novel.reader.BrabeRioReaderReaderFooterItemViewModel;
import com.sf.view.ui.VerifyImageView;

/**
 * In mDirtyFlags, bits 0x1 to 0x200 stand for observable fields 0 to 9 (one per onChangeViewModel*
 * handler), 0x400 for the view model itself and 0x800 for invalidateAll. Each mask in
 * executeBindings is one field bit plus 0xc00. For example, 0xc01 is true when the follow-button
 * background changed, when the view model was replaced, or when everything was invalidated.
 */
public class CnBrabeRioContentFooterItemBindingImpl extends CnBrabeRioContentFooterItemBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    /**
     * Maps the one view that is found by its id rather than by a binding tag to its slot in the
     * bindings array, slot 26 of the 27 that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivClickMeAnim lands in bindings[26], which the constructor passes to the superclass as
        // one of its named views.
        sViewsWithIds.put(com.calvitra.braberio.R.id.ivClickMeAnim, 26);
    }
    /**
     * The mboundView* fields hold tagged views with no id. Their indices match the bindings array
     * slots; mboundView1 is the footer container whose visibility follows showEndTips.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and fills a 27-slot
     * array, which the private constructor then unpacks.
     */
    public CnBrabeRioContentFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludedViews, sViewsWithIds));
    }
    private CnBrabeRioContentFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of local observer slots, ids 0 to 10, matching the cases
        // in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 11
            , (com.sf.view.ui.VerifyImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // Tags were only needed so mapBindings could find each view. Clearing them here hands the
        // tag slot back to the rest of the app.
        this.authorAvatar.setTag(null);
        this.authorIcon.setTag(null);
        this.authorName.setTag(null);
        this.bonusContainer.setTag(null);
        this.bonusIcon.setTag(null);
        this.btnReadNextChapter.setTag(null);
        this.contentFooter.setTag(null);
        this.favContainer.setTag(null);
        this.favIcon.setTag(null);
        this.focusTitle.setTag(null);
        this.followAuthorButton.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.shareContainer.setTag(null);
        this.shareIcon.setTag(null);
        this.ticketContainer.setTag(null);
        this.ticketIcon.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // Without this first invalidation no bits would be set and the views would stay at their
        // layout defaults until some observable changed.
        invalidateAll();
    }

    /**
     * Writes exactly 0x800 rather than OR-ing it in. Since every group mask in executeBindings
     * contains 0x800, the next pass rebuilds all views, so the bits it overwrites are not lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded but executeBindings has not
     * yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is known here, and it is routed to setViewModel. Any other id returns
     * false, telling the caller this layout has no such variable. A value of the wrong type makes
     * the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.BrabeRioReaderReaderFooterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sf.ui.chat.novel.reader.BrabeRioReaderReaderFooterItemViewModel ViewModel) {
        // Registers this binding as a listener on the view model under slot 10, which replaces any
        // listener left on a previous view model. Changes to the object itself then arrive through
        // onChangeViewModel.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every group mask, so replacing the view model re-reads every field on
            // the next pass.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's own variable 6 learn that the view model was swapped.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called by the listener in slot localFieldId when its observable changes. Each handler only
     * marks a dirty bit. The return value tells the framework whether to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowAuthorButtonBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelFollowedAuthor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFollowAuthorContainerBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEndTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAuthorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFavCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAuthorCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelActionIconBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelHasFaved((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModel((com.sf.ui.chat.novel.reader.BrabeRioReaderReaderFooterItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowAuthorButtonBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFollowAuthorButtonBg, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableBoolean report from set, so every value
        // change of followButtonDrawable marks 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowedAuthor(androidx.databinding.ObservableBoolean ViewModelFollowedAuthor, int fieldId) {
        // Marks 0x2 for isYouFollow. That bit is also in the night-mode mask 0xc42, so the focus
        // title colour is recomputed too.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowAuthorContainerBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelFollowAuthorContainerBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which only affects the visibility of the footer container mboundView1.
     */
    private boolean onChangeViewModelShowEndTips(androidx.databinding.ObservableBoolean ViewModelShowEndTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorName(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFavCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40, which drives every day/night resource choice and, through mask 0xe40, the
     * favourite icon.
     */
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorCover(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthorCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionIconBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelActionIconBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x200. Only the favourite icon mask 0xe40 contains it.
     */
    private boolean onChangeViewModelHasFaved(androidx.databinding.ObservableBoolean ViewModelHasFaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model reporting a change on itself marks 0x400, the same bit as setViewModel, so
     * every field is re-read.
     */
    private boolean onChangeViewModel(com.sf.ui.chat.novel.reader.BrabeRioReaderReaderFooterItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and reset under the lock. A change that arrives while the views are
        // being written sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrabeRioReaderReaderFooterItemViewModel viewModel = mViewModel;
        int footerBgColor;
        int dividerColor;
        boolean isNightModeValue;
        boolean hasFavedValue;
        String authorCoverValue;
        boolean followedAuthorValue;
        Drawable followAuthorContainerBgValue;
        Drawable bonusIconDrawable;
        View.OnLongClickListener longClickListener;
        int endTipsVisibility;
        int authorNameTextColor;
        int mboundView20TextColor;
        int mboundView17TextColor;
        String favCountValue;
        String authorNameValue;
        Drawable shareIconDrawable;
        String focusTitleText;
        View.OnClickListener clickListener;
        int mboundView14TextColor;
        int mboundView3TextColor;
        Drawable ticketIconDrawable;
        int followIconVisibility;
        Drawable followAuthorButtonBgValue;
        int mboundView25TextColor;
        ObservableBoolean isNightMode;
        int mboundView23TextColor;
        ObservableBoolean followedAuthor;
        Drawable actionIconBgValue;

        // 0xfff covers all twelve bits that handlers or invalidateAll can set. Every higher bit is
        // added later to the local copy only, to record which branch a value took.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<Drawable> viewModelFollowAuthorButtonBg;
                if (viewModel != null) {
                    viewModelFollowAuthorButtonBg = viewModel.followButtonDrawable;
                } else {
                    viewModelFollowAuthorButtonBg = null;
                }
                // Re-registers slot 0 on the current field object. This moves the listener to a
                // new ObservableField when the view model was replaced, and clears it when the
                // view model is null.
                updateRegistration(0, viewModelFollowAuthorButtonBg);
                if (viewModelFollowAuthorButtonBg != null) {
                    followAuthorButtonBgValue = viewModelFollowAuthorButtonBg.get();
                } else {
                    followAuthorButtonBgValue = null;
                }
            } else {
                followAuthorButtonBgValue = null;
            }
            // The follow group runs when isYouFollow changed (0x2) or the view model changed.
            // Example: with only 0x2 dirty, 0x2 & 0xc01 is 0, so the button background keeps its
            // last value.
            long followedAuthorFlags = dirtyFlags & 0xc02L;
            if (followedAuthorFlags != 0) {
                if (viewModel != null) {
                    followedAuthor = viewModel.isYouFollow;
                } else {
                    followedAuthor = null;
                }
                updateRegistration(1, followedAuthor);
                if (followedAuthor != null) {
                    followedAuthorValue = followedAuthor.get();
                } else {
                    followedAuthorValue = false;
                }
                if (followedAuthorFlags != 0) {
                    if (followedAuthorValue) {
                        // These branch bits are set only in the local dirtyFlags and never written
                        // back to mDirtyFlags, so they last for this pass only.
                        dirtyFlags = dirtyFlags | 0x2000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    dirtyFlags |= followedAuthorValue ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    dirtyFlags |= followedAuthorValue ? 0x800000000L : 0x400000000L;
                }
                // Followed hides the follow icon mboundView10 (GONE); not followed, or a null view
                // model, shows it.
                followIconVisibility = followedAuthorValue ? View.GONE : View.VISIBLE;
                // The label comes from the focus TextView's own resources, so it follows that
                // view's locale and configuration.
                focusTitleText = followedAuthorValue
                        ? this.focusTitle.getResources().getString(com.calvitra.braberio.R.string.alreadly_fcous)
                        : this.focusTitle.getResources().getString(com.calvitra.braberio.R.string.focus);
            } else {
                focusTitleText = null;
                followedAuthor = null;
                followedAuthorValue = false;
                followIconVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<Drawable> viewModelFollowAuthorContainerBg;
                if (viewModel != null) {
                    viewModelFollowAuthorContainerBg = viewModel.backgroundDrawable;
                } else {
                    viewModelFollowAuthorContainerBg = null;
                }
                updateRegistration(2, viewModelFollowAuthorContainerBg);
                if (viewModelFollowAuthorContainerBg != null) {
                    followAuthorContainerBgValue = viewModelFollowAuthorContainerBg.get();
                } else {
                    followAuthorContainerBgValue = null;
                }
            } else {
                followAuthorContainerBgValue = null;
            }
            // clickListener and longClickListener are plain fields, not observables, so they are
            // reloaded only when the view model is replaced or everything is invalidated (0xc00).
            // A null view model clears every listener.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                clickListener = viewModel.clickListener;
                longClickListener = viewModel.longClickListener;
            } else {
                longClickListener = null;
                clickListener = null;
            }
            // Example: showEndTips false, or a null view model, gives GONE for mboundView1 at the
            // end of this pass; true gives VISIBLE.
            long showEndTipsFlags = dirtyFlags & 0xc08L;
            if (showEndTipsFlags != 0) {
                ObservableBoolean viewModelShowEndTips;
                if (viewModel != null) {
                    viewModelShowEndTips = viewModel.showEndTips;
                } else {
                    viewModelShowEndTips = null;
                }
                updateRegistration(3, viewModelShowEndTips);
                boolean showEndTipsValue;
                if (viewModelShowEndTips != null) {
                    showEndTipsValue = viewModelShowEndTips.get();
                } else {
                    showEndTipsValue = false;
                }
                if (showEndTipsFlags != 0) {
                    dirtyFlags |= showEndTipsValue ? 0x2000000L : 0x1000000L;
                }
                if (!showEndTipsValue) {
                    endTipsVisibility = View.GONE;
                } else {
                    endTipsVisibility = View.VISIBLE;
                }
            } else {
                endTipsVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> viewModelAuthorName;
                if (viewModel != null) {
                    viewModelAuthorName = viewModel.authorNameText;
                } else {
                    viewModelAuthorName = null;
                }
                updateRegistration(4, viewModelAuthorName);
                if (viewModelAuthorName != null) {
                    authorNameValue = viewModelAuthorName.get();
                } else {
                    authorNameValue = null;
                }
            } else {
                authorNameValue = null;
            }
            // favCount is bound as a string straight into mboundView14, with no formatting here.
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> viewModelFavCount;
                if (viewModel != null) {
                    viewModelFavCount = viewModel.favCount;
                } else {
                    viewModelFavCount = null;
                }
                updateRegistration(5, viewModelFavCount);
                if (viewModelFavCount != null) {
                    favCountValue = viewModelFavCount.get();
                } else {
                    favCountValue = null;
                }
            } else {
                favCountValue = null;
            }
            // This mask includes isYouFollow's bit 0x2 as well as night mode's 0x40. The focus
            // title colour further down needs isNightModeValue even when only the follow state
            // changed.
            if ((dirtyFlags & 0xc42L) != 0) {
                if (viewModel != null) {
                    isNightMode = viewModel.showNightButton;
                } else {
                    isNightMode = null;
                }
                updateRegistration(6, isNightMode);
                if (isNightMode != null) {
                    isNightModeValue = isNightMode.get();
                } else {
                    isNightModeValue = false;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (isNightModeValue) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Records the night or day choice for each themed resource resolved below, as
                // local-only branch bits.
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (isNightModeValue) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x800000L | 0x8000000L | 0x20000000L | 0x200000000L | 0x2000000000L
                                | 0x8000000000L | 0x80000000000L | 0x200000000000L | 0x800000000000L | 0x2000000000000L
                                | 0x8000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x400000L | 0x4000000L | 0x10000000L | 0x100000000L | 0x1000000000L
                                | 0x4000000000L | 0x40000000000L | 0x100000000000L | 0x400000000000L | 0x1000000000000L
                                | 0x4000000000000L;
                    }
                }
                // 0x80000 means night and 0x40000 means day. The focus-title colour block later
                // keys on these two bits, so they must be set before it runs.
                if ((dirtyFlags & 0xc42L) != 0) {
                    if (isNightModeValue) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Theme resources are resolved only when night mode, the view model or everything
                // is dirty. If only isYouFollow changed, the zeros below are never applied,
                // because the view writes check the same 0xc40 mask.
                if ((dirtyFlags & 0xc40L) != 0) {
                    bonusIconDrawable = AppCompatResources.getDrawable(this.bonusIcon.getContext(), isNightModeValue
                            ? com.calvitra.braberio.R.drawable.cn_chat_novel_reader_bonus_night
                            : com.calvitra.braberio.R.drawable.cn_chat_novel_reader_bonus_day);
                    // getColorFromResource resolves the colour through the given view's context,
                    // so each colour is read from the context of the view that will show it.
                    footerBgColor = getColorFromResource(this.mboundView1, isNightModeValue
                            ? com.calvitra.braberio.R.color.color_0C0C0C
                            : com.calvitra.braberio.R.color.color_F2F5F9);
                    authorNameTextColor = getColorFromResource(this.authorName, isNightModeValue
                            ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                            : com.calvitra.braberio.R.color.color_363636);
                    mboundView3TextColor = getColorFromResource(this.mboundView3, isNightModeValue
                            ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                            : com.calvitra.braberio.R.color.color_BDC6D1);
                    dividerColor = getColorFromResource(this.mboundView2, isNightModeValue
                            ? com.calvitra.braberio.R.color.color_2C2C2E
                            : com.calvitra.braberio.R.color.chat_novel_content_chapter_end_split_bg);
                    shareIconDrawable = AppCompatResources.getDrawable(this.shareIcon.getContext(), isNightModeValue
                            ? com.calvitra.braberio.R.drawable.cn_chat_novel_reader_share_night
                            : com.calvitra.braberio.R.drawable.cn_chat_novel_reader_share_day);
                    ticketIconDrawable = AppCompatResources.getDrawable(this.ticketIcon.getContext(), isNightModeValue
                            ? com.calvitra.braberio.R.drawable.cn_chat_novel_reader_ticket_night
                            : com.calvitra.braberio.R.drawable.cn_chat_novel_reader_ticket_day);
                    mboundView14TextColor = getColorFromResource(this.mboundView14, isNightModeValue
                            ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                            : com.calvitra.braberio.R.color.color_363636);
                    mboundView17TextColor = getColorFromResource(this.mboundView17, isNightModeValue
                            ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                            : com.calvitra.braberio.R.color.color_363636);
                    mboundView20TextColor = getColorFromResource(this.mboundView20, isNightModeValue
                            ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                            : com.calvitra.braberio.R.color.color_363636);
                    mboundView23TextColor = getColorFromResource(this.mboundView23, isNightModeValue
                            ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                            : com.calvitra.braberio.R.color.color_363636);
                    mboundView25TextColor = getColorFromResource(this.mboundView25, isNightModeValue
                            ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                            : com.calvitra.braberio.R.color.color_BDC6D1);
                } else {
                    bonusIconDrawable = null;
                    shareIconDrawable = null;
                    ticketIconDrawable = null;
                    mboundView25TextColor = 0;
                    mboundView20TextColor = 0;
                    footerBgColor = 0;
                    mboundView3TextColor = 0;
                    dividerColor = 0;
                    mboundView14TextColor = 0;
                    mboundView17TextColor = 0;
                    mboundView23TextColor = 0;
                    authorNameTextColor = 0;
                }
            } else {
                isNightMode = null;
                bonusIconDrawable = null;
                shareIconDrawable = null;
                ticketIconDrawable = null;
                mboundView25TextColor = 0;
                isNightModeValue = false;
                authorNameTextColor = 0;
                mboundView20TextColor = 0;
                footerBgColor = 0;
                mboundView3TextColor = 0;
                dividerColor = 0;
                mboundView14TextColor = 0;
                mboundView17TextColor = 0;
                mboundView23TextColor = 0;
            }
            // The avatar value is a string handed to VerifyImageView.bindRoundAsCircle for
            // authorAvatar. A null view model passes null.
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> viewModelAuthorCover;
                if (viewModel != null) {
                    viewModelAuthorCover = viewModel.authorAvatarText;
                } else {
                    viewModelAuthorCover = null;
                }
                updateRegistration(7, viewModelAuthorCover);
                if (viewModelAuthorCover != null) {
                    authorCoverValue = viewModelAuthorCover.get();
                } else {
                    authorCoverValue = null;
                }
            } else {
                authorCoverValue = null;
            }
            // dividerDrawable becomes the shared background of all four action icons (bonus,
            // favourite, share, ticket). Mask 0xd00 is field bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<Drawable> viewModelActionIconBg;
                if (viewModel != null) {
                    viewModelActionIconBg = viewModel.dividerDrawable;
                } else {
                    viewModelActionIconBg = null;
                }
                updateRegistration(8, viewModelActionIconBg);
                if (viewModelActionIconBg != null) {
                    actionIconBgValue = viewModelActionIconBg.get();
                } else {
                    actionIconBgValue = null;
                }
            } else {
                actionIconBgValue = null;
            }
            // The favourite group also reacts to night mode (0x40), because the not-yet-faved icon
            // has a day and a night variant.
            long hasFavedFlags = dirtyFlags & 0xe40L;
            if (hasFavedFlags != 0) {
                ObservableBoolean viewModelHasFaved;
                if (viewModel != null) {
                    viewModelHasFaved = viewModel.hasFaved;
                } else {
                    viewModelHasFaved = null;
                }
                updateRegistration(9, viewModelHasFaved);
                if (viewModelHasFaved != null) {
                    hasFavedValue = viewModelHasFaved.get();
                } else {
                    hasFavedValue = false;
                }
                if (hasFavedFlags != 0) {
                    if (hasFavedValue) {
                        // The faved and not-faved branch bits decide below whether the night-mode
                        // favourite drawable has to be resolved at all.
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                hasFavedValue = false;
            }
        } else {
            authorCoverValue = null;
            longClickListener = null;
            bonusIconDrawable = null;
            authorNameValue = null;
            clickListener = null;
            followedAuthor = null;
            followAuthorButtonBgValue = null;
            followAuthorContainerBgValue = null;
            isNightMode = null;
            favCountValue = null;
            focusTitleText = null;
            actionIconBgValue = null;
            ticketIconDrawable = null;
            shareIconDrawable = null;
            hasFavedValue = false;
            mboundView25TextColor = 0;
            mboundView14TextColor = 0;
            authorNameTextColor = 0;
            mboundView17TextColor = 0;
            mboundView23TextColor = 0;
            mboundView20TextColor = 0;
            followedAuthorValue = false;
            endTipsVisibility = 0;
            footerBgColor = 0;
            followIconVisibility = 0;
            dividerColor = 0;
            mboundView3TextColor = 0;
            isNightModeValue = false;
        }
        // the not-yet-faved icon depends on night mode
        long favIconFlags = dirtyFlags & 0x10000000000L;
        Drawable favIconDrawable;
        // Runs only in the not-faved case. It reads showNightButton again and keeps registration
        // slot 6 on the current field, then picks the day or night favourite drawable.
        if (favIconFlags != 0) {
            if (viewModel != null) {
                isNightMode = viewModel.showNightButton;
            }
            updateRegistration(6, isNightMode);
            if (isNightMode != null) {
                isNightModeValue = isNightMode.get();
            }
            if (favIconFlags != 0) {
                if (isNightModeValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                if (isNightModeValue) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x800000L | 0x8000000L | 0x20000000L | 0x200000000L | 0x2000000000L
                            | 0x8000000000L | 0x80000000000L | 0x200000000000L | 0x800000000000L | 0x2000000000000L
                            | 0x8000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x400000L | 0x4000000L | 0x10000000L | 0x100000000L | 0x1000000000L
                            | 0x4000000000L | 0x40000000000L | 0x100000000000L | 0x400000000000L | 0x1000000000000L
                            | 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0xc42L) != 0) {
                if (isNightModeValue) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            favIconDrawable = AppCompatResources.getDrawable(this.favIcon.getContext(), isNightModeValue
                    ? com.calvitra.braberio.R.drawable.cn_chat_novel_reader_fav_night
                    : com.calvitra.braberio.R.drawable.cn_chat_novel_reader_fav_day);
        } else {
            favIconDrawable = null;
        }
        // Example: hasFaved true gives cn_chat_novel_reader_has_faved whatever the mode. hasFaved
        // false in night mode gives the cn_chat_novel_reader_fav_night drawable resolved just
        // above.
        Drawable favIconImage = (dirtyFlags & 0xe40L) != 0
                ? (hasFavedValue
                ? AppCompatResources.getDrawable(this.favIcon.getContext(),
                        com.calvitra.braberio.R.drawable.cn_chat_novel_reader_has_faved)
                : favIconDrawable)
                : null;
        int focusTitleTextColor;
        int nightFocusTitleTextColor;
        // Runs when the night-mode block set its day bit (0x40000) or night bit (0x80000). Each
        // bit selects which focus-title colour is resolved.
        if ((dirtyFlags & 0xc0000L) != 0) {
            if (viewModel != null) {
                followedAuthor = viewModel.isYouFollow;
            }
            updateRegistration(1, followedAuthor);
            if (followedAuthor != null) {
                followedAuthorValue = followedAuthor.get();
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (followedAuthorValue) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= followedAuthorValue ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= followedAuthorValue ? 0x800000000L : 0x400000000L;
            }
            // Day colours: white when followed, otherwise chat_novel_content_chapter_end_split_bg.
            focusTitleTextColor = (dirtyFlags & 0x40000L) != 0
                    ? getColorFromResource(this.focusTitle, followedAuthorValue
                    ? com.calvitra.braberio.R.color.white
                    : com.calvitra.braberio.R.color.chat_novel_content_chapter_end_split_bg) : 0;
            if ((dirtyFlags & 0x80000L) != 0) {
                // Night colours: chat_novel_followed_button_text_night when followed, otherwise
                // white.
                nightFocusTitleTextColor = getColorFromResource(this.focusTitle, followedAuthorValue
                        ? com.calvitra.braberio.R.color.chat_novel_followed_button_text_night
                        : com.calvitra.braberio.R.color.white);
            } else {
                nightFocusTitleTextColor = 0;
            }
        } else {
            focusTitleTextColor = 0;
            nightFocusTitleTextColor = 0;
        }
        // Combines follow state and night mode. Example: night mode on and followed gives
        // chat_novel_followed_button_text_night; night mode off and not followed gives
        // chat_novel_content_chapter_end_split_bg.
        long focusTitleColorFlags = dirtyFlags & 0xc42L;
        if (focusTitleColorFlags != 0) {
            if (isNightModeValue) {
                focusTitleTextColor = nightFocusTitleTextColor;
            }
        } else {
            focusTitleTextColor = 0;
        }

        // One clickListener serves every clickable part of the footer. Telling the source apart is
        // left to the listener, which receives the clicked view.
        if ((dirtyFlags & 0xc00L) != 0) {
                this.authorAvatar.setOnClickListener(clickListener);
                this.authorIcon.setOnClickListener(clickListener);
                this.authorName.setOnClickListener(clickListener);
                this.bonusContainer.setOnClickListener(clickListener);
                this.btnReadNextChapter.setOnClickListener(clickListener);
                this.contentFooter.setOnClickListener(clickListener);
                this.contentFooter.setOnLongClickListener(longClickListener);
                this.favContainer.setOnClickListener(clickListener);
                this.followAuthorButton.setOnClickListener(clickListener);
                this.shareContainer.setOnClickListener(clickListener);
                this.ticketContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // The avatar is reloaded only when the avatar string, the view model, or everything is
            // dirty.
            VerifyImageView.bindRoundAsCircle(this.authorAvatar, authorCoverValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.authorName, authorNameValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.authorName.setTextColor(authorNameTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.bonusIcon, bonusIconDrawable);
            // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable, because
            // setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(footerBgColor));
            this.mboundView14.setTextColor(mboundView14TextColor);
            this.mboundView17.setTextColor(mboundView17TextColor);
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(dividerColor));
            this.mboundView20.setTextColor(mboundView20TextColor);
            this.mboundView23.setTextColor(mboundView23TextColor);
            this.mboundView25.setTextColor(mboundView25TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
            ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ticketIcon, ticketIconDrawable);
        }
        // The same drawable instance goes to four views, so all four share its state.
        if ((dirtyFlags & 0xd00L) != 0) {
            ViewBindingAdapter.setBackground(this.bonusIcon, actionIconBgValue);
            ViewBindingAdapter.setBackground(this.favIcon, actionIconBgValue);
            ViewBindingAdapter.setBackground(this.shareIcon, actionIconBgValue);
            ViewBindingAdapter.setBackground(this.ticketIcon, actionIconBgValue);
        }
        // Uses the same 0xe40 mask as the choice of favIconImage, so the icon is only replaced
        // when that value was actually computed.
        if ((dirtyFlags & 0xe40L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favIcon, favIconImage);
        }
        // The label and the follow icon visibility come from the same isYouFollow read, so they
        // always change together.
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.focusTitle, focusTitleText);
            this.mboundView10.setVisibility(followIconVisibility);
        }
        // Uses the saved 0xc42 result, so the title colour is rewritten whenever either the follow
        // state or night mode changed.
        if (focusTitleColorFlags != 0) {
            this.focusTitle.setTextColor(focusTitleTextColor);
        }
        // Visibility of the whole footer container mboundView1, driven by showEndTips.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.mboundView1.setVisibility(endTipsVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, favCountValue);
        }
        // followAuthorContainerBg comes from the view model's backgroundDrawable and is applied to
        // container mboundView4.
        if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, followAuthorContainerBgValue);
        }
        // followAuthorButtonBg comes from followButtonDrawable and is applied to mboundView9, the
        // layout holding the follow button.
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView9, followAuthorButtonBgValue);
        }
    }
}
