/*
 * Keeps the preview views of the text-size settings screen in step with a
 * BrabeRioTextSizeSettingViewModel. The constructor maps the inflated layout into view fields,
 * clears their tags and schedules a full bind. setViewModel and the per-slot change handlers only
 * OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings then takes
 * and clears those bits, re-reads only the observables whose bits are set, re-registers listeners
 * on them and pushes the values into the views. The text size drives six text views, the icon size
 * sizes three avatars, the night-mode flag picks the colours and bubble backgrounds, and a boolean
 * shows or hides three text views.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.chat.novel.reader.BrabeRioTextSizeSettingViewModel;
import com.sf.ui.novel.reader.reading.layout.last.LastPagerViewModel;
import com.calvitra.braberio.R;

import bindingadapters.ViewSizeBindingAdapter;

/**
 * Binds the text-size settings screen to a BrabeRioTextSizeSettingViewModel. Each observable owns
 * one bit of mDirtyFlags: 0x1 through 0x100 are observables 0 to 8, 0x200 is the view model itself
 * and 0x400 is a full invalidate.
 */
public class CnActivityBrabeRioTextSizeSettingBindingImpl extends CnActivityBrabeRioTextSizeSettingBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 16 to 25 of the bindings array, the views found by id rather than
        // by binding tag; executeBindings never writes to any of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_status_bar, 16);
        sViewsWithIds.put(R.id.reader_text_size_top_menu_layout, 17);
        sViewsWithIds.put(R.id.text_size_setting_back_img, 18);
        sViewsWithIds.put(R.id.title_text_size, 19);
        sViewsWithIds.put(R.id.tv_save_text_size, 20);
        sViewsWithIds.put(R.id.llt_content, 21);
        sViewsWithIds.put(R.id.rlt_right_txt_content, 22);
        sViewsWithIds.put(R.id.rlt_left_txt_content_0, 23);
        sViewsWithIds.put(R.id.rlt_left_txt_content, 24);
        sViewsWithIds.put(R.id.sliderBar, 25);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array: slots 0 to 15 are the
     * bound views found by tag, and 16 to 25 are the id-only views listed above.
     */
    public CnActivityBrabeRioTextSizeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CnActivityBrabeRioTextSizeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching slots 0 to 9 in onFieldChange; each
        // bindings entry is cast to the view type at that position in the superclass constructor.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.sf.view.ui.FontSliderBar) bindings[25]
            , (com.calvitra.ui.IconTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Once mapBindings has located the views by their tags, the tags are cleared, which leaves
        // each view's tag null.
        this.leftAvatar0.setTag(null);
        this.leftAvatar1.setTag(null);
        this.leftRoleName0.setTag(null);
        this.leftRoleName1.setTag(null);
        this.leftText0.setTag(null);
        this.leftText1.setTag(null);
        this.leftTextContainer.setTag(null);
        this.leftTextContainer0.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept here, but no value is ever bound to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightText.setTag(null);
        this.rightTextContainer.setTag(null);
        this.dalvoriaLeftTxt.setTag(null);
        this.dalvoriaLeftTxt1.setTag(null);
        this.dalvoriaRightTxt.setTag(null);
        this.userAvatar.setTag(null);
        this.userName.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // This must run after every view field has been assigned, because the rebind it schedules
        // writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
        if (6 == variableId) {
            setViewModel((com.sf.ui.chat.novel.reader.BrabeRioTextSizeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BrabeRioTextSizeSettingViewModel ViewModel) {
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShwoDalvoria((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDalvoriaBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHeadImageSize((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTextContentSize((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDalvoria((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewModelIsNightMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModel((com.sf.ui.chat.novel.reader.BrabeRioTextSizeSettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; the single-value observables in slots 0 to 8 report a
     * change to their value with that id.
     */
    private boolean onChangeViewModelIsShwoDalvoria(androidx.databinding.ObservableBoolean ViewModelIsShwoDalvoria, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDalvoriaBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDalvoriaBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImageSize(androidx.databinding.ObservableInt ViewModelHeadImageSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextContentSize(androidx.databinding.ObservableInt ViewModelTextContentSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDalvoria(androidx.databinding.ObservableField<java.lang.String> ViewModelDalvoria, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAvatarBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNightMode(androidx.databinding.ObservableBoolean ViewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model itself, fieldId 0 means the whole object changed, so every section is
     * re-read. A notice about one named property of the view model, with a nonzero id, is ignored
     * here.
     */
    private boolean onChangeViewModel(com.sf.ui.chat.novel.reader.BrabeRioTextSizeSettingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them under the same lock means a change notified after this
        // point sets a fresh bit and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so both phases use the same instance even if setViewModel runs
        // during the pass.
        BrabeRioTextSizeSettingViewModel viewModel = mViewModel;
        // These defaults (0, null, false) are what the views receive when the view model or one of
        // its fields is null.
        int viewModelTextContentSizeGet = 0;
        int userNameTextColor = 0;
        int dalvoriaRightTxtTextColor = 0;
        int dalvoriaLeftTxtTextColor = 0;
        Drawable viewModelAvatarGet = null;
        int viewModelHeadImageSizeGet = 0;
        Drawable viewModelAvatarBgGet = null;
        String viewModelUserNameGet = null;
        Drawable leftTextContainerBackground = null;
        int dalvoriaLeftTxt1TextColor = 0;
        int leftRoleName0TextColor = 0;
        Drawable rightTextContainerBackground = null;
        Drawable leftTextContainer0Background = null;
        int leftRoleName1TextColor = 0;
        View.OnClickListener viewModelOnClickListener = null;
        Drawable viewModelDalvoriaBgGet = null;
        String viewModelDalvoriaGet = null;
        int viewModelIsShwoDalvoriaViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0 to 10, which are the nine observables, the view model and the full
        // invalidate.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Example: if only isNightMode changed, the flags are 0x80, and 0x80 & 0x601 is 0.
                // This block is skipped, and the visibility of the three views is not applied
                // again.
                if ((dirtyFlags & 0x601L) != 0) {
                        ObservableBoolean viewModelIsShwoDalvoria = null;
                        if (viewModel != null) {
                            // read viewModel.isShwoDalvoria
                            viewModelIsShwoDalvoria = viewModel.showLoginHint;
                        }
                        // Points the slot-0 listener at whatever field the current view model
                        // holds; a null argument drops the listener.
                        updateRegistration(0, viewModelIsShwoDalvoria);


                        // With no view model or field, this stays false, so the dalvoria views
                        // become GONE rather than VISIBLE.
                        boolean viewModelIsShwoDalvoriaGet = false;
                        if (viewModelIsShwoDalvoria != null) {
                            // read viewModel.isShwoDalvoria.get()
                            viewModelIsShwoDalvoriaGet = viewModelIsShwoDalvoria.get();
                        }


                        if((dirtyFlags & 0x601L) != 0) {
                            if(viewModelIsShwoDalvoriaGet) {
                                        dirtyFlags |= 0x4000000L;
                            }
                            else {
                                        dirtyFlags |= 0x2000000L;
                            }
                        }


                        // read viewModel.isShwoDalvoria.get() ? View.VISIBLE : View.GONE
                        viewModelIsShwoDalvoriaViewVISIBLEViewGONE = ((viewModelIsShwoDalvoriaGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        ObservableField<Drawable> viewModelDalvoriaBg = null;
                        if (viewModel != null) {
                            // read viewModel.dalvoriaBg
                            viewModelDalvoriaBg = viewModel.previewDrawable;
                        }
                        updateRegistration(1, viewModelDalvoriaBg);


                        if (viewModelDalvoriaBg != null) {
                            // read viewModel.dalvoriaBg.get()
                            viewModelDalvoriaBgGet = viewModelDalvoriaBg.get();
                        }
                }
                // clickListener is a plain field, not an observable, so a new value is picked up
                // only when the view-model bit or the invalidate bit is set.
                if ((dirtyFlags & 0x600L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickListener
                            viewModelOnClickListener = viewModel.clickListener;
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        ObservableField<String> viewModelUserName = null;
                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        updateRegistration(2, viewModelUserName);
                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
                // With no view model or no field, the size stays 0, and the avatars are then given
                // a width and height of 0.
                if ((dirtyFlags & 0x608L) != 0) {
                        ObservableInt viewModelHeadImageSize = null;
                        if (viewModel != null) {
                            // read viewModel.headImageSize
                            viewModelHeadImageSize = viewModel.iconSize;
                        }
                        updateRegistration(3, viewModelHeadImageSize);
                        if (viewModelHeadImageSize != null) {
                            // read viewModel.headImageSize.get()
                            viewModelHeadImageSizeGet = viewModelHeadImageSize.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        ObservableInt viewModelTextContentSize = null;
                        if (viewModel != null) {
                            // read viewModel.textContentSize
                            viewModelTextContentSize = viewModel.textSize;
                        }
                        updateRegistration(4, viewModelTextContentSize);
                        if (viewModelTextContentSize != null) {
                            // read viewModel.textContentSize.get()
                            viewModelTextContentSizeGet = viewModelTextContentSize.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        ObservableField<String> viewModelDalvoria = null;
                        if (viewModel != null) {
                            // read viewModel.dalvoria
                            viewModelDalvoria = viewModel.userSign;
                        }
                        updateRegistration(5, viewModelDalvoria);
                        if (viewModelDalvoria != null) {
                            // read viewModel.dalvoria.get()
                            viewModelDalvoriaGet = viewModelDalvoria.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        ObservableField<Drawable> viewModelAvatarBg = null;
                        if (viewModel != null) {
                            // read viewModel.avatarBg
                            viewModelAvatarBg = viewModel.previewDrawable2;
                        }
                        updateRegistration(6, viewModelAvatarBg);


                        if (viewModelAvatarBg != null) {
                            // read viewModel.avatarBg.get()
                            viewModelAvatarBgGet = viewModelAvatarBg.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        ObservableBoolean viewModelIsNightMode = null;
                        if (viewModel != null) {
                            // read viewModel.isNightMode
                            viewModelIsNightMode = viewModel.isNightMode;
                        }
                        updateRegistration(7, viewModelIsNightMode);


                        // With no view model the flag stays false, so the day colours and day
                        // backgrounds are used.
                        boolean viewModelIsNightModeGet = false;
                        if (viewModelIsNightMode != null) {
                            // read viewModel.isNightMode.get()
                            viewModelIsNightModeGet = viewModelIsNightMode.get();
                        }


                        if((dirtyFlags & 0x680L) != 0) {
                            if(viewModelIsNightModeGet) {
                                        dirtyFlags |= 0x1000L;
                                        dirtyFlags |= 0x4000L;
                                        dirtyFlags |= 0x10000L;
                                        dirtyFlags |= 0x40000L;
                                        dirtyFlags |= 0x100000L;
                                        dirtyFlags |= 0x400000L;
                                        dirtyFlags |= 0x1000000L;
                                        dirtyFlags |= 0x10000000L;
                                        dirtyFlags |= 0x40000000L;
                            }
                            else {
                                        dirtyFlags |= 0x800L;
                                        dirtyFlags |= 0x2000L;
                                        dirtyFlags |= 0x8000L;
                                        dirtyFlags |= 0x20000L;
                                        dirtyFlags |= 0x80000L;
                                        dirtyFlags |= 0x200000L;
                                        dirtyFlags |= 0x800000L;
                                        dirtyFlags |= 0x8000000L;
                                        dirtyFlags |= 0x20000000L;
                            }
                        }


                        // Each colour is resolved through the target view itself. For example,
                        // when isNightMode is true userName gets
                        // chat_novel_followed_button_text_night, and when it is false userName
                        // gets chat_novel_content_intro_text_color.
                        userNameTextColor = ((viewModelIsNightModeGet) ? (getColorFromResource(userName, R.color.chat_novel_followed_button_text_night)) : (getColorFromResource(userName, R.color.chat_novel_content_intro_text_color)));
                        dalvoriaLeftTxtTextColor = ((viewModelIsNightModeGet) ? (getColorFromResource(dalvoriaLeftTxt, R.color.chat_novel_followed_button_text_night)) : (getColorFromResource(dalvoriaLeftTxt, R.color.white)));
                        // Chooses the resource id first and then resolves it once; it gives the
                        // same result as the two-branch form on the line above.
                        dalvoriaRightTxtTextColor = (getColorFromResource(dalvoriaRightTxt, !viewModelIsNightModeGet ? R.color.white : R.color.chat_novel_followed_button_text_night));
                        leftRoleName0TextColor = ((viewModelIsNightModeGet) ? (getColorFromResource(leftRoleName0, R.color.chat_novel_followed_button_text_night)) : (getColorFromResource(leftRoleName0, R.color.chat_novel_content_intro_text_color)));
                        dalvoriaLeftTxt1TextColor = ((viewModelIsNightModeGet) ? (getColorFromResource(dalvoriaLeftTxt1, R.color.chat_novel_followed_button_text_night)) : (getColorFromResource(dalvoriaLeftTxt1, R.color.white)));
                        // The three bubble backgrounds are loaded through each container's own
                        // context, using night or day drawables to match the flag.
                        rightTextContainerBackground = ((viewModelIsNightModeGet) ? (AppCompatResources.getDrawable(rightTextContainer.getContext(), R.drawable.cn_chat_novel_content_blue_night_bg)) : (AppCompatResources.getDrawable(rightTextContainer.getContext(), R.drawable.cn_chat_novel_content_blue_day_bg)));
                        leftRoleName1TextColor = ((viewModelIsNightModeGet) ? (getColorFromResource(leftRoleName1, R.color.chat_novel_followed_button_text_night)) : (getColorFromResource(leftRoleName1, R.color.chat_novel_content_intro_text_color)));
                        leftTextContainerBackground = ((viewModelIsNightModeGet) ? (AppCompatResources.getDrawable(leftTextContainer.getContext(), R.drawable.cn_chat_novel_content_white_night_bg)) : (AppCompatResources.getDrawable(leftTextContainer.getContext(), R.drawable.cn_chat_novel_content_white_day_bg)));
                        leftTextContainer0Background = ((viewModelIsNightModeGet) ? (AppCompatResources.getDrawable(leftTextContainer0.getContext(), R.drawable.cn_chat_novel_content_white_night_bg)) : (AppCompatResources.getDrawable(leftTextContainer0.getContext(), R.drawable.cn_chat_novel_content_white_day_bg)));
                }
                // 0x700 is the avatar bit 0x100 together with the view-model and invalidate bits.
                if ((dirtyFlags & 0x700L) != 0) {
                        ObservableField<Drawable> viewModelAvatar = null;
                        if (viewModel != null) {
                            // read viewModel.avatar
                            viewModelAvatar = viewModel.avatarDrawable;
                        }
                        updateRegistration(8, viewModelAvatar);
                        if (viewModelAvatar != null) {
                            // read viewModel.avatar.get()
                            viewModelAvatarGet = viewModelAvatar.get();
                        }
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The int size is widened to float for the adapters; width and height get the same
            // value, so the three avatars stay square.
            float headImageSize = viewModelHeadImageSizeGet;
            ViewSizeBindingAdapter.setViewWidth(this.leftAvatar0, headImageSize);
            LastPagerViewModel.setLayoutHeight(this.leftAvatar0, headImageSize);
            ViewSizeBindingAdapter.setViewWidth(this.leftAvatar1, headImageSize);
            LastPagerViewModel.setLayoutHeight(this.leftAvatar1, headImageSize);
            ViewSizeBindingAdapter.setViewWidth(this.userAvatar, headImageSize);
            LastPagerViewModel.setLayoutHeight(this.userAvatar, headImageSize);
        }
        // The same Drawable instance from previewDrawable2 is given to all three avatar views.
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindingAdapter.setBackground(this.leftAvatar0, viewModelAvatarBgGet);
            ViewBindingAdapter.setBackground(this.leftAvatar1, viewModelAvatarBgGet);
            ViewBindingAdapter.setBackground(this.userAvatar, viewModelAvatarBgGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.leftRoleName0.setTextColor(leftRoleName0TextColor);
            this.leftRoleName1.setTextColor(leftRoleName1TextColor);
            ViewBindingAdapter.setBackground(this.leftTextContainer, leftTextContainerBackground);
            ViewBindingAdapter.setBackground(this.leftTextContainer0, leftTextContainer0Background);
            ViewBindingAdapter.setBackground(this.rightTextContainer, rightTextContainerBackground);
            this.dalvoriaLeftTxt.setTextColor(dalvoriaLeftTxtTextColor);
            this.dalvoriaLeftTxt1.setTextColor(dalvoriaLeftTxt1TextColor);
            this.dalvoriaRightTxt.setTextColor(dalvoriaRightTxtTextColor);
            this.userName.setTextColor(userNameTextColor);
        }
        // The androidx TextViewBindingAdapter.setTextSize applies the value in pixels, so a
        // textSize of 48 makes each of the six text views 48 px.
        if ((dirtyFlags & 0x610L) != 0) {
            float textContentSize = viewModelTextContentSizeGet;
            TextViewBindingAdapter.setTextSize(this.leftRoleName0, textContentSize);
            TextViewBindingAdapter.setTextSize(this.leftRoleName1, textContentSize);
            TextViewBindingAdapter.setTextSize(this.leftText0, textContentSize);
            TextViewBindingAdapter.setTextSize(this.leftText1, textContentSize);
            TextViewBindingAdapter.setTextSize(this.rightText, textContentSize);
            TextViewBindingAdapter.setTextSize(this.userName, textContentSize);
        }
        // With no view model the listener is null, so any listener set earlier on the three
        // containers and three text views is removed.
        if ((dirtyFlags & 0x600L) != 0) {
            this.leftTextContainer.setOnClickListener(viewModelOnClickListener);
            this.leftTextContainer0.setOnClickListener(viewModelOnClickListener);
            this.rightTextContainer.setOnClickListener(viewModelOnClickListener);
            this.dalvoriaLeftTxt.setOnClickListener(viewModelOnClickListener);
            this.dalvoriaLeftTxt1.setOnClickListener(viewModelOnClickListener);
            this.dalvoriaRightTxt.setOnClickListener(viewModelOnClickListener);
        }
        // The same previewDrawable instance becomes the background of all three text views.
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingAdapter.setBackground(this.dalvoriaLeftTxt, viewModelDalvoriaBgGet);
            ViewBindingAdapter.setBackground(this.dalvoriaLeftTxt1, viewModelDalvoriaBgGet);
            ViewBindingAdapter.setBackground(this.dalvoriaRightTxt, viewModelDalvoriaBgGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The three text views show the same userSign string, or no text when it is null.
            TextViewBindingAdapter.setText(this.dalvoriaLeftTxt, viewModelDalvoriaGet);
            TextViewBindingAdapter.setText(this.dalvoriaLeftTxt1, viewModelDalvoriaGet);
            TextViewBindingAdapter.setText(this.dalvoriaRightTxt, viewModelDalvoriaGet);
        }
        // GONE rather than INVISIBLE lets the dalvoria views take no layout space while hidden.
        if ((dirtyFlags & 0x601L) != 0) {
            this.dalvoriaLeftTxt.setVisibility(viewModelIsShwoDalvoriaViewVISIBLEViewGONE);
            this.dalvoriaLeftTxt1.setVisibility(viewModelIsShwoDalvoriaViewVISIBLEViewGONE);
            this.dalvoriaRightTxt.setVisibility(viewModelIsShwoDalvoriaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // A null avatar drawable clears the image from userAvatar.
            ImageViewBindingAdapter.setImageDrawable(this.userAvatar, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // A null user name leaves userName with no text.
            TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
