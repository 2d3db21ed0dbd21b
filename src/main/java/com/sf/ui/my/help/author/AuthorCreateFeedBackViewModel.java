/*
 * State and network logic for the author feedback form. imageList holds the URLs of uploaded
 * images, and removal and preview handlers address it by index 0–3. Work that needs the activity
 * is requested through sendSignal codes: 0 picks images, 1 starts loading, 2 stops loading, 3
 * means submitted, 5 means confirm submit. The post lock is shared by submit and uploadImages:
 * true means idle. Each operation sets it to false before starting and back to true in its error
 * or completion callback, so only one request of either kind runs at a time.
 */
package com.sf.ui.my.help.author;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lordaren.ImagePagerActivity;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.feedback.CreateFeedBackApply;

import app.reader.AuthorFeedbackManager;
import app.reader.SupportApi;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AuthorCreateFeedBackViewModel extends BaseViewModel {
    /**
     * 标题
     */
    public final ObservableField<String> titleText = new ObservableField<>();
    /**
     * 内容
     */
    public final ObservableField<String> contentText = new ObservableField<>();
    /**
     * 上传的图片
     */
    public ObservableList<String> imageList = new ObservableArrayList<>();

    /**
     * Bindable hint text; nothing in this class sets it.
     */
    public final ObservableField<String> tipText = new ObservableField<>();

    /**
     * 提交
     */
    public View.OnClickListener submitClick = v -> onSubmitClick(v);
    /**
     * 选择图片
     */
    public View.OnClickListener pickImageClick = v -> onPickImageClick(v);

    /**
     * 预览第一张图片
     */
    public View.OnClickListener previewFirstClick = v -> previewFirstImage(v);

    /**
     * 预览第二张图片
     */
    public View.OnClickListener previewSecondClick = v -> previewSecondImage(v);
    /**
     * 预览第三张图片
     */
    public View.OnClickListener previewThirdClick = v -> previewThirdImage(v);

    /**
     * 预览第四张图片
     */
    public View.OnClickListener previewFourthClick = v -> previewFourthImage(v);

    /**
     * 删除第一张图片
     */
    public View.OnClickListener removeFirstClick = v -> removeFirstImage(v);
    /**
     * 删除第二张图片
     */
    public View.OnClickListener removeSecondClick = v -> removeSecondImage(v);

    /**
     * 删除第三张图片
     */
    public View.OnClickListener removeThirdClick = v -> removeThirdImage(v);
    /**
     * 删除第四张图片
     */
    public View.OnClickListener removeFourthClick = v -> removeFourthImage(v);


    public AuthorCreateFeedBackViewModel() {
    }

    /**
     * Public entry for the upload mapping step: it runs parseUploadedImage and lets any checked
     * exception escape unwrapped.
     */
    public ApiResult parseUpload(ApiResult result) {
        try {
            return parseUploadedImage(result);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    // 不包装受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast unchecked, so the original exception is rethrown
        // as-is without being declared. The RuntimeException return type only lets callers write
        // "throw" so the compiler sees the branch end.
        throw (T) thrown;
    }

    private ApiResult parseUploadedImage(ApiResult result) throws Exception {
        // A successful result must carry data of the form {"imgs": [...]}. Only the first URL is
        // kept: for {"imgs":["a.jpg","b.jpg"]} just "a.jpg" is appended. A missing "imgs" key
        // throws a JSONException from getJSONArray.
        if (result.isSuccess() && result.getData() != null) {
            JSONObject json = new JSONObject(result.getData().toString());
            JSONArray imgs = json.getJSONArray("imgs");
            if (imgs != null && imgs.length() > 0) {
                String url = imgs.optString(0);
                if (!TextUtils.isEmpty(url)) {
                    imageList.add(url);
                }
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }

        return result;
    }

    private void previewImages(Context context, int initPos) {
        ArrayList<String> imgs = new ArrayList<>();
        // A copy is passed so the pager gets a plain ArrayList snapshot of the current URLs.
        imgs.addAll(imageList);
        ImagePagerActivity.start(context, imgs, initPos, null, imgs);
    }

    private void onSubmitClick(View view) {
        // 通知 UI 界面进行确认上传
        this.sendSignal(5);
    }

    private void onSubmitResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            // Clears the cached list under this key so the author feedback list reloads with the
            // new issue.
            BaseListViewModel.removeCache("my_story_my_author_feedback_");
            this.sendSignal(3);
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    private void onSubmitError(Throwable error) throws Exception {
        this.sendSignal(2);
        // Releases the post lock so the user can submit again after a failure.
        this.setPostLock(true);
        error.printStackTrace();
    }

    private void onSubmitDone() throws Exception {
        this.sendSignal(2);
        this.setPostLock(true);
    }

    private void onPickImageClick(View v) {
        this.sendSignal(0);
    }

    private void previewFirstImage(View v) {
        if (imageList.size() > 0) {
            previewImages(v.getContext(), 0);
        }
    }

    private void previewSecondImage(View v) {
        if (imageList.size() > 1) {
            previewImages(v.getContext(), 1);
        }
    }

    private void previewThirdImage(View v) {
        if (imageList.size() > 2) {
            previewImages(v.getContext(), 2);
        }
    }
    private void previewFourthImage(View v) {
        if (imageList.size() > 3) {
            previewImages(v.getContext(), 3);
        }
    }

    private void removeFirstImage(View v) {
        if (imageList.size() > 0) {
            // Removing shifts later images down one slot, so the handlers for higher slots then
            // refer to the next image.
            imageList.remove(0);
        }
    }

    private void removeSecondImage(View v) {
        if (imageList.size() > 1) {
            imageList.remove(1);
        }
    }
    private void removeThirdImage(View v) {
        if (imageList.size() > 2) {
            imageList.remove(2);
        }
    }
    private void removeFourthImage(View v) {
        if (imageList.size() > 3) {
            imageList.remove(3);
        }
    }
    public void submit(HashMap<String, Object> params) {

        // Offline calls return without a signal, so no wait dialog is shown and the lock is
        // untouched.
        if (!SfReaderApplication.getInstance().isNetworkAvailable()) {
            return;
        }

        // A false lock means a submit or upload is already running, and the call is dropped.
        if (!isPostLock()) return;
        // 设置为不是锁定状态
        setPostLock(false);

        // 发送开始加载信号
        this.sendSignal(1);

        // The live list is placed in the request, so images uploaded so far go with the issue.
        params.put("images", imageList);

        // 发起网络请求
        Disposable d = AuthorFeedbackManager.getInstance()
                                            .postFeedbackIssue(params)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe((ApiResult result) -> {
                                                onSubmitResult(result);
                                            }, (Throwable error) -> {
                                                onSubmitError(error);
                                            }, () -> {
                                                onSubmitDone();
                                            });

        // The subscription is tracked by the base view model so it can be disposed with it.
        this.getDisposableArrayList().add(d);
    }
    public void uploadImages(List<String> paths) {

        if (!SfReaderApplication.getInstance().isNetworkAvailable()) {
            return;
        }

        List<Observable<ApiResult>> taskList = new ArrayList<>();
        if (paths != null && !paths.isEmpty()) {
            for (String path : paths) {
                // Blank paths and files that do not decode as images are skipped. If none remain,
                // nothing is sent and the lock is not touched.
                if (StringUtils.isBlank(path)) continue;

                Observable<ApiResult> task = uploadImageFile(path);
                if (task == null) continue;

                taskList.add(task);
            }
        }

        if (taskList.size() > 0) {
            if (!isPostLock()) return;
            // 设置为不是锁定状态
            setPostLock(false);


            // 发送开始加载信号
            this.sendSignal(1);

            // mergeDelayError runs every upload and reports a failure only after all of them
            // finish. Successful uploads therefore still reach imageList even when another upload
            // fails.
            Disposable d = Observable.mergeDelayError(taskList)
                                      .observeOn(AndroidSchedulers.mainThread())
                                      .subscribe((ApiResult result) -> {
                                          // 已经在 parseUpload 方法中进行图片上传的结果处理
                                      }, (Throwable error) -> {
                                          onUploadError(error);
                                      }, () -> {
                                          onUploadDone();
                                      });

            this.getDisposableArrayList().add(d);
        }
    }

    private Observable<ApiResult> uploadImageFile(String path) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The file is fully decoded only to check it is a readable image; the bitmap itself is not
        // uploaded.
        final Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) return null;

        File image = new File(path);
        Observable<ApiResult> task =
                SupportApi.getInstance()
                          .postImages("feeback", image)
                          .observeOn(AndroidSchedulers.mainThread()).map(new CreateFeedBackApply(this));
        return task;
    }

    private void onUploadError(Throwable error) throws Exception {
        this.sendSignal(2);
        this.setPostLock(true);
        error.printStackTrace();
    }

    private void onUploadDone() throws Exception {
        this.sendSignal(2);
        this.setPostLock(true);
    }
}
