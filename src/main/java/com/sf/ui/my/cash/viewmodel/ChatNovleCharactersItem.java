/*
 * Holds a list of character avatar entries, each a bindable view model carrying desc and src
 * strings.
 */
package com.sf.ui.my.cash.viewmodel;

import com.sf.bean.INotProguard;
import com.sf.ui.base.viewmodel.BaseViewModel;

import java.util.List;

public class ChatNovleCharactersItem implements INotProguard {
    public List<CharAvatarsBean> charAvatars;

    public static class CharAvatarsBean extends BaseViewModel implements INotProguard {
        public String desc;
        public String src;

    }
}
