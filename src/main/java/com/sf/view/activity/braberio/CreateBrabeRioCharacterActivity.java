/*
 * Lets the user create, edit and delete the left-side and right-side characters of a chat-style
 * novel, shown as two parallel lists in one RecyclerView where each side ends with an add-button
 * item. Characters load through BrabeRioModel.fetchNovelInfo when the screen opens. An item is
 * submitted when its name field loses focus, when gender is tapped, or after a picked avatar is
 * set or uploaded, and submitCharacter picks create (charId 0) or update from the item's fields.
 * Many handlers move focus to the title text so that a focused nickname field loses focus and its
 * focus-lost save runs. The exiting flag, pendingPositions map and pendingRunnable are state
 * shared between UI handlers, network callbacks and lifecycle methods.
 */
package com.sf.view.activity.braberio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.adapter.CreateBrabeRioNewAdapter;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioBinding;
import com.utils.KeyboardUtils;

import app.event.EventBus;
import app.event.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.braberio.ChatBubbleSide;

import app.reader.AppSettingManager;

import app.braberio.dialog.DeleteDialog;

import app.ui2.DialogActions;
import app.ui2.DialogManager;

import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import app.model2.NovelInfo;

import io.reactivex.disposables.Disposable;

/**
 * 创建角色页面
 */
public class CreateBrabeRioCharacterActivity extends BaseFragmentActivity {

    /**
     * Data-binding object for the inflated layout. The title bar and the list are reached through
     * it here and, from listener code, through getBinding.
     */
    private SfActivityCreateBrabeRioBinding binding;
    /**
     * Delete confirmation dialog. onDelete stores the target index and side in it, and its confirm
     * listener routes back to onDeleteClick.
     */
    private DeleteDialog pickerDialog;
    private BrabeRioModel model;
    /**
     * Screen mode, overwritten in onCreate from the intent or the restored bundle. typeFirst
     * changes the title texts, and any value other than typeDefault changes where onConfirmClick
     * navigates.
     */
    private String type = BrabeRioModel.typeDraft;
    /**
     * Novel whose characters are edited, 0 when the intent carries none. It is used for loading,
     * for creating characters and for the approval check, and when above 0 it makes confirm return
     * RESULT_OK instead of opening the main screen.
     */
    private long novelId = 0;

    private CreateBrabeRioNewAdapter adapter;

    // 存储待回调的索引（存 adapter 的 index）
    private HashMap<ChatBubbleSide, Integer> pendingPositions = new HashMap<>();
    /**
     * Set by cancel, confirm and the back key before the screen closes. Create and update
     * callbacks that arrive afterwards skip list changes but still post the saved event.
     */
    private boolean exiting = false; // 退出标志
    /**
     * Most recent delayed focus task posted on the list. onPause removes it, and only the latest
     * task is kept here.
     */
    private Runnable pendingRunnable;

    /**
     * Self reference handed out by getActivity and used for navigation and keyboard calls. It is
     * cleared in onDestroy, so getActivity returns null after that.
     */
    private Activity currentActivity;

