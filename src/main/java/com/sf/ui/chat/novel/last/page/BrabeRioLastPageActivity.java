/*
 * Shows the last page after a novel's chapters. A view model built from the "novelId" and
 * "chapterId" extras drives three lists: a four-column social share grid, a horizontal list of
 * recommended novels and a vertical content list. The view model sends UI actions back as a status
 * stream: 1 closes the screen, 2 opens a pop-up menu anchored at a view, and 3 opens the main
 * screen with a bookshelf flag. Sharing starts from an EventBus StatusValue of type 3. A wait
 * dialog is shown, storage permission is asked for below Android 13, and the content list is then
 * captured to an image whose saved path is reused by later shares.
 */
package com.sf.ui.chat.novel.last.page;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.ui.chat.novel.reader.BrabeRioReaderBaseActivity;
import com.sf.ui.main.MainActivity;
import com.sf.ui.novel.reader.reading.txtshare.SocialShareAdapter;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.CnActivityBrabeRioLastPageBinding;

import java.util.concurrent.TimeUnit;

import app.event.model.StatusValue;
import app.event.model.SharedValue;

import app.model2.Novel;
import app.model2.Chapter;


import app.reader.SdkVersions;
import app.reader.AppSettingManager;
import app.reader.ShareManager;
import app.reader.CardInfo;


import app.ui2.PermissionDialog;
import app.ui2.PermissionHelper;

import app.util3.BitmapUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.StatusBarUtil;


import com.tbruyelle.rxpermissions2.RxPermissions;


public class BrabeRioLastPageActivity extends BrabeRioReaderBaseActivity {

    private CnActivityBrabeRioLastPageBinding binding;

    private LinearLayoutManager layoutManager;

    private RecyclerView shareGrid;
    private RecyclerView horizontalList;
    private RecyclerView contentList;

    private BrabeRioLastPageViewModel viewModel;

    /**
     * Re-sets the novel the view model already holds, so the views bound to it refresh on resume.
     */
    @Override
    public void onReaderResume() {
        if (viewModel != null)
            viewModel.setNovel(viewModel.getCurrentNovel());
    }

    @Override
    public Chapter getChapter() {
        // Returns null until onCreate has built the view model.
        return viewModel == null ? null : viewModel.getChapterInfo();
    }

    @Override
    public Novel getNovel() {
        return viewModel == null ? null : viewModel.getCurrentNovel();
    }

