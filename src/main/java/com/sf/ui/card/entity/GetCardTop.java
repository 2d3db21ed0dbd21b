/*
 * Wraps a list of GetCard entries that starts empty, on the shared view model base.
 */
package com.sf.ui.card.entity;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.ArrayList;

public class GetCardTop extends BaseViewModel implements INotProguard {
    public ArrayList<GetCard> cards = new ArrayList<>();
}
