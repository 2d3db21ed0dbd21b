/*
 * Adapter for the personal home page feed, built from one observable list of view models that
 * holds two row kinds. Opus rows and dynamic rows are both backed by
 * PersonalHomePageOpusItemViewModel and are told apart by its item type. In a grid, opus rows take
 * one span and dynamic rows take three. Each row binds its view model, loads a rounded cover with
 * Glide and sends taps on its favorite area to this adapter's onClick, which starts the favorite
 * request. The loadable flag works as a lock that allows one favorite request at a time: it is
 * cleared before the request and set again on error or completion.
 */
package com.sf.ui.personal;

import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.ItemPersonalHomepageDynamicBinding;
import com.calvitra.braberio.databinding.ItemPersonalHomepageOpusBinding;

import com.bumptech.glide.request.RequestOptions;

import app.model.PostNovelInfo;
import app.model2.Novel;

import app.cache.CacheManager;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.NovelCacheManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.reader2.RoundedCornersTransform;

import app.util3.AppUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PersonalHomePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    /**
     * 作品 view type
     */
    public static final int TYPE_OPUS = 0x02;

    /**
     * 动态 view type
     */
    public static final int TYPE_DYNAMIC = 0x03;

    @NonNull
    private ObservableList<BaseViewModel> items;
    /**
     * True when no favorite request is running. onFavClick clears it, and onFavError or
     * onFavComplete set it again.
     */
    private boolean loadable = true;
    private boolean commentEnabled = true;   //帖子&动态评论开关
    private BaseFragmentActivity activity;

    public PersonalHomePageAdapter(@NonNull ObservableList<BaseViewModel> items, BaseFragmentActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    private void onFavError(Throwable t) throws Exception {
        // The lock must be restored on error as well; otherwise a failed request would leave every
        // later favorite tap ignored.
        setLoadable(true);
        t.printStackTrace();
    }

    private void onFavComplete() throws Exception {
        setLoadable(true);
    }

    private void onFavClick(final View v, final PersonalHomePageOpusItemViewModel viewModel) {
        // A signed-out user is sent to login and nothing else happens; the lock is not touched.
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(v.getContext());
            return;
        }
        // Taps that arrive while a request is running are dropped.
        if (!isLoadable()) return;
        if (viewModel != null && viewModel.getNovel() != null) {
            final Novel novel = viewModel.getNovel();
            // Items without a positive novel id return before the lock is taken, so the lock is
            // never left cleared for them.
            if (novel.getNovelId() <= 0) return;
            setLoadable(false);

            NovelCacheManager.getInstance()
                    .favoriteNovel(novel.getNovelId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        int resultCode = result.getCode();
                        int resultStatus = result.getStatus();
                        String resultMsg = result.getMessage();

                        // A code of 401 sends the user to login. Success is judged by a status of
                        // 200, which is checked only when the code is not 401.
                        if (resultCode == 401) {
                            AppUtils.openLogin(v.getContext());
                        } else if (resultStatus == 200) {
                            // The count is raised locally instead of being fetched again. For
                            // example, 41 favorites show as 42 on the bound row straight away.
                            novel.setFavCount(novel.getFavCount() + 1);
                            long favCount = novel.getFavCount();
                            viewModel.bindNovel(novel);

                            // The server's message is preferred for the toast; an empty message
                            // falls back to the stock success string.
                            if (!StringUtils.isEmpty(resultMsg)) {
                                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
                            } else {
                                ToastUtil.showSuccess(StringUtils.getString(R.string.fav_action_success));
                            }
                            // The cached novel and the two home page cache entries are dropped so
                            // that the next load reflects the new favorite.
                            AppConfigManager2.getInstance().removeNovelCache(novel.getNovelId());
                            CacheManager.getInstance().remove("personal.homepage.feed");
                            CacheManager.getInstance().remove("personal.homepage.user.novels");
                        } else {
                            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                        }
                    }, t -> onFavError(t), () -> onFavComplete());
        }
    }

    public BaseViewModel getItem(int position) {
        // A negative position gives null, while a position past the end is passed to the list
        // unchanged.
        return position >= 0 ? items.get(position) : null;
    }

    public boolean isCommentEnabled() {
        return commentEnabled;
    }

    public boolean isLoadable() {
        return loadable;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An unresolvable position, a null item or a view model of another class is treated as an
        // opus row.
        if (items == null || items.size() == 0 || position < 0 || position >= items.size()) {
            return TYPE_OPUS;
        }
        BaseViewModel item = items.get(position);
        if (item == null) {
            return TYPE_OPUS;
        }
        if (item instanceof PersonalHomePageOpusItemViewModel) {
            PersonalHomePageOpusItemViewModel opusItem = (PersonalHomePageOpusItemViewModel) item;
            // An item type of 1 marks a dynamic row; every other value gives an opus row.
            if (opusItem.getItemType() == 1) {
                return TYPE_DYNAMIC;
            }
        }
        return TYPE_OPUS;
    }

    public void setCommentEnabled(boolean postCmtLock) {
        this.commentEnabled = postCmtLock;
    }

    public void setLoadable(boolean postLock) {
        this.loadable = postLock;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Dynamic rows take three spans and opus rows one. In a grid of three spans, a
                    // dynamic row fills a whole line and opus rows sit three to a line.
                    int itemType = getItemViewType(position);
                    if (itemType == TYPE_OPUS) {
                        return 1;
                    } else {
                        return 3;
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) return;
        if (holder instanceof OpusViewHolder) {
            OpusViewHolder opusViewHolder = (OpusViewHolder) holder;
            // The cast expects every bound position to hold a PersonalHomePageOpusItemViewModel.
            PersonalHomePageOpusItemViewModel viewModel = (PersonalHomePageOpusItemViewModel) items.get(position);
            if (viewModel != null) {
                opusViewHolder.bind(viewModel, position);
            }
        } else if (holder instanceof DynamicViewHolder) {
            DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) holder;
            PersonalHomePageOpusItemViewModel viewModel = (PersonalHomePageOpusItemViewModel) items.get(position);
            if (viewModel != null) {
                dynamicViewHolder.bind(viewModel, position);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Only the favorite area is handled. Its tag carries the row's view model, which bind
        // places there.
        if (v.getId() == com.calvitra.braberio.R.id.lltFav) {
            if (v.getTag() != null && v.getTag() instanceof PersonalHomePageOpusItemViewModel) {
                final PersonalHomePageOpusItemViewModel viewModel = (PersonalHomePageOpusItemViewModel) v.getTag();
                onFavClick(v, viewModel);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_OPUS:
                // Each view type inflates its own layout without attaching it to the parent, as
                // RecyclerView expects.
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(com.calvitra.braberio.R.layout.item_personal_homepage_opus, parent, false);
                holder = new OpusViewHolder(view);
                break;
            case TYPE_DYNAMIC:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(com.calvitra.braberio.R.layout.item_personal_homepage_dynamic, parent, false);
                holder = new DynamicViewHolder(view);
            default:
                break;
        }
        return holder;
    }

    public class OpusViewHolder extends RecyclerView.ViewHolder {
        private ItemPersonalHomepageOpusBinding binding; // 个人主页-作品item

        public OpusViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull PersonalHomePageOpusItemViewModel viewModel, int position) {
            binding.setViewModel(viewModel);
            Novel novel = viewModel.getNovel();
            if (novel != null) {
                String cover = novel.getCover();
                // All four corners are rounded. The radius comes from a different dimension
                // resource than the one dynamic covers use.
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(
                        binding.getRoot().getContext(), StringUtils.getDimensionPixelSize(
                        com.sf.login.R.dimen.sf_px_20));
                roundedCornersTransform.setCorners(true, true, true, true);
                RequestOptions options = new RequestOptions()
                        .placeholder(com.calvitra.braberio.R.drawable.default_main_cover)
                        .transform(roundedCornersTransform);
                // The same default cover serves as placeholder and error image.
                // DiskCacheStrategy.ALL caches both the source data and the transformed bitmap.
                Glide.with(binding.getRoot()).asBitmap().load(cover).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.calvitra.braberio.R.drawable.default_main_cover)
                        .error(com.calvitra.braberio.R.drawable.default_main_cover)
                        .apply(options).into(binding.ivCover);
            }

            // The tag and the listener are set again on every bind, so a recycled row favorites
            // the item it currently shows.
            binding.lltFav.setTag(viewModel);
            binding.lltFav.setOnClickListener(PersonalHomePageAdapter.this);
        }
    }

    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private ItemPersonalHomepageDynamicBinding binding; // 个人主页-动态item

        public DynamicViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull PersonalHomePageOpusItemViewModel viewModel, int position) {
            binding.setViewModel(viewModel);
            // Dynamic rows take their cover from getOpus, not getNovel. Favorite taps still act on
            // getNovel, and onFavClick skips the request when that is null.
            PostNovelInfo postNovelInfo = viewModel.getOpus();
            if (postNovelInfo != null) {
                String cover = postNovelInfo.getNovelCover();
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(
                        binding.getRoot().getContext(), StringUtils.getDimensionPixelSize(
                        com.sf.login.R.dimen.sf_px_10));
                roundedCornersTransform.setCorners(true, true, true, true);
                RequestOptions options = new RequestOptions()
                        .placeholder(com.calvitra.braberio.R.drawable.default_main_cover)
                        .transform(roundedCornersTransform);
                Glide.with(binding.getRoot()).asBitmap().load(cover).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.calvitra.braberio.R.drawable.default_main_cover)
                        .error(com.calvitra.braberio.R.drawable.default_main_cover)
                        .apply(options).into(binding.ivCover);
            }

            binding.lltFav.setTag(viewModel);
            binding.lltFav.setOnClickListener(PersonalHomePageAdapter.this);
        }
    }

}
