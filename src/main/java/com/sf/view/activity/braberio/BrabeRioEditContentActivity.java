/*
 * Lets the user write or change one chat entry of a novel, choose who speaks it (a character or
 * the narrator), and optionally attach an image, then hands the entry back to the calling screen
 * through setResult. The inputs come from the launching intent on a fresh start, or from the saved
 * bundle on recreation. onCreate binds the layout, titles the screen by type, wires the listeners
 * and starts an asynchronous character load. When the load returns, the list is merged, filtered,
 * sorted and preselected. chooseType and currentCharacter are set by the character view, save and
 * image upload, and event-bus messages can close the screen, reset and reload it, or replace the
 * allowed character ids.
 */
package com.sf.view.activity.braberio;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioItemViewModel;
import com.sf.view.activity.braberio.widget.BrabeRioBranchCharacterView;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityBrabeRioEditContentBinding;
import com.utils.KeyboardUtils;


import app.event.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.cache.CacheManager;

import app.braberio.ChatBubbleSide;
import app.braberio.BrabeRioItemType;

import app.reader.AppSettingManager;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.AppNavigator;
import app.util3.FileUtils;

import app.support.ReaderStyleSettings;

import app.net.ApiResult;

/**
 * 聊天小说添加内容页面
 */
public class BrabeRioEditContentActivity extends BaseFragmentActivity {

    /**
     * Assigned in onCreate. Every view access goes through it, so no listener or load callback may
     * run before onCreate has bound the layout.
     */
    private SfActivityBrabeRioEditContentBinding binding;

    /**
     * updateTextByType and the branch button both read this without a null check, and it is echoed
     * back as "type" in every result intent.
     */
    private String type; // "0"上插, "1"下插, "3"修改
    private String brabeRioType = BrabeRioModel.typeDefault;//类型
    private String content;//内容
    /**
     * Used to fetch the character list and as the prefix of the cache key "novelId_charId" that
     * stores last-use times.
     */
    private long novelId = 0;//小说id
    /**
     * The default of 0 matches the narrator item, which is inserted at index 0 with charId 0, so a
     * missing or reset id preselects the narrator.
     */
    private int charId = 0;//当前分支选择的角色的id
    private boolean isNewCreate = false;//是否来自新建聊天小说
    /**
     * Acts as a whitelist only when isNewCreate is true. A null set lets no character through, so
     * only the narrator is listed.
     */
    private LinkedHashSet<Integer> characterIds; //角色id
    private boolean isFromBranchEditPage = false;//是否来自分支编辑页面
    private BrabeRioModel novelModel;
    private Activity activity;
    /**
     * The current fetch. It is disposed before each reload and in onDestroy, so a superseded or
     * late response never reaches the views.
     */
    private Disposable charactersDisposable;

    /**
     * Stays NONE until a character is selected. While it is NONE, the image button does nothing.
     */
    private BrabeRioItemType chooseType = BrabeRioItemType.NONE;//当前选择的类型
    /**
     * This same instance gets content or image written into it and is then sent back as the "data"
     * extra.
     */
    private BrabeRioItemViewModel currentCharacter;//当前选择的角色


    // onSaveInstanceState key here
    private static final String BUNDLE_NOVEL_TYPE = "type";
    private static final String BUNDLE_NOVEL_CHAT_TYPE = "brabeRioType";
    private static final String BUNDLE_NOVEL_CONTEXT = "content";
    private static final String BUNDLE_NOVEL_ID = "brabeRioId";

    private static final String BUNDLE_CHAR_ID = "charId";
    private static final String BUNDLE_IS_NEW_CREATE = "isNewCreate";
    private static final String BUNDLE_IS_FROM_BRANCH_PAGE = "isFromBranchEditPage";
    private static final String BUNDLE_CHAR_ID_SET = "characterIdSet";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // A fresh start reads the extras from the intent. A recreation reads the same fields from
        // the bundle keys written in onSaveInstanceState. Intent extra names differ from the
        // bundle keys, for example "novelId" versus "brabeRioId".
        if (savedInstanceState == null){
            type = getIntent().getStringExtra("type");
            brabeRioType = getIntent().getStringExtra("brabeRioType");
            content = getIntent().getStringExtra("content");
            novelId = getIntent().getLongExtra("novelId", 0);
            charId = getIntent().getIntExtra("charId", 0);
            isNewCreate = getIntent().getBooleanExtra("isNewCreate", false);
            characterIds = (LinkedHashSet<Integer>) getIntent().getSerializableExtra("characterIdSet");
            isFromBranchEditPage = getIntent().getBooleanExtra("isFromBranchEditPage", false);
        } else {
            type = savedInstanceState.getString(BUNDLE_NOVEL_TYPE);
            brabeRioType = savedInstanceState.getString(BUNDLE_NOVEL_CHAT_TYPE);
            content = savedInstanceState.getString(BUNDLE_NOVEL_CONTEXT);
            novelId = savedInstanceState.getLong(BUNDLE_NOVEL_ID, 0);
            charId = savedInstanceState.getInt(BUNDLE_CHAR_ID, 0);
            isNewCreate = savedInstanceState.getBoolean(BUNDLE_IS_NEW_CREATE, false);
            characterIds = (LinkedHashSet<Integer>) savedInstanceState.getSerializable(BUNDLE_CHAR_ID_SET);
            isFromBranchEditPage = savedInstanceState.getBoolean(BUNDLE_IS_FROM_BRANCH_PAGE, false);
        }

