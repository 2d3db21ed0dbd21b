// Stand-in for Fragmentation's DefaultNoAnimator (me.yokeyword:fragmentation, not served): starts
// and pops fragments without animation.
package me.yokeyword.fragmentation.anim;

public class DefaultNoAnimator extends FragmentAnimator {
    public DefaultNoAnimator() {
        super(0, 0, 0, 0);
    }
}
