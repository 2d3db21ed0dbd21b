/*
 * BaseViewHolder subclass that adds the ClickableHolder contract and nothing else; its constructor
 * only forwards the item view.
 */
package app.view.holder;

import android.annotation.SuppressLint;
import android.view.View;

import base.BaseViewHolder;
import contract.ClickableHolder;

@SuppressLint("ViewConstructor")
public class ClickableViewHolder extends BaseViewHolder implements ClickableHolder
{
    public ClickableViewHolder(View itemView)
    {
        super(itemView);
    }
}
