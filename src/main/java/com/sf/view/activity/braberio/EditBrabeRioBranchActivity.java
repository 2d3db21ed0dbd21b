/*
 * Edits the message list of one branch of a branching chat story and hands the result back to the
 * screen that opened it. onCreate reads the ids, the branch content and the surrounding storyline
 * list from the intent or the saved state, then fills the character bar and the message list. The
 * user sends text or images as the selected character. A context menu opens edit screens whose
 * results come back through onActivityResult, with positionCache key 0 holding the index of the
 * touched item. A picker sets where the branch jumps next. The back key and the submit button both
 * end in onSubmitClick, which returns the edited BranchesContent. Event-bus messages keep the
 * characters and messages in step with changes made on the character screens.
 */
package com.sf.view.activity.braberio;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.adapter.CreateBrabeRioMainAdapter;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BranchesContent;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioBranchCharacterView;
import com.sf.view.activity.braberio.widget.BrabeRioItemBranchView;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.databinding.SfActivityEditBrabeRioBranchContentBinding;
import com.utils.KeyboardUtils;

import app.cache.CacheManager;
import app.braberio.ChatBubbleSide;
import app.braberio.BrabeRioItemType;
import app.base.ServerConfig;
import dialog.ItemContextMenu;
import app.braberio.dialog.DeleteConfirmDialog;
import app.braberio.dialog.SpecialStorylineInfoDialog;
import app.braberio.dialog.SaveConfirmDialog;
import io.reactivex.disposables.Disposable;
import app.event.EventMessage;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import app.net.ApiResult;
import app.reader.AppSettingManager;
import app.reader.AppConfigManager2;
import app.util3.AppNavigator;
import app.reader.AccountManager;
import app.util3.AppUtils;
import app.util3.DensityUtils;
import app.util3.StringUtils;
import app.util3.StatusBarUtil;
import app.util3.FileUtils;
import app.util3.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 编辑分支主线
 *
 */
public class EditBrabeRioBranchActivity extends BaseFragmentActivity {

  public static final int REQUEST_CODE_EDIT_ITEM = 6;
  /**
   * Passed to openStorylineJumpForResult and matched in onActivityResult.
   */
  public static final int REQUEST_CODE_STORYLINE = 7;

  private LinearLayoutManager linearLayoutManager;
  private SfActivityEditBrabeRioBranchContentBinding binding;
  private String title;
  private CreateBrabeRioMainAdapter adapter;
  private ItemContextMenu popupMenu;
  /**
   * Menu labels loaded in onCreate, one set for text items and one for image items; showItemMenu
   * copies one of them and may append a side-switch entry, which the click handler expects at
   * position 4.
   */
  private String[] textItems;
  private String[] imageItems;
  /**
   * Delete confirmation that carries the adapter position to remove; onDeleteConfirm treats
   * position -1 as nothing to delete.
   */
  private DeleteConfirmDialog bottomDialog;
  /**
   * Its confirm button triggers rightImg1 and so leads to the submit path; dismissing it finishes
   * the activity without setting a result.
   */
  private SaveConfirmDialog actionDialog;
  private BrabeRioModel novelModel;

  /** 当前选中角色 */
  private BrabeRioItemViewModel currentCharacter;

  /**
   * Branch being edited; onSubmitClick replaces its content with the adapter items, and the
   * storyline picker result rewrites its next type, next id and special storyline id.
   */
  public BranchesContent branchContent;
  /**
   * Full storyline list around the branch; used to find the branch's original jump target and
   * passed to the storyline picker.
   */
  public ArrayList<CreateBrabeRioMainViewModel> contextContent;

  /**
   * Overwritten in onCreate by the intent extra or saved value, which is null when that key is
   * absent.
   */
  private String type = BrabeRioModel.typeDraft;

  //记录item key, index键值对,方便本地更新数据后更新UI
  private final SparseIntArray positionCache = new SparseIntArray();

  /**
   * NONE means no character is selected; the image button and its icon are enabled only for other
   * values.
   */
  private BrabeRioItemType inputType = BrabeRioItemType.NONE;
  private long novelId = 0L;
  private long chatId = 0L;
  /**
   * Only read from the intent or saved state and saved again; nothing else in this class uses it.
   */
  private long draftId = -1L;

  /** 当前分支名称 */
  public String itemBranchName = "";

  /**
   * Jump target found in onCreate; it goes back to the caller unchanged as
   * "originalStorylineModel", even after the user picks another target.
   */
  private CreateBrabeRioMainViewModel originalStoryline = null;
  /**
   * Current jump target, starting as the original one; passed to the picker so it can show the
   * current choice, and set to null when the picker clears the jump.
   */
  private CreateBrabeRioMainViewModel selectedStoryline = null;
  /**
   * Special storyline id captured in onCreate; onSubmitClick compares it with the final id to
   * report whether the jump target changed.
   */
  private String originalStorylineId = "";
  /**
   * Ids of the characters offered in the character bar. It is filled from loaded character groups,
   * saved state, event 9 or the ids found in the messages, and is passed to the manage and edit
   * screens.
   */
  private LinkedHashSet<Integer> characterIds = new LinkedHashSet<>();

  /**
   * True for an existing novel that has no chat id; this decides how characters are loaded and
   * filtered.
   */
  private boolean isNovelOnly() {
    return novelId != 0L && chatId == 0L;
  }

  /**
   * Shows every character of a default group: right-side characters first, then left. Each id is
   * recorded in characterIds, the cached last-use times are applied, and the list is sorted with
   * the model's own ordering before it is shown with narration.
   */
  private void onCachedCharactersLoaded(ApiResult result) {
    if (result.isSuccess() && result.getData() != null && result.getData() instanceof HashMap) {
      HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>> map =
          (HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>>) result.getData();
      ArrayList<BrabeRioItemViewModel> leftList = map.get(ChatBubbleSide.LEFT);
      ArrayList<BrabeRioItemViewModel> rightList = map.get(ChatBubbleSide.RIGHT);
      ArrayList<BrabeRioItemViewModel> characterList = new ArrayList<>();
      if (rightList != null && !rightList.isEmpty()) {
        characterList.addAll(rightList);
      }
      if (leftList != null && !leftList.isEmpty()) {
        characterList.addAll(leftList);
      }
      for (BrabeRioItemViewModel model : characterList) {
        characterIds.add(model.charId);
      }
      loadUseTimes(characterList);
      Collections.sort(characterList);
      binding.newCharacterView.setCharactersWithNarration(characterList, true);
    }
  }

