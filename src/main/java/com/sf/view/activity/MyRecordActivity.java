/*
 * Shows the user's recent visit history as a list and lets them open an entry, add it to a
 * collection, or enter an edit mode to select and delete entries. `loadRecords` copies the history
 * from `VisitHistoryManager` into `recordList`, which `RecordAdapter` renders directly. Selection
 * lives on each `ReadHistoryItem`'s select flag, while `hasSelectedItems` and `allSelected` mirror
 * it to drive the delete button and the select-all label. `init` must call `loadRecords` and then
 * `refreshAdapter` before it registers the collect callback, because `refreshAdapter` is what
 * creates the adapter. Row taps are routed by `isEditMode`: they either toggle selection or open a
 * reader.
 */
package com.sf.view.activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;

import app.model.ReadHistoryItem;

import app.model2.Novel;
import app.model2.Pocket;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.NovelCacheManager;
import app.reader.NovelSyncManager;
import app.reader.PocketManager;
import app.reader.VisitHistoryManager;

import app.bridge.PageRouter;

import app.braberio.dialog.DeleteConfirmDialog;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.PaintUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;


import app.event.MessageEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.net.ApiResult;

/**
 * Also acts as the click listener for the edit, select-all, delete and back buttons; `onClick`
 * tells them apart by view id.
 */
