/*
 * Character item that adds a link id, creation date text and group id.
 */
package com.sf.view.activity.braberio.viewmodel;

import com.sf.model.INotProguard;

public class BrabeRioManageViewModel extends BrabeRioItemViewModel implements INotProguard{

    public int linkID;
    public String createDateTime;
    public long groupID;

}