        // The layout must be bound before setupStatusBar and before any binding field is read
        // below.
        binding = DataBindingUtil.setContentView(this,R.layout.sf_activity_chat_novel_edit_content);

        setupStatusBar();

        activity = this;
        // novelModel must exist before loadCharacters runs at the end of onCreate.
        novelModel = new BrabeRioModel();

        // A null or empty content leaves the editor empty, so the type-specific hint stays
        // visible.
        if (!TextUtils.isEmpty(content)){
            binding.edContent.setText(content);
        }
        binding.edContent.requestFocus();

        // type must be non-null here, because a switch on a null String throws
        // NullPointerException.
        updateTextByType();
        
        initListeners();

        // The call returns immediately. The list and the preselection arrive later in
        // onCharactersLoaded.
        loadCharacters(isNewCreate);

        // Runs after updateTextByType, so hiding the branch button overrides whatever look that
        // method gave it.
        if (isFromBranchEditPage){
            binding.addBranchGroupLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // content is stored as it was received at start. This method does not read edContent.
        super.onSaveInstanceState(outState);

        outState.putString(BUNDLE_NOVEL_TYPE, type);
        outState.putString(BUNDLE_NOVEL_CHAT_TYPE, brabeRioType);
        outState.putString(BUNDLE_NOVEL_CONTEXT, content);
        outState.putLong(BUNDLE_NOVEL_ID, novelId);
        outState.putInt(BUNDLE_CHAR_ID, charId);
        outState.putBoolean(BUNDLE_IS_NEW_CREATE, isNewCreate);
        outState.putSerializable(BUNDLE_CHAR_ID_SET, characterIds);
        outState.putBoolean(BUNDLE_IS_FROM_BRANCH_PAGE, isFromBranchEditPage);
    }

    /**
     * 给角色列表添加旁白 第一个位置
     * @param allCharacters 列表
     */
    private void addNarratorItem(ArrayList<BrabeRioItemViewModel> allCharacters){
        // The sort runs before the narrator is inserted, so the narrator stays at index 0 whatever
        // the items' compareTo decides.
        Collections.sort(allCharacters);
        BrabeRioItemViewModel item = new BrabeRioItemViewModel();
        // charId 0 with charType -1 marks the narrator. selectFocusCharacter maps charType -1 to
        // CENTER_CHARACTER.
        item.charId = 0;
        item.charType = -1;
        item.charName = "旁白";
        allCharacters.add(0, item);
    }

    // 只添加characterIds中包含的角色
    private void addCharactersInSet(ArrayList<BrabeRioItemViewModel> intent, ArrayList<BrabeRioItemViewModel> real){
        // Matching goes by charId against the set. Items keep the order of the source list.
        if (characterIds != null){
            for (BrabeRioItemViewModel item : intent){
                if (characterIds.contains(item.charId)){
                    real.add(item);
                }
            }
        }
    }

    /**
     * 缓存中读取 上一次该角色的使用时间
     * @param characters 角色集合
     */
    private void fillUseTimes(ArrayList<BrabeRioItemViewModel> characters) {
        for (BrabeRioItemViewModel item : characters){
            // For example, novelId 12 and charId 5 give the key "12_5". The cached text is parsed
            // by the Date(String) constructor.
            String s = getCachedString(novelId + "_" + item.charId);
            if (!TextUtils.isEmpty(s)){
                item.setUseTime(new Date(s));
            }
        }
    }

    private String getCachedString(String s) {
        return CacheManager.getInstance().getString(s);
    }

