/*
 * Plain holder of a novel with its character count, total size and chapter count info, filled and
 * read by other code.
 */
package com.sf.view.activity.braberio.viewmodel;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.view.activity.braberio.entity.ChapsCountInfoBean;

import app.model2.Novel;

/**
 * 描    述: 小说信息俄pop
 */
public class BrabeRioInfoTopViewModel extends com.sf.ui.base.viewmodel.BaseViewModel implements INotProguard {
    public Novel myNovel;
    public long charCount;
    public int totalSize;
    public ChapsCountInfoBean infoBean;
}
