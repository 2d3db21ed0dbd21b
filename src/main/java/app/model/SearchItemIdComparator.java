/*
 * Orders search items by id from largest to smallest. For example, comparing ids 3 and 9 returns
 * 1, so 9 sorts first.
 */
package app.model;

import com.sf.ui.search.SearchItemViewModel;

import java.util.Comparator;

public class SearchItemIdComparator implements Comparator<SearchItemViewModel> {
    @Override
    public int compare(SearchItemViewModel o1, SearchItemViewModel o2) {
        long id1= o1.getId();
        long id2= o2.getId();
        if (id2 == id1){
            return 0;
        }else if(id2 > id1){
            return 1;
        }else{
            return -1;
        }
    }
}