    /**
     * 从小说接口获取角色列表，isNewCreate时只保留用户选择的角色id
     * @param isNewCreate 是否来自新建聊天小说
     */
    private Disposable loadCharacters(boolean isNewCreate) {
        // Disposing first stops an older response from overwriting the list after a newer load was
        // started.
        if (charactersDisposable != null) {
            charactersDisposable.dispose();
        }
        // A failure is only logged. The character view keeps whatever it showed before.
        charactersDisposable = novelModel.fetchNovelInfo(novelId).subscribe(apiResult -> onCharactersLoaded(isNewCreate, apiResult),
                throwable -> L.e(throwable.getLocalizedMessage())
        );
        return charactersDisposable;
    }


    /**
     * 选中charId对应的角色
     * @param characters 加载的角色列表
     */
    private void selectFocusCharacter(ArrayList<BrabeRioItemViewModel> characters) {
        // The first match wins. Because the narrator is first, charId 0 always selects the
        // narrator even if a real character also has id 0.
        for (BrabeRioItemViewModel character : characters) {
            if (character.charId == charId){
                character.isFoucus = true;
                currentCharacter = character;
                // charType -1 maps to CENTER_CHARACTER and 0 maps to LEFT_CHARACTER. Any other
                // value maps to RIGHT_CHARACTER.
                chooseType = character.charType == -1 ? BrabeRioItemType.CENTER_CHARACTER
                        : character.charType == 0 ? BrabeRioItemType.LEFT_CHARACTER
                        : BrabeRioItemType.RIGHT_CHARACTER;
                break;
            }
        }
    }


    /**
     * 有选中的角色时定位到该角色，否则直接设置列表
     * @param characters 角色列表
     */
    private void selectAnimation(ArrayList<BrabeRioItemViewModel> characters) {
        // The character view is told to select only when both fields are set, so a charId with no
        // match in the list falls back to the plain list.
        if (chooseType != BrabeRioItemType.NONE && currentCharacter != null){
            binding.editContentCharacterView.setCharactersAndSelect(characters, false, currentCharacter);
        } else {
            binding.editContentCharacterView.setCharactersWithNarration(characters, false);
        }
    }

    /**
     * 角色列表加载完成，isNewCreate为true时只保留characterIds中的角色
     * @param isNewCreate 是否来自新建聊天小说
     * @param response 接口返回结果
     */
    private void onCharactersLoaded(boolean isNewCreate, ApiResult response) throws Exception {
        // An unsuccessful result, or data that is not a HashMap, leaves the view untouched.
        if (response.isSuccess()){
            Object data = response.getData();
            if (data != null && data instanceof HashMap){
                HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>> characters
                        = (HashMap<ChatBubbleSide, ArrayList<BrabeRioItemViewModel>>) data;

                ArrayList<BrabeRioItemViewModel> leftCharacters = characters.get(ChatBubbleSide.LEFT);
                ArrayList<BrabeRioItemViewModel> rightCharacters = characters.get(ChatBubbleSide.RIGHT);

                List<BrabeRioItemViewModel> characterList = new ArrayList<>();


                // Right-side characters are added before left-side ones. Collections.sort is
                // stable, so items that compare equal keep this right-then-left order.
                if (rightCharacters != null){
                    if (!isNewCreate){
                        characterList.addAll(rightCharacters);
                    }else {
                        // The cast holds because characterList was created as an ArrayList.
                        addCharactersInSet(rightCharacters, (ArrayList<BrabeRioItemViewModel>) characterList);
                    }
                }

                if (leftCharacters != null){
                    if (!isNewCreate){
                        characterList.addAll(leftCharacters);
                    }else {
                        addCharactersInSet(leftCharacters, (ArrayList<BrabeRioItemViewModel>) characterList);
                    }
                }

                // The order matters: use times are filled before the sort in addNarratorItem, and
                // the narrator is added before selection so that charId 0 can find it.
                fillUseTimes((ArrayList<BrabeRioItemViewModel>) characterList);
                addNarratorItem((ArrayList<BrabeRioItemViewModel>) characterList);

                selectFocusCharacter((ArrayList<BrabeRioItemViewModel>) characterList);
                selectAnimation((ArrayList<BrabeRioItemViewModel>) characterList);
            }
        }
    }

