/*
 * Binds a list of character rows and an "add" row for creating or editing chat novel characters on
 * one chat bubble side. getItemViewType returns 1 for models flagged isAddType, and getLayoutId
 * turns that into the add layout; every other model gets the character layout. bindItem fills each
 * character row's avatar, name, gender and remove button, and wires its taps to private handlers.
 * Those handlers update the row's model and then forward to whichever optional listener has been
 * set. One shared text watcher moves to whichever name field has focus and writes typed text back
 * into items.
 */
package com.sf.view.activity.braberio.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.braberio.ChatBubbleSide;
import app.util3.StringUtils;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.utils.KeyboardUtils;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfCreateCharacterAddItemBinding;
import com.calvitra.braberio.databinding.SfCreateCharacterItemBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import widget.LegacyPositionTextWatcher;

/**
 * 创建聊天小说主界面 adapter
 */

@Deprecated
public class CreateBrabeRioAdapter extends BaseBindingRecyclerViewAdapter<BrabeRioItemViewModel, ViewDataBinding> {

    /**
     * Callback slots filled through the setters below. Every dispatch checks for null first, so
     * any slot may be left unset and the tap then only does its local work.
     */
    private DeleteClickListener deleteClickListener;
    private UploadClickListener uploadClickListener;
    private ConfirmListener confirmListener;
    private AddCharacterClickListener addCharacterClickListener;
    private ItemFocusListener itemFocusListener;
    private GenderClickListener genderClickListener;
    /**
     * Receives the tapped row's model, the adapter's fixed side and the position captured when the
     * row was bound.
     */
    public interface UploadClickListener {
        void onUpload(View view, BrabeRioItemViewModel item, ChatBubbleSide side, int position);
    }

    public interface DeleteClickListener {
        void onDeleteClick(View view, int position);
    }

    /**
     * Fired on the keyboard's done action, after the item's charName has already been copied from
     * the field.
     */
    public interface ConfirmListener {
        void onConfirm(View view, int position, ChatBubbleSide side);
    }

    public interface AddCharacterClickListener {
        void onAddClick(View view);
    }

    /**
     * Fired on every tap of a gender button, after item.gender has been updated if that button
     * ended up checked.
     */
    public interface GenderClickListener {
        void onGenderClick(View view, int position, ChatBubbleSide side);
    }

    public interface ItemFocusListener {
        void onItemFocus(View view, int position, ChatBubbleSide side);
    }

    private TextWatcherListener textWatcherListener;

    /**
     * Called after each edit of the focused name field, once the new text has been stored in the
     * model's charName.
     */
    public interface TextWatcherListener {
        void onTextChanged(Editable s, int position, ChatBubbleSide side);
    }

