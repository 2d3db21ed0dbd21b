/*
 * Feedback screen that validates user input and sends it through FeedbackViewModel, which reports
 * back over a LoadSignal stream. handleEvent switches on the signal type to check fields, submit,
 * resize the input area, hide the keyboard or toggle pull-to-refresh. A global layout listener on
 * the window decor view infers keyboard visibility and height from the visible frame and notifies
 * every registered PanelStateListener, including the view model. Listeners are registered in
 * onCreateView and removed in onDestroyView; onRelease clears whatever is left.
 */
package com.sf.view.fragment;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.BaseFragment;
import com.sf.view.ui.NoAlphaItemAnimator;
import com.sf.viewmodel.FeedbackViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfFragmentFeedbackBinding;

import java.util.ArrayList;

import app.callback.PanelStateListener;

import app.reader.AppConfigManager2;

import app.ui2.LoadSignal;

import app.util3.CommonUtils;
import app.util3.ToastUtil;
import app.util3.DeviceIdUtils;
import app.util3.NotchUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FeedbackFragment extends BaseFragment {

  //界面数据绑定相关变量
  private SfFragmentFeedbackBinding binding;

  //view model
  private FeedbackViewModel viewModel;
  /**
   * Read by the scroll listener; returns null until onCreateView has built the view model.
   */
  public static FeedbackViewModel getViewModel(FeedbackFragment feedbackFragment) {
    return feedbackFragment.viewModel;
  }

  //分发相关变量
  private ArrayList<PanelStateListener> listeners;
  /**
   * keyboardVisible is the last state sent to listeners, and lastBottom is the last visible-frame
   * bottom, used to detect a resize while the panel stays open.
   */
  private boolean keyboardVisible;
  private int lastBottom;

  /**
   * Cutout height measured on the root view; it is added back when the keyboard height is
   * computed.
   */
  private int statusBarHeight;

  /**
   * Kept so that onDestroyView can remove this exact listener instance.
   */
  private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

  private LinearLayoutManager layoutManager;
  public static LinearLayoutManager getLayoutManager(FeedbackFragment feedbackFragment) {
    return feedbackFragment.layoutManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {

    binding =
        DataBindingUtil.inflate(inflater, com.calvitra.braberio.R.layout.sf_fragment_feedback, container, false);

    //解析上一个界面传递过来的数据
    Bundle bundle = getArguments();
    // Stays true when there are no arguments or the "tabMes" key is absent.
    boolean tabMes = true;
    if (bundle != null) {
      tabMes = bundle.getBoolean("tabMes", true);
    }
    viewModel = new FeedbackViewModel(getContext(), tabMes);
    binding.setViewModel(viewModel);
    // Delivered on the main thread because handleEvent reads and changes views.
    viewModel.loadSignal()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(loadSignal -> handleEvent(loadSignal), throwable -> throwable.printStackTrace(),
            () -> {
            });

    layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(viewModel.getAdapter());
    binding.recyclerView.setItemAnimator(new NoAlphaItemAnimator());

    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        //拖动的时候隐藏键盘
        switch (newState) {
          case RecyclerView.SCROLL_STATE_DRAGGING:
            CommonUtils.hideKeyboard(getActivity());
            break;
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Skipped while the adapter is empty. visibleItemCount counts the attached child views,
        // not a span of positions.
        if (getViewModel(FeedbackFragment.this) != null
            && getViewModel(FeedbackFragment.this).getAdapter().getItemCount() !=0) {
          int visibleItemCount=recyclerView.getChildCount();//当前recycleview 显示的子view 个数
          int lastVisibleItem  = getLayoutManager(FeedbackFragment.this).findLastVisibleItemPosition();
          int totalItemCount = getLayoutManager(FeedbackFragment.this).getItemCount();
          int firstVisibleItem = getLayoutManager(FeedbackFragment.this).findFirstVisibleItemPosition();

          getViewModel(FeedbackFragment.this)
              .onScrolled(lastVisibleItem,visibleItemCount, totalItemCount, dy);
        }
      }
    });
    binding.refreshLayout.setColorSchemeResources(com.calvitra.braberio.R.color.swiperefresh_color1,
        com.calvitra.braberio.R.color.swiperefresh_color2, com.calvitra.braberio.R.color.swiperefresh_color3,
        com.calvitra.braberio.R.color.swiperefresh_color4);
      // Taken from the root view before it is attached; onGlobalLayout uses it as a correction
      // term.
      statusBarHeight = NotchUtils.getCutoutHeight(binding.getRoot());
    listeners = new ArrayList<>();
    // Stored as a field so that onDestroyView removes this same lambda object.
    layoutListener = () -> onGlobalLayout();
    getActivity().getWindow().getDecorView().getViewTreeObserver()
        .addOnGlobalLayoutListener(layoutListener);
    addListener(viewModel);

    return binding.getRoot();
  }

  /**
   * Signal types 2 and 7 submit data, 1 only warns, 5 resizes, 6 hides the keyboard, and 8 toggles
   * refresh. Any other type is ignored.
   */
  private void handleEvent(LoadSignal loadSignal) throws Exception {

    switch (loadSignal.getType()) {

      //校验输入内容后提交
      case 2:
        if (binding != null) {
          String content = binding.feedbackInput.getText().toString().trim();
          if (TextUtils.isEmpty(content)) {
            ToastUtil.showErrorRes(R.string.content_not_null);
          } else {
            // The data must be a boxed Long. Submission happens only for a positive timestamp, so
            // 0 or a negative value silently does nothing.
            long feedbackCreateTime = (long) loadSignal.getData();
            if (feedbackCreateTime > 0) {
              viewModel.submitFeedback(feedbackCreateTime, content);
            }
          }
        }
        break;

      //输入内容为空时提示
      case 1:
        if (binding != null) {
          String content = binding.feedbackInput.getText().toString().trim();
          if (TextUtils.isEmpty(content)) {
            ToastUtil.showErrorRes(R.string.content_not_null);
          }
        }
        break;

      //调整输入区域高度
      case 5:
        // The data must be a boxed Integer; it becomes the exact height of keyboardView.
        int height = (int) loadSignal.getData();
        setInputHeight(height);
        break;

      //收起键盘
      case 6:
        CommonUtils.hideKeyboard(getActivity());
        break;

      //校验联系方式和内容后发送反馈
      case 7:
        if (binding != null) {
          String qq = binding.qqInput.getText().toString();
          String email = binding.emailInput.getText().toString();
          String phone = binding.phoneInput.getText().toString();
          String content_information = binding.contentInput.getText().toString();
          // At least one of QQ, email or phone is required before the content is checked. Only
          // when both checks pass are the device id read and the feedback posted.
          if (qq.isEmpty() && email.isEmpty() && phone.isEmpty()) {
            ToastUtil.showErrorRes(R.string.offer_contact_information);
          }else if (content_information.isEmpty()){
            ToastUtil.showErrorRes(R.string.insert_suggest_content);
          } else {
            String deviceid = DeviceIdUtils.getDeviceId(getContext());
            binding.refreshLayout.setEnabled(true);
            viewModel.postFeedback(deviceid,qq,email,phone,content_information);
          }
        }
        break;

      //更新下拉刷新是否可用
      case 8:
        if (binding != null) {
          // Any positive int enables pull-to-refresh; 0 or a negative value disables it.
          binding.refreshLayout.setEnabled(
              loadSignal.getIntData() > 0);
        }
        break;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removes the view model from the listeners; the null and API guards in removeListener apply
    // here too.
    removeListener(viewModel);
    // getActivity can be null once the fragment is detached. Clearing the field afterwards makes a
    // repeated call skip the removal.
    if (layoutListener != null && getActivity() != null) {
      getActivity().getWindow().getDecorView().getViewTreeObserver()
          .removeGlobalOnLayoutListener(layoutListener);
      layoutListener = null;
    }
  }

  @Override
  public void onInvisible() {

  }

  @Override
  public void onVisible() {

  }

  private void setInputHeight(int height) {
    if (binding == null) {
      return;
    }
    ViewGroup.LayoutParams layoutParams = binding.keyboardView.getLayoutParams();
    layoutParams.height = height;
    binding.keyboardView.setLayoutParams(layoutParams);
  }

  private void onGlobalLayout() {
    Rect r1 = new Rect();
    // Reads the part of the window not covered by system UI or the keyboard.
    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r1);
    boolean isChanged = r1.bottom != lastBottom;
    lastBottom = r1.bottom;
    int statusHeight = AppConfigManager2.getInstance().getStatusBarHeight(r1.top);
    // The screen's long side, taken as the larger of realMaxSide and longSide, minus the visible
    // height and status height, plus the cutout height. Example: max 2400, frame top 80 and bottom
    // 1400 (height 1320), statusHeight 80 and cutout 0 give h = 2400 - 1320 - 80 + 0 = 1000.
    int h = (SfReaderApplication.realMaxSide > SfReaderApplication.longSide?SfReaderApplication.realMaxSide:SfReaderApplication.longSide) - (r1.bottom - r1.top) - statusHeight+statusBarHeight;
    // The keyboard counts as shown once h exceeds a quarter of longSide. With longSide 2340 the
    // threshold is 585, so the h of 1000 above counts as visible.
    boolean isVisible = h > SfReaderApplication.longSide / 4;
    // Listeners are notified when visibility flips, or while it stays shown and the frame bottom
    // moved. Nothing is sent while it stays hidden.
    if ((keyboardVisible && !isVisible) || (!keyboardVisible && isVisible) || (isVisible && isChanged)) {
      keyboardVisible = isVisible;
      for (int i = 0; i < listeners.size(); i++) {
        listeners.get(i).onPanelStateChanged(keyboardVisible, h);
      }
    }
  }

  public void addListener(PanelStateListener listener) {
    if (listener == null) {
      return;
    }
    // Below KitKat nothing is registered, so onGlobalLayout never notifies anyone on those
    // versions.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      return;
    }
    listeners.add(listener);
  }

  public void removeListener(PanelStateListener listener) {
    if (listener == null) {
      return;
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      return;
    }
    listeners.remove(listener);
  }

  @Override
  public void onRelease() {
    super.onRelease();
    releaseResources();
  }

  /**
   * After this, layout changes reach no listener until one is added again.
   */
  private void releaseResources() {
    if (listeners != null) {
      listeners.clear();
    }
  }
}
