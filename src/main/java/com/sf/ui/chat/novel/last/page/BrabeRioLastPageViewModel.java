/*
 * Backs the last page of a chat-style chapter reader: a capped preview of the chapter's chat lines
 * with a share footer, a list of recommended novels, social share targets and the favorite state.
 * The constructor requests recommended novels, and the refresh button requests them again. Results
 * are kept in novelList and copied into novelListAdapter once initAdapters creates it, so the
 * response may arrive before or after the adapter exists. reloadChapter picks a chapter, reads the
 * cached multi-branch flag and calls layoutContent. For branched stories layoutContent runs
 * groupLines, then findFirstChoose, then buildItems to show only the default path. setNovel starts
 * a favorite-state query that ends in onFavorited.
 */
package com.sf.ui.chat.novel.last.page;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.model.Choose;
import com.sf.ui.chat.novel.reader.BrabeRioReaderBaseViewModel;
import com.sf.ui.chat.novel.reader.BrabeRioReaderContentAdapter;
import com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel;
import com.sf.ui.chat.novel.reader.BrabeRioReaderViewModel;
import com.sf.ui.chat.novel.share.BrabeRioReaderShareFooterItemViewModel;
import com.sf.ui.novel.reader.helper.PagerContent;
import com.sf.ui.novel.reader.reading.layout.last.LastPagerNovelItemViewModel;
import com.sf.ui.novel.reader.reading.layout.last.LastPagerNovelListAdapter;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareAdapter;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel;
import com.calvitra.SfReaderApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cache.CacheManager;

import app.model2.Novel;
import app.model2.Chapter;
import app.model2.ChapterDetail2;
import app.model2.ChatLine;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.ShareManager;

import util.DrawableUtil;
import app.util3.StringUtils;
import app.util3.CommonUtils;
import app.util3.AppNavigator;

import app.reader.style.ReaderStyle;

import app.support.ReaderStyleSettings;

import app.net.ApiResult;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 章节最后一页的ViewModel
 */
public class BrabeRioLastPageViewModel extends BrabeRioReaderBaseViewModel {
    public final ObservableField<String> titleText = new ObservableField<>(StringUtils.getString(com.calvitra.base.R.string.last_page_title));
    public final ObservableField<String> shareText = new ObservableField<>("");

    public final ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean nightMode = new ObservableBoolean(false);
    /**
     * Text of the novel's favorite count; stays "0" until onFavorited copies the count from the
     * current novel.
     */
    public final ObservableField<String> favCountText = new ObservableField<>("0");// 收藏数
    /**
     * Divider drawable; refreshTheme rebuilds it with a night or day color, so bindings observing
     * it follow theme changes.
     */
    public final ObservableField<Drawable> splitDrawable = new ObservableField<>();
    /**
     * Set only by onFavorited, from the favorite-state response.
     */
    public ObservableBoolean hasFaved = new ObservableBoolean(false);
    /**
     * Created in the constructor; layoutContent clears and refills it on every call.
     */
    public BrabeRioReaderContentAdapter contentAdapter;// 内容适配器
    /**
     * Null until initAdapters runs; updateNovelList only stores data while it is null.
     */
    public LastPagerNovelListAdapter novelListAdapter;// 推荐作品内容列表
    public SocialShareAdapter shareAdapter;
    private BrabeRioReaderShareFooterItemViewModel shareFooter;// 底部分享栏目
    /**
     * Dispatches by view id in handleClick; shareClickListener below always opens sharing for
     * chapterInfo.
     */
    public View.OnClickListener clickListener = this::handleClick;
    public View.OnClickListener shareClickListener = this::onShareClick;
    /**
     * Cached chapter for the id given to the constructor; handleClick checks it for null, and
     * reloadChapter falls back to it when the cached chapter list is empty.
     */
    private Chapter chapterInfo;// 章节信息
    private PagerContent pagerContent;

