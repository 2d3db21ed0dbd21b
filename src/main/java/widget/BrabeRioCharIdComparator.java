/*
 * Sorts BrabeRioManageViewModel objects by ascending charId and reduces the difference to -1, 0 or
 * 1. For charId 3 against 7 the difference is -4, so compare returns -1 and the first object sorts
 * earlier.
 */
package widget;

import com.sf.view.activity.braberio.viewmodel.BrabeRioManageViewModel;

import java.util.Comparator;

public class BrabeRioCharIdComparator implements Comparator<BrabeRioManageViewModel> {
    @Override
    public int compare(BrabeRioManageViewModel o1, BrabeRioManageViewModel o2) {
        int sub = o1.charId - o2.charId;
        if (sub > 0){
            return 1;
        } else if (sub < 0){
            return -1;
        } else {
            return 0;
        }
    }
}
