/*
 * Runs a screen for picking and grouping the characters of one novel, with group tabs over a grid
 * of characters. Tab 0 ("全部") has no tag and shows every character from fetchNovelSummary. Each
 * other tab carries a CharacterGroupBean.ItemsBean tag and shows that group's members. Two id sets
 * drive the grid: chooseIds is used in normal mode and posted back over EventBus on confirm, and
 * editIds is used in edit mode (rightImg checked) to move characters into or out of groups. A
 * chain of dialogs creates, renames, reorders and deletes groups, and each finished request
 * refreshes the tabs or the grid. Every request's Disposable is added to the model's list, and
 * onDestroy then calls model.dispose.
 */
package com.sf.view.activity.braberio;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.event.EventBus;
import app.event.EventMessage;
import app.net.ApiResult;
import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.reader.AppSettingManager;
import app.braberio.BrabeRioManageAdapter;
import app.braberio.dialog.BrabeRioGroupChooseDialog;
import app.braberio.dialog.EditGroupDialog;
import app.braberio.dialog.GroupDialog;
import app.braberio.dialog.GroupEditDialog;
import app.braberio.dialog.ManageCharactersDialog;


import com.google.android.material.tabs.TabLayout;
import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.entity.CharacterGroupBean;
import com.sf.view.activity.braberio.entity.ManageWrapperBean;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioBaseViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioManageViewModel;
import com.sf.view.activity.braberio.widget.CustomItemTouchHelper;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityBrabeRioCharaterManageBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import io.reactivex.Observable;


import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;


/**
 * 小说 - 角色管理
 */
public class BrabeRioCharacterManageActivity extends BaseFragmentActivity {
    /**
     * Ids checked while in edit mode. This is the set that moveCharacterTo and removeGroup send to
     * the server. It is cleared on every edit-mode toggle and on each tab switch made in edit
     * mode, so a selection never carries across tabs. LinkedHashSet keeps the ids unique in
     * insertion order.
     */
    private final LinkedHashSet<Integer> editIds = new LinkedHashSet();
    private SfActivityBrabeRioCharaterManageBinding binding;
    private BrabeRioModel model;
    /**
     * Stays 0 only if neither the intent nor the saved state supplies "novelId". Every model call
     * is scoped by this id.
     */
    private long novelId = 0;
    private ManageCharactersDialog editDialog;
    private GroupDialog groupDialog;
    private BrabeRioGroupChooseDialog chooseDialog;
    private EditGroupDialog modeDialog;
    private GroupEditDialog groupEditDialog;
    private BrabeRioManageAdapter adapter;
    /**
     * Holds only the latest group-members fetch. loadGroupCharacters disposes it before starting a
     * new one, so a slower, older response cannot overwrite the grid after a newer tab was chosen.
     */
    private Disposable loadDisposable;
    /**
     * The full character list from the tab 0 fetch. Only onCharactersFetched refills it, so
     * buildManageList always gets the last "all" list, even while a group tab is shown.
     */
    private ArrayList<BrabeRioManageViewModel> characterList = new ArrayList<>();
    /**
     * Ids picked in normal mode. The set is seeded from the "characterIdSet" extra, saved in
     * onSaveInstanceState and posted on confirm. Ids from other tabs stay in it while the user
     * browses.
     */
    private LinkedHashSet<Integer> chooseIds;

