/*
 * Holds a list of chat line items that starts empty and ready to append.
 */
package com.sf.view.activity.braberio.viewmodel;

import com.sf.bean.INotProguard;

import java.util.ArrayList;
import java.util.List;

public class ChatLines implements INotProguard {
    public List<CreateBrabeRioMainViewModel> chatLines =new ArrayList<>();
}