    // 多版本剧情==============
    private boolean multiBranch;// 当前是否是多分支剧情
    private int branchIndex = 0;
    /**
     * Outer key is the group index from groupLines, in insertion order; inner key is "MainBranch"
     * or groupId + "_" + groupName. LinkedHashMap keeps lines in chapter order when rendering.
     */
    private LinkedHashMap<Integer, LinkedHashMap<String, List<ChatLine>>> branchMap = new LinkedHashMap<>();// 作品内容
    /**
     * Filled by findFirstChoose with at most one option, the default choice used to pick which
     * branch layoutContent shows.
     */
    private List<Choose> chooseList = new ArrayList<>();// 剧情分支列表
    // 多版本剧情==============

    private List<Novel> novelList = new ArrayList<>();// 推荐阅读的作品列表

    /**
     * The recommendation request starts here, before novelListAdapter exists; its result is only
     * stored until initAdapters builds the adapter.
     */
    public BrabeRioLastPageViewModel(Context context, long novelId, long chapterId) {
        super(context, novelId);
        shareFooter = new BrabeRioReaderShareFooterItemViewModel("");
        splitDrawable.set(DrawableUtil.getStrokeDrawable(com.sf.login.R.dimen.sf_px_52, com.sf.service.R.dimen.sf_px_2,
                com.calvitra.braberio.R.color.chat_novel_content_chapter_end_split_bg));
        // 查询推荐列表
        requestChapterLayout(false);
        // May be null if the chapter is not cached; the share paths and reloadChapter depend on
        // it.
        chapterInfo = NovelCacheManager.getInstance().getChapter(chapterId);
        contentAdapter = new BrabeRioReaderContentAdapter(context);
    }

    /**
     * A null or empty response is ignored, so the previous list and adapter contents stay on
     * screen.
     */
    private void updateNovelList(List<Novel> data, boolean forceRefresh) {
        if (data == null || data.isEmpty()) {
            return;
        }

        novelList = data;
        if (forceRefresh) {
            List<LastPagerNovelItemViewModel> items = new ArrayList<>();
            for (Novel novel : novelList) {
                // Only novels of type 1 or 4 become list items; other types stay in novelList but
                // are never shown.
                if (novel.getNovelType() == 1 || novel.getNovelType() == 4) {
                    LastPagerNovelItemViewModel model = new LastPagerNovelItemViewModel(context);
                    model.bindNovel(novel);
                    items.add(model);
                }
            }

            // If the adapter is still null, the items built here are dropped; initAdapters
            // rebuilds them from novelList later.
            if (novelListAdapter != null) {
                novelListAdapter.clear();
                novelListAdapter.addAll(items);
            }
        } else {
            List<LastPagerNovelItemViewModel> items = new ArrayList<>();
            for (Novel novel : novelList) {
                if (novel.getNovelType() == 1 || novel.getNovelType() == 4) {
                    LastPagerNovelItemViewModel model = new LastPagerNovelItemViewModel(context);
                    model.bindNovel(novel);
                    items.add(model);
                }
            }

            if (novelListAdapter != null) {
                novelListAdapter.clear();
                novelListAdapter.addAll(items);
            }
        }
    }

