/*
 * Holds the state for managing a favorites shelf: a list of item view models, a Pocket, a list
 * type and a single ShelfItemViewModel. Each is exposed through a plain getter and setter that
 * performs no checks.
 */
package com.sf.ui.main.shelf.manage;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.main.shelf.pocket.ShelfItemViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model2.Pocket;

public class ManageFavoriteBean extends BaseViewModel implements INotProguard {

    public enum ListType{
        NEWEST,LOCAL
    }

    /**
     * Starts as an empty list. The setter replaces the reference, so passing null makes
     * getItemViewModels return null.
     */
    private List<ShelfItemViewModel> itemViewModels = new ArrayList<>();
    private Pocket pocket = null;

    /**
     * Stays null until setLocalType is called, so callers must handle null as well as NEWEST and
     * LOCAL.
     */
    private ListType localType = null;

    private ShelfItemViewModel shelfItemViewModel ;

    public List<ShelfItemViewModel> getItemViewModels(){
        return itemViewModels;
    }

    public ManageFavoriteBean.ListType getLocalType(){
        return localType;
    }

    public Pocket getPocket(){
        return pocket;
    }

    public ShelfItemViewModel getShelfItemViewModel(){
        return shelfItemViewModel;
    }

    public void setItemViewModels(List<ShelfItemViewModel> itemViewModels) {
        this.itemViewModels = itemViewModels;
    }

    public void setLocalType(ManageFavoriteBean.ListType localType) {
        this.localType = localType;
    }

    public void setPocket(Pocket pocket) {
        this.pocket = pocket;
    }

    public void setShelfItemViewModel(ShelfItemViewModel shelfItemViewModel) {
        this.shelfItemViewModel = shelfItemViewModel;
    }

}
