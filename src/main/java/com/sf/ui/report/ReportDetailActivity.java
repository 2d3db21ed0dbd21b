/*
 * Runs the plagiarism report form. The user writes a required description and an optional contact,
 * then attaches images to two horizontal evidence lists. pickIndex records which list opened the
 * image picker. The inherited uploadImage hook uploads the first chosen file, and the returned
 * items go to the front of that list. Submitting checks that the description is non-empty and that
 * at least one image exists in either list. It then sends the type name, text, contact and every
 * image URL through ReportDetailModel and closes the screen on success.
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

import app.net.ApiResult;
import app.util3.NotchHelper;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.pridevik.L;
import com.sf.login.R;
import com.sf.ui.base.BaseViewModel;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.report.adapter.ReportDetailAdapter;
import com.sf.ui.report.entity.ReportDetailItemViewModel;
import com.sf.ui.report.model.ReportDetailModel;
import com.calvitra.braberio.databinding.BlbReportDetailActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报抄袭搬运页
 **/
public class ReportDetailActivity extends BaseFragmentActivity {
    /**
     * Kept as a field because the upload callbacks switch evidenceSwitcher0/1 after onCreate has
     * returned.
     */
    private BlbReportDetailActivityBinding binding;
    private ReportDetailAdapter topAdapter;
    private ReportDetailAdapter bottomAdapter;

    /**
     * Owns both the upload and submit requests; it is disposed in onDestroy.
     */
    private ReportDetailModel reportModel;

    // 如果有值，则为>=0数字
    private int pickIndex = -1;


