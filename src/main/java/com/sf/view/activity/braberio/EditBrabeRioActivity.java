/*
 * Edits a chat-style story as a RecyclerView list of character lines and branch groups. Content
 * comes from a chapter (local ChapterDetail, with a remote fetch as fallback) or from a draft
 * (remote or local), and is rebuilt into branch groups by restoreContent and linkSpecialJumps. On
 * save or submit, transformContent flattens the groups back into numbered lines for BrabeRioModel.
 * A sync cache under syncTag holds the last saved JSON plus subtitle, so back, pause and destroy
 * can tell whether anything changed. In draft mode a bound SynchronizationService triggers
 * autosaves, and EventBus messages and child-screen results edit characters, lines and branches in
 * place.
 */
package com.sf.view.activity.braberio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import app.event.EventMessage;

import app.cache.CacheManager;

import app.braberio.ChatBubbleSide;
import app.braberio.BrabeRioItemType;

import com.google.gson.reflect.TypeToken;
import com.pridevik.L;
import com.sf.model.Choose;
import com.sf.ui.adapter.BaseBindingRecyclerViewAdapter;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.my.novel.manage.SynchronizationService;
import com.sf.view.activity.braberio.adapter.CreateBrabeRioMainAdapter;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BranchesContent;
import com.sf.view.activity.braberio.viewmodel.ChatLinesDraftViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioBaseViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioBranchCharacterView;
import com.sf.view.activity.braberio.widget.BrabeRioItemBranchView;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityCreateBrabeRioMainBinding;
import com.utils.KeyboardUtils;

import app.base.AppConfig;

import dialog.ActionSheetDialog;
import app.braberio.dialog.BranchJumpConfirmDialog;
import dialog.BranchJumpListDialog;
import app.braberio.dialog.ChapterReviewDialog;
import app.braberio.dialog.ConfirmPushSubmitDialog;
import app.braberio.dialog.DeleteConfirmDialog;
import dialog.ItemContextMenu;
import app.braberio.dialog.SaveConfirmDialog;
import app.braberio.dialog.SpecialStorylineInfoDialog;
import dialog.TitleInputDialog;
import app.braberio.dialog.VipTipDialog;

import app.model2.ChapterDetail;
import app.model2.ChapterDraft;
import app.model2.NovelInfo;
import app.model2.NovelVolume;

import app.event.MessageEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import app.gson.GsonFactory;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.NovelRepository;

import app.net.ApiResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timer.CountdownDialog;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.DebouncedClickListener;
import app.util3.FileUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;
import app.util3.ToastUtil;

/**
 * Runs in one of two modes picked by novelType: typeDefault edits the chapter identified by
 * chatId, anything else edits the draft identified by draftId under novelId. Many checks branch on
 * chatId being 0 or draftId being -1, which mean that no chapter or no draft exists yet.
 */
public class EditBrabeRioActivity extends BaseFragmentActivity  {

    /**
     * Key prefix for the sync cache. onCreate appends account id, novelId and draftId; for example
     * account 42, novel 7 and a new draft give "sync_tag_42_7_-1". The key is built once, so a
     * draftId assigned later by saveDraft does not change it.
     */
    private static final String SYNC_TAG_PREFIX = "sync_tag_";
    /**
     * Shown in the title bar after an autosave succeeds, until hideAutoSaveTip puts the real title
     * back.
     */
    public static final String AUTO_SAVE_SUCCESS_TEXT = "自动保存成功";
    /**
     * Milliseconds that saveDraft waits before posting hideAutoSaveTip to restore the title after
     * an autosave.
     */
    public static final long AUTO_SAVE_TIP_DELAY = 2000L;

    /**
     * Created in onCreate and also bound to the layout as its view model. It performs every fetch,
     * save and upload here and keeps the list to which request disposables are added.
     */
    private BrabeRioModel brabeRioModel;
    /**
     * The speaker picked in the character bar. It stays null until a character is tapped and is
     * reset to null when event 40 removes that character. New text and image lines take their id,
     * name, avatar and type from it.
     */
    private BrabeRioItemViewModel selectedCharacter;

    private SfActivityCreateBrabeRioMainBinding binding;
    private CreateBrabeRioMainAdapter adapter;

    private ItemContextMenu contextMenu;
    private TitleInputDialog titleInput;
    private DeleteConfirmDialog deleteDialog;
    private SaveConfirmDialog confirmDialog;
    private ChapterReviewDialog auditDialog;
    private CountdownDialog countdownDialog;
    private ActionSheetDialog actionSheetDialog;
    private ConfirmPushSubmitDialog helpDialog;
    private LinearLayoutManager layoutManager;

    /**
     * Menu labels for text lines. showItemMenu copies the array and may append a side-toggle
     * entry, so the resource itself is never changed.
     */
    private String[] textMenuItems;
    /**
     * Menu labels used instead of textMenuItems when the tapped line is an image.
     */
    private String[] imageMenuItems;

    /**
     * Subtitle of the chapter or draft. It is filled by loadDraft, initVipChapter,
     * loadChapterDetail and the title dialog, and is written into local saves by saveDraftToLocal
     * and saveChapterToLocal.
     */
    private  String subTitle = "";

    /**
     * A new intent does not re-read any extras, so the ids stay as they are and only the character
     * bar is reloaded.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadCharacters(false);
    }

    /**
     * Request code for the branch editor. Its result updates editingBranchGroup in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_BRANCH = 6;
    /**
     * Request code for the branch preview screen. Its result scrolls to the branch group chosen
     * there.
     */
    public static final int REQUEST_CODE_JUMP   = 7;
    /**
     * Set by onBranchItemEdit just before opening the branch editor, so that the
     * REQUEST_CODE_BRANCH result is applied to the same branch name, group and view. These fields
     * are not cleared afterwards.
     */
    private String editingBranchName;
    private CreateBrabeRioMainViewModel editingBranchGroup;
    private BrabeRioItemBranchView editingBranchView;

    /**
     * Connection to SynchronizationService, bound only in draft mode from onResume. Once
     * connected, the service callback runs an autosave unless the chapter is scheduled for
     * publishing. serviceBound records the binding so that onDestroy only unbinds after a
     * successful connection.
     */
    public ServiceConnection syncServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            L.d("onServiceConnected");
            serviceBound = true;
            SynchronizationService.SyncBinder binder = (SynchronizationService.SyncBinder) service;
            binder.getService().setCallback(() -> {
                if (hasPlanPublish) return;
                saveDraft(novelId, true);
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            L.d("onServiceDisconnected");
        }
    };
    
    
    
    /**
     * Of the chosen images only the first path is used, and nothing happens when the list is empty
     * or the network is unavailable.
     */
    @Override
    public void uploadImage(List<String> paths) {
        super.uploadImage(paths);
        if (paths == null || paths.isEmpty()) {
            return;
        }
        if (!SfReaderApplication.getInstance().isNetworkAvailable()) {
            return;
        }

        String imagePath = paths.get(0);
        compressImage(imagePath);
    }

    //压缩图片
    private void compressImage(String imagePath) {
        final List<String> paths = new ArrayList<>();
        paths.add(imagePath);

        String targetPath = FileUtils.getImageCacheDir().getAbsolutePath();
        Luban.with(this).load(paths).ignoreBy(2048).setTargetDir(targetPath)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs (matched case-insensitively by extension) are
                        // excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {
                showWaitDialog(getResources().getString(R.string.loading_text), false);
            }

