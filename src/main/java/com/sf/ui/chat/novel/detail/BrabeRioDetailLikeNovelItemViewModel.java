/*
 * Plain holder for a novel and a list of related novels that other code sets and reads back;
 * nothing is derived from either value.
 */
package com.sf.ui.chat.novel.detail;

import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.List;

import app.model2.Novel;

public class BrabeRioDetailLikeNovelItemViewModel extends BaseViewModel {

    private List<Novel> likeNovels;
    private Novel novel;

    public Novel getNovel() {
        return novel;
    }

    public void setLikeNovels(List<Novel> likeNovels) {
        this.likeNovels = likeNovels;
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }

    public List<Novel> getLikeNovels() {
        return likeNovels;
    }

}
