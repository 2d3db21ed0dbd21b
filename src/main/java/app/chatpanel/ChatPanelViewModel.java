/*
 * Turns a panel mode and a night-mode flag into observable sizes, colours, drawables and texts
 * that a data-binding layout can read. It also supplies static binding adapters that push integer
 * pixel values into a view's LayoutParams or minimum height. The constructor fills the observables
 * once from resources through StringUtils; nothing else in this class changes them afterwards.
 */
package app.chatpanel;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.calvitra.chatpanel.R;

import app.util3.StringUtils;

public class ChatPanelViewModel {
    /**
     * MODE_0, and any mode without its own case, starts expanded. MODE_1 starts collapsed.
     */
    public final ObservableBoolean expanded;
    /**
     * Starts false, and both MODE_0 and MODE_1 set it to true, so only MODE_2 leaves it false.
     */
    public final ObservableBoolean enabled;
    public final ObservableInt textColor;
    public final ObservableInt hintColor;
    public final ObservableInt inputWidth;
    public final ObservableField<Drawable> inputBackground;
    public final ObservableInt paddingTop;
    public final ObservableInt paddingBottom;
    public final ObservableInt sendWidth;
    public final ObservableField<Drawable> sendButtonBackground;
    public final ObservableField<Drawable> favIcon;
    public final ObservableField<Drawable> shareIcon;
    public final ObservableField<SpannableStringBuilder> commitText;
    public final ObservableField<Drawable> commitBackground;
    public final ObservableInt commitWidth;
    public final ObservableInt commitHeight;
    public final ObservableField<Drawable> keyboardIcon;
    public final ObservableField<Drawable> hotWordIcon;
    public final ObservableField<Drawable> emojiIcon;
    public final ObservableField<ColorDrawable> backgroundColor;
    public final ObservableField<Drawable> inputRoundBackground;
    public final ObservableInt marginStart;
    public final ObservableInt marginBottom;
    public final ObservableInt marginEnd;
    public final ObservableInt height;
    /**
     * Initialised at declaration, before the constructor body runs, then overwritten with the
     * constructor's nightMode argument.
     */
    public final ObservableBoolean nightMode = new ObservableBoolean(false);