    /**
     * Always overwritten in onCreate from the intent or the saved bundle, and later passed to
     * openCreateCharacter.
     */
    private String type = BrabeRioModel.typeDraft;



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads the group tabs. Every other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 1) {
            loadGroups();
        }
    }

    /**
     * modeDialog serves two flows. Its mode string, set by whichever dialog opened it, decides
     * which dialog gets the confirm and cancel actions.
     */
    private void setupModeDialogListener() {
        modeDialog.setActionListener(new EditGroupDialog.OnActionListener() {
            @Override
            public void onConfirm(View v) {
                // In "mode_edit", an existing group being edited goes to saveCharacter and a new
                // one goes to createCharacter. "mode_choose" always creates a new group. Any other
                // mode does nothing.
                if (modeDialog.getMode().equals("mode_edit")) {
                    if (modeDialog.isEditMode()) {
                        saveCharacter(v);
                    } else {
                        createCharacter(v);
                    }
                } else if (modeDialog.getMode().equals("mode_choose")) {
                    createCharacter(v);
                }
            }

            @Override
            public void onCancel(View v) {
                // Cancel returns to the dialog that opened modeDialog. Its list is rebuilt first
                // so it shows the current tabs.
                if (modeDialog.getMode().equals("mode_edit")) {
                    if (editDialog == null || editDialog.isShowing()) {
                        return;
                    }
                    //重新刷新列表
                    editDialog.setGroups(model.buildManageList(novelId, characterList, binding.tabLayout));
                    editDialog.show();
                } else if (modeDialog.getMode().equals("mode_choose")) {
                    if (chooseDialog == null || chooseDialog.isShowing()) {
                        return;
                    }
                    chooseDialog.setDatas(model.buildManageList(novelId, characterList, binding.tabLayout));
                    // Highlights the currently selected tab's position in the target list.
                    chooseDialog.setSelectedPosition(binding.tabLayout.getSelectedTabPosition());
                    chooseDialog.show();
                }
            }
        });
    }

    private void setupGroupDialogListeners() {
        // Creates a group from inside the target picker. The dialog opens in "mode_choose", so
        // onCharacterCreated reopens chooseDialog afterwards.
        chooseDialog.setAddListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modeDialog == null || modeDialog.isShowing()) {
                    return;
                }
                modeDialog.setEditMode(false);
                modeDialog.setMode("mode_choose");
                modeDialog.show();
            }
        });

        chooseDialog.setItemClickListener(new BrabeRioGroupChooseDialog.ChooseGroupItemClickListener() {
            @Override
            public void onItemClick(View v, int position, ManageWrapperBean item) {
                // Moving into the group already shown is refused by comparing groupIDs with the
                // selected tab's tag. Tab 0 has no tag, so from tab 0 any group is accepted. The
                // dialog position is later used as a tab index in moveCharacterTo and
                // onAddedToGroup.
                long groupId = item.groupID;
                TabLayout.Tab seletedTab = binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition());
                if (seletedTab != null && seletedTab.getTag() != null && seletedTab.getTag() instanceof CharacterGroupBean.ItemsBean) {
                    CharacterGroupBean.ItemsBean group = (CharacterGroupBean.ItemsBean) seletedTab.getTag();
                    if (item.groupID == group.getGroupID()) {
                        ToastUtil.showToast(StringUtils.toDisplayText("不能添加至当前分组哦~"), ToastUtil.ToastType.ERROR);
                        return;
                    }
                }
                moveCharacterTo(groupId, position);
            }
        });
    }

    private void setupDialogListeners() {
        // Deletes the group the dialog was opened with. The result is handled in onGroupDeleted.
        groupDialog.setOnDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long groupId = groupDialog.getGroup().groupID;
                deleteGroupById(groupId);
            }
        });

        // This listener reopens the group manager with a freshly built list, unless it is already
        // showing.
        groupDialog.setOnAddListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editDialog == null || editDialog.isShowing()) {
                    return;
                }
                //重新刷新列表
                editDialog.setGroups(model.buildManageList(novelId, characterList, binding.tabLayout));
                editDialog.show();
            }
        });
    }

    /**
     * Must run after onCreate has built all five dialogs, because the setup methods attach
     * listeners to them directly.
     */
    private void setupListeners() {
        setupDialogListeners();

        setupMoveDialogListeners();

        setupModeDialogListener();

        setupGroupDialogListeners();

        // A tap toggles the character's id in the set for the current mode: editIds in edit mode,
        // chooseIds otherwise. The matching select-all box is then recomputed from that set.
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BrabeRioManageViewModel item = adapter.getItem(position);
                int charId = item.charId;
                if (binding.rightImg.isChecked()) {
                    model.toggleCharacter(charId, editIds);
                    updateSelectAll(editIds, binding.layoutBottom2.cbAll);
                } else {
                    model.toggleCharacter(charId, chooseIds);
                    updateSelectAll(chooseIds, binding.layoutBottom1.cbAll);
                }
            }
        });
        //下拉刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the current tab without the wait dialog. Tab 0 loads all
                // characters, and any other tab loads its group's members only when it has a group
                // tag.
                int now = binding.tabLayout.getSelectedTabPosition();
                if (now == 0) {
                    loadCharacters(false);

                } else {
                    TabLayout.Tab seletedTab = binding.tabLayout.getTabAt(now);
                    if (seletedTab != null && seletedTab.getTag() != null && seletedTab.getTag() instanceof CharacterGroupBean.ItemsBean) {
                        CharacterGroupBean.ItemsBean group = (CharacterGroupBean.ItemsBean) seletedTab.getTag();
                        loadGroupCharacters(group.getGroupID(), false);
                    }
                }

            }

            // Load-more is disabled in onCreate, so this callback has nothing to do.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });


        binding.layoutBottom1.tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the "brabeRioFirstCreate" flag as true in the app settings before opening
                // the create screen with this screen's type and novelId.
                AppSettingManager.getInstance().putBoolean("brabeRioFirstCreate", true);
                AppNavigator.openCreateCharacter(v.getContext(), type, novelId);
            }
        });

        binding.layoutBottom1.tvGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the group manager with a rebuilt list, unless it is already open.
                if (editDialog.isShowing()) {
                    return;
                }
                //重新刷新列表
                editDialog.setGroups(model.buildManageList(novelId, characterList, binding.tabLayout));
                editDialog.show();
            }
        });

        binding.layoutBottom1.cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking the box checks every row and adds every visible id to chooseIds.
                // Unchecking removes only the ids of rows currently checked, so ids picked on
                // other tabs survive. Example: chooseIds {3,5,7} with rows 5 and 7 checked becomes
                // {3}. editIds is also cleared here.
                if (binding.layoutBottom1.cbAll.isChecked()) {
                    binding.layoutBottom1.cbAll.setText("取消全选");
                    checkAllInEdit();
                    collectAllChooseIds();
                } else {
                    for (int i = 0; i < adapter.getCount(); i++) {
                        if (binding.gridView.isItemChecked(i)) {
                            chooseIds.remove(adapter.getItem(i).charId);
                        }
                    }
                    editIds.clear();
                    binding.gridView.clearChoices();
                    binding.layoutBottom1.cbAll.setText("全选");
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Removes the editIds characters from the group the dialog holds. The button view is
        // passed so it can be disabled while the request runs.
        groupEditDialog.setOnDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long groupId = groupEditDialog.getGroup().getGroupID();
                removeGroup(groupId, v);
            }


        });

        binding.layoutBottom2.tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing needs at least one selected character and a selected tab that carries a
                // group tag. Tab 0 has no tag, so nothing happens there.
                if (editIds.isEmpty()) {
                    ToastUtil.showError(StringUtils.toDisplayText("请选择要移出的角色"));
                    return;
                }
                TabLayout.Tab seletedTab = binding.tabLayout.getTabAt(
                        binding.tabLayout.getSelectedTabPosition());
                if (seletedTab != null && seletedTab.getTag() != null && seletedTab.getTag() instanceof CharacterGroupBean.ItemsBean) {
                    CharacterGroupBean.ItemsBean group = (CharacterGroupBean.ItemsBean) seletedTab.getTag();
                    if (groupEditDialog == null || groupEditDialog.isShowing()) {
                        return;
                    }
                    groupEditDialog.setGroup(group);
                    groupEditDialog.show();
                }
            }
        });

        // Opens the target-group picker for the edit selection. An empty editIds shows an error
        // toast instead. The list is rebuilt and the current tab is highlighted before the picker
        // shows.
        binding.layoutBottom2.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editDialog == null || editDialog.isShowing()) {
                    return;
                }
                if (editIds.isEmpty()) {
                    ToastUtil.showToast(StringUtils.toDisplayText("请选择要移动的角色"), ToastUtil.ToastType.ERROR);
                    return;
                }
                //重新刷新列表
                chooseDialog.setDatas(model.buildManageList(novelId, characterList, binding.tabLayout));
                chooseDialog.setSelectedPosition(binding.tabLayout.getSelectedTabPosition());
                chooseDialog.show();
            }
        });

        binding.layoutBottom2.cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode, checking the box selects every row and adds every visible id to
                // editIds. Unchecking clears editIds completely, unlike the normal-mode box,
                // because editIds never spans tabs.
                if (binding.layoutBottom2.cbAll.isChecked()) {
                    binding.layoutBottom2.cbAll.setText("取消全选");
                    checkAllInEdit();
                    collectAllEditIds();
                } else {
                    editIds.clear();
                    binding.gridView.clearChoices();
                    binding.layoutBottom2.cbAll.setText("全选");
                    adapter.notifyDataSetChanged();
                }
            }
        });

        binding.layoutBottom1.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the chooseIds set with event code 9 and closes the screen. The set holds
                // every pick, including picks from tabs not shown now.
                EventBus.post(new EventMessage(9, chooseIds));
                finish();
            }
        });
        binding.titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the new sort direction in the model and reverses the adapter's list in
                // place. Grid checks are tied to positions, so they are cleared and reapplied by
                // id. Example: with [A,B,C] and A checked at 0, after the reverse A sits at 2 and
                // restoreChecked checks 2.
                model.setSortReversed(binding.titleTv.isChecked());
                Collections.reverse(adapter.getItems());
                binding.gridView.clearChoices();
                restoreChecked(adapter.getItems());
                adapter.notifyDataSetChanged();
            }
        });

        // Toggles edit mode. Both select-all boxes, the grid checks and editIds are reset first,
        // so normal and edit selections never mix on screen.
        binding.rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutBottom1.cbAll.setChecked(false);
                binding.layoutBottom2.cbAll.setChecked(false);
                binding.gridView.clearChoices();
                adapter.setEditMode(binding.rightImg.isChecked());
                editIds.clear();
                binding.layoutBottom2.cbAll.setText("全选");
                adapter.notifyDataSetChanged();

                // Entering edit mode shows bottom bar 1. Remove is hidden when there is no
                // selection (-1) or tab 0 is selected, since only group tabs can lose members.
                if (binding.rightImg.isChecked()) {
                    binding.rightImg.setText(StringUtils.toDisplayText("取消编辑"));
                    binding.viewSwitcher.setDisplayedChild(1);
                    if (-1 == binding.tabLayout.getSelectedTabPosition()
                            || binding.tabLayout.getSelectedTabPosition() == 0) {
                        binding.layoutBottom2.tvRemove.setVisibility(View.GONE);
                    } else {
                        binding.layoutBottom2.tvRemove.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Leaving edit mode shows bottom bar 0 and restores the chooseIds checks. The
                    // normal select-all box is then recomputed, because it was unchecked above.
                    binding.rightImg.setText(StringUtils.toDisplayText("编辑"));
                    binding.viewSwitcher.setDisplayedChild(0);

                    //重置所有的Item Check的状态
                    restoreChecked(adapter.getItems());

                    updateSelectAll(chooseIds, binding.layoutBottom1.cbAll);
                }
            }
        });

        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A selected tab marks its custom view as selected and loads its content with the wait
        // dialog: tab 0 loads all characters, and any other tab loads its group's members from the
        // tag.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.tab).setSelected(true);
                }
                if (tab.getPosition() != 0) {
                    if (tab.getTag() != null && tab.getTag() instanceof CharacterGroupBean.ItemsBean) {
                        CharacterGroupBean.ItemsBean group = (CharacterGroupBean.ItemsBean) tab.getTag();
                        loadGroupCharacters(group.getGroupID(), true);
                    }
                } else if (tab.getPosition() == 0) {
                    loadCharacters(true);
                }
                //重置所有的Item Check的状态
                if (binding.rightImg.isChecked() && chooseDialog != null && !chooseDialog.isShowing()) {
                    binding.gridView.clearChoices();
                    adapter.setEditMode(binding.rightImg.isChecked());
                    editIds.clear();
                    binding.layoutBottom2.cbAll.setChecked(false);
                    binding.layoutBottom2.cbAll.setText("全选");
                    adapter.notifyDataSetChanged();
                    if (tab.getPosition() == 0) {
                        binding.layoutBottom2.tvRemove.setVisibility(View.INVISIBLE);
                    } else {
                        binding.layoutBottom2.tvRemove.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.tab).setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Sends editIds to updateGroupCharacters for groupId. On success it fetches that group again
     * and puts the first returned item into the selected tab's tag, so the tab holds fresh group
     * data. A failed first result passes through unchanged. The button is disabled on subscribe
     * and re-enabled on the result, on error and on completion.
     */
    private void removeGroup(long groupId, View vv) {
        Disposable remove = model.updateGroupCharacters(groupId, editIds)
                .flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(@io.reactivex.annotations.NonNull ApiResult b) throws Exception {
                        if (!b.isSuccess()) {
                            return Observable.just(b);
                        }
                        // 重新拉取分组信息，更新当前标签保存的分组
                        return model.fetchCharacterGroup(novelId, groupId)
                                .map(new Function<ApiResult, ApiResult>() {
                                    @Override
                                    public ApiResult apply(@io.reactivex.annotations.NonNull ApiResult apiResult) throws Exception {
                                        if (apiResult.isSuccess()) {
                                            if (apiResult.getData() != null && apiResult.getData() instanceof CharacterGroupBean) {
                                                CharacterGroupBean bean = (CharacterGroupBean) apiResult.getData();
                                                if (bean != null && bean.getItems() != null && !bean.getItems().isEmpty()) {
                                                    TabLayout.Tab seletedTab = binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition());
                                                    List<CharacterGroupBean.ItemsBean> datas = bean.getItems();
                                                    if (seletedTab.getTag() != null && seletedTab.getTag() instanceof CharacterGroupBean.ItemsBean) {
                                                        seletedTab.setTag(datas.get(0));
                                                    }
                                                }
                                            }
                                        }
                                        return apiResult;
                                    }
                                });
                    }
                })
                .subscribe(apiResult -> onGroupRemoved(groupId, vv, apiResult), throwable -> {
                    throwable.printStackTrace();
                    L.e(throwable);
                    vv.setEnabled(true);
                }, () -> vv.setEnabled(true), disposable -> vv.setEnabled(false));

        model.getDisposableArrayList().add(remove);
    }

    /**
     * On success this closes the confirm dialog and reloads the group's members with the wait
     * dialog. On failure the server message is shown. In both cases the button is re-enabled.
     */
    private void onGroupRemoved(long groupId, View vv, ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            if (groupEditDialog != null && groupEditDialog.isShowing()) {
                groupEditDialog.dismiss();
            }
            loadGroupCharacters(groupId, true);
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
        vv.setEnabled(true);
    }


    /**
     * Wires the group manager: finishing a drag saves the order, edit and add open modeDialog in
     * "mode_edit", and delete opens the confirm dialog. Edit and delete close the manager, and
     * their cancel or result paths reopen it.
     */
    private void setupMoveDialogListeners() {
        editDialog.setDragListener(new CustomItemTouchHelper.DragListener() {
            @Override
            public void onDragStateChanged(boolean dragging) {
                // Saves only when a drag ends (dragging is false), so each completed drag sends
                // one order request.
                if (!dragging) {
                    saveOrder();
                }
            }
        });

        editDialog.setOnEditListener(new ManageCharactersDialog.OnGroupActionListener() {
            @Override
            public void onEdit(View v, int position, ManageWrapperBean item) {
                if (modeDialog == null || modeDialog.isShowing()) {
                    return;
                }
                modeDialog.setGroup(item);
                // With edit mode on and the group set, confirming goes to saveCharacter for this
                // group rather than creating a new one.
                modeDialog.setEditMode(true);
                modeDialog.setMode("mode_edit");
                modeDialog.show();
                editDialog.dismiss();
            }

            @Override
            public void onDelete(View v, int position, ManageWrapperBean item) {
                if (groupDialog == null || groupDialog.isShowing()) {
                    return;
                }
                groupDialog.setGroup(item);
                groupDialog.show();
                editDialog.dismiss();
            }

        });

        editDialog.setOnAddListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modeDialog == null || modeDialog.isShowing()) {
                    return;
                }
                modeDialog.setEditMode(false);
                modeDialog.setMode("mode_edit");
                modeDialog.show();
            }
        });
    }

    /**
     * Checks every grid row. Both select-all boxes use this, and each then fills its own id set.
     */
    public void checkAllInEdit() {
        for (int i = 0; i < binding.gridView.getAdapter().getCount(); i++) {
            binding.gridView.setItemChecked(i, true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds each loaded item's id to chooseIds. Ids already present are left as they are, since it
     * is a set.
     */
    public void collectAllChooseIds() {
        for (int i = 0; i < binding.gridView.getAdapter().getCount(); i++) {
            BrabeRioBaseViewModel item = adapter.getItem(i);
            chooseIds.add(item.charId);
        }
    }

    public void collectAllEditIds() {
        for (int i = 0; i < binding.gridView.getAdapter().getCount(); i++) {
            BrabeRioBaseViewModel item = adapter.getItem(i);
            editIds.add(item.charId);
        }
    }

    /**
     * Sends the manager dialog's current group list as the new order. The wait dialog shows on
     * subscribe and is closed on the result, on error and on completion. A successful save reloads
     * the tabs.
     */
    private void saveOrder() {
        Disposable save = model.saveCharacterOrder(editDialog.getGroups())
                .subscribe(apiResult -> onEditFinished(apiResult), throwable -> onFetchError(throwable),
                        () -> onLoadingDismissed(), disposable -> showLoadingOnStart(disposable));

        model.getDisposableArrayList().add(save);
    }

    /**
     * Runs when saveOrder completes. onEditFinished has already closed the wait dialog on the
     * result path.
     */
    private void onLoadingDismissed() throws Exception {
        dismissWaitDialog();
    }

    private void onFetchError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        dismissWaitDialog();
    }

    /**
     * A success rebuilds the tabs so they follow the new order. A failure shows the server's
     * message.
     */
    private void onEditFinished(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            loadGroups();
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
        dismissWaitDialog();
    }

    private void showLoadingOnStart(Disposable d) throws Exception {
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }

    private void onMoveDone() throws Exception {
        dismissWaitDialog();
    }

    private void onMoveError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        L.e(throwable);
        dismissWaitDialog();
    }

    private void showWaitDialogOnStart(Disposable d) throws Exception {
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }

    /**
     * On success this shows a toast, closes the picker, selects the target tab and loads its
     * members. The picker is closed before selectTab, so onTabSelected's edit-mode reset runs and
     * clears editIds. The load here disposes any load that onTabSelected started through
     * loadDisposable.
     */
    private void onAddedToGroup(int position, long groupId, ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            ToastUtil.showSuccess(StringUtils.toDisplayText("已添加至该分组"));
            if (chooseDialog != null && chooseDialog.isShowing()) {
                chooseDialog.dismiss();
            }
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            loadGroupCharacters(groupId, true);
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Moves the editIds characters into groupId. On success it fetches the target group again and
     * stores the first returned item in the tag of the tab at position, the index the picker
     * reported. The wait dialog spans the whole chain.
     */
    private void moveCharacterTo(long groupId, int position) {
        Disposable update = model.updateCharacterGroup(groupId, editIds)
                .flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(@io.reactivex.annotations.NonNull ApiResult b) throws Exception {
                        if (!b.isSuccess()) {
                            return Observable.just(b);
                        }
                        // 重新拉取分组信息，更新目标标签保存的分组
                        return model.fetchCharacterGroup(novelId, groupId)
                                .map(new Function<ApiResult, ApiResult>() {
                                    @Override
                                    public ApiResult apply(@io.reactivex.annotations.NonNull ApiResult apiResult) throws Exception {
                                        if (apiResult.isSuccess()) {
                                            if (apiResult.getData() != null && apiResult.getData() instanceof CharacterGroupBean) {
                                                CharacterGroupBean bean = (CharacterGroupBean) apiResult.getData();
                                                if (bean != null && bean.getItems() != null && !bean.getItems().isEmpty()) {
                                                    TabLayout.Tab seletedTab = binding.tabLayout.getTabAt(position);
                                                    List<CharacterGroupBean.ItemsBean> datas = bean.getItems();
                                                    if (seletedTab.getTag() != null && seletedTab.getTag() instanceof CharacterGroupBean.ItemsBean) {
                                                        seletedTab.setTag(datas.get(0));
                                                    }
                                                }
                                            }
                                        }
                                        return apiResult;
                                    }
                                });
                    }
                })
                .subscribe(apiResult -> onAddedToGroup(position, groupId, apiResult), throwable -> onMoveError(throwable),
                        () -> onMoveDone(), disposable -> showWaitDialogOnStart(disposable));

        model.getDisposableArrayList().add(update);
    }

    /**
     * Runs when loadGroups completes. Only when no tab is selected (-1) or tab 0 is selected does
     * it reselect tab 0 and load all characters. A selected group tab is left alone.
     */
    private void selectFirstTab() throws Exception {
        if (-1 == binding.tabLayout.getSelectedTabPosition()
                || binding.tabLayout.getSelectedTabPosition() == 0) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
            loadCharacters(true);
        }
    }

    /**
     * On success this closes the confirm dialog and reopens the manager with a list built from the
     * current tabs. It then selects tab 0 and reloads the groups, and loadGroups rebuilds the
     * manager's list again once the new tabs are in.
     */
    private void onGroupDeleted(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            ToastUtil.showToast(StringUtils.toDisplayText("已删除该分组"), ToastUtil.ToastType.SUCCESS);
            if (groupDialog != null && groupDialog.isShowing()) {
                groupDialog.dismiss();
            }

            if (editDialog != null) {
                editDialog.setGroups(model.buildManageList(novelId, characterList, binding.tabLayout));
                editDialog.show();
            }

            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
            loadGroups();
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Shows no wait dialog and disables no button. Errors are only logged, and the result is
     * handled in onGroupDeleted.
     */
    private void deleteGroupById(long groupId) {
        Disposable delete = model.deleteCharacterGroup(groupId)
                .subscribe(apiResult -> onGroupDeleted(apiResult), throwable -> {
                    throwable.printStackTrace();
                    L.e(throwable);
                });

        model.getDisposableArrayList().add(delete);
    }

    /**
     * For a group whose type is 0, this sends an empty title, default true and group id -1. For
     * any other type it sends the dialog's text, its checkbox and the group's own id. The confirm
     * button stays disabled while the request runs.
     */
    private void saveCharacter(View v) {
        ManageWrapperBean selectedGroup = modeDialog.getGroup();
        String inputText = selectedGroup.type == 0 ? "" : modeDialog.getInputText();
        boolean defaultChecked = selectedGroup.type == 0 ? true : modeDialog.isDefaultChecked();
        long groupId = selectedGroup.type == 0 ? -1L : selectedGroup.groupID;
        Disposable save = model.createCharacterGroup(novelId, groupId, inputText, defaultChecked)
                .subscribe(apiResult -> onCharacterSaved(selectedGroup, v, apiResult), throwable -> {
                    throwable.printStackTrace();
                    v.setEnabled(true);
                }, () -> v.setEnabled(true), disposable -> v.setEnabled(false));
        model.getDisposableArrayList().add(save);
    }

    /**
     * After a successful save, the novel's stored checked state for group -1 is updated: a type-0
     * group takes the dialog's checkbox, and any other type sets it to false. The method then
     * returns to the manager and reloads the tabs.
     */
    private void onCharacterSaved(ManageWrapperBean selectedGroup, View v, ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            if (selectedGroup.type == 0) {
                model.setGroupChecked(novelId, -1L, modeDialog.isDefaultChecked());
            } else {
                model.setGroupChecked(novelId, -1L, false);
            }
            if (modeDialog != null && modeDialog.isShowing()) {
                modeDialog.dismiss();
            }
            if (editDialog != null && !editDialog.isShowing()) {
                editDialog.show();
            }
            loadGroups();
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
        v.setEnabled(true);
    }

    /**
     * Creates a new group through createVolume, using the dialog's text and checkbox. The confirm
     * button is disabled from subscribe until the result, an error or completion.
     */
    private void createCharacter(View v) {
        String inputText = modeDialog.getInputText();
        boolean defaultChecked = modeDialog.isDefaultChecked();
        Disposable save = model.createVolume(novelId, inputText, defaultChecked)
                .subscribe(apiResult -> onCharacterCreated(v, apiResult), throwable -> {
                    throwable.printStackTrace();
                    v.setEnabled(true);
                }, () -> v.setEnabled(true), disposable -> v.setEnabled(false));
        model.getDisposableArrayList().add(save);
    }

    /**
     * On success this closes modeDialog and reopens whichever dialog opened it, as named by its
     * mode. The choose picker also gets the current tab highlighted. The tabs are then reloaded so
     * the new group appears.
     */
    private void onCharacterCreated(View v, ApiResult apiResult) throws Exception {
        if (!apiResult.isSuccess()) {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        } else {
            if (modeDialog != null && modeDialog.isShowing()) {
                modeDialog.dismiss();
            }
            if (modeDialog.getMode().equals("mode_edit")) {
                if (editDialog != null && !editDialog.isShowing()) {
                    editDialog.show();
                }
            } else if (modeDialog.getMode().equals("mode_choose")) {
                if (chooseDialog != null && !chooseDialog.isShowing()) {
                    chooseDialog.setSelectedPosition(binding.tabLayout.getSelectedTabPosition());
                    chooseDialog.show();
                }
            }
            loadGroups();
        }
        v.setEnabled(true);
    }

    /**
     * The box shows all-selected only when the set is non-empty and holds every item now in the
     * adapter. Extra ids from other tabs do not matter. Example: set {1,2,9} with items 1 and 2
     * gives checked, and an empty set always gives unchecked.
     */
    private void updateSelectAll(LinkedHashSet<Integer> chooseIds, CheckBox v) {
        boolean isAllSelected = !chooseIds.isEmpty();
        if (isAllSelected) {
            for (BrabeRioManageViewModel item : adapter.getItems()) {
                if (!chooseIds.contains(item.charId)) {
                    isAllSelected = false;
                    break;
                }
            }
        }
        if (isAllSelected) {
            v.setChecked(true);
            v.setText(StringUtils.toDisplayText("取消全选"));
        } else {
            v.setChecked(false);
            v.setText(StringUtils.toDisplayText("全选"));
        }
    }

    /**
     * Checks the grid rows whose ids are in the current mode's set, using each index in datas as
     * the grid position. It never unchecks, so callers clear the choices first, and datas must be
     * the list the adapter shows.
     */
    private void restoreChecked(ArrayList<BrabeRioManageViewModel> datas) {
        if (!binding.rightImg.isChecked()) {
            if (chooseIds != null && !chooseIds.isEmpty()) {
                for (int i = 0; i < datas.size(); i++) {
                    BrabeRioBaseViewModel item = datas.get(i);
                    if (chooseIds.contains(item.charId)) {
                        binding.gridView.setItemChecked(i, true);
                    }
                }
            }
        } else {
            if (editIds != null && !editIds.isEmpty()) {
                for (int i = 0; i < datas.size(); i++) {
                    BrabeRioBaseViewModel item = datas.get(i);
                    if (editIds.contains(item.charId)) {
                        binding.gridView.setItemChecked(i, true);
                    }
                }
            }
        }
    }

    /**
     * Fetches all groups (-1). When more than one tab exists, the tabs are rebuilt from a new "全部"
     * tab. When only the initial tab exists, the groups are appended after it. Example: 1 tab
     * gives append, and 4 tabs gives rebuild. An empty group list leaves the tabs as they are.
     */
    private void loadGroups() {
        Disposable groups = model.fetchCharacterGroup(novelId, -1L)
                .subscribe(apiResult -> {
                    if (apiResult.isSuccess() && apiResult.getData() != null && apiResult.getData() instanceof CharacterGroupBean) {
                        CharacterGroupBean bean = (CharacterGroupBean) apiResult.getData();
                        if (bean.getItems() != null && !bean.getItems().isEmpty()) {
                            if (binding.tabLayout.getTabCount() > 1) {
                                binding.tabLayout.removeAllTabs();
                                TabLayout.Tab fullTab = createGroupTab("全部");
                                binding.tabLayout.addTab(fullTab);
                            }
                            List<CharacterGroupBean.ItemsBean> datas = bean.getItems();

                            for (int i = 0; i < datas.size(); i++) {
                                CharacterGroupBean.ItemsBean group = datas.get(i);
                                TabLayout.Tab tab = createGroupTab(group.getTitle());
                                tab.setTag(group);
                                binding.tabLayout.addTab(tab);
                            }
                        }
                        // Both dialogs get lists rebuilt from the new tabs, so their group lists
                        // match the tab strip.
                        if (editDialog != null) {
                            editDialog.setGroups(model.buildManageList(novelId, characterList, binding.tabLayout));
                        }
                        if (chooseDialog != null) {
                            chooseDialog.setDatas(model.buildManageList(novelId, characterList, binding.tabLayout));
                        }
                    } else {
                        ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    L.e(throwable);
                }, () -> selectFirstTab());

        model.getDisposableArrayList().add(groups);
    }

    /**
     * Cancels the previous member load before starting a new one. showLoading only decides whether
     * the wait dialog appears, so pull-to-refresh passes false.
     */
    private void loadGroupCharacters(long groupId, boolean showLoading) {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        loadDisposable = model.fetchCharacterGroupItems(novelId, groupId)
                .subscribe(apiResult -> onCharactersLoaded(apiResult), throwable -> onLoadCharactersError(throwable),
                        () -> onLoadFinished(), disposable -> showWaitOnSubscribe(showLoading, disposable));

        model.getDisposableArrayList().add(loadDisposable);
    }

    /**
     * Fills the grid with the group's members. characterList is left untouched, so the dialogs'
     * lists still use the last full list. The checks and the select-all box are rebuilt for the
     * current mode, and the refresh indicator always finishes.
     */
    private void onCharactersLoaded(ApiResult apiResult) throws Exception {
        dismissWaitDialog();
        if (apiResult.isSuccess() && apiResult.getData() != null && apiResult.getData() instanceof ArrayList) {
            ArrayList<BrabeRioManageViewModel> datas = (ArrayList<BrabeRioManageViewModel>) apiResult.getData();
            if (datas != null) {
                adapter.setItems(datas);
            } else {
                adapter.setItems(new ArrayList<BrabeRioManageViewModel>());
            }
            binding.gridView.clearChoices();
            restoreChecked(datas);
            if (binding.rightImg.isChecked()) {
                updateSelectAll(editIds, binding.layoutBottom2.cbAll);
            } else {
                updateSelectAll(chooseIds, binding.layoutBottom1.cbAll);
            }
            if (editDialog != null) {
                editDialog.setGroups(model.buildManageList(novelId, characterList, binding.tabLayout));
            }
            if (chooseDialog != null) {
                chooseDialog.setDatas(model.buildManageList(novelId, characterList, binding.tabLayout));
            }
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
        binding.refreshLayout.finishRefresh();
    }

    private void onLoadCharactersError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        L.e(throwable);
        dismissWaitDialog();
        binding.refreshLayout.finishRefresh();
    }

    private void onLoadFinished() throws Exception {
        dismissWaitDialog();
        binding.refreshLayout.finishRefresh();
    }

    private void showWaitOnSubscribe(boolean showLoading, Disposable subscription) throws Exception {
        if (showLoading) {
            showWaitDialog(getResources().getString(R.string.loading_text), false);
        }
    }

    /**
     * Loads every character of the novel for tab 0. The wait dialog appears only when showLoading
     * is true.
     */
    private void loadCharacters(boolean showLoading) {
        Disposable summary = model.fetchNovelSummary(novelId)
                .subscribe(apiResult -> onCharactersFetched(apiResult), throwable -> onFetchFailed(throwable),
                        () -> onCharactersDone(), disposable -> showLoadingOnSubscribe(showLoading, disposable));

        model.getDisposableArrayList().add(summary);
    }

    private void onCharactersDone() throws Exception {
        dismissWaitDialog();
        binding.refreshLayout.finishRefresh();
    }

    private void onFetchFailed(Throwable throwable) throws Exception {
        dismissWaitDialog();
        throwable.printStackTrace();
        L.e(throwable.getLocalizedMessage());
        binding.refreshLayout.finishRefresh();
    }

    /**
     * On success this replaces both characterList and the adapter's items, then rebuilds the
     * checks, the select-all box and the dialogs' lists. An unsuccessful result or non-list data
     * leaves the screen unchanged and shows no message.
     */
    private void onCharactersFetched(ApiResult apiResult) throws Exception {
        dismissWaitDialog();
        binding.refreshLayout.finishRefresh();
        if (apiResult.isSuccess()) {
            if (apiResult.getData() != null && apiResult.getData() instanceof ArrayList) {
                ArrayList<BrabeRioManageViewModel> datas = (ArrayList<BrabeRioManageViewModel>) apiResult.getData();
                characterList.clear();
                characterList.addAll(datas);

                adapter.setItems(datas);
                binding.gridView.clearChoices();
                restoreChecked(datas);
                if (binding.rightImg.isChecked()) {
                    updateSelectAll(editIds, binding.layoutBottom2.cbAll);
                } else {
                    updateSelectAll(chooseIds, binding.layoutBottom1.cbAll);
                }
                if (editDialog != null) {
                    editDialog.setGroups(model.buildManageList(novelId, characterList, binding.tabLayout));
                }
                if (chooseDialog != null) {
                    chooseDialog.setDatas(model.buildManageList(novelId, characterList, binding.tabLayout));
                }
            }
        }
    }

    private void showLoadingOnSubscribe(boolean showLoading, Disposable subscription) throws Exception {
        if (showLoading) {
            showWaitDialog(getResources().getString(R.string.loading_text), false);
        }
    }

    /**
     * Builds a tab with the custom layout and the display-converted title. Only group tabs get a
     * tag from their caller, and a tag-less tab is treated as tab 0 throughout.
     */
    private TabLayout.Tab createGroupTab(String text) {
        TabLayout.Tab tab = binding.tabLayout.newTab();
        tab.setCustomView(R.layout.layout_chat_novel_manage_tab);
        if (tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tab);
            textView.setText(StringUtils.toDisplayText(text));
        }
        return tab;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start reads from the intent, and a recreation reads the same three keys that
        // onSaveInstanceState writes.
        if (savedInstanceState == null) {
            novelId = getIntent().getLongExtra("novelId", novelId);
            chooseIds = (LinkedHashSet<Integer>) getIntent().getSerializableExtra("characterIdSet");
            type = getIntent().getStringExtra("type");
        } else {
            novelId = savedInstanceState.getLong("novelId", novelId);
            chooseIds = (LinkedHashSet<Integer>) savedInstanceState.getSerializable("characterIdSet");
            type = savedInstanceState.getString("type");
        }

        // A missing set becomes an empty one. On a Set, remove(0) removes the boxed Integer 0
        // rather than an index.
        if (chooseIds == null) {
            chooseIds = new LinkedHashSet<Integer>();
        }
        chooseIds.remove(0);


        model = new BrabeRioModel();

        // The dialogs must exist before setupListeners, which attaches listeners to each of them.
        editDialog = new ManageCharactersDialog(this);
        chooseDialog = new BrabeRioGroupChooseDialog(this);
        modeDialog = new EditGroupDialog(this);
        groupDialog = new GroupDialog(this);
        groupEditDialog = new GroupEditDialog(this);


        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_chat_novel_charater_manage);


        setupStatusBar();


        // The title checkbox starts from the model's stored sort direction, and each tap on it
        // flips and stores that direction.
        binding.titleTv.setChecked(model.isSortReversed());
        binding.titleTv.setText(StringUtils.toDisplayText("选择角色"));
        binding.layoutBottom1.tvManage.setText(StringUtils.toDisplayText("角色管理"));
        binding.layoutBottom1.tvGroup.setText(StringUtils.toDisplayText("分组管理"));
        binding.refreshLayout.setEnableLoadMore(false);

        adapter = new BrabeRioManageAdapter();
        binding.gridView.setAdapter(adapter);

        // This tab is added before setupListeners, so no tab callback runs for it here. The first
        // character load comes from selectFirstTab when loadGroups completes.
        TabLayout.Tab fullTab = createGroupTab("全部");
        binding.tabLayout.addTab(fullTab);

        setupListeners();
        loadGroups();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle out) {
        super.onSaveInstanceState(out);
        // Stores the same keys that onCreate reads on recreation, including the picked ids.
        out.putLong("novelId", novelId);
        out.putSerializable("characterIdSet", chooseIds);
        out.putString("type", type);
    }

    @Override
    public void onDestroy() {
        // Open dialogs are dismissed so none stays attached to the destroyed activity.
        // model.dispose is the teardown call for the model, whose list collected every request's
        // Disposable.
        super.onDestroy();
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
        if (chooseDialog != null && chooseDialog.isShowing()) {
            chooseDialog.dismiss();
        }
        if (groupEditDialog != null && groupEditDialog.isShowing()) {
            groupEditDialog.dismiss();
        }
        if (modeDialog != null && modeDialog.isShowing()) {
            modeDialog.dismiss();
        }
        if (groupDialog != null && groupDialog.isShowing()) {
            groupDialog.dismiss();
        }
        if (model != null) {
            model.dispose();
        }
        if (characterList != null) {
            characterList.clear();
        }
    }
}
