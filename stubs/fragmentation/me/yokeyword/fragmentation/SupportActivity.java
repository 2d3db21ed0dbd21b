// Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentation, not served): an
// AppCompatActivity holding a stack of SupportFragments (loadRootFragment, start, pop, findFragment)
// whose back press goes first to the top fragment, then to onBackPressedSupport.
package me.yokeyword.fragmentation;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    private FragmentAnimator fragmentAnimator;
    private int rootContainerId;

    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    public void loadRootFragment(@IdRes int containerId, SupportFragment toFragment) {
        rootContainerId = containerId;
        FragmentStack.push(getSupportFragmentManager(), containerId, null, toFragment, null);
    }

    /**
     * Starts toFragment above the top fragment, in the container the root was loaded into.
     */
    public void start(SupportFragment toFragment) {
        SupportFragment top = getTopFragment();
        if (top != null) {
            top.start(toFragment);
        } else {
            loadRootFragment(rootContainerId, toFragment);
        }
    }

    public void pop() {
        if (!FragmentStack.pop(getSupportFragmentManager())) {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Nullable
    public SupportFragment getTopFragment() {
        return FragmentStack.top(getSupportFragmentManager());
    }

    @Nullable
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void onBackPressed() {
        SupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        onBackPressedSupport();
    }

    /**
     * Back press not taken by the top fragment: pops it when there is more than the root, else
     * finishes.
     */
    public void onBackPressedSupport() {
        pop();
    }
}
