/*
 * Feeds a RecyclerView with the rows of a novel detail screen: a header with cover, summary and
 * clickable tags, episode rows, a fan ranking, two novel carousels, discount and free-period rows,
 * comment rows and a danmaku row. All rows live in one ObservableList of view models.
 * getItemViewType maps each model's class to an int, onCreateViewHolder inflates the layout and
 * holder for that int, and onBindViewHolder casts the model at the position and hands it to that
 * holder's bind. Callers change rows through insertItem, removeItem and setItems, which pair each
 * list edit with the matching notify call, while resetFirstItem and refreshHeaderItems update the
 * first two rows' models in place. The activity passed in is used only for navigation from the
 * fan-ranking row.
 */
package com.sf.ui.chat.novel.detail;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfBrabeRioDetailAuthorLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtBotMenuLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtItemLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtNodataLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailCmtTopMenuLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailDiscountLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailFansLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailFreeLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailInteractSceneTopLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailLcmtItemLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailLikeLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailMenuLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailMuluLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailMuluTopLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailSwitchLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioDetailTopLayoutBinding;
import com.calvitra.braberio.databinding.SfBrabeRioInteractMuluLayoutBinding;
import com.calvitra.braberio.databinding.SfDetailDanmakuItemLayoutBinding;
import com.calvitra.ui.LikeCycleViewNew;

import org.greenrobot.eventbus.Subscribe;
import app.model.CommentItem;
import app.event.model.MessageValue;
import app.model3.FanUser;
import app.model2.Novel;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.NotchHelper;
import app.util3.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The holders are inner, non-static classes so that FansHolder can reach the outer activity field.
 * Each holder owns the data binding of its inflated view and reuses it on every bind.
 */
