/*
 * Base for reader screens, where subclasses supply the novel, its id and the current chapter. This
 * class shows the pop-up menu and answers its callbacks by navigating. The popup and its view
 * model are built on first show and then reused. The activity registers itself as the menu
 * listener, so every menu tap dismisses the popup before the chosen action runs. onReaderResume
 * runs after onResume, and onBeforeNavigate runs before opening detail or download.
 */
package com.sf.ui.chat.novel.reader;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.BrabeRioPopMenuBinding;

import java.util.List;

import app.model2.Chapter;
import app.model2.Novel;

import app.reader.NovelCacheManager;

import app.util3.AppNavigator;
import app.util3.DensityUtils;

/**
 * 阅读器父类
 */
public abstract class BrabeRioReaderBaseActivity extends BaseFragmentActivity implements BrabeRioPopMenuViewModel.PopMenuClickListener{


  public boolean showCatalog = true;
  private PopupWindow popupWindow;
  private BrabeRioPopMenuViewModel popMenuViewModel;

  public abstract Novel getNovel();
  public abstract long getNovelId();
  public abstract Chapter getChapter();

  public void onReaderResume() {
  }

  @Override public void onResume() {
    super.onResume();
    onReaderResume();
  }

  public void onBeforeNavigate(){
  }

  /**
   * 悬浮菜单
   */
    public void showPopMenu(View anchor) {
    // The x offset of anchor width minus popup width minus 20 places the popup's right edge 20px
    // left of the anchor's right edge. For example, a 384px popup and a 144px anchor give an
    // offset of -260.
    int popupWidth=DensityUtils.dpToPx(anchor.getContext(),128);
    // The popup is built once, and later calls only reapply the settings below and show the same
    // popup and view model.
    if (popupWindow == null) {
      BrabeRioPopMenuBinding _bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.cn_reader_menu_pop_list, null, false);
      if(popMenuViewModel==null){
        popMenuViewModel = new BrabeRioPopMenuViewModel(getNovelId());
        popMenuViewModel.setPopMenuListener(this);
      }
      _bind.setViewModel(popMenuViewModel);

      View view = _bind.getRoot();
      popupWindow = new PopupWindow(view, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

      popupWindow.setFocusable(true);
      popupWindow.setOutsideTouchable(true); //这行代码是点击空白处消失的
      popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {  //设置关闭的监听
        @Override
          public void onDismiss() {

          }
        });
      // A background drawable is set so that outside touches can dismiss the popup, which some
      // platform versions require.
      popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.showAsDropDown(anchor, (0) - popupWidth + anchor.getWidth()-20, 0);
  }

  @Override
  public void onPopMenuClick(View v) {
    if (popupWindow != null) {
        popupWindow.dismiss();
    }
  }

  @Override
  public void doChangeTextSize(View v) {
    AppNavigator.openTextSizeSetting(this);
  }

  @Override
  public void doRefresh(View v) {

  }

  @Override
  public void openDetail(View v) {
    onBeforeNavigate();
    AppNavigator.openBrabeRioDetail(this, getNovelId());
  }

  @Override
  public void openDownload(View v) {
    onBeforeNavigate();
    AppNavigator.openDownloadNovel(this,getNovelId());
  }

  @Override
  public void doMore(View v) {
    Chapter chapter=getChapter();
    long novelId=getNovelId();
    // This needs a current chapter and a positive novel id, and otherwise the tap does nothing.
    if(chapter!=null && novelId>0){
      AppNavigator.openBrabeRioReaderMore(v.getContext(),novelId,chapter.getChapterId(),showCatalog);
    }
  }

  @Override
  public void doShare(View v) {
    // Sharing uses the first cached chapter when the cached chapter list is non-empty, and
    // otherwise the current chapter. Nothing happens without a current chapter.
    if(getChapter()!=null ){
      List<Chapter> chapters=NovelCacheManager.getInstance().getChapters(getNovelId());
      long chapterId=0;
      if(chapters!=null && !chapters.isEmpty()){
        chapterId=chapters.get(0).getChapterId();
      }else{
        chapterId= getChapter().getChapterId();
      }
      AppNavigator.openBrabeRioShare(v.getContext(),getNovelId(),chapterId);
    }
  }

  @Override
  public void doReport(View v) {
    Chapter chapter=getChapter();
    long novelId=getNovelId();
    Novel novel=getNovel();
    if(chapter!=null && novelId>0){
      // The report title is the novel title, falling back to the chapter title when getNovel
      // returns null.
      AppNavigator.openReport(this,9,getNovelId(),novel==null? chapter.getTitle() : novel.getTitle(),chapter.getTitle());
    }
  }
}
