// Stand-in for androidx.databinding:databinding-adapters (not served): the CompoundButton setter the bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Sets the state only when it differs, so no change listener fires for a rebind of the same value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
