/*
 * Base tab-panel view that swaps cached fragments inside the host activity's flContentContainer,
 * keeping one of them visible at a time. Fragments come from the activity's fragment cache, so
 * this view's context must be a BaseFragmentActivity. showFragment hides the previously shown
 * fragment and adds or shows the requested one in a single transaction. It then records the type
 * in currentType, which getCurrentFragment and getCurrentFragmentType read back.
 */
package com.sf.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.base.fragment.BaseFragment;
import com.calvitra.braberio.R;

/**
 * 底部Tab面板，Main里的Fragment
 */


public abstract class AbsHomeLayout extends LinearLayout {

    /**
     * Type last passed to showFragment; -1 means nothing has been shown yet, so the first call
     * hides nothing.
     */
    private int currentType = -1;


    public AbsHomeLayout(Context context) {
        super(context);
    }

    public AbsHomeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * find cache fragment
     */
    public BaseFragment findFragment(int type) {
        return ((BaseFragmentActivity) getContext()).getFragmentCache().findFragment(type);
    }


    public Fragment showFragment(int type) {
        return showFragment(type, null);
    }

    /**
     * show cache fragment
     */
    public Fragment showFragment(int type, Bundle args) {

        FragmentTransaction transaction = ((BaseFragmentActivity) getContext()).getSupportFragmentManager().beginTransaction();
        BaseFragment fragment = ((BaseFragmentActivity) getContext()).getFragmentCache().getFragment(type, true);
        if (args != null) {
            if (fragment instanceof BaseFragment) {
                fragment.setFragmentArgs(args);
            } else {
                fragment.setArguments(args);
            }
        }

        transaction.setCustomAnimations(R.anim.open_alpha_in, R.anim.open_alpha_out, R.anim.close_alpha_in, R.anim.close_alpha_out);
        // When the cached fragment's type already equals currentType, only its arguments change
        // and an empty transaction is committed, so repeated calls never add it a second time.
        if (currentType != fragment.getFragmentType()) {
            // 隐藏之前的,显示fragment
            if (currentType != -1) {
                BaseFragment fragmentTemp = ((BaseFragmentActivity) getContext()).getFragmentCache().getFragment(currentType, true);
                if (fragmentTemp != null) {
                    transaction.hide(fragmentTemp);
                }
            }
            if (!fragment.isAdded()) {
                transaction.add(R.id.flContentContainer, fragment, String.valueOf(type));
            } else {
                transaction.show(fragment);
            }
        }

        currentType = type;

        // commitAllowingStateLoss lets the switch run even after the activity has saved its state,
        // at the cost of that change being lost on restore.
        transaction.commitAllowingStateLoss();


        return fragment;
    }

    /**
     * return current fragment
     */
    public BaseFragment getCurrentFragment() {
        return findFragment(currentType);
    }

    public int getCurrentFragmentType() {
        return currentType;
    }
}
