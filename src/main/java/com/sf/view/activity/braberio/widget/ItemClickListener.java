/*
 * Click handler for each tag in BrabeRioCharacterView. It keeps the owner view, the shared item
 * list and the tag's position, and hands the selection work to an ItemClickRunnable posted on the
 * clicked view.
 */
package com.sf.view.activity.braberio.widget;

import android.view.View;

import java.util.ArrayList;

public class ItemClickListener implements View.OnClickListener {
    public final BrabeRioCharacterView owner;
    /**
     * A raw list holding BrabeRioCharacterView.CharacterItem entries; ItemClickRunnable casts them
     * back.
     */
    public final ArrayList itemViews;
    /**
     * Index into both itemViews and the owner's flowLayout children; 0 is the narrator tag.
     */
    public final int position;

    // Constructor to pass necessary data
    public ItemClickListener(final BrabeRioCharacterView owner, final ArrayList itemViews, final int position) {
        this.owner = owner;
        this.itemViews = itemViews;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Create the Runnable and post it
        ItemClickRunnable runnable = new ItemClickRunnable(this, v);
        // Posting defers the selection to a later turn of the UI thread's message queue, after
        // this click callback returns.
        v.post(runnable);
    }
}
