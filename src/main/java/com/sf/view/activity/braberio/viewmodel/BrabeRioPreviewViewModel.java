/*
 * Drives a step-by-step preview of a chat-style story. Raw ChatLine lists, which can be parsed
 * from a JSON array, are wrapped as item view models in dataList and revealed one at a time into
 * the adapter each time showNext is called, while progress holds the shown percentage. Linear
 * chapters simply walk dataList. Branch chapters first split the lines into numbered groups of
 * main runs and alternative branches, then rebuild dataList from the choices recorded in the
 * adapter's choose map, which is keyed by group id. An event with code 36 reports a choice and
 * continues the reveal; the constructor registers with the event bus, so close must be called to
 * unregister.
 */
package com.sf.view.activity.braberio.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import app.model2.ChatLine;
import app.event.EventBus;
import app.event.EventMessage;
import app.util3.CommonUtils;

import com.pridevik.L;
import com.sf.model.Choose;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.reader.BrabeRioReaderContentAdapter;
import com.sf.ui.chat.novel.reader.BrabeRioReaderContentItemViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

public class BrabeRioPreviewViewModel extends BaseViewModel {

    /**
     * Key under which each group in branchLines stores lines that have no group id or no group
     * name; it contains no underscore, so code that splits keys on "_" never treats it as a
     * branch.
     */
    public final static String MAIN_BRANCH_KEY = "MainBranch";//主线分支标志

    /**
     * Set by setLines and read by both loaders, which assume it is non-null.
     */
    private List<ChatLine> lines;//所有对话行

    /**
     * Index in dataList of the last item shown; the adapter receives dataList items up to this
     * index, and progress is this index times 100 divided by the dataList size.
     */
    public int showLineIndex = 0;
    public ObservableInt progress = new ObservableInt(0);

    /**
     * Number of the branchLines group reached most recently; findNextBranchLines looks one group
     * before or after it to find the next main run.
     */
    private int branchIndex = 0;//用户已选择过的分支到行的索引

    /**
     * Group number to (branch key to lines), numbered from 0 in reading order; each group holds
     * either one MainBranch run or the branches that follow one another, keyed groupId_groupName.
     * E.g. lines M1, M2, A, B, M3, where A and B carry group g1 with names yes and no, give
     * {0:{MainBranch:[M1,M2]}, 1:{g1_yes:[A], g1_no:[B]}, 2:{MainBranch:[M3]}}.
     */
    private LinkedHashMap<Integer, LinkedHashMap<String, List<ChatLine>>> branchLines = new LinkedHashMap<>();//所有的分支行
    /**
     * Compared against the groupId_desc keys of Choose entries; removeStaleBranches drops entries
     * that the current lines no longer offer.
     */
    private List<String> selectedBranchKeys = new ArrayList<>();//用户选择的分支,key：groupId_desc（分支组id_分支项描述）
    /**
     * Refilled by collectSelectedChooses with every Choose offered on main-run lines, and searched
     * by groupId_desc key in findChooseByKey.
     */
    private List<Choose> selectedChooses = new ArrayList<>();//分支组中选择过的项

    /**
     * Shows the revealed items and owns the choose map (group id to chosen Choose) that the branch
     * logic reads and writes.
     */
    private BrabeRioReaderContentAdapter adapter;

    /**
     * All item view models built so far, which can be more than the adapter currently shows.
     */
    private List<BrabeRioReaderContentItemViewModel> dataList;

    /**
     * Fixed at construction; setLines picks loadBranchLines or loadLinearLines by it, and showNext
     * picks the branch or linear path.
     */
    private boolean isBranchChapter;

    public BrabeRioPreviewViewModel(BrabeRioReaderContentAdapter adapter, boolean isBranchChapter) {
        this.adapter = adapter;
        this.isBranchChapter = isBranchChapter;
        dataList = new ArrayList<>();
        // Lets onEventAction receive bus messages; close undoes this.
        EventBus.getBus().register(this);
    }

    /**
     * 应用用户选择的分支项到对话行视图模型列表中
     *
     * @param dataList
     */
    public void applySelectedChooses(List<BrabeRioReaderContentItemViewModel> dataList) {
        // For each item, every offered choice whose groupId_desc equals a selected key sets the
        // item's selectedIndex to that choice's position and records the choice in the adapter's
        // choose map under its group id. If several choices match, the last position wins. Each
        // line's choose list must be non-null here.
        for (int lineIndex = 0; lineIndex < dataList.size(); lineIndex++) {

            BrabeRioReaderContentItemViewModel itemViewModel = dataList.get(lineIndex);

            ChatLine line = itemViewModel.getLine();

            List<Choose> chooseList = line.getChooseList();
            //有分支
            for (int clIndex = 0; clIndex < chooseList.size(); clIndex++) {
                Choose choose = chooseList.get(clIndex);
                if (choose == null) {
                    continue;
                }
                //检查是否选择了该分支组的分支项,可能选择的与choose中不同
                for (String selectedKey : selectedBranchKeys) {
                    // Built the same way as the selectedBranchKeys entries, e.g. group "7" with
                    // desc "Run" gives "7_Run".
                    String key = choose.getGroupID() + "_" + choose.getDesc();
                    if (selectedKey.equals(key)) {
                        L.e("===>进来设置" + key + ",位置：" + clIndex);
                        itemViewModel.selectedIndex.set(clIndex);
                        if (adapter != null) {
                            adapter.getChooseMap().put(choose.getGroupID(), choose);
                        }

                    }

                }
            }

        }
        // The adapter receives this list object itself, not a copy.
        if (adapter != null) {
            adapter.setSelectedBranchKeys(selectedBranchKeys);
        }
    }

