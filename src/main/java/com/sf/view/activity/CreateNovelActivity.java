/*
 * Collects a new novel's name, intro and cover, and submits them through CreateNovelViewModel. The
 * view model also holds the error flag and error text that the layout binding shows. The cover
 * path comes back from the base activity's image chooser into uploadImage, which shows a preview
 * and uploads the file through NovelCacheManager. A post lock stops a second upload from starting
 * while one is running. Tag, contest tag and type choices arrive as EventMessage codes and are
 * passed to the view model. The screen closes when an SF_MYNOVEL_CREATE_SUCC message event
 * arrives.
 */
package com.sf.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.model.SysTag;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.utils.KeyboardUtils;
import com.sf.viewmodel.CreateNovelViewModel;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfActivityCreatenovelBinding;

import app.reader.NovelCacheManager;

import app.event.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.event.MessageEvent;

import app.model2.TypeInfo2;

import app.net.ApiResult;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.FileUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

public class CreateNovelActivity extends BaseFragmentActivity{
    private SfActivityCreatenovelBinding binding;
    
    /**
     * Set when the activity is constructed and never reassigned, so it is already there when
     * onCreate binds it.
     */
    private CreateNovelViewModel viewModel = new CreateNovelViewModel();

    private Disposable uploadDisposable;
    
    /**
     * Checks the name first, then the intro, and stops at the first empty one. Example: name "a"
     * with an empty intro clears the error on the name check, then sets it with the intro message.
     */
    private void submitCreate() {
        // Not trimmed, so a name made only of spaces passes this check.
        String name = binding.novelName.getText().toString();
        if(TextUtils.isEmpty(name)){
            viewModel.showError.set(true);
            viewModel.errorText.set(StringUtils.getString(R.string.production_name_not_null));
            return;
        }else{
            viewModel.showError.set(false);
        }

        String intro = binding.novelDetail.getText().toString();
        if(TextUtils.isEmpty(intro)){
            viewModel.showError.set(true);
            viewModel.errorText.set(StringUtils.getString(R.string.intro_not_null));
            return;
        }else{
            viewModel.showError.set(false);
        }
        
        viewModel.submitNovel(name, intro);
    }
    
    private void onBackClick(View v) {
        finish();
    }
    
    private void onCoverClick(View v) {
        showChooseImageDialog(92, 115);
    }
    
    private void onSubmitClick(View v) {
        // Hides the keyboard before validation runs.
        KeyboardUtils.hideSoftInput(v);
        submitCreate();
    }
    
    private void onCreateSuccess() {
        finish();
    }
    
    /**
     * On success it stores the returned cover URL. A non-empty server message is still shown in
     * the error line even on success; otherwise the error is cleared and a success toast shown. On
     * failure only a non-empty message is shown. Hiding the wait dialog and releasing the post
     * lock are left to the completion and error callbacks.
     */
    private void onUploadResult(String imagePath, ApiResult retObj) throws Exception {
        String message = retObj.getMessage();
        if (retObj.isSuccess()) {
            JSONObject data = (JSONObject) retObj.getData();
            if (data != null) {
                String cover = data.optString("cover");
                if (viewModel != null) {
                    viewModel.setCoverUrl(cover);
                }
            }
            if (!StringUtils.isEmpty(message)) {
                viewModel.showError.set(true);
                viewModel.errorText.set(StringUtils.localize(message));
            } else {
                viewModel.showError.set(false);
                viewModel.errorText.set("");
                ToastUtil.showSuccess(StringUtils.getString(R.string.update_success_then_audit));
            }
            // Remove the temporary copy once it has been uploaded
            if (imagePath.contains(FileUtils.getTempDir().getAbsolutePath())) {
                File file = new File(imagePath);
                if (file.exists())
                    file.delete();
            }
        } else {
            if (!StringUtils.isEmpty(message)) {
                viewModel.showError.set(true);
                viewModel.errorText.set(StringUtils.localize(message));
            }
        }
    }
    
    /**
     * Releases the post lock so the user can pick a cover again and retry, and shows the generic
     * callback error.
     */
    private void onUploadError(Throwable e) throws Exception {
        dismissWaitDialog();
        setPostLock(true);
        viewModel.showError.set(true);
        viewModel.errorText.set(StringUtils.getString(com.calvitra.braberio.R.string.callback_error));
        e.printStackTrace();
    }
    
