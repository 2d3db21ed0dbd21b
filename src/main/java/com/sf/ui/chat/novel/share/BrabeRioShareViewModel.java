/*
 * Supplies the data behind the share screen: the chapter's chat lines as list items, the social
 * channel list, and a footer naming the novel. On construction it reads the cached chapter and
 * starts loading the novel so the footer can show its name. loadChapter reads whether the novel is
 * multi-branch and calls layoutContent. Without branches it shows the first 50 lines as they are;
 * with branches it splits them into alternating main and branch runs, picks one choice, and shows
 * the main lines plus the matching branch from the first two runs, capped at 20 items. The footer
 * item is always appended last.
 */
package com.sf.ui.chat.novel.share;

import android.content.Context;
import android.view.View;

import com.pridevik.L;
import com.sf.model.Choose;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.reader.BrabeRioReaderContentAdapter;
import com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel;
import com.sf.ui.chat.novel.reader.BrabeRioReaderViewModel;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareAdapter;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cache.CacheManager;

import app.model2.Novel;
import app.model2.Chapter;
import app.model2.ChapterDetail2;
import app.model2.ChatLine;

import app.reader.NovelCacheManager;
import app.reader.ShareManager;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util3.CommonUtils;

public class BrabeRioShareViewModel extends BaseViewModel {
    public BrabeRioReaderContentAdapter contentAdapter;
    public View.OnClickListener clickListener = v -> onBackClick(v);
    private Novel novel;

    /**
     * Read from the cache in loadChapter; layoutContent picks its layout from this flag, so the
     * flag must be set first.
     */
    private boolean multiBranch; //是否多分支
    private int branchCount = 0;

    //这里的 key 使用分组索引
    private LinkedHashMap<Integer, LinkedHashMap<String, List<ChatLine>>> branchMap = new LinkedHashMap<>();

    /**
     * Holds at most one choice, filled by collectMainChoices.
     */
    private List<Choose> chooseList = new ArrayList<>();

    /**
     * Built with an empty name and rebuilt in onNovelLoaded; the same instance is appended to
     * contentAdapter, so the later rebuild changes the footer already in the list.
     */
    private BrabeRioReaderShareFooterItemViewModel footerViewModel = new BrabeRioReaderShareFooterItemViewModel("");
    private Context context;
    private long novelId;
    private long chapterId;
    private Chapter chapterInfo;
    /**
     * The novel lookup started by fetchNovelInfo; it is disposed on a restart and in close.
     */
    private Disposable loadDisposable = null;

