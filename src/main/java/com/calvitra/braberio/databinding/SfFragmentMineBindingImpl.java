/*
 * Binds the mine screen layout to a MineViewModel: it maps the inflated view tree into fields,
 * watches 29 observable fields of the view model plus the view model itself, and pushes their
 * values into texts, images, visibilities and click listeners. Each watched observable owns one
 * listener slot and one bit of mDirtyFlags, and onFieldChange turns a change notification into
 * that bit so the data binding library schedules executeBindings. executeBindings snapshots and
 * clears the bits under the object lock. It then re-reads only the fields whose own bit, the
 * view-model bit or the full-refresh bit is set, re-registers those slots against the current
 * observables and writes only the matching views. Until setViewModel or setVariable supplies a
 * view model, every pass writes null defaults, which hide most conditional views and clear the
 * click listeners.
 */
package com.calvitra.braberio.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sf.ui.main.mine.MineViewModel;
import com.sf.view.ui.TagSimpleDraweeView;
import com.sf.view.ui.VerifyImageView;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

/**
 * The views passed to the super constructor are reached here through inherited fields such as
 * nickname, vipTip and userHeadLayout. The private fields below hold the remaining bound views,
 * which have no inherited field.
 */
public class SfFragmentMineBindingImpl extends SfFragmentMineBinding {

