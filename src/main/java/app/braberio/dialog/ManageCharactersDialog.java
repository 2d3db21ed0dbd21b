/*
 * A full-screen dialog listing character groups in a RecyclerView, with a normal mode and an edit
 * mode in which rows show delete and sort controls and can be reordered by long-press drag. The
 * edit button switches the view switcher, the adapter and the touch helper into edit mode
 * together, and exitEditMode switches all three back. The blank area, the add button and cancel
 * all call exitEditMode before closing, so the next show starts in normal mode. Row clicks, drag
 * state and the add button are forwarded to listeners held in fields and read at event time, so
 * they may be set before or after show.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.StringUtils;

import com.sf.view.activity.braberio.entity.ManageWrapperBean;
import com.sf.view.activity.braberio.widget.CustomItemTouchHelper;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutBrabeRioCharacterManageDialogBinding;
import com.calvitra.braberio.databinding.LayoutBrabeRioManageGroupItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ManageCharactersDialog extends Dialog {

    private LayoutBrabeRioCharacterManageDialogBinding binding;
    private Context context;
    private View.OnClickListener addListener;
    private OnGroupActionListener editListener;
    private GroupAdapter groupAdapter;
    /**
     * Groups handed over before the views exist; onStart pushes them into the adapter on every
     * show.
     */
    private List<ManageWrapperBean> groups;
    private CustomItemTouchHelper itemTouchHelper;
    private CustomItemTouchHelper.DragListener dragListener;

    public ManageCharactersDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        app.util3.UiUtils.init(context);
    }

    private void initViews() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chat_novel_character_manage_dialog, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The adapter, the touch helper and the binding are created here in onCreate, so any
        // method that touches them needs the dialog to have been shown once.
        groupAdapter = new GroupAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(groupAdapter);
        itemTouchHelper = new CustomItemTouchHelper();
        // The wrapper is registered once but reads dragListener on each change, so setDragListener
        // takes effect even after the dialog has been created.
        itemTouchHelper.setDragListener(new CustomItemTouchHelper.DragListener() {
            @Override
            public void onDragStateChanged(boolean isDragging) {
                if (dragListener != null) {
                    dragListener.onDragStateChanged(isDragging);
                }
            }
        });
        ItemTouchHelper touchHelper = new ItemTouchHelper(itemTouchHelper);
        touchHelper.attachToRecyclerView(binding.recyclerView);


        binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Child 1 of the view switcher is shown while editing and child 0 otherwise;
                // long-press dragging is turned on only for edit mode.
                binding.viewSwitcher.setDisplayedChild(1);
                groupAdapter.setEditMode(true);
                itemTouchHelper.setLongPressDragEnabled(true);
            }
        });
        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitEditMode();
            }
        });
        binding.viewBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not pass through the cancel override, so edit mode is reset
                // explicitly before closing.
                exitEditMode();
                dismiss();
            }
        });
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode is reset here as well, because this path closes with dismiss rather
                // than cancel.
                exitEditMode();
                if (addListener != null) {
                    addListener.onClick(view);
                }
                dismiss();
            }
        });
        // The adapter's listener is a fixed relay to editListener, so setOnEditListener can
        // replace the caller's listener at any time.
        groupAdapter.setEditListener(new OnGroupActionListener() {
            @Override
            public void onEdit(View view, int position, ManageWrapperBean bean) {
                if (editListener != null) {
                    editListener.onEdit(view, position, bean);
                }
            }

            @Override
            public void onDelete(View view, int position, ManageWrapperBean bean) {
                if (editListener != null) {
                    editListener.onDelete(view, position, bean);
                }
            }
        });
    }

    /**
     * Once the views exist, returns the adapter's current list, which is the same list object last
     * passed to setGroups; before onCreate it returns a fresh empty list, not the stored groups.
     */
    public List<ManageWrapperBean> getGroups() {
        if (groupAdapter != null) {
            return groupAdapter.getGroups();
        }
        return new ArrayList<>();
    }

    /**
     * Before the views exist the list is only stored; a null list is stored too, but it never
     * reaches the adapter.
     */
    public void setGroups(List<ManageWrapperBean> datas) {
        this.groups = datas;
        if (groupAdapter != null && datas != null) {
            groupAdapter.setGroups(datas);
            // The heading includes the adapter's item count, e.g. a list of four groups shows 4 in
            // the parentheses.
            binding.tvGroupTitle.setText(StringUtils.formatText("分组管理（" + groupAdapter.getItemCount() + "）"));
        }
    }

    public void setDragListener(CustomItemTouchHelper.DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setOnAddListener(View.OnClickListener onClickAddListener) {
        this.addListener = onClickAddListener;
    }

    public void setOnEditListener(OnGroupActionListener onClickEditListener) {
        this.editListener = onClickEditListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applies the stored groups each time the dialog is shown, which covers setGroups calls
        // made before onCreate.
        if (groupAdapter != null && groups != null) {
            groupAdapter.setGroups(groups);
            binding.tvGroupTitle.setText(StringUtils.formatText("分组管理（" + groupAdapter.getItemCount() + "）"));
        }
    }

    /**
     * The back key and a touch outside close the dialog here; the next show starts in normal mode.
     */
    @Override
    public void cancel() {
        // The guard skips the reset when the dialog is cancelled before onCreate, since
        // exitEditMode dereferences the binding, the adapter and the touch helper.
        if (groupAdapter != null) {
            exitEditMode();
        }
        super.cancel();
    }

    private void exitEditMode() {
        binding.viewSwitcher.setDisplayedChild(0);
        groupAdapter.setEditMode(false);
        itemTouchHelper.setLongPressDragEnabled(false);
    }

    public interface OnGroupActionListener {

        abstract void onEdit(View view, int position, ManageWrapperBean bean);

        abstract void onDelete(View view, int position, ManageWrapperBean bean);
    }

    /**
     * Adapter for the group rows; editMode, toggled through setEditMode, decides which controls
     * each row shows and whether title taps report an edit.
     */
    public static class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {

        private List<ManageWrapperBean> groups = new ArrayList<>();
        private OnGroupActionListener editListener;

        private boolean editMode = false;

        public static class GroupViewHolder extends RecyclerView.ViewHolder {

            public LayoutBrabeRioManageGroupItemBinding binding;

            public GroupViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds to a view inflated with the plain LayoutInflater in onCreateViewHolder;
                // the default label starts hidden, and onBindViewHolder decides its visibility.
                binding = DataBindingUtil.bind(itemView);
                binding.tvDefault.setText(StringUtils.formatText("默认"));
                binding.tvDefault.setVisibility(View.GONE);
            }
        }

        public List<ManageWrapperBean> getGroups() {
            return groups;
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        public ManageWrapperBean getItem(int position) {
            return groups.get(position);
        }

        @Override
        public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            ManageWrapperBean item = getItem(position);
            holder.binding.tvTitle.setText(StringUtils.formatText(item.title));
            holder.binding.tvCount.setText(StringUtils.formatText("共" + item.totalCount + "个角色"));

            Drawable drawable = StringUtils.getDrawable(R.drawable.ic_manage_edit_group);

            // Edit mode shows the edit icon at the end of every title and hides the default label;
            // normal mode hides the icon and all edit controls, and shows the label only for items
            // whose isDefault is true.
            if (editMode) {
                // the first group can be neither deleted nor moved
                if (position != 0) {
                    holder.binding.imgDelete.setVisibility(View.VISIBLE);
                    holder.binding.imgSort.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.imgDelete.setVisibility(View.GONE);
                    holder.binding.imgSort.setVisibility(View.GONE);
                }
                holder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                holder.binding.tvDefault.setVisibility(View.GONE);
            } else {
                holder.binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                holder.binding.imgDelete.setVisibility(View.GONE);
                holder.binding.imgSort.setVisibility(View.GONE);
                if (item.isDefault) {
                    holder.binding.tvDefault.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvDefault.setVisibility(View.GONE);
                }
            }

            // Listeners are reassigned on each bind and report the position and item captured at
            // that bind.
            holder.binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editListener != null) {
                        // Reachable only in edit mode on rows after the first, because the button
                        // is hidden in every other case.
                        editListener.onDelete(view, position, item);
                    }
                }
            });

            holder.binding.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Title taps are ignored outside edit mode even though the listener is always
                    // set.
                    if (editMode) {
                        if (editListener != null) {
                            editListener.onEdit(view, position, item);
                        }
                    }
                }
            });
        }

        @NonNull
        @Override
        public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_novel_manage_group_item, parent, false);
            return new GroupViewHolder(view);
        }

        public void setGroups(List<ManageWrapperBean> datas) {
            this.groups = datas;
            // Replaces the list reference rather than copying it, then rebinds every row.
            notifyDataSetChanged();
        }

        public void setEditMode(boolean editState) {
            editMode = editState;
            // Rebinds every row so the new mode's visibility rules apply at once.
            notifyDataSetChanged();
        }

        public void setEditListener(OnGroupActionListener onClickEditListener) {
            this.editListener = onClickEditListener;
        }
    }
}