            @Override
            public void onSuccess(final File file) {
                // The upload's data must be a String, and it becomes the image field of the new
                // line. A non-string or failed result only shows an error toast.
                brabeRioModel.uploadFile("chatnovelimg", file.getPath()).subscribe((ApiResult result) -> {
                            dismissWaitDialog();
                            if (result.isSuccess() && result.getData() != null && result.getData() instanceof String) {
                                // Chooses stackFromEnd from whether the list is longer than its
                                // visible window. For example, 20 items with rows 3 to 10 visible
                                // give 19 > 7, so the list anchors at the bottom; 5 items all
                                // visible (0 to 4) give 4 > 4, which is false.
                                if (adapter.getItemCount() - 1 > layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) {
                                    layoutManager.setStackFromEnd(true);
                                } else {
                                    layoutManager.setStackFromEnd(false);
                                }
                                // The new line has empty text and the uploaded image, with the
                                // speaker fields copied from selectedCharacter.
                                adapter.addItem(new CreateBrabeRioMainViewModel(selectedCharacter.charId, "", (String) result.getData(), selectedCharacter.charName, selectedCharacter.avatar,selectedCharacter.charType));
                                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                                // The 300 ms delay lets the insert lay out before the list scrolls
                                // to the new last item and the word and row counts are refreshed.
                                binding.recyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                                        refreshCountText();
                                    }
                                }, 300);
                                // Only files inside the cache target directory are deleted, so an
                                // original that was not compressed and lives elsewhere is left
                                // alone.
                                if (file.getAbsolutePath().contains(targetPath)) {
                                    try {
                                        file.delete();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } else {
                                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                            }
                        }, throwable -> {
                            dismissWaitDialog();
                            L.e(throwable.getLocalizedMessage());
                        }, () -> dismissWaitDialog(),
                        disposable -> showWaitDialog(getResources().getString(R.string.loading_text), false));
            }

            @Override
            public void onError(Throwable e) {
                dismissWaitDialog();
                L.e(e.getLocalizedMessage());
            }
        }).launch();
    }

    /**
     * The kind of input chosen with the current character. While it is NONE the image button does
     * nothing and shows its disabled icon.
     */
    private BrabeRioItemType contentType = BrabeRioItemType.NONE;
    /**
     * Line number to scroll to once content loads. -1 scrolls to the end instead. It is read only
     * from the intent and is not saved in onSaveInstanceState.
     */
    public int jumpLineNum = -1;

    /**
     * Order matters: ids and flags are read first because syncTag, the adapter and the loaders
     * depend on them. Listeners are wired before loading starts. The lock states are applied last,
     * and setVipCannotEditType can disable more controls than initPlanPublishState did.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinkedHashSet monitorIDSet;

        // A fresh start reads the intent extras; a recreation reads the bundle written by
        // onSaveInstanceState with the same keys and defaults.
        if (savedInstanceState == null) {
            novelId = getIntent().getLongExtra("novelId", 0);
            chatId = getIntent().getLongExtra("chatId", 0);
            draftId = getIntent().getLongExtra("draftId", -1);
            draftsCacheId = getIntent().getStringExtra("draftsCacheId");

            monitorIDSet = (LinkedHashSet) getIntent().getSerializableExtra("characterIdSet");
            novelTitle = getIntent().getStringExtra("title");
            novelType = getIntent().getStringExtra("type");
            isAudit = getIntent().getBooleanExtra("isAudit", false);
            jumpLineNum = getIntent().getIntExtra("jumpLineNum", -1);
            isVipNovel = getIntent().getBooleanExtra("isVipNovel",false);
            isVipChapter = getIntent().getBooleanExtra("isVipChapter",false);
            hasPlanPublish = getIntent().getBooleanExtra("hasPlanPublish",false);
        } else {
            novelId = savedInstanceState.getLong("novelId", 0);
            chatId = savedInstanceState.getLong("chatId", 0);
            draftId = savedInstanceState.getLong("draftId", -1);
            draftsCacheId = savedInstanceState.getString("draftsCacheId");
            monitorIDSet = (LinkedHashSet) savedInstanceState.getSerializable("characterIdSet");
            novelTitle = savedInstanceState.getString("title");
            novelType = savedInstanceState.getString("type");
            isAudit = savedInstanceState.getBoolean("isAudit", false);
            isVipNovel = savedInstanceState.getBoolean("isVipNovel",false);
            isVipChapter = savedInstanceState.getBoolean("isVipChapter",false);
            hasPlanPublish = savedInstanceState.getBoolean("hasPlanPublish",false);
        }

        // The restored set replaces the current one instead of being merged into it.
        if (monitorIDSet != null) {
            characterIdSet.clear();
            characterIdSet.addAll(monitorIDSet);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_create_chat_novel_main);
        setupStatusBar();
        StatusBarUtil.setDarkIconForM(this, true);
        EventBus.getDefault().register(this);
        // Includes the initial draftId, so a new draft (-1) keeps the "-1" key for this screen's
        // whole lifetime.
        this.syncTag = SYNC_TAG_PREFIX + AccountManager.getInstance().getAccountId() + "_" + novelId + "_" + draftId;
        brabeRioModel = new BrabeRioModel();
        // In audit mode the model's loading flag starts true.
        brabeRioModel.isLoading.set(isAudit);
        binding.setViewModel(brabeRioModel);
        textMenuItems = getResources().getStringArray(R.array.edit_chat_novel_item_arrays);
        imageMenuItems = getResources().getStringArray(R.array.edit_chat_novel_item_arrays1);

        // The save-draft button is hidden when editing a chapter and shown for drafts.
        if (TextUtils.equals(this.novelType,BrabeRioModel.typeDefault)){
            binding.saveDraftLayout.setVisibility(View.GONE);
        }else {
            binding.saveDraftLayout.setVisibility(View.VISIBLE);
        }

        binding.rightImg1.setText(StringUtils.toDisplayText("提交"));

        adapter = new CreateBrabeRioMainAdapter(this, isAudit);
        adapter.setHasPlanPublish(hasPlanPublish);
        contextMenu = new ItemContextMenu(this);
        deleteDialog = new DeleteConfirmDialog(this);
        confirmDialog = new SaveConfirmDialog(this);
        titleInput = new TitleInputDialog(this);
        auditDialog = new ChapterReviewDialog(this);
        // Branch confirm dialog in mode 2, shown by validateBranches when a branch has no lines.
        // Its confirm scrolls to the incomplete group.
        tipDialog = new BranchJumpConfirmDialog(this, 2);
        actionSheetDialog = new ActionSheetDialog(this);
        helpDialog = new ConfirmPushSubmitDialog(this);
        countdownDialog = new CountdownDialog(this);
        // Dialog shown by setVipCannotEditType when a VIP chapter is locked.
        loadingDialog = new VipTipDialog(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        titleInput.setTitleText(StringUtils.toDisplayText(novelTitle));
        setListener();
        // Chapters load through initVipChapter and drafts through initInfo.
        if (TextUtils.equals(novelType, BrabeRioModel.typeDefault)) {
            initVipChapter();
        } else {
            initInfo();
        }

        // Audit mode shows the review dialog at once, and the title becomes read-only in
        // setListener.
        if (isAudit) {
            if (auditDialog != null && !auditDialog.isShowing()) {
                auditDialog.show();
            }
        }

        initPlanPublishState();

        setVipUserType();

        setVipCannotEditType();

        setTextColorType();
    }

    private SparseIntArray pendingPositions = new SparseIntArray();
    private boolean menuExpanded = false;

    private VipTipDialog loadingDialog;

    /**
     * Wires every view and dialog callback. Several callbacks share state: selectedCharacter and
     * contentType set by the character bar, pendingPositions set by the item menu, and the
     * editingBranch fields set before opening the branch editor.
     */
    private void setListener() {
        binding.expandButtonImgLayout.setOnClickListener(v -> {
            menuExpanded = !menuExpanded;
            // The expand button toggles the extra operations panel and switches its icon to match.
            binding.expandImg.setImageDrawable(StringUtils.getDrawable(menuExpanded ? R.drawable.icon_close_expand : R.drawable.icon_expand_operation));
            binding.expandedShowLayout.setVisibility(menuExpanded ? View.VISIBLE : View.GONE);
        });

        // 跳转到预览草稿分支情况界面
        binding.previewBranchLayout.setOnClickListener(v -> {
            // The preview gets every branch group with its header text filled from the line above
            // it. The title is prefixed with the novel title when a draft is loaded.
            AppNavigator.openPreviewDraftBranches(v.getContext(), REQUEST_CODE_JUMP, flattenGroups(), currentDraft != null ? novelTitle + " " + currentDraft.getNtitle() : novelTitle);
        });

        binding.addBranchGroupLayout.setOnClickListener(v -> {
            // Appends a new empty branch group at the end and records an analytics event.
            appendItem(new CreateBrabeRioMainViewModel(true));
            AnalyticsUtils.onEventWithStat(v.getContext(),"count_mynovel_authoringpage_branch_click");

        });
        binding.previewContentLayout.setOnClickListener(v -> {
            ObservableList<CreateBrabeRioMainViewModel> arrayList = adapter.getItems();
            // Preview opens only when no branch group has a branch without lines. The list passed
            // is the flattened, renumbered form that transformContent also produces for saving.
            if (checkBranchContent(arrayList)) {
                LinkedList<CreateBrabeRioMainViewModel> transformResult = transformContent(adapter.getItems());
                String content = GsonFactory.createGson().toJson(transformResult);
                AppNavigator.openBrabeRioPreviewWithContent(v.getContext(), novelType, isAudit, novelId, chatId, draftId, draftsCacheId, novelTitle, hasBranches(), content);
            }
        });

        binding.titleTv.setOnClickListener(v -> {
            // In audit mode the title cannot be edited.
            if (isAudit) return;
            titleInput.show();
        });
        // Cancelling the too-short countdown saves the draft as a manual save (with a success
        // toast) and then leaves the screen.
        countdownDialog.setCancelListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                countdownDialog.dismiss();

                saveDraft(novelId, false);
                finish();
            }
        });

        titleInput.setOnTitleSubmitListener(new TitleInputDialog.TitleInputListener() {
            @Override
            public void onTitleSubmit(View inputView, String title) {
                subTitle = title;
                // A chapter title is updated by chatId and a draft title by draftId. isDraft is
                // true only for typeDraft, so a type that is neither sends draftId with isDraft
                // false.
                long id = TextUtils.equals(novelType, BrabeRioModel.typeDefault) ? chatId : draftId;
                boolean isDraft = TextUtils.equals(novelType, BrabeRioModel.typeDraft);
                updateSubTitle(title, id, isDraft);
            }
        });

        binding.imgPic.setOnClickListener(v -> onSendImageClick(v));
        binding.newCharacterView.setListener(new BrabeRioBranchCharacterView.CharacterListener() {
            @Override
            public void onCharacterClick(View view, BrabeRioItemType type, BrabeRioItemViewModel character) {
                contentType = type;

                selectedCharacter = character;

                binding.imgPic.setImageResource(R.drawable.icon_edit_chat_novel_send_img);
                if (selectedCharacter != null) {
                    binding.sendImg.setImageResource(R.drawable.icon_edit_chat_novel_send_text);
                    binding.tvSend.setBackground(StringUtils.getDrawable(R.drawable.shape_chat_novel_send_text_background));
                }
                binding.edContent.setHint(String.format("%s:", character.charName));
            }

            @Override
            public void onManage() {
                // The manage screen gets the current character id set. It reports changes back
                // through event 9, which onReceiveEventBusEvent handles.
                Intent intent = new Intent(EditBrabeRioActivity.this, BrabeRioCharacterManageActivity.class);
                intent.putExtra("novelId", novelId);
                intent.putExtra("characterIdSet", characterIdSet);
                intent.putExtra("type", novelType);
                startActivity(intent);
            }

            @Override
            public void onExpand() {
            }
        });
        tipDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToIncompleteBranchGroup();
            }
        });
        // Send builds a text line from the input for selectedCharacter.
        binding.tvSend.setOnClickListener(v -> {
            onSendTextClick(v);
        });
        binding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only while the keyboard is hidden, because the soft-input listener set in
                // onResume drives viewSwitcher while the keyboard is up. Empty text shows child 0
                // with the image icon, enabled only if a character was picked; any text shows
                // child 1.
                if (!KeyboardUtils.isSoftInputVisible(EditBrabeRioActivity.this)) {
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        binding.viewSwitcher.setDisplayedChild(0);
                        if (contentType != BrabeRioItemType.NONE) {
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
            public void onContentClick(View view, int itemPosition, BrabeRioItemType character, BrabeRioItemType contentType) {
                L.d("OnClickEditListener:position " + itemPosition + " character: " + character.toString() + " contentType: " + contentType.toString());

                // Opens the line menu, and highlights the line until the menu's dismiss listener
                // clears the selection.
                showItemMenu(view, itemPosition, contentType);

                adapter.setSelectedPosition(itemPosition);
            }

            @Override
            public void onSpecialJumpClick(CreateBrabeRioMainViewModel model) {
                // Lists the names of the branches that jump specially to this line.
                SpecialStorylineInfoDialog dialog = new SpecialStorylineInfoDialog(EditBrabeRioActivity.this);
                dialog.show();
                dialog.updateBranchItems(findJumpBranchNames(model));
            }
        });
        adapter.setBranchGroupListener(new CreateBrabeRioMainAdapter.OnBranchGroupOperateListener() {
            @Override
            public void onBranchContentClick(BranchesContent branchesContent) {
                // Tapping a branch's content drops one special-jump reference from the line that
                // branch pointed to.
                releaseSpecialJump(branchesContent);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onBranchGroupDelete(CreateBrabeRioMainViewModel model) {
                // A group is deleted only after confirmation. The lines its branches targeted then
                // lose one jump reference each, which keeps specialJumpParagraphNodeCount in step
                // with the remaining branches.
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(EditBrabeRioActivity.this);

                deleteConfirmDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.getItems().remove(model);

                        releaseBranchGroupJumps(model);
                        adapter.notifyDataSetChanged();

                    }
                });
                deleteConfirmDialog.show();
            }

            @Override
            public void onBranchItemEdit(final String editItemBranchName, final CreateBrabeRioMainViewModel branchGroup, final BrabeRioItemBranchView itemBranchView, final int position) {

                // Stores the group, branch name and view before opening the editor, so the
                // REQUEST_CODE_BRANCH result knows what to update.
                editingBranchGroup = branchGroup;

                editingBranchName = editItemBranchName;

                editingBranchView = itemBranchView;

                // Only the lines above the group are passed to the branch editor.
                ArrayList<CreateBrabeRioMainViewModel> arrayList = itemsBefore(position);
                AppNavigator.openEditBrabeRioBranch(EditBrabeRioActivity.this, editItemBranchName, novelId, chatId, draftId, branchGroup.getBranchesContent(editItemBranchName), arrayList, characterIdSet, novelType, REQUEST_CODE_BRANCH);
            }

            @Override
            public void onBranchGroupRemove(int position) {
                if (binding != null) {
                    // Scrolling is posted so it runs after the list has applied the removal.
                    binding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.recyclerView.smoothScrollToPosition(position);
                        }
                    });
                }
            }
        });
        deleteDialog.setConfirmListener(v -> {
            onDeleteConfirmed(v);
        });
        // Confirming the save dialog clicks either save-draft or submit. No draft with a positive
        // novelId and no chapter saves a draft; no draft with an existing chapter submits; a
        // negative novelId with no draft does nothing; any existing draft saves a draft.
        confirmDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (draftId == -1 && novelId != 0) {
                    if (novelId > 0) {
                        if (chatId == 0) {
                            binding.saveDraftLayout.performClick();
                        } else {
                            binding.rightImg1.performClick();
                        }
                    }
                } else {
                    binding.saveDraftLayout.performClick();
                }
            }
        });
        // Dismissing the save dialog without confirming records the current content as saved and
        // finishes (see onSaveDialogDismiss).
        confirmDialog.setDismissListener(v -> {
            onSaveDialogDismiss(v);
        });
        binding.saveDraftLayout.setOnClickListener(v -> {
            onSaveDraftClick(v);
        });
        binding.rightImg1.setOnClickListener(v -> {
            onSubmitClick(v);
        });
        binding.backImg.setOnClickListener(v -> {
            onBackClick(v);
        });
        // Touches on the list go through onListTouch, which hides the keyboard on every down
        // event.
        binding.recyclerView.setOnTouchListener((view, event) -> onListTouch(view, event));
        binding.branchGroupQaLayout.setOnClickListener(v -> {
            // The branch help page URL is built from the configured H5 base URL.
            AppNavigator.openWebView(EditBrabeRioActivity.this, AppConfig.getInstance().getH5BaseUrl() +
                    "h5/app/common/guide/chat-novel-branch.html", "分支功能介绍");
        });
    }

    /**
     * A detector is built for each touch event. Only onDown acts: it hides the soft input and
     * returns true. The returned value is whatever the detector reports for this event.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                AppUtils.hideSoftInput(EditBrabeRioActivity.this);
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
        });
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Submit has three paths. With a scheduled publish, the button cancels the schedule and
     * unlocks editing. An existing draft goes through submitDraft. Otherwise the content is
     * validated and flattened, then either saved as a chapter and handed to the publish screen, or
     * checked for minimum length and submitted as a new draft.
     */
    private void onSubmitClick(View view) {
        KeyboardUtils.hideSoftInput(EditBrabeRioActivity.this);
        if (hasPlanPublish) {
            NovelRepository.getInstance()
                    .deletePlanChaps2(draftId).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ApiResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            showWaitDialog("加载中...",false);
                        }

                        @Override
                        public void onNext(ApiResult apiResult) {
                            // On success the schedule is gone, so hasPlanPublish is cleared and
                            // restoreEditable re-enables the inputs and the submit label. The wait
                            // dialog closes in onComplete.
                            if (apiResult.isSuccess()) {
                                ToastUtil.showError("已撤销定时发布");
                                hasPlanPublish = false;
                                restoreEditable();
                            }else {
                                ToastUtil.showError(apiResult.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissWaitDialog();
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            dismissWaitDialog();
                        }
                    });

        }else {
            if (-1 != draftId) {
                submitDraft(draftId);
                return;
            }
            ObservableList<CreateBrabeRioMainViewModel> models = adapter.getItems();
            boolean success = validateBranches(models, true, false);
            if (!success) return;

            LinkedList<CreateBrabeRioMainViewModel> transformResult = transformContent(models);

            if (TextUtils.equals(novelType, BrabeRioModel.typeDefault)) {
                long charCount = countAllCharacters();
                // A VIP chapter may not shrink below the count recorded when loadContent finished.
                // For example, an original 1500 and a current 1400 block submission.
                if (originalCharCount > charCount && isVipChapter) {
                    ToastUtil.showError("修改后字数需≥原字数");
                    return;
                }
                String content = GsonFactory.createGson().toJson(transformResult);
                // Writes the flattened JSON into the local chapter before the publish screen opens
                // with the same lines.
                saveChapterToLocal(chatId, content, countAllCharacters(), novelTitle);

                ArrayList<CreateBrabeRioMainViewModel> arrayList = new ArrayList<>(transformResult);
                AppNavigator.openBrabeRioPublish(EditBrabeRioActivity.this, chatId, arrayList, true);
                finish();
            } else {
                // A VIP draft needs at least 1000 counted words and a normal one 500. The
                // countdown shows the shortfall; for example, a VIP draft with 820 words starts at
                // 180.
                if (binding.cbVip.isChecked()) {
                    if (countAllCharacters() < 1000) {
                        countdownDialog.show();
                        countdownDialog.startCountdown(1000 - countAllCharacters(), true);
                        return;
                    }
                } else {
                    if (countAllCharacters() < 500) {
                        countdownDialog.show();
                        countdownDialog.startCountdown(500 - countAllCharacters(), false);
                        return;
                    }
                }
                submitDraft(draftId);
            }
        }
    }

    /**
     * Checks each branch group for two problems. A branch with no lines blocks only when
     * isPostChap is set, and the mode-2 tip dialog appears. A group without any branch in
     * scheduled jump mode blocks unless isAutoSave is set. Submit passes (true, false) and runs
     * both checks; a manual save passes (false, false) and runs only the second; an autosave
     * passes (false, true) and is never blocked.
     */
    private boolean validateBranches(List<CreateBrabeRioMainViewModel> arrayList, boolean isPostChap, boolean isAutoSave) {
        for (int i = 0; i < arrayList.size(); i++) {
            CreateBrabeRioMainViewModel item = arrayList.get(i);
            if (item.isBranchGroup) {
                if (item.hasEmptyContentBranchItem() && isPostChap) {
                    tipDialog.show();
                    return false;
                }
                if (!item.hasScheduledJumpModeBranchesItem() && !isAutoSave) {
                    ToastUtil.showError("至少要有一个分支剧情是顺延剧情");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Submits the draft identified by the argument after full validation. The subtitle comes from
     * the loaded draft, where an empty ntitle or the literal "null" becomes "", or from the title
     * dialog when no draft is loaded. The result, error, completion and subscription are handled
     * by the onSubmitDraft callbacks, and the disposable is kept in the model's list.
     */
    private void submitDraft(long draftId) {
        ObservableList<CreateBrabeRioMainViewModel> models = adapter.getItems();
        boolean success = validateBranches(models, true, false);
        if (!success) return;

        LinkedList<CreateBrabeRioMainViewModel> transformResult = transformContent(models);
        String tempTitle = "";

        if (currentDraft != null) {
            tempTitle = TextUtils.isEmpty(currentDraft.getNtitle()) ? "" : TextUtils.equals("null", currentDraft.getNtitle()) ? "" : currentDraft.getNtitle();
        } else {
            tempTitle = titleInput.getSubTitle();
        }

        Observable<ApiResult> observable = brabeRioModel.saveOrCreateDraft(novelId, draftId, transformResult, tempTitle, binding.cbVip.isChecked());
        Disposable disposable = observable.flatMap((Function<ApiResult, Observable<ApiResult>>) apiResult -> {
            return Observable.just(apiResult);
        }).subscribe(apiResult -> onSubmitDraftResult(draftId, transformResult, apiResult
        ), throwable -> onSubmitDraftError(throwable), () -> onSubmitDraftComplete(), disposable1 -> onSubmitDraftStart(disposable1));
        brabeRioModel.getDisposableArrayList().add(disposable);
    }

    /**
     * Adds the speaker id of every line to characterIdSet, skipping -1. Ids are never removed
     * here, so the set only grows.
     */
    private void collectCharacterIds() {
        if (characterIdSet == null) {
            characterIdSet = new LinkedHashSet<>();
        }
        List<CreateBrabeRioMainViewModel> items = adapter.getItems();
        for (CreateBrabeRioMainViewModel model : items) {
            if (-1 != model.charId) {
                characterIdSet.add(model.charId);
            }
        }
    }


    /**
     * A novel exists but no chapter id was given; this is the draft-editing case that controls how
     * the character bar is filtered.
     */
    private boolean isDraftEditing() {
        return novelId != 0 && chatId == 0;
    }

    /**
     * The image picker opens only after a character has been chosen, and allows a single image.
     */
    private void onSendImageClick(View view) {
        if (contentType != BrabeRioItemType.NONE) {
            showChooseCropImageDialog(1);
        }
    }

    /**
     * The VIP checkbox is editable only outside chapter mode and without a scheduled publish. A
     * new draft (draftId -1) of a VIP novel starts checked; otherwise the box reflects
     * isVipChapter.
     */
    private void setVipUserType() {
        binding.cbVip.setEnabled(!novelType.equals(BrabeRioModel.typeDefault) && !hasPlanPublish);
        if (isVipNovel){
            binding.setVipChapterLayout.setVisibility(View.VISIBLE);
        }else {
            binding.setVipChapterLayout.setVisibility(View.GONE);
        }
        if (novelType.equals(BrabeRioModel.typeDraft) && draftId == -1 && isVipNovel){
            binding.cbVip.setChecked(true);
        }else {
            binding.cbVip.setChecked(isVipChapter);
        }
    }

    /**
     * Applies only to a VIP chapter that has a chapter id. The chapter is locked unless it is a
     * draft or its status is 3. If the chapter is not found locally, noEdit stays true, so the
     * adapter is still told it cannot edit while the inputs remain enabled.
     */
    private void setVipCannotEditType() {
        if (0L != chatId && this.isVipChapter) {
            boolean noEdit = true;
            ChapterDetail chapterDetail = brabeRioModel.getChapter(chatId);
            if (chapterDetail != null) {
                if (chapterDetail.getStatus() != 3 && !chapterDetail.isDraft()) {
                    if (!isAudit) {
                        // The locked-chapter notice is not shown in audit mode.
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                    }
                    binding.edContent.setEnabled(false);
                    binding.newCharacterView.setEnabled(false);
                    binding.imgPic.setEnabled(false);
                    binding.sendImg.setEnabled(false);
                    binding.rightImg1.setClickable(false);
                    binding.cbVip.setEnabled(false);
                    binding.addBranchGroupLayout.setEnabled(false);
                } else {
                    noEdit = false;
                }
            }
            adapter.setVipCannotEdit(noEdit);
        }
    }

    private void setTextColorType() {
        binding.titleTv.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.backImg.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.rightImg1.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.tvCount.setTextColor(StringUtils.getColor(R.color.color_333333));
    }

    /**
     * Reverses transformContent for loaded JSON. Each group record is rebuilt by
     * restoreBranchGroup, and each line carrying a groupName is appended to its group's branch
     * instead of the top level. For example, [A, G(choices x,y), B in x, C in y, D] becomes [A,
     * G{x:[B], y:[C]}, D]. Branch lines must follow their group, because addToBranchGroup only
     * searches groups already added.
     */
    private LinkedList<CreateBrabeRioMainViewModel> restoreContent(ArrayList<CreateBrabeRioMainViewModel> contentList) {
        LinkedList<CreateBrabeRioMainViewModel> transformResult = new LinkedList<>();
        for (int i = 0; i < contentList.size(); i++) {
            CreateBrabeRioMainViewModel model = contentList.get(i);
            if (model.isBranchGroup()) {
                if (i != 0) {
                    restoreBranchGroup(transformResult, model, contentList.get(i - 1));
                } else {
                    restoreBranchGroup(transformResult, model, null);
                }
            } else {
                if (!TextUtils.isEmpty(model.groupName)) {
                    addToBranchGroup(transformResult, model);
                } else {
                    transformResult.add(model);
                }
            }
        }
        return transformResult;
    }

    /**
     * Running line number used while flattening. transformContent resets it to 0, and
     * appendBranchGroup advances it for each group header and branch line.
     */
    public int lineCounter = 0;

    // Flattens branch groups into a numbered line list for upload
    private LinkedList<CreateBrabeRioMainViewModel> transformContent(List<CreateBrabeRioMainViewModel> arrayList) {
        lineCounter = 0;
        LinkedList<CreateBrabeRioMainViewModel> transformResult = new LinkedList<>();
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                CreateBrabeRioMainViewModel model = arrayList.get(i);
                if (model != null) {
                    if (model.isBranchGroup) {
                        if (model.getBranches() != null && model.getBranches().size() > 0) {
                            if (i != 0) {
                                appendBranchGroup(transformResult, model, arrayList.get(i - 1));
                            } else {
                                appendBranchGroup(transformResult, model, null);
                            }
                        }
                    } else {
                        model.lineNum = lineCounter;
                        lineCounter++;
                        transformResult.add(model);
                    }

                }
            }
        }
        return transformResult;
    }

    /**
     * Totals the word counts from AppConfigManager2 for top-level line text, each branch name (the
     * map key) and the text of every branch line. Top-level lines with empty text, such as images,
     * add nothing.
     */
    private long countCharacters(List<CreateBrabeRioMainViewModel> mViewModels) {
        long charCount = 0;
        if (mViewModels != null) {
            for (int i = 0; i < mViewModels.size(); i++) {
                CreateBrabeRioMainViewModel model = mViewModels.get(i);
                if (model.isBranchGroup) {
                    HashMap<String, BranchesContent> contents = model.getBranches();
                    Iterator<Map.Entry<String, BranchesContent>> branches = contents.entrySet().iterator();
                    while (branches.hasNext()) {
                        Map.Entry<String, BranchesContent> entry = branches.next();
                        BranchesContent branchesContent = entry.getValue();
                        charCount = charCount + AppConfigManager2.getInstance().countWords(entry.getKey());
                        if (branchesContent != null) {
                            for (CreateBrabeRioMainViewModel v : branchesContent.getContent()) {
                                charCount = charCount + AppConfigManager2.getInstance().countWords(v.content);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(model.content)) {
                        charCount = charCount + AppConfigManager2.getInstance().countWords(model.content);
                    }
                }
            }
        }
        return charCount;
    }

    /**
     * Counts displayed rows. A group counts as one plus every line in its branches, and a
     * top-level line counts only if it has text. For example, [text, image, G{x:[B,C]}] gives 1 +
     * 0 + 1 + 2 = 4.
     */
    private int countRows(List<CreateBrabeRioMainViewModel> mViewModels) {
        int rows = 0;
        if (mViewModels != null) {
            for (int i = 0; i < mViewModels.size(); i++) {
                CreateBrabeRioMainViewModel model = mViewModels.get(i);
                if (model.isBranchGroup) {
                    rows++;
                    HashMap<String, BranchesContent> contents = model.getBranches();
                    Iterator<Map.Entry<String, BranchesContent>> branches = contents.entrySet().iterator();
                    while (branches.hasNext()) {
                        Map.Entry<String, BranchesContent> entry = branches.next();
                        BranchesContent branchesContent = entry.getValue();
                        if (branchesContent != null) {
                            rows = rows + branchesContent.getContent().size();
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(model.content)) {
                        rows++;
                    }
                }
            }
        }
        return rows;
    }

    /**
     * Gate for preview. It uses a mode-1 confirm dialog, whose confirm scrolls to the first
     * incomplete group, and returns false at the first group that has an empty branch.
     */
    private boolean checkBranchContent(List<CreateBrabeRioMainViewModel> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            CreateBrabeRioMainViewModel item = arrayList.get(i);
            if (item.isBranchGroup) {
                if (item.hasEmptyContentBranchItem()) {
                    final BranchJumpConfirmDialog deleteConfirmDialog = new BranchJumpConfirmDialog(EditBrabeRioActivity.this, 1);
                    deleteConfirmDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            scrollToIncompleteBranchGroup();
                        }
                    });
                    deleteConfirmDialog.show();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Collects only the branch groups. Each group after the first item gets its header text and
     * speaker copied from the item above it, which changes the adapter's models directly.
     */
    private ArrayList<CreateBrabeRioMainViewModel> flattenGroups() {
        ArrayList<CreateBrabeRioMainViewModel> groups = new ArrayList<>();
        List<CreateBrabeRioMainViewModel> all = adapter.getItems();
        for (int i = 0; i < all.size(); i++) {
            CreateBrabeRioMainViewModel item = all.get(i);
            if (item.isBranchGroup) {
                if (i != 0) {
                    fillBranchGroupHeader(item, all.get(i - 1));
                }
                groups.add(item);
            }
        }
        return groups;
    }

    /**
     * Emits a group as one header record followed by all branch lines. The header takes the
     * group's groupID, or a fresh random UUID when none is set. Each branch's nextId is set to the
     * lineNum its special-jump target currently has, or -1 when it has no target. Each branch is
     * added as a choice with a running index, and its lines are numbered and tagged with the
     * branch name and group id so restoreContent can regroup them.
     */
    private void appendBranchGroup(LinkedList<CreateBrabeRioMainViewModel> transformResult, CreateBrabeRioMainViewModel model, CreateBrabeRioMainViewModel preItem) {
        if (model.isEmptyBranchGroup()) return;

        HashMap<String, BranchesContent> branches = model.getBranches();
        CreateBrabeRioMainViewModel jump = new CreateBrabeRioMainViewModel();
        jump.lineNum = lineCounter;
        jump.isBranchGroup = true;
        if (TextUtils.isEmpty(model.groupID)) {
            jump.groupID = UUID.randomUUID().toString();
        } else {
            jump.groupID = model.groupID;
        }
        fillBranchGroupHeader(jump, preItem);
        lineCounter++;
        transformResult.add(jump);

        int index = 0;
        for (Map.Entry<String,BranchesContent> map : branches.entrySet()) {
            String key = map.getKey();
            BranchesContent content = map.getValue();
            CreateBrabeRioMainViewModel targetForBranchJump = findLineModel(adapter.getItems(), content);
            if (targetForBranchJump != null) {
                content.setNextId(targetForBranchJump.lineNum);
            } else {
                content.setNextId(-1);
            }
            jump.addChoose(key, content, index);
            index++;
            for (CreateBrabeRioMainViewModel v : content.getContent()) {
                v.lineNum = lineCounter;
                v.groupName = key;
                v.groupID = jump.groupID;
                lineCounter++;
                transformResult.add(v);
            }
        }
    }

    /**
     * Converts a stored choice into branch content. Only nextType 0 is mapped: a next id other
     * than -1 becomes type 2 with that id, and -1 becomes type 1 with -1. Any other nextType
     * yields content with default values. A next id that is not numeric makes Integer.parseInt
     * throw.
     */
    private BranchesContent toBranchesContent(Choose choose) {
        BranchesContent content = new BranchesContent();
        if (0 == choose.nextType && Integer.parseInt(choose.getNextID()) != -1) {
            String nextID = choose.getNextID();
            content.setNextType(2);
            content.setNextId(Integer.parseInt(nextID));
        } else if (0 == choose.nextType && Integer.parseInt(choose.getNextID()) == -1) {
            String nextID = choose.getNextID();
            content.setNextType(1);
            content.setNextId(Integer.parseInt(nextID));
        }
        return content;

    }

    /**
     * Rebuilds a group from its stored choices, with one empty branch per choice keyed by its
     * description, so a repeated description keeps only the last choice. The original groupID and
     * lineNum are kept so addToBranchGroup and linkSpecialJumps can match them.
     */
    private void restoreBranchGroup(LinkedList<CreateBrabeRioMainViewModel> transformResult, CreateBrabeRioMainViewModel branchGroup, CreateBrabeRioMainViewModel preItem) {
        List<Choose> chooses = branchGroup.getChoose();
        CreateBrabeRioMainViewModel jump = new CreateBrabeRioMainViewModel(true);
        jump.groupID = branchGroup.groupID;
        jump.lineNum = branchGroup.lineNum;

        HashMap<String, BranchesContent> branches = jump.getBranches();
        for (Choose choose : chooses) {
            branches.put((choose.desc), toBranchesContent(choose));
        }
        fillBranchGroupHeader(jump, preItem);
        transformResult.add(jump);
    }

    /**
     * Sets the text above a group's choices. If the preceding item is a line with text, its
     * speaker, avatar and text are copied. If it has no predecessor, or the predecessor is a group
     * or an image-only line, a fixed resource string is used.
     */
    private void fillBranchGroupHeader(CreateBrabeRioMainViewModel jump, CreateBrabeRioMainViewModel preItem) {

        if (preItem != null) {
            if (!preItem.isBranchGroup) {
                if (!TextUtils.isEmpty(preItem.content)) {
                    jump.charId = preItem.charId;
                    jump.charName = preItem.charName;
                    jump.content = preItem.content;
                    jump.avatar = preItem.avatar;
                } else {
                    jump.content = StringUtils.getString(R.string.chat_novel_the_special_branch_group_text);
                }
            } else {
                jump.content = StringUtils.getString(R.string.chat_novel_the_special_branch_group_text);
            }
        } else {
            jump.content = StringUtils.getString(R.string.chat_novel_the_special_branch_group_text);
        }
    }

    private boolean isAudit;
    private String novelTitle;
    private String novelType = BrabeRioModel.typeDraft;
    private long novelId = 0;
    private long chatId = 0;
    /**
     * -1 means no draft exists yet; saveDraft replaces it with the id the server returns.
     */
    private long draftId = -1;
    private String draftsCacheId = "";
    /**
     * Character ids shown in the character bar. It is replaced from saved state, from content
     * being loaded and from event 9, and it is passed to the character, content and branch
     * editors.
     */
    private LinkedHashSet<Integer> characterIdSet = new LinkedHashSet<>();
    /**
     * Word count right after content loaded. onSubmitClick uses it so a VIP chapter cannot shrink.
     */
    private long originalCharCount = 0L;

    /**
     * Loads an existing draft or prepares a new one. Without draftsCacheId the draft is fetched
     * remotely; on failure the current items are written to the sync cache so that leaving does
     * not count as an edit. With draftsCacheId the draft is read locally, and the character bar is
     * built from the speakers found in its content. With no valid novel or draft, only the title
     * is set and characters load through loadCharactersRemote.
     */
    private void initInfo() {
        if (novelId > 0 && draftId >= 0) {
            if (TextUtils.isEmpty(draftsCacheId)) {
                Disposable disposable = brabeRioModel.fetchDraftDetail(novelId, draftId)
                        .subscribe((ApiResult result) -> {
                            dismissWaitDialog();
                            if (result.isSuccess() && result.getData() != null) {
                                currentDraft = (ChapterDraft) result.getData();
                                loadDraft();
                            } else {
                                if (!TextUtils.isEmpty(result.getMessage())) {
                                    ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                                }
                                saveSyncCache(GsonFactory.createGson().toJson(adapter.getItems()));
                            }
                        }, throwable -> {
                            dismissWaitDialog();
                            throwable.printStackTrace();
                        }, () -> {
                            dismissWaitDialog();
                            loadCharacters(false);
                        }, disposable1 -> showWaitDialog(StringUtils.toDisplayText("加载中..."), false)
                        );
                brabeRioModel.getDisposableArrayList().add(disposable);
            } else {
                List<ChapterDraft> novelDrafts = NovelRepository.getInstance().queryNovelDrafts(novelId, draftId);
                if (novelDrafts != null && !novelDrafts.isEmpty()) {
                    try {
                        currentDraft = novelDrafts.get(0);
                        draftId = currentDraft.getDraftId();
                        loadDraft();
                        ArrayList<BrabeRioItemViewModel> characters = brabeRioModel.collectCharacters(adapter.getItems());
                        applyCharacterUseTime(characters);
                        Collections.sort(characters);
                        binding.newCharacterView.setCharactersWithNarration(characters, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Characters are reloaded here for both draft paths; the remote path reloads them
            // again in onComplete.
            loadCharacters(false);
        } else {
            binding.titleTv.setText(StringUtils.toDisplayText(novelTitle));
            loadCharactersRemote(false);
        }
        binding.tvCount.setVisibility(View.VISIBLE);
    }

    /**
     * Parses chapter JSON, restores groups and jump counts, and appends them to the adapter. When
     * editing an existing draft, the character set is reset to the speakers found in the content.
     * originalCharCount is taken after adding, and after 300 ms the list scrolls to jumpLineNum if
     * a line has it, or to the end otherwise. Parse errors are only printed.
     */
    private void loadContent(String resultjson) {
        if (TextUtils.isEmpty(resultjson)) {
            return;
        }
        try {
            ArrayList<CreateBrabeRioMainViewModel> result = brabeRioModel.parseJsonToList(resultjson, new TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
            });
            LinkedList<CreateBrabeRioMainViewModel> viewModels = restoreContent(result);
            linkSpecialJumps(viewModels);

            if (draftId != -1 && isDraftEditing()) {
                characterIdSet.clear();
                for (CreateBrabeRioMainViewModel model : viewModels) {
                    characterIdSet.add(model.charId);
                }
            }
            if (viewModels == null || viewModels.isEmpty()) {
                return;
            }
            adapter.addAll(viewModels);
            adapter.notifyDataSetChanged();

            originalCharCount = countAllCharacters();
            binding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int position = -1;
                    if (jumpLineNum != -1) {
                        position = findPositionByLineNum(jumpLineNum);
                    }
                    binding.recyclerView.smoothScrollToPosition(position == -1 ? adapter.getItemCount() - 1 : position);
                    refreshCountText();
                }
            }, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void linkSpecialJumps(LinkedList<CreateBrabeRioMainViewModel> groups) {
        for (int i = 0; i < groups.size(); i++) {
            CreateBrabeRioMainViewModel model = groups.get(i);
            if (model.isBranchGroup) {
                HashMap<String, BranchesContent> branches = model.getBranches();
                Iterator<Map.Entry<String, BranchesContent>> iterator = branches.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, BranchesContent> next = iterator.next();
                    BranchesContent value = next.getValue();
                    if (((value.getNextType() == 2) && (value.getNextId() != -1))) {
                        for (CreateBrabeRioMainViewModel v1 : groups) {
                            if (v1.lineNum == value.getNextId()) {
                                v1.specialJumpParagraphNodeCount++;
                                value.setSpecialStorylineUniqueId(v1.brabeRioLineUniqueId);
                            }
                        }

                    }
                }
            }
        }
    }


    private void onSubmitChapterError(Throwable throwable) throws Exception {
        binding.rightImg1.setEnabled(true);
        dismissWaitDialog();
        L.e(throwable.getLocalizedMessage());
    }

    /**
     * The draft loaded in initInfo, or null for chapters and new drafts. While it is set, its
     * ntitle is the subtitle used for saving and for the restored title.
     */
    private ChapterDraft currentDraft;

    /**
     * The literal string "null" counts as an empty subtitle. The sync cache is written right after
     * the content is added, so leaving without edits is not seen as a change. Empty content
     * returns before that write and before the scroll.
     */
    private void loadDraft() throws Exception {
        subTitle = TextUtils.isEmpty(currentDraft.getNtitle()) ? "" : TextUtils.equals("null", currentDraft.getNtitle()) ? "" : currentDraft.getNtitle();

        binding.titleTv.setText(StringUtils.toDisplayText(novelTitle + "  " + subTitle));
        binding.titleTv.setVisibility(View.VISIBLE);
        titleInput.setSubTitleText(subTitle);
        ArrayList<CreateBrabeRioMainViewModel> result = brabeRioModel.parseJsonToList(currentDraft.getChatLines(), new TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {
        });
        LinkedList<CreateBrabeRioMainViewModel> viewModels = restoreContent(result);
        linkSpecialJumps(viewModels);
        characterIdSet.clear();

        for (CreateBrabeRioMainViewModel model : viewModels) {
            characterIdSet.add(model.charId);
        }
        if (viewModels.isEmpty()) {
            return;
        }
        adapter.addAll(viewModels);
        String content = GsonFactory.createGson().toJson(adapter.getItems());
        saveSyncCache(content);
        adapter.notifyDataSetChanged();
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int position = -1;
                if (jumpLineNum != -1) {
                    position = findPositionByLineNum(jumpLineNum);
                }
                binding.recyclerView.smoothScrollToPosition(position == -1 ? adapter.getItemCount() - 1 : position);
                refreshCountText();
            }
        }, 300);
    }

    /**
     * The new title is shown at once. The title view stays disabled while the request runs and is
     * enabled again on every outcome. On success the loaded draft takes the new title, the sync
     * cache is rewritten with the new subtitle, and event 1 is posted.
     */
    private void updateSubTitle(String title, long id, boolean isDraft) {
        binding.titleTv.setText(StringUtils.toDisplayText(novelTitle + "  " + title));
        Observable<ApiResult> observable = brabeRioModel.updateVolumeTitle(id, title, isDraft);
        Disposable disposable = observable.subscribe((ApiResult result) -> {
            if (result.isSuccess()) {
                if (isDraft) {
                    if (currentDraft != null) {
                        currentDraft.setTitle(title);
                        currentDraft.setNtitle(title);
                    }
                }
                saveSyncCache(GsonFactory.createGson().toJson(adapter.getItems()));
                app.event.EventBus.post(new EventMessage(1, null));
            }
            binding.titleTv.setEnabled(true);
        }, throwable -> {
            throwable.printStackTrace();
            binding.titleTv.setEnabled(true);
        }, () -> {
            binding.titleTv.setEnabled(true);
        }, disposable1 -> {
            binding.titleTv.setEnabled(false);
        });
        brabeRioModel.getDisposableArrayList().add(disposable);
    }


    private void onSubmitDraftError(Throwable throwable) throws Exception {
        binding.rightImg1.setEnabled(true);
        dismissWaitDialog();
        L.e(throwable.getLocalizedMessage());
    }

    private void onSubmitChapterComplete() throws Exception {
        binding.rightImg1.setEnabled(true);
        dismissWaitDialog();
    }

    /**
     * Shows words and rows as "N字∙M条", using countCharacters and countRows on the current items.
     */
    private void refreshCountText() {
        long wordCount = countCharacters(adapter.getItems());
        binding.tvCount.setText(StringUtils.toDisplayText(wordCount + "字∙" + countRows(adapter.getItems()) + "条"));
    }

    /**
     * True if any item has a non-empty branch map, whether or not it is marked as a group.
     */
    private boolean hasBranches() {
        List<CreateBrabeRioMainViewModel> models = adapter.getItems();
        for (int i = 0; i < models.size(); i++) {
            CreateBrabeRioMainViewModel item = models.get(i);
            HashMap<String, BranchesContent> contents = item.getBranches();
            if (contents != null && contents.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any group has a null or empty branch map. onBackClick uses it to block leaving.
     */
    private boolean hasEmptyBranchGroup() {
        List<CreateBrabeRioMainViewModel> models = adapter.getItems();
        for (int i = 0; i < models.size(); i++) {
            CreateBrabeRioMainViewModel item = models.get(i);
            if (item.isBranchGroup) {
                HashMap<String, BranchesContent> contents = item.getBranches();
                if (contents == null || contents.size() == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scrolls to the first group that has no branches. The scroll is posted so it runs after
     * pending layout.
     */
    private void scrollToEmptyBranchGroup() {
        List<CreateBrabeRioMainViewModel> models = adapter.getItems();
        CreateBrabeRioMainViewModel targetForBranchEmpty = null;
        for (int i = 0; i < models.size(); i++) {
            CreateBrabeRioMainViewModel item = models.get(i);
            if (item.isBranchGroup) {
                HashMap<String, BranchesContent> contents = item.getBranches();
                if (contents == null || contents.size() <= 0) {
                    targetForBranchEmpty = item;
                    break;
                }
            }
        }
        if (targetForBranchEmpty != null) {
            int position = models.indexOf(targetForBranchEmpty);

            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    binding.recyclerView.smoothScrollToPosition(position);
                }
            });
        }
    }

    /**
     * Scrolls to the first group that either has no branches or has a branch whose line list is
     * null or empty; this is the same condition that blocks submit and preview.
     */
    private void scrollToIncompleteBranchGroup() {
        List<CreateBrabeRioMainViewModel> models = adapter.getItems();
        CreateBrabeRioMainViewModel targetForBranchEmpty = null;
        for (int i = 0; i < models.size(); i++) {
            CreateBrabeRioMainViewModel item = models.get(i);
            if (item.isBranchGroup) {
                HashMap<String, BranchesContent> contents = item.getBranches();
                if (contents.size() <= 0) {
                    targetForBranchEmpty = item;
                    break;
                }

                for (Map.Entry<String, BranchesContent> next : contents.entrySet()) {
                    BranchesContent value = next.getValue();
                    if (value.getContent() != null && value.getContent().size() > 0) {
                        continue;
                    }
                    targetForBranchEmpty = item;
                    break;
                }
                if (targetForBranchEmpty != null) {
                    break;
                }
            }
        }
        if (targetForBranchEmpty != null) {
            int position = models.indexOf(targetForBranchEmpty);

            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    binding.recyclerView.smoothScrollToPosition(position);
                }
            });
        }
    }

    /**
     * Mode-2 branch confirm dialog created in onCreate and shown by validateBranches.
     */
    private BranchJumpConfirmDialog tipDialog;

    /**
     * Chapter mode: reads the chapter saved locally. Its stored JSON loads directly, and the sync
     * cache is written from the loaded items. An empty stored value, or the literal "null", falls
     * back to loadChapterDetail. The count shown first uses the stored character count and the
     * adapter size before loading; loadContent's delayed refresh later replaces it.
     */
    private void initVipChapter() {
        ChapterDetail chapterDetail = brabeRioModel.getChapter(chatId);
        if (chapterDetail != null) {

            subTitle = TextUtils.isEmpty(chapterDetail.getNtitle()) ? "" : chapterDetail.getNtitle();
            binding.titleTv.setText(StringUtils.toDisplayText(novelTitle + "  " + subTitle));
            binding.tvCount.setText(StringUtils.toDisplayText(chapterDetail.getCharCount() + "字∙" + adapter.getItemCount() + "条"));
            binding.tvCount.setVisibility(View.VISIBLE);
            titleInput.setSubTitleText(subTitle);

            String resultjson = chapterDetail.getContent();
            if (!TextUtils.isEmpty(resultjson) && !TextUtils.equals("null", resultjson)) {
                loadContent(resultjson);
                String contentjson = GsonFactory.createGson().toJson(adapter.getItems());
                saveSyncCache(contentjson);
                loadCharacters(false);
            } else {
                loadChapterDetail();
            }
        }
    }

    /**
     * Word count of the current adapter items.
     */
    private long countAllCharacters() {
        return countCharacters(adapter.getItems());
    }

    /**
     * Fetches the chapter, whose result data is a Long id, then looks the chapter up locally by
     * that id and loads it like initVipChapter does. A failed result shows its message if there is
     * one.
     */
    private void loadChapterDetail() {
        Observable<ApiResult> observable = brabeRioModel.fetchChapterDetail(chatId);
        Disposable disposable = observable.subscribe(new Consumer<ApiResult>() {
            @Override
            public void accept(ApiResult result) throws Exception {
                if (result.isSuccess()) {
                    long id = (Long) result.getData();
                    ChapterDetail chapterDetail = NovelRepository.getInstance().findChapter(id);
                    if (chapterDetail != null) {
                        subTitle = TextUtils.isEmpty(chapterDetail.getNtitle()) ? "" : chapterDetail.getNtitle();
                        binding.titleTv.setText(StringUtils.toDisplayText(novelTitle + "  " + subTitle));
                        titleInput.setSubTitleText(subTitle);
                        String resultjson = StringUtils.toDisplayText(chapterDetail.getContent());
                        loadContent(resultjson);
                        loadCharacters(false);
                        saveSyncCache(GsonFactory.createGson().toJson(adapter.getItems()));
                    }
                } else {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dismissWaitDialog();
            }
        }, () -> dismissWaitDialog(), disposable1 -> showWaitDialog(R.string.loading_text, true));
        brabeRioModel.getDisposableArrayList().add(disposable);
    }

    private boolean serviceBound = false;

    /**
     * A scheduled publish locks every input, relabels submit as cancel-schedule, and gives the
     * plan tip a fixed height. restoreEditable reverses all of this.
     */
    private void initPlanPublishState() {
        if (hasPlanPublish){
            binding.edContent.setEnabled(false);
            binding.newCharacterView.setEnabled(false);
            binding.imgPic.setEnabled(false);
            binding.sendImg.setEnabled(false);
            binding.addBranchGroupLayout.setEnabled(false);
            binding.cbVip.setEnabled(false);
            binding.rightImg1.setText(StringUtils.toDisplayText("撤销定时"));
            ViewGroup.LayoutParams layoutParams = binding.planTips.getLayoutParams();
            layoutParams.height = StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_60);
            binding.planTips.setLayoutParams(layoutParams);
        }
    }

    /**
     * Holds the character-load requests started by loadCharacters and is disposed in onDestroy.
     */
    private final CompositeDisposable characterDisposables = new CompositeDisposable();

    /**
     * Fetches the novel's character groups and hands them to onCharactersLoaded. The disposable is
     * kept so onDestroy can cancel it.
     */
    private Disposable loadCharacters(boolean fillNew) {
        Disposable disposable = brabeRioModel.fetchCharacterGroups(novelId)
                .subscribe(apiResult -> {
                    onCharactersLoaded(fillNew, apiResult);
                }, throwable -> {
                    L.e(throwable.getLocalizedMessage());
                });
        characterDisposables.add(disposable);
        return disposable;
    }

    /**
     * Builds the character bar from the right-side list, then the left-side list. With fillNew
     * only ids in characterIdSet are kept; otherwise addSelectedCharacters decides. The list is
     * sorted after use times are applied, and if a character is still selected it stays selected
     * in the new bar.
     */
    private void onCharactersLoaded(boolean fillNew, ApiResult result) {
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof HashMap<?,?>) {
            HashMap<?, ArrayList<BrabeRioItemViewModel>> data = (HashMap<?, ArrayList<BrabeRioItemViewModel>>) result.getData();
            ArrayList<BrabeRioItemViewModel> left = data.get(ChatBubbleSide.LEFT);
            ArrayList<BrabeRioItemViewModel> right = data.get(ChatBubbleSide.RIGHT);
            ArrayList<BrabeRioItemViewModel> brabeRioItemViewModels = new ArrayList<>();
            if (right != null) {
                if (fillNew) {
                    filterCharacters(right, brabeRioItemViewModels);
                } else {
                    addSelectedCharacters(right, brabeRioItemViewModels);
                }
            }
            if (left != null) {
                if (fillNew) {
                    filterCharacters(left, brabeRioItemViewModels);
                } else {
                    addSelectedCharacters(left, brabeRioItemViewModels);
                }

            }
            applyCharacterUseTime(brabeRioItemViewModels);
            Collections.sort(brabeRioItemViewModels);
            if (contentType != BrabeRioItemType.NONE && selectedCharacter != null) {
                binding.newCharacterView.setCharactersAndSelect(brabeRioItemViewModels, true, selectedCharacter);
            } else {
                binding.newCharacterView.setCharactersWithNarration(brabeRioItemViewModels, true);
            }
        }
    }

    /**
     * Three cases. A brand-new story (novelId 0, chatId 0 and no stored chapter count under
     * "0_chapCount") shows every character. Outside draft editing, the speakers in the current
     * content are merged into the set first, and characters with id -1 are excluded. In draft
     * editing, the set is used exactly as it is.
     */
    private void addSelectedCharacters(ArrayList<BrabeRioItemViewModel> right, ArrayList<BrabeRioItemViewModel> brabeRioItemViewModels) {
        if (0L == novelId && 0L == chatId && 0L == AppSettingManager.getInstance().getLong(novelId + "_chapCount", 0L)) {
            brabeRioItemViewModels.addAll(right);
        } else if (!isDraftEditing()) {
            collectCharacterIds();
            for (BrabeRioItemViewModel r : right) {
                if (-1 != r.charId && characterIdSet.contains(r.charId)) {
                    brabeRioItemViewModels.add(r);
                }
            }
        } else {
            for (BrabeRioItemViewModel r : right) {
                if (characterIdSet.contains(r.charId)) {
                    brabeRioItemViewModels.add(r);
                }
            }
        }
    }

    /**
     * Restores each character's last-use time from the character cache under "novelId_charId", for
     * example "7_12". This is the text written by saveCharacterUseTime, parsed back into a Date,
     * and it is what the following sort uses.
     */
    private void applyCharacterUseTime(ArrayList<BrabeRioItemViewModel> items) {
        for (BrabeRioItemViewModel r : items) {
            String key = novelId + "_" + r.charId;
            String result = getCachedUseTime(key);
            if (!TextUtils.isEmpty(result)) {
                r.setUseTime(new Date(result));
            }

        }
    }

    private String getCachedUseTime(String key) {
        return CacheManager.getCharacterCache().getString(key);
    }

    /**
     * Stores the current time as text under the same "novelId_charId" key.
     */
    private void saveCharacterUseTime(BrabeRioItemViewModel selectedCharacter) {
        String key = novelId + "_" + selectedCharacter.charId;
        CacheManager.getCharacterCache().putString(key, new Date().toString());
    }

    /**
     * Keeps only the characters whose id is in characterIdSet, in their original order.
     */
    private void filterCharacters(ArrayList<BrabeRioItemViewModel> right, ArrayList<BrabeRioItemViewModel> brabeRioItemViewModels) {
        for (BrabeRioItemViewModel r : right) {
            if (characterIdSet.contains(r.charId)) {
                brabeRioItemViewModels.add(r);
            }
        }
    }

    /**
     * Character loading for a new chapter. Outside draft editing it is plain loadCharacters. In
     * draft editing, characterIdSet is rebuilt from every character returned, with the right side
     * first. When the group is not the default one and the data is not a map, it falls back to
     * loadCharacters.
     */
    private Disposable loadCharactersRemote(boolean fillNew) {
        if (isDraftEditing()) {
            if (brabeRioModel.isGroupDefault(novelId, -1L)) {
                characterIdSet.clear();
                return brabeRioModel.fetchCharacterGroups(novelId)
                        .subscribe(result -> {
                            onCharactersLoaded2(result);
                        }, throwable -> {
                            L.e(throwable.getLocalizedMessage());
                        });
            } else {
                return brabeRioModel.fetchCharacterGroups(novelId).subscribe(new Consumer<ApiResult>() {
                            @Override
                            public void accept(ApiResult result) throws Exception {
                                if (result.isSuccess() && result.getData() != null) {
                                    if (result.getData() instanceof HashMap<?,?>) {
                                        characterIdSet.clear();
                                        HashMap<?, ArrayList<BrabeRioItemViewModel>> data = (HashMap<?, ArrayList<BrabeRioItemViewModel>>) result.getData();
                                        ArrayList<BrabeRioItemViewModel> left = data.get(ChatBubbleSide.LEFT);
                                        ArrayList<BrabeRioItemViewModel> right = data.get(ChatBubbleSide.RIGHT);
                                        ArrayList<BrabeRioItemViewModel> brabeRioItemViewModels = new ArrayList<>();
                                        if (right != null && !right.isEmpty()) {
                                            brabeRioItemViewModels.addAll(right);
                                        }
                                        if (left != null && !left.isEmpty()) {
                                            brabeRioItemViewModels.addAll(left);
                                        }
                                        for (BrabeRioBaseViewModel model : brabeRioItemViewModels) {
                                            characterIdSet.add(model.charId);
                                        }

                                        applyCharacterUseTime(brabeRioItemViewModels);
                                        Collections.sort(brabeRioItemViewModels);
                                        binding.newCharacterView.setCharactersWithNarration(brabeRioItemViewModels, true);
                                    } else {
                                        loadCharacters(fillNew);
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                L.e(throwable);
                            }
                        });
            }


        } else {
            return loadCharacters(fillNew);
        }
    }

    /**
     * Same as the non-default branch of loadCharactersRemote: every returned character is shown
     * and its id added to characterIdSet, after the caller has cleared it.
     */
    private void onCharactersLoaded2(ApiResult result) {
        if (result.isSuccess() && result.getData() != null && result.getData() instanceof HashMap<?,?>) {
            HashMap<?, ArrayList<BrabeRioItemViewModel>> data = (HashMap<?, ArrayList<BrabeRioItemViewModel>>) result.getData();
            ArrayList<BrabeRioItemViewModel> left = data.get(ChatBubbleSide.LEFT);
            ArrayList<BrabeRioItemViewModel> right = data.get(ChatBubbleSide.RIGHT);
            ArrayList<BrabeRioItemViewModel> brabeRioItemViewModels = new ArrayList<>();
            if (right != null && !right.isEmpty()) {
                brabeRioItemViewModels.addAll(right);
            }
            if (left != null && !left.isEmpty()) {
                brabeRioItemViewModels.addAll(left);
            }
            for (BrabeRioBaseViewModel model : brabeRioItemViewModels) {
                characterIdSet.add(model.charId);
            }

            applyCharacterUseTime(brabeRioItemViewModels);
            Collections.sort(brabeRioItemViewModels);
            binding.newCharacterView.setCharactersWithNarration(brabeRioItemViewModels, true);
        }
    }

    /**
     * Sync-cache key built in onCreate.
     */
    private String syncTag;

    /**
     * Back first compares the sync cache with the current items JSON plus subtitle. A difference
     * prompts the save dialog only in chapter mode (chatId not 0), because draft mode saves from
     * onPause and onDestroy. Any group with no branches then blocks leaving and offers to scroll
     * to it.
     */
    private void onBackClick(View v) {
        String cacheJson = AppSettingManager.getInstance().getString(syncTag, "");
        String tempTitle = !TextUtils.isEmpty(titleInput.getSubTitle()) ? titleInput.getSubTitle() : "";

        if (!TextUtils.equals(cacheJson, GsonFactory.createGson().toJson(adapter.getItems()) + tempTitle) && 0L != chatId) {
            confirmDialog.show();
            return;
        }
        if (hasEmptyBranchGroup()) {
            BranchJumpConfirmDialog deleteConfirmDialog = new BranchJumpConfirmDialog(EditBrabeRioActivity.this, 2);
            deleteConfirmDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToEmptyBranchGroup();
                }
            });
            deleteConfirmDialog.show();

            return;
        }
        finish();
    }

    /**
     * Stores JSON and subtitle concatenated, for example "[...]Part 2", so a subtitle change alone
     * also makes the comparisons in onBackClick and onDestroy differ.
     */
    private void saveSyncCache(String content) {
        String tempTitle = TextUtils.isEmpty(titleInput.getSubTitle()) ? "" : titleInput.getSubTitle();
        AppSettingManager.getInstance().putString(syncTag, content + tempTitle);
    }

    /**
     * Marks the current state as saved and leaves the screen.
     */
    private void onSaveDialogDismiss(View view) {
        String itemsJson = GsonFactory.createGson().toJson(adapter.getItems());
        saveSyncCache(itemsJson);
        finish();
    }

    /**
     * Removes the line at the position stored in deleteDialog; -1 means nothing to delete. The
     * counts are refreshed in either case.
     */
    private void onDeleteConfirmed(View view) {
        AppUtils.hideSoftInput(EditBrabeRioActivity.this);
        if (deleteDialog.getPosition() != -1) {
            adapter.removeItemAt(deleteDialog.getPosition());
            layoutManager.setStackFromEnd(false);
            adapter.reset();
            adapter.notifyDataSetChanged();

        }
        refreshCountText();
    }

    /**
     * Needs both text and a character. On success the character moves to the top of the bar and
     * its use time is recorded. A missing character is reported before missing text.
     */
    private void onSendTextClick(View v) {
        String content = binding.edContent.getText().toString().trim();
        if (!TextUtils.isEmpty(content) && selectedCharacter != null) {
            appendItem(new CreateBrabeRioMainViewModel(selectedCharacter.charId, content, "",
                    selectedCharacter.charName, selectedCharacter.avatar,selectedCharacter.charType));
            saveCharacterUseTime(selectedCharacter);
            binding.newCharacterView.moveToTop(selectedCharacter);
            binding.edContent.getText().clear();
        } else {
            if (selectedCharacter == null) {
                ToastUtil.showError("发送内容的角色不能为空");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showError("发送的内容不能为空");
            }
        }
    }

    private void onSaveDraftClick(View view) {
        saveDraft(novelId, false);
    }

    /**
     * Writes the draft to the local store. It uses the novel's first volume, when there is one,
     * for volume id and name, and the draft id as a string for the cache id. The JSON is stored
     * both as content and as chat lines, along with the VIP box state.
     */
    public void saveDraftToLocal(long draftId, String draftJson, long count, String title,String subTitle) {
        ChapterDraft chapterDraft = new ChapterDraft();
        NovelInfo findNovel = NovelRepository.getInstance().findNovel(novelId);
        List<NovelVolume> chapterDrafts = NovelRepository.getInstance().findVolumes(novelId);
        if (chapterDrafts != null && chapterDrafts.size() > 0) {
            NovelVolume novelVolume = chapterDrafts.get(0);
            chapterDraft.setVolumeId(novelVolume.getVolumeId());
            chapterDraft.setVolumeName(novelVolume.getVolumeName());
        }
        if (findNovel != null) {
            chapterDraft.setNovelName(findNovel.getNovelName());
        }
        chapterDraft.setNovelId(this.novelId);
        chapterDraft.setCacheId(String.valueOf(draftId));
        chapterDraft.setDraftId(draftId);
        chapterDraft.setContent(draftJson);
        chapterDraft.setChatLines(draftJson);
        chapterDraft.setCharCount(count);
        chapterDraft.setTitle(title);
        chapterDraft.setNtitle(subTitle);
        chapterDraft.setVip(binding.cbVip.isChecked());
        NovelRepository.getInstance().saveNovelDraft(chapterDraft);
    }

    /**
     * Updates the local chapter's content, count, titles and VIP flag. The subtitle comes from the
     * subTitle field.
     */
    public void saveChapterToLocal(long chapterId, String draftJson, long count, String title) {
        ChapterDetail chapterDetail = NovelRepository.getInstance().findChapter(chapterId);
        if (chapterDetail != null) {
            chapterDetail.setContent(draftJson);
            chapterDetail.setCharCount(count);
            chapterDetail.setTitle(title);
            chapterDetail.setNtitle(subTitle);
            chapterDetail.setVip(binding.cbVip.isChecked());
        }
        NovelRepository.getInstance().saveChapterEntity(chapterDetail);
    }

    private boolean isVipNovel;
    private boolean isVipChapter;
    /**
     * Set when a publish is scheduled. It locks editing and turns submit into cancel-schedule, and
     * saveDraft refuses to run while it is true.
     */
    private boolean hasPlanPublish;

    private void showItemMenu(final View v, final int itemPosition, final BrabeRioItemType contentType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            KeyboardUtils.hideSoftInput(this);
        }
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] pos = new int[2];
                v.getLocationOnScreen(pos);

                CreateBrabeRioMainViewModel bubbleModel = adapter.getItem(itemPosition);
                List<String> items = new ArrayList<>(Arrays.asList(contentType == BrabeRioItemType.IMAGE ? imageMenuItems : textMenuItems));
                if (bubbleModel != null && bubbleModel.charId != 0) {
                    if(bubbleModel.side>-1){
                        if (bubbleModel.side == 0) {
                            items.add(StringUtils.toDisplayText("右侧"));
                        } else {
                            items.add(StringUtils.toDisplayText("左侧"));
                        }
                    }else {
                        if (bubbleModel.charType == 0) {
                            items.add(StringUtils.toDisplayText("右侧"));
                        } else {
                            items.add(StringUtils.toDisplayText("左侧"));
                        }
                    }
                }

                ItemContextMenu contextMenu1 = contextMenu;
                contextMenu1.showMenu(v, 0, pos[0] + v.getMeasuredWidth() / 2, pos[1], items, new ItemContextMenu.MenuItemListener() {
                    @Override
                    public void onMenuItemClick(View parent, int contextPosition, int itemId) {
                        parent.getContext();
                        final CreateBrabeRioMainViewModel bubbleModel = adapter.getItem(itemPosition);
                        // Remembers the line's position for onActivityResult, where type "0"
                        // inserts at it and "1" inserts after it.
                        pendingPositions.put(0, itemPosition);

                        switch (itemId) {
                            case 0: {
                                AppNavigator.openEditContentWithType(EditBrabeRioActivity.this, "0", "", novelId, bubbleModel.charId, novelId != 0L, characterIdSet, novelType);
                                break;
                            }
                            case 1: {
                                AppNavigator.openEditContentWithType(EditBrabeRioActivity.this, "1", "", novelId, bubbleModel.charId, novelId != 0L, characterIdSet, novelType);
                                break;
                            }
                            case 2://删除
                            {
                                // A line that some branch jumps to cannot be deleted; the branches
                                // pointing to it are listed instead.
                                if (bubbleModel.specialJumpParagraphNodeCount > 0) {
                                    LinkedList<String> items = findJumpBranchNames(bubbleModel);
                                    BranchJumpListDialog branchJumpListDialog= new BranchJumpListDialog(EditBrabeRioActivity.this);
                                    branchJumpListDialog.show();
                                    branchJumpListDialog.updateBranchItems(items);
                                }else {
                                    deleteDialog.setPosition(itemPosition);
                                    deleteDialog.show();
                                }

                                break;
                            }
                            case 3:// 编辑
                            {
                                AppNavigator.openEditContentWithType(EditBrabeRioActivity.this, "3", bubbleModel.content, novelId, bubbleModel.charId, novelId != 0L, characterIdSet, novelType);
                                break;
                            }
                            case 4:
                            {
                                // Toggles the bubble side: an explicit side 0 becomes 1 and any
                                // other becomes 0. When unset (-1), speaker type 0 gives 1 and any
                                // other type gives 0. For example, type 0 with side -1 becomes
                                // side 1.
                                if (bubbleModel.side >-1) {
                                    if (bubbleModel.side == 0){
                                        bubbleModel.side =1;
                                    }else {
                                        bubbleModel.side =0;
                                    }
                                } else {
                                    if (bubbleModel.charType == 0){
                                        bubbleModel.side =1;
                                    }else {
                                        bubbleModel.side =0;
                                    }
                                }
                                layoutManager.setStackFromEnd(false);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                            default:
                                break;
                        }
                    }

                    @Override
                    public boolean onMenuItemLongClick(View parent, View view, int position) {
                        return true;
                    }
                });
                contextMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clears the highlight set when the menu opened.
                        adapter.setSelectedPosition(-1);
                    }
                });
            }
        }, 200);
    }

    /**
     * On success the draft id is the Long returned by the server, or the submitted id if the data
     * is not a Long. The content is cached and saved locally, and the draft list is told to
     * refresh. Drafts below the minimum length (1000 words for VIP, 500 otherwise) show the
     * countdown and stay on this screen; otherwise the publish screen opens and this one finishes.
     */
    private void onSubmitDraftResult(long chapId, LinkedList list, ApiResult result) throws Exception {
        binding.rightImg1.setEnabled(true);
        dismissWaitDialog();
        if (result.isSuccess()) {

            long resChapId;
            if (result.getData() instanceof Long) {
                resChapId = (Long) result.getData();
            } else {
                resChapId = -1L;
            }
            String itemsJson = GsonFactory.createGson().toJson(adapter.getItems());
            saveSyncCache(itemsJson);

            saveDraftToLocal(resChapId == -1L ? chapId : resChapId, itemsJson, countAllCharacters(), novelTitle, subTitle);
            //更新列表
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_CLICK_UPDATE_CHAT_NOVEL_POST, null));

            //相关字数提示
            if (binding.cbVip.isChecked()) {
                if (countAllCharacters() < 1000) {
                    countdownDialog.show();
                    countdownDialog.startCountdown(1000 - countAllCharacters(), true);
                    return;
                }
            } else {
                if (countAllCharacters() < 500) {
                    countdownDialog.show();
                    countdownDialog.startCountdown(500 - countAllCharacters(), false);
                    return;
                }
            }

            //跳转到发布界面
            new ArrayList<>(list);
            AppNavigator.openBrabeRioPublish(EditBrabeRioActivity.this, resChapId == -1L ? chapId : resChapId, null, false);
            finish();
        } else {
            if (!TextUtils.isEmpty(result.getMessage())) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
    }

    /**
     * Saves the draft manually or as an autosave. A scheduled publish blocks it, with a message
     * only for manual saves. Validation never blocks an autosave, and nothing is sent when there
     * are no items or zero words. The save button stays disabled while the request runs.
     */
    private void saveDraft(long novelId, boolean autoSave) {
        if (hasPlanPublish){
            if (!autoSave){
                ToastUtil.showError("若要修改设为定时发布的章节，请先撤销定时发布操作");
            }
            return;
        }
        List<CreateBrabeRioMainViewModel> arrayList = adapter.getItems();
        boolean success = validateBranches(arrayList, false, autoSave);
        if (!success) {
            return;
        }
        LinkedList<CreateBrabeRioMainViewModel> transformResult = transformContent(arrayList);
        L.e("transformResult:" + transformResult);
        long characterCount = countCharacters(arrayList);
        if (arrayList.isEmpty() || characterCount <= 0) {
            return;
        }
        String tempTitle = "";
        if (currentDraft != null) {
            tempTitle = TextUtils.isEmpty(currentDraft.getNtitle()) ? "" : TextUtils.equals("null", currentDraft.getNtitle()) ? "" : currentDraft.getNtitle();
        } else {
            tempTitle = titleInput.getSubTitle();
        }
        Observable<ApiResult> observable = brabeRioModel.saveOrCreateDraft(novelId, draftId, transformResult, tempTitle, binding.cbVip.isChecked());
        Disposable disposable = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ApiResult>() {
            @Override
            public void accept(ApiResult result) throws Exception {
                binding.saveDraftLayout.setEnabled(true);
                if (result.isSuccess()) {
                    String draftJson = GsonFactory.createGson().toJson(adapter.getItems());
                    if (result.getData() != null && result.getData() instanceof Long) {
                        // Adopts the id from the server so later saves update this draft instead
                        // of creating another.
                        draftId = (Long) result.getData();
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_CLICK_UPDATE_CHAT_NOVEL_POST, null));
                    }
                    // With a valid id, listeners get the new word and row counts and the draft is
                    // also saved locally.
                    if (draftId > 0) {
                        ChatLinesDraftViewModel viewModel = new ChatLinesDraftViewModel();
                        viewModel.chatCount = countCharacters(adapter.getItems());
                        viewModel.id = draftId;
                        viewModel.rowNum = countRows(adapter.getItems());
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_UPDATE_CHAT_CHAR_COUNT, viewModel));
                        saveDraftToLocal(draftId, draftJson, viewModel.chatCount, novelTitle,subTitle);
                    }
                    saveSyncCache(draftJson);
                    app.event.EventBus.post(new EventMessage(49));
                    if (autoSave) {
                        // An autosave shows a small success tip in the title with a larger count
                        // text. hideAutoSaveTip swaps the sizes back after AUTO_SAVE_TIP_DELAY.
                        binding.titleTv.setVisibility(View.VISIBLE);
                        binding.titleTv.setText(StringUtils.toDisplayText(AUTO_SAVE_SUCCESS_TEXT));
                        binding.titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(StringUtils.getDrawable(R.drawable.ic_auto_save_success), null, null, null);
                        binding.titleTv.setCompoundDrawablePadding(0);
                        binding.titleTv.setTextSize(12);
                        binding.tvCount.setTextSize(18);
                        binding.titleTv.postDelayed(hideAutoSaveTip, AUTO_SAVE_TIP_DELAY);
                    } else {
                        ToastUtil.showSuccess(StringUtils.toDisplayText("草稿保存成功(*^▽^*)"));
                    }
                } else {
                    // Failed autosaves stay silent; manual saves show the server message if there
                    // is one.
                    if (!autoSave && !TextUtils.isEmpty(result.getMessage())) {
                        ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                binding.saveDraftLayout.setEnabled(true);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                binding.saveDraftLayout.setEnabled(true);
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                binding.saveDraftLayout.setEnabled(false);
            }
        });
        brabeRioModel.getDisposableArrayList().add(disposable);
    }

    /**
     * Event 40 with a character payload clears the selection, but only if that character is
     * currently selected, and then greys out both send buttons and the hint.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRoleEvent(EventMessage event) {
        if (event != null && event.getCode() == 40 && event.getData() instanceof BrabeRioItemViewModel) {
            BrabeRioItemViewModel viewModel = (BrabeRioItemViewModel) event.getData();
            if (selectedCharacter != null && selectedCharacter.charId == viewModel.charId) {
                contentType = BrabeRioItemType.NONE;
                selectedCharacter = null;
                binding.imgPic.setImageResource(R.drawable.icon_edit_chat_novel_send_img_unable);
                binding.sendImg.setImageResource(R.drawable.icon_edit_chat_novel_send_text_unable);
                binding.tvSend.setBackground(StringUtils.getDrawable(R.drawable.shape_chat_novel_send_img_background));
                binding.edContent.clearFocus();
                binding.edContent.setHint("");
            }
        }
    }

    /**
     * Event 10 reloads characters and applies the edited name and avatar from the JSON payload to
     * every line with that speaker id. Event 11 removes all lines of the character id given. Event
     * 9 replaces characterIdSet and reloads the bar with fillNew set, so only those ids appear.
     */
    @Override
    public void onReceiveEventBusEvent(EventMessage event) {
        super.onReceiveEventBusEvent(event);
        switch (event.getCode()) {
            case 10:
                loadCharacters(false);
                String result = (String) event.getData();
                if (!TextUtils.isEmpty(result)) {
                    try {
                        if (!TextUtils.isEmpty(result)) {
                            CreateBrabeRioMainViewModel brabeRioMainViewModel = brabeRioModel.parseJson(result, CreateBrabeRioMainViewModel.class);
                            for (int i = 0; i < adapter.getItems().size(); i++) {
                                CreateBrabeRioMainViewModel item = adapter.getItem(i);
                                if (brabeRioMainViewModel.charId == item.charId) {
                                    item.avatar = brabeRioMainViewModel.avatar;
                                    item.charName = brabeRioMainViewModel.charName;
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
                if (event.getData() != null) {
                    int characterId = (Integer) event.getData();

                    ArrayList<CreateBrabeRioMainViewModel> deleted = new ArrayList<>();
                    for (CreateBrabeRioMainViewModel v : adapter.getItems()) {
                        if (characterId == v.charId) {
                            deleted.add(v);
                        }
                    }
                    if (!deleted.isEmpty()) {
                        adapter.getItems().removeAll(deleted);
                        layoutManager.setStackFromEnd(false);
                        adapter.notifyDataSetChanged();
                    }

                }
                break;
            case 9: {
                if (event.getData() instanceof LinkedHashSet) {
                    characterIdSet = new LinkedHashSet<>();
                    LinkedHashSet<Integer> set = (LinkedHashSet<Integer>) event.getData();
                    characterIdSet.addAll(set);

                    loadCharacters(true);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Undoes initPlanPublishState: hides the plan tip, re-enables inputs and the adapter, and
     * restores the submit label.
     */
    private void restoreEditable() {
        ViewGroup.LayoutParams layoutParams = binding.planTips.getLayoutParams();
        layoutParams.height = 0;
        binding.planTips.setLayoutParams(layoutParams);
        adapter.setHasPlanPublish(false);
        binding.rightImg1.setText(StringUtils.toDisplayText("提交"));
        binding.edContent.setEnabled(true);
        binding.newCharacterView.setEnabled(true);
        binding.imgPic.setEnabled(true);
        binding.sendImg.setEnabled(true);
        binding.addBranchGroupLayout.setEnabled(true);
        binding.cbVip.setEnabled(true);
    }

    /**
     * When the branch editor reports a changed jump target, the line equal to the old target loses
     * one reference and the line whose unique id matches the new target gains one. The list is
     * redrawn in every case.
     */
    private void updateJumpNodes(CreateBrabeRioMainViewModel originalStorylineModel, BranchesContent branchContent, boolean hasChangeJumpNode) {
        if (hasChangeJumpNode) {
            if (originalStorylineModel != null) {


                for (CreateBrabeRioMainViewModel brabeRioContextContent : adapter.getItems()) {
                    if (brabeRioContextContent.equals(originalStorylineModel)) {
                        brabeRioContextContent.specialJumpParagraphNodeCount--;
                    }
                }
            }
            if (branchContent != null && !TextUtils.isEmpty(branchContent.getSpecialStorylineUniqueId())) {
                for (CreateBrabeRioMainViewModel brabeRioContextContent : adapter.getItems()) {
                    if (Objects.equals(brabeRioContextContent.getBrabeRioLineUniqueId(), branchContent.getSpecialStorylineUniqueId())) {
                        brabeRioContextContent.specialJumpParagraphNodeCount++;
                    }
                }
            }
        }
        layoutManager.setStackFromEnd(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Names of the branches in any group whose special-jump target is this line's unique id.
     */
    private LinkedList<String> findJumpBranchNames(CreateBrabeRioMainViewModel model) {
        LinkedList<String> branchItems = new LinkedList<>();
        List<CreateBrabeRioMainViewModel> adapterItems = adapter.getItems();
        for (int i = 0; i < adapterItems.size(); i++) {
            CreateBrabeRioMainViewModel item = adapterItems.get(i);
            if (item.isBranchGroup) {
                HashMap<String, BranchesContent> branches = item.getBranches();
                Iterator<Map.Entry<String, BranchesContent>> iterator = branches.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, BranchesContent> next = iterator.next();
                    BranchesContent value = next.getValue();
                    if (Objects.equals(value.getSpecialStorylineUniqueId(), model.getBrabeRioLineUniqueId())) {
                        branchItems.add(next.getKey());
                    }
                }
            }
        }
        return branchItems;
    }

    /**
     * Drops one reference from every line whose unique id matches the branch's target. A null
     * branch changes nothing.
     */
    private void releaseSpecialJump(BranchesContent branchesContent) {
        List<CreateBrabeRioMainViewModel> list = adapter.getItems();
        if (branchesContent == null) {
            return;
        }
        for (CreateBrabeRioMainViewModel model : list) {
            if (Objects.equals(model.getBrabeRioLineUniqueId(), branchesContent.getSpecialStorylineUniqueId())) {
                model.specialJumpParagraphNodeCount--;
            }
        }
    }

    /**
     * For every non-null branch of the group, drops one reference from the line it targets.
     */
    private void releaseBranchGroupJumps(CreateBrabeRioMainViewModel model) {
        List<CreateBrabeRioMainViewModel> list = adapter.getItems();
        if (model.getBranches() != null && model.getBranches().size() > 0) {
            for (Map.Entry<String, BranchesContent> entry : model.getBranches().entrySet()) {
                BranchesContent value = entry.getValue();
                if (value != null) {
                    for (CreateBrabeRioMainViewModel item : list) {
                        if (Objects.equals(item.getBrabeRioLineUniqueId(), value.getSpecialStorylineUniqueId())) {
                            item.specialJumpParagraphNodeCount--;
                        }
                    }
                }
            }
        }
    }

    /**
     * Items strictly before the position; for example, position 3 gives items 0 to 2. A position
     * at or past the end gives an empty list.
     */
    private ArrayList<CreateBrabeRioMainViewModel> itemsBefore(int position) {
        ArrayList<CreateBrabeRioMainViewModel> list = new ArrayList<>();
        List<CreateBrabeRioMainViewModel> items = adapter.getItems();
        if (position < items.size()) {
            for (int i = 0; i < position; i++) {
                list.add(items.get(i));
            }
        }
        return list;
    }

    /**
     * Adapter position of the first item with this lineNum, or -1. This relies on the lineNum
     * values set when the content loaded.
     */
    private int findPositionByLineNum(int lineNum) {
        List<CreateBrabeRioMainViewModel> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            CreateBrabeRioMainViewModel model = items.get(i);
            if (model != null && model.lineNum == lineNum) {
                return i;
            }
        }
        return -1;
    }

    /**
     * First item whose unique id equals the branch's special-jump target, or null when there is
     * none.
     */
    private CreateBrabeRioMainViewModel findLineModel(List<CreateBrabeRioMainViewModel> brabeRioContextContent, BranchesContent branchesContents) {
        for (int i = 0; i < brabeRioContextContent.size(); i++) {
            CreateBrabeRioMainViewModel model = brabeRioContextContent.get(i);
            if (Objects.equals(model.getBrabeRioLineUniqueId(), branchesContents.getSpecialStorylineUniqueId())) {
                return model;
            }
        }
        return null;
    }

    /**
     * Appends at the end and, 300 ms later, jumps to the last row without animation and refreshes
     * the counts.
     */
    private void appendItem(CreateBrabeRioMainViewModel viewModel) {
        adapter.addItem(viewModel);
        layoutManager.setStackFromEnd(false);
        adapter.notifyDataSetChanged();
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                refreshCountText();
            }
        }, 300);
    }

    /**
     * Appends the line to the branch named by its groupName in every group whose groupID matches.
     * A line whose group or branch is not found is dropped.
     */
    private void addToBranchGroup(LinkedList<CreateBrabeRioMainViewModel> transformResult, CreateBrabeRioMainViewModel lineModel) {
        for (CreateBrabeRioMainViewModel model : transformResult) {
            if (model.isBranchGroup) {
                String groupID = model.groupID;
                if (groupID != null) {
                    String lineGroupID = lineModel.groupID;
                    if (lineGroupID != null && TextUtils.equals(groupID, lineGroupID)) {
                        BranchesContent content = model.getBranches().get(lineModel.groupName);
                        if (content != null) {
                            content.getContent().add(lineModel);
                        }
                    }
                }
            }
        }
    }

    private Disposable submitChapter(long id, List<CreateBrabeRioMainViewModel> list) {
        return brabeRioModel.saveChatLines(String.valueOf(id), list)
                .subscribe(result -> onSubmitChapterResult(id, result), throwable -> onSubmitChapterError(throwable),
                        () -> onSubmitChapterComplete(), disposable -> onSubmitChapterStart(disposable));
    }

    private void onSubmitChapterResult(long chapId, ApiResult result) throws Exception {
        binding.rightImg1.setEnabled(true);
        dismissWaitDialog();
        if (result.isSuccess()) {
            saveSyncCache(GsonFactory.createGson().toJson(adapter.getItems()));
            long localDraftId = draftId;
            if (localDraftId != -1L) {
                brabeRioModel.deleteLocalDraft(localDraftId);
            }
            AppNavigator.openBrabeRioInform(EditBrabeRioActivity.this, chapId);
            finish();
        } else if (!TextUtils.isEmpty(result.getMessage())) {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    private Disposable updateChapter(long id, long chatId, List<CreateBrabeRioMainViewModel> list, boolean isBackground) {
        return brabeRioModel.updateChatLines(String.valueOf(chatId), list)
                .subscribe(result -> onUpdateChapterResult(isBackground, id, result), throwable -> onUpdateChapterError(throwable),
                        () -> onUpdateChapterComplete(), disposable -> onUpdateChapterStart(isBackground, disposable));
    }

    private void onUpdateChapterResult(boolean autoSave, long chapId, ApiResult result) throws Exception {
        binding.rightImg1.setEnabled(true);
        dismissWaitDialog();
        if (result.isSuccess()) {
            String itemsJson = GsonFactory.createGson().toJson(adapter.getItems());
            saveSyncCache(itemsJson);

            if (!autoSave) {

                if (!TextUtils.isEmpty(result.getMessage()) && !result.getMessage().equals("null")) {
                    ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
                }
                AppNavigator.openBrabeRioInform(EditBrabeRioActivity.this, chapId);
                finish();
            }
        } else {
            if (!autoSave && !TextUtils.isEmpty(result.getMessage())) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
    }

    private void onSubmitChapterStart(Disposable disposable) throws Exception {
        binding.rightImg1.setEnabled(false);
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }

    private void onUpdateChapterStart(boolean isBackground, Disposable disposable) throws Exception {
        binding.rightImg1.setEnabled(false);
        if (!isBackground) {
            showWaitDialog(getResources().getString(R.string.loading_text), false);
        }
    }

    private void onUpdateChapterComplete() throws Exception {
        binding.rightImg1.setEnabled(true);
        dismissWaitDialog();
    }

    /**
     * Re-enables submit and closes the wait dialog when the draft request completes.
     */
    private void onSubmitDraftComplete() throws Exception {
        binding.rightImg1.setEnabled(true);
        dismissWaitDialog();
    }

    /**
     * Disables submit and shows the wait dialog while the draft request runs.
     */
    private void onSubmitDraftStart(Disposable disposable) throws Exception {
        binding.rightImg1.setEnabled(false);
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }

    private void onUpdateChapterError(Throwable throwable) throws Exception {
        binding.rightImg1.setEnabled(true);
        dismissWaitDialog();
        L.e(throwable.getLocalizedMessage());
    }

    /**
     * Handles three kinds of result. Request code 1 comes from the content editors and inserts,
     * edits or adds a group at the position saved by the item menu. REQUEST_CODE_BRANCH applies
     * the branch editor's content and jump change. REQUEST_CODE_JUMP scrolls to the chosen group.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String type = data.getStringExtra("type");
            BrabeRioItemViewModel itemData = (BrabeRioItemViewModel) data.getSerializableExtra("data");
            boolean insertDownward = data.getBooleanExtra("insertDownward", false);
            if (itemData == null) {
                pendingPositions.clear();
                return;
            }
            String content = itemData.content;
            String image = itemData.image;
            // Missing entries read as 0 from SparseIntArray, so the first position is used if
            // nothing was stored.
            int position = pendingPositions.get(0);
            switch (type) {
                case "0": {
                    CreateBrabeRioMainViewModel model;
                    if (!TextUtils.isEmpty(content)) {
                        model = new CreateBrabeRioMainViewModel(itemData.charId, content, "",
                                itemData.charName, itemData.avatar, itemData.charType);
                    } else {
                        model = new CreateBrabeRioMainViewModel(itemData.charId, "", image,
                                itemData.charName, itemData.avatar, itemData.charType);
                    }
                    // With a single item the new line goes to index 0, above that item.
                    if (adapter.getItemCount() == 1) {
                        adapter.addItemAt(0, model);
                    } else {
                        adapter.addItemAt(position, model);
                    }
                    layoutManager.setStackFromEnd(false);
                    adapter.reset();
                    adapter.notifyDataSetChanged();
                    refreshCountText();
                    break;
                }
                case "1": {
                    CreateBrabeRioMainViewModel model;
                    if (!TextUtils.isEmpty(content)) {
                        model = new CreateBrabeRioMainViewModel(itemData.charId, content, "",
                                itemData.charName, itemData.avatar, itemData.charType);
                    } else {
                        model = new CreateBrabeRioMainViewModel(itemData.charId, "", image,
                                itemData.charName, itemData.avatar, itemData.charType);
                    }
                    adapter.addItemAt(position + 1, model);
                    layoutManager.setStackFromEnd(false);
                    adapter.reset();
                    adapter.notifyDataSetChanged();
                    refreshCountText();
                    break;
                }
                case "3":
                    // Skips the edit if the stored position is no longer in the list.
                    if (position > adapter.getItemCount() - 1) {
                        return;
                    }
                    adapter.getItem(position).charType = itemData.charType;
                    adapter.getItem(position).charId = itemData.charId;
                    adapter.getItem(position).avatar = itemData.avatar;
                    adapter.getItem(position).charName = itemData.charName;
                    adapter.getItem(position).content = itemData.content;
                    adapter.getItem(position).image = itemData.image;
                    adapter.getItem(position).avatar = itemData.avatar;
                    layoutManager.setStackFromEnd(false);
                    adapter.reset();
                    adapter.notifyDataSetChanged();
                    refreshCountText();
                    break;
                case "4":
                    if (insertDownward) {
                        CreateBrabeRioMainViewModel model = new CreateBrabeRioMainViewModel(true);
                        int next = position + 1;
                        BaseBindingRecyclerViewAdapter currentAdapter = adapter;
                        // A group is inserted below at next, also after the last item.
                        if (currentAdapter != null && currentAdapter.getItemCount() >= next) {
                            adapter.addItemAt(next, model);
                        }
                        layoutManager.setStackFromEnd(false);
                        adapter.notifyDataSetChanged();
                    } else {
                        CreateBrabeRioMainViewModel model = new CreateBrabeRioMainViewModel(true);
                        // Inserting above works like type "0": with one item it goes to index 0,
                        // and otherwise only when the position is still inside the list.
                        if (adapter.getItemCount() == 1) {
                            adapter.addItemAt(0, model);
                        } else {
                            BaseBindingRecyclerViewAdapter currentAdapter = adapter;
                            if (currentAdapter != null && currentAdapter.getItemCount() > position) {
                                adapter.addItemAt(position, model);
                            }
                        }
                        layoutManager.setStackFromEnd(false);
                        adapter.notifyDataSetChanged();
                    }
                    refreshCountText();
                    break;
                default:
                    break;
            }
            pendingPositions.clear();
        }
        // The result code is not checked; a result with data and a stored editing group is enough.
        // The branch view is marked as edited only when the returned content has lines.
        if (requestCode == REQUEST_CODE_BRANCH && data != null && editingBranchGroup != null && editingBranchView != null) {
            BranchesContent branchContent = (BranchesContent) data.getSerializableExtra("branchContent");
            CreateBrabeRioMainViewModel originalStorylineModel = (CreateBrabeRioMainViewModel) data.getSerializableExtra("originalStorylineModel");
            boolean hasChangeJumpNode = data.getBooleanExtra("hasChangeJumpNode", false);
            editingBranchGroup.updateBranchItemContent(editingBranchName, branchContent);
            editingBranchView.setBranchContentEditStatus(branchContent != null && branchContent.getContent().size() > 0);
            updateJumpNodes(originalStorylineModel, branchContent, hasChangeJumpNode);
            refreshCountText();
        }
        if (requestCode == REQUEST_CODE_JUMP && resultCode == RESULT_OK) {
            CreateBrabeRioMainViewModel jumpLocationBranch = (CreateBrabeRioMainViewModel) data.getSerializableExtra("jumpLocationBranch");
            // The group is found by equality with the returned model.
            int position = adapter.getItems().indexOf(jumpLocationBranch);
            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    binding.recyclerView.smoothScrollToPosition(position);
                }
            });
        }
    }

    /**
     * In draft mode, content that differs from the sync cache is saved through saveDraftContent
     * and event 50 is posted. An empty list is compared as "" plus subtitle. Dialogs are closed,
     * the sync service is unbound if it was bound, character loads are cancelled, and the EventBus
     * registration is removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        String cacheJson = AppSettingManager.getInstance().getString(syncTag, "");
        String tempTitle = TextUtils.isEmpty(titleInput.getSubTitle()) ? "" : titleInput.getSubTitle();
        String itemsJson = adapter.getItems().size() != 0 ? GsonFactory.createGson().toJson(adapter.getItems()) : "";
        if (!TextUtils.equals(cacheJson, itemsJson + tempTitle) && 0L == chatId) {
            if (brabeRioModel != null) {
                brabeRioModel.saveDraftContent(novelId, draftId, itemsJson, titleInput.getSubTitle(), binding.cbVip.isChecked());
                app.event.EventBus.post(new EventMessage(50));
            }
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        if (auditDialog != null && auditDialog.isShowing()) {
            auditDialog.dismiss();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (titleInput != null && titleInput.isShowing()) {
            titleInput.dismiss();
        }
        if (0L == chatId && serviceBound) {
            this.unbindService(syncServiceConnection);
        }
        characterDisposables.dispose();

        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back goes through the same checks as the back button in onBackClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.backImg.performClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In draft mode, leaving the foreground autosaves unless the save dialog was confirmed or the
     * activity is finishing.
     */
    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.unregisterSoftInputChangedListener(EditBrabeRioActivity.this);
        KeyboardUtils.hideSoftInput(EditBrabeRioActivity.this);
        if (confirmDialog != null && !confirmDialog.isConfirmed() && !isFinishing() && 0L == chatId) {
            saveDraft(novelId, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the keyboard is up, child 1 of viewSwitcher is shown, otherwise child 0. Below
        // Android 12 an open context menu is moved to follow the layout change.
        KeyboardUtils.registerSoftInputChangedListener(EditBrabeRioActivity.this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (KeyboardUtils.isSoftInputVisible(EditBrabeRioActivity.this)) {

                    L.d("SoftInput Visible");
                    binding.viewSwitcher.setDisplayedChild(1);
                } else {
                    L.d("SoftInput InVisible");
                    binding.viewSwitcher.setDisplayedChild(0);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    if (contextMenu != null) {
                        contextMenu.updatePosition();
                    }
                }
            }
        });
        // Only drafts bind the sync service that drives autosave.
        if (0L == chatId) {
            bindSyncService();
        }
    }

    /**
     * Stores the ids, titles and flags that onCreate reads back when the activity is recreated;
     * jumpLineNum is not among them.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("novelId", novelId);
        outState.putLong("chatId", chatId);
        outState.putString("draftsCacheId", draftsCacheId);
        outState.putLong("draftId", draftId);
        outState.putSerializable("characterIdSet", characterIdSet);
        outState.putString("title", novelTitle);
        outState.putString("type", novelType);
        outState.putBoolean("isAudit", isAudit);
        outState.putBoolean("isVipNovel", isVipNovel);
        outState.putBoolean("isVipChapter", isVipChapter);
        outState.putBoolean("hasPlanPublish",hasPlanPublish);
    }

    @Override
    public void hideMast() {
        super.hideMast();
    }

    @Override
    public void showMast() {
        super.showMast();
    }

    /**
     * Binds the sync service only when canScheduleExactAlarms2 allows it; otherwise the
     * exact-alarm permission dialog is shown instead.
     */
    private void bindSyncService() {
        if (canScheduleExactAlarms2()) {
            Intent service = new Intent(this, SynchronizationService.class);
            bindService(service, syncServiceConnection, Context.BIND_AUTO_CREATE);
        }else {
            showExactAlarmPermissionDialog();
        }

    }

    /**
     * Restores the normal title after the autosave tip. The subtitle comes from the loaded draft
     * (with "null" read as empty) or from the title dialog, and the edit icon, padding and text
     * sizes are put back.
     */
    public Runnable hideAutoSaveTip = new Runnable() {

        @Override
        public void run() {
            binding.titleTv.setVisibility(View.VISIBLE);
            if (currentDraft != null) {
                String subTitle = TextUtils.isEmpty(currentDraft.getNtitle()) ? "" : TextUtils.equals("null", currentDraft.getNtitle()) ? "" : currentDraft.getNtitle();
                binding.titleTv.setText(StringUtils.toDisplayText(novelTitle + "  " + subTitle));
                titleInput.setSubTitleText(subTitle);
            } else {
                String subTitle = titleInput.getSubTitle();
                binding.titleTv.setText(StringUtils.toDisplayText(novelTitle + "  " + subTitle));
            }
            binding.titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, StringUtils.getDrawable(com.calvitra.base.R.drawable.icon_edit), null);
            binding.titleTv.setCompoundDrawablePadding(StringUtils.getDimensionPixelSize(com.sf.login.R.dimen.sf_px_12));
            binding.titleTv.setTextSize(18);
            binding.tvCount.setTextSize(12);
        }
    };


}
