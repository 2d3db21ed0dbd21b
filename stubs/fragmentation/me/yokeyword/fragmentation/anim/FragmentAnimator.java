// Stand-in for Fragmentation's FragmentAnimator (me.yokeyword:fragmentation, not served): the four
// animation resources a fragment transaction runs when a fragment is started or popped.
package me.yokeyword.fragmentation.anim;

import androidx.annotation.AnimRes;

public class FragmentAnimator {
    @AnimRes
    protected int enter;
    @AnimRes
    protected int exit;
    @AnimRes
    protected int popEnter;
    @AnimRes
    protected int popExit;

    public FragmentAnimator(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}
