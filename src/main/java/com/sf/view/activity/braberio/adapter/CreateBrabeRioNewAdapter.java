/*
 * Shows a two-column list of character slots for a chat story. Each row pairs the left and right
 * list entries at the same index, and the row count is the size of the longer list. Each slot is
 * either an "add" placeholder or a character card with an avatar, a name and a gender; bindItem
 * picks which one and wires its listeners. A single shared PositionTextWatcher writes typed names
 * back into the model, and is retargeted to the card's position and side whenever a name field
 * gains focus. User actions go to optional host listeners, while the add, remove and setData
 * methods change the lists and notify the RecyclerView.
 */
package com.sf.view.activity.braberio.adapter;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.braberio.ChatBubbleSide;
import app.util3.StringUtils;
import com.utils.KeyboardUtils;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfCreateCharacterAddItemBinding;
import com.calvitra.braberio.databinding.SfCreateCharacterItemBinding;
import com.calvitra.braberio.databinding.SfCreateCharacterNewItemBinding;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import widget.PositionTextWatcher;

import java.util.ArrayList;

/**
 * 描述：创聊新增角色适配器
 */
public class CreateBrabeRioNewAdapter extends RecyclerView.Adapter<CreateBrabeRioNewAdapter.CharacterViewHolder> {

    /**
     * Left-column items; leftData.get(i) is drawn in row i, so the list index and the row index
     * are the same number.
     */
    private ArrayList<BrabeRioItemViewModel> leftData = new ArrayList<>();
    private ArrayList<BrabeRioItemViewModel> rightData = new ArrayList<>();

    /**
     * When true, cards with a non-zero charId show a read-only name with a fixed gender icon
     * instead of the editable name and radio buttons, and their delete icon can appear even in row
     * 0.
     */
    private boolean editMode;
    /**
     * When false, the delete icon is hidden on every card, whatever editMode or position is.
     */
    private boolean canRemove = true;

    // ==================== 监听器接口 ====================
    private OnClickAddCharacterListener addCharacterListener;
    private OnClickUploadListener uploadListener;
    private OnClickDeleteListener deleteListener;
    private OnTextWatcherListener textWatcherListener;
    private OnGenderClickListener genderListener;
    private OnConfirmListener confirmListener;
    private OnCharacterFocusChangeListener characterFocusListener;

    /**
     * One watcher instance serves every name field. The focus handlers set its position and type
     * before attaching it, so typed text lands in whichever item last gained focus. The size
     * checks return early if the list has shrunk below that position since focus was set.
     */
    private PositionTextWatcher textWatcher = new PositionTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (type == ChatBubbleSide.LEFT) {
                if (leftData == null || leftData.size() <= position) {
                    return;
                }
                leftData.get(position).charName = s.toString();
            } else if (type == ChatBubbleSide.RIGHT) {
                if (rightData == null || rightData.size() <= position) {
                    return;
                }
                rightData.get(position).charName = s.toString();
            }