    /**
     * Reads type and novelId from the saved bundle when recreated (written by
     * onSaveInstanceState), otherwise from the launching intent. It then builds the title, list
     * and listeners, and only then starts the character load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            type = getIntent().getStringExtra("type");
            novelId = getIntent().getLongExtra("novelId", 0);
        }else {
            type = savedInstanceState.getString("type");
            novelId = savedInstanceState.getLong("novelId", 0);
        }
        //绑定
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_create_chat_novel);
        setupStatusBar();
        currentActivity = this;

        model = new BrabeRioModel();

        // typeFirst shows the first-time title with a next button. Every other type shows the
        // manage-characters title with a confirm button.
        if (type.equals(BrabeRioModel.typeFirst)) {
            binding.layoutSimpleTitle.titleText.setText(getResources().getString(com.calvitra.base.R.string.my_novel_chat_character));
            binding.layoutSimpleTitle.rightImage.setText(getResources().getString(com.sf.login.R.string.phone_next));
        } else {
            binding.layoutSimpleTitle.titleText.setText(StringUtils.localize("管理角色"));
            binding.layoutSimpleTitle.rightImage.setText(StringUtils.localize("确定"));
        }

        // Created before bindListeners, because bindListeners registers its delete-confirm
        // listener on this dialog.
        pickerDialog = new DeleteDialog( this);

        adapter = new CreateBrabeRioNewAdapter();

        binding.leftList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Keeps no off-screen rows in the view cache, so a row scrolled back into view is rebound
        // from the adapter's current data.
        binding.leftList.setItemViewCacheSize(0);

        binding.leftList.setAdapter(adapter);


        // Must run after the adapter and pickerDialog exist, since it registers listeners on both.
        bindListeners();

        // An approved novel gets a list with removal and edit mode switched off. Otherwise both
        // are on.
        if (isNovelApproved()) {
            //已通过审核
            adapter.setCanRemove(false);
            adapter.setEditMode(false);
        }else {
            adapter.setCanRemove(true);
            adapter.setEditMode(true);
        }


        // Asynchronous. The adapter holds no items until onCharactersLoaded fills both sides.
        loadNovelCharacters(); // 获取左右角色列表


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismisses a still-visible delete dialog so its window does not outlive the activity.
        if (pickerDialog != null && pickerDialog.isShowing())
            pickerDialog.dismiss();
        currentActivity = null;

    }

    /**
     * Wires the adapter callbacks, the list touch handler, the delete dialog and the two title
     * buttons. Item callbacks go through the static helpers that take the activity, and those just
     * forward to instance members.
     */
    private void bindListeners() {

        // Submits only when a name field loses focus, reading the item from the side named by the
        // callback. Gaining focus does nothing.
        adapter.setOnCharacterFocusChangeListener(new CreateBrabeRioNewAdapter.OnCharacterFocusChangeListener() {
            @Override
            public void onFocusChanged(View view, int position, boolean hasFocus, ChatBubbleSide type) {
                // 失去焦点时，提交角色信息
                if (hasFocus){
                    return;
                }else {
                    if (type == ChatBubbleSide.LEFT) {
                        BrabeRioItemViewModel item = getAdapter(CreateBrabeRioCharacterActivity.this).getLeftItem(position);
                        saveCharacterAt(CreateBrabeRioCharacterActivity.this, item, getAdapter(CreateBrabeRioCharacterActivity.this), type, position);
                    } else if (type == ChatBubbleSide.RIGHT) {
                        BrabeRioItemViewModel item = getAdapter(CreateBrabeRioCharacterActivity.this).getRightItem(position);
                        saveCharacterAt(CreateBrabeRioCharacterActivity.this, item, getAdapter(CreateBrabeRioCharacterActivity.this), type, position);
                    }
                }

            }
        });
        // Each touch on the list runs onTouchGesture, which hides the keyboard and pulls focus off
        // any name field on a down event.
        binding.leftList.setOnTouchListener((v, event) -> onTouchGesture(v, event));

        // Clears focus from the edit box the adapter reports as confirmed, which ends editing of
        // that field.
        adapter.setOnConfirmListener(new CreateBrabeRioNewAdapter.OnConfirmListener() {
            @Override
            public void onConfirm(View view,int position,ChatBubbleSide type) {
                if (view instanceof EditText) {
                    ((EditText) view).clearFocus();
                }

            }
        });

        // If the item is not flagged focused, it saves at once. If it is flagged and the clicked
        // view has focus, the title takes focus instead, so the focus-lost callback does the save
        // and the item is not sent from here as well. Otherwise it saves directly.
        adapter.setOnGenderClickListener(new CreateBrabeRioNewAdapter.OnGenderClickListener() {
            @Override
            public void onGenderClick(View view, int position, ChatBubbleSide type) {
                if (!isCharacterFocused(CreateBrabeRioCharacterActivity.this, type, position)) {
                    if (type == ChatBubbleSide.LEFT) {
                        BrabeRioItemViewModel item = getAdapter(CreateBrabeRioCharacterActivity.this).getLeftItem(position);
                        saveCharacterAt(CreateBrabeRioCharacterActivity.this, item, getAdapter(CreateBrabeRioCharacterActivity.this), type, position);
                    } else if (type == ChatBubbleSide.RIGHT) {
                        BrabeRioItemViewModel item = getAdapter(CreateBrabeRioCharacterActivity.this).getRightItem(position);
                        saveCharacterAt(CreateBrabeRioCharacterActivity.this, item, getAdapter(CreateBrabeRioCharacterActivity.this), type, position);
                    }
                }else {
                    // The clicked view is cast to EditText, so this branch expects the adapter to
                    // pass the name field.
                    EditText editText = (EditText) view;
                    if(editText!=null){
                        if (editText.isFocused()) {
                            //降低焦点后会触发失去焦点的操作，所以这里不去用保存方法
                            getBinding(CreateBrabeRioCharacterActivity.this).layoutSimpleTitle.titleText.setFocusable(true);//降低焦点
                            getBinding(CreateBrabeRioCharacterActivity.this).layoutSimpleTitle.titleText.setFocusableInTouchMode(true);
                            getBinding(CreateBrabeRioCharacterActivity.this).layoutSimpleTitle.titleText.requestFocus();
                        }else {
                            if (type == ChatBubbleSide.LEFT) {
                                BrabeRioItemViewModel item = getAdapter(CreateBrabeRioCharacterActivity.this).getLeftItem(position);
                                saveCharacterAt(CreateBrabeRioCharacterActivity.this, item, getAdapter(CreateBrabeRioCharacterActivity.this), type, position);
                            } else if (type == ChatBubbleSide.RIGHT) {
                                BrabeRioItemViewModel item = getAdapter(CreateBrabeRioCharacterActivity.this).getRightItem(position);
                                saveCharacterAt(CreateBrabeRioCharacterActivity.this, item, getAdapter(CreateBrabeRioCharacterActivity.this), type, position);
                            }
                        }

                    }
                }


            }
        });

        // Records which side and index asked for an avatar, so onActivityResult can apply the
        // picked image there. It then moves focus off the editor and opens the picker screen. A
        // second pick on the same side overwrites the stored index.
        adapter.setOnClickUploadListener(new CreateBrabeRioNewAdapter.OnClickUploadListener() {
            @Override
            public void onUpload(View view, BrabeRioItemViewModel item, ChatBubbleSide type, int position) {

                if (type == ChatBubbleSide.LEFT) {
                    pendingPositions.put(ChatBubbleSide.LEFT, position);
                } else if (type == ChatBubbleSide.RIGHT) {
                    pendingPositions.put(ChatBubbleSide.RIGHT, position);
                }
                getBinding(CreateBrabeRioCharacterActivity.this).layoutSimpleTitle.titleText.setFocusable(true);//降低焦点
                getBinding(CreateBrabeRioCharacterActivity.this).layoutSimpleTitle.titleText.setFocusableInTouchMode(true);
                getBinding(CreateBrabeRioCharacterActivity.this).layoutSimpleTitle.titleText.requestFocus();
                AppNavigator.openSelectCharacter(getActivity(CreateBrabeRioCharacterActivity.this));

            }
        });

        // The add-button item routes through checkAndDelete to confirmAddCharacter, which may show
        // the one-time approved-novel tip before adding.
        adapter.setOnClickAddCharacterListener(new CreateBrabeRioNewAdapter.OnClickAddCharacterListener() {
            @Override
            public void onAddCharacter(View view, ChatBubbleSide type) {
                checkAndDelete(CreateBrabeRioCharacterActivity.this, type);
            }
        });

        // Moves focus to the pressed view and hides the keyboard before the dialog appears. It
        // then tells the dialog the index and side, which the dialog passes back to onDeleteClick
        // on confirm.
        adapter.setOnClickDeleteListener(new CreateBrabeRioNewAdapter.OnClickDeleteListener() {
            @Override
            public void onDelete(View view, int position, ChatBubbleSide type) {
                view.setFocusable(true);//降低焦点
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                // 此处告诉弹窗要删除的位置，点击删除后就知道如何删除了
                KeyboardUtils.hideSoftInput(getActivity(CreateBrabeRioCharacterActivity.this));
                getPickerDialog(CreateBrabeRioCharacterActivity.this).show();

                if (type == ChatBubbleSide.LEFT) {
                    getPickerDialog(CreateBrabeRioCharacterActivity.this).setDeleteTarget(position, ChatBubbleSide.LEFT);
                } else if (type == ChatBubbleSide.RIGHT) {
                    getPickerDialog(CreateBrabeRioCharacterActivity.this).setDeleteTarget(position, ChatBubbleSide.RIGHT);
                }
            }
        });

        // Dialog confirmation arrives with the stored index and side and goes straight to
        // removeCharacter.
        pickerDialog.setOnDeleteConfirmListener((view, position, type) -> onDeleteClick(view, position, type));


        // The right title button validates and leaves. The back image leaves without validation.
        binding.layoutSimpleTitle.rightImage.setOnClickListener(v -> onConfirmClick(v));
        binding.layoutSimpleTitle.backImage.setOnClickListener(v1 -> onCancelClick(v1));


    }