    /**
     * Consecutive main lines (empty group id or name) share one index under "MainBranch", and
     * consecutive branch lines share the next index, split by groupId_groupName. The index grows
     * each time the run switches between main and branch. Example: M, M, B(g,a), B(g,b), M gives 0
     * → MainBranch [M,M]; 1 → g_a [B], g_b [B]; 2 → MainBranch [M]. Null lines are skipped without
     * ending a run.
     */
    private void groupLines(List<ChatLine> lines) {
        int mainBranchIndex = 0;
        // It starts at 0, so the first line lands in group 0 whether it is main or branch. The 1
        // set before each increment is always overwritten by 3 or 2 at the end of the same step.
        int isMainBranch = 0;  //2 表示上一个line 属于分支, 3 表示上一个line 属于主线
        branchCount = 0;
        for (int i = 0; i < lines.size(); i++) {
            if (i == 0) {
                // The map is reset only when the loop body runs, so with an empty list the
                // previous grouping stays.
                if (branchMap == null) {
                    branchMap = new LinkedHashMap<>();
                } else {
                    branchMap.clear();
                }
            }

            ChatLine chatLine = lines.get(i);
            if (chatLine == null) {
                continue;
            }
            List<ChatLine> groupLines = null;
            LinkedHashMap<String, List<ChatLine>> mapGroups = null;
            String GroupId = chatLine.getGroupId();
            String groupName = chatLine.getGroupName();

            if (CommonUtils.isEmptyString(GroupId) || CommonUtils.isEmptyString(groupName)) {
                //说明这个line 属于主线
                if (isMainBranch == 2) {
                    isMainBranch = 1;
                    mainBranchIndex++;
                }
                mapGroups = branchMap.get(mainBranchIndex);
                groupLines = new ArrayList<>();

                // A missing or empty group starts a new map; otherwise the line is appended to the
                // list already stored under this key, or to a fresh list if there is none.
                if (mapGroups == null || mapGroups.isEmpty()) {
                    mapGroups = new LinkedHashMap<>();
                    groupLines.add(chatLine);
                } else {
                    List<ChatLine> temp = mapGroups.get("MainBranch");
                    if (temp == null || temp.isEmpty()) {
                    } else {
                        groupLines = temp;
                    }
                    groupLines.add(chatLine);
                }
                mapGroups.put("MainBranch", groupLines);
                branchMap.put(mainBranchIndex, mapGroups);
                isMainBranch = 3;

            } else {
                if (isMainBranch == 3) {
                    isMainBranch = 1;
                    mainBranchIndex++;
                }
                //说明这个line 属于分支
                mapGroups = branchMap.get(mainBranchIndex);
                groupLines = new ArrayList<>();
                // layoutContent builds the same key format from a Choose's group id and
                // description, so a branch matches when its group name equals the choice text.
                String key = GroupId + '_' + chatLine.getGroupName();
                if (mapGroups == null || mapGroups.isEmpty()) {
                    mapGroups = new LinkedHashMap<>();
                    groupLines.add(chatLine);
                } else {
                    List<ChatLine> temp = mapGroups.get(key);
                    if (temp == null || temp.isEmpty()) {
                    } else {
                        groupLines = temp;
                    }
                    groupLines.add(chatLine);
                }
                mapGroups.put(key, groupLines);
                branchMap.put(mainBranchIndex, mapGroups);
                isMainBranch = 2;
            }
        }
    }

    /**
     * 获取主线里面第一个带选项的 line 的第一个选项
     */
    private void collectMainChoices() {
        // Groups are walked in index order and only their MainBranch lists are read; break outer
        // ends the whole search at the first hit, so chooseList ends with zero or one entry.
        List<Choose> choos = new ArrayList<>();
        outer:
        for (Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>> integerLinkedHashMapEntry : branchMap.entrySet()) {
            LinkedHashMap<String, List<ChatLine>> groupLines = integerLinkedHashMapEntry.getValue();
            for (Map.Entry<String, List<ChatLine>> listEntry : groupLines.entrySet()) {
                String groupName = listEntry.getKey();
                List<ChatLine> chatLines = listEntry.getValue();
                if ("MainBranch".equals(groupName)) {
                    for (int j = 0; j < chatLines.size(); j++) {
                        ChatLine chatLine = chatLines.get(j);
                        List<Choose> chooses = chatLine.getChooseList();
                        if (chooses == null || chooses.isEmpty()) {
                            continue;
                        }
                        choos.add(chooses.get(0));
                        break outer;
                    }
                }
            }
        }

        chooseList.clear();
        chooseList.addAll(choos);
    }


    public BrabeRioShareViewModel(Context context, long novelId, long chapterId) {
        // The novel id is stored as the model id, which the activity reads to build the share
        // link.
        setId(novelId);
        this.novelId = novelId;
        this.chapterId = chapterId;
        this.context = context;
        contentAdapter = new BrabeRioReaderContentAdapter(context);
        // The chapter is read from the cache, and fetchNovelInfo starts the asynchronous novel
        // load at construction time, before loadChapter runs.
        chapterInfo = NovelCacheManager.getInstance().getChapter(chapterId);
        fetchNovelInfo();
    }

