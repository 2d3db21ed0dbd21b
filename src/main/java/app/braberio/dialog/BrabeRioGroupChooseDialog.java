/*
 * Lets the user pick a group from a vertical list, or tap a create action, in a full-screen dialog
 * that can be dismissed. The caller supplies the list with setDatas and can set a starting index
 * with setSelectedPosition. The list is kept in beans and pushed into the adapter in onStart, so
 * data set before onCreate still appears. Row taps go from the adapter's own listener through this
 * dialog's relay to the caller's ChooseGroupItemClickListener. Selection is stored in each bean's
 * isSelected flag, so the caller's objects are changed.
 */
package app.braberio.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util3.StringUtils;
import app.util3.UiUtils;

import com.sf.view.activity.braberio.entity.ManageWrapperBean;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutBrabeRioChooseGroupItemBinding;
import com.calvitra.braberio.databinding.LayoutBrabeRioGroupChooseDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分组弹框
 */
public class BrabeRioGroupChooseDialog extends Dialog {

    private Context context;
    private LayoutBrabeRioGroupChooseDialogBinding binding;
    private ChooseGroupAdapter adapter;
    /**
     * Holds the last list given to setDatas. It is kept separately because the adapter does not
     * exist until onCreate runs.
     */
    private List<ManageWrapperBean> beans;

    // listener
    private View.OnClickListener addListener;
    /**
     * The relay set up in initView reads this field when a row is clicked, so it can be set before
     * or after the dialog is created.
     */
    private ChooseGroupItemClickListener itemClickListener;

    // 下标选中的
    private int selectedPosition = 0;

    public BrabeRioGroupChooseDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar);

        this.context = context;
        UiUtils.init(context);
    }

    private void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_chat_novel_group_choose_dialog, null, false);
        setContentView(binding.getRoot());
        // Unlike the confirm dialogs, this one closes on back press and on outside taps; viewBlank
        // also closes it when its blank area is tapped.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.tvGroupTitle.setText(StringUtils.formatText("选择分组"));
        binding.tvAdd.setText(StringUtils.formatText("创建分组"));

        adapter = new ChooseGroupAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // bind listener
        binding.viewBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // click dialog blank area
                dismiss();
            }
        });

        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The create action runs the caller's listener and then always closes the dialog.
                if (addListener != null) addListener.onClick(v);

                dismiss();
            }
        });

        // The adapter reports clicks only for rows other than the first, and only after it has
        // toggled that row's selection, so the caller sees the updated isSelected. The dialog
        // stays open after a row click.
        adapter.setItemClickListener(new ChooseGroupItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ManageWrapperBean bean) {
                if (itemClickListener != null) itemClickListener.onItemClick(view, position, bean);
            }
        });
    }

    public List<ManageWrapperBean> getDatas() {
        // Before onCreate the adapter is null, so this returns a fresh empty list rather than the
        // list passed to setDatas. After onCreate it returns the adapter's current list instance.
        return adapter != null ? adapter.getDatas() : new ArrayList<>();
    }

    public void setDatas(List<ManageWrapperBean> datas) {
        beans = datas;
        // A null list is stored in beans as null and leaves the adapter's items as they are.
        // Before onCreate only beans changes, and onStart applies it.
        if (adapter != null && datas != null) {
            adapter.setDatas(datas);
        }
    }

    public void setAddListener(View.OnClickListener onClickAddListener) {
        addListener = onClickAddListener;
    }

    public void setItemClickListener(ChooseGroupItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    // 设置选中哪个位置，默认为0
    public void setSelectedPosition(int position) {
        // This value is read only in onStart, so it takes effect only if set before show(). It is
        // not range-checked.
        selectedPosition = position;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs each time the dialog is shown. getItem needs at least selectedPosition + 1
        // items, or it throws IndexOutOfBoundsException. With the default 0, the first row gets
        // isSelected = true, but onBindViewHolder keeps row 0 on the plain background, so no
        // highlight shows.
        if (adapter != null && beans != null) {
            adapter.setDatas(beans);
            adapter.getItem(selectedPosition).isSelected = true;
            adapter.notifyDataSetChanged();
        }
    }

    public interface ChooseGroupItemClickListener {
        void onItemClick(View v, int position, ManageWrapperBean bean);
    }

    /*
      Choose Group Adapter
     */
    public static class ChooseGroupAdapter extends RecyclerView.Adapter<ChooseGroupAdapter.ChooseGroupViewHolder> {

        /**
         * Starts empty, so getItemCount is 0 until setDatas runs. setDatas then replaces this with
         * the caller's list itself.
         */
        private List<ManageWrapperBean> datas = new ArrayList<>();
        private ChooseGroupItemClickListener itemClickListener;

        public List<ManageWrapperBean> getDatas() {
            return datas;
        }

        public ManageWrapperBean getItem(int position) {
            return datas.get(position);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ChooseGroupViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            ManageWrapperBean bean = getItem(position);

            holder.binding.tvTitle.setText(StringUtils.formatText(bean.title));
            holder.binding.tvCount.setText(StringUtils.formatText("共" + bean.totalCount + "个角色"));

            // 默认顶置
            if (bean.isDefault) {
                holder.binding.tvDefault.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvDefault.setVisibility(View.GONE);
            }

            // 默认顶置不可点击
            if (position == 0) {
                holder.binding.tvTitle.setTextColor(StringUtils.getColor(R.color.color_999999));
                holder.binding.tvCount.setTextColor(StringUtils.getColor(R.color.color_999999));
                holder.binding.tvDefault.setTextColor(StringUtils.getColor(R.color.color_999999));

            } else {
                holder.binding.tvTitle.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                holder.binding.tvCount.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
                holder.binding.tvDefault.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.color_181818));
            }

            // 根据选中否高亮，除顶置以外
            if (bean.isSelected) {
                if (position == 0) {
                    holder.binding.layoutContainer.setBackgroundResource(R.drawable.shape_rectangle_f5f6f5_round_10px);

                } else {
                    holder.binding.layoutContainer.setBackgroundResource(R.drawable.shape_rectangle_dff2ff_round_10px);
                }
            } else {
                holder.binding.layoutContainer.setBackgroundResource(R.drawable.shape_rectangle_f5f6f5_round_10px);
            }

            // bind listener
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the row is bound. Every notifyDataSetChanged
                    // rebinds the rows and sets a fresh listener, so the captured index stays
                    // matched to its row.
                    if (position != 0) {
                        // 如果顶置不处理
                        selectItem(position);
                    }

                    if (itemClickListener != null && position != 0) {
                        // bean is the object bound at this position, and selectItem has just
                        // flipped its isSelected.
                        itemClickListener.onItemClick(v, position, bean);
                    }
                }
            });
        }

        @NonNull
        @Override
        public ChooseGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_chat_novel_choose_group_item, parent, false);
            return new ChooseGroupViewHolder(view);
        }

        public void setDatas(List<ManageWrapperBean> datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }

        public void setItemClickListener(ChooseGroupItemClickListener onItemClickListener) {
            itemClickListener = onItemClickListener;
        }

        // 选中某一项，再点击取消选中
        public void selectItem(int position) {
            int count = getItemCount();
            for (int i = 0; i < count; i ++) {
                ManageWrapperBean bean = getItem(i);
                if (i != position) {
                    bean.isSelected = false;
                } else {
                    bean.isSelected = !bean.isSelected;
                }
            }

            notifyDataSetChanged();
        }

        /**
         * ChooseGroupViewHolder
         */
        public static class ChooseGroupViewHolder extends RecyclerView.ViewHolder {

            public LayoutBrabeRioChooseGroupItemBinding binding;

            public ChooseGroupViewHolder(@NonNull View itemView) {
                super(itemView);
                // The default tag starts hidden here; onBindViewHolder shows it only for beans
                // with isDefault set.
                binding = DataBindingUtil.bind(itemView);

                binding.tvDefault.setText(StringUtils.formatText("默认"));
                binding.tvDefault.setVisibility(View.GONE);
            }
        }

    }

}
