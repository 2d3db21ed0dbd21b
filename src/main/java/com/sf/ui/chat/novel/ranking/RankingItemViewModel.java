/*
 * Per-row data for the ranking list: the novel to show, a subtitle and an observable interaction
 * type.
 */
package com.sf.ui.chat.novel.ranking;

import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.Novel;

public class RankingItemViewModel extends BaseViewModel {

    public final ObservableInt interactiveType = new ObservableInt(0);
    public Novel novel;
    public String subtitle;
}