    /**
     * Shared by both evidence lists. Every item, the last included, gets a right gap of sf_px_14,
     * and the dimension is looked up again on each call.
     */
    private RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int right = (int) parent.getContext().getResources().getDimension(R.dimen.sf_px_14);
            outRect.set(0, 0, right, 0);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.blb_report_detail_activity);
        NotchHelper.fitStatusBar(binding.titleLayout.statusBar);

        // Same extras and defaults as the launching ReportActivity: type 0 and objId 0 when
        // missing.
        int type = getIntent().getIntExtra("type", 0);
        long objId = getIntent().getLongExtra("objId", 0);
        reportModel = new ReportDetailModel();
        binding.titleLayout.titleText.setText(StringUtils.getString("举报说明"));
        Drawable drawable = getResources().getDrawable(com.calvitra.braberio.R.drawable.ic_report_submit);
        binding.titleLayout.rightImage.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        binding.contactEditText.setHint(StringUtils.getString("联系QQ（选填）"));
        binding.contentEditText.setHint(StringUtils.getString("（必填）"));
        binding.titleLayout.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleLayout.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTypeName returns null for types outside 0 to 9, and that null is sent as is.
                String sourceType = getTypeName(type);
                String content = binding.contentEditText.getText().toString().trim();
                // The contact field is trimmed and sent as the digest argument.
                String digest = binding.contactEditText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showError(StringUtils.getString("文字内容不能为空"));
                    return;
                }
                // The two lists are checked together, so a single image in either list is enough.
                // Placeholder items have empty URLs and do not count.
                if (getImageUrls().isEmpty()) {
                    ToastUtil.showError(StringUtils.getString("抄袭内容和被抄袭内容不能为空"));
                    return;
                }
                submitReport(objId, sourceType, content, digest);
            }
        });

        topAdapter = new ReportDetailAdapter(this);
        bottomAdapter = new ReportDetailAdapter(this);

        binding.evidenceRecycler0.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.evidenceRecycler1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        binding.evidenceRecycler0.addItemDecoration(itemDecoration);
        binding.evidenceRecycler1.addItemDecoration(itemDecoration);

        binding.evidenceRecycler0.setAdapter(topAdapter);
        binding.evidenceRecycler1.setAdapter(bottomAdapter);


        // 初始化显示一个添加图片按钮
        ReportDetailItemViewModel model = new ReportDetailItemViewModel();
        // The same placeholder instance is put into both adapters. Each list starts with one
        // empty-url item that acts as the in-list add tile.
        topAdapter.addItem(model);
        bottomAdapter.addItem(model);

        // The standalone add views set pickIndex before opening the picker, so the upload result
        // knows its target list.
        binding.addImageView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickIndex = 0;
                showChooseCropImageDialog(1);
            }
        });
        binding.addImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickIndex = 1;
                showChooseCropImageDialog(1);
            }
        });

        // Runs with the adapter's current count. With 2 or 3 items whose last one has a URL, it
        // appends an empty placeholder so an add tile returns. For example, three images and no
        // tile become three images plus a tile. With 4 items nothing changes. With one empty-url
        // item left, switcher child 0, the standalone add view, is shown again.
        topAdapter.setOnClickDeleteListener(new ReportDetailAdapter.OnClickDeleteListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                if (topAdapter.getItemCount() != 1 && topAdapter.getItemCount() < 4) {
                    ReportDetailItemViewModel item = topAdapter.getItem(topAdapter.getItemCount() - 1);
                    if (!TextUtils.isEmpty(item.url)) {
                        ReportDetailItemViewModel viewModel = new ReportDetailItemViewModel();
                        topAdapter.addItem(viewModel);
                    }
                } else if (topAdapter.getItemCount() == 1 && TextUtils.isEmpty(topAdapter.getItem(0).url)) {
                    binding.evidenceSwitcher0.setDisplayedChild(0);
                }
            }
        });

        // Same rules as the top list, applied to bottomAdapter and evidenceSwitcher1.
        bottomAdapter.setOnClickDeleteListener(new ReportDetailAdapter.OnClickDeleteListener() {
            @Override
            public void onDeleteClick(View view, int position) {
                if (bottomAdapter.getItemCount() != 1 && bottomAdapter.getItemCount() < 4) {
                    ReportDetailItemViewModel item = bottomAdapter.getItem(bottomAdapter.getItemCount() - 1);
                    if (!TextUtils.isEmpty(item.url)) {
                        ReportDetailItemViewModel viewModel = new ReportDetailItemViewModel();
                        bottomAdapter.addItem(viewModel);
                    }
                } else if (bottomAdapter.getItemCount() == 1 && TextUtils.isEmpty(bottomAdapter.getItem(0).url)) {
                    binding.evidenceSwitcher1.setDisplayedChild(0);
                }
            }
        });

        // The in-list add tile sets the same pickIndex as the standalone add view for its list.
        topAdapter.setOnClickAddListener(new ReportDetailAdapter.OnClickAddListener() {
            @Override
            public void onAddClick(View view, int position) {
                pickIndex = 0;
                showChooseCropImageDialog(1);
            }
        });

        bottomAdapter.setOnClickAddListener(new ReportDetailAdapter.OnClickAddListener() {
            @Override
            public void onAddClick(View view, int position) {
                pickIndex = 1;
                showChooseCropImageDialog(1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only if onCreate failed before creating it.
        if (reportModel != null) {
            reportModel.dispose();
        }
    }


    @Override
    public void onMobResume() {


    }

    @Override
    public void onMobPause() {

    }

    @Override
    public void uploadImage(List<String> localFileList) {
        // Only the first path is uploaded, so the list must hold at least one entry.
        super.uploadImage(localFileList);
        String path = localFileList.get(0);
        uploadReportImage(path);
    }

    /**
     * Collects top URLs first, then bottom URLs, and skips empty ones, so placeholders are never
     * sent.
     */
    private ArrayList<String> getImageUrls() {
        ArrayList<String> urlList = new ArrayList<>();
        for (ReportDetailItemViewModel item : topAdapter.getItems()) {
            if (!TextUtils.isEmpty(item.url))
                urlList.add(item.url);
        }
        for (ReportDetailItemViewModel item : bottomAdapter.getItems()) {
            if (!TextUtils.isEmpty(item.url))
                urlList.add(item.url);
        }
        return urlList;
    }

    private void uploadReportImage(String path) {
        ReportDetailModel model = reportModel;
        // The file is uploaded under the "reportimg" key, behind a wait dialog that the user
        // cannot cancel.
        model.subscribe(model.uploadImage("reportimg", path), new BaseViewModel.RequestCallback<ArrayList<ReportDetailItemViewModel>>() {
            @Override
            public void onStart() {
                showWaitDialog(StringUtils.getString("加载中..."), false);
            }

            @Override
            public void onSuccess(int statusCode, String statusMsg, ArrayList<ReportDetailItemViewModel> data, ApiResult apiResult) {
                // Items are inserted at index 0, so the placeholder stays last. For example,
                // [a,b,c,tile] plus d gives five items, and removing index 4 drops the tile,
                // leaving four images with no add slot. A pickIndex of -1 or any other value drops
                // the data.
                switch (pickIndex) {
                    case 0:
                        topAdapter.addAllAt(0, data);
                        if (topAdapter.getItemCount()>0){
                            binding.evidenceSwitcher0.setDisplayedChild(1);
                            if (topAdapter.getItemCount() == 5) {
                                topAdapter.removeItemAt(4);
                            }
                        }else {
                            binding.evidenceSwitcher0.setDisplayedChild(0);
                        }

                        break;
                    case 1:
                        bottomAdapter.addAllAt(0, data);
                        if (bottomAdapter.getItemCount()>0){
                            binding.evidenceSwitcher1.setDisplayedChild(1);
                            if (bottomAdapter.getItemCount() == 5) {
                                bottomAdapter.removeItemAt(4);
                            }
                        }else {
                            binding.evidenceSwitcher1.setDisplayedChild(0);
                        }
                        break;
                }
            }

            @Override
            public void onError(int statusCode, String statusMsg, ApiResult apiResult) {
                // Upload failures are only logged; the user sees no toast.
                L.e(statusMsg);
            }

            @Override
            public void onFinish() {
                dismissWaitDialog();
                // Resetting to -1 means a result that arrives with no pick pending matches no case
                // in onSuccess.
                pickIndex = -1;
            }
        });
    }

    /**
     * The reason text is fixed to "抄袭搬运", and the URL list is rebuilt at send time. The submit
     * icon is disabled from onStart until onFinish, so repeated taps cannot send duplicate
     * requests while one is running.
     */
    private void submitReport(long objId, String sourceType, String content, String digest) {
        ReportDetailModel model = reportModel;
        model.request(model.resubmitReport(objId, sourceType, "抄袭搬运", content, digest, getImageUrls()), String.class, new BaseViewModel.RequestCallback<String>() {
            @Override
            public void onStart() {
                binding.titleLayout.rightImage.setEnabled(false);
                showWaitDialog(StringUtils.getString("加载中..."), false);
            }

            @Override
            public void onSuccess(int statusCode, String statusMsg, String data, ApiResult apiResult) {
                ToastUtil.showError(StringUtils.getString("举报已收，静候处理呢~"));
                finish();
            }

            @Override
            public void onError(int statusCode, String statusMsg, ApiResult apiResult) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                L.e(statusMsg);
            }

            @Override
            public void onFinish() {
                binding.titleLayout.rightImage.setEnabled(true);
                dismissWaitDialog();
            }
        });
    }

    /**
     * Maps the intent type to the server's type string. For example, 9 gives "NovelChapter" and
     * the default 0 gives "NovelComment"; values outside 0 to 9 give null.
     */
    private String getTypeName(int type) {
        switch (type) {
            case 0://小说评论
                return "NovelComment";
            case 1://小说评论回复
                return "NovelCommentReply";
            case 2://漫画评论
                return "ComicComment";
            case 3://漫画回复
                return "ComicCommentReply";
            case 4://封面评论
                return "AlbumComment";
            case 5://封面回复
                return "AlbumCommentReply";
            case 6://小说吐槽评论
                return "NovelDalvoria";
            case 7://小说吐槽回复
                return "NovelDalvoriaReply";

            case 8://小说
                return "Novel";
            case 9://小说正文
                return "NovelChapter";
            default:
                return null;
        }
    }
}
