/*
 * Loads the user's avatar-frame widgets page by page from AccountManager into the adapter, and
 * handles taps on them by asking the server to activate or deactivate a widget. Paging state
 * (loading, noMoreData, currentPage) is shared by refresh, scroll paging and the request
 * callbacks. activeWidgetId tracks the widget shown as the user's current frame. The constructor
 * registers itself as the adapter's click listener, fills header fields from cached account data
 * and starts loading page 0; results arrive on the main thread, and a successful selection updates
 * the adapter flags, the header image and the stored frame.
 */
package com.sf.login;

import android.content.SharedPreferences;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.bean.UserWidget;
import com.sf.ui.base.BaseViewModel;
import com.calvitra.base.R;

import app.net.ApiResult;

import app.base.AppConfig;

import java.util.ArrayList;
import java.util.List;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.PrefsHolder;

import org.json.JSONArray;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class UserAvatarBoxViewModel extends BaseViewModel implements UserAvatarBoxListAdapter.OnItemClickListener {
    private static final int PAGE_SIZE = 10;
    /**
     * Preference key that lets the single-item auto-selection in handleResult run only once.
     */
    private static final String SHOWED_FIRST = "user.avatar.box.first";

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableInt count = new ObservableInt(0);
    public final ObservableField<String> avatarImage = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();

    private UserAvatarBoxListAdapter adapter;
    /**
     * Set when a fetch starts and cleared by the success, error and complete handlers; while it is
     * set, loadPage drops new requests.
     */
    private boolean loading = false;
    private boolean noMoreData = false;
    private int currentPage;
    /**
     * Zero means no active frame; onItemClick treats a positive id as one that must be deactivated
     * first.
     */
    private int activeWidgetId;

    public UserAvatarBoxViewModel(UserAvatarBoxListAdapter adapter)
    {
        super();
        this.adapter = adapter;

        adapter.setItemClickListener(this);

        app.model2.UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        // Without cached user info the header fields keep their empty defaults.
        if (userInfo != null) {
            this.title.set(userInfo.getAvatar());
            this.count.set(AccountManager.getInstance().getWidgetCount(userInfo.getAccountId()));
            this.avatarImage.set(AccountManager.getInstance().getCachedAvatarFrame(userInfo.getAccountId()));
            this.description.set(userInfo.getNickName());
        }
        loadFirstPage();
    }

    // 1: 加载完成
    private void finishLoading(){
        sendSignal(1);
    }
    private void loadPage(int page){
        // A refresh that arrives while a page is loading is dropped here; the spinner it started
        // is stopped when the running request finishes.
        if (loading){
            return;
        }
        fetchPage(page);
    }

    private void onRequestSuccess(int page, ApiResult apiResult) throws Exception
    {
        handleResult(page, apiResult);
    }

    private void onRequestError(int page, Throwable e) throws Exception
    {
        handleRequestError(page, e);
    }

    private void onRequestComplete(int page) throws Exception{
        finishRequest(page);
    }

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> onRefresh();

    // 2: 加载中
    private void onRefresh()
    {
        sendSignal(2,adapter.getItemCount(),null);
        loadFirstPage();
    }

    private void onSelectResult(int position, ApiResult result)throws  Exception{
        if (!result.isSuccess()){
            ToastUtil.showErrorRes(R.string.user_avatar_box_save_failed);
        }else{
            setAvatarActive(position,true);
        }
    }
    private void onToggleResult(int position, boolean active, ApiResult result)throws  Exception{
        if (!result.isSuccess()){
            ToastUtil.showErrorRes(R.string.user_avatar_box_save_failed);
        }else{
            setAvatarActive(position,active);
        }
    }

    private void fetchPage(int page)
    {
        loading = true;
        long accountId = AccountManager.getInstance().getAccountId();
        // On success onNext and then onComplete run, and onComplete clears loading and sends the
        // finished signal; on error only onError runs, so handleRequestError does both itself.
        AccountManager.getInstance().getAvatarFrameWidgets(page,PAGE_SIZE,accountId,"both","collectdate,totalcount,isactived,expireDate","is").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((r)->onRequestSuccess(page,r), (e)-> onRequestError(page, e),()-> onRequestComplete(page));
    }

    private void finishRequest(int page)
    {
        loading = false;
        finishLoading();
    }

    private void handleRequestError(int page, Throwable e)
    {
        e.printStackTrace();
        ToastUtil.showMessage(StringUtils.localize(e.getLocalizedMessage()));
        loading = false;
        finishLoading();
    }

    private void handleResult(final int page, ApiResult result)
    {

        if (result.isSuccess()) {

            // currentPage advances only on success, so a failed next page is requested again with
            // the same number.
            currentPage = page;

            // 刷新
            if (page == 0){
                // Page 0 replaces the list: paging restarts and old cells are cleared before new
                // ones are added.
                noMoreData = false;
                adapter.clear();
            }

            JSONArray jsonData = (JSONArray) result.getData();
            if (jsonData == null || jsonData.length() <= 0) {

                noMoreData = true;
                if (page == 0){
                    // Only an empty first page shows the placeholder; an empty later page just
                    // stops paging.
                    adapter.addItem(new UserAvatarBoxEmptyViewModel());
                }

            } else {
                List<UserAvatarBoxItemViewModel> itemViewModels = new ArrayList<>();

                for (int i = 0; i < jsonData.length(); i++) {
                    UserWidget item = AccountManager.parseUserWidget(jsonData.optJSONObject(i));
                    if (item != null) {
                        // If several parsed widgets are active, the last one sets the id and
                        // header image.
                        if (item.isActived()){
                            this.activeWidgetId = item.getWidgetId();
                            this.avatarImage.set(item.getImage());
                        }
                        itemViewModels.add(new UserAvatarBoxItemViewModel(item));
                    }
                }


		        adapter.addAll(itemViewModels);

                // First-run case: page 0 with exactly one inactive widget and the preference still
                // at its default true turns the flag off and activates that widget at position 0
                // through the normal click path.
                if (page == 0 && itemViewModels.size() == 1 && !itemViewModels.get(0).getWidget().isActived()){
                    if (AppSettingManager.getInstance().getBoolean(SHOWED_FIRST,true)){
                        AppSettingManager.getInstance().putBoolean(SHOWED_FIRST,false);
                        onItemClick(0,true);
                    }
                }
            }
        } else {
            String message = result.getMessage();
            ToastUtil.showMessage(message != null ? message : StringUtils.localize("请求数据出错"));
        }
        loading = false;

    }

    private void setAvatarActive(int position,boolean active)
    {
        // The item at position is cast to an avatar item, as onItemClick checked before sending
        // the request.
        UserAvatarBoxItemViewModel avatarItem = (UserAvatarBoxItemViewModel) adapter.getItem(position);
        adapter.setActiveItem(position,active);
        // Activation stores the frame image and id for the current account; deactivation resets
        // the id to 0 and clears the header image and the stored widget.
        if (active){
            String image = avatarItem.getWidget().getImage();
            this.activeWidgetId = avatarItem.getWidgetId();
            this.avatarImage.set(image);

            AccountManager.getInstance().saveAvatarFrame(AccountManager.getInstance().getAccountId(), image);
            AccountManager.getInstance().saveAvatarFrameId(AccountManager.getInstance().getAccountId(), activeWidgetId);

            AnalyticsUtils.trackEvent(AppConfig.getApplication(), "count_mine_main_personalpage", "personalpage_avatar_box", "设置头像框");
        }else{
            this.activeWidgetId = 0;
            this.avatarImage.set(null);
            AccountManager.getInstance().clearWidget(AccountManager.getInstance().getAccountId());
        }
        SharedPreferences.Editor editor = PrefsHolder.getInstance().getPreferences().edit();
        editor.putBoolean("refreshUserOpenInstro", true);
        // commit writes the flag synchronously before returning.
        editor.commit();
    }

    public void loadNextPage(){
        if (loading){
            return;
        }
        if (noMoreData){
            return;
        }
        // Example: after pages 0 and 1 have loaded, this requests page 2.
        loadPage(currentPage+1);
    }
    @Override
    public void onItemClick(final int position,boolean active)
    {
        if (adapter.getItem(position) instanceof UserAvatarBoxItemViewModel){
            UserAvatarBoxItemViewModel avatarItem = (UserAvatarBoxItemViewModel) adapter.getItem(position);
            // Switching frames needs two calls: the old widget is deactivated, then flatMap issues
            // the activation once the first call emits, and onSelectResult marks the new item
            // active. Errors from either call are ignored.
            if (active && this.activeWidgetId > 0){
                AccountManager.getInstance().setWidgetActive(activeWidgetId,false).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap((r)->AccountManager.getInstance().setWidgetActive(avatarItem.getWidgetId(),active))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((r)->onSelectResult(position,r),(e)->{},()->{});

            }else{
                // Covers turning a widget on when none is active and turning any widget off;
                // onToggleResult applies the requested state.
                AccountManager.getInstance().setWidgetActive(avatarItem.getWidgetId(),active).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((r)->onToggleResult(position,active,r),(e)->{},()->{});
            }

        }

    }
    public void loadFirstPage()
    {
        loadPage(0);
    }

}
