// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentation, not served): a fragment
// that starts others above itself (start, startForResult), pops itself, hands its result to the
// fragment that started it (setFragmentResult, onFragmentResult), may take the back press, and is
// told when it becomes visible or hidden to the user (onSupportVisible, onSupportInvisible).
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {
    private FragmentAnimator fragmentAnimator;
    private boolean supportVisible;
    private boolean resumed;
    private boolean lazyInitDone;
    private Bundle savedState;

    private SupportFragment resultTarget;
    private int requestCode;
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle resultData;

    public FragmentAnimator onCreateFragmentAnimator() {
        FragmentActivity activity = getActivity();
        return activity instanceof SupportActivity
                ? ((SupportActivity) activity).getFragmentAnimator() : new DefaultHorizontalAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    /**
     * Loads toFragment as the root of this fragment's own child stack in containerId.
     */
    public void loadRootFragment(int containerId, SupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        FragmentStack.push(getChildFragmentManager(), containerId, null, toFragment, null);
    }

    /**
     * Called once, the first time the fragment becomes visible to the user.
     */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /**
     * Adds toFragment above this one in the same container; this one is hidden until it is popped.
     */
    public void start(SupportFragment toFragment) {
        FragmentStack.push(getParentFragmentManager(), getId(), this, toFragment, toFragment.getFragmentAnimator());
    }

    /**
     * Like start; when toFragment is popped, this fragment's onFragmentResult gets requestCode and
     * what toFragment passed to setFragmentResult (RESULT_CANCELED and null if nothing).
     */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        toFragment.resultTarget = this;
        toFragment.requestCode = requestCode;
        start(toFragment);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * Pops the top fragment of this fragment's stack; a root alone finishes its activity.
     */
    public void pop() {
        if (!FragmentStack.pop(getParentFragmentManager())) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Return true to take the back press; false lets the activity handle it.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    private void updateSupportVisible() {
        boolean visible = resumed && !isHidden() && getUserVisibleHint();
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            visible &= ((SupportFragment) parent).supportVisible;
        }
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible && !lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRemoving() && resultTarget != null) {
            SupportFragment target = resultTarget;
            resultTarget = null;
            target.onFragmentResult(requestCode, resultCode, resultData);
        }
    }
}