    /**
     * Inserts a blank item just before the side's trailing add item. For example, a left count of
     * 3 (two characters plus add) inserts at index 2, so the count becomes 4 and the add item
     * moves to index 3.
     */
    private void addCharacter(ChatBubbleSide type) {
        if (type == ChatBubbleSide.LEFT) {
            // 插入在末尾的“添加”项之前
            int addCharPos = adapter.getLeftCount() - 1;
            adapter.addLeftItem(addCharPos, new BrabeRioItemViewModel());
        } else if (type == ChatBubbleSide.RIGHT) {
            int addCharPos = adapter.getRightCount() - 1;
            adapter.addRightItem(addCharPos, new BrabeRioItemViewModel());
        }


        // A full refresh, because the inserted index also shifts the add item.
        adapter.notifyDataSetChanged();

        // 自动聚焦到新项的编辑框
        binding.leftList.postDelayed(pendingRunnable = () -> {
            focusLastNickName(type);
        }, 900);
    }


    //返回，取消。
    private void onCancelClick(View view) {
        // Pulls focus onto the back button so a focused name field gets its focus-lost save before
        // finish. Setting exiting keeps that save's callback from touching the list.
        view.setFocusable(true);//降低焦点
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        exiting = true; // 设置退出标志
        finish();
    }

    /**
     * 判断新建角色是否准备好，可以提交了
     */
    private boolean isNewCharacterReady(BrabeRioItemViewModel item) {

        // True only for a complete item (avatar, name, gender not -1) that has no server id yet
        // and is not already being sent. The isRequesting check stops a second create from
        // starting while one is in flight.
        if (item != null)
            L.d(String.valueOf(item.isRequesting));

        // 头像、昵称、性别齐全，尚无角色id且不在请求中
        return item != null && !TextUtils.isEmpty(item.avatar) && !TextUtils.isEmpty(item.charName)  && item.gender != -1 && item.charId == 0 && !item.isRequesting;
    }

    /**
     * Returns the stored self reference, which is null once onDestroy has run.
     */
    public static Activity getActivity(CreateBrabeRioCharacterActivity activity) {
        return activity.currentActivity;
    }

    /**
     * 检查所有角色是否填写完整，且左右两边都至少有一个已保存的角色
     */
    private boolean allCharactersValid(CreateBrabeRioNewAdapter adapter) {
        // Null and add-type items are skipped, and any other item missing a name, avatar or gender
        // (-1) fails at once. Each side also needs at least one item with a server id. For
        // example, a saved left character with only new, complete right characters returns false,
        // because no right item has a charId.
        boolean containsOldChar = false;
        boolean containsOldRight = false;

        //左边角色检验
        for (int i = 0; i < adapter.getLeftCount(); i++) {
            if (adapter.getLeftItem(i) == null) continue;

            BrabeRioItemViewModel character = adapter.getLeftItem(i);
            if (!character.isAddType) {
                if (TextUtils.isEmpty(character.charName)
                        || TextUtils.isEmpty(character.avatar)
                        || character.gender == -1) return false;
                if(character.charId != 0)
                containsOldChar = true;
            }
        }

        //右边角色检验
        for (int i = 0; i < adapter.getRightCount(); i++) {
            if (adapter.getRightItem(i) == null) continue;

            BrabeRioItemViewModel character = adapter.getRightItem(i);
            if (!character.isAddType) {
                if (TextUtils.isEmpty(character.charName)
                        || TextUtils.isEmpty(character.avatar)
                        || character.gender == -1) return false;
                if(character.charId != 0)
                containsOldRight = true;
            }
        }

        //必需双方都有至少一个已保存的角色
        if(containsOldRight&&containsOldChar)return true;

        return false;
    }


    /**
     * Moves focus to the button first, so a focused field's save starts. It then validates every
     * character before deciding where to go.
     */
    private void onConfirmClick(View view) {
        view.setFocusable(true);//降低焦点
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // A failed check shows an error toast and keeps the screen open, without setting exiting.
        if (!allCharactersValid(adapter)) {
            ToastUtil.showError(StringUtils.localize("角色还有没头没名没性别的耶") + "o(一︿一+)o");
            return;
        }

        // For any type except typeDefault, navigation depends on the first-create setting.
        // typeDefault just closes.
        if(!type.equals(BrabeRioModel.typeDefault)){
            // 是否首次创建，不存在为默认值 false
            if (!AppSettingManager.getInstance().getBoolean("brabeRioFirstCreate", false)) {
                AppNavigator.openBrabeRioNewTips(view.getContext());
            }else {
                // With a real novel, the result goes back as RESULT_OK. Without one (novelId 0),
                // the create main screen opens with 0 and -1L.
                if(novelId>0){
                    setResult(RESULT_OK);
                }else {
                    AppNavigator.openCreateBrabeRioMain(currentActivity, 0, -1L);
                }
            }
    }


        // Reached on every path that passed validation, so the screen always closes after a valid
        // confirm.
        exiting = true; // 设置退出标志

        finish();
    }