    /**
     * 若分支key与已选择的分支匹配，则将该分支的对话行加入列表
     */
    private boolean appendMatchingBranch(String branchKey, List<ChatLine> linesToAdd) {
        // Adds only the branch the user picked, i.e. the one whose group id in the choose map plus
        // the chosen desc equals branchKey, and returns true so the caller skips the group's other
        // branches. The Choose attached to the new items comes from selectedChooses and is null
        // when that key is not offered on a main line.
        Map<String, Choose> chooseMap = adapter.getChooseMap();

        for (Map.Entry<String, Choose> rawEntry : chooseMap.entrySet()) {
            // A null choice leaves the key empty, which never equals a real branch key, so that
            // entry is skipped.
            String currentBranchKey = "";
            Choose currentGroup = rawEntry.getValue();
            if (currentGroup != null) {
                currentBranchKey = rawEntry.getKey() + "_" + currentGroup.getDesc();
            }
            if (branchKey.equals(currentBranchKey)) {
                Choose choose = findChooseByKey(currentBranchKey);
                List<BrabeRioReaderContentItemViewModel> itemModels = createItemModels(linesToAdd, choose);
                dataList.addAll(itemModels);
                return true;
            }
        }
        return false;
    }

    /**
     * 移除无效分支
     */
    private void removeStaleBranches() {
        // Builds the keys offered on main lines, then removes every selected key not among them,
        // both from the list (through the iterator, so the loop stays valid) and from the adapter
        // by the text before the first underscore.
        Iterator<String> it = selectedBranchKeys.iterator();
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < selectedChooses.size(); i++) {
            Choose choose = selectedChooses.get(i);
            keys.add(choose.getGroupID() + "_" + choose.getDesc());
        }