            // The host is told only after the model's charName already holds the new text.
            if (textWatcherListener != null) {
                textWatcherListener.onTextChanged(s, position, type);
            }
        }
    };

    /**
     * Holds no references itself; onBindViewHolder gets the row binding back from itemView with
     * DataBindingUtil.getBinding.
     */
    public static class CharacterViewHolder extends RecyclerView.ViewHolder {
        public CharacterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    // ==================== 监听器接口定义 ====================
    public interface OnClickAddCharacterListener {
        /**
         * Fired by the add placeholder; only the side is passed, with no position.
         */
        void onAddCharacter(View view, ChatBubbleSide type);
    }

    public interface OnClickUploadListener {
        /**
         * Receives the model item itself, so the host can set its avatar directly.
         */
        void onUpload(View view, BrabeRioItemViewModel item, ChatBubbleSide type, int position);
    }

    public interface OnClickDeleteListener {
        /**
         * position is the index in that side's list, which is also the row index.
         */
        void onDelete(View view, int position, ChatBubbleSide type);
    }

    public interface OnTextWatcherListener {
        void onTextChanged(Editable s, int position, ChatBubbleSide type);
    }

    public interface OnGenderClickListener {
        /**
         * The view passed is the card's name EditText, not the tapped radio button.
         */
        void onGenderClick(View view, int position, ChatBubbleSide type);
    }

    public interface OnConfirmListener {
        void onConfirm(View view, int position, ChatBubbleSide type);
    }

    public interface OnCharacterFocusChangeListener {
        /**
         * Called on both gaining and losing focus, but only when the field's trimmed text is
         * non-empty.
         */
        void onFocusChanged(View view, int position, boolean hasFocus, ChatBubbleSide chatBubbleSide);
    }

    // ==================== 监听器设置方法 ====================
    public void setOnClickAddCharacterListener(OnClickAddCharacterListener listener) {
        this.addCharacterListener = listener;
    }

    public void setOnClickUploadListener(OnClickUploadListener listener) {
        this.uploadListener = listener;
    }

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnTextWatcherListener(OnTextWatcherListener listener) {
        this.textWatcherListener = listener;
    }

    public void setOnGenderClickListener(OnGenderClickListener listener) {
        this.genderListener = listener;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setOnCharacterFocusChangeListener(OnCharacterFocusChangeListener listener) {
        this.characterFocusListener = listener;
    }

    // ==================== 数据管理方法 ====================
    public void addLeftItem(int index, BrabeRioItemViewModel item) {
        // index is used both for ArrayList.add, which throws unless 0 <= index <= size, and as the
        // row reported to RecyclerView.
        leftData.add(index, item);
        notifyItemInserted(index);
    }

    public void addRightItem(int index, BrabeRioItemViewModel item) {
        rightData.add(index, item);
        notifyItemInserted(index);

    }

    public void removeLeftItem(int index) {
        // ArrayList.remove throws for an index outside the list; the same index is reported as the
        // removed row.
        leftData.remove(index);
        notifyItemRemoved(index);
    }

    public void removeRightItem(int index) {
        rightData.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Clears the lists in place, so lists obtained earlier from getLeftData or getRightData are
     * emptied too.
     */
    public void clearAll() {
        leftData.clear();
        rightData.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's live list, not a copy; changes made through it show only after the
     * adapter is notified.
     */
    public ArrayList<BrabeRioItemViewModel> getLeftData() {
        return leftData;
    }

    public int getLeftCount() {
        return leftData.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the left list.
     */
    public BrabeRioItemViewModel getLeftItem(int position) {
        return leftData.get(position);
    }

    public ArrayList<BrabeRioItemViewModel> getRightData() {
        return rightData;
    }

    public int getRightCount() {
        return rightData.size();
    }

    public BrabeRioItemViewModel getRightItem(int position) {
        return rightData.get(position);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Every visible card's layout depends on this flag, so all rows are rebound.
        notifyDataSetChanged();
    }

    public void setCanRemove(boolean canRemove) {
        this.canRemove = canRemove;
        notifyDataSetChanged();
    }

    // 设置数据
    public void setData(ArrayList<BrabeRioItemViewModel> leftList, ArrayList<BrabeRioItemViewModel> rightList) {
        // Keeps the caller's list references as the backing lists. Both must be non-null, because
        // getItemCount and onBindViewHolder read their sizes.
        this.leftData = leftList;
        this.rightData = rightList;
        notifyDataSetChanged();
    }

    // ==================== 单个Item绑定（核心方法） ====================
    private void bindItem(Context context, BrabeRioItemViewModel item, int position, ChatBubbleSide type, SfCreateCharacterAddItemBinding addBinding, SfCreateCharacterItemBinding characterBinding) {
        // An add-type item shows only the placeholder view, and tapping it reports the side to the
        // add listener.
        if (item.isAddType) {
            addBinding.getRoot().setVisibility(View.VISIBLE);
            characterBinding.getRoot().setVisibility(View.GONE);
            // 添加按钮点击
            addBinding.getRoot().setOnClickListener(v -> notifyAddCharacter(type, v));
        } else {
            addBinding.getRoot().setVisibility(View.GONE);
            characterBinding.getRoot().setVisibility(View.VISIBLE);
            // 设置背景
            characterBinding.imgUploadBg.setImageResource(type == ChatBubbleSide.LEFT ? R.drawable.ic_chat_novel_left_character : R.drawable.ic_chat_novel_right_character);

            // 设置删除按钮可见性
            if (editMode) {
                // Delete icon rules, traced: with canRemove false it is always hidden. In edit
                // mode, a card with charId 5 shows it even at position 0, while a card with charId
                // 0 hides it at position 0 and shows it at position 2. Outside edit mode it shows
                // in every row except row 0.
                if (!canRemove) {
                    characterBinding.imgRemove.setVisibility(View.GONE);
                } else if (item.charId != 0) {
                    characterBinding.imgRemove.setVisibility(View.VISIBLE);
                } else {
                    if (position == 0) {
                        characterBinding.imgRemove.setVisibility(View.GONE);
                    } else {
                        characterBinding.imgRemove.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (!canRemove) {
                    characterBinding.imgRemove.setVisibility(View.GONE);
                } else {
                    if (position != 0) {
                        characterBinding.imgRemove.setVisibility(View.VISIBLE);
                    } else {
                        characterBinding.imgRemove.setVisibility(View.GONE);
                    }
                }
            }

            // 上传布局可见性
            if (!TextUtils.isEmpty(item.avatar)) {
                // A non-empty avatar hides the upload prompt and shows layoutUpdate; a null or
                // empty avatar does the reverse.
                characterBinding.imgUploadBg.setVisibility(View.GONE);
                characterBinding.tvUpload.setVisibility(View.GONE);
                characterBinding.layoutUpdate.setVisibility(View.VISIBLE);
            } else {
                characterBinding.imgUploadBg.setVisibility(View.VISIBLE);
                characterBinding.tvUpload.setVisibility(View.VISIBLE);
                characterBinding.layoutUpdate.setVisibility(View.GONE);
            }

            // Recycled views still carry focus and listeners from their previous item. Clearing
            // them before the setText and setChecked calls below stops those calls from writing
            // into the old item or position.
            characterBinding.edNickName.clearFocus();
            characterBinding.tvNameUnEdit.clearFocus();
            // 清除旧监听器
            characterBinding.edNickName.removeTextChangedListener(textWatcher);
            characterBinding.tvNameUnEdit.removeTextChangedListener(textWatcher);
            characterBinding.edNickName.setOnFocusChangeListener(null);
            characterBinding.tvNameUnEdit.setOnFocusChangeListener(null);
            characterBinding.edNickName.setOnEditorActionListener(null);
            characterBinding.rbMale.setOnCheckedChangeListener(null);
            characterBinding.rbFemale.setOnCheckedChangeListener(null);
            characterBinding.layoutImg.setOnClickListener(null);
            characterBinding.imgRemove.setOnClickListener(null);

            // 头像尺寸（px）
            int len = (int) context.getResources().getDimension(com.sf.login.R.dimen.sf_px_160);
            // Loads the avatar cropped to a circle, with a side-specific placeholder shown while
            // it loads.
            Glide.with(context).load(item.avatar).override(len, len).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(type == ChatBubbleSide.LEFT ? R.drawable.shape_bg_chat_novel_create_left_item : R.drawable.shape_bg_chat_novel_create_right_item).into(characterBinding.img);

            // An existing character (non-zero charId) in edit mode shows ViewSwitcher child 1,
            // which is the read-only name with a gender icon. New characters, and every card
            // outside edit mode, show child 0 with the editable name and radio buttons.
            if (editMode && item.charId != 0) {
                characterBinding.viewSwitcher.setDisplayedChild(1);
                characterBinding.tvNameUnEdit.setText(StringUtils.toDisplayText(item.charName));

                // 设置不可编辑状态的图标
                Drawable unableDrawable;
                // gender 0 gets the female icon; gender 1 and any other value get the male icon.
                if (item.gender == 0) {
                    unableDrawable = context.getResources().getDrawable(R.drawable.ic_chat_novel_female_unable);
                } else if (item.gender == 1) {
                    unableDrawable = context.getResources().getDrawable(R.drawable.ic_chat_novel_male_unable);
                } else {
                    unableDrawable = context.getResources().getDrawable(R.drawable.ic_chat_novel_male_unable);
                }
                characterBinding.tvNameUnEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, unableDrawable, null);

                // 绑定不可编辑模式的事件
                characterBinding.tvNameUnEdit.setOnFocusChangeListener((v, hasFocus) -> onCharFocusChanged(position, type, item, characterBinding, v, hasFocus));
                // Uses the same focus and IME-done handling as the editable field, but on
                // tvNameUnEdit.
                characterBinding.tvNameUnEdit.setOnEditorActionListener((v, actionId, event) -> onCharEditorAction(item, characterBinding, position, type, v, actionId, event));
            } else {
                // Radio state follows gender: 1 checks male, 0 checks female, and any other value
                // leaves both unchecked. The checked-change listeners were cleared above, and
                // setChecked does not trigger the click listeners below.
                characterBinding.edNickName.setText(StringUtils.toDisplayText(item.charName));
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

                // position, type and item are captured at bind time; a row moved without a rebind
                // keeps reporting its old position.
                characterBinding.edNickName.setOnFocusChangeListener((v, hasFocus) -> onNameFocusChanged(position, type, item, characterBinding, v, hasFocus));
                characterBinding.edNickName.setOnEditorActionListener((v, actionId, event) -> onNameEditorAction(item, characterBinding, position, type, v, actionId, event));
            }

            // A click listener rather than a checked-change listener, so only user taps write the
            // gender. A tap that leaves male checked sets gender to 1 and unchecks female; the
            // host is notified even if nothing changed.
            characterBinding.rbMale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (characterBinding.rbMale.isChecked()) {
                        item.gender = 1;
                        characterBinding.rbFemale.setChecked(false);
                    }
                    if (genderListener != null) {
                        genderListener.onGenderClick(characterBinding.edNickName, position, type);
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
                    if (genderListener != null) {
                        genderListener.onGenderClick(characterBinding.edNickName, position, type);
                    }
                }
            });

            // Tapping the avatar area asks the host to upload for this item and side.
            characterBinding.layoutImg.setOnClickListener(v -> notifyUpload(item, type, position, v));
            characterBinding.imgRemove.setOnClickListener(v -> notifyDelete(position, type, v));
        }
    }

    @NonNull
    @Override
    public CharacterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // One row layout holds the left and right add and character sub-layouts as nested
        // bindings.
        SfCreateCharacterNewItemBinding binding = DataBindingUtil.inflate(from, R.layout.sf_create_character_new_item, parent, false);
        return new CharacterViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull CharacterViewHolder holder, int position) {
        // 获取条目绑定对象
        SfCreateCharacterNewItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        // 安全获取数据
        if (itemBinding != null) {
            Context context = itemBinding.getRoot().getContext();
            // position <= size - 1 means the position lies within that list. With 3 left and 1
            // right items, row 2 binds its left slot and hides both right views.
            if (position <= leftData.size() - 1) {
                bindItem(context, getLeftItem(position), position, ChatBubbleSide.LEFT, itemBinding.layoutLeftAdd, itemBinding.layoutLeftCharacter);
            } else {
                // 隐藏左侧布局
                itemBinding.layoutLeftAdd.getRoot().setVisibility(View.GONE);
                itemBinding.layoutLeftCharacter.getRoot().setVisibility(View.GONE);
            }

            if (position <= rightData.size() - 1) {
                bindItem(context, getRightItem(position), position, ChatBubbleSide.RIGHT, itemBinding.layoutRightAdd, itemBinding.layoutRightCharacter);
            } else {
                // 隐藏右侧布局
                itemBinding.layoutRightAdd.getRoot().setVisibility(View.GONE);
                itemBinding.layoutRightCharacter.getRoot().setVisibility(View.GONE);
            }
            // Applies pending binding changes at once, so the row is complete before it is laid
            // out.
            itemBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // 取最大行数
        if (leftData.size() > rightData.size()) {
            // The row count is the larger list size; sizes 3 and 1 give 3 rows, and equal sizes
            // give that size.
            return leftData.size();
        } else if (rightData.size() > leftData.size()) {
            return rightData.size();
        } else {
            return leftData.size();
        }
    }

    // ==================== 监听器通知方法 ====================
    private void notifyAddCharacter(ChatBubbleSide type, View view) {
        if (addCharacterListener != null) {
            addCharacterListener.onAddCharacter(view, type);
        }
    }

    private void notifyUpload(BrabeRioItemViewModel item, ChatBubbleSide type, int position, View view) {
        if (uploadListener != null) {
            uploadListener.onUpload(view, item, type, position);
        }
    }

    private void notifyDelete(int position, ChatBubbleSide type, View view) {
        if (deleteListener != null) {
            deleteListener.onDelete(view, position, type);
        }
    }

    /**
     * On focus gain it retargets the shared watcher, clears isFoucus on every item in both lists,
     * and then flags this item alone. The watcher is removed before it is added so it is never
     * attached twice to the field.
     */
    private void onNameFocusChanged(int position, ChatBubbleSide type, BrabeRioItemViewModel item, SfCreateCharacterItemBinding binding, View v, boolean hasFocus) {
        if (hasFocus) {
            textWatcher.setPosition(position);
            textWatcher.setType(type);
            for (BrabeRioItemViewModel data : leftData) {
                data.isFoucus = false;
            }
            for (BrabeRioItemViewModel data : rightData) {
                data.isFoucus = false;
            }
            item.isFoucus = true;
            binding.edNickName.removeTextChangedListener(textWatcher);
            binding.edNickName.addTextChangedListener(textWatcher);
        }

        if (characterFocusListener != null) {
            // Reads the live field text, not item.charName, to decide whether to notify.
            String trim = binding.edNickName.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                characterFocusListener.onFocusChanged(v, position, hasFocus, type);
            }
        }
    }

    private boolean onNameEditorAction(BrabeRioItemViewModel item, SfCreateCharacterItemBinding binding, int position, ChatBubbleSide type, TextView v, int actionId, KeyEvent event) {
        // Returns true only for IME_ACTION_DONE, which consumes the action; any other action
        // returns false so default handling continues.
        boolean accept = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(v);
            accept = true;
            // Stores the final text directly, so the model is correct even if the shared watcher
            // now points at another card.
            item.charName = binding.edNickName.getText().toString();
            binding.edNickName.clearFocus();
            if (confirmListener != null) {
                confirmListener.onConfirm(v, position, type);
            }
        }
        return accept;
    }

    /**
     * Same flow as onNameFocusChanged, applied to the read-only name field used for existing
     * characters in edit mode.
     */
    private void onCharFocusChanged(int position, ChatBubbleSide type, BrabeRioItemViewModel item, SfCreateCharacterItemBinding binding, View v, boolean hasFocus) {
        if (hasFocus) {
            textWatcher.setPosition(position);
            textWatcher.setType(type);
            for (BrabeRioItemViewModel data : leftData) {
                data.isFoucus = false;
            }
            for (BrabeRioItemViewModel data : rightData) {
                data.isFoucus = false;
            }
            item.isFoucus = true;
            binding.tvNameUnEdit.removeTextChangedListener(textWatcher);
            binding.tvNameUnEdit.addTextChangedListener(textWatcher);
        }

        if (characterFocusListener != null) {
            String trim = binding.tvNameUnEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                characterFocusListener.onFocusChanged(v, position, hasFocus, type);
            }
        }
    }

    /**
     * Same as onNameEditorAction, but it reads its text from tvNameUnEdit.
     */
    private boolean onCharEditorAction(BrabeRioItemViewModel item, SfCreateCharacterItemBinding binding, int position, ChatBubbleSide type, TextView v, int actionId, KeyEvent event) {
        boolean accept = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideSoftInput(v);
            accept = true;
            item.charName = binding.tvNameUnEdit.getText().toString();
            binding.edNickName.clearFocus();
            if (confirmListener != null) {
                confirmListener.onConfirm(v, position, type);
            }
        }
        return accept;
    }
}