    /**
     * 检查当前角色是不是处于focused
     */
    public static boolean isCharacterFocused(CreateBrabeRioCharacterActivity activity, ChatBubbleSide type, int index) {
        // Reads the adapter item's focus flag for that side and index, not the real view focus.
        return activity.isCharacterFocusedAt(type, index);
    }


    /**
     * 角色同步更新
     *
     * @param characterModel
     */
    private void notifyCharacterSaved(BrabeRioItemViewModel characterModel) {
        // Posts EventMessage code 10 carrying the item as Gson JSON, and sets RESULT_OK so the
        // result delivered to the caller is RESULT_OK.
        EventBus.post(new EventMessage(10, new Gson().toJson(characterModel)));
        setResult(RESULT_OK);
    }

    /**
     * 该故事是否已经审核通过
     *
     * @return
     */
    private boolean isNovelApproved() {
        // Looks up the novel through the model. It is true only when the apply status equals the
        // literal approved value, and a missing novel counts as not approved.
        NovelInfo info = model.getNovel(novelId);
        return info != null && TextUtils.equals(info.getApplyStatus(), "已通过");
    }

    /**
     * For an approved novel whose tip has not been shown, it shows a tip that new characters can't
     * be deleted. Confirming stores the shown flag and adds the item, and cancelling adds nothing.
     * In all other cases it adds directly.
     */
    private void confirmAddCharacter(ChatBubbleSide type) {
        // 已通过审核的作品，首次新建角色时提示新建角色不可删除
        if (isNovelApproved() && !isDialogTipShown()) {
            DialogManager.getInstance()
                    .showTips("<font size='34px'>已经审核通过的作品<br>新建角色不可删除哦~！</font>",
                            new DialogActions.DialogCallback() {
                                @Override
                                public void onConfirm(boolean b, Object o) {
                                    // Stored before adding, so later adds on any approved novel
                                    // skip the tip.
                                    AppSettingManager.getInstance().putBoolean("isShownDialogTips", true);
                                    addSlotAfterConfirm(CreateBrabeRioCharacterActivity.this, type);
                                }
                                @Override
                                public void onCancel(boolean b) {

                                }
                            }, currentActivity);
        } else {
            addCharacter(type);
        }
    }

    /**
     * Forwards to confirmAddCharacter. It is the entry point used by the add-button listener.
     */
    public static void checkAndDelete(CreateBrabeRioCharacterActivity activity, ChatBubbleSide type) {
        activity.confirmAddCharacter(type);
    }

    /**
     * Forwards to addCharacter once the tip dialog is confirmed.
     */
    public static void addSlotAfterConfirm(CreateBrabeRioCharacterActivity activity, ChatBubbleSide type) {
        activity.addCharacter(type);
    }

    /**
     * 是否已显示过提示
     *
     * @return
     */
    private boolean isDialogTipShown() {
        // Defaults to false, so the tip shows until a confirm stores true.
        return AppSettingManager.getInstance().getBoolean("isShownDialogTips", false);
    }

    /**
     * 全屏监听，清除edittext焦点，降低输入法
     *
     * @param v
     * @param event
     * @return
     */
    private boolean onTouchGesture(View v, MotionEvent event) {
        // Builds a GestureDetector for each touch event and feeds it that event. Only onDown acts:
        // it hides the keyboard and moves focus to the title, so an open name field loses focus
        // and saves.
        GestureDetector mGestureDetector;
        mGestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                AppUtils.hideSoftInput(CreateBrabeRioCharacterActivity.this);
                getBinding(CreateBrabeRioCharacterActivity.this).layoutSimpleTitle.titleText.setFocusable(true);//降低焦点
                getBinding(CreateBrabeRioCharacterActivity.this).layoutSimpleTitle.titleText.setFocusableInTouchMode(true);
                getBinding(CreateBrabeRioCharacterActivity.this).layoutSimpleTitle.titleText.requestFocus();
                // Returning true lets the detector report the down event as handled, and the list
                // touch listener returns that value.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Taps, scrolls and flings report not handled, so the list keeps its own
                // scrolling.
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        return mGestureDetector.onTouchEvent(event);
    }


    /**
     * Finds the row just added by addCharacter. With a side count of 4 (three items plus add),
     * index 2 is the new item. It then focuses that half's name field and shows the keyboard.
     */
    private void focusLastNickName(ChatBubbleSide type) {
        // 让新添加的那个项的edittext获取focus
        if (binding.leftList.getLayoutManager() != null) {
            RecyclerView.LayoutManager layoutManager = binding.leftList.getLayoutManager();
            // 根据位置找到刚添加的item
            int position = 0;

            if (type == ChatBubbleSide.LEFT) {
                position = adapter.getLeftCount() - 2;// 刚添加的 item 位于“添加”项之前
            } else {
                position = adapter.getRightCount() - 2;// 刚添加的 item 位于“添加”项之前
            }

            // Null when the row is not laid out or is off screen. In that case no field is
            // focused.
            View viewAtPosition = layoutManager.findViewByPosition(position);
            if (viewAtPosition != null) {
                EditText edNickName;
                if (type == ChatBubbleSide.LEFT) {
                    // A row view holds both a left and a right character layout, so the side picks
                    // which half's name field to use.
                    edNickName = viewAtPosition.findViewById(R.id.layoutLeftCharacter).findViewById(R.id.edNickName);
                } else {
                    edNickName = viewAtPosition.findViewById(R.id.layoutRightCharacter).findViewById(R.id.edNickName);
                }
                edNickName.requestFocus(); // 请求焦点
                AppUtils.toggleSoftInput2(edNickName.getContext());
            }
        }
    }

