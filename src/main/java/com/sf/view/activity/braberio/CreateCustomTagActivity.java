/*
 * Screen for creating a custom tag. The user uploads a cover image, enters a name of at most 10
 * characters with no brackets, and, when the intent asks for the second-tag style, also picks a
 * type and binds a parent tag from a list. The upload callback, the list selection and the type
 * buttons write the shared fields coverUrl, parentTagId and tagType, and submit reads them to
 * validate and send the create request. A successful create finishes with the tag name and ids as
 * the result after a delay. A result with error subtype 780 or 781 instead opens a dialog that can
 * return the ids the server sent back. onCreate must build the adapter before the view model, and
 * read the intent before loading the tag list.
 */
package com.sf.view.activity.braberio;

import com.bumptech.glide.Glide;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.pridevik.L;
import com.sf.bean.CustomTag;
import com.sf.ui.base.SfBaseActivity;
import com.sf.view.activity.braberio.adapter.BrabeRioCommonChooseAdapter;
import com.sf.view.activity.braberio.viewmodel.BrabeRioCommonItemViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateCustomTagViewModel;
import com.sf.view.activity.braberio.widget.CustomPasteEditText;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.CreateCustomTagBinding;

import app.reader.NovelCacheManager;
import app.reader.SupportApi;
import app.braberio.dialog.TipsDialog;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import app.net.ApiResult;
import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.DensityUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import org.json.JSONObject;




public class CreateCustomTagActivity extends SfBaseActivity {

    /**
     * Its observable fields (visible, isEditing, tagInput, selectedCount, isCustomTag) drive the
     * layout through data binding, so setting them here shows or hides views.
     */
    private CreateCustomTagViewModel viewModel;
    //封面地址
    private String coverUrl = "";
    /**
     * One dialog reused for every duplicate prompt; onDestroy dismisses it and sets it to null.
     */
    private TipsDialog tagDialog;

    /**
     * Read from the intent extra "fristCustomTags"; null when the extra is absent, and a list of
     * exactly one entry preselects the parent tag.
     */
    private ArrayList<CustomTag> customTags;
    //父级IP id
    private int parentTagId = 0;
    //二级标签分类id
    private int tagType = 0;
    private LinearLayoutManager layoutManager;
    private BrabeRioCommonChooseAdapter chooseAdapter;