    @Override
    public long getNovelId() {
        // Needs onCreate to have built the view model; unlike the getters above, it has no null
        // fallback.
        return viewModel.getNovelId();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, com.sf.sfutil.R.color.white);
        StatusBarUtil.setDarkIconForM(this, true);
        // A missing extra defaults to 0; both IDs go to the view model exactly as read.
        long novelId = getIntent().getLongExtra("novelId", 0);
        long chapterId = getIntent().getLongExtra("chapterId", 0);
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.cn_activity_chat_novel_last_page);
        viewModel = new BrabeRioLastPageViewModel(this, novelId, chapterId);
        binding.setViewModel(viewModel);

        /*****************************
         * 1. 社交分享栏目         *
         *****************************/
        SocialShareAdapter adapter = new SocialShareAdapter(binding.getRoot().getContext());
        adapter.setShareChannelNameTextSize(12);
        adapter.setShowFourColumn(true);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSmoothScrollbarEnabled(false);
        // Every item takes one of the four spans, so share channels fill rows of four.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        shareGrid = binding.socialRecycler;
        shareGrid.setLayoutManager(manager);
        shareGrid.setAdapter(adapter);
        viewModel.bindShareAdapter(adapter);

        /*****************************
         * 2. 推荐栏目               *
         *****************************/
        horizontalList = binding.recommendNovelList;
        // Runs before novelListAdapter and contentAdapter are read below.
        viewModel.initAdapters(this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalList.setLayoutManager(layoutManager);
        horizontalList.setAdapter(viewModel.novelListAdapter);
        horizontalList.setItemAnimator(new NoAlphaItemAnimator());

        contentList = binding.readerContentList;
        // The layoutManager field is reassigned here, so after onCreate it holds the vertical
        // manager of the content list.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentList.setLayoutManager(layoutManager);
        contentList.setAdapter(viewModel.contentAdapter);
        contentList.setItemAnimator(new com.sf.view.ui.NoAlphaItemAnimator());

        // Actions are handled on the main thread, and codes other than 1 to 3 are ignored; errors
        // are only printed.
        viewModel.loadSignal().observeOn(AndroidSchedulers.mainThread()).subscribe(status -> {
            switch (status.getAction()) {
                case 1:
                    finish();
                    break;
                case 2:
                    Object object = status.getData();
                    if (object instanceof View)
                        showPopMenu((View) object);
                    break;
                case 3:
                    // The "restartNovelReading" setting is cleared before MainActivity opens with
                    // "goto-shelf" set to true; this activity is not finished here.
                    AppSettingManager.getInstance().putBoolean("restartNovelReading", false);
                    Intent intent = new Intent();
                    intent.putExtra("goto-shelf", true);
                    intent.setClass(this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(com.calvitra.braberio.R.anim.anim_activity_in_down,
                            com.calvitra.braberio.R.anim.anim_out_up);
                    break;
            }
        }, Throwable::printStackTrace);

        // The theme is applied once here and again on each SharedValue event.
        viewModel.refreshTheme();

        // Registered only after the view model exists, because both event handlers use it.
        app.event.EventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        app.event.EventBus.getBus().unregister(this);
    }

    @Override
    @Subscribe
    public void onGlobalMaskEvent(SharedValue msg) {
        super.onGlobalMaskEvent(msg);
        // The base mask handling runs first, then the view model re-applies the theme.
        viewModel.refreshTheme();
    }

    /**
     * Stays empty until the first capture is saved; after that, every share reuses this path
     * without capturing again.
     */
    private String savedImagePath = "";

    /**
     * 调用分享.
     */
    public static void shareViaActivity(final BrabeRioLastPageActivity activity, final int switchType) {
        activity.prepareAndShare(switchType);
    }

    private void prepareAndShare(final int switchType) {
        // A reused image needs no capture, so the wait dialog is dismissed at once.
        if (!TextUtils.isEmpty(savedImagePath)) {
            shareImage(savedImagePath, switchType);
            dismissWaitDialog();
        } else {
            // The map step runs on the main thread, since the observeOn just before it selects
            // that thread, and the RecyclerView capture needs it.
            Observable.just(switchType)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(integer -> {
                        // With no binding, the current path, still empty, is returned, and the
                        // subscriber shows the share-fail toast.
                        if (binding != null) {
                            // The chapter is reloaded before readerContentList is captured into a
                            // bitmap.
                            viewModel.reloadChapter();
                            Bitmap bm = BitmapUtils.captureRecyclerView(binding.readerContentList);
                            // Stored in the field so the next call takes the reuse branch.
                            savedImagePath = ShareManager.getInstance().saveImage(this, bm);
                        }
                        return savedImagePath;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(path -> {
                        // An empty path means no image was saved; the completion callback
                        // dismisses the wait dialog in either case.
                        if (TextUtils.isEmpty(path)) {
                            ToastUtil.showErrorRes(R.string.share_fail);
                        } else {
                            shareImage(path, switchType);
                        }
                    }, throwable -> {
                        // On error the dialog is dismissed here, because the completion callback
                        // does not run after an error.
                        throwable.printStackTrace();
                        L.e(Log.getStackTraceString(throwable));
                        dismissWaitDialog();
                        ToastUtil.showErrorRes(R.string.share_fail);
                    }, this::dismissWaitDialog);
        }
    }

    private void checkPermissionAndShare(final StatusValue value) {
        // Android 13 and later skip the storage permission and share directly.
        if (SdkVersions.isAndroid13OrLater()) {
            prepareAndShare(value.getValue());
        } else {
            // A dialog explains the storage permission first; the system request only starts when
            // the user confirms.
            showPermissionDescDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionDialog.PermissionCallback() {
                @Override
                public void clickConfirm(final Dialog dialog) {
                    new RxPermissions(BrabeRioLastPageActivity.this)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(hasPermission -> {
                                // The explanation dialog closes whatever the user answers.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (hasPermission) {
                                    shareViaActivity(BrabeRioLastPageActivity.this, value.getValue());
                                } else {
                                    // If permission is denied, the image is not shared and
                                    // PermissionHelper asks for storage permission instead.
                                    PermissionHelper.requestStoragePermission(BrabeRioLastPageActivity.this);
                                }
                            }, Throwable::printStackTrace, BrabeRioLastPageActivity.this::dismissWaitDialog);
                }

                @Override
                public void showRequestPermissionFail(Activity activity) {
                    PermissionHelper.requestStoragePermission(activity);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps a share wait dialog from staying on screen after the activity pauses.
        dismissWaitDialog();
    }

    /**
     * Returns its input unchanged so it can serve as a map step that shows the dialog.
     */
    private String showShareWaitDialog(String text) {
        showWaitDialog(text, false);
        return text;
    }

    @Subscribe
    public void onTxtShareEvent(final StatusValue value) {
        // Only type 3 starts a share; other StatusValue types are ignored here.
        if (value.getType() == 3) {
            // The subscribeOn nearest the source wins, so the dialog is shown on the main thread;
            // the permission check then runs on the main thread about 200 ms later.
            Observable.just(StringUtils.localize("正在生成分享图"))
                    .map(text -> showShareWaitDialog(text))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .delay(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(path -> {
                        checkPermissionAndShare(value);
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * desc carries the saved image path, set as the card subtitle; shareChannelType picks the
     * target channel.
     */
    public void shareImage(String desc, int shareChannelType) {
        String title = StringUtils.localize("分享图片");
        CardInfo shareCard = new CardInfo();
        shareCard.setTitle(title);
        shareCard.setSubtitle(desc);
        // The "@" in the address is replaced by the view model's id; for an id of 42, the 42 sits
        // between the last two slashes.
        if (viewModel != null)
            shareCard.setDescription("https://m.novel.example/b/@/".replace("@", viewModel.getId() + ""));
        shareCard.setSelected(true);
        shareCard.setEnabled(true);
        ShareManager.getInstance().share(this, shareCard, shareChannelType);
    }

}