    /**
     * Delete-dialog callback that passes the stored index and side to removeCharacter.
     */
    private void onDeleteClick(View view, int position, ChatBubbleSide type) {
        removeCharacter(adapter, position, type);
    }


    /**
     * True only for a complete item that already has a server id and is not already being sent.
     * submitCharacter uses this to choose an update over a create.
     */
    private boolean isExistingCharacterReady(BrabeRioItemViewModel item) {

        if (item != null)
            L.d(String.valueOf(item.isRequesting));

        // 头像、昵称、性别齐全，已有角色id且不在请求中
        return item != null && !TextUtils.isEmpty(item.avatar) && !TextUtils.isEmpty(item.charName) && item.gender != -1 && item.charId != 0 && !item.isRequesting;
    }

    /**
     * Deletes the item at the index on the given side. An unsaved item (charId 0) is removed
     * locally and null is returned. A saved one is deleted on the server, and only a successful
     * result removes it from the list in onCharacterDeleted.
     */
    private Disposable removeCharacter(CreateBrabeRioNewAdapter adapter, int position, ChatBubbleSide type) {
        final BrabeRioItemViewModel characterToDelete;

        if (type == ChatBubbleSide.LEFT) {
            characterToDelete = adapter.getLeftItem(position);
        } else {
            characterToDelete = adapter.getRightItem(position);
        }

        if (characterToDelete != null && model != null) {
            // The id is captured for the server call and for the deletion event posted on success.
            int characterId = characterToDelete.charId;

            // 如果是新角色（尚未保存），直接移除
            if (characterId == 0) {

                // Clears every item's focus flag on both sides before the removal, so no stale
                // flag points at a shifted index.
                for (BrabeRioItemViewModel item : adapter.getLeftData()) {
                    item.isFoucus = false;
                }

                for (BrabeRioItemViewModel item : adapter.getRightData()) {
                    item.isFoucus = false;
                }

                if (type == ChatBubbleSide.LEFT) {
                    adapter.removeLeftItem(position);
                } else if (type == ChatBubbleSide.RIGHT) {
                    adapter.removeRightItem(position);
                }
                // Refreshes the list, then the title takes focus so no field of a removed or
                // shifted row keeps it.
                adapter.notifyDataSetChanged();

                binding.layoutSimpleTitle.titleText.setFocusable(true);//降低焦点
                binding.layoutSimpleTitle.titleText.setFocusableInTouchMode(true);
                binding.layoutSimpleTitle.titleText.requestFocus();
                // Nothing asynchronous was started, so there is no Disposable to return.
                return null;
            }

            // 老角色，请求后台删除
            return model.deleteCharacter(String.valueOf(characterId))
                    .subscribe(
                            result -> onCharacterDeleted(characterId, adapter, type, position, characterToDelete, result),
                            error -> L.e(error.getLocalizedMessage()),
                            () -> focusTitleField(),
                            result -> {
                            }
                    );
        }

        // Reached when there is no item at that index or no model, and then nothing is deleted.
        return null;
    }

    /**
     * Creates the item on the server when it has no id, or updates it when it has one. Either way
     * the item must be complete and not already requesting. The title takes focus first.
     * isRequesting turns true on subscribe and false again on error, completion or the result
     * handler.
     */
    private Disposable submitCharacter(BrabeRioItemViewModel item, CreateBrabeRioNewAdapter adapter, ChatBubbleSide type, int position) {
        if (isNewCharacterReady(item)) {
            // 提交新角色信息
            binding.layoutSimpleTitle.titleText.setFocusable(true);//降低焦点
            binding.layoutSimpleTitle.titleText.setFocusableInTouchMode(true);
            binding.layoutSimpleTitle.titleText.requestFocus();
            // Sends the novel id, gender, side code ("0" for LEFT, "1" otherwise), name and
            // avatar. onCharacterCreated stores the returned id.
            return model.updateCharacterInfo(
                            String.valueOf(novelId),
                            String.valueOf(item.gender),
                            (type == ChatBubbleSide.LEFT) ? "0" : "1",
                            item.charName,
                            item.avatar
                    )
                    .subscribe(result -> onCharacterCreated(type, adapter, position, item, result),
                            error -> {
                                L.e(error.getLocalizedMessage());
                                // After a failure the flag is cleared, so the next focus loss or
                                // gender tap can retry.
                                item.isRequesting = false;
                            },
                            () -> item.isRequesting = false,
                            result -> item.isRequesting = true
                    );
        } else if (isExistingCharacterReady(item)) {
            // 更新已有角色信息
            binding.layoutSimpleTitle.titleText.setFocusable(true);//降低焦点
            binding.layoutSimpleTitle.titleText.setFocusableInTouchMode(true);
            binding.layoutSimpleTitle.titleText.requestFocus();
            // Sends the existing id with gender, name and avatar, and onExistingCharacterSaved
            // handles the result.
            return model.updateCharacter(
                            String.valueOf(item.charId),
                            item.gender,
                            item.charName,
                            item.avatar
                    )
                    .subscribe(result -> onExistingCharacterSaved(adapter, position, item, result),
                            error -> {
                                L.e(error.getLocalizedMessage());
                                item.isRequesting = false;
                            },
                            () -> item.isRequesting = false,
                            result -> item.isRequesting = true);
        }

        // Neither rule matched, for example a name typed before any avatar is set, so nothing is
        // sent and null is returned.
        return null;
    }

    /**
     * Reads the adapter item's isFoucus flag for the side and index.
     */
    private boolean isCharacterFocusedAt(ChatBubbleSide type, int index) {
        if (type == ChatBubbleSide.LEFT)
            return adapter.getLeftItem(index).isFoucus;

        return adapter.getRightItem(index).isFoucus;
    }

    /**
     * Static accessors like this let the anonymous listeners reach private members through an
     * activity argument.
     */
    public static CreateBrabeRioNewAdapter getAdapter(CreateBrabeRioCharacterActivity activity) {
        return activity.adapter;
    }

