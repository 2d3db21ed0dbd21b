/*
 * Callback through which a chosen BaseFragment is handed to the implementer.
 */
package app.support;

import com.sf.ui.base.BaseFragment;

public interface FragmentSelectionListener {
    void setSelectedFragment(BaseFragment baseFragment);
}