    private void onBackClick(View v) {
        // Only the back image reacts; signal 1 is what the activity's subscriber treats as a
        // request to finish.
        if (v.getId() == R.id.back_img) {
            L.v("退出");
            sendSignal(1);
        }
    }

    public void layoutContent(ChapterDetail2 data) {
        L.e("=======>>>  doLayoutContent...  ");

        // The adapter is cleared first so repeated calls replace the list instead of appending to
        // it; with null data only the footer is added.
        contentAdapter.clear();

        if (data != null) {
            List<ChatLine> lines = data.parseChats();
            List<BrabeRioReaderContentItemViewModel> items = new ArrayList<>();
            if (multiBranch) {
                //分组
                groupLines(lines);
                //搜集同级的 chooseLists
                collectMainChoices();
                //只展示前两组
                for (int groupKey = 0; groupKey <= 1; groupKey++) {
                    // Only groups 0 and 1 are read, which are the first run and the run after it,
                    // for example the opening main lines and the branch that follows them.
                    LinkedHashMap<String, List<ChatLine>> group = branchMap.get(groupKey);
                    if (group == null) {
                        continue;
                    }
                    entries:
                    for (Map.Entry<String, List<ChatLine>> entry : group.entrySet()) {
                        String groupId = entry.getKey();
                        List<ChatLine> lines1 = entry.getValue();
                        if ("MainBranch".equals(groupId)) {
                            items.addAll(buildItems(lines1, data, null));
                        } else {
                            // A branch entry is shown only if its key matches the collected
                            // choice. The choice is then recorded in the adapter's choose map by
                            // group id, and break entries skips the rest of the group, so at most
                            // one branch per group is shown.
                            for (int index = 0; index < chooseList.size(); index++) {
                                Choose choose = chooseList.get(index);
                                String main_groupKey = choose.getGroupID() + '_' + choose.getDesc();
                                if (groupId.equals(main_groupKey)) {
                                    contentAdapter.getChooseMap().put(choose.getGroupID(), choose);
                                    items.addAll(buildItems(lines1, data, choose));
                                    break entries;
                                }
                            }
                        }
                    }
                }
                // The multi-branch view is capped at 20 items; with fewer items, end becomes
                // items.size() so subList stays in range. This path returns early after adding the
                // footer.
                int end = 20;
                if (end >= items.size()) {
                    end = items.size();
                }
                items = items.subList(0, end);

                contentAdapter.addAll(items);
                contentAdapter.addItem(footerViewModel);
                return;
            }

            for (ChatLine line : lines) {
                items.add(new BrabeRioReaderContentItemViewModel(line, data));
            }
            // The plain view shows at most 50 lines; for example, 80 lines keep items 0–49.
            int end = 50;
            if (end >= items.size()) {
                end = items.size();
            }
            items = items.subList(0, end);
            // Styling is applied only to the kept items; buildItems does the same for the
            // multi-branch path.
            for (BrabeRioReaderContentItemViewModel item : items) {
                item.refreshNightMode();
                item.setViewType(1);
                item.showLikeButton.set(false);
            }
            contentAdapter.addAll(items);
        }
        contentAdapter.addItem(footerViewModel);
    }

    /**
     * For branch lines with options, selectedIndex is set to the first option whose description
     * equals choose's. The last item of the run gets choose as its current group, which is null
     * for main runs. An empty list gives an empty result.
     */
    public List<BrabeRioReaderContentItemViewModel> buildItems(List<ChatLine> lines, ChapterDetail2 data, Choose choose) {
        List<BrabeRioReaderContentItemViewModel> temps = new ArrayList<>();
        for (int j = 0; j < lines.size(); j++) {
            ChatLine chatLine = lines.get(j);
            BrabeRioReaderContentItemViewModel item = new BrabeRioReaderContentItemViewModel(chatLine, data);
            item.refreshNightMode();
            item.setViewType(1);
            item.showLikeButton.set(false);
            if (choose == null) {
                //主线， 不需要 currentGroupItem
            } else {
                List<Choose> temp = chatLine.getChooseList();
                if (temp == null || temp.size() <= 0) {
                } else {
                    String desc = choose.getDesc();
                    for (int index = 0; index < temp.size(); index++) {
                        if (temp.get(index).getDesc().equals(desc)) {
                            item.selectedIndex.set(index);
                            break;
                        }
                    }
                }
            }
            if (j == lines.size() - 1) {
                item.setCurrentGroup(choose);
            }
            temps.add(item);
        }
        return temps;
    }


