/*
 * Callback telling an implementer which BaseFragment was selected.
 */
package app.reader2;

import com.sf.ui.base.fragment.BaseFragment;

public interface FragmentListener {
    void onFragmentSelected(BaseFragment fragment);
}
