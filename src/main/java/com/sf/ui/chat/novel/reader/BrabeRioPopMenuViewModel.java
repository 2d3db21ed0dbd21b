/*
 * Backs the reader's pop-up menu by holding observable night-mode and collected flags and turning
 * each menu click into an action. Every click first reaches the listener's onPopMenuClick, and
 * then the view id picks the handler. Most handlers delegate to the listener and do nothing when
 * none is set, while night mode and collecting are handled here. Collecting goes through a
 * reactive check whose result sets the collected flag on the main thread.
 */
package com.sf.ui.chat.novel.reader;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import novel.reader.ReaderSession;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.NovelCacheManager;
import app.reader.style.ReaderStyle;
import app.support.ReaderStyleSettings;
import app.util3.AppUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BrabeRioPopMenuViewModel extends BaseViewModel {

  public ObservableBoolean nightMode=new ObservableBoolean(false);
  public ObservableBoolean collected=new ObservableBoolean(false);
  /**
   * Routes every click it receives through onMenuItemClick, which tells the items apart by view
   * id.
   */
  public  View.OnClickListener menuClickListener=v -> onMenuItemClick(v);
  private PopMenuClickListener popMenuListener;
  private long novelId;

    public BrabeRioPopMenuViewModel(long novelId) {
        this.novelId = novelId;
        nightMode.set(ReaderStyle.isNightMode());
        refreshCollectState();
    }


    private void notifyListener(View v){
      if(popMenuListener!=null){
        popMenuListener.onPopMenuClick(v);
      }
    }

  private void onMenuItemClick(View v){
    // This runs before the switch, so the listener hears about every click, including ids the
    // switch does not handle.
    notifyListener(v);
    switch(v.getId()){
      case R.id.pop_menu_text_size:
        if(popMenuListener!=null){
          popMenuListener.doChangeTextSize(v);
        }
        break;

      case R.id.pop_menu_refresh:
        if(popMenuListener!=null){
          popMenuListener.doRefresh(v);
        }
        break;

      case R.id.pop_menu_day_night_mode:
        doUmStat("count_chat_fiction_reader_night_model_click");
        // The flag is read again from ReaderStyle after the toggle rather than inverted, so it
        // matches whatever the style now reports.
        ReaderSession.toggleNightMode(v.getContext());
        nightMode.set(ReaderStyle.isNightMode());
        break;

      case R.id.pop_menu_category:
        if(popMenuListener!=null){
          // Here, as for share and download, the statistic is recorded only when a listener is
          // set.
          doUmStat("count_chat_fiction_reader_novel_dir_click");
          popMenuListener.openDetail(v);
        }
        break;

      case R.id.pop_menu_share:
        if(popMenuListener!=null){
          doUmStat("count_chat_fiction_reader_share_click");
          popMenuListener.doShare(v);
        }
        break;

      case R.id.pop_menu_download:
        if(popMenuListener!=null){
          doUmStat("count_chat_fiction_reader_download_click");
          popMenuListener.openDownload(v);
        }
        break;

      case R.id.pop_menu_more:
        if(popMenuListener!=null){
          popMenuListener.doMore(v);
        }
        break;

      case R.id.pop_menu_story:
        L.v("收藏");
        // An already-collected novel is not collected again, though the click was still forwarded
        // to the listener above.
        if(!collected.get()){
          collectNovel(v);
        }
        break;
    }
  }

  /**
   * Receives the value emitted by checkDownloadAllowed and copies it into the collected flag.
   */
  private void onCollectResult(Boolean aBoolean)throws Exception {
    collected.set(aBoolean);
    doUmStat("count_chat_fiction_reader_collect_sucess");
  }

  /**
   * 收藏
   */
  public void collectNovel(View v) {
    // Collecting needs both network and an account. Without an account it opens login and leaves
    // the flag unchanged, and errors from the check are only printed.
    if(!SfReaderApplication.getInstance().isNetworkAvailable()){
      ToastUtil.showError(ResourceUtils.getString(R.string.net_error_tip));
      return;
    }
    if(!AccountManager.getInstance().hasAccount()){
    AppUtils.openLogin(v.getContext());
    return;
  }
    AppConfigManager2.getInstance().checkDownloadAllowed(novelId, 1)
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(aBoolean -> onCollectResult(aBoolean), Throwable::printStackTrace);
  }

    /**
     * Collected means logged in and present in the local shelf cache, so with no account it is
     * false even if a cached copy exists.
     */
    public void refreshCollectState(){
      // 是否已收藏
      collected.set(AccountManager.getInstance().hasAccount() && NovelCacheManager.getInstance().findShelfNovel(novelId) != null);
    }

    public PopMenuClickListener getPopMenuListener() {
        return popMenuListener;
    }

  public void setPopMenuListener(PopMenuClickListener onPopMenuClickListener) {
    this.popMenuListener = onPopMenuClickListener;
  }

  public interface PopMenuClickListener {

      void onPopMenuClick(View v);

    void doChangeTextSize(View v);

    void doRefresh(View v);

    void openDetail(View v);

    void openDownload(View v);

    void doMore(View v);

    void doShare(View v);

    void doReport(View v);
  }

}
