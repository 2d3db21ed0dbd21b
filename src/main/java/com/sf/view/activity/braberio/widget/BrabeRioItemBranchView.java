/*
 * One editable row in a branch list, holding a name field with a length counter, a delete button
 * behind a confirm dialog, an edit-content button, a clear button and an edited-state mark. Events
 * go to a single OnBranchItemOptionsListener. The committed name is kept in branchName, which
 * changes on bind() and, while a listener is set, whenever the field loses focus. setAudit() puts
 * the row in a read-only mode: the field is disabled and the three buttons ignore taps.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.view.activity.braberio.viewmodel.BranchesContent;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.BrabeRioItemBranchLayoutBinding;

import java.util.Locale;

import widget.PositionTextWatcher;

import app.braberio.dialog.DeleteConfirmDialog;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.DateUtils;

public class BrabeRioItemBranchView extends FrameLayout {

    private BrabeRioItemBranchLayoutBinding binding;
    /**
     * Last committed name, not the live text; it is set by bind() and updated on focus loss only
     * while a listener is set. getBranchSaveName() returns it.
     */
    private String branchName = "";
    private OnBranchItemOptionsListener optionsListener;
    private String branchKey;
    /**
     * While true, the delete, edit-content and clear taps return without doing anything.
     */
    private boolean audit = false;

    public BrabeRioItemBranchView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BrabeRioItemBranchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.chat_novel_item_branch_layout, this, true);
        initListeners();
        branchKey = DateUtils.getCurrentTime();
    }

    private void initListeners() {
        if (binding == null) {
            return;
        }
        binding.branchItemNameEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                // On focus loss the listener gets the old name before branchName is overwritten.
                // Example: bound "A", typed "B", focus leaves, then onNameChanged("A", "B") is
                // called and branchName becomes "B". With no listener, branchName keeps its old
                // value.
                if (!hasFocus) {
                    if (optionsListener != null) {
                        optionsListener.onNameChanged(branchName, binding.branchItemNameEditText.getText().toString());
                        branchName = binding.branchItemNameEditText.getText().toString();
                    }
                    binding.clearBranchInfoImg.setVisibility(VISIBLE);
                    binding.editTextInputNumInfo.setVisibility(GONE);
                    binding.editBranchInfoLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_edit_branch_info_background));
                } else {
                    binding.clearBranchInfoImg.setVisibility(GONE);
                    binding.editTextInputNumInfo.setVisibility(VISIBLE);
                    binding.editBranchInfoLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_edit_branch_info_edit_status_background));
                    // Current length over 15, for example "4/15". The Locale is fixed so the
                    // digits are formatted the same way everywhere.
                    binding.editTextInputNumInfo.setText(String.format(Locale.CHINA, "%d/15", binding.branchItemNameEditText.getText().length()));
                }
            }
        });

        binding.branchItemNameEditText.addTextChangedListener(new PositionTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter up to date on every edit, including the setText calls in
                // bind() and in the clear button.
                binding.editTextInputNumInfo.setText(String.format(Locale.CHINA, "%d/15", binding.branchItemNameEditText.getText().length()));
            }
        });

        binding.deleteBranchItemImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audit) {
                    return;
                }
                // Deletion needs confirmation; onDelete receives this row so the owner can remove
                // it.
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(v.getContext());
                deleteConfirmDialog.setConfirmListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (optionsListener != null) {
                            optionsListener.onDelete(BrabeRioItemBranchView.this);
                        }
                    }
                });
                deleteConfirmDialog.show();
            }
        });
        binding.editBranchContentImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audit) {
                    return;
                }
                if (optionsListener != null) {
                    // An empty name shows an error toast and stops there. Otherwise clearFocus()
                    // runs first, so if the field was focused, onNameChanged is sent before
                    // onEditContent.
                    if (TextUtils.isEmpty(binding.branchItemNameEditText.getText())) {
                        ToastUtil.showError("请先输入分支的名称");
                    } else {
                        binding.branchItemNameEditText.clearFocus();
                        optionsListener.onEditContent(binding.branchItemNameEditText.getText().toString(), BrabeRioItemBranchView.this);
                    }
                }
            }
        });

        binding.clearBranchInfoImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (audit) {
                    return;
                }
                // Clearing does not change branchName; that happens only when focus is later lost.
                binding.branchItemNameEditText.setText("");
            }
        });

    }

    public String getBranchSaveName() {
        return branchName;
    }

    /**
     * Sets both the committed name and the field text. A non-empty content list selects the edited
     * icon, background and finish mark, the same look setBranchContentEditStatus(true) gives.
     */
    public void bind(String branchName, BranchesContent branchesContent) {
        this.branchName = branchName;
        binding.branchItemNameEditText.setText(branchName);
        binding.editBranchContentImg.setImageDrawable(StringUtils.getDrawable(branchesContent.getContent().size() > 0 ? R.drawable.icon_had_edited_branch_content : R.drawable.icon_edit_branch_content));
        binding.editFinishImg.setVisibility(branchesContent.getContent().size() > 0 ? VISIBLE : GONE);
        binding.editBranchContentImg.setBackground(StringUtils.getDrawable(branchesContent.getContent().size() > 0 ? R.drawable.shape_edit_branch_content_had_edited_background : R.drawable.shape_edit_branch_content_not_edit_background));
    }

    /**
     * Disables the field so the name cannot change while the buttons are blocked.
     */
    public void setAudit(boolean audit) {
        this.audit = audit;
        if (binding != null) {
            binding.branchItemNameEditText.setEnabled(!audit);
        }
    }

    /**
     * Switches the content button and finish mark between edited and not-edited without rebinding,
     * for example after content is edited elsewhere.
     */
    public void setBranchContentEditStatus(boolean editStatus) {
        if (editStatus) {
            binding.editBranchContentImg.setBackground(StringUtils.getDrawable(R.drawable.shape_edit_branch_content_had_edited_background));
            binding.editBranchContentImg.setImageDrawable(StringUtils.getDrawable(R.drawable.icon_had_edited_branch_content));
            binding.editFinishImg.setVisibility(VISIBLE);
        } else {
            binding.editBranchContentImg.setBackground(StringUtils.getDrawable(R.drawable.shape_edit_branch_content_not_edit_background));
            binding.editBranchContentImg.setImageDrawable(StringUtils.getDrawable(R.drawable.icon_edit_branch_content));
            binding.editFinishImg.setVisibility(GONE);
        }
    }

    /**
     * Callbacks from one row: the confirmed deletion, a request to edit the content under a
     * non-empty name, and a committed rename.
     */
    public interface OnBranchItemOptionsListener {
        void onDelete(BrabeRioItemBranchView view);

        void onEditContent(String branchName, BrabeRioItemBranchView view);

        void onNameChanged(String oldName, String newName);
    }

    /**
     * Only one listener is kept; a new one replaces the previous. With null, the buttons fire no
     * callbacks and focus loss leaves branchName unchanged.
     */
    public void setOnClickBranchItemOptions(OnBranchItemOptionsListener listener) {
        this.optionsListener = listener;
    }
}
