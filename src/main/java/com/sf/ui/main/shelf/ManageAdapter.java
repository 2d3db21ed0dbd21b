/*
 * Feeds the shelf-management grid with two kinds of rows: single books and group cards. A book row
 * is a ShelfItemViewModel or a ManageFavoriteBean wrapping one. A group card is a
 * ManageFavoriteBean with a title and a nested grid of items. getItemViewType picks the kind,
 * getLayoutId maps it to a layout, and bindItem fills the matching binding. Every tap on a group
 * card, its edit icon or its nested grid goes to the single OnSortClickListener with the card's
 * position and bean, and the two diff methods tell the base adapter which rows changed.
 */
package com.sf.ui.main.shelf;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import com.sf.ui.adapter.BaseDiffBindingRecyclerViewAdapter;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.main.shelf.manage.ManageFavoriteBean;
import com.sf.ui.main.shelf.pocket.ShelfItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfSheetStoreItemBinding;
import com.calvitra.braberio.databinding.SfSheetStoreManageItemBinding;

import app.util3.StringUtils;

import pocket.ui.ShelfItemAdapter;

public class ManageAdapter extends BaseDiffBindingRecyclerViewAdapter<BaseViewModel, ViewDataBinding> {
    /**
     * Receives the view that was tapped or the card root, the row position captured when the row
     * was bound, and the group bean.
     */
    public interface OnSortClickListener{
        void onSortClick(View view, int position, ManageFavoriteBean favoriteBean);
    }
    private OnSortClickListener sortListener;

    public ManageAdapter(Context context){
        super(context);
    }

    /**
     * Rows of different kinds never match. Two books match only when type, editing, selected,
     * visible, in-pocket flags and display name are all equal. Two group beans match only when
     * they hold the very same book view model and item list objects, compared by reference.
     */
    @Override
    public boolean areItemsTheSame2(BaseViewModel oldItem, BaseViewModel newItem) {
        if (oldItem instanceof ShelfItemViewModel && newItem instanceof ShelfItemViewModel) {
            return ((ShelfItemViewModel) oldItem).itemType.get() == ((ShelfItemViewModel) newItem).itemType.get()
                    && ((ShelfItemViewModel) oldItem).editing.get() == ((ShelfItemViewModel) newItem).editing.get()
                    && ((ShelfItemViewModel) oldItem).selected.get() == ((ShelfItemViewModel) newItem).selected.get()
                    && ((ShelfItemViewModel) oldItem).visible.get() == ((ShelfItemViewModel) newItem).visible.get()
                    && ((ShelfItemViewModel) oldItem).inPocket.get() == ((ShelfItemViewModel) newItem).inPocket.get()
                    && TextUtils.equals(((ShelfItemViewModel) oldItem).displayName.get(), ((ShelfItemViewModel) newItem).displayName.get());
        } else if (oldItem instanceof ManageFavoriteBean && newItem instanceof ManageFavoriteBean) {
            return ((ManageFavoriteBean)oldItem).getShelfItemViewModel() == ((ManageFavoriteBean)newItem).getShelfItemViewModel()
                    && ((ManageFavoriteBean)oldItem).getItemViewModels() == ((ManageFavoriteBean)newItem).getItemViewModels();
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame2(BaseViewModel oldItem, BaseViewModel newItem) {
        // Contents match on id and item type only. The remaining display fields are already
        // compared in areItemsTheSame2.
        if (oldItem instanceof ShelfItemViewModel && newItem instanceof ShelfItemViewModel) {
            return ((ShelfItemViewModel)oldItem).getId() == ((ShelfItemViewModel)newItem).getId()
                    && ((ShelfItemViewModel)oldItem).itemType.get() == ((ShelfItemViewModel)newItem).itemType.get();
        } else if (oldItem instanceof ManageFavoriteBean && newItem instanceof ManageFavoriteBean) {
            return ((ManageFavoriteBean)oldItem).getShelfItemViewModel() == ((ManageFavoriteBean)newItem).getShelfItemViewModel()
                    && ((ManageFavoriteBean)oldItem).getItemViewModels() == ((ManageFavoriteBean)newItem).getItemViewModels();
        } else {
            return false;
        }
    }

    @Override
    public void bindItem(ViewDataBinding binding, BaseViewModel item, int position) {
        if (binding instanceof SfSheetStoreItemBinding) {
            SfSheetStoreItemBinding itemBinding = (SfSheetStoreItemBinding)binding;
            // A book row may come either as a bean wrapping a book or as the book itself; for any
            // other item the binding is given null.
            ShelfItemViewModel shelfItemViewModel = null;
            if (item instanceof ManageFavoriteBean) {
                shelfItemViewModel = ((ManageFavoriteBean)item).getShelfItemViewModel();
            } else if (item instanceof ShelfItemViewModel) {
                shelfItemViewModel = (ShelfItemViewModel)item;
            }
            itemBinding.setViewModel(shelfItemViewModel);
            // The cover loads asynchronously into itemImage, and the default cover shows until it
            // arrives.
            Glide.with(itemBinding.getRoot().getContext())
                       .load(shelfItemViewModel.getCover())
                       .placeholder(R.drawable.default_cover)
                       .into(itemBinding.itemImage);
        } else if (binding instanceof SfSheetStoreManageItemBinding) {
            // Only group beans can fill the group layout; any other item leaves this binding as it
            // was.
            if (!(item instanceof ManageFavoriteBean)) {
                return;
            }
            final SfSheetStoreManageItemBinding itemBinding = (SfSheetStoreManageItemBinding)binding;
            final ManageFavoriteBean bean = ((ManageFavoriteBean)item);
            // Title order: a local list type wins first, giving newest or local upload, and any
            // other list type leaves the title empty. Without a list type the pocket name is used,
            // else the title stays empty.
            String name = "";
            if (null != bean.getLocalType()) {
                if (bean.getLocalType() == ManageFavoriteBean.ListType.NEWEST) {
                    name = StringUtils.toDisplayText("最近更新");
                } else if (bean.getLocalType() == ManageFavoriteBean.ListType.LOCAL) {
                    name = StringUtils.toDisplayText("本地上传");
                }
            } else if (null != bean.getPocket()) {
                name = StringUtils.toDisplayText(bean.getPocket().getName());
            }
            itemBinding.nameText.setText(name);
            // A fresh nested adapter is built on each bind, so the inner grid always shows this
            // bean's current item list.
            ShelfItemAdapter adapter = new ShelfItemAdapter();
            adapter.setItems(bean.getItemViewModels());
            itemBinding.gridView.setAdapter(adapter);
            itemBinding.editImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sortListener != null) {
                        sortListener.onSortClick(v, position, bean);
                    }
                }
            });

