package privacy;

import android.util.SparseArray;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.base.fragment.BaseFragment;
import com.sf.ui.main.mine.MineFragment;
import com.sf.ui.main.novel.LibraryFragment;
import com.sf.ui.main.shelf.pocket.ShelfFragment;

/**
 * The home tabs' fragments by page type, made on first request and kept for the life of the activity:
 * 1004 library (LibraryFragment), 1005 shelf (ShelfFragment), 1006 mine (MineFragment).
 */
public class FragmentCache extends SparseArray<BaseFragment> {

    private final BaseFragmentActivity activity;

    public FragmentCache(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The cached fragment of this type, or null; never creates one.
     */
    public BaseFragment findFragment(int type) {
        return get(type);
    }

    /**
     * The cached fragment of this type; with create, an unknown type in the cache is made, typed and
     * cached. A type that has no tab fragment gives null.
     */
    public BaseFragment getFragment(int type, boolean create) {
        BaseFragment fragment = get(type);
        if (fragment == null && create) {
            fragment = newFragment(type);
            if (fragment != null) {
                fragment.setFragmentType(type);
                put(type, fragment);
            }
        }
        return fragment;
    }

    private BaseFragment newFragment(int type) {
        switch (type) {
            case 1004:
                return new LibraryFragment();
            case 1005:
                return new ShelfFragment();
            case 1006:
                return new MineFragment();
            default:
                return null;
        }
    }

    public BaseFragmentActivity getActivity() {
        return activity;
    }
}