public class MyRecordActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Stays null until the first `refreshAdapter` call, which creates it once; after that it is
     * only notified.
     */
    private RecordAdapter adapter;
    private IconTextView backButton;
    private TextView editButton;
    private ListView listView;
    /**
     * Backing list shared by the adapter and every click handler, and the adapter positions index
     * into it. It is refilled in place with clear/addAll rather than replaced, so the adapter
     * keeps seeing the same list.
     */
    private List<ReadHistoryItem> recordList;

    /**
     * Toggled by the edit button. `getView` reads it to show the checkboxes, and `onItemClick`
     * reads it to choose between toggling selection and opening the entry.
     */
    private boolean isEditMode;

    private TextView selectAllButton;
    private TextView deleteSelectButton;
    private RelativeLayout bottomLayout;
    private TextView titleTv;

    /**
     * State of the select-all toggle. Single-row taps do not change it; only select-all itself and
     * a completed deletion do.
     */
    private boolean allSelected;

    private EmptyLayout emptyLayout;

    /**
     * Gates the delete action. It is recomputed by scanning after each edit-mode tap and set
     * directly by select-all.
     */
    private boolean hasSelectedItems;
    private DeleteConfirmDialog deleteDialog;

    /**
     * 点击收藏回调接口
     */
    public interface OnCollectClickListener {
        /**
         * Receives the tapped collect view, the adapter position of the row when it was bound, and
         * the item bound there.
         */
        void onCollectClick(View view, int position, ReadHistoryItem item);
    }

    /**
     * Cached in the row view's tag so child lookups happen once per inflated row. The `item` field
     * is rewritten on every bind, so a tap on a recycled row refers to the entry it currently
     * shows.
     */
    public class ItemViewHolder {

        public View itemView;
        public ImageView checkStatusImage = null;
        public RelativeLayout checkStatusContainer = null;
        public SimpleDraweeView cover = null;
        public TextView titleTv = null;
        public TextView typeTv = null;
        public TextView timeTv = null;
        public ImageView audioIcon = null;
        public ImageView brabeRioIcon = null;  //看本图标icon
        public ImageView comicIcon = null;  // 看图icon
        public TextView collectTv = null;
        public ReadHistoryItem item;
    }

    /**
     * Reads the enclosing activity's `recordList` directly, so any change to that list needs
     * `notifyDataSetChanged` before it appears on screen.
     */
    public class RecordAdapter extends BaseAdapter {
        private OnCollectClickListener collectListener;

        /**
         * 设置收藏点击监听器
         */
        public void setOnCollectClickListener(OnCollectClickListener listener) {
            this.collectListener = listener;
        }

        @Override
        public int getCount() {
            return recordList.size();
        }

        @Override
        public ReadHistoryItem getItem(int position) {
            return recordList.get(position);
        }


        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids shift when entries are removed.
            return position;
        }

        /**
         * One listener instance is shared by every row; it recovers the row's state from tags on
         * the clicked view.
         */
        private View.OnClickListener itemClickListener = view -> onItemClick(view);

        private void onItemClick(View view) {
            if (isEditMode) {
                ImageView checkStatusImage = (ImageView) view.findViewById(com.calvitra.braberio.R.id.check_status_image);
                if (checkStatusImage == null) {
                    return;
                }
                // The position tag is written in `getView`, so a row bound at position 3 carries
                // Integer 3. The size check skips the toggle if the list has shrunk below that
                // position since the bind.
                int position = (Integer) checkStatusImage.getTag();
                if (position < recordList.size()) {
                    ReadHistoryItem item = recordList.get(position);
                    if (item != null) {
                        item.setSelect(!item.isSelect());
                        if (item.isSelect()) {
                            checkStatusImage.setImageResource(com.sf.login.R.drawable.dialog_checkbox_checked);
                        } else {
                            checkStatusImage.setImageResource(com.sf.login.R.drawable.checkbox);
                        }
                        checkStatusImage.setSelected(item.isSelect());
                    }
                }
                // The scan stops at the first selected item, because only the presence of a
                // selection matters here; the count is computed separately in
                // `updateDeleteButtonText`.
                Iterator<ReadHistoryItem> iterator = recordList.iterator();
                hasSelectedItems = false;
                while (iterator.hasNext()) {
                    ReadHistoryItem item = iterator.next();
                    if (item.isSelect()) {
                        hasSelectedItems = true;
                        break;
                    }
                }
                // Alpha only dims the button and does not disable it; the delete branch of
                // `onClick` checks `hasSelectedItems` itself.
                if (!hasSelectedItems) {
                    if (deleteSelectButton != null) {
                        deleteSelectButton.setAlpha(0.5f);
                    }
                } else {
                    if (deleteSelectButton != null) {
                        deleteSelectButton.setAlpha(1f);
                    }
                }
                updateDeleteButtonText();
            } else {
                // Normal mode: the holder tag supplies the entry this row currently shows.
                ItemViewHolder holder = (ItemViewHolder) view.getTag();
                if (holder != null) {
                    ReadHistoryItem item = holder.item;
                    if (item != null) {
                        try {
                            // Only type 0 entries open anything. `novelId` stays 0 when there is
                            // no novel history, so the `> 0` check skips those entries.
                            if (item.getType() == 0) {
                                long novelId = 0;
                                if (item.getNovelHistory() != null) {
                                    novelId = item.getNovelHistory().getNovelId();
                                }
                                if (novelId > 0) {
                                    int type = 0;
                                    if(item.getNovelHistory() != null){
                                        type = item.getNovelHistory().getNovelType();
                                    }
                                    // Novel type 1 opens the reader from the start, type 4 loads
                                    // the novel first and then opens the interactive reader, and
                                    // any other type does nothing.
                                    if (type == 1) {
                                        AppNavigator.openBrabeRioReaderFromStart(MyRecordActivity.this, novelId);
                                    }
                                    if (type == 4) {
                                        // The wait dialog appears before the load starts; both the
                                        // result handler and the error handler dismiss it.
                                        showWaitDialog(com.calvitra.braberio.R.string.loading_text, true);
                                        Disposable mDisposable = NovelCacheManager.getInstance().loadNovel(novelId).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                                (novel) -> handleDownloadResult(novel),
                                                (error) -> handleDownloadError(error),
                                                () -> {

                                                }
                                        );
                                        // The subscription is kept in the list returned by the
                                        // base activity's `getDisposableArrayList`.
                                        getDisposableArrayList().add(mDisposable);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // An exception while starting navigation is printed and swallowed, so
                            // the tap simply has no effect.
                            e.printStackTrace();
                        }
                        return;
                    } else {
                        return;
                    }
                }
            }
        }

        /**
         * Runs on the main thread because of `observeOn`. The dialog is dismissed even when the
         * loaded novel is null, in which case no reader opens.
         */
        private void handleDownloadResult(Novel novel) throws Exception {
            if (novel != null) {
                PageRouter.openInteractReader(novel.getNovelId(), novel.getReaderParams());
            }
            dismissWaitDialog();
        }

        private void handleDownloadError(Throwable throwable) throws Exception {
            L.e(throwable);
            dismissWaitDialog();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            ItemViewHolder holder = null;
            // A fresh row is inflated and its child views are looked up once; recycled rows take
            // their holder from the tag instead.
            if (convertView == null) {
                convertView = View.inflate(MyRecordActivity.this,
                        com.calvitra.braberio.R.layout.myrecordlistviewitem, null);

                holder = new ItemViewHolder();
                holder.itemView = convertView;
                holder.checkStatusImage = (ImageView) convertView
                        .findViewById(com.calvitra.braberio.R.id.check_status_image);
                holder.checkStatusContainer = (RelativeLayout) convertView
                        .findViewById(com.calvitra.braberio.R.id.check_status_image_container);
                holder.cover = (SimpleDraweeView) convertView
                        .findViewById(com.calvitra.braberio.R.id.ItemImage);
                holder.cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.titleTv = (TextView) convertView
                        .findViewById(com.calvitra.braberio.R.id.item_tv);
                holder.timeTv = (TextView) convertView
                        .findViewById(com.calvitra.braberio.R.id.item_time);
                holder.typeTv = (TextView) convertView
                        .findViewById(com.calvitra.braberio.R.id.item_type);
                holder.comicIcon = (ImageView) convertView.findViewById(com.calvitra.braberio.R.id.comicImage);
                holder.audioIcon = (ImageView) convertView.findViewById(com.calvitra.braberio.R.id.audioImage);
                holder.brabeRioIcon = (ImageView) convertView.findViewById(com.calvitra.braberio.R.id.brabeRioImage);
                holder.collectTv = convertView.findViewById(com.calvitra.braberio.R.id.tvCollect);

                holder.itemView.setOnClickListener(itemClickListener);

                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
                // Recycled rows are given the shared listener again.
                holder.itemView.setOnClickListener(itemClickListener);
            }

            // Using `GONE` rather than `INVISIBLE` means the checkbox area takes no space outside
            // edit mode.
            if (isEditMode) {
                holder.checkStatusImage.setVisibility(View.VISIBLE);
                holder.checkStatusContainer.setVisibility(View.VISIBLE);
            } else {
                holder.checkStatusImage.setVisibility(View.GONE);
                holder.checkStatusContainer.setVisibility(View.GONE);
            }

            String typeText = "";
            ReadHistoryItem item = getItem(position);
            holder.item = item;

            // Rewritten on every bind because a recycled view can show a different position;
            // `onItemClick` relies on this tag.
            holder.checkStatusImage.setTag(Integer.valueOf(position));// 给checkStatusImage绑定打标记
            // The checkbox state is restored from the item's flag on every bind, so a selection
            // survives scrolling and view recycling.
            holder.checkStatusImage.setSelected(item.isSelect());
            if (item.isSelect()) {
                holder.checkStatusImage.setImageResource(com.sf.login.R.drawable.dialog_checkbox_checked);
            } else {
                holder.checkStatusImage.setImageResource(com.sf.login.R.drawable.checkbox);
            }

            // Type 1 shows the comic icon with the 阅读 label, type 2 shows the audio icon with 收听,
            // and every other type (including 0) hides both of those icons and uses 阅读.
            switch (item.getType()) {
                case 1:
                    typeText = "阅读";
                    holder.audioIcon.setVisibility(View.GONE);
                    holder.brabeRioIcon.setVisibility(View.GONE);
                    holder.comicIcon.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    typeText = "收听";
                    holder.audioIcon.setVisibility(View.VISIBLE);
                    holder.brabeRioIcon.setVisibility(View.GONE);
                    holder.comicIcon.setVisibility(View.GONE);
                    break;
                default:
                    holder.audioIcon.setVisibility(View.GONE);
                    holder.comicIcon.setVisibility(View.GONE);
                    typeText = "阅读";
                    break;
            }

            holder.titleTv.setText(StringUtils.localize(item.getLastChapterTitle()));
            // The month-day text and the type label are joined with no separator between them.
            holder.timeTv.setText(StringUtils.localize(PaintUtils.formatTime(item.getLastReadTime(), "MM-dd") + typeText));
            // With a chapter url of "Ch1" the type line reads the novel name followed by "/Ch1";
            // with a null url it shows the novel name alone.
            String url = item.getLastChapterUrl() == null ? "" : "/" + item.getLastChapterUrl();
            holder.typeTv.setText(StringUtils.localize(item.getNovelName() + url));
            holder.cover.setImageURI(item.getNovelCover());

            // An already collected entry gets a disabled button, so its collect callback cannot
            // fire again until the flag changes.
            if (item.isHasStory()) {
                holder.collectTv.setText(StringUtils.localize("已收藏"));
                holder.collectTv.setEnabled(false);
            } else {
                holder.collectTv.setText(StringUtils.localize("收藏"));
                holder.collectTv.setEnabled(true);
            }

            //设置收藏点击事件
            holder.collectTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (collectListener != null) {
                        collectListener.onCollectClick(v, position, item);
                    }
                }
            });

            return convertView;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, com.sf.sfutil.R.color.white);
        StatusBarUtil.setDarkIconForM(this, true);
        // The layout must be set before `init`, because `init` looks up views from it.
        setContentView(com.calvitra.braberio.R.layout.activity_myrecord);

        setupStatusBar();

        // `init` finds the buttons that `bindClickListeners` and `applyTextColors` use, so it has
        // to run first.
        init();
        bindClickListeners();
        applyTextColors();
    }

    private void init() {
        bottomLayout = findViewById(com.calvitra.braberio.R.id.my_record_bot_btn);
        // The bottom bar with select-all and delete stays hidden until edit mode is entered.
        bottomLayout.setVisibility(View.GONE);

        selectAllButton = findViewById(com.calvitra.braberio.R.id.select_all_button);
        deleteSelectButton = findViewById(com.calvitra.braberio.R.id.delete_select_button);
        emptyLayout = (EmptyLayout) findViewById(com.calvitra.braberio.R.id.error_layout);
        emptyLayout.setEmptyButtonTitle(StringUtils.getString(com.calvitra.base.R.string.goto_read_right_now));
        emptyLayout.setEmptyImageWithSize(com.calvitra.base.R.drawable.icon_chat_novel_yaya_happy, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_350), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_350));
        emptyLayout.setErrorMessage(StringUtils.getString(com.calvitra.base.R.string.shelf_record_empty_tips));
        emptyLayout.setEmptyMessageMarginTop(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_20));
        emptyLayout.setEmptyButtonSize(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_370), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_86));
        emptyLayout.setSpecialEmptyLayoutNoCenterInParent(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_164));
        // The empty-state button just closes this screen.
        emptyLayout.setOnButtonClickListener(view -> onEmptyButtonClick(view));
        listView = (ListView) findViewById(com.calvitra.braberio.R.id.list_view);
        // Created before `loadRecords`, which fills it.
        recordList = new ArrayList<>();

        allSelected = false;
        hasSelectedItems = false;

        isEditMode = false;

        titleTv = findViewById(com.calvitra.braberio.R.id.title_tv);
        titleTv.setText(com.calvitra.base.R.string.my_record);

        backButton = (IconTextView) findViewById(com.calvitra.braberio.R.id.back_img);
        backButton.setVisibility(View.VISIBLE);

        editButton = (TextView) findViewById(com.calvitra.braberio.R.id.right_img);
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(this);

        deleteDialog = new DeleteConfirmDialog(this);

        // Loading first means the new adapter's first `getCount` already sees the data.
        // `refreshAdapter` creates the adapter here because it is still null, and the listener
        // line below needs that adapter.
        this.loadRecords();
        this.refreshAdapter();
        adapter.setOnCollectClickListener(new OnCollectClickListener() {
            @Override
            public void onCollectClick(View view, int position, ReadHistoryItem item) {
                // Only type 0 entries react. Novel type 0 goes to `deleteNovelRecord`, other novel
                // types go to `collectNovel`; the two differ in the second argument they pass to
                // `checkDownloadAllowed` (0 versus 1).
                if (item != null && item.getType() == 0) {
                    if (item.getNovelHistory().getNovelType() == 0) {
                        deleteNovelRecord(view.getContext(), position, item.getNovelHistory().getNovelId());
                        return;
                    }
                    collectNovel(view.getContext(), position, item.getNovelHistory().getNovelId());
                }
            }
        });
    }

    private void bindClickListeners() {
        selectAllButton.setOnClickListener(this);
        deleteSelectButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void applyTextColors() {
        int color = StringUtils.getColor(com.calvitra.braberio.R.color.color_333333);
        titleTv.setTextColor(color);
        backButton.setTextColor(color);
        editButton.setTextColor(color);
    }


    private void onEmptyButtonClick(View v) {
        // `finish` is all the empty-state action does.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
    }

    public void loadRecords() {
        List<ReadHistoryItem> list = VisitHistoryManager.getInstance().getRecentVisits();
        // An empty history only switches on the empty state and leaves `recordList` as it was; a
        // non-empty one replaces its contents and hides the empty state.
        if (list.isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);

        } else {
            recordList.clear();
            recordList.addAll(list);
            emptyLayout.setErrorType(EmptyLayout.STATE_GONE);
        }
    }

    public void refreshAdapter() {
        // The first call creates the adapter and attaches it to the list view; later calls only
        // notify it.
        if (adapter == null) {
            adapter = new RecordAdapter();
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    private void collectNovel(Context context, int position, long novelId) {
        // Without a network connection, an error toast is shown and nothing else changes.
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }
        // Without an account, the login screen opens and this activity closes.
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(context);
            finish();
        } else {
            // The Boolean result only decides whether the collect-success analytics event is sent.
            AppConfigManager2.getInstance().checkDownloadAllowed(novelId, 1).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean success) throws Exception {
                    if (success) {
                        trackCollectSuccessEvent();
                    }
                }
            });
            // The row is marked collected right after subscribing, without waiting for the result.
            // On refresh, `getView` then shows it as 已收藏 and disabled.
            recordList.get(position).setHasStory(true);
            adapter.notifyDataSetChanged();
        }

    }

    private void deleteNovelRecord(Context context, int position, long id) {

        // The same network and login checks as `collectNovel`, in the same order.
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(context);
            finish();
        } else {
            // It passes 0 where `collectNovel` passes 1, and the result goes to
            // `handleNovelResult`.
            AppConfigManager2.getInstance().checkDownloadAllowed(id, 0).subscribe(
                    result -> {
                        handleNovelResult(result);
                    }
            );
            // Like `collectNovel`, it flips the row to collected immediately after subscribing.
            recordList.get(position).setHasStory(true);
            adapter.notifyDataSetChanged();
        }
    }


    private void trackCollectSuccessEvent() {
        // A single analytics event shared by every collect path in this activity.
        AnalyticsUtils.onEvent(SfReaderApplication.getInstance(), "count_shelf_reader_hisotry", "count_shelf_reader_hisotry_collect_sucess", "阅读记录收藏成功");
    }


    private void handleNovelResult(Boolean success) throws Exception {
        // Sends the success event only when the check returns true; false produces no feedback.
        if (success) {
            trackCollectSuccessEvent();
        }

    }

    //收藏图集

    private void deleteAlbumRecord(Context context, int position, long id) {
        // Without an account it opens login and returns, leaving this activity open.
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(context);
            return;
        }
        Pocket albumPocket = PocketManager.getInstance().findAlbumPocket();
        // `-1` is passed as the pocket id when no album pocket is found.
        long pocketId = albumPocket != null ? albumPocket.getPocketId() : -1;
        // The request runs on the io scheduler and its result is handled on the main thread; an
        // error is only printed.
        PocketManager.getInstance().addAlbumToPocket(pocketId, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (result) -> handleAlbumResult(result),
                (error) -> error.printStackTrace(),
                () -> {

                }
        );
        // The row is marked collected before the request finishes.
        recordList.get(position).setHasStory(true);
        adapter.notifyDataSetChanged();
    }

    private void handleAlbumResult(ApiResult result) throws Exception {
        String msg = result.getMessage();
        // On success, the server message is shown if there is one and a localized default
        // otherwise; on failure, the result's message is shown as an error.
        if (result.isSuccess()) {
            trackCollectSuccessEvent();
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.shoucang_action_success));
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }

    }


    //收藏漫画

    private void deleteComicRecord(Context context, int position, long id) {
        // Without an account it opens login and closes this activity, unlike the album path, which
        // stays open.
        if (!AccountManager.getInstance().hasAccount()) {
            AppUtils.openLogin(context);
            finish();
            return;
        }

        Pocket comicPocket = PocketManager.getInstance().findComicPocket();
        // `-1` is passed as the pocket id when no comic pocket is found.
        long pocketId = comicPocket != null ? comicPocket.getPocketId() : -1;
        PocketManager.getInstance().addComicToPocket(pocketId, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (result) -> handleComicResult(result),
                (error) -> error.printStackTrace(),
                () -> {

                }
        );
        // As in the album path, the row is flagged before the network result arrives.
        recordList.get(position).setHasStory(true);
        adapter.notifyDataSetChanged();
    }


    private void handleComicResult(ApiResult result) throws Exception {
        String msg = result.getMessage();
        if (result.isSuccess()) {
            // A successful collect starts a sync before any feedback is given.
            NovelSyncManager.getInstance().startSync();
            if (StringUtils.isEmpty(msg)) {
                // Filling `msg` here means the bus event posted below always carries non-empty
                // text.
                msg = "收藏成功!";
                ToastUtil.showError(StringUtils.localize("收藏成功!"));
            } else {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            }
            trackCollectSuccessEvent();
            // Posts a success event carrying either the server message or the default text.
            app.event.EventBus.getBus().post(new MessageEvent(MessageEvent.BusEventType.SF_COMIC_DETAIL_STORY_SUCCEED, msg));
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.calvitra.braberio.R.id.back_img:
                finish();
                break;
            case com.calvitra.braberio.R.id.delete_select_button:
                // With nothing selected the tap does nothing; the button is only dimmed.
                if (hasSelectedItems) {
                    // The confirm listener is set again on each tap; it reads `recordList` when
                    // confirm is pressed, not when the dialog opens.
                    deleteDialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Collects the items still selected at confirm time.
                            List<ReadHistoryItem> selectList = new ArrayList<ReadHistoryItem>();
                            for (int i = 0; i < recordList.size(); i++) {
                                ReadHistoryItem item = recordList.get(i);
                                if (item != null && item.isSelect()) {
                                    selectList.add(item);
                                }
                            }

                            if (!selectList.isEmpty()) {
                                //核心清除数据方法
                                VisitHistoryManager.getInstance().removeNovels(selectList);
                            }
                            // The list is reloaded from the history manager instead of being
                            // edited locally, so it matches what the manager now holds.
                            recordList.clear();
                            recordList.addAll(VisitHistoryManager.getInstance().getRecentVisits());
                            adapter.notifyDataSetChanged();
                            if (0 == recordList.size()) {
                                emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
                            }
                            // The selection state and select-all label are reset so they match the
                            // reloaded list.
                            hasSelectedItems = false;
                            allSelected = false;
                            deleteSelectButton.setAlpha(0.5f);
                            selectAllButton.setText(getString(com.calvitra.base.R.string.selected_all));
                            //删掉点一下 编辑 按钮
                            editButton.performClick();
                        }
                    });
                    deleteDialog.show();
                }
                break;
            case com.calvitra.braberio.R.id.right_img:

                // Leaving edit mode hides the bar but does not clear the items' select flags.
                isEditMode = !isEditMode;
                if (isEditMode) {
                    showBottomBar();
                    editButton.setText(getString(com.calvitra.base.R.string.cancel));
                    // Entering edit mode refreshes the count on the delete button.
                    updateDeleteButtonText();

                } else {
                    hideBottomBar();
                    editButton.setText(getString(com.calvitra.base.R.string.edit));
                }
                // Needed so `getView` shows or hides the checkboxes for the new mode.
                adapter.notifyDataSetChanged();
                break;
            case com.calvitra.braberio.R.id.select_all_button:

                // Each press flips every item to the same state; with 5 entries, selecting all
                // makes the delete label count 5.
                allSelected = !allSelected;

                for (int i = 0; i < recordList.size(); i++) {
                    ReadHistoryItem item = recordList.get(i);
                    item.setSelect(allSelected);
                }
                adapter.notifyDataSetChanged();

                // Select-all sets `hasSelectedItems` directly instead of scanning, which holds
                // because every item was just given the same flag.
                if (!allSelected) {
                    if (deleteSelectButton != null) {
                        deleteSelectButton.setAlpha(0.5f);
                    }
                    hasSelectedItems = false;
                    selectAllButton.setText(getString(com.calvitra.base.R.string.selected_all));
                } else {
                    if (deleteSelectButton != null) {
                        deleteSelectButton.setAlpha(1f);
                    }
                    hasSelectedItems = true;
                    selectAllButton.setText(getString(com.calvitra.base.R.string.cancel_all));
                }
                updateDeleteButtonText();

                break;
        }
    }

    private void hideBottomBar() {
        bottomLayout.setVisibility(View.GONE);
    }

    private void showBottomBar() {
        bottomLayout.setVisibility(View.VISIBLE);
    }

    private void updateDeleteButtonText() {
        // Counts the selected flags across the whole list; with 2 of 5 selected, the button reads
        // the delete string followed by "(2)".
        int count = 0;
        for (int i = 0; i < recordList.size(); i++) {
            ReadHistoryItem item = recordList.get(i);
            if (item.isSelect()) {
                count++;
            }
        }
        String deleteText = StringUtils.getString(com.calvitra.base.R.string.delete);
        deleteSelectButton.setText(deleteText + "(" + count + ")");
    }

    @Override
    public void onMobPause() {
        // Ends the analytics page timing for this screen.
        AnalyticsUtils.onPauseWithPage(this, "我的阅读记录");
        AnalyticsUtils.onPageEnd("我的阅读记录");
    }

    @Override
    public void onMobResume() {
        // Starts page timing and also counts a visit event for this screen.
        AnalyticsUtils.onResumeWithPage(this, "我的阅读记录");
        AnalyticsUtils.onPageStart("我的阅读记录");
        AnalyticsUtils.onEventWithStat(this, "count_shelf_reader_hisotry");
    }

}
