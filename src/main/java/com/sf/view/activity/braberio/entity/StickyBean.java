/*
 * Holds only a comment id, as a public field.
 */
package com.sf.view.activity.braberio.entity;

import com.sf.bean.INotProguard;

public class StickyBean implements INotProguard {
    public int commentId;
}