    public ChatPanelViewModel(@ChatPanelConfig.PanelMode int mode, boolean nightMode) {
        height = new ObservableInt();
        marginStart = new ObservableInt();
        marginBottom = new ObservableInt();
        marginEnd = new ObservableInt();
        backgroundColor = new ObservableField<>();
        inputRoundBackground = new ObservableField<>();
        sendButtonBackground = new ObservableField<>();
        emojiIcon = new ObservableField<>();
        hotWordIcon = new ObservableField<>();
        keyboardIcon = new ObservableField<>();
        shareIcon = new ObservableField<>();
        favIcon = new ObservableField<>();
        commitWidth = new ObservableInt();
        commitHeight = new ObservableInt();
        commitText = new ObservableField<>();
        commitBackground = new ObservableField<>();
        inputBackground = new ObservableField<>();
        sendWidth = new ObservableInt();
        paddingTop = new ObservableInt();
        paddingBottom = new ObservableInt();
        hintColor = new ObservableInt();
        textColor = new ObservableInt();
        inputWidth = new ObservableInt();
        enabled = new ObservableBoolean(false);
        expanded = new ObservableBoolean(false);
        // Must be set before the switch, because the MODE_0 branch reads this.nightMode.get() to
        // choose between night and day resources. If it were set afterwards, MODE_0 would always
        // pick the day variants.
        this.nightMode.set(nightMode);
        // The mode chooses the whole style set. MODE_0 and any value without its own case run the
        // first branch; for example, mode 5 gives the same values as MODE_0. MODE_2 sets nothing,
        // so its ints stay 0, its drawables and texts stay null, and both flags stay false.
        switch (mode) {
            case ChatPanelConfig.PanelMode.MODE_0:
            default:
                expanded.set(true);
                backgroundColor.set(new ColorDrawable(StringUtils.getColor(R.color.color_DFDFDF)));
                height.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_60));
                marginStart.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_15));
                marginBottom.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_13));
                marginEnd.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_11));
                // This is the only branch that varies with night mode. Emoji icon, keyboard icon,
                // send background, text colour and input background each take a _night resource
                // when the flag is true; hint colour and commit background do not change.
                emojiIcon.set(StringUtils.getDrawable(this.nightMode.get() ? R.drawable.sf_cp_input_btn_emoj_night : R.drawable.sf_cp_input_btn_emoj));
                keyboardIcon.set(StringUtils.getDrawable(this.nightMode.get() ? R.drawable.sf_cp_keybord_night : R.drawable.sf_cp_keybord));
                commitText.set(new SpannableStringBuilder(StringUtils.getString("发射")));
                commitBackground.set(StringUtils.getDrawable(R.drawable.sf_cp_shape_commit));
                commitWidth.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_137));
                commitHeight.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_77));
                sendButtonBackground.set(StringUtils.getDrawable(this.nightMode.get() ? R.drawable.sf_cp_shape_dyn_btn_bg_night : R.drawable.sf_cp_shape_dyn_btn_bg));
                // Fixed bounds give this icon a drawn size wherever it is drawn by its bounds.
                // Share gets sf_px_41 by sf_px_42, and fav below gets sf_px_43 by sf_px_46.
                Drawable share = StringUtils.getDrawable(R.drawable.sf_cp_icon_dyn_share_normal);
                share.setBounds(0, 0, StringUtils.getDimensionPixelSize(R.dimen.sf_px_41), StringUtils.getDimensionPixelSize(R.dimen.sf_px_42));
                shareIcon.set(share);
                Drawable fav = StringUtils.getDrawable(R.drawable.sf_cp_icon_dyn_fav_normal);
                fav.setBounds(0, 0, StringUtils.getDimensionPixelSize(R.dimen.sf_px_43), StringUtils.getDimensionPixelSize(R.dimen.sf_px_46));
                favIcon.set(fav);
                paddingTop.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_10));
                paddingBottom.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_10));
                sendWidth.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_77));
                textColor.set(StringUtils.getColor(this.nightMode.get() ? R.color.color_898989 : R.color.color_181818));
                hintColor.set(StringUtils.getColor(R.color.color_898989));
                inputBackground.set(StringUtils.getDrawable(this.nightMode.get() ? R.drawable.sf_cp_shape_bg_input_color_night : R.drawable.sf_cp_shape_bg_input_color));
                inputWidth.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_359));
                enabled.set(true);
                break;
            case ChatPanelConfig.PanelMode.MODE_1:
                // This mode starts collapsed and uses taller padding and round shapes. It ignores
                // the night-mode flag for every resource it sets.
                expanded.set(false);
                backgroundColor.set(new ColorDrawable(StringUtils.getColor(R.color.color_DFDFDF)));
                height.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_88));
                inputRoundBackground.set(StringUtils.getDrawable(R.drawable.sf_cp_shape_f2f5f9_round_30));
                // The same Drawable object is stored in both fields, so a state or bounds change
                // made through one is visible through the other.
                sendButtonBackground.set(inputRoundBackground.get());
                marginBottom.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_20));
                // marginStart is not set in this mode and keeps its initial 0.
                marginEnd.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_20));
                //1.添加表情按钮
                emojiIcon.set(StringUtils.getDrawable(R.drawable.sf_cp_chat_novel_input_btn_emoj));
                //2.添加热词按钮
                hotWordIcon.set(StringUtils.getDrawable(R.drawable.icon_panel_hot_word));
                //3.添加软键盘按钮
                keyboardIcon.set(StringUtils.getDrawable(R.drawable.sf_cp_keybord));
                // The commit label is a single space carrying an ImageSpan, so the button shows
                // the send icon instead of text. The span covers index 0 to 1, and
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
                SpannableStringBuilder ssb = new SpannableStringBuilder(" ");
                Drawable drawable = StringUtils.getDrawable(R.drawable.sf_cp_ic_chat_novel_send);
                // ImageSpan measures and draws by the drawable's bounds, so these sf_px_48 square
                // bounds are what give the send icon its size in the label.
                drawable.setBounds(0, 0, StringUtils.getDimensionPixelSize(R.dimen.sf_px_48), StringUtils.getDimensionPixelSize(R.dimen.sf_px_48));
                ssb.setSpan(new ImageSpan(drawable), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                commitText.set(ssb);
                commitBackground.set(StringUtils.getDrawable(R.drawable.sf_cp_chat_novel_shape_commit));
                commitWidth.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_88));
                commitHeight.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_88));
                // The forward and fav icons use the same square sf_px_48 size as the send icon.
                Drawable forward = StringUtils.getDrawable(R.drawable.sf_cp_ic_chat_novel_forward);
                forward.setBounds(0, 0, StringUtils.getDimensionPixelSize(R.dimen.sf_px_48), StringUtils.getDimensionPixelSize(R.dimen.sf_px_48));
                shareIcon.set(forward);
                Drawable fav2 = StringUtils.getDrawable(R.drawable.sf_cp_ic_chat_novel_fav);
                fav2.setBounds(0, 0, StringUtils.getDimensionPixelSize(R.dimen.sf_px_48), StringUtils.getDimensionPixelSize(R.dimen.sf_px_48));
                favIcon.set(fav2);
                sendWidth.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_88));
                paddingTop.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_30));
                paddingBottom.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_30));
                textColor.set(StringUtils.getColor(R.color.color_181818));
                hintColor.set(StringUtils.getColor(R.color.color_DBDBDB));
                inputBackground.set(StringUtils.getDrawable(R.drawable.sf_cp_selector_chat_novel_input_bg));
                inputWidth.set(StringUtils.getDimensionPixelSize(R.dimen.sf_px_420));
                enabled.set(true);
                break;
            case ChatPanelConfig.PanelMode.MODE_2:
                break;
        }
    }

    /**
     * Writes the height into the view's existing LayoutParams and hands them back through
     * setLayoutParams, which requests a new layout; changing the field alone would not. The view
     * must already have LayoutParams, as a view inflated inside a parent does.
     */
    @BindingAdapter("layout_height")
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Works the same way as setLayoutHeight, but for width.
     */
    @BindingAdapter("layout_width")
    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same effect as setLayoutHeight, bound under a separate attribute name.
     */
    @BindingAdapter("layoutEmoji_height")
    public static void setEmojiLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only changes the margin when the params are MarginLayoutParams. With other params, or with
     * none at all, the call does nothing.
     */
    @BindingAdapter("layoutLeft_marginBottom")
    public static void setLeftLayoutMarginBottom(View view, int marginBottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.bottomMargin = marginBottom;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same effect as setLayoutHeight, under a different attribute name.
     */
    @BindingAdapter("layoutLeft_height")
    public static void setLeftLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Stores the value as leftMargin, using the same MarginLayoutParams check as
     * setLeftLayoutMarginBottom.
     */
    @BindingAdapter("layoutLeft_marginStart")
    public static void setLeftLayoutMarginStart(View view, int marginLeft) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = marginLeft;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same effect as setLayoutWidth, under a different attribute name.
     */
    @BindingAdapter("layoutLeft_width")
    public static void setLeftLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    /**
     * Same leftMargin write and MarginLayoutParams check as setLeftLayoutMarginStart, under a
     * different attribute name.
     */
    @BindingAdapter("layoutRight_marginLeft")
    public static void setRightLayoutMarginLeft(View view, int marginLeft) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = marginLeft;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets only a lower limit, so the view can still grow taller. Unlike the adapters above, it
     * does not touch LayoutParams.
     */
    @BindingAdapter("minHeight")
    public static void setMinHeight(View view, int height) {
        view.setMinimumHeight(height);
    }
}
