/*
 * Screen that shows the opening part of a chat-novel chapter as a list and shares it as an image
 * through a grid of social channels. onCreate wires the channel grid and the content list to
 * BrabeRioShareViewModel, registers on EventBus and then asks the model to load the chapter. A
 * StatusValue event of type 4 starts sharing, with its value as the channel type: a wait dialog is
 * shown, storage permission is obtained where needed, and share either saves the rendered list to
 * the gallery or saves it as a share image and hands that path to ShareManager. The saved path is
 * kept in shareImageUrl so later shares reuse it.
 */
package com.sf.ui.chat.novel.share;

import io.reactivex.Observable;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareAdapter;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.CnActivityBrabeRioShareBinding;

import java.util.concurrent.TimeUnit;


import com.tbruyelle.rxpermissions2.RxPermissions;

import app.reader.CardInfo;
import app.reader.SdkVersions;
import app.reader.ShareManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;
import app.ui2.PermissionDialog;
import app.ui2.PermissionHelper;

import io.reactivex.disposables.Disposable;

import app.util3.BitmapUtils;
import app.util3.MediaStoreUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.event.model.StatusValue;

import io.reactivex.schedulers.Schedulers;

public class BrabeRioShareActivity extends BaseFragmentActivity {
    private BrabeRioShareViewModel viewModel;
    private CnActivityBrabeRioShareBinding binding;
    /**
     * Same object as this; kept for the static getActivity accessor used from the permission
     * callbacks.
     */
    private Activity activity;

    /**
     * Path of the saved share image; it is empty until a non-save share succeeds, and after that
     * every non-save channel reuses it instead of rendering the list again.
     */
    private String shareImageUrl = "";

    private RecyclerView shareList;
    private RecyclerView contentList;
    private LinearLayoutManager layoutManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids default to 0 when the extra is missing; a novelId of 0 makes the view model
        // skip fetching the novel, so the footer keeps an empty name.
        long novelId = getIntent().getLongExtra("novelId", 0);
        long chapterId = getIntent().getLongExtra("chapterId", 0);

        // Bind the layout resource
        binding = DataBindingUtil.setContentView(this, R.layout.cn_activity_chat_novel_share);
        hideTopStatusBar(binding.mystatebar);
        viewModel = new BrabeRioShareViewModel(this, novelId, chapterId);
        binding.setViewModel(viewModel);
        activity = this;
        // 初始化一个RecyclerView
        SocialShareAdapter adapter = new SocialShareAdapter(binding.getRoot().getContext());
        adapter.setShareChannelNameTextSize(12);
        adapter.setShowFourColumn(true);
        // Four columns with a span size of 1 for each item, so the channel items lay out four per
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSmoothScrollbarEnabled(false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        shareList = binding.socialRecycler;
        shareList.setLayoutManager(gridLayoutManager);
        shareList.setAdapter(adapter);

        // setupShareItems drops channels that ShareManager reports unavailable, so the grid may
        // show fewer than eight items.
        viewModel.setupShareItems(adapter);
        adapter.refreshStatus();

        contentList = binding.readerContentList;
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        contentList.setLayoutManager(layoutManager);
        contentList.setAdapter(viewModel.contentAdapter);
        contentList.setItemAnimator(new NoAlphaItemAnimator());
        // Finishes the activity when the model signals code 1, which the model's back-button
        // handler sends; the subscription is stored in the model's disposable list.
        Disposable disposable = viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(loadSignal -> {
            finishIfDone(loadSignal);
        }, Throwable::printStackTrace);
        viewModel.getDisposableArrayList().add(disposable);
        // Registration comes before loadChapter and is undone in onDestroy; onTxtShareEvent
        // receives no events before this point.
        EventBus.getDefault().register(this);
        viewModel.loadChapter();
    }


