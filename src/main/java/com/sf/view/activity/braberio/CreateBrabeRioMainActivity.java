/*
 * Edits one chapter made of lines spoken by characters, where a top-level item is either a single
 * line or a branch group whose named branches each hold their own lines and may jump to another
 * line. Content comes in as flat JSON, from saved instance state or a stored draft, and
 * transformLoadedModels regroups it into the adapter's list. Edits arrive through the context
 * menu, editor screens returning to onActivityResult, and bus events. buildSaveList flattens the
 * list back, renumbering lineNum, before it is stored as a draft, previewed or handed to the next
 * screen. Across these paths the methods share the adapter list, lineCounter, positionMap,
 * characterIdSet and each line's specialJumpParagraphNodeCount, which counts the branches that
 * jump to that line.
 */
package com.sf.view.activity.braberio;

import app.event.MessageEvent;
import com.google.gson.reflect.TypeToken;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pridevik.L;
import com.sf.model.Choose;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.adapter.CreateBrabeRioMainAdapter;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BranchesContent;
import com.sf.view.activity.braberio.viewmodel.ChatLines;
import com.sf.view.activity.braberio.viewmodel.BrabeRioBaseViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioBranchCharacterView;
import com.sf.view.activity.braberio.widget.BrabeRioItemBranchView;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainBinding;
import com.utils.KeyboardUtils;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import app.base.ServerConfig;

import app.event.EventMessage;


import app.gson.GsonFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import app.cache.CacheManager;

import app.model2.Draft;

import app.braberio.ChatBubbleSide;
import app.braberio.BrabeRioItemType;

import org.greenrobot.eventbus.ThreadMode;

import app.reader.AppSettingManager;
import app.reader.AppConfigManager2;

import app.braberio.dialog.SpecialStorylineInfoDialog;
import dialog.TitleInputDialog;
import dialog.ItemContextMenu;
import app.braberio.dialog.DeleteConfirmDialog;
import app.braberio.dialog.BranchJumpConfirmDialog;
import app.braberio.dialog.SaveConfirmDialog;
import dialog.BranchJumpListDialog;
import app.braberio.dialog.ConfirmPushSubmitDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.util3.DensityUtils;
import app.util3.AppNavigator;
import app.util3.ResourceUtils;
import app.util3.AnalyticsUtils;
import app.util3.FileUtils;
import app.util3.ToastUtils;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.net.ApiResult;

public class CreateBrabeRioMainActivity extends BaseFragmentActivity {

	//<editor-fold desc="Declare view and field ">
	private SfActivityCreateBrabeRioMainBinding binding;

	/**
	 * Branch group whose branch is open in the branch editor; set in onBranchItemEdit with
	 * editBranchName and branchItemView, and read when REQUEST_CODE_BRANCH_EDIT returns.
	 */
	private CreateBrabeRioMainViewModel currentBranchGroup;

	private BrabeRioItemBranchView branchItemView;
	private String editBranchName;

	/**
	 * When true the save-draft action is hidden; read from the intent or from saved state.
	 */
	private boolean isEdit = false;
	/**
	 * Set by every path that changes content; while true, closing shows exitConfirmDialog instead
	 * of finishing. onSaveClick clears it.
	 */
	private boolean hasUnsavedChanges = false;
	/**
	 * Key 0 holds the adapter position the context menu acted on, so the requestCode 1 result
	 * knows where to insert or edit; it is cleared after that result is handled.
	 */
	private SparseIntArray positionMap = new SparseIntArray();

	/**
	 * Chosen in the character bar; NONE keeps the image button disabled and makes onImageClick do
	 * nothing.
	 */
	private BrabeRioItemType currentType = BrabeRioItemType.NONE;
	/*当前发送消息的角色人*/
	private BrabeRioItemViewModel currentCharacter;

	/**
	 * novelId and chatId default to 0 when absent; their combination decides which characters are
	 * offered and whether a confirmed exit saves or submits.
	 */
	private long novelId = 0;
	private long chatId = 0;
	/**
	 * -1 means no stored draft is known yet; both save methods replace it with the id returned by
	 * brabeRioModel.
	 */
	private long draftId = -1;
	/**
	 * JSON restored from saved instance state; when non-empty it is loaded instead of the stored
	 * draft's content.
	 */
	private String draftContent;
	private boolean expanded = false;
	private CreateBrabeRioMainAdapter adapter;
	private LinearLayoutManager layoutManager;
	private ItemContextMenu contextMenuDialog;
	/**
	 * Context menu labels; itemNamesAlt is used when the pressed line is an image.
	 */
	private String[] itemNames;
	private String[] itemNamesAlt;

	private TitleInputDialog chapterTitleDialog;
	private BranchJumpConfirmDialog emptyBranchDialog;
	private ConfirmPushSubmitDialog submitDialog;

	private BrabeRioModel brabeRioModel;
	/**
	 * Character ids offered in the picker; may be null when the intent carries none, a case
	 * filterCharacters and fillCharacterSet handle differently.
	 */
	private LinkedHashSet<Integer> characterIdSet;
	private Gson gson;
	/**
	 * Collects the character-list subscriptions so onDestroy can dispose them and their results
	 * stop arriving.
	 */
	private final CompositeDisposable chapterDisposables = new CompositeDisposable();

	/**
	 * 删除"对话"的弹窗
	 */
	private DeleteConfirmDialog deleteLineDialog;
	/**
	 * Confirm saves or submits depending on novelId, chatId and draftId; dismiss finishes without
	 * saving.
	 */
	private SaveConfirmDialog exitConfirmDialog;
	//</editor-fold>

	public static final int REQUEST_CODE_BRANCH_EDIT = 6;
	/**
	 * Result code of the branch-location preview; its result scrolls the list to the chosen group.
	 */
	public static final int REQUEST_CODE_JUMP_LOCATION = 7;

	/**
	 * Running lineNum counter shared by buildSaveList and expandBranchGroup; buildSaveList resets
	 * it to 0, so it is meaningful only during one flattening pass.
	 */
	public int lineCounter = 0;

	//<editor-fold desc="Init methods ">
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gson = new Gson();

		// A fresh start reads ids from the intent; a recreation reads the same keys from saved
		// state plus the content JSON and unsaved flag written by onSaveInstanceState.
		if (null == savedInstanceState) {
			novelId = getIntent().getLongExtra("novelId", 0);
			chatId = getIntent().getLongExtra("chatId", 0);
			isEdit = getIntent().getBooleanExtra("isEdit", false);
			draftId = getIntent().getLongExtra("draftId", -1);
			characterIdSet = (LinkedHashSet<Integer>) getIntent().getSerializableExtra("characterIdSet");
		} else {
			novelId = savedInstanceState.getLong("novelId", 0);
			chatId = savedInstanceState.getLong("chatId", 0);
			isEdit = savedInstanceState.getBoolean("isEdit", false);
			draftId = savedInstanceState.getLong("draftId", -1);
			characterIdSet = (LinkedHashSet<Integer>) savedInstanceState.getSerializable("characterIdSet");
			draftContent = savedInstanceState.getString("content", "");
			hasUnsavedChanges = savedInstanceState.getBoolean("saveTips", false);
		}

		binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_create_chat_novel_main);
		setupStatusBar();
		// Paired with the unregister call in onDestroy.
		app.event.EventBus.register(this);
		brabeRioModel = new BrabeRioModel();
		binding.setViewModel(brabeRioModel);

		itemNames = getResources().getStringArray(R.array.edit_chat_novel_item_arrays);
		itemNamesAlt = getResources().getStringArray(R.array.edit_chat_novel_item_arrays1);

		// Editing hides the save-draft action; otherwise it is shown.
		if (isEdit) {
			binding.saveDraftLayout.setVisibility(View.GONE);
		} else {
			binding.saveDraftLayout.setVisibility(View.VISIBLE);
		}
		binding.rightImg1.setText(ResourceUtils.localizeText("提交"));

		// The adapter owns the top-level item list; every other method reads and changes content
		// through getItems().
		adapter = new CreateBrabeRioMainAdapter(this, false);
		contextMenuDialog = new ItemContextMenu(this);
		deleteLineDialog = new DeleteConfirmDialog(this);
		exitConfirmDialog = new SaveConfirmDialog(this);
		chapterTitleDialog = new TitleInputDialog(this);
		emptyBranchDialog = new BranchJumpConfirmDialog(this, 2);
		submitDialog = new ConfirmPushSubmitDialog(this);
		// The title dialog's subtitle is what both save methods store as the draft title.
		chapterTitleDialog.setTitleText(ResourceUtils.localizeText(""));
		binding.titleTv.setText(ResourceUtils.localizeText("第一话"));

		layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);

		initListeners();
		// Loads content and characters last, once the adapter, dialogs and listeners exist.
		refreshChapterTitle();
	}

	/**
	 * Chooses what to show: a draft matching draftId first, else for novelId 0 the first stored
	 * draft of that novel. In both cases restored draftContent wins over the draft's own content.
	 * Example: draftId -1, novelId 0, one stored draft, empty draftContent, so that draft's title
	 * and content are shown. Without any content it only calls loadChapter, because loadFromJson
	 * already calls it.
	 */
	private void refreshChapterTitle() {
		Draft draft = brabeRioModel.getDraftById(draftId);
		binding.tvCount.setVisibility(View.VISIBLE);
		if (null != draft) {
			binding.titleTv.setText(ResourceUtils.localizeText("第一话" + "  " + draft.getTitle()));
			if (TextUtils.isEmpty(draftContent)) {
				loadFromJson(draft.getContent());
			} else {
				loadFromJson(draftContent);
			}
		} else {
			if (novelId == 0) {
				List<Draft> drafts = brabeRioModel.getDrafts(novelId);
				if (null != drafts && !drafts.isEmpty()) {
					Draft draft1 = drafts.get(0);
					binding.titleTv.setText(ResourceUtils.localizeText("第一话" + "  " + draft1.getTitle()));
					if (TextUtils.isEmpty(draftContent)) {
						loadFromJson(draft1.getContent());
					} else {
						loadFromJson(draftContent);
					}
				} else {
					if(!TextUtils.isEmpty(draftContent)) {
						loadFromJson(draftContent);
					} else {
						loadChapter(false);
					}
				}
			} else {
				if(!TextUtils.isEmpty(draftContent)) {
					loadFromJson(draftContent);
				} else {
					loadChapter(false);
				}
			}
		}
	}
	//</editor-fold>

	//<editor-fold desc="Listeners ">
	private void initListeners() {
		binding.expandButtonImgLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Toggles the extra tool panel and swaps the button icon to match.
				expanded = !expanded;
				binding.expandImg.setImageDrawable(ResourceUtils.getDrawable(expanded ?
						R.drawable.icon_close_expand : R.drawable.icon_expand_operation));
				binding.expandedShowLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
			}
		});

		binding.addBranchGroupLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Appends an empty branch group at the end; it stays empty until a branch is
				// edited, which preview and submit checks reject.
				CreateBrabeRioMainActivity.this.addViewModel(new CreateBrabeRioMainViewModel(true));
				AnalyticsUtils.onEventWithStat(view.getContext(), "count_mynovel_authoringpage_branch_click");
			}
		});

		binding.previewContentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				List<CreateBrabeRioMainViewModel> list = adapter.getItems();
				// Preview runs only when no group has an empty branch. Flattening for preview also
				// renumbers lineNum on the live items.
				if (isBranchCheckPassed(list)) {
					LinkedList<CreateBrabeRioMainViewModel> transformedList = buildSaveList(
							adapter.getItems());
					String savedContent = GsonFactory.createGson().toJson(transformedList);
					AppNavigator.openBrabeRioPreviewSub(view.getContext(), chapterTitleDialog.getSubTitle(), savedContent,
							hasAnyBranch());
				}
			}
		});

		/*跳转至分支*/
		binding.previewBranchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// collectBranchGroups also rewrites each group's display text from the line above
				// it before the list is sent.
				AppNavigator.openPreviewDraftBranches(view.getContext(), REQUEST_CODE_JUMP_LOCATION, collectBranchGroups(),
					binding.titleTv.getText().toString());
			}
		});
		binding.titleTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				chapterTitleDialog.show();
			}
		});

		chapterTitleDialog.setOnTitleSubmitListener(new TitleInputDialog.TitleInputListener() {
			@Override
			public void onTitleSubmit(View view, String title) {
				// The heading is a fixed prefix plus the submitted title; the dialog keeps the
				// title itself for saving.
				binding.titleTv.setText(ResourceUtils.localizeText("第一话" + "  " + title));
			}
		});

		binding.imgPic.setOnClickListener(v -> onImageClick(v));

		binding.newCharacterView.setListener(new BrabeRioBranchCharacterView.CharacterListener() {
			@Override
			public void onCharacterClick(View view, BrabeRioItemType brabeRioLineType, BrabeRioItemViewModel characterModel) {
				// Any pick updates the image button; only a non-null character enables the
				// send-text controls.
				currentType = brabeRioLineType;
				currentCharacter = characterModel;
				if (currentType != BrabeRioItemType.NONE) {
					binding.imgPic.setImageResource(R.drawable
						.icon_edit_chat_novel_send_img);
				} else {
					binding.imgPic.setImageResource(R.drawable
							.icon_edit_chat_novel_send_img_unable);
				}
				// The send controls switch back to disabled in onReceiveRoleEvent when this
				// character is removed.
				if (currentCharacter != null) {
					binding.sendImg.setImageResource(R.drawable.icon_edit_chat_novel_send_text);
					binding.tvSend.setBackground(ResourceUtils.getDrawable(R.drawable
							.shape_chat_novel_send_text_background));
				}
				binding.edContent.setHint(String.format("%s:", characterModel.charName));

			}

			@Override
			public void onManage() {
				// Stores a setting flag before opening character management for this novel.
				AppSettingManager.getInstance().putBoolean("brabeRioFirstCreate", true);
				AppNavigator.openCreateCharacter(CreateBrabeRioMainActivity.this, BrabeRioModel.typeDraft, novelId);
			}


			@Override
			public void onExpand() {

			}
		});

		binding.tvSend.setOnClickListener(v -> onSendTextClick(v));

		binding.edContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Acts only while the keyboard is hidden, because onSoftInputChanged drives the
				// switcher while it shows. Empty or blank text shows child 0 and refreshes the
				// image button from currentType.
				if (!KeyboardUtils.isSoftInputVisible(CreateBrabeRioMainActivity.this)) {
					if (TextUtils.isEmpty(s.toString().trim())) {
						binding.viewSwitcher.setDisplayedChild(0);
						if (currentType != BrabeRioItemType.NONE) {
							binding.imgPic.setImageResource(R.drawable.icon_edit_chat_novel_send_img);
						} else {
							binding.imgPic.setImageResource(R.drawable.icon_edit_chat_novel_send_img_unable);
						}

					} else {
						binding.viewSwitcher.setDisplayedChild(1);
					}
				}

			}
		});

		adapter.setClickEditListener(new CreateBrabeRioMainAdapter.OnContentClickListener() {
			@Override
			public void onContentClick(View view, int position, BrabeRioItemType type, BrabeRioItemType currentChatType) {
				L.d("OnClickEditListener:" + "position "  + position + " character: " + type.toString() + " contentType: "+
						currentChatType.toString());
				// Scrolls the pressed line fully into view first, so the menu is placed against
				// its final screen position.
				scrollToKeepVisible(binding.recyclerView, view);
				showContextMenu(view, position, currentChatType);
				adapter.setSelectedPosition(position);
			}

			@Override
			public void onSpecialJumpClick(CreateBrabeRioMainViewModel createBrabeRioMainViewModel) {
				SpecialStorylineInfoDialog branchList = new SpecialStorylineInfoDialog(CreateBrabeRioMainActivity.this);
				branchList.show();
				// Lists the names of branches that jump to the pressed line.
				LinkedList<String> branchItems = findStorylinesReferencing(createBrabeRioMainViewModel);
				branchList.updateBranchItems(branchItems);
			}
		});

		adapter.setBranchGroupListener(new CreateBrabeRioMainAdapter.OnBranchGroupOperateListener() {
			@Override
			public void onBranchContentClick(BranchesContent branchesContent) {
				// Called when a branch's content is removed, so the line it jumped to loses one
				// reference.
				removeBranchContent(branchesContent);
			}

			@Override
			public void onBranchGroupDelete(CreateBrabeRioMainViewModel branchGroup) {
				DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(CreateBrabeRioMainActivity.this);
				deleteConfirmDialog.setConfirmListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The group is removed from the list, then each line its branches jumped
						// to loses one reference.
						adapter.getItems().remove(branchGroup);
						removeBranchGroupRef(branchGroup);
						adapter.notifyDataSetChanged();
					}
				});
				deleteConfirmDialog.show();
			}

			@Override
			public void onBranchItemEdit(String branchName, CreateBrabeRioMainViewModel branchGroup,
										 BrabeRioItemBranchView branchItemView, int position) {
				// These fields are kept so the branch editor's result can be applied to the same
				// group, branch and row view.
				currentBranchGroup = branchGroup;
				editBranchName = branchName;
				CreateBrabeRioMainActivity.this.branchItemView = branchItemView;
				// Passes the top-level items above the group's position to the branch editor.
				ArrayList<CreateBrabeRioMainViewModel> branchStorylinesBeforeBranch = listModelsBefore(position);
				AppNavigator.openEditBrabeRioBranch(CreateBrabeRioMainActivity.this, branchName, novelId, chatId,
						draftId, branchGroup.getBranchesContent(branchName),
						branchStorylinesBeforeBranch, characterIdSet, BrabeRioModel.typeDraft,
						REQUEST_CODE_BRANCH_EDIT);
			}

			@Override
			public void onBranchGroupRemove(int index) {
				if (null != binding) {
					// Posted so the scroll runs after the current UI work, once the item change
					// has been applied.
					binding.recyclerView.post(new Runnable() {
						@Override
						public void run() {
							binding.recyclerView.smoothScrollToPosition(index);
						}
					});
				}
			}
		});

		emptyBranchDialog.setOnConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Scrolls to the first group whose branches are missing or empty.
				scrollToFirstEmptyBranch();
			}
		});

		deleteLineDialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The word count is refreshed even when the dialog holds no position and nothing
				// is removed.
				KeyboardUtils.hideSoftInput(CreateBrabeRioMainActivity.this);
				hasUnsavedChanges = true;
				if (deleteLineDialog.getPosition() != -1) {
					adapter.removeItemAt(deleteLineDialog.getPosition());
					layoutManager.setStackFromEnd(false);
					adapter.reset();
					adapter.notifyDataSetChanged();
				}
				updateWordCount();
			}
		});

		exitConfirmDialog.setConfirmListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no draft yet and a positive novelId, confirming saves a draft when chatId
				// is 0 and submits otherwise; a negative novelId does nothing. Any other case
				// saves a draft. Example: draftId -1, novelId 8, chatId 0 leads to the save-draft
				// click.
				if (draftId == -1 && novelId != 0) {
					if (novelId > 0) {
						if (chatId == 0) {
							// 保存草稿
							binding.saveDraftLayout.performClick();
						} else {
							// 提交
							binding.rightImg1.performClick();
						}
					}
				} else {
					binding.saveDraftLayout.performClick();
				}
			}
		});

		exitConfirmDialog.setDismissListener(v -> onBackClick(v));

		binding.saveDraftLayout.setOnClickListener(v -> onSaveClick(v));

		binding.rightImg1.setOnClickListener(v -> onSubmitClick(v));

		binding.backImg.setOnClickListener(v -> onCloseClick(v));

		// The recyclerView touch listener uses this to hide the keyboard when the list is touched.
		binding.recyclerView.setOnTouchListener((v, event) -> onTouchGesture(v, event));

		binding.branchGroupQaLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens a fixed guide page under the configured H5 base URL.
				AppNavigator.openWebLink(CreateBrabeRioMainActivity.this, ServerConfig.getInstance().getH5BaseUrl() +
						"h5/app/common/guide/chat-novel-branch.html", "分支功能介绍");
			}
		});
	}
	//</editor-fold>

	private void onCloseClick(View view) {
		// Unsaved edits ask first; otherwise the screen closes directly.
		if (hasUnsavedChanges) {
			exitConfirmDialog.show();
		} else {
			finish();
		}
	}

	/**
	 * Builds a GestureDetector for each event. On a down event onDown hides the soft keyboard, and
	 * its true result is returned as the touch listener's result.
	 */
	private boolean onTouchGesture(View view, MotionEvent event) {
		return new GestureDetector(this, new GestureDetector.OnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				KeyboardUtils.hideSoftInput(CreateBrabeRioMainActivity.this);
				return true;
			}

			@Override
			public void onShowPress(MotionEvent e) {

			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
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
		}).onTouchEvent(event);
	}

	/**
	 * Gate for submitting: the list must be non-empty, branch checks must pass, and the word count
	 * must reach 500. Only then does the confirm dialog get its action.
	 */
	private void onSubmitClick(View view) {
		KeyboardUtils.hideSoftInput(this);
		List<CreateBrabeRioMainViewModel> items = adapter.getItems();
		if (items.size() == 0) {
			ToastUtils.show(ResourceUtils.localizeText("大大，你还没提交内容哒，写点吧~"));
			return;
		}
		// Passing true makes an empty branch block submitting, a case preview handles separately
		// through isBranchCheckPassed.
		if (!validateBranches(items, true)) return;
		long words = countWords(items);
		// Example: 480 words shows a toast with the count 480 and keeps the screen open; 500 or
		// more opens the confirm dialog.
		if (words >= 500) {
			submitDialog.setOnClickConfirmListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// On confirm the flattened list is stored as the draft first, so draftId is
					// current when the info screen opens. The sticky post stays available to a
					// subscriber that registers later.
					ChatLines chatLines = new ChatLines();
					LinkedList<CreateBrabeRioMainViewModel> list = buildSaveList(items);
					chatLines.chatLines.addAll(list);
					saveDraftList(list);
					EventBus.getDefault().postSticky(chatLines);
					AppNavigator.openCreateBrabeRioInfo(CreateBrabeRioMainActivity.this, draftId);
					finish();
				}
			});
			submitDialog.show();
		} else {
			ToastUtils.show("对话小说每一话至少需要满500字才可提交,当前字数" + words + "字");
		}
	}

	/**
	 * Checks each branch group in order and stops at the first failure. With isPostChap an empty
	 * branch shows emptyBranchDialog. Every group must also have at least one branch in scheduled
	 * jump mode, or a toast is shown.
	 */
	private boolean validateBranches(List<CreateBrabeRioMainViewModel> items, boolean isPostChap) {
		for (CreateBrabeRioMainViewModel createBrabeRioMainViewModel : items) {
			if (createBrabeRioMainViewModel.isBranchGroup) {
				if (createBrabeRioMainViewModel.hasEmptyContentBranchItem() && isPostChap) {
					emptyBranchDialog.show();
					return false;
				}
				if (!createBrabeRioMainViewModel.hasScheduledJumpModeBranchesItem()) {
					ToastUtils.show("至少要有一个分支剧情是顺延剧情");
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Preview check: only empty branches fail here, and it builds its own dialog that scrolls to
	 * the first empty group on confirm.
	 */
	private boolean isBranchCheckPassed(List<CreateBrabeRioMainViewModel> items) {
		for (CreateBrabeRioMainViewModel createBrabeRioMainViewModel : items) {
			if (createBrabeRioMainViewModel.isBranchGroup && createBrabeRioMainViewModel.hasEmptyContentBranchItem()) {
				BranchJumpConfirmDialog dialog = new BranchJumpConfirmDialog(this, 1);
				dialog.setOnConfirmListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						scrollToFirstEmptyBranch();
					}
				});
				dialog.show();
				return false;
			}
		}
		return true;
	}

	/**
	 * True when any top-level item has a non-null, non-empty branch map; the result is passed to
	 * the preview screen.
	 */
	private boolean hasAnyBranch() {
		for (CreateBrabeRioMainViewModel createBrabeRioMainViewModel : adapter.getItems()) {
			if (createBrabeRioMainViewModel.getBranches() != null && createBrabeRioMainViewModel.getBranches().size() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sums word counts from AppConfigManager2: for a group, each branch name plus every line in
	 * that branch; for a plain line, its content. Image-only lines add nothing. Example: a line
	 * "hi" plus a group with branch "go" holding one line sums the counts of those three strings.
	 */
	private long countWords(List<CreateBrabeRioMainViewModel> items) {
		long result = 0;
		if (null != items) {
			for (int i = 0; i < items.size(); i++) {
				CreateBrabeRioMainViewModel createBrabeRioMainViewModel = items.get(i);
				if (createBrabeRioMainViewModel.isBranchGroup) {
					for (Map.Entry<String, BranchesContent> entry : createBrabeRioMainViewModel
							.getBranches().entrySet()) {
						BranchesContent branchesContent = entry.getValue();
						result += AppConfigManager2.getInstance().countWords(entry.getKey());
						// A branch whose content object is null still counts its name.
						if (branchesContent != null) {
							for (BrabeRioBaseViewModel brabeRioBaseViewModel : branchesContent
									.getContent()) {
								result += AppConfigManager2.getInstance().countWords(brabeRioBaseViewModel.content);
							}
						}
					}
				} else {
					if (!TextUtils.isEmpty(createBrabeRioMainViewModel.content)) {
						result += AppConfigManager2.getInstance().countWords(createBrabeRioMainViewModel.content);
					}
				}
			}
		}
		return result;
	}

	private void onSaveClick(View view) {
		// Saves, opens the info screen with the updated draftId and finishes, then clears the
		// unsaved flag and posts an update event.
		saveDraftInternal();

		AppNavigator.openCreateBrabeRioInfo(CreateBrabeRioMainActivity.this, draftId);
		finish();
		ToastUtils.show(ResourceUtils.localizeText("已保存"));

		hasUnsavedChanges = false;

		EventBus.getDefault().post(new MessageEvent(MessageEvent
				.BusEventType.SF_CLICK_UPDATE_CHAT_NOVEL_POST, null));
	}

	/**
	 * Handles bus messages by type: 9 replaces the allowed character ids and reloads the picker
	 * filtered by id; 10 reloads characters and copies a changed character's avatar and name onto
	 * its lines; 11 removes every line of a deleted character. Types 10 and 11 mark the content
	 * unsaved.
	 */
	@Override
	public void onReceiveEventBusEvent(EventMessage event) {
		super.onReceiveEventBusEvent(event);
		switch (event.getType()) {
			case 9:
				/*刷新当前角色列表*/
				if (event.getData() instanceof LinkedHashSet) {
					// Copies the set from the event rather than keeping the sent instance.
					characterIdSet = new LinkedHashSet<>();
					LinkedHashSet<Integer> set = (LinkedHashSet<Integer>) event.getData();
					characterIdSet.addAll(set);
					loadChapter(true);
				}
				break;
			case 10:
				hasUnsavedChanges = true;
				// With a known draft the id set is emptied before reloading, so the next filter
				// starts from an empty set.
				if (-1L != draftId) {
					characterIdSet = new LinkedHashSet<>();
				}
				loadChapter(false);
				String newContent = (String) event.getData();
				if (!TextUtils.isEmpty(newContent)) {
					// The JSON is applied both to stored data through brabeRioModel and to the
					// lines on screen.
					brabeRioModel.updateCharacterAvatars(novelId, newContent);
					try {
						if (!TextUtils.isEmpty(newContent)) {
							CreateBrabeRioMainViewModel createBrabeRioMainViewModel =
									brabeRioModel.parseJson(newContent, CreateBrabeRioMainViewModel.class);
							// Only top-level lines are updated; lines inside branches keep their
							// old avatar and name.
							for (int i = 0; i < adapter.getItems().size(); i++) {
								CreateBrabeRioMainViewModel currentItem =
										adapter.getItem(i);
								if (null != currentItem && createBrabeRioMainViewModel.charId == currentItem.charId) {
									//只有角色的头像和名字修改,对话框中的的数据要随之更新
									currentItem.avatar = createBrabeRioMainViewModel.avatar;
									currentItem.charName = createBrabeRioMainViewModel.charName;
								}
							}
							layoutManager.setStackFromEnd(false);
							adapter.notifyDataSetChanged();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			case 11:
				hasUnsavedChanges = true;

				if (event.getData() != null) {
					// Collects the matching lines first and removes them afterwards, so the list
					// is not changed while it is being iterated.
					int deletedCharId = (Integer) event.getData();
					List<CreateBrabeRioMainViewModel> list = new ArrayList<>();
					for (CreateBrabeRioMainViewModel item : adapter.getItems()) {
						if (deletedCharId == item.charId) {
							list.add(item);
						}
					}
					if (!list.isEmpty()) {
						adapter.getItems().removeAll(list);
						layoutManager.setStackFromEnd(false);
						adapter.notifyDataSetChanged();
						// Stored lines of that character are removed only when some were shown.
						brabeRioModel.removeCharacterLines(novelId, deletedCharId);
					}
				}
				break;
			default:
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveRoleEvent(EventMessage event) {
		// Only type 40 carrying a character model matters, and only when it is the currently
		// selected character.
		if(event != null && event.getType() == 40 &&
				event.getData() instanceof BrabeRioItemViewModel) {
			BrabeRioItemViewModel temp = (BrabeRioItemViewModel) event.getData();
			if (currentCharacter != null && currentCharacter.charId == temp.charId) {
				currentType = BrabeRioItemType.NONE;
				currentCharacter = null;
				// Returns the send bar to its disabled state and clears the hint, as before any
				// character was picked.
				binding.imgPic.setImageResource(R.drawable
						.icon_edit_chat_novel_send_img_unable);
				binding.sendImg.setImageResource(R.drawable.icon_edit_chat_novel_send_text_unable);
				binding.tvSend.setBackground(ResourceUtils.getDrawable(R.drawable
						.shape_chat_novel_send_img_background));
				binding.edContent.clearFocus();
				binding.edContent.setHint("");
			}
		}
	}

	/**
	 * 加载角色列表
	 *
	 * @param showCharacterSelect
	 */
	private Disposable loadChapter(boolean showCharacterSelect) {
		// Fetches the character groups for novelId; the result goes to onChapterLoaded and
		// failures are only logged. The returned disposable is also kept in chapterDisposables.
		Disposable disposable = brabeRioModel.fetchCharacterGroups(novelId)
				.subscribe(result -> onChapterLoaded(showCharacterSelect, result),
						throwable -> L.e(throwable.getLocalizedMessage()));
		chapterDisposables.add(disposable);
		return disposable;
	}

	/**
	 * Expects a HashMap keyed by ChatBubbleSide. Right-side characters are added before left-side
	 * ones, each list filtered by id only when showCharacterSelect is set, otherwise by
	 * filterCharacters.
	 */
	private void onChapterLoaded(boolean showCharacterSelect, ApiResult result) throws Exception {
		if (result.isSuccess() && result.getData() != null && result.getData() instanceof HashMap) {
			HashMap map = (HashMap) result.getData();
			ArrayList<BrabeRioItemViewModel> left = (ArrayList<BrabeRioItemViewModel>) map.get(ChatBubbleSide.LEFT);
			ArrayList<BrabeRioItemViewModel> right = (ArrayList<BrabeRioItemViewModel>) map.get(ChatBubbleSide.RIGHT);
			ArrayList<BrabeRioItemViewModel> arrayList = new ArrayList<BrabeRioItemViewModel>();

			if (null != right) {
				if (showCharacterSelect) {
					filterCharactersById(right, arrayList);
				} else {
					filterCharacters(right, arrayList);
				}
			}
			if (null != left) {
				if (showCharacterSelect) {
					filterCharactersById(left, arrayList);
				} else {
					filterCharacters(left, arrayList);
				}
			}
			loadUseTimes(arrayList);
			// Keeps the current pick selected when there is one; otherwise the bar is shown with
			// narration.
			if (currentType != BrabeRioItemType.NONE && null != currentCharacter) {
				binding.newCharacterView.setCharactersAndSelect(arrayList, true, currentCharacter);
			} else {
				binding.newCharacterView.setCharactersWithNarration(arrayList, true);
			}
		}
	}

	/**
	 * Restores each character's last-used time from the cache, keyed "novelId_charId"; a character
	 * with no entry keeps its default.
	 */
	private void loadUseTimes(ArrayList<BrabeRioItemViewModel> brabeRioItemViewModels) {
		for (BrabeRioItemViewModel i : brabeRioItemViewModels) {
			String string = readCacheString(novelId + "_" + i.charId);
			if (!TextUtils.isEmpty(string)) {
				// The stored string is the Date.toString form written by recordCharacterUse,
				// parsed back with the Date(String) constructor.
				i.setUseTime(new Date(string));
			}
		}
	}

	private String readCacheString(String key) {
		return CacheManager.getCharacterCache().getString(key);
	}


	/**
	 * On Android 12 and later the keyboard is hidden first. On older versions the keyboard
	 * listener repositions the open menu instead. The menu itself is built after a 200 ms delay.
	 */
	private void showContextMenu(View view, int position, BrabeRioItemType type) {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
			KeyboardUtils.hideSoftInput(CreateBrabeRioMainActivity.this);
		}
		binding.recyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				int[] location = new int[2];
				view.getLocationOnScreen(location);
				CreateBrabeRioMainViewModel createBrabeRioMainViewModel =
						adapter.getItem(position);

				// Copies the labels into a new list, so appending the side entry never changes the
				// resource arrays.
				List<String> strings = new ArrayList<>(Arrays.asList(type == BrabeRioItemType.IMAGE ?
						itemNamesAlt : itemNames));
				// Lines with a character (charId not 0) get an extra side-swap entry. Its label
				// comes from side when side is 0 or more, otherwise from charType.
				if (null != createBrabeRioMainViewModel && createBrabeRioMainViewModel.charId != 0) {
					if (createBrabeRioMainViewModel.side > -1) {
						if (createBrabeRioMainViewModel.side == 0) {
							strings.add(ResourceUtils.localizeText("右侧"));
						} else {
							strings.add(ResourceUtils.localizeText("左侧"));
						}
					} else {
						if (createBrabeRioMainViewModel.charType == 0) {
							strings.add(ResourceUtils.localizeText("右侧"));
						} else {
							strings.add(ResourceUtils.localizeText("左侧"));
						}
					}
				}
				// The menu is anchored at the horizontal centre of the pressed view and its top
				// edge on screen.
				contextMenuDialog.showMenu(view, 0, location[0] + view.getMeasuredWidth() / 2, location[1], strings, new ItemContextMenu.MenuItemListener() {
					@Override
					public void onMenuItemClick(View view, int viewPosition, int itemPosition) {
						view.getContext();
						CreateBrabeRioMainViewModel createBrabeRioMainViewModel =
								adapter.getItem(position);
						// Stores the position for onActivityResult before any editor is opened.
						positionMap.put(0, position);

						// Entries 0, 1 and 3 open the content editor with that type, and 3 also
						// passes the current text. Entry 2 deletes, and entry 4 swaps the side.
						switch (itemPosition) {

							case 1:
								AppNavigator.openEditContentWithType(CreateBrabeRioMainActivity.this, "1", "", novelId, createBrabeRioMainViewModel.charId, novelId != 0, characterIdSet, BrabeRioModel.typeDraft);
								break;
							case 0:
								AppNavigator.openEditContentWithType(CreateBrabeRioMainActivity.this, "0", "", novelId, createBrabeRioMainViewModel.charId, novelId != 0, characterIdSet, BrabeRioModel.typeDraft);
								break;
							case 2:
								// A line that branches still jump to is not deleted; the menu
								// lists those branch names instead.
								if (createBrabeRioMainViewModel.specialJumpParagraphNodeCount > 0) {
									LinkedList<String> storylinesReferencing = findStorylinesReferencing(createBrabeRioMainViewModel);
									BranchJumpListDialog storylineListDialog = new BranchJumpListDialog(CreateBrabeRioMainActivity.this);
									storylineListDialog.show();
									storylineListDialog.updateBranchItems(storylinesReferencing);
								} else {
									deleteLineDialog.setPosition(position);
									deleteLineDialog.show();
								}
								break;
							case 3:
								AppNavigator.openEditContentWithType(CreateBrabeRioMainActivity.this, "3", createBrabeRioMainViewModel.content, novelId, createBrabeRioMainViewModel.charId, novelId != 0, characterIdSet, BrabeRioModel.typeDraft);
								break;
							case 4:
								// Flips side between 0 and 1, using charType as the starting point
								// when side is unset. Example: side -1 and charType 0 give side 1.
								if (createBrabeRioMainViewModel.side > -1) {
									if (createBrabeRioMainViewModel.side == 0) {
										createBrabeRioMainViewModel.side = 1;
									} else {
										createBrabeRioMainViewModel.side = 0;
									}
								} else {
									if (createBrabeRioMainViewModel.charType == 0) {
										createBrabeRioMainViewModel.side = 1;
									} else {
										createBrabeRioMainViewModel.side = 0;
									}
								}
								layoutManager.setStackFromEnd(false);
								adapter.notifyDataSetChanged();
								break;
							default:
								break;
						}
					}

					@Override
					public boolean onMenuItemLongClick(View v, View view, int viewPosition) {
						return true;
					}
				});
			}
		}, 200);
	}

	private void onBackClick(View view) {
		finish();
	}

	/**
	 * Needs both trimmed text and a selected character. Otherwise a toast names the missing one,
	 * with the character checked first.
	 */
	private void onSendTextClick(View view) {
		String content = binding.edContent.getText().toString().trim();
		if (!TextUtils.isEmpty(content) && null != currentCharacter) {
			hasUnsavedChanges = true;
			addViewModel(new CreateBrabeRioMainViewModel(currentCharacter.charId, content, "",
					currentCharacter.charName, currentCharacter.avatar, currentCharacter.charType));
			// Records the use time and moves the character to the top of the bar, so recently used
			// characters come first.
			recordCharacterUse(currentCharacter);
			binding.newCharacterView.moveToTop(currentCharacter);
			binding.edContent.getText().clear();
		} else if (null == currentCharacter){
			ToastUtils.show("发送内容的角色不能为空");
		} else if (TextUtils.isEmpty(content)) {
			ToastUtils.show("发送的内容不能为空");
		}
	}

	/**
	 * The image picker opens only after a line type is chosen in the character bar.
	 */
	private void onImageClick(View view) {
		if (currentType != BrabeRioItemType.NONE) {
			showChooseCropImageDialog(1);
		}
	}

	/**
	 * Only the first picked image is used, and nothing happens while the network is unavailable.
	 */
	@Override
	public void uploadImage(List<String> pics) {
		super.uploadImage(pics);
		if (null == pics || pics.isEmpty()) {
			return;
		} else {
			if (!SfReaderApplication.getInstance().isNetworkAvailable()) return;
			uploadChatImage(pics.get(0));
		}
	}

	@Override
	public void showMast(){}

	/**
	 * 刷新字数
	 */
	private void updateWordCount() {
		// Label shows the word count and countDisplayItems joined by fixed unit text.
		long words = countWords(adapter.getItems());
		binding.tvCount.setText(ResourceUtils.localizeText(words + "字" + "∙" + countDisplayItems(adapter.getItems()) + "条"));
	}

	/**
	 * Counts shown items: 1 per group plus every line in its branches, and 1 per top-level line
	 * with text. Example: text line, image line, and a group with branch A holding 2 lines and a
	 * null branch B give 1 + 0 + 1 + 2 = 4.
	 */
	private int countDisplayItems(List<CreateBrabeRioMainViewModel> items) {
		int result = 0;
		if (null != items) {
			for (int i = 0; i < items.size(); i++) {
				CreateBrabeRioMainViewModel createBrabeRioMainViewModel = items.get(i);
				if (createBrabeRioMainViewModel.isBranchGroup) {
					result++;
					for (Map.Entry<String, BranchesContent> entry : createBrabeRioMainViewModel
							.getBranches().entrySet()) {
						BranchesContent branchesContent = entry.getValue();
						if (branchesContent != null) {
							result += branchesContent.getContent().size();
						}
					}
				} else {
					if (!TextUtils.isEmpty(createBrabeRioMainViewModel.content)) {
						result++;
					}
				}
			}
		}
		return result;
	}

	/**
	 * Adds at the end, then after 300 ms scrolls to the last item and refreshes the word count.
	 */
	private void addViewModel(CreateBrabeRioMainViewModel createBrabeRioMainViewModel) {
		adapter.addItem(createBrabeRioMainViewModel);
		layoutManager.setStackFromEnd(false);
		adapter.notifyDataSetChanged();
		binding.recyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
				updateWordCount();
			}
		}, 300);
	}

	/**
	 * Stores the current time under the same "novelId_charId" key that loadUseTimes reads; for
	 * example novel 12 and character 3 use key "12_3".
	 */
	private void recordCharacterUse(BrabeRioItemViewModel currentCharacter) {
		String characterKey = novelId + "_" + currentCharacter.charId;
		Date date = new Date();
		CacheManager.getCharacterCache().putString(characterKey, date.toString());
	}

	/*跳转至分支*/

	private ArrayList<CreateBrabeRioMainViewModel> collectBranchGroups() {
		// Returns every top-level branch group in order. Each group after the first item has its
		// display text rewritten from the item above it, which changes the groups in the adapter
		// too.
		ArrayList<CreateBrabeRioMainViewModel> list = new ArrayList<>();
		List<CreateBrabeRioMainViewModel> items = adapter.getItems();
		for (int i = 0; i < items.size(); i++) {
			CreateBrabeRioMainViewModel currentViewModel = items.get(i);
			if (currentViewModel.isBranchGroup) {
				if (0 != i) {
					fillBranchContent(currentViewModel, items.get(i - 1));
				}
				list.add(currentViewModel);
			}
		}
		return list;
	}

	/**
	 * Finds the first group that has no branches or has a branch with null or empty content, then
	 * scrolls to it after the current UI work.
	 */
	private void scrollToFirstEmptyBranch() {
		/*存储没有数据的分支项*/
		List<CreateBrabeRioMainViewModel> items = adapter.getItems();
		CreateBrabeRioMainViewModel currentItem = null;
		for (int i = 0; i < items.size() && null == currentItem; i++) {
			CreateBrabeRioMainViewModel createBrabeRioMainViewModel = items.get(i);
			if (createBrabeRioMainViewModel.isBranchGroup) {
				if (createBrabeRioMainViewModel.getBranches().size() > 0) {
					for (Map.Entry<String, BranchesContent> entry : createBrabeRioMainViewModel
							.getBranches().entrySet()) {
						if (entry.getValue().getContent() != null && entry.getValue().getContent().size
								() > 0) {
							continue;
						} else {
							currentItem = createBrabeRioMainViewModel;
							break;
						}
					}
				} else {
					currentItem = createBrabeRioMainViewModel;
					break;
				}
			}
		}
		if (null != currentItem) {
			int position = items.indexOf(currentItem);
			binding.recyclerView.post(new Runnable() {
				@Override
				public void run() {
					binding.recyclerView.scrollToPosition(position);
				}
			});
		}
	}

	/**
	 * Returns the top-level items strictly before index, or an empty list when index is not below
	 * the list size. Example: index 2 of 5 items returns items 0 and 1.
	 */
	private ArrayList<CreateBrabeRioMainViewModel> listModelsBefore(int index) {
		ArrayList<CreateBrabeRioMainViewModel> createBrabeRioMainViewModels = new ArrayList<>();
		List<CreateBrabeRioMainViewModel> items = adapter.getItems();
		if (index < items.size()) {
			/*当前位置以前的对话内容*/
			for (int i = 0; i < index; i++) {
				createBrabeRioMainViewModels.add(items.get(i));
			}
		}
		return createBrabeRioMainViewModels;
	}

	/**
	 * Sets a group's display text: it copies the speaker and text of the line above when that line
	 * has text. It uses a fixed resource string when the item above is a group, has no text, or is
	 * absent.
	 */
	private void fillBranchContent(CreateBrabeRioMainViewModel current, CreateBrabeRioMainViewModel previous) {
		if (null != previous) {
			if (previous.isBranchGroup) {
				current.content = ResourceUtils.getString(R.string.chat_novel_the_special_branch_group_text);
			} else {
				if (!TextUtils.isEmpty(previous.content)) {
					current.charId = previous.charId;
					current.charName = previous.charName;
					current.content = previous.content;
					current.avatar = previous.avatar;
				} else {
					current.content = ResourceUtils.getString(R.string.chat_novel_the_special_branch_group_text);
				}
			}
		} else {
			current.content = ResourceUtils.getString(R.string.chat_novel_the_special_branch_group_text);
		}
	}

	/**
	 * 找出所有调用此剧情的剧情
	 *
	 * @param createBrabeRioMainViewModel
	 * @return
	 */
	private LinkedList<String> findStorylinesReferencing(CreateBrabeRioMainViewModel createBrabeRioMainViewModel) {
		// Returns the names of branches whose special storyline id matches the given line's unique
		// id; only top-level groups are searched.
		LinkedList<String> storylineReferencingId = new LinkedList<>();
		List<CreateBrabeRioMainViewModel> brabeRioContextContent = adapter.getItems();
		for (int i = 0; i < brabeRioContextContent.size(); i++) {

			CreateBrabeRioMainViewModel storyline = brabeRioContextContent.get(i);
			if (storyline.isBranchGroup) {
				for (Map.Entry<String, BranchesContent> entry : storyline
						.getBranches().entrySet()) {
					BranchesContent bc = entry.getValue();
					if (Objects.equals(bc.getSpecialStorylineUniqueId(), createBrabeRioMainViewModel.getBrabeRioLineUniqueId())) {
						storylineReferencingId.add(entry.getKey());
					}
				}
			}
		}
		return storylineReferencingId;
	}

	/**
	 * Returns the first top-level item whose unique id matches the branch's special storyline id,
	 * or null.
	 */
	private CreateBrabeRioMainViewModel findStorylineByUniqueId(List<CreateBrabeRioMainViewModel> brabeRioContextContent, BranchesContent branchesContents) {
		for (int i = 0; i < brabeRioContextContent.size(); i++) {
			CreateBrabeRioMainViewModel storyline = brabeRioContextContent.get(i);
			if (Objects.equals(storyline.getBrabeRioLineUniqueId(), branchesContents.getSpecialStorylineUniqueId())) {
				return storyline;
			}
		}
		return null;
	}

	/**
	 * Rebuilds jump references after loading. Each branch with next type 2 and a nextId other than
	 * -1 finds the items whose lineNum equals nextId, adds one to their counter and takes their
	 * unique id. Example: a branch with nextId 7 links to the item loaded with lineNum 7.
	 */
	private void linkSpecialJumpTargets(LinkedList<CreateBrabeRioMainViewModel> transformResult) {
		for (int i = 0; i < transformResult.size(); i++) {
			CreateBrabeRioMainViewModel createBrabeRioMainViewModel = transformResult.get(i);
			if (createBrabeRioMainViewModel.isBranchGroup) {
				for (Map.Entry<String, BranchesContent> entry : createBrabeRioMainViewModel
						.getBranches().entrySet()) {
					BranchesContent value = entry.getValue();
					if (value.getNextType() == 2 && value.getNextId() != -1) {
						for (CreateBrabeRioMainViewModel target : transformResult) {
							if (target.lineNum == value.getNextId()) {
								target.specialJumpParagraphNodeCount++;
								value.setSpecialStorylineUniqueId(target.brabeRioLineUniqueId);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Gives the line referenced by this branch one fewer incoming jump; a null branch changes
	 * nothing.
	 */
	private void removeBranchContent(BranchesContent branchesContent) {
		List<CreateBrabeRioMainViewModel> items = adapter.getItems();
		if (null == branchesContent) {
			return;
		}
		for (CreateBrabeRioMainViewModel createBrabeRioMainViewModel : items) {
			if (Objects.equals(createBrabeRioMainViewModel.getBrabeRioLineUniqueId(), branchesContent.getSpecialStorylineUniqueId())) {
				createBrabeRioMainViewModel.specialJumpParagraphNodeCount--;
			}
		}
	}

	/**
	 * Runs for each non-null branch of the deleted group, so every jump it held is taken back from
	 * its target line.
	 */
	private void removeBranchGroupRef(CreateBrabeRioMainViewModel branchGroup) {
		List<CreateBrabeRioMainViewModel> items = adapter.getItems();
		if (branchGroup.getBranches() != null && branchGroup.getBranches().size() > 0) {
			for (Map.Entry<String, BranchesContent> entry : branchGroup.getBranches().entrySet()) {
				BranchesContent value = entry.getValue();
				if (value != null) {
					for (CreateBrabeRioMainViewModel createBrabeRioMainViewModel : items) {
						if (Objects.equals(createBrabeRioMainViewModel.getBrabeRioLineUniqueId(), value.getSpecialStorylineUniqueId())) {
							createBrabeRioMainViewModel.specialJumpParagraphNodeCount--;
						}
					}
				}
			}
		}
	}

	/**
	 * Rebuilds grouped items from the flat saved form. A group node becomes a new group with one
	 * branch per choice. Lines carrying a groupName go into their group's branch, and other lines
	 * stay top-level. Example: [A, group g, x(g, "left")] becomes [A, g] with x in branch "left".
	 */
	private LinkedList<CreateBrabeRioMainViewModel> transformLoadedModels(ArrayList<CreateBrabeRioMainViewModel> brabeRioModelResultList) {
		LinkedList<CreateBrabeRioMainViewModel> resultList = new LinkedList<>();
		for (int i = 0; i < brabeRioModelResultList.size(); i++) {
			CreateBrabeRioMainViewModel createBrabeRioMainViewModel =
					brabeRioModelResultList.get(i);
			if (createBrabeRioMainViewModel.isBranchGroup()) {
				if (0 != i) {
					transformBranchGroup(resultList, createBrabeRioMainViewModel, brabeRioModelResultList.get(i - 1));
				} else {
					transformBranchGroup(resultList, createBrabeRioMainViewModel, null);
				}
			} else {
				if (!TextUtils.isEmpty(createBrabeRioMainViewModel.groupName)) {
					// A line whose group or branch is not found among earlier results is not added
					// anywhere.
					addToBranchGroup(resultList, createBrabeRioMainViewModel);
				} else {
					resultList.add(createBrabeRioMainViewModel);
				}
			}
		}
		return resultList;
	}

	/**
	 * Uses each choice's desc as the branch name and copies groupID and lineNum, so later jump
	 * linking can match by lineNum.
	 */
	private void transformBranchGroup(LinkedList<CreateBrabeRioMainViewModel> brabeRioModelResultList, CreateBrabeRioMainViewModel createBrabeRioMainViewModel, CreateBrabeRioMainViewModel previous) {
		List<Choose> chooses = createBrabeRioMainViewModel.getChoose();
		CreateBrabeRioMainViewModel createBrabeRioMainViewModel1 = new CreateBrabeRioMainViewModel(true);
		createBrabeRioMainViewModel1.groupID = createBrabeRioMainViewModel.groupID;
		createBrabeRioMainViewModel1.lineNum = createBrabeRioMainViewModel.lineNum;
		HashMap<String, BranchesContent> branches = createBrabeRioMainViewModel1.getBranches();
		for (Choose choose1 : chooses) {
			branches.put(choose1.desc, buildBranchContent(choose1));
		}
		fillBranchContent(createBrabeRioMainViewModel1, previous);
		brabeRioModelResultList.add(createBrabeRioMainViewModel1);
	}

	/**
	 * Appends the line to the branch named by its groupName in every earlier group with the same
	 * groupID.
	 */
	private void addToBranchGroup(LinkedList<CreateBrabeRioMainViewModel> resultList, CreateBrabeRioMainViewModel createBrabeRioMainViewModel) {
		for (CreateBrabeRioMainViewModel item : resultList) {
			if (item.isBranchGroup && item.groupID != null && createBrabeRioMainViewModel.groupID != null && TextUtils.equals(item.groupID, createBrabeRioMainViewModel.groupID)) {
				BranchesContent branchesContent = item.getBranches().get(createBrabeRioMainViewModel.groupName);
				if (null != branchesContent) {
					branchesContent.getContent().add(createBrabeRioMainViewModel);
				}
			}
		}
	}

	/**
	 * Maps a saved choice to branch settings: nextType 0 with a target id gives next type 2 with
	 * that id, and nextType 0 with -1 gives next type 1 and -1. Any other nextType leaves the
	 * branch at its defaults.
	 */
	private BranchesContent buildBranchContent(Choose choose) {
		BranchesContent branchesContent = new BranchesContent();
		if (choose.nextType == 0 && Integer.parseInt(choose.getNextID()) != -1) {
			/*表示当前是跳分支*/
			String nextId = choose.getNextID();
			branchesContent.setNextType(2);
			branchesContent.setNextId(Integer.parseInt(nextId));
		} else if (choose.nextType == 0 && Integer.parseInt(choose.getNextID()) == -1) {
			/*表示当前是顺延分支*/
			String nextId = choose.getNextID();
			branchesContent.setNextType(1);
			branchesContent.setNextId(Integer.parseInt(nextId));
		}
		return branchesContent;
	}

	/**
	 * Regrouping, counter reset and jump linking run in that order, so counts reflect only the
	 * jumps in this content.
	 */
	private void loadFromJson(String content) {
		if (!TextUtils.isEmpty(content)) {
			try {
				LinkedList<CreateBrabeRioMainViewModel> list = transformLoadedModels(brabeRioModel.parseJsonToList(content, new TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {}));
				// The saved counts are recounted from the loaded jumps, so they are not counted twice.
				for (CreateBrabeRioMainViewModel line : list) {
					line.specialJumpParagraphNodeCount = 0;
				}
				linkSpecialJumpTargets(list);
				// For a draft of a novel that already has chapters, the allowed characters become
				// those used by the loaded top-level items.
				if ( draftId != -1 && isDraftWithChapter()) {
					characterIdSet =  new LinkedHashSet<>();
					for (CreateBrabeRioMainViewModel createBrabeRioMainViewModel :list) {
						characterIdSet.add(createBrabeRioMainViewModel.charId);
					}
				}
				if (null != list && !list.isEmpty()) {
					adapter.addAll(list);
					adapter.notifyDataSetChanged();
					binding.recyclerView.postDelayed(new Runnable() {
						@Override
						public void run() {
							binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
							updateWordCount();
						}
					}, 300);
				}
			} catch (Exception ex) {
				// A parse failure is only logged, and characters are still loaded below.
				ex.printStackTrace();
			}
		}
		// Runs whether or not content was loaded, so the character bar always gets filled.
		loadChapter(false);
	}

	/**
	 * Flattens the current list to JSON. It updates the novel's first stored draft when one
	 * exists, otherwise it creates one; either way draftId becomes the returned id.
	 */
	private void saveDraftInternal() {
		List<Draft> draftList = brabeRioModel.getDraftList();
		int draftSize = draftList.size();
		LinkedList<CreateBrabeRioMainViewModel> list = buildSaveList(adapter.getItems());
		String content = gson.toJson(list);
		List<Draft> drafts = brabeRioModel.getDrafts(novelId);
		if (null != drafts && !drafts.isEmpty()) {
			Draft draft = drafts.get(0);
			draft.setContent(content);
			draft.setUpdateTime(new Date());
			String dialogTitle = chapterTitleDialog.getSubTitle();
			draft.setTitle(dialogTitle);
			draftId = brabeRioModel.saveDraftEntity(draft);
		} else {
			String dialogTitle = chapterTitleDialog.getSubTitle();
			// New id: 0 when there are no drafts at all, otherwise the first draft in the full
			// list's id plus 1. Example: first draft id 5 gives 6.
			draftId = brabeRioModel.saveLocalDraft((draftSize == 0 ? draftSize : (draftList.get(0).getId() + 1L)), novelId, dialogTitle, content);
		}
	}

	/**
	 * Same storage steps as saveDraftInternal, but for a list already flattened by the caller.
	 */
	private void saveDraftList(LinkedList<CreateBrabeRioMainViewModel> list) {
		List<Draft> draftList = brabeRioModel.getDraftList();
		int draftSize = draftList.size();
		String content = gson.toJson(list);
		List<Draft> drafts = brabeRioModel.getDrafts(novelId);
		if (null != drafts && !drafts.isEmpty()) {
			Draft draft = drafts.get(0);
			draft.setContent(content);
			draft.setUpdateTime(new Date());
			String dialogTitle = chapterTitleDialog.getSubTitle();
			draft.setTitle(dialogTitle);
			draftId = brabeRioModel.saveDraftEntity(draft);
		} else {
			String dialogTitle = chapterTitleDialog.getSubTitle();
			draftId = brabeRioModel.saveLocalDraft((draftSize == 0 ? draftSize : (draftList.get(0).getId() + 1L)), novelId, dialogTitle, content);
		}
	}

	/**
	 * Flattens the adapter list in order: each top-level line gets the next lineNum, and each
	 * group is expanded in place by expandBranchGroup. Example: [A, group with branch X holding
	 * b1, b2] numbers A as 0, the group node 1, b1 2, b2 3.
	 */
	private LinkedList<CreateBrabeRioMainViewModel> buildSaveList(List<CreateBrabeRioMainViewModel> items) {
		lineCounter = 0;
		LinkedList<CreateBrabeRioMainViewModel> results = new LinkedList<>();
		if (null != items && items.size() > 0) {
			for (int i = 0; i < items.size(); i++) {
				CreateBrabeRioMainViewModel createBrabeRioMainViewModel = items.get(i);
				if (null != createBrabeRioMainViewModel) {
					if (createBrabeRioMainViewModel.isBranchGroup) {
						if (0 != i) {
							expandBranchGroup(results, createBrabeRioMainViewModel, items.get(i - 1));
						} else {
							expandBranchGroup(results, createBrabeRioMainViewModel, null);
						}
					} else {
						createBrabeRioMainViewModel.lineNum = lineCounter;
						lineCounter++;
						results.add(createBrabeRioMainViewModel);
					}
				}
			}
		}
		return results;
	}

	/**
	 * 把分支组展开为分支节点及其各分支下的对话
	 * @param results
	 * @param createBrabeRioMainViewModel
	 * @param previous
	 */
	private void expandBranchGroup(LinkedList<CreateBrabeRioMainViewModel> results, CreateBrabeRioMainViewModel createBrabeRioMainViewModel, CreateBrabeRioMainViewModel previous) {
		// Groups with no usable branches are left out of the saved form entirely.
		if (createBrabeRioMainViewModel.isEmptyBranchGroup()) {
			/*只有分支为空的情况才不加入*/
			return;
		}
		HashMap<String, BranchesContent> branches = createBrabeRioMainViewModel.getBranches();
		// The saved group node is a new object; the adapter's group keeps its branch map, while
		// the branch lines themselves are renumbered and tagged.
		CreateBrabeRioMainViewModel createBrabeRioMainViewModel1 = new CreateBrabeRioMainViewModel();
		createBrabeRioMainViewModel1.lineNum = lineCounter;
		createBrabeRioMainViewModel1.isBranchGroup = true;
		// A group without an id gets a random UUID here, which its branch lines then carry as
		// groupID.
		if (TextUtils.isEmpty(createBrabeRioMainViewModel.groupID)) {
			createBrabeRioMainViewModel1.groupID = UUID.randomUUID().toString();
		} else {
			createBrabeRioMainViewModel1.groupID = createBrabeRioMainViewModel.groupID;
		}

		fillBranchContent(createBrabeRioMainViewModel1, previous);

		lineCounter++;
		results.add(createBrabeRioMainViewModel1);
		int i = 0;
		for (Map.Entry<String, BranchesContent> entry : branches.entrySet()) {
			String key = entry.getKey();
			BranchesContent value = entry.getValue();
			/*根据ＩＤ查找当前跳转的剧情位置及ＩＤ*/
			CreateBrabeRioMainViewModel targetStoryline = findStorylineByUniqueId(adapter.getItems(), value);
			// Uses the target line's lineNum at this moment; lines earlier in the list already
			// hold this pass's number. No target gives -1.
			value.setNextId(targetStoryline != null ? targetStoryline.lineNum : -1);
			// The choice index i follows the branch map's iteration order.
			createBrabeRioMainViewModel1.addChoose(key, value, i);
			i++;
			// Branch lines follow their group node and are tagged with branch name and group id,
			// so transformLoadedModels can put them back.
			for (CreateBrabeRioMainViewModel cm : value.getContent()) {
				cm.lineNum = lineCounter;
				cm.groupName = key;
				cm.groupID = createBrabeRioMainViewModel1.groupID;
				lineCounter++;
				results.add(cm);
			}
		}
	}

	/**
	 * Three cases: with novelId, chatId and the stored chapter count all 0, every character is
	 * offered. A draft of a novel with chapters offers only ids in characterIdSet, none when it is
	 * null. Otherwise the set is first filled from the lines on screen and charId -1 is excluded.
	 */
	private void filterCharacters(ArrayList<BrabeRioItemViewModel> right, ArrayList<BrabeRioItemViewModel> arrayList) {
		if (0 == novelId && 0 == chatId && 0 == AppSettingManager.getInstance().getLong(novelId + "_chapCount", 0L)) {
			arrayList.addAll(right);
		} else {
			if (isDraftWithChapter()) {
				if (null != characterIdSet) {
					for (BrabeRioItemViewModel brabeRioItemViewModel : right) {
						if (characterIdSet.contains(brabeRioItemViewModel.charId)) {
							arrayList.add(brabeRioItemViewModel);
						}
					}
				}
			} else {
				fillCharacterSet();
				for (BrabeRioItemViewModel brabeRioItemViewModel : right) {
					if (-1 != brabeRioItemViewModel.charId && characterIdSet.contains(brabeRioItemViewModel.charId)) {
						arrayList.add(brabeRioItemViewModel);
					}
				}
			}
		}
	}

	/**
	 * Offers only characters whose id is in characterIdSet; a null set offers none.
	 */
	private void filterCharactersById(ArrayList<BrabeRioItemViewModel> right, ArrayList<BrabeRioItemViewModel> arrayList) {
		if (null != characterIdSet) {
			for (BrabeRioItemViewModel brabeRioItemViewModel : right) {
				if (characterIdSet.contains(brabeRioItemViewModel.charId)) {
					arrayList.add(brabeRioItemViewModel);
				}
			}
		}
	}

	/**
	 * Creates the set when missing and adds every top-level charId except -1; the set only grows
	 * here.
	 */
	private void fillCharacterSet() {
		if (null == characterIdSet) {
			characterIdSet = new LinkedHashSet<>();
		}
		for (CreateBrabeRioMainViewModel createBrabeRioMainViewModel : adapter.getItems()) {
			if (-1 != createBrabeRioMainViewModel.charId) {
				characterIdSet.add(createBrabeRioMainViewModel.charId);
			}
		}
	}

	/**
	 * True for a novel with an id, no chatId and a stored chapter count other than 0 under the key
	 * "novelId_chapCount".
	 */
	private boolean isDraftWithChapter() {
		return novelId != 0 && chatId == 0 && 0 != AppSettingManager.getInstance().getLong(novelId + "_chapCount", 0L);
	}

	/**
	 * Compresses the picked image into the image cache directory with Luban, uploads the result
	 * and adds it as an image line for the current character.
	 */
	private void uploadChatImage(String file) {
		List<String> newFiles = new ArrayList<>();
		newFiles.add(file);
		final String path = FileUtils.getImageCacheDir().getAbsolutePath();
		// Files under 2048 KB are not compressed.
		Luban.with(this).load(newFiles).ignoreBy(2048).setTargetDir(path)
				.filter(new CompressionPredicate() {
					@Override
					public boolean apply(String path) {
						// GIF files and empty paths skip compression.
						return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith
								(".gif");
					}
				}).setCompressListener(new OnCompressListener() {
			@Override
			public void onStart() {
				showWaitDialog(getResources().getString(R.string.loading_text), false);
			}

			@Override
			public void onSuccess(final File file) {
				dismissWaitDialog();
				// The compressed file is uploaded; onUploadStart and onUploadFinished show and
				// hide the wait dialog around the request.
				brabeRioModel.uploadFile("chatnovelimg", file.getPath())
						.subscribe(result -> onUploaded(file, path, result),
								throwable -> onUploadFailed(throwable),
								() -> onUploadFinished(),
								disposable -> onUploadStart(disposable));
			}

			private void onUploadStart(Disposable disposable) throws Exception {
				showWaitDialog(getResources().getString(R.string.loading_text), false);
			}

			private void onUploadFinished() throws Exception {
				dismissWaitDialog();
			}

			private void onUploadFailed(Throwable throwable) throws Exception {
				dismissWaitDialog();
				L.e(throwable.getLocalizedMessage());
			}

			private void onUploaded(File file, String path, ApiResult apiResult) throws Exception {
				dismissWaitDialog();
				if (apiResult.isSuccess() && apiResult.getData() != null && apiResult.getData() instanceof String) {
					hasUnsavedChanges = true;
					// Stacks from the end when the list has more items than the visible window.
					// Example: 20 items with positions 3 to 9 visible gives 19 > 6, so stacking
					// from the end.
					if (adapter.getItemCount() - 1 > (layoutManager.findLastVisibleItemPosition()
							- layoutManager.findFirstVisibleItemPosition())) {
						layoutManager.setStackFromEnd(true);
					} else {
						layoutManager.setStackFromEnd(false);
					}
					// Without a selected character no line is added, though the scroll and count
					// refresh still run.
					if (currentCharacter != null) {
						adapter.addItem(new CreateBrabeRioMainViewModel(currentCharacter.charId, "", (String) apiResult.getData(),
								currentCharacter.charName, currentCharacter.avatar, currentCharacter.charType));
						adapter.notifyItemInserted(adapter.getItemCount() - 1);
					}
					binding.recyclerView.postDelayed(new Runnable() {
						@Override
						public void run() {
							binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
							updateWordCount();
						}
					}, 300);
					// Deletes the uploaded file only when it lies in the cache directory, so a
					// file that skipped compression is not removed.
					if (file.getAbsolutePath().contains(path)) {
						try {
							file.delete();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					ToastUtils.showResult(apiResult, ToastUtils.Type.ERROR);
				}
			}

			@Override
			public void onError(Throwable e) {
				dismissWaitDialog();
				L.e(e.getLocalizedMessage());
			}
		}).launch();
	}

	/**
	 * Handles three results: requestCode 1 inserts or edits lines at the position stored in
	 * positionMap, the branch editor result updates one branch, and the location preview scrolls
	 * to a group.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK) {
			if (null == data) {
				return;
			}
			String resultType = data.getStringExtra("type");
			BrabeRioItemViewModel brabeRioLineModel = (BrabeRioItemViewModel) data
					.getSerializableExtra("data");
			boolean insertDownBelow = data.getBooleanExtra("insertDownward", false);
			if (null == brabeRioLineModel) {
				positionMap.clear();
				return;
			}
			String resultContent = brabeRioLineModel.content;
			String imagePath = brabeRioLineModel.image;

			// SparseIntArray returns 0 when key 0 is missing.
			int index = positionMap.get(0);
			switch (resultType) {
				case "0":
					/*前插*/
					hasUnsavedChanges = true;
					CreateBrabeRioMainViewModel createBrabeRioMainViewModel;
					if (!TextUtils.isEmpty(resultContent)) {
						createBrabeRioMainViewModel = new CreateBrabeRioMainViewModel(brabeRioLineModel.charId, resultContent, "",
								brabeRioLineModel.charName, brabeRioLineModel.avatar, brabeRioLineModel.charType);
					} else {
						createBrabeRioMainViewModel = new CreateBrabeRioMainViewModel(brabeRioLineModel.charId, "", imagePath,
								brabeRioLineModel.charName, brabeRioLineModel.avatar, brabeRioLineModel.charType);
					}
					// With a single item the new line goes at 0; otherwise it takes the stored
					// index and pushes that line down. Example: index 3 puts it at 3, and the old
					// line moves to 4.
					if (adapter.getItemCount() == 1) {
						adapter.addItemAt(0, createBrabeRioMainViewModel);
					} else {
						adapter.addItemAt(index, createBrabeRioMainViewModel);
					}

					layoutManager.setStackFromEnd(false);
					adapter.reset();
					adapter.notifyDataSetChanged();
					updateWordCount();
					break;
				case "1":
					//后插
					hasUnsavedChanges = true;
					CreateBrabeRioMainViewModel createModel;
					if (!TextUtils.isEmpty(resultContent)) {
						createModel = new CreateBrabeRioMainViewModel(brabeRioLineModel.charId, resultContent, "",
								brabeRioLineModel.charName, brabeRioLineModel.avatar, brabeRioLineModel.charType);
					} else {
						createModel = new CreateBrabeRioMainViewModel(brabeRioLineModel.charId, "", imagePath,
								brabeRioLineModel.charName, brabeRioLineModel.avatar, brabeRioLineModel.charType);
					}

					// Inserting after places the new line at index + 1.
					adapter.addItemAt((index + 1), createModel);
					layoutManager.setStackFromEnd(false);
					adapter.reset();
					adapter.notifyDataSetChanged();
					updateWordCount();
					break;
				case "3":
					hasUnsavedChanges = true;
					//更改
					if (index > (adapter.getItemCount() - 1)) {
						return;
					}
					// Overwrites speaker, text and image of the line in place instead of replacing
					// the object, so branch references to its unique id still hold.
					adapter.getItem(index).charType = brabeRioLineModel.charType;
					adapter.getItem(index).charId = brabeRioLineModel.charId;
					adapter.getItem(index).avatar = brabeRioLineModel.avatar;
					adapter.getItem(index).charName = brabeRioLineModel.charName;
					adapter.getItem(index).content = brabeRioLineModel.content;
					adapter.getItem(index).image = brabeRioLineModel.image;
					adapter.getItem(index).avatar = brabeRioLineModel.avatar;
					layoutManager.setStackFromEnd(false);
					adapter.reset();
					adapter.notifyDataSetChanged();
					updateWordCount();
					break;
				case "4":
					//插入分支
					hasUnsavedChanges = true;
					CreateBrabeRioMainViewModel branchModel;
					if (insertDownBelow) {
						/*表示插入到当前情节的下方*/
						branchModel = new CreateBrabeRioMainViewModel(true);
						int insertPosition = index + 1;
						// Below the target the branch goes at index + 1, also under the last line.
						if (null != adapter && adapter.getItemCount() >= insertPosition) {
							adapter.addItemAt((insertPosition), branchModel);
						}
						layoutManager.setStackFromEnd(false);
						adapter.notifyDataSetChanged();
					} else {
						/*表示插入到当前情节的上方*/
						branchModel = new CreateBrabeRioMainViewModel(true);
						// Inserting above puts the group at the stored index, and only when that
						// index is inside the list.
						if (adapter.getItemCount() == 1) {
							adapter.addItemAt(0, branchModel);
						} else {
							if (null != adapter && adapter.getItemCount() > index) {
								adapter.addItemAt((index), branchModel);
							}
						}
						layoutManager.setStackFromEnd(false);
						adapter.notifyDataSetChanged();
					}
					updateWordCount();
					break;
				default:
					break;
			}
			positionMap.clear();
		}
		if (requestCode == REQUEST_CODE_BRANCH_EDIT && null != data) {
			BranchesContent content =
					(BranchesContent) data.getSerializableExtra("branchContent");
			CreateBrabeRioMainViewModel originalStorylineModel =
					(CreateBrabeRioMainViewModel) data.getSerializableExtra("originalStorylineModel");
			boolean hasJumpStorylineChange = data.getBooleanExtra("hasChangeJumpNode", false);

			hasUnsavedChanges = true;
			// Relies on currentBranchGroup, editBranchName and branchItemView set by
			// onBranchItemEdit before the editor was opened.
			currentBranchGroup.updateBranchItemContent(editBranchName, content);
			// The row is marked as filled only when the returned branch has at least one line.
			branchItemView.setBranchContentEditStatus(content != null && content.getContent().size() > 0);

			onBranchResultChanged(originalStorylineModel, content, hasJumpStorylineChange);
			updateWordCount();
		}
		if (requestCode == REQUEST_CODE_JUMP_LOCATION && resultCode == RESULT_OK) {
			CreateBrabeRioMainViewModel jumpLocationBranch =
					(CreateBrabeRioMainViewModel) data.getSerializableExtra("jumpLocationBranch");
			// The returned group is found with indexOf, that is by equals on the adapter items.
			int jumpToPosition = adapter.getItems().indexOf(jumpLocationBranch);
			binding.recyclerView.post(new Runnable() {
				@Override
				public void run() {
					binding.recyclerView.smoothScrollToPosition(jumpToPosition);
				}
			});

		}
	}

	/**
	 * When the branch's jump target changed, the old target loses one reference, matched by
	 * equals, and the new one, matched by unique id, gains one, which keeps counts equal to
	 * incoming jumps. The list is redrawn in every case.
	 */
	private void onBranchResultChanged(CreateBrabeRioMainViewModel originalStorylineModel, BranchesContent content, boolean hasJumpStorylineChange) {
		if (hasJumpStorylineChange) {
			if (null != originalStorylineModel) {
				for (CreateBrabeRioMainViewModel createBrabeRioMainViewModel : adapter.getItems()) {
					if (createBrabeRioMainViewModel.equals(originalStorylineModel)) {
						createBrabeRioMainViewModel.specialJumpParagraphNodeCount--;
					}
				}
			}
			if (null != content && !TextUtils.isEmpty(content.getSpecialStorylineUniqueId())) {
				for (CreateBrabeRioMainViewModel createBrabeRioMainViewModel : adapter.getItems()) {
					if (Objects.equals(createBrabeRioMainViewModel.getBrabeRioLineUniqueId(),
							content.getSpecialStorylineUniqueId())) {
						createBrabeRioMainViewModel.specialJumpParagraphNodeCount++;
					}
				}
			}
		}
		layoutManager.setStackFromEnd(false);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Scrolls so the pressed item is fully visible. A clipped top scrolls up by the hidden part
	 * plus 28 dp; a clipped bottom scrolls down by the hidden part. Example: height 300 with
	 * visible rect 0 to 220 scrolls down 80.
	 */
	public void scrollToKeepVisible(RecyclerView recyclerView, View itemView) {
		if (recyclerView == null || itemView == null) {
			return;
		}
		int viewHeight = itemView.getHeight();
		// 获取itemView可见的部分
		Rect rect = new Rect();
		itemView.getLocalVisibleRect(rect);

		int top = rect.top;
		if (top > 0 && rect.bottom == viewHeight) {
			int scrollY = top + DensityUtils.dp2px(this, 28.0F);
			recyclerView.scrollBy(0, -scrollY);
		} else if (top == 0) {
			if (rect.bottom < viewHeight) {
				int i = viewHeight - rect.bottom;
				recyclerView.scrollBy(0, i);
			}
		}
	}

	/**
	 * Closes open dialogs, stops pending character loads and leaves the event bus.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (null != deleteLineDialog && deleteLineDialog.isShowing()) {
			deleteLineDialog.dismiss();
		}
		if (null != exitConfirmDialog && exitConfirmDialog.isShowing()) {
			exitConfirmDialog.dismiss();
		}

		chapterDisposables.dispose();
		app.event.EventBus.unregister(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through the same close path as the back icon, including the unsaved-changes
		// prompt.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			binding.backImg.performClick();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Reloads the character list when the activity is reopened with a new intent.
		loadChapter(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with the registration in onResume, so the keyboard listener only runs while the
		// screen is in front.
		KeyboardUtils.unregisterSoftInputChangedListener(this);
		KeyboardUtils.hideSoftInput(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils
				.OnSoftInputChangedListener() {

			@Override
			public void onSoftInputChanged(int height) {
				if (KeyboardUtils.isSoftInputVisible(CreateBrabeRioMainActivity.this)) {
					L.d("SoftInput Visible");
					// Child 1 is shown while the keyboard is visible and child 0 otherwise.
					binding.viewSwitcher.setDisplayedChild(1);
				} else {
					L.d("SoftInput InVisible");
					binding.viewSwitcher.setDisplayedChild(0);
				}
				// Before Android 12 the menu stays open with the keyboard, so it is moved to its
				// new position.
				if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
					if (null != contextMenuDialog) {
						contextMenuDialog.updatePosition();
					}
				}
			}
		});
	}

	/**
	 * Saves the items in the saved draft form as JSON. If serialization fails, empty content is saved and
	 * the unsaved flag is cleared, so no exit prompt appears after restore.
	 */
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putLong("novelId", novelId);
		outState.putLong("chatId", chatId);
		outState.putBoolean("isEdit", isEdit);
		outState.putLong("draftId", draftId);
		outState.putBoolean("saveTips", hasUnsavedChanges);
		outState.putSerializable("characterIdSet", characterIdSet);
		try {
			// Flattening here also renumbers lineNum on the live items, as any other call to
			// buildSaveList does.
			LinkedList<CreateBrabeRioMainViewModel> items = buildSaveList(adapter.getItems());
			outState.putString("content", gson.toJson(items));
		} catch (Exception ex) {
			ex.printStackTrace();
			outState.putString("content", "");
			outState.putBoolean("saveTips", false);
		}
	}
}
