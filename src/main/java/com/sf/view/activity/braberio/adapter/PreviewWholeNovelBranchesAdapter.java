/*
 * Deprecated adapter showing one row per ContainBranchesChapDraftViewModel in a single layout,
 * handing the whole item to the row's BrabeRioDraftChapBranchesView through setChapDraftData. It
 * also keeps an OnClickExpandListener set through setOnClickExpandListener.
 */
package com.sf.view.activity.braberio.adapter;

import android.content.Context;

import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.view.activity.braberio.viewmodel.ContainBranchesChapDraftViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioDraftChapBranchesView;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.ItemPreviewWholeNovelBranchesChapDraftInfoBinding;

/**
 * 预览界面全本单章节对应分支章节项编辑数据适配器
 */
@Deprecated
public class PreviewWholeNovelBranchesAdapter
        extends BaseBindingRecyclerViewAdapter<ContainBranchesChapDraftViewModel, ItemPreviewWholeNovelBranchesChapDraftInfoBinding> {

    //展开事件监听器
    private OnClickExpandListener expandListener;

    public PreviewWholeNovelBranchesAdapter(Context context) {
        super(context);
    }

    /**
     * Every row uses the same layout, whatever the view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_preview_whole_novel_branches_chap_draft_info;
    }

    @Override
    public void bindItem(ItemPreviewWholeNovelBranchesChapDraftInfoBinding binding,
                         ContainBranchesChapDraftViewModel item, int position) {
        // A null binding or a null item skips binding entirely, leaving the view's content as it
        // was.
        if (binding != null && item != null) {
            BrabeRioDraftChapBranchesView descView = binding.chapDraftBranchesView;
            descView.setChapDraftData(item);
        }
    }

    /**
     * 设置分支项展开点击事件监听器的接口
     *
     * @param listener 展开点击事件监听器
     */
    public void setOnClickExpandListener(OnClickExpandListener listener) {
        this.expandListener = listener;
    }

    /**
     * 分支项展开点击事件监听器接口
     */
    public interface OnClickExpandListener {

        /**
         * @param descView 展开点击扩展
         * @param chapId   章节ID
         */
        void onExpandClick(BrabeRioDraftChapBranchesView descView, long chapId);

        /**
         * Receives a line's view model together with the chapter draft model it is reported with.
         */
        void onBranchClick(CreateBrabeRioMainViewModel viewModel,
                           ContainBranchesChapDraftViewModel model);
    }
}