    /**
     * Forwards to submitCharacter and returns its Disposable, which is null when nothing was sent.
     */
    public static Disposable saveCharacterAt(CreateBrabeRioCharacterActivity activity,
                                             BrabeRioItemViewModel item,
                                             CreateBrabeRioNewAdapter adapter,
                                             ChatBubbleSide type,
                                             int index) {
        return activity.submitCharacter(item, adapter, type, index);
    }

    public static SfActivityCreateBrabeRioBinding getBinding(CreateBrabeRioCharacterActivity activity) {
        return activity.binding;
    }

    public static DeleteDialog getPickerDialog(CreateBrabeRioCharacterActivity activity) {
        return activity.pickerDialog;
    }

    /**
     * Returns the live map itself as a raw HashMap.
     */
    public static HashMap getPendingPositions(CreateBrabeRioCharacterActivity activity) {
        return activity.pendingPositions;
    }

    /**
     * Runs from the delayed task after a locally picked avatar is set. If that row's name field
     * (the half chosen by the entry's side) still has focus, the title takes focus so the
     * focus-lost save submits. Otherwise it submits directly. Nothing happens when the row is not
     * laid out.
     */
    private void refocusRightCharacter(Map.Entry entry, BrabeRioItemViewModel item) {
        // 确保RecyclerView的LayoutManager不为空
        if (binding.leftList.getLayoutManager() != null) {
            // 尝试找到对应位置的View（ViewHolder）

            View itemView = binding.leftList.getLayoutManager().findViewByPosition((Integer) entry.getValue());
            if (itemView != null) {
                // 找到对应的EditText
                EditText edNickName;
                if (entry.getKey() == ChatBubbleSide.LEFT) {
                    // 从layoutLeftCharacter找到edNickName
                    View layoutLeftCharacter = itemView.findViewById(R.id.layoutLeftCharacter);
                    edNickName = layoutLeftCharacter.findViewById(R.id.edNickName);
                } else {
                    // 从layoutRightCharacter找到edNickName
                    View layoutRightCharacter = itemView.findViewById(R.id.layoutRightCharacter);
                    edNickName = layoutRightCharacter.findViewById(R.id.edNickName);
                }
                if (edNickName != null && edNickName.isFocused()) {
                    // 编辑框仍有焦点时不去提交，让标题栏获得焦点
                    binding.layoutSimpleTitle.titleText.setFocusable(true);//降低焦点
                    binding.layoutSimpleTitle.titleText.setFocusableInTouchMode(true);
                    binding.layoutSimpleTitle.titleText.requestFocus();
                } else {
                    submitCharacter(item, adapter, (ChatBubbleSide) entry.getKey(), (Integer) entry.getValue());
                }


            }
        }
    }

    /**
     * Same steps as refocusRightCharacter. The entry's side, not the method name, decides which
     * half of the row is checked and which side is submitted.
     */
    private void refocusLeftCharacter(Map.Entry entry, BrabeRioItemViewModel item) {


        // 确保RecyclerView的LayoutManager不为空
        if (binding.leftList.getLayoutManager() != null) {
            // 尝试找到对应位置的View（ViewHolder）

            View itemView = binding.leftList.getLayoutManager().findViewByPosition((Integer) entry.getValue());
            if (itemView != null) {
                // 找到对应的EditText
                EditText edNickName;
                if (entry.getKey() == ChatBubbleSide.LEFT) {
                    // 从layoutLeftCharacter找到edNickName
                    View layoutLeftCharacter = itemView.findViewById(R.id.layoutLeftCharacter);
                    edNickName = layoutLeftCharacter.findViewById(R.id.edNickName);
                } else {
                    // 从layoutRightCharacter找到edNickName
                    View layoutRightCharacter = itemView.findViewById(R.id.layoutRightCharacter);
                    edNickName = layoutRightCharacter.findViewById(R.id.edNickName);
                }
                if (edNickName != null && edNickName.isFocused()) {
                    // 编辑框仍有焦点时不去提交，让标题栏获得焦点
                    binding.layoutSimpleTitle.titleText.setFocusable(true);//降低焦点
                    binding.layoutSimpleTitle.titleText.setFocusableInTouchMode(true);
                    binding.layoutSimpleTitle.titleText.requestFocus();
                } else {
                    submitCharacter(item, adapter, (ChatBubbleSide) entry.getKey(), (Integer) entry.getValue());
                }


            }
        }
    }