    private void finishIfDone(LoadSignal loadSignal) throws Exception {
        if (loadSignal.getCode() == 1) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // Disposes the pending novel lookup so onNovelLoaded is not delivered to a closed
            // model.
            viewModel.close();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMast() {

    }

    @Subscribe
    public void onTxtShareEvent(StatusValue statusValue) {
        // Type 4 is a share request whose value is the channel type. The first subscribeOn is the
        // main thread, so the wait dialog is shown there; delay then holds the message for about
        // 200 ms before shareEvent runs on the main thread.
        if (statusValue.getType() == 4) {
            Observable.just(StringUtils.localize("正在生成分享图")).map(this::showWaitAndReturn).subscribeOn(AndroidSchedulers.mainThread()).delay(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> shareEvent(statusValue, s), Throwable::printStackTrace);
        }
    }

    private void shareEvent(StatusValue statusValue, String s) throws Exception {
        shareWithPermission(statusValue);
    }

    //region 分享
    private void shareWithPermission(final StatusValue statusValue){
        // From Android 13 on, no WRITE_EXTERNAL_STORAGE request is made and share runs directly;
        // below that the explanation dialog comes first and the system request follows its
        // confirm.
        if (SdkVersions.isAndroid13OrLater()) {
            share(statusValue.getValue());
        } else {
            showPermissionDescDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE,new PermissionDialog.PermissionCallback() {
                @Override
                public void clickConfirm(final Dialog dialog) {
                    // A grant shares right away and a refusal goes to PermissionHelper; the
                    // completion callback dismisses the wait dialog opened by onTxtShareEvent.
                    new RxPermissions(BrabeRioShareActivity.getActivity(BrabeRioShareActivity.this)).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                        if (dialog != null){
                            dialog.dismiss();
                        }
                        if (aBoolean){
                            BrabeRioShareActivity.doShare(BrabeRioShareActivity.this, statusValue.getValue());
                        }else {
                            PermissionHelper.requestStoragePermission(BrabeRioShareActivity.getActivity(BrabeRioShareActivity.this));
                        }
                    }, Throwable::printStackTrace, ()-> BrabeRioShareActivity.this.dismissWaitDialog());
                }

                @Override
                public void showRequestPermissionFail(Activity activity) {
                    PermissionHelper.requestStoragePermission(activity);
                }

            });
        }
    }

    private void share(int shareType) {
        // Type 10 is the save-to-phone channel from setupShareItems: the content list is rendered
        // to a bitmap and written to the media store instead of being shared.
        if (shareType == 10) {
            dismissWaitDialog();
            Bitmap bitmap = BitmapUtils.fromView(binding.readerContentList);
            if (bitmap == null){
                ToastUtil.showErrorRes(R.string.view_image_tips_2);
                return;
            }
            String filePath = MediaStoreUtils.saveBitmap(activity, bitmap);
            if (TextUtils.isEmpty(filePath)) {
                ToastUtil.showErrorRes(R.string.view_image_tips_2);
            } else {
                // Success is toasted only below Android Q; from Q on, a non-empty path shows no
                // message here.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    ToastUtil.showSuccessRes(R.string.view_image_tips_3);
                }
            }
            return;
        }

        // A path saved by an earlier share is reused, so switching channels does not render the
        // list again.
        if (!TextUtils.isEmpty(shareImageUrl)) {
            shareImage(shareImageUrl, shareType);
            dismissWaitDialog();
        } else {
            // On a first share the bitmap is rendered and saved in saveShareImage, which the last
            // observeOn before map puts on the main thread. shareResult then shares the path or
            // reports failure, and completion dismisses the wait dialog.
            Observable.just(shareType).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(this::saveShareImage).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> shareResult(shareType, s), throwable -> {
                throwable.printStackTrace();
                L.e(Log.getStackTraceString(throwable));
            }, this::dismissWaitDialog);

        }
    }

    private String saveShareImage(Integer integer) throws Exception {
        // With no binding the field is unchanged, so the empty path comes back and shareResult
        // reports failure.
        if (binding != null) {
            Bitmap bitmap = BitmapUtils.fromView(binding.readerContentList);
            // Also caches the path for later shares; a null or empty result leaves the cache
            // empty, so the next share tries again.
            shareImageUrl = ShareManager.getInstance().saveShareBitmap(this, bitmap);
        }
        return shareImageUrl;
    }


    private String showWaitAndReturn(String msg) throws Exception {
        showWaitDialog(msg, false);
        return msg;
    }

    private void shareResult(int shareType, String result) throws Exception {
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showErrorRes(com.calvitra.base.R.string.share_fail);
            return;
        }

        shareImage(result, shareType);
    }

    /**
     * These static accessors let the permission callbacks reach the instance's activity field and
     * its private share method.
     */
    public static Activity getActivity(BrabeRioShareActivity activity) {
        return activity.activity;
    }

    public static void doShare(BrabeRioShareActivity activity, int status) {
        activity.share(status);
    }

    public void shareImage(String url, int shareType) {
        String title = StringUtils.localize("分享图片");
        CardInfo textInfo = new CardInfo();
        textInfo.setTitle(title);
        textInfo.setSubtitle(url);
        if (viewModel != null) {
            // The description is a link whose @ is replaced by the model's id, which the model
            // sets to the novel id; without a view model the card has no description.
            String content = "https://m.reader.example/b/@/".replace("@", "" + viewModel.getId());
            textInfo.setDescription(content);
        }

        textInfo.setSelected(true);
        textInfo.setEnabled(true);
        // shareType selects the channel and matches the ids listed in setupShareItems.
        ShareManager.getInstance().share(BrabeRioShareActivity.this, textInfo, shareType);
    }
    //endregion


}