    private void updateTextByType(){
        // Only "0" and "1" set a hint. "3" changes the title alone, and any other value leaves
        // both as they are in the layout.
        switch (type){
            case "0":
                binding.layoutTitle.titleText.setText(StringUtils.localize("上插内容"));
                binding.edContent.setHint("请输入需要上插的旁白或内容");
                break;

            case "1":
                binding.layoutTitle.titleText.setText(StringUtils.localize("下插内容"));
                binding.edContent.setHint("请输入需要下插的旁白或内容");
                break;

            case "3":
                binding.layoutTitle.titleText.setText(StringUtils.localize("修改内容"));
                break;
        }

        // For type "3" the branch button is greyed out and disabled. The else branch resets only
        // its background and icon.
        if ("3".equals(type)){
            binding.addBranchGroupLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_add_branch_group_unable_background));
            binding.addBranchGroupImg.setImageResource(R.drawable.icon_add_branch_group_unable);
            binding.addBranchGroupText.setTextColor(StringUtils.getColor(ReaderStyleSettings.isNightMode() ?
                    R.color.color_2C2C2E : R.color.color_E2E2E2));
            binding.addBranchGroupLayout.setEnabled(false);
        } else {
            binding.addBranchGroupLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_add_branch_group_background));
            binding.addBranchGroupImg.setImageResource(R.drawable.icon_add_branch_group);

        }

        binding.layoutTitle.rightImage.setText(StringUtils.localize("保存"));
    }
    
    private void initListeners() {
        binding.editContentCharacterView.setListener(new BrabeRioBranchCharacterView.CharacterListener() {
            @Override
            public void onCharacterClick(View view, BrabeRioItemType type, BrabeRioItemViewModel viewModel) {
                // A click replaces the selection and switches the image button to its send-image
                // icon. After this, onChooseImageClick will open the picker.
                chooseType = type;
                currentCharacter = viewModel;
                binding.imgPic.setImageResource(R.drawable.icon_edit_chat_novel_send_img);
            }

            @Override
            public void onExpand() {

            }

            @Override
            public void onManage() {
                // The same preference key is set when the tips screen is completed.
                AppSettingManager.getInstance().putBoolean("brabeRioFirstCreate",true);//标记新建过聊天小说
                // Editing an existing novel goes to character creation. A new novel goes to the
                // manage screen and takes along the current whitelist and type.
                if (!isNewCreate){
                    AppNavigator.openCreateCharacter(BrabeRioEditContentActivity.this, brabeRioType, novelId);
                }else {
                    Intent manageIntent = new Intent(BrabeRioEditContentActivity.this, BrabeRioCharacterManageActivity.class);
                    manageIntent.putExtra("novelId",novelId);
                    manageIntent.putExtra("characterIdSet",characterIds);
                    manageIntent.putExtra("type",type);
                    startActivity(manageIntent);
                }
            }
        });

        binding.imgPic.setOnClickListener(this::onChooseImageClick);

        binding.addBranchGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result carries type "4" with an empty view model instead of the user's text.
                // insertDownward is true only when type is "1".
                Intent intent = new Intent();
                intent.putExtra("type","4");
                intent.putExtra("insertDownward",type.equals("1"));
                //data为新增分支
                intent.putExtra("data",new BrabeRioItemViewModel());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        binding.layoutTitle.rightImage.setOnClickListener(this::onSaveClick);

        binding.layoutTitle.backImage.setText("");

        // The close icon is sized 40 by 40 from the sf_px_40 dimension, centred vertically, and
        // given a left margin of sf_px_30.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_40),
                (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_40));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.leftMargin = (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_30);
        binding.layoutTitle.backImage.setLayoutParams(params);
        binding.layoutTitle.backImage.setBackground(getResources().getDrawable(R.drawable.ic_chat_novel_close));
        binding.layoutTitle.backImage.setOnClickListener(this::onCloseClick);
        
    }


    private void onChooseImageClick(View mView) {
        // The picker opens only after a character is chosen. A later upload relies on this,
        // because it writes into currentCharacter.
        if (chooseType != BrabeRioItemType.NONE) {
            showChooseCropImageDialog(1);
        }
    }




    private void onSaveClick(View v) {
        // The keyboard is hidden first, and the text is read 300 ms later inside the posted
        // Runnable.
        KeyboardUtils.hideSoftInput(this);
        //收起键盘后延迟处理
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                String inputContent = binding.edContent.getText().toString().trim();
                // The text is trimmed, so input made only of spaces counts as empty. When both are
                // missing, only the missing-character toast is shown.
                if (!TextUtils.isEmpty(inputContent) && currentCharacter != null){
                    Intent intent = new Intent();
                    // This mutates the selected view model, which is then returned as "data"
                    // together with the original type.
                    currentCharacter.content = inputContent;
                    intent.putExtra("type",type);
                    intent.putExtra("data",currentCharacter);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    if (currentCharacter==null){
                        ToastUtil.show("发送内容的角色不能为空");
                    }else if (TextUtils.isEmpty(inputContent)){
                        ToastUtil.show("发送的内容不能为空");
                    }
                }
            }
        },300);

    }


    private void onCloseClick(View btnClose) {
        finish();
    }

    private void uploadChatImage(String path){
        // The image is compressed into the temp directory, the result is uploaded, and on success
        // the screen finishes with the image URL or value in currentCharacter.image.
        List<String> paths = new ArrayList<>();
        paths.add(path);
        String outputDirPath = FileUtils.getTempDir().getAbsolutePath();
        Luban.with(BrabeRioEditContentActivity.this)
                .load(paths)
                .ignoreBy(2048)
                .setTargetDir(outputDirPath)            /* 输出路径 */
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and files ending in ".gif" in any case are excluded from
                        // compression.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"); // 判断是否 gif; 如果是 gif 不进行压缩
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showWaitDialog(getResources().getString(R.string.loading_text), false);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compression dialog is closed here. The onSubscribe handler below
                        // reopens it for the upload, and the success, error and completion
                        // handlers close it again.
                        dismissWaitDialog();
                        novelModel.uploadFile("chatnovelimg", file.getAbsolutePath())
                                .subscribe(r -> {
                                    dismissWaitDialog();
                                    if (r.isSuccess() && r.getData() != null && r.getData() instanceof String) {
                                        // currentCharacter is non-null on this path because
                                        // onChooseImageClick opens the picker only when chooseType
                                        // is not NONE, and a character click sets both fields.
                                        currentCharacter.image = (String) r.getData();
                                        // Only a file inside the temp output directory is deleted.
                                        // An uncompressed source file, such as a gif, is left in
                                        // place.
                                        if (file.getAbsolutePath().contains(outputDirPath)) {
                                            try {
                                                file.delete(); // 删除输出目录中的临时文件
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // The editor text is not copied into content on this path.
                                        // Only the image field is updated before the result is
                                        // returned.
                                        Intent intent = new Intent();
                                        intent.putExtra("type", type);
                                        intent.putExtra("data", currentCharacter);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else {
                                        ToastUtil.showResult(r, ToastUtil.Type.ERROR);
                                    }
                                }, e -> {
                                    dismissWaitDialog();
                                    L.e(e.getLocalizedMessage());
                                }, () -> {
                                    dismissWaitDialog();
                                }, d -> {
                                    showWaitDialog(getResources().getString(R.string.loading_text), false);
                                });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissWaitDialog();
                        L.e(throwable.getLocalizedMessage());
                    }
                }).launch();
    }


    @Override
    public void uploadImage(List<String> paths) {
        super.uploadImage(paths);
        // Only the first path is used. With no network the upload is skipped silently.
        if (paths == null || paths.isEmpty()) return;
        if (!SfReaderApplication.getInstance().isNetworkAvailable()) return;
        uploadChatImage(paths.get(0));
    }

    @Override
    public void showMast() {
        super.showMast();
    }

    @Override
    public void hideMast() {
        super.hideMast();
    }

    @Override
    public void onPause() {
        super.onPause();
        // activity is this instance, assigned in onCreate.
        KeyboardUtils.hideSoftInput(activity);
    }

    @Override
    public void onDestroy() {
        // Disposing the pending fetch keeps onCharactersLoaded from touching views after
        // destruction.
        if (charactersDisposable != null) {
            charactersDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage message) {
        super.onReceiveEventBusEvent(message);
        // Code 11 closes the screen. Code 10 resets the selection and reloads. Code 9 replaces the
        // allowed id set and reloads.
        switch (message.getCode()){
            case 11:
                finish();
                break;
            case 10:
                // Resetting to 0 makes the reload preselect the narrator.
                charId = 0;
                loadCharacters(isNewCreate);
                break;
            case 9:
                if (message.getData() instanceof LinkedHashSet){
                    // The ids are copied into a new set rather than keeping the message's own set.
                    // Data that is not a LinkedHashSet is ignored.
                    characterIds = new LinkedHashSet<>();
                    LinkedHashSet<Integer> rightResult = (LinkedHashSet<Integer>) message.getData();
                    characterIds.addAll(rightResult);
                    loadCharacters(isNewCreate);
                }
                break;
            default:
                break;
        }
    }
}