    /**
     * 分组逻辑
     *
     * @param chatLines
     */
    private void groupLines(List<ChatLine> chatLines) {
        // Splits lines into alternating runs: ungrouped lines go under "MainBranch", grouped lines
        // go under their own tag, and each switch between the two kinds starts a new index.
        // Example: A, B ungrouped, C in g1/x, D in g2/y, E ungrouped gives 0 {MainBranch:[A,B]}, 1
        // {g1_x:[C], g2_y:[D]}, 2 {MainBranch:[E]}.
        boolean hasGroup = false;
        boolean hasMainBranch = false;
        branchIndex = 0;
        int index = 0;
        for (int i = 0; i < chatLines.size(); i++) {
            // The map is cleared only when the first line is processed, so an empty input leaves
            // entries from an earlier call in place.
            if (i == 0) {
                if (branchMap == null) {
                    branchMap = new LinkedHashMap<>();
                } else {
                    branchMap.clear();
                }
            }
            ChatLine chatLine = chatLines.get(i);
            if (chatLine == null) {
                continue;
            }
            // 当前消息的分组id
            String groupId = chatLine.getGroupId();
            String groupName = chatLine.getGroupName();
            // A line missing either its group id or its group name counts as main story.
            if (CommonUtils.isEmptyString(groupId) || CommonUtils.isEmptyString(groupName)) {
                // 当前要添加到主分支
                if (hasGroup) {
                    index++;
                    hasGroup = false;
                }

                // 主分支的列表里添加
                LinkedHashMap<String, List<ChatLine>> branch = branchMap.get(index);
                List<ChatLine> branchList = new ArrayList<>();
                // Appends to the existing MainBranch list of this index when there is one,
                // otherwise starts a new list for it.
                if (branch != null && !branch.isEmpty()) {
                    List<ChatLine> existedList = branch.get("MainBranch");
                    if (existedList != null && !existedList.isEmpty()) {
                        branchList = existedList;
                    }
                    branchList.add(chatLine);
                } else {
                    branch = new LinkedHashMap<>();
                    branchList.add(chatLine);
                }
                branch.put("MainBranch", branchList);
                branchMap.put(index, branch);
                hasMainBranch = true;
            } else {
                // Leaving a main run moves to a new index; consecutive grouped lines with
                // different tags share one index as sibling branches.
                if (hasMainBranch) {
                    index++;
                    hasMainBranch = false;
                }
                LinkedHashMap<String, List<ChatLine>> branch = branchMap.get(index);
                // layoutContent rebuilds the same tag from a Choose as groupID + "_" + desc, so a
                // branch is shown only when its group name equals the option text.
                String tagId = groupId + "_" + chatLine.getGroupName();
                List<ChatLine> branchList = new ArrayList<>();
                if (branch != null && !branch.isEmpty()) {
                    List<ChatLine> existedList = branch.get(tagId);
                    if (existedList != null && !existedList.isEmpty()) {
                        branchList = existedList;
                    }
                    branchList.add(chatLine);
                } else {
                    branch = new LinkedHashMap<>();
                    branchList.add(chatLine);
                }
                branch.put(tagId, branchList);
                branchMap.put(index, branch);
                hasGroup = true;
            }
        }
    }

    /**
     * 找到主线中第一个带选项的消息，默认选它的第一个选项
     */
    private void findFirstChoose() {
        // Walks groups in order, looks only at MainBranch lists, and takes the first option of the
        // first line carrying options. With no such line the field ends up empty.
        List<Choose> result = new ArrayList<>();
        Iterator<Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>>> it = branchMap.entrySet().iterator();
        groups:
        while (it.hasNext()) {
            Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>> item = it.next();
            LinkedHashMap<String, List<ChatLine>> branch = item.getValue();
            Iterator<Map.Entry<String, List<ChatLine>>> itBranch = branch.entrySet().iterator();
            while (itBranch.hasNext()) {
                Map.Entry<String, List<ChatLine>> line = itBranch.next();
                String key = line.getKey();
                List<ChatLine> lineList = line.getValue();
                // Branch-specific lines are skipped, so options inside a branch never set the
                // default.
                if ("MainBranch".equals(key)) {
                    // 默认选第一个选项
                    for (int i = 0; i < lineList.size(); i++) {
                        ChatLine singleChatLine = lineList.get(i);
                        List<Choose> chooseList = singleChatLine.getChooseList();
                        if (chooseList != null && !chooseList.isEmpty()) {
                            result.add(chooseList.get(0));
                            // Leaves both loops at once, so the result holds at most one option.
                            break groups;
                        }
                    }
                }
            }
        }
        // Clears and refills the field instead of replacing it, keeping the same list instance.
        chooseList.clear();
        chooseList.addAll(result);
    }

