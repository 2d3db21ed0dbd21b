/*
 * Shows one row that pairs a horizontal list of book types with a two-row horizontal grid of
 * novels for the selected type. The row appears only when both lists have data. Type selection and
 * novel scroll events are forwarded to listeners that are passed into the holder when it is
 * created. setNovelData's reset flag chooses between replacing and appending novels, and the
 * holder remembers the last list instance so a rebind with the same list is skipped.
 */
package com.sf.ui.main.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.main.index.IndexHotTypeAdapter;
import com.sf.ui.main.index.IndexHotTypeBrabeRioAdapter;
import com.sf.ui.main.novel.talk.IndexChatFlashItemViewModel;
import com.sf.ui.main.novel.talk.IndexHotTypeViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutIndexTypeRecommendBinding;

import app.util3.AppNavigator;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder> {

    private List<IndexHotTypeViewModel> typeDatas = new ArrayList<>();

    private List<IndexChatFlashItemViewModel> novelDatas = new ArrayList<>();

    /**
     * Stays as last set, and every later bind reuses it, including binds caused by setTypeDatas;
     * while true, each such bind clears and reloads the novels.
     */
    private boolean resetNovelData = false;

    /**
     * Read only in onCreateViewHolder, so it must be set before the row's holder is created; a
     * later change does not reach an existing holder.
     */
    private IndexHotTypeAdapter.OnTypeSelectedListener typeClickListener;

    /**
     * Like the type listener, this is passed to the holder only when the holder is created.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public boolean hasData() {
        // Both lists must have items; for example, loaded types with an empty novel list give 0
        // rows.
        return (typeDatas != null
                && !typeDatas.isEmpty()) && (novelDatas != null && !novelDatas.isEmpty());
    }

    @Override
    public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
        //书籍类型
        holder.bindTypes(typeDatas);
        //该类型下的书籍
        holder.bindNovels(resetNovelData, novelDatas);
    }

    @NonNull
    @Override
    public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_index_type_recommend, parent, false);
        return new TypeViewHolder(view, typeClickListener, scrollListener);
    }

    @Override
    public int getItemCount() {
        return hasData() ? 1 : 0;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull TypeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            holder.detachNovelHolders();
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * The list reference is kept as is because bindNovels compares it by identity with the last
     * list it bound.
     */
    public void setNovelData(boolean isResetNovelData, List<IndexChatFlashItemViewModel> datas) {
        this.resetNovelData = isResetNovelData;
        this.novelDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnTypeClickListener(IndexHotTypeAdapter.OnTypeSelectedListener onClickTypeListener) {
        this.typeClickListener = onClickTypeListener;
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    public void setTypeDatas(List<IndexHotTypeViewModel> datas) {
        this.typeDatas = datas;
        notifyDataSetChanged();
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder {

        public LayoutIndexTypeRecommendBinding binding;

        public IndexHotTypeAdapter typeAdapter;

        public IndexHotTypeBrabeRioAdapter novelAdapter;

        private List<IndexChatFlashItemViewModel> lastNovelDatas;

        public TypeViewHolder(
                @NonNull View itemView,
                IndexHotTypeAdapter.OnTypeSelectedListener onClickTypeListener,
                RecyclerView.OnScrollListener scrollListener) {
            super(itemView);

            binding = LayoutIndexTypeRecommendBinding.bind(itemView);
            Context context = binding.getRoot().getContext();
            typeAdapter = new IndexHotTypeAdapter(context);
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            // Wraps the outer listener and checks it for null at each selection, so a null
            // listener makes type taps do nothing here.
            typeAdapter.setListener((model) -> {
                if (null != onClickTypeListener) onClickTypeListener.onTypeSelected(model);
            });
            binding.typeListRv.setLayoutManager(manager);
            binding.typeListRv.setAdapter(typeAdapter);

            novelAdapter = new IndexHotTypeBrabeRioAdapter(context);
            // Two spans laid out horizontally give two rows that scroll sideways; five items fill
            // the columns as (1,2), (3,4), (5).
            GridLayoutManager gm = new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false);
            binding.typeBrabeRioRv.setLayoutManager(gm);
            binding.typeBrabeRioRv.setAdapter(novelAdapter);
            // Forwards both scroll callbacks to the outer listener when one was passed in; with
            // null, the grid scrolls with no outside notification.
            binding.typeBrabeRioRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (null != scrollListener) scrollListener.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (null != scrollListener) scrollListener.onScrolled(recyclerView, dx, dy);
                }
            });
            binding.seeMoreTypeBrabeRio.setOnClickListener((v) -> {
                // This button always opens the type container with the fixed argument 0L,
                // whichever type is currently selected.
                AppNavigator.openBrabeRioTypeContainer(v.getContext(), 0L);
            });
        }

        public void bindNovels(boolean isResetData, List<IndexChatFlashItemViewModel> datas) {
            // Skips the work when there is no reset and the same list instance is bound again. For
            // example, after binding list A, a rebind from setTypeDatas with A does nothing, a new
            // list B without reset is appended after A, and a reset clears before adding.
            if (!isResetData && datas == lastNovelDatas) return;
            lastNovelDatas = datas;
            if (isResetData) novelAdapter.clear();
            novelAdapter.addAll(datas);
            // Setting the same adapter again makes the grid drop its current item views and lay
            // out from scratch after a reset, while a plain append only notifies.
            if (isResetData) binding.typeBrabeRioRv.setAdapter(novelAdapter);
            else novelAdapter.notifyDataSetChanged();
        }

        public void bindTypes(List<IndexHotTypeViewModel> datas) {
            // Types are always fully replaced, so they are not affected by the reset flag or by
            // the check on the last list.
            typeAdapter.clear();
            typeAdapter.addAll(datas);
            typeAdapter.notifyDataSetChanged();
        }

        public void detachNovelHolders() {
            // Only laid-out novel positions have a holder, so off-screen items get no detach
            // callback.
            for (int i = 0; i < novelAdapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = binding.typeBrabeRioRv.findViewHolderForAdapterPosition(i);
                if (null != holder) {
                    novelAdapter.onViewDetachedFromWindow(holder);
                }
            }
        }
    }
}
