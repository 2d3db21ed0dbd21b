/*
 * A non-cancelable dialog for naming a group, used either to create one (editMode false) or to
 * edit the ManageWrapperBean given through setGroup. The caller sets the edit mode and the group
 * before show. onCreate builds the views once, and onStart, which runs on every show, resets or
 * fills the fields from that state. Confirm validates the trimmed input and then hands control to
 * the OnActionListener, which can read getInputText and isDefaultChecked; cancel notifies the
 * listener and closes.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.sf.view.activity.braberio.entity.ManageWrapperBean;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutBrabeRioEditGroupDialogBinding;
import com.utils.KeyboardUtils;

public class EditGroupDialog extends Dialog {

    public static final String MODE_EDIT = "mode_edit";
    public static final String MODE_CHOOSE = "mode_choose";
    private LayoutBrabeRioEditGroupDialogBinding binding;
    private Context context;
    private OnActionListener actionListener;
    /**
     * Defaults to edit mode; with no group set, edit mode leaves the fields as they were and skips
     * title validation.
     */
    private boolean editMode = true;
    private ManageWrapperBean group;

    private String mode = MODE_EDIT;

    public EditGroupDialog(Context context) {
        super(context, R.style.edit_group_dialog);
        this.context = context;
        app.util3.UiUtils.init(context);
    }

    private void initViews() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chat_novel_edit_group_dialog, null, false);
        setContentView(binding.getRoot());
        // Back presses and outside touches are ignored, so the dialog closes only through the
        // cancel button or a dismiss by the caller.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.tvTitle.setText(StringUtils.formatText("分组名称"));
        binding.edName.setHint(StringUtils.formatText("10个字以内哦~"));
        binding.tvTips.setHint(StringUtils.formatText("创建新章节后\n该组角色默认被选入创作栏"));

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onCancel(view);
                }
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike cancel, this handler never calls dismiss, so closing after a valid
                // confirm is left to the listener.
                if (editMode) {
                    // only groups of type 1 require a non-empty title when edited
                    if (group != null && 1 == group.type) {
                        if (TextUtils.isEmpty(getInputText())) {
                            ToastUtil.showError(StringUtils.formatText("标题不能为空"));
                            return;
                        }
                    }
                } else {
                    // When creating, an empty name is always rejected; input made only of spaces
                    // also counts as empty because getInputText trims.
                    if (TextUtils.isEmpty(getInputText())) {
                        ToastUtil.showError(StringUtils.formatText("标题不能为空"));
                        return;
                    }
                }
                if (actionListener != null) {
                    actionListener.onConfirm(view);
                }
            }
        });
    }

    public ManageWrapperBean getGroup() {
        return group;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Reads from binding, which exists only after onCreate, so this and the other view accessors
     * need the dialog to have been shown once.
     */
    public String getInputText() {
        if (binding.edName != null) {
            return binding.edName.getText().toString().trim();
        } else {
            return "";
        }
    }

    public void clearInput() {
        if (binding.edName != null) {
            binding.edName.setText("");
        }
    }

    public boolean isDefaultChecked() {
        if (binding.toggleButton != null) {
            return binding.toggleButton.isChecked();
        }
        return false;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setGroup(ManageWrapperBean bean) {
        this.group = bean;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setActionListener(OnActionListener onClickActionListener) {
        this.actionListener = onClickActionListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Create mode starts blank on each show, so the text and toggle state from the previous
        // use do not carry over.
        if (!editMode) {
            clearInput();
            binding.toggleButton.setChecked(false);
            binding.edName.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.GONE);
        } else {
            if (group != null) {
                // type 0 groups show their name read-only
                if (group.type == 0) {
                    binding.edName.setVisibility(View.GONE);
                    binding.tvName.setVisibility(View.VISIBLE);
                    binding.tvName.setText(StringUtils.formatText(group.title));
                } else {
                    binding.edName.setVisibility(View.VISIBLE);
                    binding.tvName.setVisibility(View.GONE);
                    binding.edName.setText(StringUtils.formatText(group.title));
                    // Places the cursor at index title.length(), e.g. 5 for a five-character
                    // title, which is the end of the text.
                    binding.edName.setSelection(group.title.length());
                }
                binding.toggleButton.setChecked(group.isDefault);
            }
        }
        KeyboardUtils.showSoftInput(binding.edName);
    }

    /**
     * Callbacks for the two buttons; onConfirm runs only after the name passes validation.
     */
    public interface OnActionListener {

        abstract void onConfirm(View view);

        abstract void onCancel(View view);
    }
}
