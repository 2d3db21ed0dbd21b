// Part of the stand-in for Fragmentation (me.yokeyword:fragmentation, not served): the fragment
// stack kept on a FragmentManager's back stack. Each started fragment is one back-stack entry named
// by its tag (the class name), so the top entry names the fragment on top.
package me.yokeyword.fragmentation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class FragmentStack {
    private FragmentStack() {
    }

    static String tagOf(Class<?> cls) {
        return cls.getName();
    }

    /**
     * Adds to on top of from (hidden, shown again when to is popped), or as the root when from is
     * null. The root is a back-stack entry too, so a stack of one holds just the root.
     */
    static void push(FragmentManager fm, int containerId, @Nullable Fragment from, SupportFragment to,
                     @Nullable FragmentAnimator animator) {
        String tag = tagOf(to.getClass());
        FragmentTransaction ft = fm.beginTransaction();
        if (from != null && animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
        ft.add(containerId, to, tag);
        if (from != null) {
            ft.hide(from);
        }
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Pops the top fragment when there is one above the root; returns false otherwise.
     */
    static boolean pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
            return true;
        }
        return false;
    }

    @Nullable
    static SupportFragment top(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        Fragment f = fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
        return f instanceof SupportFragment ? (SupportFragment) f : null;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    static <T extends SupportFragment> T find(FragmentManager fm, Class<T> cls) {
        Fragment f = fm.findFragmentByTag(tagOf(cls));
        return cls.isInstance(f) ? (T) f : null;
    }
}