        while (it.hasNext()) {
            String selectedKey = it.next();
            if (!keys.contains(selectedKey)) {
                // "7_Run" splits into ["7","Run"], so "7" is the group id whose choice is removed.
                String[] split = selectedKey.split("_");
                if (split.length > 0) {
                    adapter.removeChoose(split[0]);
                }
                it.remove();
            }
        }
    }

    private void showNextLine() {
        // Nothing is loaded, so there is nothing to advance.
        if (dataList.isEmpty()) {
            return;
        }
        String currentBranchKey = "";
        //拿到该行的分支项id,尝试从该分支项id中取出
        if (isLastItemBranching()) {
            currentBranchKey = getCurrentBranchKey();
            if (!adapter.containsChoose(currentBranchKey)) {
                //该分支组未曾选择过,不继续显示
                return;
            }
        }
        if (adapter != null) {
            // The index advances first; if that moves past the end of dataList, more items must be
            // built before one can be shown.
            showLineIndex++;
            L.d("===>11Adapte数量" + adapter.getItemCount());
            if (showLineIndex >= dataList.size()) {
                // When the Choose on the last shown item has next type 0, it names a target line
                // number. The list is then rebuilt up to that line, and the adapter is refilled
                // with every item through it instead of receiving one appended item.
                int line = findNextLineNumber();
                if (line != -1) {
                    rebuildLinesUpTo(line);
                    // indexOfLine returns 0 when the line is missing, so in that case the adapter
                    // shows only the first item.
                    int index = indexOfLine(dataList, line);
                    List<BrabeRioReaderContentItemViewModel> itemModels = dataList.subList(0, index + 1);
                    showLineIndex = index;
                    adapter.clear();
                    adapter.addAll(itemModels);
                    return;

                } else {
                    // With no jump target, the lines of the chosen branch or of the next main run
                    // are tried; if there are none, signal 1 and full progress mark the end of the
                    // chapter.
                    List<ChatLine> nextBranchLines = findNextBranchLines(currentBranchKey);
                    if (nextBranchLines == null || nextBranchLines.isEmpty()) {
                        sendSignal(1);
                        progress.set(100);
                        return;
                    }
                    List<BrabeRioReaderContentItemViewModel> contentItemViewModels = new ArrayList<>();
                    //转化数据
                    for (int i = 0; i < nextBranchLines.size(); i++) {
                        ChatLine chatLine = nextBranchLines.get(i);
                        BrabeRioReaderContentItemViewModel itemViewModel = new BrabeRioReaderContentItemViewModel(chatLine, null);
                        itemViewModel.showLikeButton.set(false);

                        // Only the last new item carries the chosen Choose, so findNextLineNumber
                        // and findNextBranchLines can read from it where to go after this run.
                        if (i == nextBranchLines.size() - 1) {
                            itemViewModel.setCurrentGroup(adapter.getChoose(currentBranchKey));
                        }

                        contentItemViewModels.add(itemViewModel);
                    }

                    dataList.addAll(contentItemViewModels);

                }

            }
            L.d("===>dataList的size:" + dataList.size() + ",showLineIndex：" + showLineIndex);
            // Clamps the index when nothing was appended, so it stays on the last existing item.
            if (showLineIndex >= dataList.size()) {
                showLineIndex = dataList.size() - 1;
            }
            BrabeRioReaderContentItemViewModel nextItem = dataList.get(showLineIndex);
            // An item is appended only when the adapter already shows something.
            if (adapter.getItemCount() > 0) {
                adapter.addItem(nextItem);
            }


            // Integer percentage, e.g. index 3 of 8 items gives 300 / 8 = 37.
            int curPage = showLineIndex * 100 / dataList.size();
            progress.set(curPage);
        }
    }

    /**
     * 通过key查找choose实体
     *
     * @return
     */
    private Choose findChooseByKey(String useBranchKey) {
        // Linear search of selectedChooses by groupId_desc; returns the first match, or null.
        Choose useChoose = null;
        for (int i = 0; i < selectedChooses.size(); i++) {
            Choose choose = this.selectedChooses.get(i);
            String curKey = choose.getGroupID() + "_" + choose.getDesc();
            if (curKey.equals(useBranchKey)) {
                useChoose = choose;
                break;
            }
        }
        return useChoose;
    }

    /**
     * 查询行号在对话项队列中的索引
     *
     * @param dataList
     * @param line
     * @return
     */
    private int indexOfLine(List<BrabeRioReaderContentItemViewModel> dataList, int line) {
        // Returns the first position whose line id, cast to int, equals line, or 0 when nothing
        // matches or the list is null; it never returns -1.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                BrabeRioReaderContentItemViewModel itemViewModel = dataList.get(i);
                int curLine = (int) itemViewModel.getLineId();
                if (curLine == line) {
                    return i;
                }

            }
        }
        return 0;
    }

    /**
     * 行号在adapter中的位置
     *
     * @param line
     * @return
     */
    private int findAdapterPositionOfLine(int line) {
        // Returns the adapter position of the first item whose line id equals line, or -1; adapter
        // items that are not chat item view models are skipped.
        int pos = -1;
        if (adapter != null) {
            int size = adapter.getItemCount();
            for (int i = 0; i < size; i++) {
                BaseViewModel viewModel = adapter.getItem(i);
                if (viewModel instanceof BrabeRioReaderContentItemViewModel) {
                    int curLine = (int) ((BrabeRioReaderContentItemViewModel) viewModel).getLineId();
                    if (curLine == line) {
                        pos = i;
                        break;
                    }
                }
            }
        }
        return pos;
    }

    /**
     * 加载分支线
     */
    private void loadBranchLines() {

        // Used only when no progress is found: holds the leading lines up to and including the
        // first line that offers choices.
        List<BrabeRioReaderContentItemViewModel> stickyList = new ArrayList<>();//分支项组前面的对话项，要显示，要给用户点击的

        // Must run before collectSelectedChooses and findLineGroupIndex, which both read
        // branchLines.
        groupLinesByBranch(lines);

        //收集已经选择的分支项
        collectSelectedChooses();

        //判断已阅读的行是否有处于分支数据列表,获取到最后保留对话项的位置
        long showLineNum = (showLineIndex >= 0 && showLineIndex < dataList.size()) ? dataList.get(showLineIndex).getLineId() : -1;
        // The line id shown before the reload (-1 when showLineIndex is out of range) is read
        // before dataList is cleared; -1 here means that line is in no group, so reading restarts
        // from the top.
        int groupIndex = findLineGroupIndex(showLineNum);
        dataList.clear();
        adapter.clear();
        //已阅读行没能在分支数据列表中,从第一个分支区间尝试去寻找
        if (groupIndex <= -1) {

            boolean isStickyOff = false;

            for (int i = 0; i < lines.size(); i++) {

                ChatLine line = lines.get(i);
                BrabeRioReaderContentItemViewModel itemViewModel = new BrabeRioReaderContentItemViewModel(line, null);

                //普通行直接加入队列
                List<Choose> chooseList = line.getChooseList();
                // The first line with choices is added here and the loop stops right after, so it
                // is added once and the reader halts on it; earlier lines are added through the
                // else branch.
                if (chooseList != null && chooseList.size() > 0) {
                    isStickyOff = true;
                    //粘性停止
                    stickyList.add(itemViewModel);
                    itemViewModel.showLikeButton.set(false);
                }
                if (isStickyOff) {
                    break;
                } else {
                    stickyList.add(itemViewModel);
                }

            }
            //开始显示第一行
            showLineIndex = 0;
        } else {


            //在之前阅读中找到了分支的区间
            //当前区间依次之前的区间都整个扫描添加进去
            for (int i = 0; i <= groupIndex; i++) {

                // Groups 0 through groupIndex are rebuilt in order: main runs in full, and for a
                // branch group only the first branch whose key is in selectedBranchKeys.
                LinkedHashMap<String, List<ChatLine>> stringArrayListHashMap = branchLines.get(i);
                if (stringArrayListHashMap == null || stringArrayListHashMap.isEmpty()) {
                    continue;
                }

                //主从扫描
                boolean isOut = false;//找到已选择的分支后停止扫描
                for (Map.Entry<String, List<ChatLine>> entry : stringArrayListHashMap.entrySet()) {

                    String branchKey = entry.getKey();
                    List<ChatLine> lines = entry.getValue();

                    if (MAIN_BRANCH_KEY.equals(branchKey)) {
                        List<BrabeRioReaderContentItemViewModel> itemViewModels = createItemModels(lines, null);

                        dataList.addAll(itemViewModels);

                        continue;
                    }


                    for (int j = 0; j < selectedBranchKeys.size(); j++) {
                        String selectedKey = selectedBranchKeys.get(j);
                        if (branchKey.equals(selectedKey)) {
                            isOut = true;
                            Choose choose = findChooseByKey(selectedKey);

                            // The group id (the text before the first underscore) is mapped to the
                            // Choose in the adapter's choose map; this Choose is null if the key
                            // is not offered on a main line.
                            String[] split = selectedKey.split("_");
                            if (split != null && split.length > 0) {

                                //调用一次用于添加选择记录
                                adapter.getChooseMap().put(split[0], choose);
                            }

                            List<BrabeRioReaderContentItemViewModel> itemViewModels = createItemModels(lines, choose);
                            dataList.addAll(itemViewModels);

                            break;
                        }
                    }

                    if (isOut) {
                        break;
                    }
                }

            }

            // Re-applies selectedBranchKeys to the selectedIndex of the rebuilt items.
            applySelectedChooses(dataList);

            long lastLineId = 0;
            if (dataList.size() > 0) {
                BrabeRioReaderContentItemViewModel itemViewModel = dataList.get(dataList.size() - 1);
                lastLineId = itemViewModel.getLineId();
            }

            //在这里已经赋值不可随意删除
            branchIndex = findLineGroupIndex(lastLineId);

            if (branchIndex < 0) {
                branchIndex = 0;
            }

        }

        // stickyList is filled only when no group was found, so on the other path this adds
        // nothing.
        dataList.addAll(stickyList);

        // Keeps showLineIndex inside the rebuilt dataList, which can be shorter than before; e.g.
        // index 12 with 5 items becomes 4.
        if (showLineIndex >= dataList.size()) {
            showLineIndex = dataList.size() - 1;
        }

        if (showLineIndex < 0) {
            showLineIndex = 0;
        }

        // The adapter was cleared above and is refilled with every item through showLineIndex.
        List<BrabeRioReaderContentItemViewModel> itemModels = dataList.subList(0, showLineIndex + 1);


        if (itemModels.isEmpty()) {
            showLineIndex = 0;
            adapter.addItem(dataList.get(0));
        } else {
            adapter.addAll(itemModels);
        }

        // Same integer percentage as in showNextLine.
        int curPage = showLineIndex * 100 / dataList.size();
        progress.set(curPage);
    }

    /**
     * 加载线性剧情
     */
    private void loadLinearLines() {
        // Every line becomes an item with the like button hidden. Only the first item is shown,
        // and showNext appends the rest one by one. showLineIndex is not reset here, so progress
        // uses its existing value. At least one line is required.
        List<BrabeRioReaderContentItemViewModel> emptyList = new ArrayList<>();

        for (ChatLine line : lines) {
            BrabeRioReaderContentItemViewModel itemViewModel = new BrabeRioReaderContentItemViewModel(line, null);
            itemViewModel.showLikeButton.set(false);
            emptyList.add(itemViewModel);
        }
        dataList.clear();
        dataList.addAll(emptyList);

        adapter.clear();
        adapter.addItem(dataList.get(0));
        int curPage = showLineIndex * 100 / dataList.size();
        progress.set(curPage);
    }

    /**
     * 将线路分支
     *
     * @param lines
     */
    private void groupLinesByBranch(List<ChatLine> lines) {

        // Reset because the group numbers are rebuilt from scratch.
        branchIndex = 0;
        int groupIndex = 0;
        // newGroup marks that the current group holds a main run, and newBranch marks that it
        // holds branches. Switching from one kind to the other increments groupIndex, so
        // consecutive lines of the same kind share a group.
        boolean newGroup = false;
        boolean newBranch = false;
        for (int i = 0; i < lines.size(); i++) {
            // branchLines is cleared only when there is at least one line, so an empty list leaves
            // the old groups in place.
            if (i == 0) {
                if (branchLines == null) {
                    branchLines = new LinkedHashMap<>();
                } else {
                    //清空数据
                    branchLines.clear();
                }
            }

            ChatLine nextLine = lines.get(i);
            // Null lines are skipped without changing any group state.
            if (nextLine == null) {
                continue;
            }


            // A line missing either a group id or a group name counts as a main-run line.
            String branchGroupId = nextLine.getGroupId();
            String branchId = nextLine.getGroupName();
            //无分支
            if (CommonUtils.isEmptyString(branchGroupId) || CommonUtils.isEmptyString(branchId)) {

                if (newBranch) {
                    newBranch = false;
                    groupIndex++;
                }

                // A new group starts a fresh list; otherwise the line is appended to the group's
                // existing MainBranch list.
                LinkedHashMap<String, List<ChatLine>> group = branchLines.get(groupIndex);
                List<ChatLine> groupLines = new ArrayList<>();

                //用于存放主线主分支的ChatLine
                if (group == null || group.isEmpty()) {
                    group = new LinkedHashMap<>();
                    groupLines.add(nextLine);
                } else {
                    List<ChatLine> tmpLines = group.get(MAIN_BRANCH_KEY);
                    if (tmpLines != null && !tmpLines.isEmpty()) {
                        groupLines = tmpLines;
                    }
                    groupLines.add(nextLine);
                }

                group.put(MAIN_BRANCH_KEY, groupLines);
                branchLines.put(groupIndex, group);
                newGroup = true;


            } else {
                if (newGroup) {
                    newGroup = false;
                    groupIndex++;
                }

                // Branch lines with the same groupId_groupName key in one group go into one list;
                // different keys within a run of branch lines become sibling branches of that
                // group.
                LinkedHashMap<String, List<ChatLine>> group = branchLines.get(groupIndex);
                List<ChatLine> groupLines = new ArrayList<>();
                String branchKey;
                if (group == null || group.isEmpty()) {
                    group = new LinkedHashMap<>();

                    //用于存放主线人物选择分支的ChatLine
                    branchKey = branchGroupId + "_" + nextLine.getGroupName();
                    groupLines.add(nextLine);
                } else {
                    branchKey = branchGroupId + "_" + nextLine.getGroupName();
                    List<ChatLine> tmpLines = group.get(branchKey);
                    if (tmpLines != null && !tmpLines.isEmpty()) {
                        groupLines = tmpLines;
                    }
                    groupLines.add(nextLine);
                }

                group.put(branchKey, groupLines);
                branchLines.put(groupIndex, group);

                newBranch = true;
            }

        }

    }

    /**
     * 收集主线上的分支项
     */
    private void collectSelectedChooses() {

        // Gathers every Choose offered by lines of MainBranch runs, in group and line order and
        // with duplicates included. It then replaces selectedChooses with them and prunes
        // selectedBranchKeys against them.
        List<Choose> chooseList = new ArrayList<>();

        //收集主线上的分支项
        for (Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>> groupEntry : branchLines.entrySet()) {
            LinkedHashMap<String, List<ChatLine>> groups = groupEntry.getValue();

            for (Map.Entry<String, List<ChatLine>> linesEntry : groups.entrySet()) {
                String branchKey = linesEntry.getKey();
                List<ChatLine> groupLines = linesEntry.getValue();

                if (MAIN_BRANCH_KEY.equals(branchKey)) {

                    for (int i = 0; i < groupLines.size(); i++) {
                        ChatLine nextLine = groupLines.get(i);

                        //获取该行对应的chooseList
                        List<Choose> chooseList1 = nextLine.getChooseList();
                        if (chooseList1 == null || chooseList1.isEmpty()) {
                            continue;
                        }

                        for (int j = 0; j < chooseList1.size(); j++) {
                            Choose choose = chooseList1.get(j);
                            chooseList.add(choose);
                        }
                    }

                }


            }

        }


        this.selectedChooses.clear();
        this.selectedChooses.addAll(chooseList);

        // Must come after the refill, because removeStaleBranches compares against
        // selectedChooses.
        removeStaleBranches();
    }

    /**
     * 清理包含行号不小于lastLineNumber的支线选择
     *
     * @param lastLineNumber
     */
    private void clearBranchesFromLine(int lastLineNumber) {

        List<String> prepareRemoveKeys = new ArrayList<>();

        for (Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>> entry : branchLines.entrySet()) {
            LinkedHashMap<String, List<ChatLine>> linkedHashMap = entry.getValue();

            for (Map.Entry<String, List<ChatLine>> entry1 : linkedHashMap.entrySet()) {
                String branchKey = entry1.getKey();//分支项
                List<ChatLine> chatLines = entry1.getValue();//该分支项的所有对话项
                for (ChatLine chatLine : chatLines) {

                    if ((int) chatLine.getLineNum() >= lastLineNumber) {
                        prepareRemoveKeys.add(branchKey);
                        break;
                    }

                }

            }

        }

        //执行清理
        if (!prepareRemoveKeys.isEmpty()) {
            for (String key : prepareRemoveKeys) {
                // MainBranch has no underscore and is skipped; for a branch key, only the part
                // before the first underscore is taken as the group id.
                int branchKeyIndex = key.lastIndexOf("_");
                if (branchKeyIndex > -1) {
                    String[] infos = key.split("_");
                    if (infos.length > 0) {

                        String groupId = infos[0];

                        adapter.removeChoose(groupId);
                    }

                }
            }
        }
    }

    /**
     * 重新加载至指定行
     *
     * @param lineNum
     */
    private void rebuildLinesUpTo(int lineNum) {

        //判断已阅读的行是否有处于分支数据列表
        int groupIndex = findLineGroupIndex(lineNum);

        // Rebuilds dataList from groups 0 through the group holding lineNum: main runs in full,
        // and for each branch group only the branch chosen in the adapter's choose map. If lineNum
        // is in no group, dataList stays empty.
        dataList.clear();

        if (groupIndex > -1) {

            //在之前阅读中找到了分支的区间
            //当前区间依次之前的区间都整个扫描添加进去
            for (int i = 0; i <= groupIndex; i++) {

                LinkedHashMap<String, List<ChatLine>> stringArrayListHashMap = branchLines.get(i);
                if (stringArrayListHashMap == null || stringArrayListHashMap.isEmpty()) {
                    continue;
                }

                //主从扫描
                boolean isOut;//找到已选择的分支后停止扫描

                for (Map.Entry<String, List<ChatLine>> entry : stringArrayListHashMap.entrySet()) {

                    String branchKey = entry.getKey();
                    List<ChatLine> lines = entry.getValue();

                    if (MAIN_BRANCH_KEY.equals(branchKey)) {
                        List<BrabeRioReaderContentItemViewModel> itemViewModels = createItemModels(lines, null);

                        dataList.addAll(itemViewModels);

                        continue;
                    }


                    // appendMatchingBranch returns true once it has added the chosen branch, so
                    // the remaining branches of this group are skipped.
                    isOut = appendMatchingBranch(branchKey, lines);

                    if (isOut) {
                        break;
                    }
                }

            }
        }


        // Marks the chosen options on the rebuilt items, then drops the recorded choices for
        // branches that reach the last rebuilt line or beyond.
        markSelectedChooses(dataList);

        if (!dataList.isEmpty()) {
            BrabeRioReaderContentItemViewModel lastChatItemVm = dataList.get(dataList.size() - 1);
            clearBranchesFromLine((int) lastChatItemVm.getLineId());
        }

    }

    /**
     * 在dataList中恢复离当前阅读进度前面的已阅读分支历史。
     * 查找阅读进度至末尾各分支组中是否存在该用户选择过的项
     *
     * @param dataList
     */
    private void markSelectedChooses(List<BrabeRioReaderContentItemViewModel> dataList) {
        //循环得出每组中已经选择的分支项

        List<Choose> choosLibrary = new ArrayList<>();

        // Collects each item's attached Choose (entries can be null). Then, for every item
        // offering choices, it sets selectedIndex to the first offered choice whose groupId_desc
        // equals one of those; e.g. an item offering [g1_A, g1_B], while another item carries
        // g1_B, gets index 1.
        for (int i = 0; i < dataList.size(); i++) {
            BrabeRioReaderContentItemViewModel item = dataList.get(i);
            choosLibrary.add(item.getCurrentGroup());
        }
        outer:
        for (BrabeRioReaderContentItemViewModel itemViewModel : dataList) {
            ChatLine line = itemViewModel.getLine();
            if (line == null) {
                continue;
            }
            List<Choose> chooseList = line.getChooseList();
            if (chooseList == null || chooseList.size() <= 0) {
                continue;
            }
            Choose choose;

            for (int j = 0; j < chooseList.size(); j++) {
                choose = chooseList.get(j);
                if (choose == null) {
                    continue;
                }

                String desc = choose.getDesc();
                String key = choose.getGroupID() + "_" + desc;

                //查询该条对话是否已经有选中的分支项
                for (int k = 0; k < choosLibrary.size(); k++) {
                    Choose o = choosLibrary.get(k);
                    if (o == null) {
                        continue;
                    }
                    String curKey = o.getGroupID() + "_" + o.getDesc();
                    if (curKey.equals(key)) {
                        itemViewModel.selectedIndex.set(j);
                        // Stops at the first match for this item and moves to the next one.
                        continue outer;
                    }
                }
            }

        }

    }

    /**
     * Null is ignored and the previous lines stay; otherwise the lines are replaced and the view
     * is fully reloaded.
     */
    public void setLines(List<ChatLine> data) {
        if (data == null) {
            return;
        }

        this.lines = data;
        if (isBranchChapter) {
            loadBranchLines();
        } else {
            loadLinearLines();
        }

    }

    /**
     * 取该线末尾分支项的下一组分支线
     *
     * @param groupID
     * @return
     */
    public List<ChatLine> findNextBranchLines(String groupID) {
        // Reads the Choose carried by the last shown item. With next type 0, the target line
        // decides: if it is already shown, the result is the main run of the group before
        // branchIndex; if not, it is the main run of the group after it, or null when that group
        // does not exist. With no Choose, the branch chosen for groupID is searched for across all
        // groups. Any other next type returns null.
        List<ChatLine> linesToAdd = null;

        if (adapter == null || adapter.getItemCount() < 1) {
            return null;
        }

        int lastItemPos = adapter.getItemCount() - 1;
        Choose currentGroup = null;
        BaseViewModel itemViewModel = adapter.getItem(lastItemPos);
        if (itemViewModel instanceof BrabeRioReaderContentItemViewModel) {
            currentGroup = ((BrabeRioReaderContentItemViewModel) itemViewModel).getCurrentGroup();
        } else {
            return null;
        }

        if (currentGroup != null) {
            int nextLineType = currentGroup.getNextType();
            String nextGroupId = currentGroup.getNextID();

            //跳转至某一行,行ID
            if (nextLineType == 0) {

                int NextLineId = 0;
                try{
                    // A non-numeric target gives null.
                    NextLineId = Integer.parseInt(nextGroupId);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                    return linesToAdd;
                }

                int index = findAdapterPositionOfLine(NextLineId);
                if(index!=-1 && index<=adapter.getItemCount() - 1){
                    // A negative group number is clamped to 0.
                    int tmpBranchIndex = branchIndex - 1;
                    if(tmpBranchIndex<0){
                        tmpBranchIndex = 0;
                    }
                    linesToAdd = branchLines.get(tmpBranchIndex).get(MAIN_BRANCH_KEY);
                } else if (index==-1) {
                    int tmpBranchIndex = branchIndex+1;
                    if(tmpBranchIndex<0){
                        tmpBranchIndex = 0;
                    }

                    LinkedHashMap<String, List<ChatLine>> tmpGroup = branchLines.get(tmpBranchIndex);
                    if (tmpGroup == null){
                        return null;
                    }else{
                        linesToAdd = tmpGroup.get(MAIN_BRANCH_KEY);
                    }

                }else{
                    int tmpBranchIndex = branchIndex + 1;
                    if(tmpBranchIndex<0){
                        tmpBranchIndex = 0;
                    }
                    linesToAdd = branchLines.get(tmpBranchIndex).get(MAIN_BRANCH_KEY);
                }

            }
        } else {

            // Requires a recorded choice for groupID in the adapter; the first group entry, in
            // order, whose key equals groupID_desc supplies the lines.
            if (!CommonUtils.isEmptyString(groupID)) {
                //查询这一组里选择的index
                Choose choose = adapter.getChoose(groupID);//取出选择过的分支

                String key = choose.getGroupID() + "_" + choose.getDesc();
                Iterator<Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>>> iterator = branchLines.entrySet().iterator();
                outer:
                while (iterator.hasNext()) {
                    Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>> integerLinkedHashMapEntry = iterator.next();
                    LinkedHashMap<String, List<ChatLine>> value = integerLinkedHashMapEntry.getValue();
                    Iterator<Map.Entry<String, List<ChatLine>>> iterator1 = value.entrySet().iterator();
                    while (iterator1.hasNext()) {
                        Map.Entry<String, List<ChatLine>> thisChooseBranch = iterator1.next();
                        String curKey = thisChooseBranch.getKey();
                        if (curKey.equals(key)) {
                            linesToAdd = thisChooseBranch.getValue();
                            break outer;
                        }
                    }
                }
            }

        }
        return linesToAdd;
    }

    /**
     * 寻找下一行的剧情
     *
     * @return
     */
    public int findNextLineNumber() {

        // Returns the target line number from the last shown item's Choose when its next type is 0
        // and its next id parses as an integer; otherwise, including when no Choose is attached,
        // it returns -1.
        if (adapter == null || adapter.getItemCount() < 1) {
            return -1;
        }

        int lastItemPos = adapter.getItemCount() - 1;
        Choose currentGroup = null;
        BaseViewModel itemViewModel = adapter.getItem(lastItemPos);
        if (itemViewModel instanceof BrabeRioReaderContentItemViewModel) {
            currentGroup = ((BrabeRioReaderContentItemViewModel) itemViewModel).getCurrentGroup();
        } else {
            return -1;
        }

        if (currentGroup != null) {
            int nextLineType = currentGroup.getNextType();
            String nextGroupId = currentGroup.getNextID();


            //跳转至某一行
            if (nextLineType == 0) {

                try {
                    return Integer.parseInt(nextGroupId);

                } catch (Exception e) {
                    e.printStackTrace();
                    return -1;
                }
            }
        }

        return -1;
    }

    /**
     * 查询该行属于第几个分支区间
     *
     * @param lineNum
     * @return
     */
    public int findLineGroupIndex(long lineNum) {

        // Returns the first group, in key order, that holds a line with this number in any of its
        // lists, or -1. The inner break only leaves the current list; isFound then ends the outer
        // loop after this group.
        int index = -1;

        boolean isFound = false;

        iteratorOut:
        for (Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>> entry : branchLines.entrySet()) {
            LinkedHashMap<String, List<ChatLine>> value = entry.getValue();
            int groupIndex = entry.getKey();

            for (Map.Entry<String, List<ChatLine>> stringListEntry : value.entrySet()) {
                List<ChatLine> chatLines = stringListEntry.getValue();

                for (ChatLine chatLine : chatLines) {

                    if (lineNum == chatLine.getLineNum()) {

                        index = groupIndex;

                        isFound = true;
                        break;
                    }

                }

            }

            if (isFound) {
                break iteratorOut;
            }

        }

        return index;
    }

    /**
     * 解析JSON对象为行对象
     *
     * @param brabeRioContentJson
     * @return
     */
    public List<ChatLine> parseLinesFromJson(String brabeRioContentJson) {
        // Expects a JSON array of objects, each turned into a ChatLine. Empty input gives an empty
        // list; any exception is caught, and the lines parsed before it are returned.
        List<ChatLine> tmpAllLines = new ArrayList<>();
        if (TextUtils.isEmpty(brabeRioContentJson)) {
            return tmpAllLines;
        }
        try {
            JSONArray jsonArray = new JSONArray(brabeRioContentJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                if (obj != null) {
                    ChatLine line = ChatLine.parse(obj);
                    tmpAllLines.add(line);
                }
            }
        } catch (Exception e) {
            L.e(e);
        }

        return tmpAllLines;
    }

    public String getCurrentBranchKey() {
        // Returns the group id of the last shown line, or MainBranch when the line has none or no
        // chat item is shown. This is the bare group id, the form by which the adapter's choose
        // map is keyed.
        String currentBranchKey = MAIN_BRANCH_KEY;
        if (adapter == null || adapter.getItemCount() < 1) {
            return currentBranchKey;
        }
        int lastItemPos = adapter.getItemCount() - 1;
        ChatLine line = null;
        BaseViewModel itemViewModel = adapter.getItem(lastItemPos);

        if (itemViewModel instanceof BrabeRioReaderContentItemViewModel) {
            line = ((BrabeRioReaderContentItemViewModel) itemViewModel).getLine();
        } else {
            return currentBranchKey;
        }

        if (line != null) {
            currentBranchKey = line.getGroupId();
            if (CommonUtils.isEmptyString(currentBranchKey)) {
                currentBranchKey = MAIN_BRANCH_KEY;
            }
        }

        return currentBranchKey;
    }

    @Override
    public void close() {
        super.close();
        // Balances the registration made in the constructor.
        EventBus.getBus().unregister(this);
    }

    public boolean isLastItemBranching() {
        // True only when the last shown item is a chat item whose line offers at least one choice.
        boolean branching = false;
        if (adapter == null || adapter.getItemCount() < 1) {
            return branching;
        }
        int lastItemPos = adapter.getItemCount() - 1;
        ChatLine line;
        BaseViewModel itemViewModel = adapter.getItem(lastItemPos);

        if (itemViewModel instanceof BrabeRioReaderContentItemViewModel) {
            line = ((BrabeRioReaderContentItemViewModel) itemViewModel).getLine();
        } else {
            return branching;
        }

        List<Choose> chooseList = line.getChooseList();
        if (chooseList != null && !chooseList.isEmpty()) {
            branching = true;
        }

        return branching;
    }

    /**
     * Forgets all recorded choices; later rebuilds then find no chosen branch in any group.
     */
    public void clearChooseMap() {
        if (adapter != null) {
            Map<String, Choose> map = adapter.getChooseMap();
            map.clear();
        }
    }

    public void showNext() {

        // Branch chapters delegate to showNextLine. Linear chapters append the next dataList item,
        // or, on running past the end, send signal 1 and set progress to 100.
        if (isBranchChapter) {
            showNextLine();
        } else {
            showLineIndex++;
            if (showLineIndex >= dataList.size()) {
                //没有了
                sendSignal(1);
                progress.set(100);
                return;
            }

            BrabeRioReaderContentItemViewModel nextItem = dataList.get(showLineIndex);
            adapter.addItem(nextItem);
            int curPage = showLineIndex * 100 / dataList.size();
            progress.set(curPage);

        }
    }

    /**
     * 创建adapter使用的ItemViewModel列表
     *
     * @param nextGroupLines
     * @return
     */
    public List<BrabeRioReaderContentItemViewModel> createItemModels(List<ChatLine> nextGroupLines, Choose choose) {
        //转化数据
        List<BrabeRioReaderContentItemViewModel> contentItemViewModels = new ArrayList<>();
        // Each line becomes an item with the like button hidden. When choose is given, a line
        // offering choices gets selectedIndex set to the first choice with the same desc; group
        // ids are not compared. Only the last item carries choose, which can be null.
        outer:
        for (int i = 0; i < nextGroupLines.size(); i++) {
            BrabeRioReaderContentItemViewModel itemViewModel;

            ChatLine chatLine = nextGroupLines.get(i);

            itemViewModel = new BrabeRioReaderContentItemViewModel(chatLine, null);
            itemViewModel.showLikeButton.set(false);

            //判断是否有分支
            if(choose!=null){
                List<Choose> chooseList = chatLine.getChooseList();
                if (chooseList != null && chooseList.size() > 0) {

                    String desc = choose.getDesc();
                    //遍历修改选中项
                    for (int k = 0; k < chooseList.size(); k++) {
                        Choose curChoose = chooseList.get(k);
                        // Each offered choice must have a non-null desc here.
                        String curDesc = curChoose.getDesc();
                        if (curDesc.equals(desc)) {
                            itemViewModel.selectedIndex.set(k);
                            break;
                        }
                    }
                }
            }


            if (i == nextGroupLines.size() - 1) {
                //是最后一个ChatLine添加CurrentGroup
                itemViewModel.setCurrentGroup(choose);
            }

            contentItemViewModels.add(itemViewModel);
        }


        return contentItemViewModels;
    }


    @Subscribe
    public void onEventAction(EventMessage eventMessage) {

        // Code 36 carries the group id of a choice just recorded in the adapter; other codes and
        // non-branch chapters do nothing. Case 36 falls through to default, which only breaks.
        switch (eventMessage.getCode()) {
            case 36:

                Object data = eventMessage.getData();
                String groupId = "";
                if(data instanceof String){
                    groupId = (String) data;
                }

                if(isBranchChapter){
                    // The chosen Choose must already be in the choose map; its desc, together with
                    // the group id, forms the branch key searched for in branchLines.
                    Choose choose = adapter.getChooseMap().get(groupId);
                    if(choose==null){
                        return;
                    }

                    String desc = choose.getDesc();
                    if(CommonUtils.isEmptyString(desc)||CommonUtils.isEmptyString(groupId)){
                        return;
                    }

                    String branchKey = groupId+"_"+desc;

                    outer:
                    for (Map.Entry<Integer, LinkedHashMap<String, List<ChatLine>>> entry : branchLines.entrySet()) {
                        LinkedHashMap<String, List<ChatLine>> linkedHashMap = entry.getValue();

                        for (Map.Entry<String, List<ChatLine>> entry1 : linkedHashMap.entrySet()) {
                            String branchKey1 = entry1.getKey();//分支项
                            List<ChatLine> chatLines = entry1.getValue();//该分支项的所有对话项

                            if(!branchKey.equals(branchKey1)){
                                continue;
                            }

                            //获取到组号
                            branchIndex = entry.getKey();
                            //将之后的分支逐步显示
                            List<BrabeRioReaderContentItemViewModel> list = new ArrayList<>();

                            // branchIndex now holds the group number of the chosen branch. Only
                            // the branch's first line is examined; it is appended to dataList only
                            // if it is also the last line (a one-line branch), and in that case it
                            // carries the Choose.
                            int index = 0;
                            if (index < chatLines.size()) {

                                ChatLine line = chatLines.get(index);

                                BrabeRioReaderContentItemViewModel itemViewModel = new BrabeRioReaderContentItemViewModel(line, null);
                                itemViewModel.showLikeButton.set(false);

                                if(index==(chatLines.size()-1)){
                                    //最后一行
                                    itemViewModel.setCurrentGroup(choose);

                                    //本次选择为跳线
                                    if(choose.nextType==0){

                                        //判断跳向
                                        int NextLineId = Integer.parseInt(choose.nextID);
                                        // For a jump whose target line is not shown, the chapter
                                        // ends (signal 1 and full progress) when the next group
                                        // exists but has no main lines.
                                        int listIndex = findAdapterPositionOfLine(NextLineId);
                                        if(listIndex==-1){
                                            int tmpBranchIndex = branchIndex+1;
                                            LinkedHashMap<String, List<ChatLine>> tmpGroups = branchLines.get(tmpBranchIndex);
                                            if(tmpGroups!=null){
                                                List<ChatLine> tmpGroupLines = tmpGroups.get(MAIN_BRANCH_KEY);
                                                if(tmpGroupLines!=null&&!tmpGroupLines.isEmpty()){
                                                    adapter.getItemCount();
                                                }else{
                                                    //本章阅读结束
                                                    sendSignal(1);
                                                    progress.set(100);
                                                }
                                            }

                                        }
                                    }

                                    list.add(itemViewModel);
                                }

                                dataList.addAll(list);
                                break outer;
                            }
                        }

                    }
                    //显示下一个对话项
                    showNextLine();

                    // showNextLine runs first to continue the reveal, then signal 2 is sent.
                    sendSignal(2);
                }

            default:
                break;
        }
    }
}
