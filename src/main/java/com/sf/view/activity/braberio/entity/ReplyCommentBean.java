/*
 * Plain holder for three int ids: novel, reply and comment.
 */
package com.sf.view.activity.braberio.entity;

import com.sf.model.INotProguard;

public class ReplyCommentBean implements INotProguard {
    public int novelId;
    public int replyId;
    public int cmtId;
}