    /**
     * Runs after onUploadResult for a finished upload and reopens the post lock for the next cover
     * choice.
     */
    private void onUploadComplete() throws Exception {
        dismissWaitDialog();
        setPostLock(true);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_createnovel);
        
        setupStatusBar();
        
        binding.setViewModel(viewModel);
        binding.novelName.setHint(StringUtils.localize("起个好名字，最多15字"));
        
        binding.backImg.setOnClickListener((v) -> onBackClick(v));
        binding.createCoverLayout.setOnClickListener((v) -> onCoverClick(v));
        binding.rightImg.setOnClickListener((v) -> onSubmitClick(v));

        // Starts loading the contest tags as soon as the layout is bound.
        loadViewModelData();
    }

    public void loadViewModelData() {
        if (viewModel != null) {
            viewModel.reloadContestTags();
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPause(CreateNovelActivity.this, "小说创建页面");
        AnalyticsUtils.onPageEnd("小说创建页面");
    }
    
    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(CreateNovelActivity.this, "小说创建页面");
        AnalyticsUtils.onPageStart("小说创建页面");
    }
    
    @Subscribe
    public void onMsgCallBack(MessageEvent event) {
        switch (event.type) {
            case SF_MYNOVEL_CREATE_SUCC:
                // Closing goes through StringUtils.runOnUiThread rather than calling finish
                // straight from the event handler.
                StringUtils.runOnUiThread(() -> onCreateSuccess());
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onReceiveEventBusEvent(EventMessage event) {
        super.onReceiveEventBusEvent(event);
        // Code 19 carries a list of tag ids, 17 a SysTag contest tag, 21 a list of tags and 22 a
        // TypeInfo2. Each payload is cast without a check, so a payload of the wrong type throws
        // ClassCastException. A null TypeInfo2 under code 22 is ignored.
        switch (event.getCode()) {
            case 19:
                ArrayList selectedTagIds = (ArrayList) event.getData();
                if (viewModel != null) {
                    viewModel.setSelectedTagIds(selectedTagIds);
                }
                break;
            case 17:
                SysTag selectedTag = (SysTag) event.getData();
                viewModel.setContestTag(selectedTag);
                break;
            case 21:
                List selectedTags = (List) event.getData();
                if (viewModel != null) {
                    viewModel.setSelectedTags(selectedTags);
                }
                break;
            case 22:
                TypeInfo2 typeInfo = (TypeInfo2) event.getData();
                if (typeInfo != null) {
                    if (viewModel != null)
                        viewModel.setNovelType(typeInfo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showExactAlarmPermissionDialog();
    }

    @Override
    public void onDestroy() {
        // Disposes a pending upload before the base teardown, so no callback touches the views
        // afterwards.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void uploadImage(List<String> img_list) {
        super.uploadImage(img_list);
        // The base class handles the list first. A null or empty list then shows the generic error
        // and nothing is uploaded.
        if (img_list == null || img_list.isEmpty()) {
            viewModel.showError.set(true);
            viewModel.errorText.set(StringUtils.getString(com.calvitra.braberio.R.string.callback_error));
            return ;
        }
        String imagePath = img_list.get(0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The whole file is decoded for the preview. A null bitmap means the file could not be
        // decoded, which leads to the else branch's error.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap != null) {
            binding.coverImage.setImageBitmap(bitmap);
            // With no network, the preview stays but no upload starts and no error is shown.
            if (!AppUtils.isNetworkAvailable())
                return;
            // getPostLock true means no upload is running. It stays false until onUploadError or
            // onUploadComplete sets it back.
            if (!getPostLock()) {
                return;
            }
            setPostLock(false);
            showWaitDialog(com.calvitra.braberio.R.string.upload_loading, true);

            // The upload runs on the io scheduler and the callbacks on the main thread. imagePath
            // is captured so onUploadResult can delete a temp copy.
            uploadDisposable = NovelCacheManager.getInstance().uploadCover(0, new File(imagePath))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> onUploadResult(imagePath, result),
                            (e) -> onUploadError(e),
                            () -> onUploadComplete());
        } else {
            viewModel.showError.set(true);
            viewModel.errorText.set(StringUtils.getString(com.calvitra.braberio.R.string.callback_error));
        }
    }

}
