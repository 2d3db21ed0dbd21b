// Stand-in for Fragmentation's DefaultHorizontalAnimator (me.yokeyword:fragmentation, not served):
// a started fragment fades in over the old one, a popped one slides out to the right.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
