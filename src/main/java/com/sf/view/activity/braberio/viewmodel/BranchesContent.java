/*
 * Serializable holder for a list of branch items, the id and type of what follows them, and a
 * storyline id. Each field has a getter and setter pair.
 */
package com.sf.view.activity.braberio.viewmodel;

import com.sf.model.INotProguard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//显示所有分支item
public class BranchesContent implements Serializable, INotProguard {

    public List<CreateBrabeRioMainViewModel> content = new ArrayList<>();
    /**
     * Defaults are -1 for nextId, 1 for nextType and an empty string for the storyline id, so an
     * unfilled instance still has defined values.
     */
    public int nextId = -1;
    public String specialStorylineUniqueId = "";
    public int nextType = 1;

    public List<CreateBrabeRioMainViewModel> getContent() {
        return content;
    }

    /**
     * Replaces the list reference itself, so passing null makes getContent return null instead of
     * the empty list it started with.
     */
    public void setContent(List<CreateBrabeRioMainViewModel> content) {
        this.content = content;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public int getNextType() {
        return nextType;
    }

    public void setNextType(int nextType) {
        this.nextType = nextType;
    }

    public String getSpecialStorylineUniqueId() {
        return specialStorylineUniqueId;
    }

    public void setSpecialStorylineUniqueId(String specialStorylineUniqueId) {
        this.specialStorylineUniqueId = specialStorylineUniqueId;
    }
}
