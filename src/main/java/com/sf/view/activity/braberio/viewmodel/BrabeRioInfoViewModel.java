/*
 * Holds one chapter's detail with a numeric value and a drag flag that defaults to false.
 */
package com.sf.view.activity.braberio.viewmodel;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model2.ChapterDetail;

public class BrabeRioInfoViewModel extends com.sf.ui.base.viewmodel.BaseViewModel implements INotProguard {
    public ChapterDetail myChapter;

    public int num;
    public boolean isDrag=false;//判断是否拖拽排序
}
