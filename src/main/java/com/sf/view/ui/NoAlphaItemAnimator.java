package com.sf.view.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator without the cross-fade on change: a changed item is redrawn in place, so lists
 * don't flicker when one row updates.
 */
public class NoAlphaItemAnimator extends DefaultItemAnimator {

    public NoAlphaItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