    /**
     * Keeps type and novelId so onCreate can restore them on recreation without the intent extras.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
        outState.putLong("novelId", novelId);
    }
    /**
     * 响应物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key sets exiting and pulls focus off the name fields so a pending focus-lost
        // save starts. The default key handling still runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exiting = true; // 设置退出标志
            binding.layoutSimpleTitle.titleText.setFocusable(true);
            binding.layoutSimpleTitle.titleText.setFocusableInTouchMode(true);
            binding.layoutSimpleTitle.titleText.requestFocus();

        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies a picked avatar to the item recorded in pendingPositions. Only RESULT_OK with
     * request code 1 is applied, and any other result just clears the pending positions.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理返回结果
        if (resultCode == RESULT_OK && requestCode == 1) {

            if (!pendingPositions.isEmpty()) {
                // The picker returns a string under "data". isUpload true means it must be
                // uploaded first, and false means it is stored as the avatar as is.
                String result = data.getStringExtra("data");
                boolean isUpload = data.getBooleanExtra("isUpload",false);

                // Handles the first entry found in map iteration order and breaks. The map is
                // cleared afterwards, so any other side's pending index is dropped.
                for (Map.Entry entry : pendingPositions.entrySet()) {
                    if (ChatBubbleSide.LEFT == entry.getKey()) {
                        if(isUpload){
                            uploadAvatar(result,adapter, (ChatBubbleSide) entry.getKey(), (int) entry.getValue());
                        }else {
                            BrabeRioItemViewModel item = adapter.getLeftItem((int) entry.getValue());
                            item.avatar = result;
                            // 更新 adapter 中对应位置的数据
                            adapter.notifyDataSetChanged();
                            // After refreshing, it waits 900 ms for layout, then
                            // refocusLeftCharacter decides whether to submit or let focus loss do
                            // it.
                            binding.leftList.postDelayed(pendingRunnable = () -> refocusLeftCharacter(entry, item), 900);

                        }

                        break;  // 找到后跳出循环
                    } else if (ChatBubbleSide.RIGHT == entry.getKey()) {
                        if(isUpload){

                            uploadAvatar(result,adapter, (ChatBubbleSide) entry.getKey(), (int) entry.getValue());
                        }else {
                            BrabeRioItemViewModel item = adapter.getRightItem((int) entry.getValue());
                            item.avatar = result;
                            // 更新 adapter 中对应位置的数据
                            adapter.notifyDataSetChanged();
                            binding.leftList.postDelayed(pendingRunnable = () -> refocusRightCharacter(entry, item), 900);

                        }

                        break;  // 找到后跳出循环
                    }
                }

                // Cleared so a later unrelated result is not applied to an old index.
                pendingPositions.clear();  // 清空数据

            }
        } else {
            pendingPositions.clear();  // 清空数据
        }

    }


    /**
     * Hides the keyboard and cancels the latest delayed focus task, so it does not run against a
     * paused screen.
     */
    @Override
    public void onPause() {
        super.onPause();

        // 调用统一的键盘关闭方法
        KeyboardUtils.hideSoftInput(currentActivity);

        if (pendingRunnable != null) {
            binding.leftList.removeCallbacks(pendingRunnable);
        }

    }

    /**
     * Uploads the chosen file under the charavatar category. A wait dialog shows on subscribe and
     * closes on success, error or completion, and success goes to onAvatarUploaded with the
     * original path.
     */
    private Disposable uploadAvatar(String result,CreateBrabeRioNewAdapter adapter, ChatBubbleSide type, int position) {
        return model.uploadFile("charavatar", result)
                .subscribe(afterResultEvent -> onAvatarUploaded(type, adapter, position, result, afterResultEvent),
                        error -> onAvatarUploadFailed(error),
                        () -> onUploadFinished(),
                        disposable -> onUploadStarted(disposable)
                );
    }

    /**
     * Fetches the novel's characters. A wait dialog shows on subscribe and is dismissed by the
     * result, error and completion handlers.
     */
    private Disposable loadNovelCharacters() {
        return model.fetchNovelInfo(novelId)
                .subscribe(result -> onCharactersLoaded(result),
                        error -> onCharactersLoadFailed(error),
                        () -> onLoadFinished(),
                        disposable -> onLoadStarted(disposable)
                );
    }

