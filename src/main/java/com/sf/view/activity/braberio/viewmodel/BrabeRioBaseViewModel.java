/*
 * Serializable base record for a cached character line, holding its id, image, content, line
 * number and side.
 */
package com.sf.view.activity.braberio.viewmodel;

import com.sf.model.INotProguard;

import java.io.Serializable;

/**
 * 描    述: 小说缓存基类
 */
public class BrabeRioBaseViewModel implements INotProguard, java.io.Serializable {
    public int charId;
    public String image;
    public String content;

    public int lineNum = -1;
    /**
     * Volatile, so a change made on one thread is seen by reads on others.
     */
    public volatile boolean isRequesting = false;

    public int side = -1; // 0 左 1 右 2，撤回

}
