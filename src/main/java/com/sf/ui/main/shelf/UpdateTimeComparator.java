package com.sf.ui.main.shelf;

import com.sf.ui.main.shelf.pocket.ShelfItemViewModel;

import java.util.Comparator;

/**
 * The shelf ordered by the novels' last update, newest first (ShelfItemViewModel's own order).
 */
public class UpdateTimeComparator implements Comparator<ShelfItemViewModel> {

    @Override
    public int compare(ShelfItemViewModel a, ShelfItemViewModel b) {
        return a.compareTo(b);
    }
}