  /**
   * Builds the bar from novel info. With fillNew only ids already in characterIds are kept;
   * otherwise filterCharacters applies its new-work, chat and novel rules. Right-side characters
   * are handled before left-side ones.
   */
  private void onCharactersLoaded(boolean fillNew, ApiResult result) {
    if (result.isSuccess() && result.getData() != null && result.getData() instanceof HashMap) {
      HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>> map =
          (HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>>) result.getData();
      ArrayList<BrabeRioItemViewModel> leftList = map.get(ChatBubbleSide.LEFT);
      ArrayList<BrabeRioItemViewModel> rightList = map.get(ChatBubbleSide.RIGHT);
      ArrayList<BrabeRioItemViewModel> characterList = new ArrayList<>();
      if (rightList != null) {
        if (fillNew) {
          filterSelectedCharacters(rightList, characterList);
        } else {
          filterCharacters(rightList, characterList);
        }
      }
      if (leftList != null) {
        if (fillNew) {
          filterSelectedCharacters(leftList, characterList);
        } else {
          filterCharacters(leftList, characterList);
        }
      }
      loadUseTimes(characterList);
      Collections.sort(characterList);
      // Keeps the current selection across a reload; without a selected character the bar is reset
      // with narration.
      if (inputType != BrabeRioItemType.NONE) {
        BrabeRioItemViewModel model = currentCharacter;
        if (model != null) {
          binding.newCharacterView.setCharactersAndSelect(characterList, true, model);
          return;
        }
      }
      binding.newCharacterView.setCharactersWithNarration(characterList, true);
    }
  }