    /**
     * Null because the layout declares no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, keyed by id and valued by their fixed slot in
     * the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Bits 0-28: observable fields of the view model, bit 29: the view model, bit 30: invalidateAll.
    private long mDirtyFlags = -1L;

    /**
     * Bound views without an inherited field, each named after its slot in the objs array and
     * assigned once in the constructor. The slot numbers must stay in step with the layout,
     * because the casts in the constructor depend on them.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LinearLayout mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final LinearLayout mboundView24;
    @NonNull
    private final LinearLayout mboundView25;
    @NonNull
    private final LinearLayout mboundView26;
    @NonNull
    private final RelativeLayout mboundView27;
    @NonNull
    private final ImageView mboundView28;
    @NonNull
    private final LinearLayout mboundView29;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView31;
    @NonNull
    private final ImageView mboundView32;
    @NonNull
    private final FrameLayout mboundView33;
    @NonNull
    private final TagSimpleDraweeView mboundView34;
    @NonNull
    private final SFTextView mboundView35;
    @NonNull
    private final FrameLayout mboundView36;
    @NonNull
    private final TagSimpleDraweeView mboundView37;
    @NonNull
    private final SFTextView mboundView38;
    @NonNull
    private final RelativeLayout mboundView40;
    @NonNull
    private final SFTextView mboundView42;
    @NonNull
    private final VerifyImageView mboundView48;
    @NonNull
    private final ImageButton mboundView49;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;

    static {
        sIncludes = null;

        // Slots 50 to 78 come after slots 0 to 49, which the constructor casts by number. Together
        // they make up the 79 entries requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 50);
        sViewsWithIds.put(R.id.top_layout, 51);
        sViewsWithIds.put(R.id.personEntranceBtn, 52);
        sViewsWithIds.put(R.id.signInBtn, 53);
        sViewsWithIds.put(R.id.ivVipFlag, 54);
        sViewsWithIds.put(R.id.lltUserContoiner, 55);
        sViewsWithIds.put(R.id.tvLoin, 56);
        sViewsWithIds.put(R.id.tvloginTips, 57);
        sViewsWithIds.put(R.id.lltMenut, 58);
        sViewsWithIds.put(R.id.top_menu_button_layout, 59);
        sViewsWithIds.put(R.id.ic_my_badge, 60);
        sViewsWithIds.put(R.id.list_layout, 61);
        sViewsWithIds.put(R.id.rltGuide, 62);
        sViewsWithIds.put(R.id.rltAuthorCenterGuide, 63);
        sViewsWithIds.put(R.id.ivAuthorCenterGuide, 64);
        sViewsWithIds.put(R.id.rltAddNovelGuide, 65);
        sViewsWithIds.put(R.id.ivAddNovelGuide, 66);
        sViewsWithIds.put(R.id.mymessage_icon, 67);
        sViewsWithIds.put(R.id.message_tv, 68);
        sViewsWithIds.put(R.id.message_more_icon, 69);
        sViewsWithIds.put(R.id.my_readTime_layout, 70);
        sViewsWithIds.put(R.id.readTime_icon, 71);
        sViewsWithIds.put(R.id.readTime_tv, 72);
        sViewsWithIds.put(R.id.help_icon, 73);
        sViewsWithIds.put(R.id.tvHelp, 74);
        sViewsWithIds.put(R.id.setting_icon, 75);
        sViewsWithIds.put(R.id.setting_title, 76);
        sViewsWithIds.put(R.id.day_night_layout, 77);
        sViewsWithIds.put(R.id.night_mode_icon, 78);
    }

    /**
     * Used when binding an inflated view: mapBindings walks the tree under view and returns an
     * array of 79 entries, one per slot, which the private constructor casts into fields.
     */
    public SfFragmentMineBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(
                dataBindingComponent,
                view,
                mapBindings(
                        dataBindingComponent,
                        view,
                        79,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Every cast assumes the view type stored at that slot. A layout change that alters a view's
     * type or its slot therefore fails here with a ClassCastException, before any binding runs.
     */
    private SfFragmentMineBindingImpl(
            DataBindingComponent dataBindingComponent,
            View view,
            Object[] objs
    ) {
        // The 30 is the number of observable listener slots. It matches cases 0 to 29 in
        // onFieldChange and the indices passed to updateRegistration.
        super(dataBindingComponent, view, 30,
                (RelativeLayout) objs[77], (ImageView) objs[73], (ImageView) objs[60],
                (ImageView) objs[66], (ImageView) objs[64], (ImageView) objs[13],
                (ImageView) objs[54], (LinearLayout) objs[61], (LinearLayout) objs[58],
                (LinearLayout) objs[55], (IconTextView) objs[69], (TextView) objs[41],
                (SFTextView) objs[68], (LinearLayout) objs[30], (RelativeLayout) objs[47],
                (RelativeLayout) objs[43], (RelativeLayout) objs[39], (RelativeLayout) objs[70],
                (RelativeLayout) objs[45], (ImageView) objs[67], (TextView) objs[9],
                (ImageView) objs[78], (ImageView) objs[52], (ImageView) objs[71],
                (SFTextView) objs[72], (RelativeLayout) objs[65], (RelativeLayout) objs[63],
                (RelativeLayout) objs[62], (RelativeLayout) objs[4], (NestedScrollView) objs[50],
                (ImageView) objs[75], (SFTextView) objs[76], (ImageView) objs[53],
                (ToggleButton) objs[46], (RelativeLayout) objs[51], (FrameLayout) objs[59],
                (RelativeLayout) objs[1], (TextView) objs[44], (SFTextView) objs[74],
                (TextView) objs[56], (TextView) objs[57], (VerifyImageView) objs[8],
                (TextView) objs[11], (SFTextView) objs[10]);

        // Clearing each bound view's tag drops the marker mapBindings used to find it, which
        // leaves the tag free for other use. Views passed only to super and not listed here keep
        // whatever tag they had.
        ivDefaultAvatar.setTag(null);
        // Slot 0 is the outer RelativeLayout, the root of the layout.
        mboundView0 = (RelativeLayout) objs[0];
        mboundView0.setTag(null);
        mboundView12 = (LinearLayout) objs[12];
        mboundView12.setTag(null);
        mboundView14 = (LinearLayout) objs[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) objs[15];
        mboundView15.setTag(null);
        mboundView16 = (LinearLayout) objs[16];
        mboundView16.setTag(null);
        mboundView17 = (TextView) objs[17];
        mboundView17.setTag(null);
        mboundView18 = (LinearLayout) objs[18];
        mboundView18.setTag(null);
        mboundView19 = (TextView) objs[19];
        mboundView19.setTag(null);
        mboundView2 = (LinearLayout) objs[2];
        mboundView2.setTag(null);
        mboundView20 = (LinearLayout) objs[20];
        mboundView20.setTag(null);
        mboundView21 = (TextView) objs[21];
        mboundView21.setTag(null);
        mboundView22 = (LinearLayout) objs[22];
        mboundView22.setTag(null);
        mboundView23 = (TextView) objs[23];
        mboundView23.setTag(null);
        mboundView24 = (LinearLayout) objs[24];
        mboundView24.setTag(null);
        mboundView25 = (LinearLayout) objs[25];
        mboundView25.setTag(null);
        mboundView26 = (LinearLayout) objs[26];
        mboundView26.setTag(null);
        mboundView27 = (RelativeLayout) objs[27];
        mboundView27.setTag(null);
        mboundView28 = (ImageView) objs[28];
        mboundView28.setTag(null);
        mboundView29 = (LinearLayout) objs[29];
        mboundView29.setTag(null);
        mboundView3 = (LinearLayout) objs[3];
        mboundView3.setTag(null);
        mboundView31 = (RelativeLayout) objs[31];
        mboundView31.setTag(null);
        mboundView32 = (ImageView) objs[32];
        mboundView32.setTag(null);
        mboundView33 = (FrameLayout) objs[33];
        mboundView33.setTag(null);
        mboundView34 = (TagSimpleDraweeView) objs[34];
        mboundView34.setTag(null);
        mboundView35 = (SFTextView) objs[35];
        mboundView35.setTag(null);
        mboundView36 = (FrameLayout) objs[36];
        mboundView36.setTag(null);
        mboundView37 = (TagSimpleDraweeView) objs[37];
        mboundView37.setTag(null);
        mboundView38 = (SFTextView) objs[38];
        mboundView38.setTag(null);
        mboundView40 = (RelativeLayout) objs[40];
        mboundView40.setTag(null);
        mboundView42 = (SFTextView) objs[42];
        mboundView42.setTag(null);
        mboundView48 = (VerifyImageView) objs[48];
        mboundView48.setTag(null);
        mboundView49 = (ImageButton) objs[49];
        mboundView49.setTag(null);
        mboundView5 = (TextView) objs[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) objs[6];
        mboundView6.setTag(null);
        mboundView7 = (RelativeLayout) objs[7];
        mboundView7.setTag(null);
        // The inherited views that receive bound values have their tags cleared in the same way.
        this.messageNumText.setTag(null);
        mineCreativeCenterButton.setTag(null);
        mineTopMenuLayout.setTag(null);
        myHelpLayout.setTag(null);
        myMessageLayout.setTag(null);
        mySettingLayout.setTag(null);
        nickname.setTag(null);
        rltRecharge.setTag(null);
        switchDayNightMode.setTag(null);
        topMenuLoginLayout.setTag(null);
        tvHasReply.setTag(null);
        userHeadLayout.setTag(null);
        userIntro.setTag(null);
        vipTip.setTag(null);

        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(view);
        // Marks all work pending so that the first pass writes every view. If no view model has
        // been set by the time that pass runs, it writes the null defaults.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, including the all-ones starting value that stands until
     * invalidateAll replaces it.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the change handlers and executeBindings use when they
        // update the bits.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Assigns rather than ORs, so any pending field bits are dropped. Bit 30 alone is enough,
     * because every field section and write block in executeBindings tests a mask that includes
     * 0x40000000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000000L;
        }
        // Asks the library to schedule executeBindings. The flag is set first so that the
        // scheduled pass sees it.
        requestRebind();
    }

    /**
     * Called by the library with the listener slot index given to updateRegistration and the id of
     * the changed property. It returns true only when a dirty bit was set, and that is what makes
     * the library schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // The slot index equals the bit position, so slot n sets bit 1 << n; for example, slot 24
        // sets 0x1000000. The casts rely on each slot holding only the observable type registered
        // for it in executeBindings.
        switch (index) {
            case 0: {
                return onChangeVMIsShowMyBrabeRio2((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeVMHasNewMessage((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeVMTxtViewCountStr((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeVMReadTimeShow((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeVMVipBg((ObservableField<Drawable>) object, fieldId);
            }
            case 5: {
                return onChangeVMHasNewBadge((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeVMVipTip((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeVMIsShowMyBrabeRio1((ObservableBoolean) object, fieldId);
            }
            case 8: {
                return onChangeVMFansNum((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onChangeVMIsLoginIn((ObservableBoolean) object, fieldId);
            }
            case 10: {
                return onChangeVMMyBrabeRio2Name((ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onChangeVMHasNewReply((ObservableBoolean) object, fieldId);
            }
            case 12: {
                return onChangeVMIsShowSignBtn((ObservableBoolean) object, fieldId);
            }
            case 13: {
                return onChangeVMIsShowVipTip((ObservableBoolean) object, fieldId);
            }
            case 14: {
                return onChangeVMRecharge((ObservableField<String>) object, fieldId);
            }
            case 15: {
                return onChangeVMIsShowTopMenu((ObservableBoolean) object, fieldId);
            }
            case 16: {
                return onChangeVMMyBrabeRio1Cover((ObservableField<String>) object, fieldId);
            }
            case 17: {
                return onChangeVMMyBrabeRio1Name((ObservableField<String>) object, fieldId);
            }
            case 18: {
                return onChangeVMMyBrabeRio2Cover((ObservableField<String>) object, fieldId);
            }
            case 19: {
                return onChangeVMAvatarFrame((ObservableField<String>) object, fieldId);
            }
            case 20: {
                return onChangeVMHeadUrl((ObservableField<String>) object, fieldId);
            }
            case 21: {
                return onChangeVMIntro((ObservableField<String>) object, fieldId);
            }
            case 22: {
                return onChangeVMFireMoney((ObservableField<String>) object, fieldId);
            }
            case 23: {
                return onChangeVMTicket((ObservableField<String>) object, fieldId);
            }
            case 24: {
                return onChangeVMMessageCount((ObservableField<String>) object, fieldId);
            }
            case 25: {
                return onChangeVMVerifyType((ObservableInt) object, fieldId);
            }
            case 26: {
                return onChangeVMAccountTip((ObservableField<Spanned>) object, fieldId);
            }
            case 27: {
                return onChangeVMFollowNum((ObservableField<String>) object, fieldId);
            }
            case 28: {
                return onChangeVMNickName((ObservableField<String>) object, fieldId);
            }
            case 29: {
                return onChangeVM((MineViewModel) object, fieldId);
            }
        }
        // Slots above 29 are never registered by this class, so nothing is marked and no rebind
        // follows.
        return false;
    }

    /**
     * fieldId 0 is the whole-object notification that ObservableBoolean and ObservableField send
     * when set; any other id is ignored. Bit 0x1 feeds only the VISIBLE or INVISIBLE state of
     * mboundView36.
     */
    private boolean onChangeVMIsShowMyBrabeRio2(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives only the visibility of mboundView40, switching it between VISIBLE and GONE.
     */
    private boolean onChangeVMHasNewMessage(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the view model's actionNum field, and bit 0x4 updates the text of mboundView15.
     */
    private boolean onChangeVMTxtViewCountStr(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the view model's readTimeTip field, and bit 0x8 updates the text of
     * mboundView42.
     */
    private boolean onChangeVMReadTimeShow(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 changes only the background of vipTip, not its text or its visibility.
     */
    private boolean onChangeVMVipBg(ObservableField<Drawable> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 switches mboundView28 between VISIBLE and GONE.
     */
    private boolean onChangeVMHasNewBadge(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 updates only the text of vipTip.
     */
    private boolean onChangeVMVipTip(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 switches mboundView33 between VISIBLE and INVISIBLE, so it keeps its space in the
     * layout when hidden.
     */
    private boolean onChangeVMIsShowMyBrabeRio1(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 updates the text of mboundView19.
     */
    private boolean onChangeVMFansNum(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is the only field bit read by two sections. It drives the login visibilities and
     * also the top-menu visibility, whose mask 0x60008200 includes it.
     */
    private boolean onChangeVMIsLoginIn(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 updates the text of mboundView38.
     */
    private boolean onChangeVMMyBrabeRio2Name(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 switches tvHasReply between VISIBLE and GONE.
     */
    private boolean onChangeVMHasNewReply(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 switches mboundView2, the view that also carries the sign-in click listener.
     */
    private boolean onChangeVMIsShowSignBtn(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 switches the visibility of vipTip.
     */
    private boolean onChangeVMIsShowVipTip(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 updates the text of mboundView6.
     */
    private boolean onChangeVMRecharge(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000;
            }
            return true;
        }
        return false;
    }

    /**
     * When bit 0x8000 is set alone, only the top-menu flag is re-read by the field sections. The
     * login state is then read again in the block that follows those sections.
     */
    private boolean onChangeVMIsShowTopMenu(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 passes the cover string to TagSimpleDraweeView.bindUrl for mboundView34.
     */
    private boolean onChangeVMMyBrabeRio1Cover(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 updates the text of mboundView35.
     */
    private boolean onChangeVMMyBrabeRio1Name(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 passes the second cover string to bindUrl for mboundView37.
     */
    private boolean onChangeVMMyBrabeRio2Cover(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 updates the frame on both avatar views, mboundView48 and userHeadLayout.
     */
    private boolean onChangeVMAvatarFrame(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 binds the head URL to the same two avatar views.
     */
    private boolean onChangeVMHeadUrl(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 holds the view model's field named instro, and bit 0x200000 updates userIntro.
     */
    private boolean onChangeVMIntro(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 updates the text of mboundView21.
     */
    private boolean onChangeVMFireMoney(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 updates the text of mboundView23.
     */
    private boolean onChangeVMTicket(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 updates the text of messageNumText.
     */
    private boolean onChangeVMMessageCount(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000 passes the int to VerifyImageView.bindStatusIcon for both avatar views.
     */
    private boolean onChangeVMVerifyType(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000000 sends the Spanned value to mboundView5 with its spans intact.
     */
    private boolean onChangeVMAccountTip(ObservableField<Spanned> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000000 updates the text of mboundView17.
     */
    private boolean onChangeVMFollowNum(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000000 updates the text of nickname.
     */
    private boolean onChangeVMNickName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 is the view model itself. A notification with fieldId 0 sets bit 29, which every
     * section mask includes, so all fields and all click listeners are re-read. This is how
     * replaced observable fields or listeners on the view model reach the views.
     */
    private boolean onChangeVM(MineViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers slot 29 on the new view model, replacing any earlier one, so the model's own
     * notifications reach onChangeVM.
     */
    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        updateRegistration(29, viewModel);
        mViewModel = viewModel;
        // Bit 29 makes the next pass re-read every field of the new model and re-point slots 0 to
        // 28 at its observables. As a result, the fields of the old model no longer feed this
        // binding.
        synchronized (this) {
            mDirtyFlags |= 0x20000000;
        }
        // 6 is the same variable id that setVariable accepts, so observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(6);
        // Schedules the pass that applies bit 29.
        super.requestRebind();
    }

    /**
     * Generic setter used by the library. Only variable id 6, the view model, is known; any other
     * id returns false and is ignored. A value of the wrong type throws a ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        if (6 == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Runs when the library processes a rebind request and applies only the work flagged since the
     * last pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and resets the flags under the lock. A notification arriving while
        // views are being written sets a fresh bit in mDirtyFlags and requests another pass, so it
        // is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once, so the whole pass works against one view model even if setViewModel runs in
        // the middle of it.
        MineViewModel viewModel = mViewModel;

        // These locals hold the defaults that reach the views when a section runs with a null view
        // model or a null observable: null text, false booleans and 0 for the verify type.
        String vmNickNameGet = null;
        ObservableBoolean vmIsLoginIn = null;

        // The listeners stay null unless the view model is present. Writing a null listener to a
        // view removes its click handling.
        View.OnClickListener viewModelView24ClickListener = null;
        View.OnClickListener viewModelHelpClickListener = null;
        View.OnClickListener viewModelView25ClickListener = null;
        View.OnClickListener viewModelMyBrabeRio2ClickListener = null;
        View.OnClickListener viewModelView3ClickListener = null;
        View.OnClickListener viewModelFansClickListener = null;
        View.OnClickListener viewModelTicketClickListener = null;
        View.OnClickListener viewModelView32ClickListener = null;
        View.OnClickListener viewModelSettingClickListener = null;
        View.OnClickListener viewModelFireMoneyClickListener = null;
        View.OnClickListener viewModelCreativeCenterClickListener = null;
        View.OnClickListener viewModelMessageClickListener = null;
        View.OnClickListener viewModelDayNightModeClickListener = null;
        View.OnClickListener viewModelAvatarClickListener = null;
        View.OnClickListener viewModelLoginClickListener = null;
        View.OnClickListener viewModelBadgeClickListener = null;
        View.OnClickListener viewModelView29ClickListener = null;
        View.OnClickListener viewModelActionNumClickListener = null;
        View.OnClickListener viewModelSignInClickListener = null;
        View.OnClickListener viewModelMyBrabeRio1ClickListener = null;
        View.OnClickListener viewModelRechargeClickListener = null;
        View.OnClickListener viewModelFollowClickListener = null;

        // The visibility locals start at 0, which is View.VISIBLE, and each is overwritten by the
        // read section sharing its write block's mask. The exception is the login visibility used
        // by the top menu, which the block after the field sections fills in.
        int vmIsShowMyBrabeRio2GetVISIBLEINVISIBLE = 0;
        int vmHasNewMessageGetVISIBLEGONE = 0;
        String vmTxtViewCountStrGet = null;
        String vmReadTimeShowGet = null;
        Drawable vmVipBgGet = null;
        int vmHasNewBadgeGetVISIBLEGONE = 0;
        String vmVipTipGet = null;
        int vmIsShowMyBrabeRio1GetVISIBLEINVISIBLE = 0;
        String vmFansNumGet = null;
        boolean vmIsLoginInGet = false;
        int vmIsLoginInGetVISIBLEGONE = 0;
        int vmIsLoginInGetNOTVISIBLEGONE = 0;
        String vmMyBrabeRio2NameGet = null;
        int vmHasNewReplyGetVISIBLEGONE = 0;
        int vmIsShowSignBtnGetVISIBLEGONE = 0;
        int vmIsShowVipTipGetVISIBLEGONE = 0;
        String vmRechargeGet = null;
        boolean vmIsShowTopMenuGet = false;
        String vmMyBrabeRio1CoverGet = null;
        String vmMyBrabeRio1NameGet = null;
        String vmMyBrabeRio2CoverGet = null;
        String vmAvatarFrameGet = null;
        String vmHeadUrlGet = null;
        String vmIntroGet = null;
        String vmFireMoneyGet = null;
        String vmTicketGet = null;
        String vmMessageCountGet = null;
        int vmVerifyTypeGet = 0;
        Spanned vmAccountTipGet = null;
        String vmFollowNumGet = null;

        // 0x7FFFFFFF covers bits 0 to 30. The bits above 30 are set only inside this method, on
        // the local copy.
        if ((dirtyFlags & 0x7FFFFFFFL) != 0) {

            // 0x60000000 is bits 29 and 30, so listeners are re-read only when the view model
            // changes or everything is invalidated, never on a plain field change.
            if ((dirtyFlags & 0x60000000L) != 0 && viewModel != null) {
                viewModelView24ClickListener = viewModel.view24ClickListener;
                viewModelHelpClickListener = viewModel.helpClickListener;
                viewModelView25ClickListener = viewModel.view25ClickListener;
                viewModelMyBrabeRio2ClickListener = viewModel.myBrabeRio2ClickListener;
                viewModelView3ClickListener = viewModel.view3ClickListener;
                viewModelFansClickListener = viewModel.fansClickListener;
                viewModelTicketClickListener = viewModel.ticketClickListener;
                viewModelView32ClickListener = viewModel.view32ClickListener;
                viewModelSettingClickListener = viewModel.settingClickListener;
                viewModelFireMoneyClickListener = viewModel.fireMoneyClickListener;
                viewModelCreativeCenterClickListener = viewModel.creativeCenterClickListener;
                viewModelMessageClickListener = viewModel.messageClickListener;
                viewModelDayNightModeClickListener = viewModel.dayNightModeClickListener;
                viewModelAvatarClickListener = viewModel.avatarClickListener;
                viewModelLoginClickListener = viewModel.loginClickListener;
                viewModelBadgeClickListener = viewModel.badgeClickListener;
                viewModelView29ClickListener = viewModel.view29ClickListener;
                viewModelActionNumClickListener = viewModel.actionNumClickListener;
                viewModelSignInClickListener = viewModel.signInClickListener;
                viewModelMyBrabeRio1ClickListener = viewModel.myBrabeRio1ClickListener;
                viewModelRechargeClickListener = viewModel.rechargeClickListener;
                viewModelFollowClickListener = viewModel.followClickListener;
            }

            // Each section runs when its own bit, bit 29 or bit 30 is set. For example, after
            // setViewModel dirtyFlags is 0x20000000, so this test passes, the field is read from
            // the new model and slot 0 is re-pointed at it.
            if ((dirtyFlags & 0x60000001L) != 0) {
                ObservableBoolean vmIsShowMyBrabeRio2 = null;
                if (viewModel != null) {
                    vmIsShowMyBrabeRio2 = viewModel.isShowMyBrabeRio2;
                }
                // updateRegistration re-points listener slot 0 at the current observable and drops
                // the previous one. With null the slot stays empty, so a missing field produces no
                // callbacks.
                updateRegistration(0, vmIsShowMyBrabeRio2);
                boolean vmIsShowMyBrabeRio2Get = vmIsShowMyBrabeRio2 != null ? vmIsShowMyBrabeRio2.get() : false;
                // This repeated test is true whenever the section runs. The high bit it sets
                // records which branch was taken on the local copy only and is never stored back
                // into mDirtyFlags.
                if ((dirtyFlags & 0x60000001L) != 0) {
                    if (vmIsShowMyBrabeRio2Get) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // A null observable reads as false, so the second slot turns INVISIBLE.
                vmIsShowMyBrabeRio2GetVISIBLEINVISIBLE = vmIsShowMyBrabeRio2Get ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x60000002L) != 0) {
                ObservableBoolean vmHasNewMessage = null;
                if (viewModel != null) {
                    vmHasNewMessage = viewModel.hasNewMessage;
                }
                // Slot 1 follows the hasNewMessage observable of the current view model.
                updateRegistration(1, vmHasNewMessage);
                boolean vmHasNewMessageGet = vmHasNewMessage != null ? vmHasNewMessage.get() : false;
                if ((dirtyFlags & 0x60000002L) != 0) {
                    if (vmHasNewMessageGet) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // When there is no new message, GONE removes mboundView40 from the layout.
                vmHasNewMessageGetVISIBLEGONE = vmHasNewMessageGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x60000004L) != 0) {
                ObservableField<String> vmActionNum = null;
                if (viewModel != null) {
                    vmActionNum = viewModel.actionNum;
                }
                updateRegistration(2, vmActionNum);
                // The value of actionNum is kept under this local name and shown in mboundView15.
                vmTxtViewCountStrGet = vmActionNum != null ? vmActionNum.get() : null;
            }

            if ((dirtyFlags & 0x60000008L) != 0) {
                ObservableField<String> vmReadTimeTip = null;
                if (viewModel != null) {
                    vmReadTimeTip = viewModel.readTimeTip;
                }
                updateRegistration(3, vmReadTimeTip);
                // The value of readTimeTip becomes the text of mboundView42. It is null when the
                // field or the view model is missing.
                vmReadTimeShowGet = vmReadTimeTip != null ? vmReadTimeTip.get() : null;
            }

            if ((dirtyFlags & 0x60000010L) != 0) {
                ObservableField<Drawable> vmVipBg = null;
                if (viewModel != null) {
                    vmVipBg = viewModel.vipBg;
                }
                updateRegistration(4, vmVipBg);
                // A null Drawable is also passed on, as the background of vipTip.
                vmVipBgGet = vmVipBg != null ? vmVipBg.get() : null;
            }

            if ((dirtyFlags & 0x60000020L) != 0) {
                ObservableBoolean vmHasNewBadge = null;
                if (viewModel != null) {
                    vmHasNewBadge = viewModel.hasNewBadge;
                }
                updateRegistration(5, vmHasNewBadge);
                // A missing hasNewBadge observable reads as false, which hides mboundView28.
                boolean vmHasNewBadgeGet = vmHasNewBadge != null ? vmHasNewBadge.get() : false;
                if ((dirtyFlags & 0x60000020L) != 0) {
                    if (vmHasNewBadgeGet) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                vmHasNewBadgeGetVISIBLEGONE = vmHasNewBadgeGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x60000040L) != 0) {
                ObservableField<String> vmVipTip = null;
                if (viewModel != null) {
                    vmVipTip = viewModel.vipTip;
                }
                updateRegistration(6, vmVipTip);
                vmVipTipGet = vmVipTip != null ? vmVipTip.get() : null;
            }

            if ((dirtyFlags & 0x60000080L) != 0) {
                ObservableBoolean vmIsShowMyBrabeRio1 = null;
                if (viewModel != null) {
                    vmIsShowMyBrabeRio1 = viewModel.isShowMyBrabeRio1;
                }
                updateRegistration(7, vmIsShowMyBrabeRio1);
                // A missing flag reads as false, so mboundView33 turns INVISIBLE.
                boolean vmIsShowMyBrabeRio1Get = vmIsShowMyBrabeRio1 != null ? vmIsShowMyBrabeRio1.get() : false;
                if ((dirtyFlags & 0x60000080L) != 0) {
                    if (vmIsShowMyBrabeRio1Get) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                vmIsShowMyBrabeRio1GetVISIBLEINVISIBLE = vmIsShowMyBrabeRio1Get ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x60000100L) != 0) {
                ObservableField<String> vmFansNum = null;
                if (viewModel != null) {
                    vmFansNum = viewModel.fansNum;
                }
                updateRegistration(8, vmFansNum);
                vmFansNumGet = vmFansNum != null ? vmFansNum.get() : null;
            }

            // vmIsLoginIn is declared at method scope because the block after these sections may
            // read it again.
            if ((dirtyFlags & 0x60000200L) != 0) {
                if (viewModel != null) {
                    vmIsLoginIn = viewModel.isLoginIn;
                }
                // Slot 9 follows the login observable of the current view model.
                updateRegistration(9, vmIsLoginIn);
                vmIsLoginInGet = vmIsLoginIn != null ? vmIsLoginIn.get() : false;
                // 0x40060000200 is bit 42 plus bits 29, 30 and 9. Inside this section bit 9, 29 or
                // 30 is set, so the test holds.
                if ((dirtyFlags & 0x40060000200L) != 0) {
                    if (vmIsLoginInGet) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // The negated value drives mboundView12, which is shown only when logged out;
                // mboundView31 and mboundView7 use the plain value. For example, when logged in
                // those two get VISIBLE and mboundView12 gets GONE.
                boolean vmIsLoginInGetNOT = !vmIsLoginInGet;
                vmIsLoginInGetVISIBLEGONE = vmIsLoginInGet ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x60000200L) != 0) {
                    if (vmIsLoginInGetNOT) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                vmIsLoginInGetNOTVISIBLEGONE = vmIsLoginInGetNOT ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x60000400L) != 0) {
                ObservableField<String> vmMyBrabeRio2Name = null;
                if (viewModel != null) {
                    vmMyBrabeRio2Name = viewModel.myBrabeRio2Name;
                }
                updateRegistration(10, vmMyBrabeRio2Name);
                vmMyBrabeRio2NameGet = vmMyBrabeRio2Name != null ? vmMyBrabeRio2Name.get() : null;
            }

            if ((dirtyFlags & 0x60000800L) != 0) {
                ObservableBoolean vmHasNewReply = null;
                if (viewModel != null) {
                    vmHasNewReply = viewModel.hasNewReply;
                }
                updateRegistration(11, vmHasNewReply);
                boolean vmHasNewReplyGet = vmHasNewReply != null ? vmHasNewReply.get() : false;
                if ((dirtyFlags & 0x60000800L) != 0) {
                    if (vmHasNewReplyGet) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                vmHasNewReplyGetVISIBLEGONE = vmHasNewReplyGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x60001000L) != 0) {
                ObservableBoolean vmIsShowSignBtn = null;
                if (viewModel != null) {
                    vmIsShowSignBtn = viewModel.isShowSignBtn;
                }
                updateRegistration(12, vmIsShowSignBtn);
                boolean vmIsShowSignBtnGet = vmIsShowSignBtn != null ? vmIsShowSignBtn.get() : false;
                if ((dirtyFlags & 0x60001000L) != 0) {
                    if (vmIsShowSignBtnGet) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                vmIsShowSignBtnGetVISIBLEGONE = vmIsShowSignBtnGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x60002000L) != 0) {
                ObservableBoolean vmIsShowVipTip = null;
                if (viewModel != null) {
                    vmIsShowVipTip = viewModel.isShowVipTip;
                }
                updateRegistration(13, vmIsShowVipTip);
                boolean vmIsShowVipTipGet = vmIsShowVipTip != null ? vmIsShowVipTip.get() : false;
                if ((dirtyFlags & 0x60002000L) != 0) {
                    if (vmIsShowVipTipGet) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                vmIsShowVipTipGetVISIBLEGONE = vmIsShowVipTipGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x60004000L) != 0) {
                ObservableField<String> vmRecharge = null;
                if (viewModel != null) {
                    vmRecharge = viewModel.recharge;
                }
                updateRegistration(14, vmRecharge);
                vmRechargeGet = vmRecharge != null ? vmRecharge.get() : null;
            }

            // The mask includes bit 0x200, so a login change also re-reads the top-menu flag and
            // the combined visibility is recomputed.
            if ((dirtyFlags & 0x60008200L) != 0) {
                ObservableBoolean vmIsShowTopMenu = null;
                if (viewModel != null) {
                    vmIsShowTopMenu = viewModel.isShowTopMenu;
                }
                updateRegistration(15, vmIsShowTopMenu);
                // No visibility is computed here. The flag is combined with the login state
                // further down.
                vmIsShowTopMenuGet = vmIsShowTopMenu != null ? vmIsShowTopMenu.get() : false;
                if ((dirtyFlags & 0x60008200L) != 0) {
                    // Bit 42, set when the top-menu flag is true, is the one high bit this method
                    // tests later. It triggers the extra read of the login state.
                    if (vmIsShowTopMenuGet) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x60010000L) != 0) {
                ObservableField<String> vmMyBrabeRio1Cover = null;
                if (viewModel != null) {
                    vmMyBrabeRio1Cover = viewModel.myBrabeRio1Cover;
                }
                updateRegistration(16, vmMyBrabeRio1Cover);
                vmMyBrabeRio1CoverGet = vmMyBrabeRio1Cover != null ? vmMyBrabeRio1Cover.get() : null;
            }

            if ((dirtyFlags & 0x60020000L) != 0) {
                ObservableField<String> vmMyBrabeRio1Name = null;
                if (viewModel != null) {
                    vmMyBrabeRio1Name = viewModel.myBrabeRio1Name;
                }
                updateRegistration(17, vmMyBrabeRio1Name);
                vmMyBrabeRio1NameGet = vmMyBrabeRio1Name != null ? vmMyBrabeRio1Name.get() : null;
            }

            if ((dirtyFlags & 0x60040000L) != 0) {
                ObservableField<String> vmMyBrabeRio2Cover = null;
                if (viewModel != null) {
                    vmMyBrabeRio2Cover = viewModel.myBrabeRio2Cover;
                }
                updateRegistration(18, vmMyBrabeRio2Cover);
                vmMyBrabeRio2CoverGet = vmMyBrabeRio2Cover != null ? vmMyBrabeRio2Cover.get() : null;
            }

            if ((dirtyFlags & 0x60080000L) != 0) {
                ObservableField<String> vmAvatarFrame = null;
                if (viewModel != null) {
                    vmAvatarFrame = viewModel.avatarFrame;
                }
                updateRegistration(19, vmAvatarFrame);
                vmAvatarFrameGet = vmAvatarFrame != null ? vmAvatarFrame.get() : null;
            }

            if ((dirtyFlags & 0x60100000L) != 0) {
                ObservableField<String> vmHeadUrl = null;
                if (viewModel != null) {
                    vmHeadUrl = viewModel.headUrl;
                }
                updateRegistration(20, vmHeadUrl);
                vmHeadUrlGet = vmHeadUrl != null ? vmHeadUrl.get() : null;
            }

            // The value of instro becomes the text of userIntro.
            if ((dirtyFlags & 0x60200000L) != 0) {
                ObservableField<String> vmInstro = null;
                if (viewModel != null) {
                    vmInstro = viewModel.instro;
                }
                updateRegistration(21, vmInstro);
                vmIntroGet = vmInstro != null ? vmInstro.get() : null;
            }

            if ((dirtyFlags & 0x60400000L) != 0) {
                ObservableField<String> vmFireMoney = null;
                if (viewModel != null) {
                    vmFireMoney = viewModel.fireMoney;
                }
                updateRegistration(22, vmFireMoney);
                // The value of fireMoney becomes the text of mboundView21.
                vmFireMoneyGet = vmFireMoney != null ? vmFireMoney.get() : null;
            }

            if ((dirtyFlags & 0x60800000L) != 0) {
                ObservableField<String> vmTicket = null;
                if (viewModel != null) {
                    vmTicket = viewModel.ticket;
                }
                updateRegistration(23, vmTicket);
                // The value of ticket becomes the text of mboundView23.
                vmTicketGet = vmTicket != null ? vmTicket.get() : null;
            }

            if ((dirtyFlags & 0x61000000L) != 0) {
                ObservableField<String> vmMessageCount = null;
                if (viewModel != null) {
                    vmMessageCount = viewModel.messageCount;
                }
                updateRegistration(24, vmMessageCount);
                // The value of messageCount becomes the text of messageNumText.
                vmMessageCountGet = vmMessageCount != null ? vmMessageCount.get() : null;
            }

            if ((dirtyFlags & 0x62000000L) != 0) {
                ObservableInt vmVerifyType = null;
                if (viewModel != null) {
                    vmVerifyType = viewModel.verifyType;
                }
                updateRegistration(25, vmVerifyType);
                // A missing verify type becomes 0 before it is handed to bindStatusIcon.
                vmVerifyTypeGet = vmVerifyType != null ? vmVerifyType.get() : 0;
            }

            if ((dirtyFlags & 0x64000000L) != 0) {
                ObservableField<Spanned> vmAccountTip = null;
                if (viewModel != null) {
                    vmAccountTip = viewModel.accountTip;
                }
                updateRegistration(26, vmAccountTip);
                // The value stays a Spanned so its styling survives setText.
                vmAccountTipGet = vmAccountTip != null ? vmAccountTip.get() : null;
            }

            if ((dirtyFlags & 0x68000000L) != 0) {
                ObservableField<String> vmFollowNum = null;
                if (viewModel != null) {
                    vmFollowNum = viewModel.followNum;
                }
                updateRegistration(27, vmFollowNum);
                // The value of followNum becomes the text of mboundView17.
                vmFollowNumGet = vmFollowNum != null ? vmFollowNum.get() : null;
            }

            if ((dirtyFlags & 0x70000000L) != 0) {
                ObservableField<String> vmNickName = null;
                if (viewModel != null) {
                    vmNickName = viewModel.nickName;
                }
                updateRegistration(28, vmNickName);
                // Written as an if rather than a conditional expression, but the result is the
                // same: vmNickNameGet stays null when the field is missing.
                if (vmNickName != null) {
                    vmNickNameGet = vmNickName.get();
                }
            }
        }

        // The login state is also needed when only the top menu flag changed.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // When only 0x8000 is set, the login section above did not run and
            // vmIsLoginInGetVISIBLEGONE would still hold 0, which is View.VISIBLE. Reading the
            // login state here stops the top menu from showing while logged out. When bit 9 was
            // also set, this repeats the same read.
            if (viewModel != null) {
                vmIsLoginIn = viewModel.isLoginIn;
            }
            // Slot 9 is re-pointed at the current login observable, the same one the login section
            // would register.
            updateRegistration(9, vmIsLoginIn);
            // If the observable is missing, vmIsLoginInGet keeps false, and the combined value
            // below becomes GONE.
            if (vmIsLoginIn != null) {
                vmIsLoginInGet = vmIsLoginIn.get();
            }
            // Always true here because bit 42 is set. It only marks the branch on the local copy.
            if ((dirtyFlags & 0x40060000200L) != 0) {
                if (vmIsLoginInGet) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            vmIsLoginInGetVISIBLEGONE = vmIsLoginInGet ? View.VISIBLE : View.GONE;
        }

        // The top menu is visible only when both isShowTopMenu and isLoginIn are true. For
        // example, menu true and logged out gives GONE, menu true and logged in gives VISIBLE, and
        // menu false gives GONE whatever the login state.
        int vmIsShowTopMenuGetVmIsLoginInGetVISIBLEGONE = 0;
        if ((dirtyFlags & 0x60008200L) != 0) {
            vmIsShowTopMenuGetVmIsLoginInGetVISIBLEGONE = vmIsShowTopMenuGet ? vmIsLoginInGetVISIBLEGONE : View.GONE;
        }

        // Listeners are written only when bit 29 or 30 is set. With a null view model every
        // listener here is null, which removes click handling from these views.
        if ((dirtyFlags & 0x60000000L) != 0) {
            this.ivDefaultAvatar.setOnClickListener(viewModelAvatarClickListener);
            this.mboundView14.setOnClickListener(viewModelActionNumClickListener);
            this.mboundView16.setOnClickListener(viewModelFollowClickListener);
            this.mboundView18.setOnClickListener(viewModelFansClickListener);
            this.mboundView2.setOnClickListener(viewModelSignInClickListener);
            this.mboundView20.setOnClickListener(viewModelFireMoneyClickListener);
            this.mboundView22.setOnClickListener(viewModelTicketClickListener);
            this.mboundView24.setOnClickListener(viewModelView24ClickListener);
            this.mboundView25.setOnClickListener(viewModelView25ClickListener);
            this.mboundView26.setOnClickListener(viewModelTicketClickListener);
            this.mboundView27.setOnClickListener(viewModelBadgeClickListener);
            this.mboundView29.setOnClickListener(viewModelView29ClickListener);
            this.mboundView3.setOnClickListener(viewModelView3ClickListener);
            this.mboundView32.setOnClickListener(viewModelView32ClickListener);
            this.mboundView33.setOnClickListener(viewModelMyBrabeRio1ClickListener);
            this.mboundView36.setOnClickListener(viewModelMyBrabeRio2ClickListener);
            // mboundView48, userHeadLayout and ivDefaultAvatar share the avatar listener.
            // myMessageLayout shares the message listener with mboundView49.
            this.mboundView48.setOnClickListener(viewModelAvatarClickListener);
            this.mboundView49.setOnClickListener(viewModelMessageClickListener);
            this.mineCreativeCenterButton.setOnClickListener(viewModelCreativeCenterClickListener);
            this.myHelpLayout.setOnClickListener(viewModelHelpClickListener);
            this.myMessageLayout.setOnClickListener(viewModelMessageClickListener);
            this.mySettingLayout.setOnClickListener(viewModelSettingClickListener);
            this.rltRecharge.setOnClickListener(viewModelRechargeClickListener);
            this.switchDayNightMode.setOnClickListener(viewModelDayNightModeClickListener);
            this.topMenuLoginLayout.setOnClickListener(viewModelLoginClickListener);
            this.userHeadLayout.setOnClickListener(viewModelAvatarClickListener);
        }

        // mboundView12 is the complement of mboundView31 and mboundView7: one side is VISIBLE and
        // the other GONE.
        if ((dirtyFlags & 0x60000200L) != 0) {
            this.mboundView12.setVisibility(vmIsLoginInGetNOTVISIBLEGONE);
            this.mboundView31.setVisibility(vmIsLoginInGetVISIBLEGONE);
            this.mboundView7.setVisibility(vmIsLoginInGetVISIBLEGONE);
        }

        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one, so repeated passes do not reset the text.
        if ((dirtyFlags & 0x60000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, vmTxtViewCountStrGet);
        }

        if ((dirtyFlags & 0x68000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, vmFollowNumGet);
        }

        if ((dirtyFlags & 0x60000100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, vmFansNumGet);
        }

        // mboundView2 gets its visibility here and the sign-in listener above, each under its own
        // mask.
        if ((dirtyFlags & 0x60001000L) != 0) {
            this.mboundView2.setVisibility(vmIsShowSignBtnGetVISIBLEGONE);
        }

        if ((dirtyFlags & 0x60400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, vmFireMoneyGet);
        }

        if ((dirtyFlags & 0x60800000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, vmTicketGet);
        }

        if ((dirtyFlags & 0x60000020L) != 0) {
            this.mboundView28.setVisibility(vmHasNewBadgeGetVISIBLEGONE);
        }

        if ((dirtyFlags & 0x60000080L) != 0) {
            this.mboundView33.setVisibility(vmIsShowMyBrabeRio1GetVISIBLEINVISIBLE);
        }

        // It receives null when the cover field or the view model is missing.
        if ((dirtyFlags & 0x60010000L) != 0) {
            TagSimpleDraweeView.bindUrl(this.mboundView34, vmMyBrabeRio1CoverGet);
        }

        if ((dirtyFlags & 0x60020000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView35, vmMyBrabeRio1NameGet);
        }

        // The second slot is also switched with INVISIBLE, not GONE, so both slots keep their
        // space.
        if ((dirtyFlags & 0x60000001L) != 0) {
            this.mboundView36.setVisibility(vmIsShowMyBrabeRio2GetVISIBLEINVISIBLE);
        }

        if ((dirtyFlags & 0x60040000L) != 0) {
            TagSimpleDraweeView.bindUrl(this.mboundView37, vmMyBrabeRio2CoverGet);
        }

        if ((dirtyFlags & 0x60000400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView38, vmMyBrabeRio2NameGet);
        }

        if ((dirtyFlags & 0x60000002L) != 0) {
            this.mboundView40.setVisibility(vmHasNewMessageGetVISIBLEGONE);
        }

        if ((dirtyFlags & 0x60000008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView42, vmReadTimeShowGet);
        }

        // Both avatar views take the same verify type, head URL and frame, each under its own bit.
        // A frame change therefore does not rebind the head URL, and the reverse holds too.
        if ((dirtyFlags & 0x62000000L) != 0) {
            VerifyImageView.bindStatusIcon(this.mboundView48, vmVerifyTypeGet);
            VerifyImageView.bindStatusIcon(this.userHeadLayout, vmVerifyTypeGet);
        }

        if ((dirtyFlags & 0x60100000L) != 0) {
            TagSimpleDraweeView.bindUrl(this.mboundView48, vmHeadUrlGet);
            TagSimpleDraweeView.bindUrl(this.userHeadLayout, vmHeadUrlGet);
        }

        if ((dirtyFlags & 0x60080000L) != 0) {
            VerifyImageView.bindUserCoverFrame(this.mboundView48, vmAvatarFrameGet);
            VerifyImageView.bindUserCoverFrame(this.userHeadLayout, vmAvatarFrameGet);
        }

        // mboundView5 shows the account tip with its spans kept.
        if ((dirtyFlags & 0x64000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmAccountTipGet);
        }

        if ((dirtyFlags & 0x60004000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, vmRechargeGet);
        }

        if ((dirtyFlags & 0x61000000L) != 0) {
            TextViewBindingAdapter.setText(this.messageNumText, vmMessageCountGet);
        }

        // Runs on bit 9, 15, 29 or 30 and uses the combined value computed above.
        if ((dirtyFlags & 0x60008200L) != 0) {
            this.mineTopMenuLayout.setVisibility(vmIsShowTopMenuGetVmIsLoginInGetVISIBLEGONE);
        }

        // 0x70000000 is bit 28 plus bits 29 and 30.
        if ((dirtyFlags & 0x70000000L) != 0) {
            TextViewBindingAdapter.setText(this.nickname, vmNickNameGet);
        }

        if ((dirtyFlags & 0x60000800L) != 0) {
            this.tvHasReply.setVisibility(vmHasNewReplyGetVISIBLEGONE);
        }

        if ((dirtyFlags & 0x60200000L) != 0) {
            TextViewBindingAdapter.setText(this.userIntro, vmIntroGet);
        }

        // vipTip receives three independent bindings: its background from bit 0x10, its text from
        // bit 0x40 and its visibility from bit 0x2000. Changing one does not rewrite the others.
        if ((dirtyFlags & 0x60000010L) != 0) {
            ViewBindingAdapter.setBackground(this.vipTip, vmVipBgGet);
        }

        if ((dirtyFlags & 0x60000040L) != 0) {
            TextViewBindingAdapter.setText(this.vipTip, vmVipTipGet);
        }

        // GONE when isShowVipTip is false or missing.
        if ((dirtyFlags & 0x60002000L) != 0) {
            this.vipTip.setVisibility(vmIsShowVipTipGetVISIBLEGONE);
        }
    }

}
