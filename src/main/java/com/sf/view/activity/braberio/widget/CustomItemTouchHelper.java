/*
 * Lets list items be dragged up and down but never swiped, with the first row pinned in place.
 * When the list's adapter is ManageCharactersDialog.GroupAdapter, each move swaps two groups,
 * renumbers the order of every group from row 1 on, and tells the adapter about the move.
 * Long-press dragging stays off until enabled, and an optional listener hears true when a drag
 * starts and false when the touched row is cleared.
 */
package com.sf.view.activity.braberio.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import app.braberio.dialog.ManageCharactersDialog;

public class CustomItemTouchHelper extends ItemTouchHelper.Callback {

  /**
   * Adapter position that can neither be dragged nor be a drop target; nothing changes it from 0.
   */
  private int fixedPosition = 0; // position 0, fix position
  private DragListener dragListener;
  private boolean longPressDragEnabled = false;

  public interface DragListener {
    void onDragStateChanged(boolean isDragging);
  }

  public void setDragListener(DragListener listener) {
    this.dragListener = listener;
  }

  public void setLongPressDragEnabled(boolean enabled) {
    this.longPressDragEnabled = enabled;
  }

  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder) {
    // restrict drag direction, only up and down
    int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    return makeMovementFlags(dragFlags, 0);
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView,
                        RecyclerView.ViewHolder viewHolder,
                        RecyclerView.ViewHolder target) {

    // Returning false leaves the list unchanged, so dragging onto row 0 or onto a row of a
    // different view type has no effect.
    if (viewHolder.getItemViewType() != target.getItemViewType() ||
            viewHolder.getAdapterPosition() == fixedPosition ||
            target.getAdapterPosition() == fixedPosition) {
      // disable move across item types or involving the fixed position
      return false;
    }

    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    if (adapter instanceof ManageCharactersDialog.GroupAdapter) {
      ManageCharactersDialog.GroupAdapter groupAdapter = (ManageCharactersDialog.GroupAdapter) adapter;
      // The backing list is swapped before notifyItemMoved, while both holders still report their
      // old adapter positions.
      Collections.swap(groupAdapter.getGroups(),
              viewHolder.getAdapterPosition(), target.getAdapterPosition());
      for (int i = 1; i < groupAdapter.getItemCount(); i++) {
        // Row 0 is skipped, so numbering starts at 0 from row 1: after a swap among rows 1, 2 and
        // 3, those rows get order 0, 1 and 2 by their new places.
        groupAdapter.getItem(i).order = i - 1;// skip the fixed position
      }
      groupAdapter.notifyItemMoved(viewHolder.getAdapterPosition(),
              target.getAdapterPosition());
    }

    // True is returned for other adapter types too, though for them nothing in the data moves.
    return true;
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder,
                       int direction) {
    // ignore swipe operation
  }

  @Override
  public boolean isItemViewSwipeEnabled() {
    return false; // disable swipe operation
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return this.longPressDragEnabled;
  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
      // Drag started
      if (dragListener != null) {
        dragListener.onDragStateChanged(true);
      }
    }
    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public void clearView(@NonNull RecyclerView recyclerView,
                        @NonNull RecyclerView.ViewHolder viewHolder) {
    // Drag stopped
    notifyDragStopped();
    super.clearView(recyclerView, viewHolder);
  }

  /**
   * clearView runs when the touch interaction with a row ends, so the listener gets false at the
   * end of every drag.
   */
  private void notifyDragStopped() {
    if (dragListener != null) {
      dragListener.onDragStateChanged(false);
    }
  }
}