  /**
   * 统一监听这个list的手势操作，按下时收起键盘
   */
  private boolean onListTouch(View v, MotionEvent event) {
    // A new detector is made for each touch event, so it keeps no gesture state between events;
    // its only work is hiding the soft keyboard in onDown, which runs when a press begins.
    return new GestureDetector(this, new GestureDetector.OnGestureListener() {

      @Override
      public boolean onDown(MotionEvent e) {
        AppUtils.hideSoftInput(EditBrabeRioBranchActivity.this);
        return true;
      }

      @Override
      public boolean onFling(
        MotionEvent e1, MotionEvent e2, float velocityX, float velocityY
      ) {
        return false;
      }

      @Override
      public void onLongPress(MotionEvent e) {
      }

      @Override
      public boolean onScroll(
        MotionEvent e1, MotionEvent e2, float distanceX, float distanceY
      ) {
        return false;
      }

      @Override
      public void onShowPress(MotionEvent e) {
      }

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        return false;
      }
    }).onTouchEvent(event);
  }

  /**
   * Image sending needs a selected character; the base class's crop dialog delivers the chosen
   * file to uploadImage.
   */
  private void onImageButtonClick(View view) {
    if (inputType != BrabeRioItemType.NONE) {
      showChooseCropImageDialog(1);
    }
  }

  /**
   * Sends trimmed text as the selected character, stores its use time, moves it to the top of the
   * bar and clears the input. Otherwise a toast is shown, and a missing character is reported
   * before empty text.
   */
  private void onSendClick(View view) {
    String s = binding.edContent.getText().toString().trim();
    if (!TextUtils.isEmpty(s)) {
      BrabeRioItemViewModel model = currentCharacter;
      if (model != null) {
        addMessage(new CreateBrabeRioMainViewModel(model.charId, s, "", model.charName, model.avatar, model.charType));
        saveLastUseTime(currentCharacter);
        binding.newCharacterView.moveToTop(currentCharacter);
        binding.edContent.getText().clear();
        return;
      }
    }
    // Reached only when the text is empty or no character is selected, so at most one toast is
    // shown.
    if (currentCharacter == null) {
      ToastUtil.show("\u53d1\u9001\u5185\u5bb9\u7684\u89d2\u8272\u4e0d\u80fd\u4e3a\u7a7a");
      return;
    }
    if (TextUtils.isEmpty(s)) {
      ToastUtil.show("\u53d1\u9001\u7684\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
    }
  }

  private void onDeleteConfirm(View view) {
    AppUtils.hideSoftInput(this);
    if (bottomDialog.getPosition() != -1) {
      adapter.removeItemAt(bottomDialog.getPosition());
      // Stacking from the start is restored before a full refresh; the same pair of calls follows
      // most list changes in this class.
      linearLayoutManager.setStackFromEnd(false);
      adapter.notifyDataSetChanged();
    }
    updateStatistics();
  }

  /**
   * Dismiss handler of actionDialog: it leaves without setting a result, so the caller receives no
   * branch content.
   */
  private void onCancelSave(View view) {
    finish();
  }

  /**
   * The submit button goes through backImg so that it shares one exit path with the back arrow and
   * the back key.
   */
  private void onSubmitTextClick(View view) {
    binding.backImg.performClick();
  }

  /**
   * Returns the branch with the current adapter items as its content. hasChangeJumpNode compares
   * the special storyline id with the one read in onCreate: a start id of "" and a picked node
   * with id "x" give true, and clearing the jump back to "" gives false.
   */
  private void onSubmitClick(View view) {
    Intent intent = new Intent();
    branchContent.setContent(adapter.getItems());
    intent.putExtra("branchContent", branchContent);
    intent.putExtra("originalStorylineModel", originalStoryline);
    intent.putExtra("hasChangeJumpNode", !Objects.equals(originalStorylineId, branchContent.getSpecialStorylineUniqueId()));
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * 压缩图片后上传
   */
  private void compressAndUploadImage(String path) {
    // The single path is wrapped in a list because the compression builder loads a list.
    ArrayList<String> list = new ArrayList<>();
    list.add(path);
    String targetDir = FileUtils.getImageCacheDir().getAbsolutePath();
    // Files at or under 2048 KB, empty paths and GIFs, which the predicate rejects, are not
    // compressed; the output goes to the image cache directory so that it can be deleted after
    // upload.
    Luban.with(this).load(list).ignoreBy(2048).setTargetDir(targetDir).filter(new CompressionPredicate() {
      @Override
      public boolean apply(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
      }
    }).setCompressListener(new OnCompressListener() {

      // Called with the upload result; on success the data is the stored image string that becomes
      // the message's image field.
      private void onUploaded(File file, String dir, ApiResult result) {
        dismissWaitDialog();
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof String) {
          // Stack from the end when the list holds more items than fit on screen. For example, 10
          // items with positions 2 to 6 visible give 9 > 4, so new items are stacked from the end.
          if (adapter.getItemCount() - 1
              > linearLayoutManager.findLastVisibleItemPosition()
              - linearLayoutManager.findFirstVisibleItemPosition()) {
            linearLayoutManager.setStackFromEnd(true);
          } else {
            linearLayoutManager.setStackFromEnd(false);
          }
          // The image is attached to whichever character is selected when the upload finishes;
          // with no selection nothing is added, though the list still scrolls and the statistics
          // refresh.
          if (currentCharacter != null) {
            adapter.addItem(new CreateBrabeRioMainViewModel(currentCharacter.charId,
                "", (String) result.getData(),
                currentCharacter.charName,
                currentCharacter.avatar,
                currentCharacter.charType));
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
          }
          // The 300 ms delay lets the inserted row lay out before scrolling to it and counting.
          binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
              binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
              updateStatistics();
            }
          }, 300L);
          // 删除压缩产生的临时文件
          if (file.getAbsolutePath().contains(dir)) {
            try {
              file.delete();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        } else {
          ToastUtil.showResult(result, ToastUtil.Type.ERROR);
        }
      }

      @Override
      public void onSuccess(File resultFile) {
        // Closes the compression wait dialog; the upload's subscribe hook opens it again, and each
        // end of the upload closes it.
        dismissWaitDialog();
        novelModel.uploadFile("chatnovelimg", resultFile.getPath())
            .subscribe(result -> onUploaded(resultFile, targetDir, result),
                throwable -> {
                  dismissWaitDialog();
                  L.e(throwable.getLocalizedMessage());
                },
                () -> dismissWaitDialog(),
                disposable -> showWaitDialog(getResources().getString(com.calvitra.braberio.R.string.loading_text), false));
      }

      @Override
      public void onError(Throwable e) {
        dismissWaitDialog();
        L.e(e.getLocalizedMessage());
      }

      @Override
      public void onStart() {
        showWaitDialog(getResources().getString(com.calvitra.braberio.R.string.loading_text), false);
      }
    }).launch();
  }

  /**
   * Needs binding, adapter, both dialogs and popupMenu to exist already, which is why onCreate
   * calls it after creating them.
   */
  private void initListeners() {
    binding.imgPic.setOnClickListener(this::onImageButtonClick);
    binding.tvSend.setOnClickListener(this::onSendClick);
    binding.edContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // Runs only while the keyboard is hidden; while it is shown, the soft-input listener in
        // onResume keeps child 1 on screen.
        if (!KeyboardUtils.isSoftInputVisible(EditBrabeRioBranchActivity.this)) {
          if (TextUtils.isEmpty(s.toString().trim())) {
            binding.viewSwitcher.setDisplayedChild(0);
            if (inputType != BrabeRioItemType.NONE) {
              binding.imgPic.setImageResource(com.calvitra.braberio.R.drawable.icon_edit_chat_novel_send_img);
            } else {
              binding.imgPic.setImageResource(com.calvitra.braberio.R.drawable.icon_edit_chat_novel_send_img_unable);
            }
          } else {
            binding.viewSwitcher.setDisplayedChild(1);
          }
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    });
    // Scrolls a tapped message fully into view, opens its menu and highlights it; the popup's
    // dismiss listener removes the highlight.
    adapter.setClickEditListener(new CreateBrabeRioMainAdapter.OnContentClickListener() {
      @Override
      public void onContentClick(View view, int position, BrabeRioItemType character, BrabeRioItemType contentType) {
        L.d("OnClickEditListener:position " + position + " character: " + character.toString()
            + " contentType: " + contentType.toString());
        scrollToVisible(binding.recyclerView, view);
        showItemMenu(view, position, contentType);
        adapter.setSelectedPosition(position);
      }

      @Override
      public void onSpecialJumpClick(CreateBrabeRioMainViewModel clickModel) {
        // Lists the names of the branches whose special jump points at the tapped storyline node.
        SpecialStorylineInfoDialog dialog = new SpecialStorylineInfoDialog(EditBrabeRioBranchActivity.this);
        dialog.show();
        dialog.updateBranchItems(findSourceBranchNames(clickModel));
      }
    });
    // Branch-group callbacks do nothing on this screen.
    adapter.setBranchGroupListener(new CreateBrabeRioMainAdapter.OnBranchGroupOperateListener() {
      @Override
      public void onBranchContentClick(BranchesContent branchesContent) {
      }

      @Override
      public void onBranchGroupDelete(CreateBrabeRioMainViewModel model) {
      }

      @Override
      public void onBranchItemEdit(String editItemBranchName, CreateBrabeRioMainViewModel branchGroup,
          BrabeRioItemBranchView itemBranchView, int position) {
      }

      @Override
      public void onBranchGroupRemove(int position) {
      }
    });
    bottomDialog.setConfirmListener(this::onDeleteConfirm);
    // Confirm goes rightImg1 → onSubmitTextClick → backImg → onSubmitClick.
    actionDialog.setConfirmListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        binding.rightImg1.performClick();
      }
    });
    actionDialog.setDismissListener(this::onCancelSave);
    binding.newCharacterView.setListener(new BrabeRioBranchCharacterView.CharacterListener() {
      @Override
      public void onCharacterClick(View view, BrabeRioItemType type, BrabeRioItemViewModel model) {
        // A selection of NONE turns the image button off; the send button is restyled only when a
        // model is given, and the hint shows the character name followed by a colon.
        inputType = type;
        currentCharacter = model;
        if (inputType != BrabeRioItemType.NONE) {
          binding.imgPic.setImageResource(com.calvitra.braberio.R.drawable.icon_edit_chat_novel_send_img);
        } else {
          binding.imgPic.setImageResource(com.calvitra.braberio.R.drawable.icon_edit_chat_novel_send_img_unable);
        }
        if (currentCharacter != null) {
          binding.sendImg.setImageResource(com.calvitra.braberio.R.drawable.icon_edit_chat_novel_send_text);
          binding.tvSend.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_chat_novel_send_text_background));
        }
        binding.edContent.setHint(model != null ? String.format("%s:", model.charName) : "");
      }

      @Override
      public void onManage() {
        // Passes the current ids and type to the character manager; changes made there come back
        // through the event handlers below.
        Intent intent = new Intent(EditBrabeRioBranchActivity.this, BrabeRioCharacterManageActivity.class);
        intent.putExtra("novelId", novelId);
        intent.putExtra("characterIdSet", characterIds);
        intent.putExtra("type", EditBrabeRioBranchActivity.this.type);
        startActivity(intent);
      }

      @Override
      public void onExpand() {
      }
    });
    binding.rightImg1.setOnClickListener(this::onSubmitTextClick);
    binding.backImg.setOnClickListener(this::onSubmitClick);
    binding.recyclerView.setOnTouchListener(this::onListTouch);
    binding.addBranchGroupLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ToastUtil.show("\u8be5\u529f\u80fd\u8fd8\u672a\u5f00\u653e");
      }
    });
    binding.editBranchJumpSettingLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the picker with the storyline list, the branch's current next type and the
        // selected node; its result is handled under REQUEST_CODE_STORYLINE.
        AppNavigator.openStorylineJumpForResult(EditBrabeRioBranchActivity.this, REQUEST_CODE_STORYLINE, contextContent,
            branchContent.getNextType(), selectedStoryline);
      }
    });
    binding.branchGroupQaLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppNavigator.openWebLink(EditBrabeRioBranchActivity.this,
            ServerConfig.getInstance().getBaseUrl() + "h5/app/common/guide/chat-novel-branch.html",
            "\u5206\u652f\u529f\u80fd\u4ecb\u7ecd");
      }
    });
  }

  /**
   * 显示消息条目的操作菜单
   */
  private void showItemMenu(View anchor, int itemPosition, BrabeRioItemType contentType) {
    // On API 31 and above the keyboard is hidden here; on older versions the soft-input listener
    // in onResume dismisses the popup whenever the keyboard changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      KeyboardUtils.hideSoftInput(this);
    }
    // The 200 ms delay lets the keyboard and scrollToVisible settle before the anchor's screen
    // position is read.
    binding.recyclerView.postDelayed(new Runnable() {
      @Override
      public void run() {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        CreateBrabeRioMainViewModel model = adapter.getItem(itemPosition);
        List<String> items = new ArrayList<>(Arrays.asList(contentType == BrabeRioItemType.IMAGE
            ? imageItems
            : textItems));
        // 有角色的消息可切换左右侧显示
        if (model != null && model.charId != 0) {
          // A side of 0 or 1 is an explicit choice, and the option offered is the other side. A
          // side of -1 falls back to charType, and charType 0 is offered the same option as side
          // 0.
          int side = model.side;
          if (side > -1) {
            if (side == 0) {
              items.add(StringUtils.localize("\u53f3\u4fa7"));
            } else {
              items.add(StringUtils.localize("\u5de6\u4fa7"));
            }
          } else if (model.charType == 0) {
            items.add(StringUtils.localize("\u53f3\u4fa7"));
          } else {
            items.add(StringUtils.localize("\u5de6\u4fa7"));
          }
        }
        // The popup is anchored at the horizontal centre and top edge of the tapped view.
        popupMenu.showMenu(anchor, 0, location[0] + anchor.getMeasuredWidth() / 2, location[1], items,
            new ItemContextMenu.MenuItemListener() {
              @Override
              public void onMenuItemClick(View contextView, int contextPosition, int position) {
                contextView.getContext();
                CreateBrabeRioMainViewModel item = adapter.getItem(itemPosition);
                // Records which item the menu acted on; onActivityResult reads key 0 and clears it
                // afterwards.
                positionCache.put(0, itemPosition);
                // Positions 0 and 1 open the editor in insert-before and insert-after mode, 2 asks
                // to delete, 3 edits the item with its content, and 4 switches its side.
                switch (position) {
                  case 0:
                    AppNavigator.openEditContentFromBranch(EditBrabeRioBranchActivity.this, "0", "", novelId, item.charId,
                        novelId != 0L, characterIds, type, true);
                    break;
                  case 1:
                    AppNavigator.openEditContentFromBranch(EditBrabeRioBranchActivity.this, "1", "", novelId, item.charId,
                        novelId != 0L, characterIds, type, true);
                    break;
                  case 2:
                    bottomDialog.setPosition(itemPosition);
                    bottomDialog.show();
                    break;
                  case 3:
                    AppNavigator.openEditContentFromBranch(EditBrabeRioBranchActivity.this, "3", item.content, novelId,
                        item.charId, novelId != 0L, characterIds, type, true);
                    break;
                  case 4:
                    // An explicit side is flipped; an unset side becomes the opposite of its
                    // charType default. For example, side -1 with charType 0 becomes 1, so the
                    // item moves away from where charType 0 places it.
                    int side = item.side;
                    if (side > -1) {
                      if (side == 0) {
                        item.side = 1;
                      } else {
                        item.side = 0;
                      }
                    } else if (item.charType == 0) {
                      item.side = 1;
                    } else {
                      item.side = 0;
                    }
                    linearLayoutManager.setStackFromEnd(false);
                    adapter.notifyDataSetChanged();
                    break;
                  default:
                    break;
                }
              }

              @Override
              public boolean onMenuItemLongClick(View adapterView, View contextView, int contextPosition) {
                return true;
              }
            });
        popupMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
          @Override
          public void onDismiss() {
            adapter.setSelectedPosition(-1);
          }
        });
      }
    }, 200L);
  }

  /**
   * 保存角色最后使用时间
   */
  private void saveLastUseTime(BrabeRioItemViewModel characterModel) {
    // The key is novelId_charId, for example "12_5", the same format loadUseTimes reads; the value
    // is Date.toString() text, which loadUseTimes parses back.
    String key = novelId + "_" + characterModel.charId;
    CacheManager.getInstance().putString(key, new Date().toString());
  }

  /**
   * 添加新数据
   */
  private void addMessage(CreateBrabeRioMainViewModel viewModel) {
    // Appends, refreshes the whole list, scrolls to the new last row after layout, and recounts.
    adapter.addItem(viewModel);
    linearLayoutManager.setStackFromEnd(false);
    adapter.notifyDataSetChanged();
    binding.recyclerView.postDelayed(new Runnable() {
      @Override
      public void run() {
        binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
      }
    }, 300L);
    updateStatistics();
  }

  /**
   * Shows the word count and the item count together in tvCount.
   */
  private void updateStatistics() {
    long wordCount = countWords(adapter.getItems());
    binding.tvCount.setText(StringUtils.localize(wordCount + "\u5b57\u2219" + countItems(adapter.getItems()) + "\u6761"));
  }

  /**
   * A branch group counts each branch name plus the content of every message inside that branch;
   * other items count only non-empty content, so image-only messages add nothing. For example,
   * branch "A" holding "hi" and "ok" adds the counts of all three strings.
   */
  private long countWords(List<CreateBrabeRioMainViewModel> arrayList) {
    long count = 0L;
    if (arrayList != null) {
      for (int i = 0; i < arrayList.size(); i++) {
        CreateBrabeRioMainViewModel model = arrayList.get(i);
        if (model.isBranchGroup) {
          for (Map.Entry<String, BranchesContent> entry : model.getBranches().entrySet()) {
            BranchesContent value = entry.getValue();
            count += AppConfigManager2.getInstance().countWords(entry.getKey());
            if (value != null) {
              for (CreateBrabeRioMainViewModel item : value.getContent()) {
                count += AppConfigManager2.getInstance().countWords(item.content);
              }
            }
          }
        } else if (!TextUtils.isEmpty(model.content)) {
          count += AppConfigManager2.getInstance().countWords(model.content);
        }
      }
    }
    return count;
  }

  /**
   * A branch group counts as 1 plus the messages in each branch; other items count only when their
   * content is non-empty. For example, a group with branches of 2 and 3 messages adds 6.
   */
  private int countItems(List<CreateBrabeRioMainViewModel> arrayList) {
    int count = 0;
    if (arrayList != null) {
      for (int i = 0; i < arrayList.size(); i++) {
        CreateBrabeRioMainViewModel model = arrayList.get(i);
        if (model.isBranchGroup) {
          count++;
          for (Map.Entry<String, BranchesContent> entry : model.getBranches().entrySet()) {
            BranchesContent value = entry.getValue();
            if (value != null) {
              count += value.getContent().size();
            }
          }
        } else if (!TextUtils.isEmpty(model.content)) {
          count++;
        }
      }
    }
    return count;
  }

  /**
   * Shows the branch's messages. Scrolling and the statistics update run only when the content is
   * non-empty, and any exception is only printed.
   */
  private void loadBranchContent() {
    try {
      BranchesContent content = branchContent;
      if (content != null) {
        adapter.setItems(content.getContent());
        adapter.notifyDataSetChanged();
        if (branchContent.getContent().size() > 0) {
          binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
              binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
              updateStatistics();
            }
          }, 300L);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 只保留当前作品中出现过的角色；全新作品保留全部
   */
  private void filterCharacters(ArrayList<BrabeRioItemViewModel> rightList, ArrayList<BrabeRioItemViewModel> characterList) {
    // A brand-new work, with no novel id, no chat id and a stored chapter count of 0 under key
    // "0_chapCount", keeps every character.
    if (0L == novelId && 0L == chatId && 0L == AppSettingManager.getInstance().getLong(novelId + "_chapCount", 0L)) {
      characterList.addAll(rightList);
    } else if (!isNovelOnly()) {
      collectCharacterIds();
      for (BrabeRioItemViewModel model : rightList) {
        int charId = model.charId;
        if (-1 != charId && characterIds.contains(charId)) {
          characterList.add(model);
        }
      }
    } else {
      // Novel-only case: only characters whose ids are already in characterIds are kept.
      for (BrabeRioItemViewModel model : rightList) {
        if (characterIds.contains(model.charId)) {
          characterList.add(model);
        }
      }
    }
  }

  /**
   * Keeps the characters whose ids are in characterIds, in the order of the input list; used after
   * the manager sends a new id set.
   */
  private void filterSelectedCharacters(ArrayList<BrabeRioItemViewModel> rightList, ArrayList<BrabeRioItemViewModel> characterList) {
    for (BrabeRioItemViewModel model : rightList) {
      if (characterIds.contains(model.charId)) {
        characterList.add(model);
      }
    }
  }

  /**
   * 查找当前分支原本跳转到的剧情节点
   */
  private CreateBrabeRioMainViewModel findOriginalStoryline(ArrayList<CreateBrabeRioMainViewModel> brabeRioContextContent) {
    // Items with a line number are matched against the branch's next id; items with line number -1
    // are matched by unique id. The first match wins, and null means no target was found.
    for (int i = 0; i < brabeRioContextContent.size(); i++) {
      CreateBrabeRioMainViewModel model = brabeRioContextContent.get(i);
      int lineNum = model.lineNum;
      if (lineNum != -1) {
        if (lineNum == branchContent.getNextId()) {
          return model;
        }
      } else if (Objects.equals(model.getBrabeRioLineUniqueId(), branchContent.getSpecialStorylineUniqueId())) {
        return model;
      }
    }
    return null;
  }

  private String getCache(String cacheKey) {
    return CacheManager.getInstance().getString(cacheKey);
  }

  /**
   * 查找跳转到该剧情节点的所有分支名称
   */
  private LinkedList<String> findSourceBranchNames(CreateBrabeRioMainViewModel model) {
    LinkedList<String> list = new LinkedList<>();
    List<CreateBrabeRioMainViewModel> dataList = adapter.getItems();
    for (int i = 0; i < dataList.size(); i++) {
      CreateBrabeRioMainViewModel item = dataList.get(i);
      if (item.isBranchGroup) {
        for (Map.Entry<String, BranchesContent> entry : item.getBranches().entrySet()) {
          if (Objects.equals(entry.getValue().getSpecialStorylineUniqueId(), model.getBrabeRioLineUniqueId())) {
            list.add(entry.getKey());
          }
        }
      }
    }
    return list;
  }

  /**
   * Novel-only works with a default group rebuild characterIds from novel info. Otherwise
   * character groups are fetched; map data replaces characterIds and the bar, and other successful
   * data falls back to loadCharacterList. Chats always use loadCharacterList.
   */
  private Disposable loadCharacters(boolean fillNew) {
    if (isNovelOnly()) {
      if (novelModel.isGroupDefault(novelId, -1L)) {
        characterIds.clear();
        return novelModel.fetchNovelInfo(novelId).subscribe(result -> onCachedCharactersLoaded(result),
            throwable -> L.e(throwable.getLocalizedMessage()));
      }
      return novelModel.fetchCharacterGroups(novelId).subscribe(new Consumer<ApiResult>() {
        @Override
        public void accept(ApiResult apiResult) throws Exception {
          if (apiResult.isSuccess() && apiResult.getData() != null) {
            if (apiResult.getData() instanceof HashMap) {
              characterIds.clear();
              HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>> map =
                  (HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>>) apiResult.getData();
              ArrayList<BrabeRioItemViewModel> leftList = map.get(ChatBubbleSide.LEFT);
              ArrayList<BrabeRioItemViewModel> rightList = map.get(ChatBubbleSide.RIGHT);
              ArrayList<BrabeRioItemViewModel> characterList = new ArrayList<>();
              if (rightList != null && !rightList.isEmpty()) {
                characterList.addAll(rightList);
              }
              if (leftList != null && !leftList.isEmpty()) {
                characterList.addAll(leftList);
              }
              for (BrabeRioItemViewModel model : characterList) {
                characterIds.add(model.charId);
              }
              loadUseTimes(characterList);
              Collections.sort(characterList);
              binding.newCharacterView.setCharactersWithNarration(characterList, true);
            } else {
              loadCharacterList(fillNew);
            }
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          throwable.printStackTrace();
          L.e(throwable);
        }
      });
    }
    return loadCharacterList(fillNew);
  }

  /**
   * Fetches novel info and builds the bar through onCharactersLoaded.
   */
  private Disposable loadCharacterList(boolean fillNew) {
    return novelModel.fetchNovelInfo(novelId).subscribe(result -> onCharactersLoaded(fillNew, result),
        throwable -> L.e(throwable.getLocalizedMessage()));
  }

  /**
   * 收集当前内容中出现的角色id
   */
  private void collectCharacterIds() {
    // Ids are only added here and never removed, so ids from earlier calls and other sources
    // remain.
    if (characterIds == null) {
      characterIds = new LinkedHashSet<>();
    }
    for (CreateBrabeRioMainViewModel model : adapter.getItems()) {
      int charId = model.charId;
      if (-1 != charId) {
        characterIds.add(charId);
      }
    }
  }

  /**
   * Characters without a cached time keep their current use time. The stored Date.toString() text
   * is parsed with the Date(String) constructor.
   */
  private void loadUseTimes(ArrayList<BrabeRioItemViewModel> characterList) {
    for (BrabeRioItemViewModel model : characterList) {
      String s = getCache(novelId + "_" + model.charId);
      if (!TextUtils.isEmpty(s)) {
        model.setUseTime(new Date(s));
      }
    }
  }

  /**
   * Both paths pass fillNew false, so the first load uses filterCharacters' rules rather than a
   * preselected id set.
   */
  private void initCharacters() {
    if (isNovelOnly()) {
      loadCharacters(false);
    } else {
      loadCharacterList(false);
    }
  }

  /**
   * 滚动列表使被点击的条目完整显示
   */
  public void scrollToVisible(RecyclerView recyclerView, View view) {
    // getLocalVisibleRect gives the visible part in the view's own coordinates. If the top is
    // clipped, the list scrolls down by the clipped part plus 28 dp. If the bottom is clipped, it
    // scrolls up by the hidden part: a view 300 px high with a visible bottom at 200 scrolls by
    // 100.
    if (recyclerView != null && view != null) {
      int height = view.getHeight();
      Rect rect = new Rect();
      view.getLocalVisibleRect(rect);
      int top = rect.top;
      if (top > 0 && rect.bottom == height) {
        recyclerView.scrollBy(0, -(top + DensityUtils.dp2px(this, 28.0F)));
      } else if (top == 0) {
        int bottom = rect.bottom;
        if (bottom < height) {
          recyclerView.scrollBy(0, height - bottom);
        }
      }
    }
  }

  @Override
  public void hideMast() {
    super.hideMast();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Edit-screen results use request code 1, and the "type" extra matches the menu mode. A
    // missing data model discards the remembered position; SparseIntArray returns 0 when key 0 was
    // never set.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      if (data == null) {
        return;
      }
      String stringExtra = data.getStringExtra("type");
      boolean insertDownward = data.getBooleanExtra("insertDownward", false);
      BrabeRioItemViewModel serializableExtra = (BrabeRioItemViewModel) data.getSerializableExtra("data");
      if (serializableExtra == null) {
        positionCache.clear();
        return;
      }
      String content = serializableExtra.content;
      String image = serializableExtra.image;
      int position = positionCache.get(0);
      switch (stringExtra) {
        // Insert before the touched item; with a single item it goes to index 0, otherwise the
        // position must be less than the item count or nothing is inserted.
        case "0": {
          CreateBrabeRioMainViewModel model;
          // Text wins: the image is used only when the returned content is empty.
          if (!TextUtils.isEmpty(content)) {
            model = new CreateBrabeRioMainViewModel(serializableExtra.charId, content, "",
                serializableExtra.charName, serializableExtra.avatar, serializableExtra.charType);
          } else {
            model = new CreateBrabeRioMainViewModel(serializableExtra.charId, "", image,
                serializableExtra.charName, serializableExtra.avatar, serializableExtra.charType);
          }
          if (adapter.getItemCount() == 1) {
            adapter.addItemAt(0, model);
          } else if (adapter != null && adapter.getItemCount() > position) {
            adapter.addItemAt(position, model);
          }
          linearLayoutManager.setStackFromEnd(false);
          adapter.notifyDataSetChanged();
          updateStatistics();
          break;
        }
        case "1": {
          CreateBrabeRioMainViewModel model;
          if (!TextUtils.isEmpty(content)) {
            model = new CreateBrabeRioMainViewModel(serializableExtra.charId, content, "",
                serializableExtra.charName, serializableExtra.avatar, serializableExtra.charType);
          } else {
            model = new CreateBrabeRioMainViewModel(serializableExtra.charId, "", image,
                serializableExtra.charName, serializableExtra.avatar, serializableExtra.charType);
          }
          // Insert after the touched item; position + 1 equal to the item count appends at the
          // end.
          int next = position + 1;
          if (adapter != null && adapter.getItemCount() >= next) {
            adapter.addItemAt(next, model);
          }
          linearLayoutManager.setStackFromEnd(false);
          adapter.notifyDataSetChanged();
          updateStatistics();
          break;
        }
        // Overwrites the touched item in place; an out-of-range position returns before
        // positionCache is cleared.
        case "3":
          if (position > adapter.getItemCount() - 1) {
            return;
          }
          adapter.getItem(position).charType = serializableExtra.charType;
          adapter.getItem(position).charId = serializableExtra.charId;
          adapter.getItem(position).avatar = serializableExtra.avatar;
          adapter.getItem(position).charName = serializableExtra.charName;
          adapter.getItem(position).content = serializableExtra.content;
          adapter.getItem(position).image = serializableExtra.image;
          adapter.getItem(position).avatar = serializableExtra.avatar;
          linearLayoutManager.setStackFromEnd(false);
          adapter.notifyDataSetChanged();
          updateStatistics();
          break;
        // Inserts a model built with the boolean constructor, after the touched item when
        // insertDownward is set and before it otherwise, using the same bounds rules as "1" and
        // "0".
        case "4": {
          if (insertDownward) {
            CreateBrabeRioMainViewModel model = new CreateBrabeRioMainViewModel(true);
            int next = position + 1;
            if (adapter != null && adapter.getItemCount() >= next) {
              adapter.addItemAt(next, model);
            }
            linearLayoutManager.setStackFromEnd(false);
            adapter.notifyDataSetChanged();
            break;
          }
          CreateBrabeRioMainViewModel model = new CreateBrabeRioMainViewModel(true);
          if (adapter.getItemCount() == 1) {
            adapter.addItemAt(0, model);
          } else if (adapter != null && adapter.getItemCount() > position) {
            adapter.addItemAt(position, model);
          }
          linearLayoutManager.setStackFromEnd(false);
          adapter.notifyDataSetChanged();
          break;
        }
        default:
          break;
      }
    }
    if (requestCode == REQUEST_CODE_STORYLINE && resultCode == RESULT_OK && data != null) {
      CreateBrabeRioMainViewModel storyline = (CreateBrabeRioMainViewModel) data.getSerializableExtra("SelectedStorylineModel");
      // Mode 1, also the default when the extra is missing, clears the jump. Any other mode with a
      // node sets nextType 2 and that node's unique id and line number; another mode without a
      // node changes nothing.
      if (data.getIntExtra("StorylineJumpMode", 1) == 1) {
        branchContent.setNextType(1);
        branchContent.setNextId(-1);
        branchContent.setSpecialStorylineUniqueId("");
        selectedStoryline = null;
      } else if (storyline != null) {
        branchContent.setNextType(2);
        branchContent.setSpecialStorylineUniqueId(storyline.brabeRioLineUniqueId);
        branchContent.setNextId(storyline.lineNum);
        selectedStoryline = storyline;
      }
    }
    // Clears the remembered menu position after every result, so a later result cannot reuse it.
    positionCache.clear();
  }

  /**
   * Order matters here: state and the original jump target are read before the layout is bound,
   * the adapter and dialogs are created before initListeners, and characters load before the
   * branch content.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinkedHashSet<Integer> savedIds;
    // On recreation the ids, title, type, branch name, branch content and context list come from
    // the saved state.
    if (savedInstanceState == null) {
      novelId = getIntent().getLongExtra("novelId", 0L);
      chatId = getIntent().getLongExtra("chatId", 0L);
      draftId = getIntent().getLongExtra("draftId", -1L);
      savedIds = (LinkedHashSet<Integer>) getIntent().getSerializableExtra("characterIdSet");
      title = getIntent().getStringExtra("title");
      type = getIntent().getStringExtra("type");
      itemBranchName = getIntent().getStringExtra("itemBranchName");
      branchContent = (BranchesContent) getIntent().getSerializableExtra("branchContent");
      contextContent = (ArrayList<CreateBrabeRioMainViewModel>) getIntent().getSerializableExtra("contextContent");
    } else {
      novelId = savedInstanceState.getLong("novelId", 0L);
      chatId = savedInstanceState.getLong("chatId", 0L);
      draftId = savedInstanceState.getLong("draftId", -1L);
      savedIds = (LinkedHashSet<Integer>) savedInstanceState.getSerializable("characterIdSet");
      title = savedInstanceState.getString("title");
      type = savedInstanceState.getString("type");
      itemBranchName = savedInstanceState.getString("itemBranchName");
      branchContent = (BranchesContent) savedInstanceState.getSerializable("branchContent");
      contextContent = (ArrayList<CreateBrabeRioMainViewModel>) savedInstanceState.getSerializable("contextContent");
    }
    // Restores the id set in place rather than replacing the field.
    if (savedIds != null) {
      characterIds.clear();
      characterIds.addAll(savedIds);
    }
    // 初始化原始跳转节点状态
    if (branchContent != null) {
      originalStoryline = findOriginalStoryline(contextContent);
      originalStorylineId = branchContent.getSpecialStorylineUniqueId();
      CreateBrabeRioMainViewModel model = originalStoryline;
      if (model != null) {
        selectedStoryline = model;
      }
    }
    binding = DataBindingUtil.setContentView(this,
        com.calvitra.braberio.R.layout.sf_activity_edit_chat_novel_branch_content);
    setupStatusBar();
    app.event.EventBus.register(this);
    novelModel = new BrabeRioModel();
    textItems = getResources().getStringArray(com.calvitra.braberio.R.array.edit_chat_novel_item_arrays);
    imageItems = getResources().getStringArray(com.calvitra.braberio.R.array.edit_chat_novel_item_arrays1);
    binding.rightImg1.setText(StringUtils.localize("\u63d0\u4ea4"));
    // The title carries the branch name read from the intent or saved state.
    binding.titleTv.setText(String.format(Locale.CHINA, "\u5206\u652f\u5267\u60c5-%s", itemBranchName));
    adapter = new CreateBrabeRioMainAdapter(this, false);
    popupMenu = new ItemContextMenu(this);
    bottomDialog = new DeleteConfirmDialog(this);
    actionDialog = new SaveConfirmDialog(this);
    linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    binding.recyclerView.setAdapter(adapter);
    initListeners();
    initCharacters();
    loadBranchContent();
    StatusBarUtil.setDarkIconForM(this, true);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Open dialogs are dismissed so that they do not outlive the activity's window.
    if (bottomDialog != null && bottomDialog.isShowing()) {
      bottomDialog.dismiss();
    }
    if (actionDialog != null && actionDialog.isShowing()) {
      actionDialog.dismiss();
    }
    app.event.EventBus.unregister(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key always runs the submit path, which returns the branch content and finishes.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      binding.backImg.performClick();
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pairs with the registration in onResume, so the listener exists only while the screen is in
    // front.
    KeyboardUtils.unregisterSoftInputChangedListener(this);
    KeyboardUtils.hideSoftInput(this);
  }

  @Override
  public void onReceiveEventBusEvent(EventMessage event) {
    super.onReceiveEventBusEvent(event);
    switch (event.getType()) {
      // Event 9: the manager sent a new id set; it replaces characterIds, and the bar keeps only
      // those ids.
      case 9:
        if (event.getData() instanceof LinkedHashSet) {
          characterIds = new LinkedHashSet<>();
          LinkedHashSet set = (LinkedHashSet) event.getData();
          characterIds.addAll(set);
          loadCharacterList(true);
        }
        break;
      // Event 10: reloads the bar, then copies the JSON character's avatar and name onto every
      // message with the same id; parse errors are only printed.
      case 10: {
        loadCharacterList(false);
        String s = (String) event.getData();
        if (!TextUtils.isEmpty(s)) {
          try {
            if (!TextUtils.isEmpty(s)) {
              CreateBrabeRioMainViewModel model = novelModel.parseJson(s, CreateBrabeRioMainViewModel.class);
              for (int i = 0; i < adapter.getItems().size(); i++) {
                CreateBrabeRioMainViewModel item = adapter.getItem(i);
                if (model.charId == item.charId) {
                  item.avatar = model.avatar;
                  item.charName = model.charName;
                }
              }
              linearLayoutManager.setStackFromEnd(false);
              adapter.notifyDataSetChanged();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
      }
      // Event 11: removes every message of the given character id at once.
      case 11:
        if (event.getData() != null) {
          int charId = (Integer) event.getData();
          ArrayList<CreateBrabeRioMainViewModel> list = new ArrayList<>();
          for (CreateBrabeRioMainViewModel model : adapter.getItems()) {
            if (charId == model.charId) {
              list.add(model);
            }
          }
          if (!list.isEmpty()) {
            adapter.getItems().removeAll(list);
            linearLayoutManager.setStackFromEnd(false);
            adapter.notifyDataSetChanged();
          }
        }
        break;
      default:
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveRoleEvent(EventMessage event) {
    // Event 40: when the received character is the selected one, the selection is cleared and the
    // input controls return to their disabled look.
    if (event != null && event.getType() == 40 && event.getData() instanceof BrabeRioItemViewModel) {
      BrabeRioItemViewModel model = (BrabeRioItemViewModel) event.getData();
      if (currentCharacter != null && currentCharacter.charId == model.charId) {
        inputType = BrabeRioItemType.NONE;
        currentCharacter = null;
        binding.imgPic.setImageResource(com.calvitra.braberio.R.drawable.icon_edit_chat_novel_send_img_unable);
        binding.sendImg.setImageResource(com.calvitra.braberio.R.drawable.icon_edit_chat_novel_send_text_unable);
        binding.tvSend.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_chat_novel_send_img_background));
        binding.edContent.clearFocus();
        binding.edContent.setHint("");
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A visible keyboard scrolls the list to its end and shows switcher child 1; a hidden one
    // shows child 0. Below API 31 any keyboard change also closes the item menu.
    KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
      @Override
      public void onSoftInputChanged(int height) {
        if (KeyboardUtils.isSoftInputVisible(EditBrabeRioBranchActivity.this)) {
          L.d("SoftInput Visible");
          if (adapter.getItemCount() > 0) {
            binding.recyclerView.smoothScrollBy(0, Integer.MAX_VALUE);
          }
          binding.viewSwitcher.setDisplayedChild(1);
        } else {
          L.d("SoftInput InVisible");
          binding.viewSwitcher.setDisplayedChild(0);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && popupMenu != null) {
          popupMenu.dismiss();
        }
      }
    });
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Each key here is read back under the same name in onCreate after recreation.
    outState.putLong("novelId", novelId);
    outState.putLong("chatId", chatId);
    outState.putLong("draftId", draftId);
    // characterIds, title, type and the branch fields are restored from here in onCreate.
    outState.putSerializable("characterIdSet", characterIds);
    outState.putString("title", title);
    outState.putString("type", type);
    outState.putString("itemBranchName", itemBranchName);
    outState.putSerializable("branchContent", branchContent);
    outState.putSerializable("contextContent", contextContent);
  }

  @Override
  public void showMast() {
    super.showMast();
  }

  @Override
  public void uploadImage(List<String> list) {
    super.uploadImage(list);
    // Only the first path is used, and nothing happens when the user is not logged in.
    if (list != null && !list.isEmpty()) {
      if (!AccountManager.getInstance().isLogin()) {
        return;
      }
      compressAndUploadImage(list.get(0));
    }
  }
}