    /**
     * Expects a map from side to item list. An empty side gets one blank item, then each side gets
     * one trailing add item. For example, a novel with no right characters ends up with right =
     * [blank, add].
     */
    private void onCharactersLoaded(ApiResult result) throws Exception {
        dismissWaitDialog();
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof HashMap) {
            HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>> charMap = (HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>>) result.getData();
            adapter.clearAll();
            ArrayList<BrabeRioItemViewModel> leftData = charMap.get(ChatBubbleSide.LEFT);
            ArrayList<BrabeRioItemViewModel> rightData = charMap.get(ChatBubbleSide.RIGHT);
            // 空列表先补一个空角色
            if (leftData != null && leftData.isEmpty()) {
                // A side with no characters still shows one editable slot.
                leftData.add(new BrabeRioItemViewModel());
            }
            if (rightData != null && rightData.isEmpty()) {
                rightData.add(new BrabeRioItemViewModel());
            }

            // 末尾加上添加按钮项
            leftData.add(new BrabeRioItemViewModel(true));
            rightData.add(new BrabeRioItemViewModel(true));

            // Each side now ends with exactly one add-type item, which addCharacter,
            // focusLastNickName and onCharacterDeleted depend on.
            adapter.setData(leftData, rightData);
        } else {
            // A failed or unexpected result only shows an error toast, and the adapter keeps no
            // items.
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Errors are only logged. The wait dialog is closed so the screen stays usable.
     */
    private void onCharactersLoadFailed(Throwable error) throws Exception {
        dismissWaitDialog();
        L.e(error.getLocalizedMessage());
    }

    private void onLoadFinished() throws Exception {
        dismissWaitDialog();
    }

    /**
     * The Disposable is not kept. The non-cancelable loading dialog covers the load.
     */
    private void onLoadStarted(Disposable disposable) throws Exception {
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }

    /**
     * On a string result, stores it as the item's avatar and clears its focus flag. It removes the
     * local file if it lay in the cache directory, refreshes the row, then submits the item so a
     * complete character is created or updated.
     */
    private void onAvatarUploaded(ChatBubbleSide type, CreateBrabeRioNewAdapter adapter, int position, String result, ApiResult afterResultEvent) throws Exception {
        dismissWaitDialog();
        if (afterResultEvent.isSuccess() && afterResultEvent.getData() != null && afterResultEvent.getData() instanceof String) {
            if (type == ChatBubbleSide.LEFT) {
                adapter.getLeftItem(position).avatar = (String) afterResultEvent.getData();
                adapter.getLeftItem(position).isFoucus = false;
            } else if (type == ChatBubbleSide.RIGHT) {
                adapter.getRightItem(position).avatar = (String) afterResultEvent.getData();
                adapter.getRightItem(position).isFoucus = false;
            }

            // 本地临时目录下的图片上传后删除
            if (result.contains(FileUtils.getCacheDirectory().getAbsolutePath())) {
                // Only paths containing the app cache directory are deleted, and others are left
                // alone. A failed delete is only printed.
                try {
                    File file = new File(result);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Refreshes only this row, because no index changed.
            adapter.notifyItemChanged(position);

            BrabeRioItemViewModel item;
            if (type == ChatBubbleSide.LEFT) {
                item = adapter.getLeftItem(position);
            } else {
                item = adapter.getRightItem(position);
            }

            // The item is read again from the adapter, so the submit uses the updated avatar.
            submitCharacter(item, adapter, type, position);
        } else {
            // A failed upload only shows the error, and the item keeps its previous avatar.
            ToastUtil.showMessageInfo(afterResultEvent, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Upload errors are only logged after closing the wait dialog.
     */
    private void onAvatarUploadFailed(Throwable error) throws Exception {
        dismissWaitDialog();
        L.e(error.getLocalizedMessage());
    }

    private void onUploadFinished() throws Exception {
        dismissWaitDialog();
    }

    /**
     * The Disposable is not kept. The non-cancelable loading dialog covers the upload.
     */
    private void onUploadStarted(Disposable disposable) throws Exception {
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }

    /**
     * Handles a create result whose data is the new id as an Integer. Unless the screen is
     * exiting, it stores the id, clears every focus flag, refreshes and toasts. The saved event is
     * posted in both cases, and isRequesting is reset whatever the result.
     */
    private void onCharacterCreated(ChatBubbleSide type,
                                    CreateBrabeRioNewAdapter adapter,
                                    int position,
                                    BrabeRioItemViewModel item,
                                    ApiResult afterResultEvent) throws Exception {
        // Without an Integer id the item keeps charId 0, so a later submit tries to create it
        // again.
        if (afterResultEvent.isSuccess() && afterResultEvent.getData() != null && afterResultEvent.getData() instanceof Integer) {
            // While exiting, the list is left untouched, including the id.
            if (!exiting) {
                if (type == ChatBubbleSide.LEFT) {
                    adapter.getLeftItem(position).charId = (int) afterResultEvent.getData();
                } else if (type == ChatBubbleSide.RIGHT) {
                    adapter.getRightItem(position).charId = (int) afterResultEvent.getData();
                }

                for (BrabeRioItemViewModel item1 : adapter.getLeftData()) {
                    item1.isFoucus = false;
                }

                for (BrabeRioItemViewModel item2 : adapter.getRightData()) {
                    item2.isFoucus = false;
                }

                adapter.notifyDataSetChanged();

                ToastUtil.showSuccess(StringUtils.localize("创建角色成功"));
            }
            // Posts the item as it is now. During exit its charId may still be 0.
            notifyCharacterSaved(item);
        } else if (!TextUtils.isEmpty(afterResultEvent.getMessage())) {
            ToastUtil.showMessageInfo(afterResultEvent, ToastUtil.ToastType.ERROR);
        }
        // 无论成功失败，重置请求状态
        item.isRequesting = false;
    }

    /**
     * Handles an update result. On success and when not exiting, it clears every focus flag and
     * refreshes. It posts the saved event on any success and shows the server message on failure.
     */
    private void onExistingCharacterSaved(CreateBrabeRioNewAdapter adapter,
                                          int position,
                                          BrabeRioItemViewModel item,
                                          ApiResult afterResultEvent) throws Exception {
        if (afterResultEvent.isSuccess()) {
            if (!exiting) {
                for (BrabeRioItemViewModel item1 : adapter.getLeftData()) {
                    item1.isFoucus = false;
                }
                for (BrabeRioItemViewModel item2 : adapter.getRightData()) {
                    item2.isFoucus = false;
                }
                adapter.notifyDataSetChanged();
            }
            notifyCharacterSaved(item);

        } else if (!TextUtils.isEmpty(afterResultEvent.getMessage())) {
            ToastUtil.showMessageInfo(afterResultEvent, ToastUtil.ToastType.ERROR);
        }
        // 无论成功失败，重置请求状态
        item.isRequesting = false;
    }

    /**
     * On a successful server delete, it posts EventMessage code 11 with the deleted id, clears
     * focus flags, removes the item and refills an emptied side. Then it refreshes and sets
     * RESULT_OK.
     */
    private void onCharacterDeleted(int characterId,
                                    CreateBrabeRioNewAdapter adapter,
                                    ChatBubbleSide type,
                                    int position,
                                    BrabeRioItemViewModel item,
                                    ApiResult afterResultEvent) throws Exception {
        if (afterResultEvent.isSuccess()) {
            // The posted payload is the numeric character id, not the item.
            EventBus.post(
                    new EventMessage(11, characterId)
            );

            for (BrabeRioItemViewModel item1 : adapter.getLeftData()) {
                item1.isFoucus = false;
            }

            for (BrabeRioItemViewModel item2 : adapter.getRightData()) {
                item2.isFoucus = false;
            }

            // 移除 adapter 对应项
            if (type == ChatBubbleSide.LEFT) {
                // The index was captured when delete was pressed, so it is used as is here.
                adapter.removeLeftItem(position);
            } else if (type == ChatBubbleSide.RIGHT) {
                adapter.removeRightItem(position);
            }

            // 一侧只剩添加项时，补一个空角色
            if (adapter.getLeftCount() == 1) {
                // A count of 1 means only the add item is left. A blank item is inserted at 0, so
                // the side becomes [blank, add] again.
                adapter.addLeftItem(0, new BrabeRioItemViewModel());
            }

            if (adapter.getRightCount() == 1) {
                adapter.addRightItem(0, new BrabeRioItemViewModel());
            }

            adapter.notifyDataSetChanged();

            // Also sets RESULT_OK, so the caller learns that the character list changed.
            notifyCharacterSaved(item);

        } else if (!TextUtils.isEmpty(afterResultEvent.getMessage())) {
            ToastUtil.showMessageInfo(afterResultEvent, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Completion handler of the server delete. Moving focus to the title keeps focus away from the
     * rows that were rebuilt.
     */
    private void focusTitleField() throws Exception {
        binding.layoutSimpleTitle.titleText.setFocusable(true);//降低焦点
        binding.layoutSimpleTitle.titleText.setFocusableInTouchMode(true);
        binding.layoutSimpleTitle.titleText.requestFocus();
    }

}