    private CreateCustomTagBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_custom_tag);

        chooseAdapter = new BrabeRioCommonChooseAdapter(this);
        // The callback reads viewModel only when an item is picked, which is after viewModel is
        // assigned below.
        chooseAdapter.setOnItemSelectedListener(new BrabeRioCommonChooseAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BrabeRioCommonItemViewModel itemViewModel, int position) {
                // Picking a row stores its topic id as the parent id checked in submit, closes the
                // picker panel and shows the row title.
                parentTagId = itemViewModel.getTopicID();
                viewModel.isEditing.set(false);
                viewModel.tagInput.set(itemViewModel.getTitle());
            }
        });
        chooseAdapter.setItemWidth(DensityUtils.dpToPxApp(15.0F));
        chooseAdapter.setItemHeight(DensityUtils.dpToPxApp(46.0F));
        // The view model is built on the adapter, so the adapter must exist first.
        viewModel = new CreateCustomTagViewModel(chooseAdapter);

        binding.setViewModel(viewModel);
        binding.layoutTitle.titleText.setText(StringUtils.localize("创建标签"));
        binding.layoutTitle.rightImage.setText(StringUtils.localize("提交创建"));


        tagDialog = new TipsDialog(this);
        bindListeners();

        // Must run before initTagName, which passes the customTags this fills to loadCustomTags.
        initFromIntent();

        initTagName();
    }

    private void initTagName() {
        // Strips ASCII and full-width parentheses from the prefilled name, the same characters the
        // input filter and paste check reject; a null extra reaches setText as null.
        String tag = getIntent().getStringExtra("createTagName");
        if (tag != null){
            tag = tag.replace("(","")
                    .replace(")","")
                    .replace("（","")
                    .replace("）","");
        }
        binding.editTagName.setText(tag);
        viewModel.loadCustomTags(customTags);
    }

    private void onIpTagClose(android.view.View view) {
        viewModel.isEditing.set(false);
    }


    /**
     * One listener shared by the two type buttons and the bind row; it dispatches on the clicked
     * view's id.
     */
    public View.OnClickListener clickListener = this::onTypeViewClick;


    private void onTypeViewClick(View view) {
        switch (view.getId()) {

            case R.id.second_tags_type_renwu:
                // selectedCount records which type button is chosen; any positive tagType passes
                // the check in submit.
                viewModel.selectedCount.set(1);
                tagType = 1;
                break;

            case R.id.second_tags_type_other:
                viewModel.selectedCount.set(2);
                tagType = 99;
                break;

            // Opens the parent-tag picker panel; selecting a row or the close button closes it
            // again.
            case R.id.rlt_binding_ip:
                viewModel.isEditing.set(true);
                break;

        }
    }
    private void bindListeners() {
        binding.layoutTitle.backImage.setOnClickListener(this::onBackClick);
        binding.coverImg.setOnClickListener(this::onChooseImageClick);
        binding.layoutTitle.rightImage.setOnClickListener(this::onSubmitClick);

        // Filters run in order: the length filter caps the text at 10 characters, then the second
        // filter drops bracket input by returning "" and accepts everything else by returning
        // null.
        InputFilter inputFilter[] = {new InputFilter.LengthFilter(10), new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Only the inserted chunk is compared, so typing "(" is dropped but pasting "a("
                // passes this filter; the paste listener below covers that case.
                if (isBracketInput(source)) {
                    // After 300 ms the cursor is moved to the end of the text. Each bracket
                    // keystroke replaces the stored timer, and onDestroy disposes whichever timer
                    // is stored then.
                    filterDisposable = Observable.timer(300L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(it -> {
                                if (binding.editTagName != null) {
                                    binding.editTagName.setSelection(binding.editTagName.getText().toString().length());
                                }
                            }, throwable -> {
                            }, () -> {
                            });
                    return "";
                }

                return null;
            }
        }};

        binding.editTagName.setFilters(inputFilter);
        binding.editTagName.setOnDoPasteListener(new CustomPasteEditText.OnPasteListener() {
            @Override
            public boolean onPaste(int start) {
                ClipboardManager cm = (ClipboardManager) getBaseContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = cm.getPrimaryClip();
                if (clipData != null) {
                    ClipDescription clipDescription = clipData.getDescription();
                    // The text of the first clip item is checked for brackets. Returning true
                    // reports the paste as handled after the error toast, and
                    // false lets the paste go ahead.
                    if (clipDescription != null && clipData.getItemCount() > 0) {
                        // coerceToText turns non-text clips into text, and a bracket anywhere in
                        // the first item rejects the whole paste, unlike the exact-match input
                        // filter.
                        String copyText = clipData.getItemAt(0).coerceToText(getBaseContext()).toString();
                        boolean isError = copyText.contains("(") || copyText.contains(")") || copyText.contains("（") || copyText.contains("）");
                        if (isError) {
                            ToastUtil.showError(StringUtils.localize("标签不能有括号"));
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        binding.secondTagsTypeRenwu.setOnClickListener(clickListener);
        binding.secondTagsTypeOther.setOnClickListener(clickListener);
        binding.rltBindingIp.setOnClickListener(clickListener);
        binding.closeDialog.setOnClickListener(this::onIpTagClose);

        // A vertical list of the choosable parent tags, filled through chooseAdapter.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.bindingIpRv.setLayoutManager(layoutManager);
        binding.bindingIpRv.setAdapter(chooseAdapter);
    }

    private Disposable filterDisposable;
    private Disposable finishDisposable;

    /**
     * True only when the whole input equals one of these six strings; for example "a)" gives
     * false.
     */
    private boolean isBracketInput(CharSequence input) {
        String text = input.toString();
        return text.equals("(") || text.equals(")") ||
                text.equals("（") || text.equals("）") ||
                text.equals("（）") || text.equals("()");
    }


    private void initFromIntent() {
        Intent intent = getIntent();
        // Unchecked cast of the serialized extra; stays null when the extra is missing.
        customTags = (ArrayList<CustomTag>) intent.getSerializableExtra("fristCustomTags");
        // The flag sets visible, which also makes submit require a type and a parent tag.
        boolean flag = intent.getBooleanExtra("showSecondTagStyle", false);
        if (flag) {
            viewModel.visible.set(true);
            // With exactly one tag it is bound at once; with none or several the user picks from
            // the list.
            if (customTags != null && customTags.size() == 1) {
                CustomTag customTag = customTags.get(0);
                if (customTag != null) {
                    parentTagId = customTag.getCustomTagID();
                    viewModel.isEditing.set(false);
                    viewModel.tagInput.set(customTag.getTagName());
                }
            }
        } else {
            viewModel.visible.set(false);
        }
    }


    private void onChooseImageClick(android.view.View view) {
        showChooseImageDialog(92, 115);
    }

    private void onSubmitClick(android.view.View view) {
        // Passing visible means the type and parent checks apply only when that section is shown.
        submit(viewModel.visible.get());
    }

    /**
     * 监听返回
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    private void onBackClick(android.view.View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending timers stops the cursor move and the delayed result-and-finish
        // from running after the screen is destroyed.
        if (filterDisposable != null && !filterDisposable.isDisposed()) {
            filterDisposable.dispose();
            filterDisposable = null;
        }
        if (finishDisposable != null && !finishDisposable.isDisposed()) {
            finishDisposable.dispose();
            finishDisposable = null;
        }
        if (tagDialog != null) {
            tagDialog.dismiss();
            tagDialog = null;
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, "创建自定义标签页");
        AnalyticsUtils.onPageEnd("创建自定义标签页");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "创建自定义标签页");
        AnalyticsUtils.onPageStart("创建自定义标签页");
    }

    @Override
    public void uploadImage(List<String> luBan) {
        // Only the first path is used. The hint text changes before the network check, so with no
        // network it changes and nothing is uploaded, without any message.
        super.uploadImage(luBan);
        if (luBan != null && !luBan.isEmpty()) {
            binding.coverTips.setText(StringUtils.localize("更换图片"));
            String filePath = luBan.get(0);
            if (!AppUtils.isNetworkAvailable()) {
                return;
            }
            uploadCoverImage(filePath);
        }
    }


    private Disposable uploadCoverImage(String filePath) {
        // Uploads the file under the folder "chatnovelimg", maps the reply with parseCover on an
        // io thread, then runs every callback on the main thread.
        return SupportApi.getInstance().uploadImage("chatnovelimg", new File(filePath))
                .observeOn(Schedulers.io())
                .map(BrabeRioModel::parseCover)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUploadResult,
                        this::handleUploadError,
                        this::onUploadComplete,
                        this::showUploadProgress);
    }


    /**
     * Runs on subscribe, so the wait dialog is up before the upload starts; each outcome callback
     * dismisses it.
     */
    private void showUploadProgress(Disposable disposable) throws Exception {
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }


    private void onUploadComplete() throws Exception {
        dismissWaitDialog();
    }


    private void handleUploadError(Throwable throwable) throws Exception {
        dismissWaitDialog();
        ToastUtil.showErrorRes(R.string.newwork_load_failed_again);
        throwable.printStackTrace();
    }


    /**
     * Only a successful result whose data is a String sets coverUrl, which submit requires to be
     * non-empty; other data leaves coverUrl as it was, but the success toast is still shown.
     */
    private void handleUploadResult(ApiResult result) throws Exception {
        dismissWaitDialog();
        String msg = result.getMessage();
        if (result.isSuccess()) {
            if (result.getData() != null && result.getData() instanceof String) {
                coverUrl = (String) result.getData();

                //设置上传的封页
                Glide.with(this)
                        .load(coverUrl)
                        .override((int) getResources().getDimension(com.sf.login.R.dimen.sf_px_223),
                                (int) getResources().getDimension(com.sf.login.R.dimen.sf_px_279))
                        .placeholder(R.drawable.shape_chat_novel_info_cover)
                        .into(binding.coverImg);

                viewModel.isCustomTag.set(true);

                // A blurred copy of the same cover (6 passes of radius 8) goes in the shadow view
                // behind the image.
                loadCoverImage(binding.shadowBgView, coverUrl, 6, 8);
            }
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.update_success_then_audit));
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Builds a Fresco request with an iterative box blur and reuses the view's old controller; any
     * exception, such as from a null view or URL, is only printed.
     */
    public static void loadCoverImage(SimpleDraweeView mShadowBgView, String imageUrl, int iterations, int blurRadiusForEachIteration) {
        try {

            //设置模糊特效
            ImageRequest blurredRequest =
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl))
                            .setPostprocessor(new IterativeBoxBlurPostProcessor(iterations, blurRadiusForEachIteration))
                            .build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setOldController(mShadowBgView.getController());

            //加载图像
            DraweeController draweeController = controllerBuilder.setImageRequest(blurredRequest).build();
            //设置
            mShadowBgView.setController(draweeController);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("CheckResult")
    private void submit( boolean flag) {
        // Checks run in order: cover, name, then only when flag is set, type and parent; the first
        // failure shows a toast and stops.
        if (coverUrl.isEmpty()) {
            ToastUtil.showError(StringUtils.localize("请上传标签封面!"));
            return;
        }
        if (binding.editTagName.getText().toString().isEmpty()) {
            ToastUtil.showError(StringUtils.localize("请输入标签名称!"));
            return;
        }
        if (flag) {
            if (tagType <= 0) {
                ToastUtil.showError(StringUtils.localize("请选择标签类别!"));
                return;
            }
            if (parentTagId <= 0) {
                ToastUtil.showError(StringUtils.localize("请选择绑定的IP标签!"));
                return;
            }
        }


        // When flag is false, parentTagId and tagType are sent as they stand, 0 unless something
        // set them. The disposable is not stored, hence the CheckResult suppression.
        NovelCacheManager.getInstance().createCustomTag(
                binding.editTagName.getText().toString(),
                binding.editTagIntro.getText().toString(),
                coverUrl,
                parentTagId,tagType)
                .subscribe(this::handleCreateResult,
                        this::handleCreateError,
                        this::onCreateComplete,
                        this::showCreatingProgress);
    }


    private void showCreatingProgress(Disposable disposable) throws Exception {
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }


    private void onCreateComplete() throws Exception {
        dismissWaitDialog();
    }


    /**
     * A failed request only dismisses the dialog and logs; the user sees no message.
     */
    private void handleCreateError(Throwable throwable) throws Exception {
        dismissWaitDialog();
        L.e(throwable.getLocalizedMessage());
    }

    /**
     * Replaces the JSONObject data of a successful result with its "avatar" string, or an empty
     * string when that key is missing. Failed results come back unchanged, and data that is not a
     * JSONObject makes the cast throw.
     */
    public static ApiResult parseAvatar(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject jsonObject = (JSONObject) result.getData();
            if (jsonObject != null) {
                result.setData(jsonObject.optString("avatar"));
            }
        }
        return result;
    }

    /**
     * 创建标签
     */
    private void handleCreateResult(ApiResult result) throws Exception {
        // A success with null data ends here with no toast and no result.
        dismissWaitDialog();
        if (result.isSuccess()) {
            if (result.getData() == null) {
                return;
            }
            JSONObject jsonObject = (JSONObject) result.getData();
            // Even on success, subtype 780 or 781 sends the returned customTagID and parentID (0
            // when absent) to the dialog instead of finishing.
            if (result.getErrorSubtype() == 780 ||
                    result.getErrorSubtype() == 781) {
                int fantID = jsonObject.optInt("parentID", 0);
                int tagID = jsonObject.optInt("customTagID");
                showDuplicateDialog(result.getErrorSubtype(), tagID, fantID);
            } else {


                ToastUtil.showSuccess("创建成功");
                // The result is delivered 2 seconds later; onDestroy disposes this timer if the
                // screen goes first.
                finishDisposable = Single.just(0).delay(2L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(timely -> {
                            returnCreatedTag(jsonObject, timely);
                        });


            }
        } else {
            // A failure with an empty message shows nothing.
            if (!TextUtils.isEmpty(result.getMessage())) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
    }

    /**
     * Uses the same extras as returnResult: the typed name, customTagID, and parentID defaulting
     * to 0.
     */
    private void returnCreatedTag(JSONObject jsonObject, Integer integer) throws Exception {
        Intent intent = new Intent();
        intent.putExtra("tagName", binding.editTagName.getText().toString());
        intent.putExtra("customTagID", jsonObject.optInt("customTagID"));
        intent.putExtra("parentID",jsonObject.optInt("parentID", 0));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onDialogConfirm(int tagId, int parentID, View view) {
        returnResult(tagId, parentID);
    }

    private void onDialogCancel(View view) {
        tagDialog.dismiss();
    }

    private void showDuplicateDialog(int errSubType, final int tagId, final int parentID) {
        // Skips when the dialog is missing or already showing. Show is called before the texts are
        // set, and the setters then fill the visible dialog.
        if (tagDialog != null && !tagDialog.isShowing()) {
            String tagName = "[" + binding.editTagName.getText().toString() + "] ";
            // Subtype 780 picks the first wording and any other (781 here) the second; for the
            // name abc the title starts with "[abc] ".
            StringBuilder title = new StringBuilder(StringUtils.localize(tagName + (errSubType == 780 ? "已存在" : "正在审核中")) + "\n");
            title.append(StringUtils.localize("是否使用" + (errSubType == 780 ? "已有" : "审核中的") + "标签"));
            tagDialog.show();
            tagDialog.setTitle(title.toString());
            String desc = "标签图片和介绍以" + (errSubType == 780 ? "已存在" : "审核中") + "为准";
            tagDialog.setDesc(StringUtils.localize(desc));
            tagDialog.setCancelText(StringUtils.localize("取消"));
            tagDialog.setConfirmText(StringUtils.localize("确定"));
            tagDialog.setOnCancelListener(this::onDialogCancel);
            // Confirm passes the ids the server returned to returnResult; the lambda captures them
            // because they are final parameters.
            tagDialog.setOnConfirmListener(view -> onDialogConfirm(tagId, parentID, view));
        }
    }

    //重复处理 跳转
    private void returnResult(int customTagID, int parentTagID) {
        // Dismisses the dialog, then finishes with the typed name, not a name from the server,
        // plus the ids from the duplicate reply.
        if (tagDialog != null) {
            tagDialog.dismiss();
        }

        Intent mIntent = new Intent();
        mIntent.putExtra("tagName", binding.editTagName.getText().toString());
        mIntent.putExtra("customTagID", customTagID);
        mIntent.putExtra("parentID",parentTagID);
        setResult(Activity.RESULT_OK, mIntent);
        finish();
    }
}