            itemBinding.gridView.setOnItemSelectedListener(null);
            // Reports the card root rather than the tapped cell, so the listener sees the same
            // view for any tap inside the nested grid.
            itemBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                    if (sortListener != null) {
                        sortListener.onSortClick(itemBinding.getRoot(), position, bean);
                    }
                }
            });
            // Returning true keeps the events from the grid, so its item-click listener does not
            // fire as well. A tap reaches onSortClick once, on lift; a scroll that the list takes
            // over ends in a cancel and reaches it not at all.
            itemBinding.gridView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP && sortListener != null) {
                        sortListener.onSortClick(itemBinding.getRoot(), position, bean);
                    }
                    return true;
                }
            });

            // A tap on the rest of the card reports the root view itself.
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sortListener != null) {
                        sortListener.onSortClick(v, position, bean);
                    }
                }
            });
        }
    }

    /**
     * One listener serves all rows. The row handlers read this field at tap time, not at bind
     * time, so rows bound earlier still pick up a listener set later.
     */
    public void setSortListener(OnSortClickListener listener) {
        this.sortListener = listener;
    }

    /**
     * Type 0 is a book: a ShelfItemViewModel or a bean carrying one. Type 1 is a group card. Any
     * item that is not a ShelfItemViewModel is cast to ManageFavoriteBean, so the list may hold
     * only these two kinds.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof ShelfItemViewModel) {
            return 0;
        } else {
            ManageFavoriteBean bean = (ManageFavoriteBean)items.get(position);
            if (bean.getShelfItemViewModel() != null) {
                return 0;
            }
        }
        return 1;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Must stay in step with getItemViewType: 0 gives the book cell layout, and any other
        // value gives the group card layout.
        if (viewType == 0) {
            return R.layout.sf_sheet_store_item;
        } else {
            return R.layout.sf_sheet_store_manage_item;
        }
    }
}