    /**
     * Casts the payload to a JSONArray and parses each entry with Novel.parse. If the request
     * fails, it sends signal -1 with the server message instead. Parse exceptions propagate out of
     * the consumer to RxJava, which passes them to onNovelListError.
     */
    private void onNovelListResponse(boolean forceRefresh, ApiResult c_) throws Exception {
        if (c_.isSuccess()) {
            JSONArray jarray = (JSONArray) c_.getData();
            List<Novel> data_ = new ArrayList<>();
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject jobj = jarray.getJSONObject(i);
                data_.add(Novel.parse(jobj));
            }
            updateNovelList(data_, forceRefresh);
        } else {
            sendSignal(-1, c_.getMessage());
        }
    }

    /**
     * Reports the failure as signal -1 with the throwable's localized message.
     */
    private void onNovelListError(Throwable c_) throws Exception {
        sendSignal(-1, c_.getLocalizedMessage());
        c_.printStackTrace();
    }

    /**
     * Each case records a statistics event before acting. Shelf, back and more-operations only
     * send signals 3, 1 and 2 (with 0 and the view) for the host to handle.
     */
    private void handleClick(View v) {
        switch (v.getId()) {
            case com.calvitra.braberio.R.id.fav_container:// 收藏
                doUmStat("count_chat_fiction_reader_like_click");
                addFavorite();
                break;
            case com.calvitra.braberio.R.id.shelf_p2:// 书籍
                doUmStat("count_chat_fiction_reader_bookshelf_click");
                sendSignal(3);
                break;
            case com.calvitra.braberio.R.id.ticket_container:// 月票
                doUmStat("count_chat_fiction_reader_monthly_ticket_click");
                showTicketDialog(v);
                break;
            case com.calvitra.braberio.R.id.bonus_container:// 奖励
                doUmStat("count_chat_fiction_reader_reward_click_click");
                showRewardDialog(v);
                break;
            case com.calvitra.braberio.R.id.btn_top_share:// 分享
                L.v("分享");
                if (chapterInfo != null) {
                    // Shares from the novel's first cached chapter, falling back to chapterInfo,
                    // the same rule reloadChapter uses; nothing happens while chapterInfo is null.
                    List<Chapter> chapterList = NovelCacheManager.getInstance().getChapterList(getNovelId());
                    long chapId;
                    if (chapterList != null && !chapterList.isEmpty()) {
                        chapId = chapterList.get(0).getChapId();
                    } else {
                        chapId = chapterInfo.getChapId();
                    }
                    // 跳转到分享页
                    AppNavigator.openBrabeRioShare(v.getContext(), getNovelId(), chapId);
                    doUmStat("count_chat_fiction_reader_share_click");
                }
                break;
            case com.calvitra.braberio.R.id.back_img:// 退出
                L.v("退出");
                sendSignal(1);
                break;
            case com.calvitra.braberio.R.id.btn_more_operation:// 更多操作
                L.v("更多");
                sendSignal(2, 0, v);
                break;
            case com.calvitra.braberio.R.id.fresh_new_list:// 刷新
                // Forces a fresh recommendation request; the response replaces the adapter
                // contents if it is non-empty.
                requestChapterLayout(true);
                break;
            default:
                break;
        }
    }


    /**
     * Opens the share page for chapterInfo itself rather than the novel's first chapter used by
     * the top share button.
     */
    private void onShareClick(View v) {
        AppNavigator.openBrabeRioShare(context, novelId, chapterInfo.getChapId());
    }

    /**
     * Treats a failed request, a null payload or a missing "hasFaved" key as not favorited, and
     * always ends in onFavorited.
     */
    private void onFavStatusResponse(ApiResult c_) throws Exception {
        boolean hasFavSuccessed = false;
        if (c_.isSuccess()) {
            Object data = c_.getData();
            if (data != null) {
                hasFavSuccessed = ((JSONObject) data).optBoolean("hasFaved", false);
            }
        }
        onFavorited(hasFavSuccessed);
    }

    /**
     * Stores the novel through the base class, then queries favorite state only when a novel is
     * given and an account exists; errors are only printed.
     */
    @Override
    public void setNovel(Novel novel) {
        super.setNovel(novel);
        // 查询收藏的状态了
        if (novel != null && AccountManager.getInstance().hasAccount()) {
            NovelCacheManager.getInstance().loadFavState(novel.getNovelId())
                    .observeOn(Schedulers.io())
                    .subscribe(this::onFavStatusResponse, Throwable::printStackTrace, () -> {
                    });
        }
    }

    /**
     * 进行布局
     *
     * @param chapterContent
     */
    public void layoutContent(ChapterDetail2 chapterContent) {
        // Rebuilds contentAdapter from a chapter: a branched preview capped at 20 items or a
        // linear preview capped at 50, always followed by the share footer. Reads
        // getNovel().getNovelName(), so a novel must already be set. A null chapter yields just
        // the footer.
        L.e("=======>>>  doLayoutContent...  ");
        // Clearing first keeps repeated calls from stacking items.
        contentAdapter.clear();
        if (chapterContent != null) {
            // chatlines
            List<ChatLine> chatLines = chapterContent.parseChats();
            List<BrabeRioReaderContentItemViewModel> viewModels = new ArrayList<>();
            if (multiBranch) {
                groupLines(chatLines);
                findFirstChoose();
                // Only the first two groups are rendered, for example the opening main run and the
                // branch group after it.
                for (int i = 0; i <= 1; i++) {
                    LinkedHashMap<String, List<ChatLine>> item = branchMap.get(i);
                    if (item != null && !item.isEmpty()) {
                        Iterator<Map.Entry<String, List<ChatLine>>> itBranch = item.entrySet().iterator();
                        branches:
                        while (itBranch.hasNext()) {
                            Map.Entry<String, List<ChatLine>> line = itBranch.next();
                            String key = line.getKey();
                            List<ChatLine> lineList = line.getValue();
                            if ("MainBranch".equals(key)) {
                                // Main-story lines get no Choose, so no option is preselected on
                                // them.
                                List<BrabeRioReaderContentItemViewModel> mainList = buildItems(lineList, chapterContent, null);
                                viewModels.addAll(mainList);
                            } else {
                                for (int j = 0; j < chooseList.size(); j++) {
                                    Choose chooseObj = chooseList.get(j);
                                    String groupID = chooseObj.getGroupID();
                                    String tag = groupID + "_" + chooseObj.getDesc();
                                    // Only the branch matching the default choice is rendered;
                                    // others in the same group are skipped.
                                    if (key.equals(tag)) {
                                        // Records the choice in the adapter's map keyed by group
                                        // id, for use when the items are shown.
                                        contentAdapter.getChooseMap().put(groupID, chooseObj);
                                        List<BrabeRioReaderContentItemViewModel> mainList = buildItems(lineList, chapterContent, chooseObj);
                                        viewModels.addAll(mainList);
                                        // Stops scanning this group once a branch matched, so at
                                        // most one branch per group is added.
                                        break branches;
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: 35 built items keep the first 20; 12 items keep all 12, because
                // largeEndIndex drops to the list size.
                int maxCount = 20;
                int largeEndIndex = maxCount;
                if (maxCount >= viewModels.size()) {
                    // 防越界，数量比1页显示数量小了
                    largeEndIndex = viewModels.size();
                }
                // 多分支剧情只取20条数据
                viewModels = viewModels.subList(0, largeEndIndex);
                // The footer is added here before returning, so the shared footer code at the end
                // is not reached twice.
                shareFooter.buildFooterText(getNovel().getNovelName());
                contentAdapter.addAll(viewModels);
                contentAdapter.addItem(shareFooter);
                return;
            } else {
                // In the linear case every line is converted; the styling below is applied only to
                // the items kept.
                for (ChatLine chatLine : chatLines) {
                    viewModels.add(new BrabeRioReaderContentItemViewModel(chatLine, chapterContent));
                }
                // 普通剧情只取50条数据
                int maxCount = 50;
                // Example: 80 lines keep 50 items; 30 lines keep 30, since endIndex falls to the
                // list size.
                int endIndex = maxCount;
                if (endIndex >= viewModels.size()) {
                    // 防越界，数量比1页显示数量小了
                    endIndex = viewModels.size();
                }
                // subList returns a view of the list built above, not a copy.
                viewModels = viewModels.subList(0, endIndex);
                for (BrabeRioReaderContentItemViewModel viewModel : viewModels) {
                    viewModel.refreshNightMode();
                    viewModel.setViewType(1);
                    viewModel.showLikeButton.set(false);
                }
                contentAdapter.addAll(viewModels);
            }
        }
        // Reached for a null chapter and for the linear case; the branched case returned earlier.
        shareFooter.buildFooterText(getNovel().getNovelName());
        contentAdapter.addItem(shareFooter);
    }

    /**
     * Uses the novel's first cached chapter when the list is non-empty, otherwise chapterInfo. An
     * empty list together with a null chapterInfo fails on the getChapId call.
     */
    public void reloadChapter() {
        // 优先取作品章节列表中的第一个章节，没有的话按照当前这个章节来读
        // 首先查询章节列表
        List<Chapter> chapterList = NovelCacheManager.getInstance().getChapterList(getNovelId());
        long chapId;
        if (chapterList != null && !chapterList.isEmpty()) {
            chapId = chapterList.get(0).getChapId();
        } else {
            chapId = chapterInfo.getChapId();
        }

        // If no detail is returned, layoutContent shows only the footer.
        ChapterDetail2 chapterContent = NovelCacheManager.getInstance().getChapterDetail(chapId);
        shareFooter.buildFooterText(getNovel().getNovelName());

        // 判定当前是否是多分支剧情
        String rawKey = BrabeRioReaderViewModel.getBranchNovelKey(novelId);
        // Boolean.parseBoolean yields true only for "true" in any case; a null or other value
        // means a linear story.
        String branchNovel = CacheManager.getLongtermCache().getString(rawKey);
        multiBranch = Boolean.parseBoolean(branchNovel);

        // Must follow setting multiBranch, since layoutContent chooses its path from it.
        layoutContent(chapterContent);
    }

    public Chapter getChapterInfo() {
        return chapterInfo;
    }

    public long getNovelId() {
        return novelId;
    }

    /**
     * The displayed count comes from the novel object, not from the response; without a novel
     * neither count nor state is updated.
     */
    @Override
    public void onFavorited(boolean hasFavSuccessed) {
        Novel n = this.novel;
        if (n == null) {
            return;
        }

        long likeCounts = n.getFavCount();
        String likes = String.valueOf(likeCounts);
        favCountText.set(likes);
        hasFaved.set(hasFavSuccessed);
    }

    /**
     * Replaces the stored context, creates the recommendation adapter and fills it from any list
     * that arrived earlier, applying the same type 1 or 4 filter as updateNovelList.
     */
    public void initAdapters(Context context) {
        this.context = context;
        novelListAdapter = new LastPagerNovelListAdapter(this.context);
        // Rebuilds items from a list that arrived before this adapter existed. This happens
        // whenever at least one novel is stored.
        if (novelList != null && !novelList.isEmpty()) {
            List<LastPagerNovelItemViewModel> items = new ArrayList<>();
            for (Novel item : novelList) {
                if (item.getNovelType() == 1 || item.getNovelType() == 4) {
                    LastPagerNovelItemViewModel model = new LastPagerNovelItemViewModel(context);
                    model.bindNovel(item);
                    items.add(model);
                }
            }

            if (novelListAdapter != null) {
                novelListAdapter.clear();
                novelListAdapter.addAll(items);
            }
        }
    }

    /**
     * Fills the given adapter with four share targets, minus those whose app is not installed; a
     * null adapter is only stored.
     */
    public void bindShareAdapter(SocialShareAdapter adapter) {
        this.shareAdapter = adapter;
        if (this.shareAdapter != null) {
            this.shareAdapter.clear();
            List<SocialShareItemViewModel> shareItems = new ArrayList<>();
            shareItems.add(new SocialShareItemViewModel(6, 4,
                    com.calvitra.braberio.R.drawable.reader_last_page_share_weixin, "微信"));
            shareItems.add(new SocialShareItemViewModel(1, 4,
                    com.calvitra.braberio.R.drawable.reader_last_page_share_qq));
            shareItems.add(new SocialShareItemViewModel(4, 4,
                    com.calvitra.braberio.R.drawable.reader_last_page_share_qzon));
            shareItems.add(new SocialShareItemViewModel(2, 4,
                    com.calvitra.braberio.R.drawable.reader_last_page_share_weibo, "微博"));

            // Items are collected first and removed afterward, avoiding changes to the list while
            // iterating it.
            List<SocialShareItemViewModel> noInstalled = new ArrayList<>();
            for (SocialShareItemViewModel item : shareItems) {
                if (!ShareManager.getInstance().isAppInstalled(SfReaderApplication.getInstance(), item.getShareType())) {
                    noInstalled.add(item);
                }
            }
            shareItems.removeAll(noInstalled);
            this.shareAdapter.addAll(shareItems);
        }
    }

    /**
     * Runs the request on an IO thread and delivers results on the main thread, so updateNovelList
     * touches the adapter on the UI thread.
     */
    public void requestChapterLayout(boolean forceRefresh) {
        NovelCacheManager.getInstance().getRecommendNovels(novelId, forceRefresh, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> onNovelListResponse(forceRefresh, resp),
                        this::onNovelListError);
    }

    /**
     * Turns lines into day or night styled items of view type 1 with the like button hidden. When
     * a Choose is given, any line with options preselects the option whose description matches.
     * Example: options "go", "stay" and a Choose "stay" give selectedIndex 1.
     */
    public List<BrabeRioReaderContentItemViewModel> buildItems(List<ChatLine> lines, ChapterDetail2 chapterContent,
                                                                Choose chooseObj) {
        List<BrabeRioReaderContentItemViewModel> result = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            ChatLine chatLine = lines.get(i);
            BrabeRioReaderContentItemViewModel viewModel = new BrabeRioReaderContentItemViewModel(chatLine, chapterContent);
            viewModel.refreshNightMode();
            viewModel.setViewType(1);
            viewModel.showLikeButton.set(false);

            if (chooseObj != null) {
                List<Choose> chooseList = chatLine.getChooseList();
                if (chooseList != null && chooseList.size() > 0) {
                    for (int j = 0; j < chooseList.size(); j++) {
                        String curDesc = chooseObj.getDesc();
                        Choose item = chooseList.get(j);
                        String desc = item.getDesc();
                        if (desc.equals(curDesc)) {
                            viewModel.selectedIndex.set(j);
                            break;
                        }
                    }
                }
            }

            // Only the last item of the list carries the Choose as its current group; for
            // main-story lists that is null.
            if (i == lines.size() - 1) {
                viewModel.setCurrentGroup(chooseObj);
            }
            result.add(viewModel);
        }
        return result;
    }

    /**
     * Re-reads the night-mode setting, rebuilds the divider with the matching color and the same
     * sizes as the constructor, then asks whichever adapters exist to refresh their item states.
     */
    public void refreshTheme() {
        ReaderStyle.getInstance();
        nightMode.set(ReaderStyleSettings.isNightMode());

        ReaderStyle.getInstance();
        int colorItem;
        if (ReaderStyleSettings.isNightMode()) {
            colorItem = com.calvitra.braberio.R.color.chat_novel_button_bg_night;
        } else {
            colorItem = com.calvitra.braberio.R.color.chat_novel_content_chapter_end_split_bg;
        }
        splitDrawable.set(DrawableUtil.getStrokeDrawable(com.sf.login.R.dimen.sf_px_52, com.sf.service.R.dimen.sf_px_2, colorItem));

        if (novelListAdapter != null) {
            novelListAdapter.refreshItemStates();
        }

        if (shareAdapter != null) {
            shareAdapter.refreshStatus();
        }
    }
}