    public long getNovelId() {
        return novelId;
    }


    public void loadChapter() {

        // The multi-branch flag is stored as a string, and only "true" in any letter case parses
        // as true, so a missing value gives the plain layout.
        ChapterDetail2 chapterDetail2 = NovelCacheManager.getInstance().getChapterDetail(chapterId);
        String FoldKey = BrabeRioReaderViewModel.getBranchNovelKey(novelId);
        String FoldValue = CacheManager.getInstance().getString(FoldKey);
        multiBranch = Boolean.parseBoolean(FoldValue);

        layoutContent(chapterDetail2);
    }

    public void setupShareItems(SocialShareAdapter adapter) {
        // A null adapter is ignored; otherwise the adapter is refilled from scratch.
        if (adapter != null) {
            adapter.clear();
            List<SocialShareItemViewModel> allItems = new ArrayList<>();

            // The first argument is the channel's share type; 10 is the save-to-phone entry, which
            // the activity's share method handles itself.
            allItems.add(new SocialShareItemViewModel(5, 5,
                    R.drawable.cn_share_img_wechat, "微信"));
            allItems.add(new SocialShareItemViewModel(1, 5,
                    R.drawable.cn_share_img_qq));
            allItems.add(new SocialShareItemViewModel(4, 5,
                    R.drawable.cn_share_img_qzone));
            allItems.add(new SocialShareItemViewModel(2, 5,
                    R.drawable.cn_share_img_weibo, "微博"));

            allItems.add(new SocialShareItemViewModel(6, 5,
                    R.drawable.cn_share_img_wechat_circle, "朋友圈"));
            allItems.add(new SocialShareItemViewModel(7, 5,
                    R.drawable.cn_share_img_wechat_fav, "微信收藏"));
            allItems.add(new SocialShareItemViewModel(3, 5,
                    R.drawable.cn_share_img_facebook, "Facebook"));
            allItems.add(new SocialShareItemViewModel(10, 5,
                    R.drawable.cn_share_img_save_to_phone, "保存到手机"));

            // Unavailable channels are collected first and removed after the loop, because
            // removing from allItems while iterating it would throw
            // ConcurrentModificationException.
            List<SocialShareItemViewModel> removeList = new ArrayList<>();
            for (SocialShareItemViewModel item : allItems) {
                if (!ShareManager.getInstance().isAvailable(SfReaderApplication.getInstance(), item.getShareType())) {
                    removeList.add(item);
                }
            }

            allItems.removeAll(removeList);
            adapter.addAll(allItems);
        }
    }


    private void fetchNovelInfo() {
        // No lookup is made for a non-positive id, so the footer keeps its empty novel name.
        if (novelId <= 0) {
            return;
        }

        // Disposing the earlier lookup means only the latest result reaches onNovelLoaded.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }

        // The novel loads on the io scheduler and is delivered on the main thread, where the
        // footer text is rebuilt.
        loadDisposable = NovelCacheManager.getInstance().loadNovel(novelId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNovelLoaded, Throwable::printStackTrace);
    }

    public void onNovelLoaded(Novel novel) {
        this.novel = novel;
        // A null novel leaves the footer text unchanged.
        if (novel != null) {
            footerViewModel.buildFooterText(novel.getNovelName());
        }
    }


    @Override
    public void close() {
        super.close();
        // Stops a pending novel lookup so it cannot update the footer after the screen closes.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
    }
}
