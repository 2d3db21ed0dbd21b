/*
 * BaseViewHolder subclass that adds the SwipeableHolder contract and nothing else; its constructor
 * only forwards the item view.
 */
package app.view.holder;

import android.annotation.SuppressLint;
import android.view.View;

import base.BaseViewHolder;
import contract.SwipeableHolder;

@SuppressLint("ViewConstructor")
public class SwipeableViewHolder extends BaseViewHolder implements SwipeableHolder
{
    public SwipeableViewHolder(View itemView)
    {
        super(itemView);
    }
}
