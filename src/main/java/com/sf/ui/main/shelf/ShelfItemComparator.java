package com.sf.ui.main.shelf;

import com.sf.ui.main.shelf.pocket.ShelfItemViewModel;

import java.util.Comparator;

/**
 * The shelf's default order: the most recently read or added first. Items never read (the "add"
 * cell) come last.
 */
public class ShelfItemComparator implements Comparator<ShelfItemViewModel> {

    @Override
    public int compare(ShelfItemViewModel a, ShelfItemViewModel b) {
        return Long.compare(b.getVisitTime(), a.getVisitTime());
    }
}
