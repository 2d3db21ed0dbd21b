/*
 * Abstract base for a fragment that shows a tab strip above a ViewPager. The subclass supplies the
 * layout through getLayoutId. onViewCreated looks up the strip, the pager and the search layout in
 * it and builds one adapter bound to both the strip and the pager. It then calls initViews before
 * setupPages, so subclass views are ready before pages are added. Tab changes reported by the
 * strip go to onPageChanged, which subclasses may override.
 */
package com.sf.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.adapter.ViewPageFragmentAdapter;
import com.calvitra.braberio.R;
import com.calvitra.ui.PagerSlidingTabStrip;

public abstract class BaseViewPagerFragment extends BaseFragment implements PagerSlidingTabStrip.OnPagerChangeListener {

  public PagerSlidingTabStrip tabStrip;
  public ViewPager viewPager;
  public RelativeLayout searchLayout;
  public ViewPageFragmentAdapter pagerAdapter;

  @Override
  public void onPagerChange(int position) {
    // The strip's callback is relayed unchanged, so subclasses override onPageChanged rather than
    // the listener method.
    onPageChanged(position);
  }

  public void onPageChanged(int position) {

  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflated with a null parent, so the root element's layout params are not resolved against
    // any container.
    return inflater.inflate(getLayoutId(), null);
  }

  public abstract int getLayoutId();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    tabStrip = view.findViewById(R.id.pager_tabstrip);
    tabStrip.setOnPagerChange(this);
    tabStrip.setChangeItemWithSmoothScroll(false);
    // The pager id comes from a different R class than the strip and search ids, but the subclass
    // layout must still define all three.
    viewPager = view.findViewById(com.sf.login.R.id.pager);
    searchLayout = view.findViewById(R.id.search_layout);
    // Built only after the strip and pager lookups, because the adapter is handed both views.
    pagerAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(), tabStrip, viewPager);
    initViews();
    setupPages(pagerAdapter);
  }

  public abstract void setupPages(ViewPageFragmentAdapter adapter);

  public void initViews() {

  }

}
