/*
 * Lets a user report another user with written text and at least one uploaded evidence image, then
 * submits both through ReportDetailModel. onCreate wires the title bar, a horizontal evidence list
 * that starts with one item holding no URL, and the add and delete listeners. Picking an image
 * ends in uploadImage, which uploads the first path and puts the returned items at the front of
 * the list. Submitting checks the text and the image URLs before sendReport sends the request. The
 * model is shared by every request and is disposed in onDestroy.
 */
package com.sf.ui.report;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.login.R;
import com.sf.ui.base.BaseViewModel;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.report.adapter.ReportDetailAdapter;
import com.sf.ui.report.entity.ReportDetailItemViewModel;
import com.sf.ui.report.model.ReportDetailModel;
import com.calvitra.braberio.databinding.BlbReportPersonalDetailActivityBinding;

import app.net.ApiResult;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportPersonalDetailActivity extends BaseFragmentActivity {

    private BlbReportPersonalDetailActivityBinding binding;
    private ReportDetailModel model;
    private ReportDetailAdapter adapter;
    /**
     * Adds a right-hand gap equal to the sf_px_14 dimension after each evidence item, which spaces
     * the items out in the horizontal list.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.set(0, 0,
                (int) parent.getContext().getResources().getDimension(R.dimen.sf_px_14), 0);
        }
    };

    /**
     * 获取实际的投诉请求支持的图片地址
     */
    private ArrayList<String> getRealPicUrl() {
        ArrayList<String> urlData = new ArrayList<>();
        List<ReportDetailItemViewModel> data = adapter.getItems();
        ReportDetailItemViewModel model;
        for (int i = 0; i < data.size(); i++) {
            model = data.get(i);
            if (!TextUtils.isEmpty(model.url)) {
                urlData.add(model.url);
            }
        }

        return urlData;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
            DataBindingUtil.setContentView(this,
                com.calvitra.braberio.R.layout.blb_report_personal_detail_activity);
        // A missing extra gives 0, which is then passed unchanged to the report request.
        final long objId = getIntent().getLongExtra("objId", 0);

        model = new ReportDetailModel();
        binding.titleLayout.titleText.setText(StringUtils.getString("举报个人"));

        Drawable drawable =
            getResources().getDrawable(com.calvitra.braberio.R.drawable.ic_report_submit);
        binding.titleLayout.rightImage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
            null);
        binding.reportContent.setHint(StringUtils.getString("（必填）"));

        binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleLayout.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contentText = binding.reportContent.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces is rejected here.
                if (TextUtils.isEmpty(contentText)) {
                    ToastUtil.showError(StringUtils.getString("文字内容不能为空"));
                    return;
                }

                // The request needs at least one uploaded image URL. An item without a URL does
                // not count.
                ArrayList<String> urlData = getRealPicUrl();
                if (urlData.isEmpty()) {
                    ToastUtil.showError(StringUtils.getString("证据截图不能为空"));
                    return;
                }

                sendReport(objId, contentText);
            }
        });

        adapter = new ReportDetailAdapter(this);
        binding.evidenceList.setLayoutManager(new LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL, false));
        binding.evidenceList.addItemDecoration(itemDecoration);
        binding.evidenceList.setAdapter(adapter);

        // Starts the list with one item that has no URL. Uploaded images are inserted ahead of it,
        // so it stays last.
        ReportDetailItemViewModel model = new ReportDetailItemViewModel();
        adapter.addItem(model);

        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择图片的张数
                int size = 1;
                showChooseCropImageDialog(size);
            }
        });

        adapter.setOnClickDeleteListener(new ReportDetailAdapter.OnClickDeleteListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                // 数量不为1且小于4时，可以添加
                if (adapter.getItemCount() != 1 && adapter.getItemCount() < 4) {
                    ReportDetailItemViewModel itemViewModel =
                        adapter.getItem(adapter.getItemCount() - 1);
                    if (!TextUtils.isEmpty(itemViewModel.url)) {
                        // 如果最后一个添加有图片，则需要添加（空）
                        ReportDetailItemViewModel model = new ReportDetailItemViewModel();
                        adapter.addItem(model);
                    }
                } else if (adapter.getItemCount() == 1) {
                    // 只剩一项，且该项没有图片
                    ReportDetailItemViewModel itemViewModel = adapter.getItem(0);
                    if (TextUtils.isEmpty(itemViewModel.url)) {
                        binding.viewSwitcher.setDisplayedChild(0);
                    }
                }
            }
        });

        adapter.setOnClickAddListener(new ReportDetailAdapter.OnClickAddListener() {
            @Override
            public void onAddClick(View view, int position) {
                // 选择图片的张数
                int size = 1;
                showChooseCropImageDialog(size);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.dispose();
        }
    }

    /**
     * 发送投诉举报
     */
    private void sendReport(long objId, String contentText) {
        // URLs are gathered again from the adapter here, so the request sees the list as it is at
        // send time.
        final ArrayList<String> urlData = getRealPicUrl();
        // Fixed to a user report. The block user id and the comment id are sent as empty strings.
        String type = "User";//投诉对象类型
        String blockUid = "";
        String content = contentText;//举报文字内容
        String commentId = "";
        model.request(
            model.submitReport(objId, type, blockUid, content, commentId, urlData), String.class,
            new BaseViewModel.RequestCallback<String>() {

                @Override
                public void onStart() {
                    // The submit icon stays disabled from start to finish, so a second tap cannot
                    // send a duplicate request while one is in flight.
                    binding.titleLayout.rightImage.setEnabled(false);
                    showWaitDialog(StringUtils.getString("加载中..."), false);
                }

                @Override
                public void onFinish() {
                    binding.titleLayout.rightImage.setEnabled(true);
                    dismissWaitDialog();
                }

                @Override
                public void onSuccess(int code, String message, String data, ApiResult result) {
                    ToastUtil.showError(StringUtils.getString("举报已收，静候处理呢~"));
                    // Closes the screen only on success. After an error the user stays here with
                    // their text and images intact.
                    finish();
                }

                @Override
                public void onError(int code, String message, ApiResult result) {
                    ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
                    L.e(message);
                }
            });
    }

    @Override
    public void uploadImage(List<String> imagePaths) {
        super.uploadImage(imagePaths);
        // Needs a non-empty list. Only the first path is used, which matches the one-image count
        // passed to showChooseCropImageDialog.
        final String path = imagePaths.get(0);
        uploadReportImage(path);
    }

    private void uploadReportImage(String path) {
        model.subscribe(
            model.uploadImage("reportimg", path),
            new BaseViewModel.RequestCallback<ArrayList<ReportDetailItemViewModel>>() {

                @Override
                public void onStart() {
                    showWaitDialog(StringUtils.getString("加载中..."), false);
                }

                @Override
                public void onFinish() {
                    dismissWaitDialog();
                }

                @Override
                public void onSuccess(int code, String message,
                    ArrayList<ReportDetailItemViewModel> data, ApiResult result) {
                    // Returned items go in at index 0, ahead of the item without a URL. If each
                    // upload returns one item, a count of five means four images plus that
                    // trailing item, and removing index 4 drops it, so no further add slot is
                    // shown.
                    adapter.addAllAt(0, data);
                    if (adapter.getItemCount() > 0) {
                        binding.viewSwitcher.setDisplayedChild(1);
                        if (adapter.getItemCount() == 5) {
                            adapter.removeItemAt(4);
                        }
                    } else {
                        binding.viewSwitcher.setDisplayedChild(0);
                    }
                }

                @Override
                public void onError(int code, String message, ApiResult result) {
                    L.e(message);
                }
            });
    }

    @Override
    public void onMobPause() {

    }

    @Override
    public void onMobResume() {

    }
}