public class BrabeRioDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These numbers are returned by getItemViewType and matched in onCreateViewHolder, so they
     * only need to be distinct from each other.
     */
    public static final int VIEW_TYPE_MENU = 1;                         //菜单栏
    public static final int VIEW_TYPE_MULU_TOP = 2;                            //分集标题首
    public static final int VIEW_TYPE_MULU = 3;                             //分集
    public static final int VIEW_TYPE_RESERVED_4 = 4;
    public static final int VIEW_TYPE_FANS = 5;                                     //榜单
    public static final int VIEW_TYPE_LIKE = 6;                                     //你可能也喜欢
    public static final int VIEW_TYPE_AUTHOR = 7;                                   //更多作品
    public static final int VIEW_TYPE_TOP = 8;                                      //小说信息
    public static final int VIEW_TYPE_DISCOUNT = 9;                               //优惠卷
    public static final int VIEW_TYPE_FREE = 11;                               //限免
    public static final int VIEW_TYPE_SWITCH = 12;
    public static final int VIEW_TYPE_CMT_TOP_MENU = 13;                             //评论 顶部菜单
    public static final int VIEW_TYPE_CMT_ITEM = 14;                                 //评论列表项
    public static final int VIEW_TYPE_LCMT_ITEM = 15;                               //神评论列表项
    public static final int VIEW_TYPE_CMT_BOT_MENU = 16;                             //评论 底部菜单
    public static final int VIEW_TYPE_NO_CMT = 17;                             //没有评论
    public static final int VIEW_TYPE_RESERVED_18 = 18;
    public static final int VIEW_TYPE_DANMAKU = 19;                             //弹幕列表
    public static final int VIEW_TYPE_INTERACT_MULU = 20;                      //互动分集
    public static final int VIEW_TYPE_INTERACT_SCENE_TOP = 21;              //互动小说详情页，选中互动分集TOP

    /**
     * Single source of rows for every position-based method. It is created here and never
     * reassigned in this class, so getItems always hands out the same instance the adapter
     * renders.
     */
    @NonNull
    private ObservableList<BaseViewModel> items = new ObservableArrayList<>();

    /**
     * Kept for the adapter's lifetime and used as the navigation context when the fan-ranking
     * "more" button is tapped.
     */
    private BaseFragmentActivity activity;

    public BrabeRioDetailAdapter(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * position must lie in 0..size, as ArrayList.add requires, or the add throws
     * IndexOutOfBoundsException. The list is edited before notifyItemInserted so the RecyclerView
     * sees the new count when it queries.
     */
    public void insertItem(int position, BaseViewModel viewModel) {
        this.items.add(position, viewModel);

        notifyItemInserted(position);
    }

    /**
     * Gives the first position whose model equals the argument, or -1 when the model is absent.
     * Any exception from the list is logged and also mapped to -1, so callers such as removeItem
     * treat it as "not found".
     */
    public int indexOf(BaseViewModel viewModel) {
        try {
            return this.items.indexOf(viewModel);
        } catch (Exception e) {
            L.e(e);
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return getItemViewType(position);
    }

    /**
     * Chooses by model class, tested in this order. The header model is tested first, and its
     * scene flag decides between the regular and the interactive header. An out-of-range position,
     * an empty list, a null model or an unrecognized class all fall back to VIEW_TYPE_TOP.
     * Example: a BrabeRioDetailNoBgItemViewModel whose getScene() is true yields 21; with false it
     * yields 8.
     */
    @Override
    public int getItemViewType(int position) {
        if (items == null || items.size() == 0 || position < 0 || position >= items.size()) {
            return VIEW_TYPE_TOP;
        }
        // Only the model's class matters here, not its contents, so two models of the same class
        // always share a view type and a holder pool.
        BaseViewModel viewModel = items.get(position);
        if (viewModel == null) {
            return VIEW_TYPE_TOP;
        } else if (viewModel instanceof BrabeRioDetailNoBgItemViewModel) {
            if (((BrabeRioDetailNoBgItemViewModel) viewModel).getScene()) {
                return VIEW_TYPE_INTERACT_SCENE_TOP;
            }
            return VIEW_TYPE_TOP;
        } else if (viewModel instanceof BrabeRioDetailMuluTopViewModel) {
            return VIEW_TYPE_MULU_TOP;
        } else if (viewModel instanceof BrabeRioDetailMuluItemViewModel) {
            return VIEW_TYPE_MULU;
        } else if (viewModel instanceof BrabeRioDetailMenuItemViewModel) {
            return VIEW_TYPE_MENU;
        } else if (viewModel instanceof BrabeRioDetailFansItemViewModel) {
            return VIEW_TYPE_FANS;
        } else if (viewModel instanceof BrabeRioDetailLikeNovelItemViewModel) {
            return VIEW_TYPE_LIKE;
        } else if (viewModel instanceof BrabeRioDetailAuthorItemViewModel) {
            return VIEW_TYPE_AUTHOR;
        } else if (viewModel instanceof BrabeRioDetailDiscountItemViewModel) {
            return VIEW_TYPE_DISCOUNT;
        } else if (viewModel instanceof BrabeRioDetailFreeItemViewModel) {
            return VIEW_TYPE_FREE;
        } else if (viewModel instanceof BrabeRioDetailCmtTopMenuViewModel) {
            return VIEW_TYPE_CMT_TOP_MENU;
        } else if (viewModel instanceof BrabeRioDetailCmtItemViewModel) {
            return VIEW_TYPE_CMT_ITEM;
        } else if (viewModel instanceof BrabeRioDetailLcmtItemViewModel) {
            return VIEW_TYPE_LCMT_ITEM;
        } else if (viewModel instanceof BrabeRioDetailCmtBotMenuViewModel) {
            return VIEW_TYPE_CMT_BOT_MENU;
        } else if (viewModel instanceof BrabeRioDetailNoCmtViewModel) {
            return VIEW_TYPE_NO_CMT;
        } else if (viewModel instanceof BrabeRioDetailDanmakuItemViewModel) {
            return VIEW_TYPE_DANMAKU;
        } else if (viewModel instanceof BrabeRioDetailInteractMuluViewModel) {
            return VIEW_TYPE_INTERACT_MULU;
        }
        return VIEW_TYPE_TOP;
    }

    /**
     * Returns the live list, not a copy. Edits made directly on it skip the notify calls that
     * insertItem, removeItem and setItems perform.
     */
    @NonNull
    public ObservableList<BaseViewModel> getItems() {
        return items;
    }

    /**
     * Acts only when row 0 is the header model. It puts the header into the same state that bind
     * picks for a summary of four or more lines (visible true, menuVisible false). With an empty
     * list or any other first row, nothing changes.
     */
    public void resetFirstItem() {
        if (items.size() <= 0) {
            return;
        }
        BaseViewModel viewModel = this.items.get(0);
        if (viewModel instanceof BrabeRioDetailNoBgItemViewModel) {
            BrabeRioDetailNoBgItemViewModel itemViewModel = (BrabeRioDetailNoBgItemViewModel) viewModel;
            itemViewModel.visible.set(true);
            itemViewModel.menuVisible.set(false);
        }
    }

    /**
     * Asks the free-period model, expected at row 1, and the header model, expected at row 0, to
     * update their countdowns. A row of another class is skipped. Example: rows [header, free,
     * menu] update both models, while a one-row list [header] updates only row 0 because row 1 is
     * read as null.
     */
    public void refreshHeaderItems() {
        if (items == null || items.isEmpty()) return;
        // The size check keeps get(1) from throwing on a one-row list.
        BaseViewModel headerViewModel = this.items.size() > 1 ? this.items.get(1) : null;
        if (headerViewModel instanceof BrabeRioDetailFreeItemViewModel) {
            ((BrabeRioDetailFreeItemViewModel) headerViewModel).updateCountdown();
        }
        headerViewModel = this.items.get(0);
        if (headerViewModel instanceof BrabeRioDetailNoBgItemViewModel) {
            ((BrabeRioDetailNoBgItemViewModel) headerViewModel).updateCountdown();
        }
    }


    /**
     * The index is taken before removal so notifyItemRemoved gets the old position. remove(Object)
     * drops the first equal element, which is the same one indexOf found. A model not in the list
     * (index -1) leaves both the list and the view unchanged.
     */
    public void removeItem(BaseViewModel item) {
        final int index = indexOf(item);
        if (index >= 0) {
            this.items.remove(item);
            notifyItemRemoved(index);
        }
    }

    /**
     * Replaces the contents in place rather than swapping the list object, so references obtained
     * from getItems stay valid. notifyDataSetChanged then redraws every row. A null list makes
     * addAll throw after clear has already emptied the rows.
     */
    public void setItems(List<BaseViewModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Dispatches by holder class and casts the model found at the same position. This relies on
     * getItemViewType and onCreateViewHolder mapping a model class and its holder to the same view
     * type. Adding a row type therefore means updating all three places together.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopHolder) {
            TopHolder topHolder = (TopHolder) holder;
            // The holder at this position was created for the view type of this same model, which
            // is why the cast matches.
            BrabeRioDetailNoBgItemViewModel itemViewModel = (BrabeRioDetailNoBgItemViewModel) items.get(position);
            if (topHolder != null && itemViewModel != null) {
                topHolder.bind(itemViewModel);
            }
        } else if (holder instanceof InteractSceneTopHolder) {
            InteractSceneTopHolder topHolder = (InteractSceneTopHolder) holder;
            BrabeRioDetailNoBgItemViewModel itemViewModel = (BrabeRioDetailNoBgItemViewModel) items.get(position);
            if (topHolder != null && itemViewModel != null) {
                topHolder.bind(itemViewModel);
            }
        } else if (holder instanceof CmtTopMenuHolder) {
            CmtTopMenuHolder topMenuHolder = (CmtTopMenuHolder) holder;
            BrabeRioDetailCmtTopMenuViewModel itemViewModel = (BrabeRioDetailCmtTopMenuViewModel) items.get(position);
            if (topMenuHolder != null && itemViewModel != null) {
                topMenuHolder.bind(itemViewModel);
            }
        } else if (holder instanceof CmtItemHolder) {
            CmtItemHolder cmtItemHolder = (CmtItemHolder) holder;
            BrabeRioDetailCmtItemViewModel itemViewModel = (BrabeRioDetailCmtItemViewModel) items.get(position);
            if (cmtItemHolder != null && itemViewModel != null) {
                cmtItemHolder.bind(itemViewModel);
            }
        } else if (holder instanceof LcmtItemHolder) {
            LcmtItemHolder lcmtItemHolder = (LcmtItemHolder) holder;
            BrabeRioDetailLcmtItemViewModel itemViewModel = (BrabeRioDetailLcmtItemViewModel) items.get(position);
            if (lcmtItemHolder != null && itemViewModel != null) {
                lcmtItemHolder.bind(itemViewModel);
            }
        } else if (holder instanceof CmtBotMenuHolder) {
            CmtBotMenuHolder botMenuHolder = (CmtBotMenuHolder) holder;
            BrabeRioDetailCmtBotMenuViewModel itemViewModel = (BrabeRioDetailCmtBotMenuViewModel) items.get(position);
            if (botMenuHolder != null && itemViewModel != null) {
                botMenuHolder.bind(itemViewModel);
            }
        }  else if (holder instanceof NoCmtHolder) {
            NoCmtHolder noCmtHolder = (NoCmtHolder) holder;
            BrabeRioDetailNoCmtViewModel itemViewModel = (BrabeRioDetailNoCmtViewModel) items.get(position);
            if (noCmtHolder != null && itemViewModel != null) {
                noCmtHolder.bind(itemViewModel);
            }
        } else if (holder instanceof MuluTopHolder) {
            MuluTopHolder muluTopHolder = (MuluTopHolder) holder;
            BrabeRioDetailMuluTopViewModel itemViewModel = (BrabeRioDetailMuluTopViewModel) items.get(position);
            if (muluTopHolder != null && itemViewModel != null) {
                muluTopHolder.bind(itemViewModel);
            }
        } else if (holder instanceof MuluHolder) {
            MuluHolder muluHolder = (MuluHolder) holder;
            BrabeRioDetailMuluItemViewModel itemViewModel = (BrabeRioDetailMuluItemViewModel) items.get(position);
            if (muluHolder != null && itemViewModel != null) {
                muluHolder.bind(itemViewModel);
            }
        } else if (holder instanceof FreeHolder) {
            BrabeRioDetailFreeItemViewModel freeItemViewModel = (BrabeRioDetailFreeItemViewModel) items.get(position);
            FreeHolder freeHolder = (FreeHolder) holder;
            if (freeHolder != null) {
                freeHolder.bind(freeItemViewModel);
            }
        } else if (holder instanceof BrabeRioMenuHolder) {
            BrabeRioMenuHolder brabeRioMenuHolder = (BrabeRioMenuHolder) holder;
            BrabeRioDetailMenuItemViewModel menuItemViewModel = (BrabeRioDetailMenuItemViewModel) items.get(position);
            if (brabeRioMenuHolder != null) {
                brabeRioMenuHolder.bind(menuItemViewModel);
            }
        } else if (holder instanceof FansHolder) {
            BrabeRioDetailFansItemViewModel fansItemViewModel = (BrabeRioDetailFansItemViewModel) items.get(position);
            FansHolder fansHolder = (FansHolder) holder;
            if (fansHolder != null) {
                fansHolder.bind(fansItemViewModel);
            }
        } else if (holder instanceof LikeHolder) {
            BrabeRioDetailLikeNovelItemViewModel likeNovelItemViewModel = (BrabeRioDetailLikeNovelItemViewModel) items.get(position);
            LikeHolder likeHolder = (LikeHolder) holder;
            if (likeHolder != null) {
                likeHolder.bind(likeNovelItemViewModel);
            }
        } else if (holder instanceof AuthorHolder) {
            BrabeRioDetailAuthorItemViewModel authorItemViewModel = (BrabeRioDetailAuthorItemViewModel) items.get(position);
            AuthorHolder authorHolder = (AuthorHolder) holder;
            if (authorHolder != null) {
                authorHolder.bind(authorItemViewModel);
            }
        } else if (holder instanceof DiscountHolder) {
            BrabeRioDetailDiscountItemViewModel discountItemViewModel = (BrabeRioDetailDiscountItemViewModel) items.get(position);
            DiscountHolder discountHolder = (DiscountHolder) holder;
            if (discountHolder != null) {
                discountHolder.bind(discountItemViewModel);
            }
        } else if (holder instanceof DanmakuHolder) {
            // The danmaku row is bound without the extra checks used by the branches above.
            BrabeRioDetailDanmakuItemViewModel danmakuItemViewModel = (BrabeRioDetailDanmakuItemViewModel) items.get(position);
            ((DanmakuHolder) holder).bind(danmakuItemViewModel);
        } else if (holder instanceof InteractMuluHolder) {
            BrabeRioDetailInteractMuluViewModel itemViewModel = (BrabeRioDetailInteractMuluViewModel) items.get(position);
            InteractMuluHolder muluHolder = (InteractMuluHolder) holder;
            if (muluHolder != null) {
                muluHolder.bind(itemViewModel);
            }
        }
    }

    /**
     * Each handled view type inflates its own layout into parent with attachToRoot false, because
     * RecyclerView attaches the returned holder's view itself. The holder constructor then binds
     * that view through DataBindingUtil.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_TOP:
                // VIEW_TYPE_TOP is also the fallback type from getItemViewType.
                View topView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_top_layout, parent, false);
                viewHolder = new TopHolder(topView);
                break;
            case VIEW_TYPE_INTERACT_SCENE_TOP:
                viewHolder = new InteractSceneTopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_interact_scene_top_layout, parent, false));
                break;
            case VIEW_TYPE_CMT_TOP_MENU:
                viewHolder = new CmtTopMenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_cmt_top_menu_layout, parent, false));
                break;
            case VIEW_TYPE_CMT_ITEM:
                viewHolder = new CmtItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_cmt_item_layout, parent, false));
                break;
            case VIEW_TYPE_LCMT_ITEM:
                viewHolder = new LcmtItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_lcmt_item_layout, parent, false));
                break;
            case VIEW_TYPE_CMT_BOT_MENU:
                viewHolder = new CmtBotMenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_cmt_bot_menu_layout, parent, false));
                break;
            case VIEW_TYPE_NO_CMT:
                viewHolder = new NoCmtHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_cmt_nodata_layout, parent, false));
                break;
            case VIEW_TYPE_MULU_TOP:
                viewHolder = new MuluTopHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_mulu_top_layout, parent, false));
                break;
            case VIEW_TYPE_MULU:
                viewHolder = new MuluHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_mulu_layout, parent, false));
                break;
            case VIEW_TYPE_MENU:
                viewHolder = new BrabeRioMenuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_menu_layout, parent, false));
                break;
            case VIEW_TYPE_SWITCH:
                viewHolder = new SwitchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_switch_layout, parent, false));
                break;

            case VIEW_TYPE_FANS:
                View fansView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_fans_layout, parent, false);
                viewHolder = new FansHolder(fansView);
                break;
            case VIEW_TYPE_LIKE:
                viewHolder = new LikeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_like_layout, parent, false));
                break;
            case VIEW_TYPE_AUTHOR:
                viewHolder = new AuthorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_author_layout, parent, false));
                break;
            case VIEW_TYPE_DISCOUNT:
                viewHolder = new DiscountHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_discount_layout, parent, false));
                break;
            case VIEW_TYPE_FREE:
                viewHolder = new FreeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_detail_free_layout, parent, false));
                break;
            case VIEW_TYPE_DANMAKU:
                viewHolder = new DanmakuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_detail_danmaku_item_layout, parent, false));
                break;
            case VIEW_TYPE_INTERACT_MULU:
                View muluView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sf_chat_novel_interact_mulu_layout, parent, false);
                viewHolder = new InteractMuluHolder(muluView);
                break;
        }
        return viewHolder;
    }

    /**
     * Header row for the regular detail view. It binds the header model, rebuilds the tag chips,
     * fits the status-bar spacer, shows the cover and sets the summary text.
     */
    public class TopHolder extends RecyclerView.ViewHolder {

        /**
         * Created once per holder from the inflated view and reused for every bind.
         */
        private final SfBrabeRioDetailTopLayoutBinding binding;

        public TopHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * type selects both the click target and the style of the chip: 0 is a system tag, 1 a
         * topic, 2 a custom tag with parentID 0, and 3 any other custom tag. Layout params and
         * margins are built before the empty check, so an empty tag returns without adding a view.
         */
        private void addTagView(BrabeRioDetailNoBgItemViewModel itemViewModel, String tag, int tagId, int type) {
            // The same pixel size is applied to all four margins of each chip.
            int margin = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_10);
            ViewGroup.MarginLayoutParams lp = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            // Empty text adds nothing. addTags relies on this for custom tags with empty names,
            // which arrive here as type 3.
            if (tag.isEmpty()) {
                return;
            }
            // The chip is built in code with the row's context rather than inflated from a layout.
            TextView tagTextView = new TextView(binding.getRoot().getContext());
            tagTextView.setText(tag);
            // The id is stored on the view as its tag object.
            tagTextView.setTag(tagId);
            // The listener captures tag, tagId and type from this call, so each chip opens its own
            // page. Type 1 and types 2 and 3 log their own analytics event first; type 0 opens the
            // property tag page with no event.
            tagTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 1) {
                        AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_fiction_topic_main");
                        AppNavigator.openBrabeRioTopicPolymer(v.getContext(), tag, tagId, "topic_page");
                    } else if (type == 2 || type == 3) {
                        AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_fiction_tag_main");
                        AppNavigator.openBrabeRioTopicPolymer(v.getContext(), tag, tagId, "custom_tag_page");
                    } else {
                        AppNavigator.openBrabeRioTopicPolymer(v.getContext(), tag, tagId, "property_tag_page");
                    }
                }
            });
            // The size comes from a pixel dimension, so COMPLEX_UNIT_PX keeps it from being scaled
            // a second time.
            tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_24));
            tagTextView.setPadding(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_10), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_3), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_10), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_3));
            // Types 0 and 1 read isNightMode once, here, so a theme change shows on existing chips
            // only after the row is bound again. Types 2 and 3 ignore night mode.
            if (type == 0) {
                tagTextView.setBackground(StringUtils.getDrawable(itemViewModel.isNightMode.get() ? R.drawable.shape_chat_novel_detail_tag_night_bg : R.drawable.shape_chat_novel_detail_tag_bg_new));
                tagTextView.setTextColor(Color.parseColor(itemViewModel.isNightMode.get() ? "#DDDCDC" : "#999999"));
            } else if (type == 1) {
                tagTextView.setBackground(itemViewModel.isNightMode.get() ? StringUtils.getDrawable(R.drawable.shape_chat_novel_detail_tag_night_bg) : StringUtils.getDrawable(R.drawable.shape_chat_novel_topic_bg));
                tagTextView.setTextColor(Color.parseColor("#181818"));
            } else if (type == 2) {
                tagTextView.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
                tagTextView.setBackgroundResource(com.calvitra.base.R.drawable.shape_chat_novel_tag_type_blue_full);
            } else {
                tagTextView.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_139EFF));
                tagTextView.setBackgroundResource(R.drawable.shape_chat_novel_tag_type_blue);
            }
            // The Flexbox params built above let the chips wrap across lines inside
            // detailTagContents.
            binding.detailTagContents.addView(tagTextView, lp);
        }

        /**
         * Builds chips in a fixed order: the topic first, then custom tags in array order, then
         * system tags. Each JSON source is parsed in its own try block, so bad data in one source
         * drops only that source's remaining chips. Example: topicTag
         * {"topicID":7,"topicName":"abc"} gives one chip "#abc" with id 7 and type 1.
         */
        private void addTags(BrabeRioDetailNoBgItemViewModel itemViewModel) {
            // Holders are reused across rows, so old chips must be cleared first. Without this,
            // each bind would append another set of chips.
            binding.detailTagContents.removeAllViews();
            Novel detail = itemViewModel.getNovel();
            detail.getPropertyTag();
            String sysTags = detail.getSysTags();
            String customTags = detail.getCustomTags();
            String topicTag = detail.getTopicTag();
            if (topicTag != null && !topicTag.isEmpty()) {
                try {
                    JSONObject topicJson = new JSONObject(topicTag);
                    int topicTagId = topicJson.optInt("topicID");
                    // optString gives an empty string when topicName is missing, but the "#"
                    // prefix keeps the text non-empty, so a chip reading "#" is still added.
                    String topicTagText = "#" + topicJson.optString("topicName");
                    addTagView(itemViewModel, topicTagText, topicTagId, 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // optJSONObject returns null for entries that are not objects, and those entries are
            // skipped. optInt gives 0 for a missing parentID, so a tag without a parentID counts
            // as top-level (type 2). Example: {"customTagID":5,"tagName":"abc","parentID":3}
            // becomes a type 3 chip with id 5.
            if (customTags != null && !customTags.isEmpty()) {
                try {
                    JSONArray jsonArray = new JSONArray(customTags);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.optJSONObject(i);
                        if (json != null) {
                            int customTagId = json.optInt("customTagID");
                            String customTagText = json.optString("tagName");
                            int parentID = json.optInt("parentID");
                            // An empty name falls through to the else branch, but addTagView then
                            // drops it.
                            if (!customTagText.isEmpty() && parentID == 0) {
                                addTagView(itemViewModel, customTagText, customTagId, 2);
                            } else {
                                addTagView(itemViewModel, customTagText, customTagId, 3);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Only null is screened here. An empty string fails in the JSONArray constructor,
            // which is caught by the broad Exception catch, and no system chips are added.
            if (sysTags != null) {
                try {
                    JSONArray jsonArray = new JSONArray(sysTags);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.optJSONObject(i);
                        if (json != null) {
                            int sysTagId = json.optInt("sysTagId");
                            String sysTagText = json.optString("tagName");
                            // Empty names are skipped before addTagView is called; the id is read
                            // from the key sysTagId.
                            if (!sysTagText.isEmpty()) {
                                addTagView(itemViewModel, sysTagText, sysTagId, 0);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Tags, cover and summary are all skipped when getNovel() is null. In that case only the
         * data binding set on the first line updates the row.
         */
        public void bind(@NonNull final BrabeRioDetailNoBgItemViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
            if (itemViewModel.getNovel() != null) {
                addTags(itemViewModel);
            }

            // Called on every bind, before the novel check, so the spacer is adjusted even for a
            // model without a novel.
            NotchHelper.fitStatusBar(binding.statusBarView);
            Novel novel = itemViewModel.getNovel();
            if (novel != null) {
                String cover = novel.getCover();
                // The cover string is handed straight to the image view as a URI.
                binding.coverImageBg.setImageURI(cover);
                String summary = itemViewModel.summary.get();
                L.d("===》简介内容：" + summary);
                binding.descMoreText.setText(summary);
                // The expand toggle depends on the laid-out line count
                binding.descMoreText.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the TextView has laid out the new text, when getLineCount is
                        // valid. Example: a summary wrapping to 5 lines sets visible true and
                        // menuVisible false, while one of 2 lines sets visible false and
                        // menuVisible true.
                        if (binding.descMoreText.getLineCount() >= 4) {
                            itemViewModel.visible.set(true);
                            itemViewModel.menuVisible.set(false);
                        } else {
                            itemViewModel.visible.set(false);
                            itemViewModel.menuVisible.set(true);
                        }
                    }
                });
            }
        }
    }

    /**
     * Comment-section top row. This holder, like the other comment holders below, only hands its
     * model to the layout's data binding.
     */
    public class CmtTopMenuHolder extends RecyclerView.ViewHolder {
        private final SfBrabeRioDetailCmtTopMenuLayoutBinding binding;

        public CmtTopMenuHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull BrabeRioDetailCmtTopMenuViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
        }
    }

    /**
     * A single comment row, bound entirely through data binding.
     */
    public class CmtItemHolder extends RecyclerView.ViewHolder {
        private final SfBrabeRioDetailCmtItemLayoutBinding binding;

        public CmtItemHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull BrabeRioDetailCmtItemViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
        }
    }

    /**
     * Row for a comment of the "LCMT" kind, bound entirely through data binding.
     */
    public class LcmtItemHolder extends RecyclerView.ViewHolder {
        private final SfBrabeRioDetailLcmtItemLayoutBinding binding;

        public LcmtItemHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull BrabeRioDetailLcmtItemViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
        }
    }

    /**
     * Bottom row of the comment section, bound entirely through data binding.
     */
    public class CmtBotMenuHolder extends RecyclerView.ViewHolder {
        private final SfBrabeRioDetailCmtBotMenuLayoutBinding binding;

        public CmtBotMenuHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull BrabeRioDetailCmtBotMenuViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
        }
    }

    /**
     * Row shown when there are no comments, bound entirely through data binding.
     */
    public class NoCmtHolder extends RecyclerView.ViewHolder {
        private final SfBrabeRioDetailCmtNodataLayoutBinding binding;
        public NoCmtHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull BrabeRioDetailNoCmtViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
        }
    }

    /**
     * Title row above the episode list, bound entirely through data binding.
     */
    public class MuluTopHolder extends RecyclerView.ViewHolder {
        private final SfBrabeRioDetailMuluTopLayoutBinding binding;

        public MuluTopHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull BrabeRioDetailMuluTopViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
        }
    }

    /**
     * 互动分集
     */
    public class InteractMuluHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for one interactive episode row; bind only sets the view model.
         */
        private final SfBrabeRioInteractMuluLayoutBinding binding;

        public InteractMuluHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull BrabeRioDetailInteractMuluViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
        }
    }

    /**
     * Header row used when the header model reports a scene. It uses the same tag and summary
     * logic as TopHolder, but with its own layout, its own status-bar view and a different way of
     * loading the cover.
     */
    public class InteractSceneTopHolder extends RecyclerView.ViewHolder {
        private final SfBrabeRioDetailInteractSceneTopLayoutBinding binding;

        public InteractSceneTopHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Same type numbering, click targets and styles as TopHolder.addTagView; only the margins
         * differ.
         */
        private void addTagView(BrabeRioDetailNoBgItemViewModel itemViewModel, String tag, int tagId, int type) {
            int margin = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_10);
            ViewGroup.MarginLayoutParams lp = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Chips here have no left margin and a right margin of sf_px_20, unlike TopHolder's
            // equal sf_px_10 on every side, so each chip starts flush with the space the one
            // before it leaves.
            lp.setMargins(0, margin, StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_20), margin);
            if (tag.isEmpty()) {
                return;
            }
            TextView tagTextView = new TextView(binding.getRoot().getContext());
            tagTextView.setText(tag);
            tagTextView.setTag(tagId);
            tagTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 1) {
                        AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_fiction_topic_main");
                        AppNavigator.openBrabeRioTopicPolymer(v.getContext(), tag, tagId, "topic_page");
                    } else if (type == 2 || type == 3) {
                        AnalyticsUtils.onEventWithStat(v.getContext(), "count_chat_fiction_tag_main");
                        AppNavigator.openBrabeRioTopicPolymer(v.getContext(), tag, tagId, "custom_tag_page");
                    } else {
                        AppNavigator.openBrabeRioTopicPolymer(v.getContext(), tag, tagId, "property_tag_page");
                    }
                }
            });
            tagTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_24));
            tagTextView.setPadding(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_10), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_3), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_10), StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_3));
            // As in TopHolder, night mode is read at bind time, and only for types 0 and 1.
            if (type == 0) {
                tagTextView.setBackground(StringUtils.getDrawable(itemViewModel.isNightMode.get() ? R.drawable.shape_chat_novel_detail_tag_night_bg : R.drawable.shape_chat_novel_detail_tag_bg_new));
                tagTextView.setTextColor(Color.parseColor(itemViewModel.isNightMode.get() ? "#DDDCDC" : "#999999"));
            } else if (type == 1) {
                tagTextView.setBackground(itemViewModel.isNightMode.get() ? StringUtils.getDrawable(R.drawable.shape_chat_novel_detail_tag_night_bg) : StringUtils.getDrawable(R.drawable.shape_chat_novel_topic_bg));
                tagTextView.setTextColor(Color.parseColor("#181818"));
            } else if (type == 2) {
                tagTextView.setTextColor(StringUtils.getColor(com.sf.sfutil.R.color.white));
                tagTextView.setBackgroundResource(com.calvitra.base.R.drawable.shape_chat_novel_tag_type_blue_full);
            } else {
                tagTextView.setTextColor(StringUtils.getColor(com.calvitra.base.R.color.color_139EFF));
                tagTextView.setBackgroundResource(R.drawable.shape_chat_novel_tag_type_blue);
            }
            binding.detailTagContents.addView(tagTextView, lp);
        }

        /**
         * Same order and parsing rules as TopHolder.addTags. A change to one copy must be made in
         * the other to keep the two headers alike.
         */
        private void addTags(BrabeRioDetailNoBgItemViewModel itemViewModel) {
            binding.detailTagContents.removeAllViews();
            Novel detail = itemViewModel.getNovel();
            detail.getPropertyTag();
            String sysTags = detail.getSysTags();
            String customTags = detail.getCustomTags();
            String topicTag = detail.getTopicTag();
            if (topicTag != null && !topicTag.isEmpty()) {
                try {
                    JSONObject topicJson = new JSONObject(topicTag);
                    int topicTagId = topicJson.optInt("topicID");
                    String topicTagText = "#" + topicJson.optString("topicName");
                    addTagView(itemViewModel, topicTagText, topicTagId, 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (customTags != null && !customTags.isEmpty()) {
                try {
                    JSONArray jsonArray = new JSONArray(customTags);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.optJSONObject(i);
                        if (json != null) {
                            int customTagId = json.optInt("customTagID");
                            String customTagText = json.optString("tagName");
                            int parentID = json.optInt("parentID");
                            if (!customTagText.isEmpty() && parentID == 0) {
                                addTagView(itemViewModel, customTagText, customTagId, 2);
                            } else {
                                addTagView(itemViewModel, customTagText, customTagId, 3);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (sysTags != null) {
                try {
                    JSONArray jsonArray = new JSONArray(sysTags);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.optJSONObject(i);
                        if (json != null) {
                            int sysTagId = json.optInt("sysTagId");
                            String sysTagText = json.optString("tagName");
                            if (!sysTagText.isEmpty()) {
                                addTagView(itemViewModel, sysTagText, sysTagId, 0);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Differs from TopHolder.bind only in the status-bar view it fits and in loading the cover
         * through Glide.
         */
        public void bind(@NonNull final BrabeRioDetailNoBgItemViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
            if (itemViewModel.getNovel() != null) {
                addTags(itemViewModel);
            }
            // Fitted on every bind, before the novel check.
            NotchHelper.fitStatusBar(binding.statusBar);
            Novel novel = itemViewModel.getNovel();
            if (novel != null) {
                // Glide is given the context of the row's root view, the context the row was
                // inflated with.
                Context context = binding.getRoot().getContext();
                // The cover here comes from getNovelCover() through Glide, while TopHolder
                // uses getCover().
                Glide.with(context).load(novel.getNovelCover()).into(binding.novelCover);
                String summary = itemViewModel.summary.get();
                L.d("===》简介内容：" + summary);
                binding.descMoreText.setText(summary);
                // The expand toggle depends on the laid-out line count
                binding.descMoreText.post(new Runnable() {
                    @Override
                    public void run() {
                        // The same four-line rule as in TopHolder. Example: a 4-line summary sets
                        // visible true and menuVisible false.
                        if (binding.descMoreText.getLineCount() >= 4) {
                            itemViewModel.visible.set(true);
                            itemViewModel.menuVisible.set(false);
                        } else {
                            itemViewModel.visible.set(false);
                            itemViewModel.menuVisible.set(true);
                        }
                    }
                });

            }
        }
    }

    /**
     * A regular episode row, bound entirely through data binding.
     */
    public class MuluHolder extends RecyclerView.ViewHolder {
        private final SfBrabeRioDetailMuluLayoutBinding binding;

        public MuluHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull BrabeRioDetailMuluItemViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
        }
    }

    /**
     * Free-period row; the countdown on its model is driven from refreshHeaderItems.
     */
    public class FreeHolder extends RecyclerView.ViewHolder {

        private final SfBrabeRioDetailFreeLayoutBinding binding;


        public FreeHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Only runs when the model has a novel. Strike-through is added to the price text while
         * its other paint flags are kept.
         */
        public void bind(
                @NonNull final BrabeRioDetailFreeItemViewModel item) {
            binding.setViewModel(item);
            if (item.getNovel() != null) {
                TextView mCollectView = binding.tvMoney;
                if (null != mCollectView) {
                    // OR with a flag that is already set gives the same value, so repeated binds
                    // are harmless. The flag is never cleared here, so a reused holder keeps the
                    // strike-through even for a model without a novel.
                    mCollectView.getPaint().setFlags(mCollectView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }

    }

    /**
     * 优惠券视图
     */
    public class DiscountHolder extends RecyclerView.ViewHolder {

        /**
         * Discount row; bind only sets the view model on this binding.
         */
        private final SfBrabeRioDetailDiscountLayoutBinding binding;

        public DiscountHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull BrabeRioDetailDiscountItemViewModel item) {
            binding.setViewModel(item);
        }
    }

    /**
     * 人气榜单
     */
    public class FansHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        /**
         * Binding for the fan-ranking row, holding five level-image slots and the "more fans"
         * button.
         */
        private final SfBrabeRioDetailFansLayoutBinding binding;
        /**
         * Holds item.getNovelId() from the last bind. A value of 0 makes onClick return without
         * navigating.
         */
        private long clickTime = 0;

        public FansHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Walks the fan list but handles only indexes 0 to 4, one branch per on-screen slot.
         * Entries past the fifth are ignored, and slots past the list size are left as they were.
         * For each slot, the level name "盘古" or "女娲" sets the slot's flag and a rank image, while
         * any other name clears the flag and stores the name as the slot's description. Example:
         * levels [女娲, X] set fanFlag1 with fan_top_second, and set fanFlag2 false with
         * fan2Description X.
         */
        private void applyRankImages(
                SfBrabeRioDetailFansLayoutBinding binding,
                BrabeRioDetailFansItemViewModel item) {
            List<FanUser> fansUsers = item.getFans();
            for (int i = 0; i < fansUsers.size(); i++) {
                // equals is called on the literals, so a null level name falls to the else branch
                // and is stored as the description.
                String levelName = fansUsers.get(i).getLevelName();
                switch (i) {
                    case 0:
                        if ("盘古".equals(levelName)) {
                            item.fanFlag1.set(true);
                            binding.ivLevelName1.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_frist));
                        } else if ("女娲".equals(levelName)) {
                            item.fanFlag1.set(true);
                            binding.ivLevelName1.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_second));
                        } else {
                            item.fanFlag1.set(false);
                            item.fan1Description.set(levelName);
                        }
                        break;
                    case 1:
                        if ("盘古".equals(levelName)) {
                            item.fanFlag2.set(true);
                            binding.ivLevelName2.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_frist));
                        } else if ("女娲".equals(levelName)) {
                            item.fanFlag2.set(true);
                            binding.ivLevelName2.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_second));
                        } else {
                            item.fanFlag2.set(false);
                            item.fan2Description.set(levelName);
                        }
                        break;
                    case 2:
                        if ("盘古".equals(levelName)) {
                            item.fanFlag3.set(true);
                            binding.ivLevelName3.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_frist));
                        } else if ("女娲".equals(levelName)) {
                            item.fanFlag3.set(true);
                            binding.ivLevelName3.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_second));
                        } else {
                            item.fanFlag3.set(false);
                            item.fan3Description.set(levelName);
                        }
                        break;
                    case 3:
                        if ("盘古".equals(levelName)) {
                            item.fanFlag4.set(true);
                            binding.ivLevelName4.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_frist));
                        } else if ("女娲".equals(levelName)) {
                            item.fanFlag4.set(true);
                            binding.ivLevelName4.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_second));
                        } else {
                            item.fanFlag4.set(false);
                            item.fan4Description.set(levelName);
                        }
                        break;
                    case 4:
                        if ("盘古".equals(levelName)) {
                            item.fanFlag5.set(true);
                            binding.ivLevelName5.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_frist));
                        } else if ("女娲".equals(levelName)) {
                            item.fanFlag5.set(true);
                            binding.ivLevelName5.setImageBitmap(StringUtils.getBitmap(R.drawable.fan_top_second));
                        } else {
                            item.fanFlag5.set(false);
                            item.fan5Description.set(levelName);
                        }
                        break;
                }
            }
        }

        /**
         * The slot flags and descriptions are written to the model before item.refresh() is
         * called. This holder is the click listener, so onClick reads the clickTime set just
         * below.
         */
        public void bind(@NonNull final BrabeRioDetailFansItemViewModel item) {
            binding.setViewModel(item);
            applyRankImages(binding, item);
            item.refresh();
            // Refreshed on every bind, so a reused holder always opens the fan list for its
            // current novel.
            clickTime = item.getNovelId();
            binding.lookMoreFans.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Only the "more fans" view is handled. Both the analytics event and the navigation
            // happen only when a novel id is present, and the full fan list opens with the
            // adapter's activity as its context.
            if (v.getId() == R.id.look_more_fans) {
                if(clickTime == 0){
                    return;
                }
                AnalyticsUtils.onEventWithStat(v.getContext(), "count_BrabeRio_detail_morefans_click");
                AppNavigator.openAllFanList(activity, clickTime);
            }
        }
    }

    /**
     * 你可能也喜欢
     */
    public class LikeHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the "you may also like" carousel row.
         */
        private final SfBrabeRioDetailLikeLayoutBinding binding;
        /**
         * Set on every bind. When the model has no list, this becomes null and the listener
         * ignores taps.
         */
        private List<Novel> images;

        public LikeHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            banner = binding.mLikeView;
        }

        /**
         * Assigned in the constructor body, after the field initializer for imageListener has
         * already run. That order works because the listener reads banner only inside onItemClick.
         */
        private final LikeCycleViewNew banner;
        /**
         * Checks the tapped position against images before reading from it, so an index outside
         * the current list is ignored.
         */
        private LikeCycleViewNew.ImageCycleListener imageListener = new LikeCycleViewNew.ImageCycleListener() {

            @Override
            public void onItemClick(View imageView, int position) {
                if (images == null) {
                    return;
                }
                if (position < 0 || position >= images.size()) {
                    return;
                }
                Novel novel = images.get(position);
                // A novel of type 4 opens the detail screen by its novel id. Any other type opens
                // through openBrabeRioByNovel with the whole Novel object.
                if (novel.getType() == 4) {
                    AppNavigator.openBrabeRioDetail(banner.getContext(), novel.getNovelId());
                } else {
                    AppNavigator.openBrabeRioByNovel(banner.getContext(), novel);
                }
            }
        };

        /**
         * The list is handed to the carousel together with the shared listener. Both read the same
         * images reference, so the tap positions match what is shown.
         */
        public void bind(@NonNull BrabeRioDetailLikeNovelItemViewModel item) {
            binding.setViewModel(item);
            images = item.getLikeNovels();
            // A null list returns before setNovelList, so the carousel is not given new data in
            // that case.
            if (images == null) {
                return;
            }
            binding.mLikeView.setNovelList(images, imageListener);
        }
    }

    /**
     * 更多作品
     */

    public class AuthorHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the author's other-works carousel row.
         */
        private final SfBrabeRioDetailAuthorLayoutBinding binding;
        /**
         * Set from getProducts() on every bind and read by the listener at tap time. When it is
         * null, taps are ignored.
         */
        private List<Novel> images;

        public AuthorHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            banner = binding.lcvProductionView;
        }

        /**
         * Assigned in the constructor; as in LikeHolder, the listener initializer above runs first
         * and reads banner only at click time.
         */
        private final LikeCycleViewNew banner;

        /**
         * Same tap handling as LikeHolder: a bounds check, then type 4 opens the detail screen by
         * id and other types open by Novel.
         */
        private LikeCycleViewNew.ImageCycleListener imageListener = new LikeCycleViewNew.ImageCycleListener() {

            @Override
            public void onItemClick(View imageView, int position) {
                if (images == null) {
                    return;
                }
                if (position < 0 || position >= images.size()) {
                    return;
                }
                Novel novel = images.get(position);
                if (novel.getType() == 4) {
                    AppNavigator.openBrabeRioDetail(banner.getContext(), novel.getNovelId());
                } else {
                    AppNavigator.openBrabeRioByNovel(banner.getContext(), novel);
                }

            }
        };

        /**
         * A null product list returns before setNovelList, so the carousel receives no new data.
         */
        public void bind(@NonNull BrabeRioDetailAuthorItemViewModel item) {
            binding.setViewModel(item);
            images = item.getProducts();
            if (images == null) {
                return;
            }
            banner.setNovelList(images, imageListener);

        }
    }

    public class BrabeRioMenuHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned only in the constructor; bind just sets the view model.
         */
        private SfBrabeRioDetailMenuLayoutBinding binding;

        public BrabeRioMenuHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(
                @NonNull final BrabeRioDetailMenuItemViewModel item) {

            binding.setViewModel(item);
        }
    }


    public class SwitchHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the switch row. No view type in getItemViewType produces this holder.
         */
        private final SfBrabeRioDetailSwitchLayoutBinding binding;

        public SwitchHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull BrabeRioDetailSwitchViewModel itemViewModel) {
            binding.setViewModel(itemViewModel);
        }
    }


    /**
     * 弹幕列表
     */
    public class DanmakuHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the danmaku row, whose danmakuItem view keeps the novel id and a
         * pending-items list.
         */
        private final SfDetailDanmakuItemLayoutBinding binding;

        public DanmakuHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }

        /**
         * Passes the novel id to the danmaku view, which onMessageEvent later compares against
         * incoming events, and makes the model the view's click listener. The backgrounds are
         * chosen from isNightMode at bind time.
         */
        public void bind(@NonNull BrabeRioDetailDanmakuItemViewModel item) {
            binding.setViewModel(item);
            binding.danmakuItem.setNovelId(item.getNovelId());
            binding.danmakuItem.setDanmakuClickListener(item);
            // Night mode pairs a dark fill with a dark rounded bottom edge; day mode pairs white
            // with a white one. Both views are set together so their colors match.
            if (item.isNightMode.get()) {
                binding.danmakuItem.setBackgroundColor(StringUtils.getColor(R.color.black_mos));
                binding.marginView.setBackground(StringUtils.getDrawable(R.drawable.shape_ff000000_bottom_round_30));
            } else {
                binding.danmakuItem.setBackgroundColor(Color.WHITE);
                binding.marginView.setBackground(StringUtils.getDrawable(R.drawable.shape_ffffff_bottom_round_30));
            }
        }

        /**
         * Drops the model held as the click listener, then leaves the event bus. unregister runs
         * even when binding is null.
         */
        public void unbind() {
            if (binding != null && binding.danmakuItem != null) {
                binding.danmakuItem.setDanmakuClickListener(null);
            }
            unregister();
        }

        /**
         * Subscribes this holder to the app's event bus so that onMessageEvent is delivered. Each
         * register should be paired with unregister or unbind.
         */
        public void register() {
            app.event.EventBus.getBus().register(this);
        }

        public void unregister() {
            app.event.EventBus.getBus().unregister(this);
        }

        /**
         * Acts only on type 3 messages. The message's arg must equal the novel id this row shows,
         * and its object is cast to CommentItem.
         */
        @Subscribe
        public void onMessageEvent(MessageValue messageValue) {
            if (messageValue.getType() == 3) {
                if (binding != null) {
                    // Example: a row showing novel 42 reacts to a type 3 message with arg 42 and
                    // ignores one with arg 43.
                    if (binding.danmakuItem.getNovelId() == messageValue.getArg()) {
                        CommentItem commentItem = (CommentItem) messageValue.getObject();
                        if (commentItem != null) {
                            // The pending items are replaced, not appended to, so only the newest
                            // comment is queued. A null object leaves the pending items unchanged.
                            binding.danmakuItem.pendingItems.clear();
                            binding.danmakuItem.pendingItems.add(commentItem);
                        }
                    }
                }
            }
        }
    }


}
