/*
 * Edits a novel's details, taking the novel id from the host activity's "mynovelId" intent extra,
 * which defaults to 0. Tapping the cover asks the host activity for an image. The host later hands
 * the bitmap and file to uploadCover, which shows the image, uploads it under the post lock and
 * removes a temp-directory file on success. Signal 1 from the view model hides the keyboard.
 */
package com.sf.ui.my.novel.manage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.SfBaseActivity;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfFragmentNoveldetailEditBinding;

import java.io.File;

import org.json.JSONObject;

import app.reader.NovelCacheManager;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;

import app.util3.StringUtils;
import app.util3.CommonUtils;
import app.util3.ToastUtil;
import app.util3.AppUtils;
import app.util3.AnalyticsUtils;
import app.util3.FileUtils;

import ui.pay.Callback;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Deprecated
public class MyNovelDetailEditFragment extends BaseFragment implements Callback{

    public MyNovelDetailEditViewModel viewModel;
    public SfFragmentNoveldetailEditBinding binding;
    public long novelId;

    /**
     * An error ends the stream without a completion, so the loading dialog and the post lock are
     * released here as well.
     */
    private void onUploadError(Throwable e) throws Exception {
        hideLoading();
        ToastUtil.showErrorRes(R.string.newwork_load_failed_again);
        setPostLock(true);
        e.printStackTrace();
    }

    private void onUploadComplete() throws Exception {
        hideLoading();
        setPostLock(true);
    }

    private void onLoadSignal(LoadSignal baseSignal) throws Exception {
        if (baseSignal.getSignal() == 1) {
            CommonUtils.hideKeyboard(getActivity());
        }
    }

    private void onCoverClick(View view) {
        // Taps are ignored while the editor panel is shown.
        if(viewModel != null && viewModel.showEditorPanel.get()) return;
        // The cast requires the host activity to be a MyNovelApplyedActivity.
        SfBaseActivity activity = (MyNovelApplyedActivity) getActivity();
        if (activity == null) return;
        activity.showChooseImageDialog(368, 460);
    }

    /**
     * The preview is set before the network and lock checks, so offline or during an upload the
     * new image appears without being sent.
     */
    public void uploadCover(Bitmap photo, final File file) {
        if (photo == null) return;
        binding.coverImage.setImageBitmap(photo);

        if (!AppUtils.isNetworkAvailable()) {
            return;
        }
        if(!isPostLock()) return;
        setPostLock(false);
        showLoadingOnUi(R.string.upload_loading, true);
        NovelCacheManager.getInstance().uploadCover(novelId, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            String message = result.getMessage();
                            if (result.isSuccess()) {
                                JSONObject json = (JSONObject) result.getData();
                                if (json != null) {
                                    json.optString("cover");
                                }
                                if (!StringUtils.isEmpty(message)) {
                                    ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
                                } else {
                                    ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.update_success_then_audit));
                                }
                                // the uploaded file is removed only when it lives in the temp directory
                                String path = FileUtils.getTempDir().getAbsolutePath();
                                // The match is a substring test on absolute paths, so any file
                                // under the temp directory qualifies.
                                if (file.getAbsolutePath().contains(path)) {
                                    try {
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            } else {
                                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                            }
                        }
                        , e -> onUploadError(e)
                        , () -> onUploadComplete());
    }

    @Override
    public void onAction() {

    }

    @Override
    public void onInvisible() {
        AnalyticsUtils.onPageEnd("资料管理页");
        AnalyticsUtils.onPauseWithPage(getContext(), "资料管理页");
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onPageStart("资料管理页");
        AnalyticsUtils.onResumeWithPage(getContext(), "资料管理页");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.sf_fragment_noveldetail_edit,
                container,
                false);
        // loadNovel is called after binding.setViewModel, so the loaded data reaches the layout
        // through its bindings.
        viewModel = new MyNovelDetailEditViewModel();
        binding.setViewModel(viewModel);
        novelId =  getActivity().getIntent().getLongExtra("mynovelId", 0);
        viewModel.loadNovel(novelId);
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (result) -> onLoadSignal(result)
                        , (e) -> e.printStackTrace()
                        , () -> {}
                );
        binding.createCoverLayout.setOnClickListener(view -> onCoverClick(view));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