    /**
     * One watcher is shared by all rows and is attached only to the name field that currently has
     * focus. Focus handlers retarget it with setPosition and setType, so position is the index the
     * row had when focus arrived.
     */
    private LegacyPositionTextWatcher charNameWatcher = new LegacyPositionTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Storing the live text in the model keeps typed names when the row's view is recycled
            // and rebound.
            items.get(position).charName = s.toString();
            if (textWatcherListener != null) {
                textWatcherListener.onTextChanged(s, position, type);
            }
        }
    };

    /**
     * true 是编辑模式
     * false 创建模式
     */
    private boolean editMode;

    /**
     * Fixed at construction; it picks the upload background art and the avatar placeholder, and it
     * is passed to every side-aware callback.
     */
    private ChatBubbleSide side;


    public CreateBrabeRioAdapter(Context context, ChatBubbleSide side) {
        super(context);
        this.side = side;
    }

    /**
     * Handles the read-only-style name field used for saved characters in edit mode. Only
     * IME_ACTION_DONE is consumed (returns true); every other action returns false so default
     * handling continues.
     */
    private boolean onEditNameAction(BrabeRioItemViewModel item, SfCreateCharacterItemBinding binding, int position, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(v);
            item.charName = binding.tvNameUnEdit.getText().toString();
            if (confirmListener != null) {
                confirmListener.onConfirm(v, position, side);
            }
            return true;
        }
        return false;
    }

    /**
     * Same done-action handling for the editable nickname field shown in creation mode and for
     * unsaved characters in edit mode.
     */
    private boolean onNameEditorAction(BrabeRioItemViewModel item, SfCreateCharacterItemBinding binding, int position, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(v);
            item.charName = binding.edNickName.getText().toString();
            if (confirmListener != null) {
                confirmListener.onConfirm(v, position, side);
            }
            return true;
        }
        return false;
    }

    private void onUploadClicked(BrabeRioItemViewModel item, int position, View v) {
        if (uploadClickListener != null) {
            uploadClickListener.onUpload(v, item, side, position);
        }
    }

    private void onDeleteClicked(int position, View v) {
        if (deleteClickListener != null) {
            deleteClickListener.onDeleteClick(v, position);
        }
    }

    private void onAddClicked(View view) {
        if (addCharacterClickListener != null) {
            addCharacterClickListener.onAddClick(view);
        }
    }

    /**
     * Only gaining focus does anything. Losing focus leaves the watcher attached until the next
     * bind detaches it.
     */
    private void onEditNameFocusChanged(int position, BrabeRioItemViewModel item, SfCreateCharacterItemBinding binding, View view, boolean hasFocus) {
        if (hasFocus) {
            // 获取焦点
            // 添加 textWatcher 监听文本
            charNameWatcher.setPosition(position);
            charNameWatcher.setType(side);

            // Clearing every flag first keeps at most one model marked as focused.
            for (BrabeRioItemViewModel model: items) {
                model.isFoucus = false;
            }

            item.isFoucus = true;
            // Removing before adding stops the same watcher from being registered twice on this
            // field, which would otherwise run each edit twice.
            binding.tvNameUnEdit.removeTextChangedListener(charNameWatcher);
            binding
                .tvNameUnEdit
                .addTextChangedListener(charNameWatcher);
        }
    }

    /**
     * Mirrors onEditNameFocusChanged for the editable nickname field.
     */
    private void onNameFocusChanged(int position, BrabeRioItemViewModel item, SfCreateCharacterItemBinding binding, View view, boolean hasFocus) {
        if (hasFocus) {
            // 获取焦点
            // 添加 textWatcher 监听文本
            charNameWatcher.setPosition(position);
            charNameWatcher.setType(side);

            for (BrabeRioItemViewModel model: items) {
                model.isFoucus = false;
            }

            item.isFoucus = true;
            binding.edNickName.removeTextChangedListener(charNameWatcher);
            binding
                .edNickName
                .addTextChangedListener(charNameWatcher);
        }
    }

    /**
     * Dispatches on the binding type created from getLayoutId: character rows get full setup, and
     * add rows only get a click handler.
     */
    @Override
    public void bindItem(ViewDataBinding binding, BrabeRioItemViewModel item, int position) {
        Context context = binding.getRoot().getContext();
        if (binding instanceof SfCreateCharacterItemBinding) {
            final SfCreateCharacterItemBinding characterBinding = (SfCreateCharacterItemBinding) binding;

            // Sides other than LEFT and RIGHT keep whatever upload art the recycled view already
            // had.
            switch (side) {
                case RIGHT:
                    characterBinding.imgUploadBg.setImageResource(R.drawable.ic_chat_novel_right_character);
                    break;
                case LEFT:
                    characterBinding.imgUploadBg.setImageResource(R.drawable.ic_chat_novel_left_character);
                    break;
            }

            // Remove-button rule. In edit mode a saved character (charId != 0) is always
            // removable, and unsaved ones are removable except at position 0. In create mode every
            // row except position 0 is removable, e.g. position 0 is hidden and position 2 is
            // shown.
            if (editMode) {
                // 编辑模式
                if (item.charId != 0) {
                    characterBinding.imgRemove.setVisibility(View.VISIBLE);
                } else {
                    if (position == 0) {
                        characterBinding.imgRemove.setVisibility(View.GONE);
                    } else {
                        characterBinding.imgRemove.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (position != 0) {
                    characterBinding.imgRemove.setVisibility(View.VISIBLE);
                } else {
                    characterBinding.imgRemove.setVisibility(View.GONE);
                }
            }


            // A non-empty avatar swaps the upload prompt for the update layout; an empty or null
            // avatar shows the prompt.
            if (!TextUtils.isEmpty(item.avatar)) {
                characterBinding.imgUploadBg.setVisibility(View.GONE);
                characterBinding.tvUpload.setVisibility(View.GONE);
                characterBinding.layoutUpdate.setVisibility(View.VISIBLE);
            } else {
                characterBinding.imgUploadBg.setVisibility(View.VISIBLE);
                characterBinding.tvUpload.setVisibility(View.VISIBLE);
                characterBinding.layoutUpdate.setVisibility(View.GONE);
            }

            // The shared watcher must be detached before the setText calls below. Otherwise
            // filling a recycled row would write its text into whatever position the watcher last
            // pointed at.
            characterBinding.edNickName.clearFocus();
            characterBinding.edNickName.removeTextChangedListener(charNameWatcher);
            characterBinding.tvNameUnEdit.clearFocus();
            characterBinding.tvNameUnEdit.removeTextChangedListener(charNameWatcher);

            // 防止 view 复用有要清理一些监听
            characterBinding.edNickName.setOnFocusChangeListener(null);
            characterBinding.edNickName.setOnEditorActionListener(null);
            // With the checked-change listeners cleared, the setChecked calls below cannot reach a
            // handler left from an earlier binding.
            characterBinding.rbMale.setOnCheckedChangeListener(null);
            characterBinding.rbFemale.setOnCheckedChangeListener(null);
            characterBinding.layoutImg.setOnClickListener(null);
            characterBinding.imgRemove.setOnClickListener(null);


            // getDimension returns pixels; the cast truncates, and the value is used for both the
            // width and the height of the image request.
            int dpSize =
                (int) context
                    .getResources()
                    .getDimension(com.sf.login.R.dimen.sf_px_160);

            // The avatar is loaded at that square size, cropped to a circle, with a side-specific
            // placeholder.
            Glide
                .with(context)
                .load(item.avatar)
                .override(dpSize, dpSize)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(side == ChatBubbleSide.LEFT ? R.drawable.shape_bg_chat_novel_create_left_item : R.drawable.shape_bg_chat_novel_create_right_item)
                .into(characterBinding.img);

            // Saved characters in edit mode show ViewSwitcher child 1, the name with a gender
            // icon. Every other row shows child 0, the editable name with gender buttons.
            if (editMode && item.charId != 0) {
                characterBinding.viewSwitcher.setDisplayedChild(1);
                characterBinding.tvNameUnEdit.setText(StringUtils.emptyIfNull(item.charName));
                Drawable drawable;
                // Gender 0 selects the female icon; 1 and every other value select the male icon.
                if (item.gender == 0) {
                    drawable = context.getResources().getDrawable(R.drawable.ic_chat_novel_female_unable);
                } else if (item.gender == 1) {
                    drawable = context.getResources().getDrawable(R.drawable.ic_chat_novel_male_unable);
                } else {
                    drawable = context.getResources().getDrawable(R.drawable.ic_chat_novel_male_unable);
                }
                characterBinding.tvNameUnEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                // These lambdas capture position and item at bind time, which is why each bind
                // installs fresh ones.
                characterBinding.tvNameUnEdit.setOnFocusChangeListener((view, hasFocus) -> onEditNameFocusChanged(position, item, characterBinding, view, hasFocus));
                characterBinding.tvNameUnEdit.setOnEditorActionListener((view, actionId, event) -> onEditNameAction(item, characterBinding, position, view, actionId, event));
            } else {
                characterBinding.edNickName.setText(StringUtils.emptyIfNull(item.charName));

                // Gender 1 checks male and 0 checks female; any other value leaves both unchecked.
                if (item.gender == 1) {
                    characterBinding.rbMale.setChecked(true);
                    characterBinding.rbFemale.setChecked(false);
                } else if (item.gender == 0) {
                    characterBinding.rbMale.setChecked(false);
                    characterBinding.rbFemale.setChecked(true);
                } else {
                    characterBinding.rbMale.setChecked(false);
                    characterBinding.rbFemale.setChecked(false);
                }
                characterBinding.viewSwitcher.setDisplayedChild(0);
                characterBinding.edNickName.setOnFocusChangeListener((view, hasFocus) -> onNameFocusChanged(position, item, characterBinding, view, hasFocus));
                characterBinding.edNickName.setOnEditorActionListener((view, actionId, event) -> onNameEditorAction(item, characterBinding, position, view, actionId, event));
            }

            // A click listener, unlike a checked-change listener, runs only on user taps, so the
            // programmatic setChecked calls above never change the model. The opposite button is
            // unchecked by hand.
            characterBinding.rbMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (characterBinding.rbMale.isChecked()) {
                        item.gender = 1;
                        characterBinding.rbFemale.setChecked(false);
                    }
                    if (genderClickListener != null) {
                        genderClickListener.onGenderClick(v, position, side);
                    }
                }
            });

            characterBinding.rbFemale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (characterBinding.rbFemale.isChecked()) {
                        item.gender = 0;
                        characterBinding.rbMale.setChecked(false);
                    }
                    if (genderClickListener != null) {
                        genderClickListener.onGenderClick(v, position, side);
                    }
                }
            });

            // Tapping anywhere in the image area requests an upload for this row's model.
            characterBinding.layoutImg.setOnClickListener(view -> onUploadClicked(item, position, view));
            characterBinding.imgRemove.setOnClickListener(view -> onDeleteClicked(position, view));
        } else if (binding instanceof SfCreateCharacterAddItemBinding) {
            final SfCreateCharacterAddItemBinding addBinding = (SfCreateCharacterAddItemBinding) binding;
            addBinding
                .getRoot()
                .setOnClickListener(view -> onAddClicked(view));
        }
    }

    /**
     * Every row is rebound because the remove-button visibility and the name view choice both
     * depend on editMode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Must agree with getItemViewType: 1 selects the add layout, and any other type selects the
     * character layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType != 1) {
            return R.layout.sf_create_character_item;
        } else {
            return R.layout.sf_create_character_add_item;
        }
    }

    public void setAddCharacterClickListener(AddCharacterClickListener onClickAddCharacterListener) {
        this.addCharacterClickListener = onClickAddCharacterListener;
    }

    public void setDeleteClickListener(DeleteClickListener onClickDeleteListener) {
        this.deleteClickListener = onClickDeleteListener;
    }

    public void setUploadClickListener(UploadClickListener onClickUploadListener) {
        this.uploadClickListener = onClickUploadListener;
    }

    public void setConfirmListener(ConfirmListener onConfirmListener) {
        this.confirmListener = onConfirmListener;
    }

    public void setGenderClickListener(GenderClickListener onGenderClickListener) {
        this.genderClickListener = onGenderClickListener;
    }

    public void setItemFocusListener(ItemFocusListener onItemFocusListener) {
        this.itemFocusListener = onItemFocusListener;
    }

    public void setTextWatcherListener(TextWatcherListener onTextWatcherListener) {
        this.textWatcherListener = onTextWatcherListener;
    }

    /**
     * Marks add rows as type 1 and everything else as type 0, so the two layouts are recycled
     * separately.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).isAddType ? 1 : 0;
    }

    public ChatBubbleSide getSide() {
        return side;
    }
}
