/*
 * Orders ReadTicketConfig items by their avatar strings in ascending order; a null avatar on
 * either side throws.
 */
package app.model;

import java.util.Comparator;

public class SortKeyComparator implements Comparator<ReadTicketConfig> {
    @Override
    public int compare(ReadTicketConfig o1, ReadTicketConfig o2) {
        return o1.avatar.compareTo(o2.avatar);
    }
}
