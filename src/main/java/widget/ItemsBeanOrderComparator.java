/*
 * Sorts CharacterGroupBean.ItemsBean by ascending getOrder() and returns only -1, 0 or 1. Equal
 * orders give 0, so a stable sort keeps those items in their input order.
 */
package widget;

import com.sf.view.activity.braberio.entity.CharacterGroupBean;

import java.util.Comparator;

public class ItemsBeanOrderComparator implements Comparator<CharacterGroupBean.ItemsBean> {
    @Override
    public int compare(CharacterGroupBean.ItemsBean o1, CharacterGroupBean.ItemsBean o2) {
        int sub = o1.getOrder() - o2.getOrder();
        if (sub > 0){
            return 1;
        } else if (sub < 0){
            return -1;
        } else {
            return 0;
        }
    }
}
