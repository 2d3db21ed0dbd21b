/*
 * Holds the bindable fields for one system-message row. setItem fills them from a SysMessageItem,
 * and refreshStatus updates two of them from AccountManager's per-account values. Tapping the row
 * sends a putEditMessage request for the sender's account, posts an event if it succeeds, and
 * opens the message detail screen. A post lock, released when the request completes or fails,
 * stops a second request while one is pending.
 */
package com.sf.ui.message;

import io.reactivex.schedulers.Schedulers;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.message.SysMessageItem;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;

import app.event.EventBus;
import app.event.EventMessage;
import app.reader.AccountManager;
import app.text.span.RichTextParser;
import app.util3.AppNavigator;
import app.util3.StringUtils;


public class SysMessageNotifyViewModel extends BaseViewModel {

    public final ObservableField<String> avatarUrl=new ObservableField<>();
    public final ObservableField<String> nickname=new ObservableField<>();
    public final ObservableField<String> createTime=new ObservableField<>();
    public final ObservableField<CharSequence> content=new ObservableField<>();
    public final ObservableBoolean isNew=new ObservableBoolean(false);
    public final ObservableField<String> newMsgCountText=new ObservableField<>("");
    public final ObservableBoolean showDivider=new ObservableBoolean(false);
    public final ObservableInt newMsgCount=new ObservableInt(0);
    public final ObservableField<String> followLabel=new ObservableField<>();

    /**
     * This is the last item passed to setItem. Click handling and refreshStatus do nothing while
     * it is null.
     */
    private SysMessageItem item;

    /**
     * Releases the post lock taken in onItemClick, so the next tap may send another request.
     */
    private void onComplete() throws Exception {
        setPostLock(true);
    }

    private void onError(Throwable e) throws Exception {
        setPostLock(true);
        e.printStackTrace();
    }

    private void onItemClick(View view) {
        if(item!=null){
            long accountId = item.getFromAccountid();
            String nickname = item.getFromNickname();
            if(accountId>0){
                // A false lock means an earlier tap's request is still pending, so this tap
                // neither sends a request nor navigates.
                if(!isPostLock()){
                    return;
                }
                setPostLock(false);
                AccountManager.getInstance().putEditMessage(accountId)
                        .observeOn(Schedulers.io())
                        .subscribe(data -> {
                            if(data.isSuccess()){
                                EventBus.post(new EventMessage(33, null));
                            }
                        },this::onError,this::onComplete);
                // Navigation does not wait for the request. It runs straight after subscribing,
                // whatever the outcome.
                AppNavigator.openSysMessageDetail(view.getContext(),accountId,nickname);
            }
        }
    }

    public View.OnClickListener clickListener = v->{
        onItemClick(v);
    };

    /**
     * With no item set, nothing is updated and false is returned. Otherwise the count and label
     * are set from AccountManager for the sender, and needsVerifyRefresh gives the result.
     */
    public boolean refreshStatus(){
        if(item==null){
            return false;
        }
        long accountId = item.getFromAccountid();
        newMsgCount.set(AccountManager.getInstance().getVerifyTypeValue(accountId));
        followLabel.set(AccountManager.getInstance().getAvatarFrameCache(accountId));
        return AccountManager.getInstance().needsVerifyRefresh(accountId);
    }

    /**
     * With null, only the item reference is cleared, and the displayed fields keep their previous
     * values.
     */
    public void setItem(SysMessageItem sysMessageItem) {
        this.item = sysMessageItem;
        if (sysMessageItem!=null){
            avatarUrl.set(sysMessageItem.getRelateUserAvatar());
            nickname.set(StringUtils.toDisplayText(sysMessageItem.getFromNickname()));
            createTime.set(sysMessageItem.getCreateTime());
            isNew.set(sysMessageItem.isNew());
            CharSequence charSequence = RichTextParser.parse(SfReaderApplication.getInstance(),StringUtils.toDisplayText(sysMessageItem.getContent()),null);
            content.set(charSequence);
            newMsgCountText.set(String.valueOf(sysMessageItem.getNewMgsCount()));
        }
    }
}
