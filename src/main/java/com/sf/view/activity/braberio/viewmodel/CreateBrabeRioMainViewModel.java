/*
 * Holds one line of the branching story editor. It is either a plain line with a character,
 * content and image, or a branch group whose choose list and branches map describe its options.
 * The map is keyed by branch name, and its insertion order sets the order branches are returned
 * in. equals and hashCode depend on a random unique id plus the content. Helpers look up, rename,
 * replace, remove and test branches by name.
 */
package com.sf.view.activity.braberio.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import app.support.ReaderStyleSettings;

import com.sf.model.Choose;
import com.sf.model.INotProguard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class CreateBrabeRioMainViewModel extends BrabeRioBaseViewModel implements INotProguard {
    public List<Choose> choose;//分支线路
    public boolean isBranchGroup = false;
    public String groupName;
    public String groupID;
    public LinkedHashMap<String, BranchesContent> branches = new LinkedHashMap<>();
    /**
     * transient, so serializers that honour the modifier skip it. It starts from the reader's
     * night-mode setting at construction.
     */
    public transient ObservableBoolean isNightMode = new ObservableBoolean(ReaderStyleSettings.isNightMode());

    /**
     * Random UUID joined with the creation time in milliseconds, which gives each new instance its
     * own identity for equals.
     */
    public String brabeRioLineUniqueId = UUID.randomUUID() + "_" + System.currentTimeMillis();

    public String avatar;
    public String charName;
    public int charType;

    public int specialJumpParagraphNodeCount = 0;

    public CreateBrabeRioMainViewModel() {
        choose = new LinkedList<>();
    }

    /**
     * Only the no-argument constructor creates the choose list. After this constructor or the
     * character one, choose is null until setChoose runs, and addChoose needs it to be non-null.
     */
    public CreateBrabeRioMainViewModel(boolean isBranchGroup) {
        this.isBranchGroup = isBranchGroup;
    }

    public CreateBrabeRioMainViewModel(int cid, String content, String imageSrc, String charName, String avatar, int charType) {
        this.charId = cid;
        this.content = content;
        this.image = imageSrc;
        this.charName = charName;
        this.avatar = avatar;
        this.charType = charType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CreateBrabeRioMainViewModel that = (CreateBrabeRioMainViewModel) o;
        // Two lines are equal only when both the unique id and the content match. A copy with a
        // new id is never equal, even with the same text.
        return Objects.equals(brabeRioLineUniqueId, that.brabeRioLineUniqueId) && Objects.equals(content, that.content);
    }

    /**
     * Returns a new list, so changes to it do not touch the stored branch. An unknown name yields
     * an empty list.
     */
    public ArrayList<CreateBrabeRioMainViewModel> getBranchItemContent(String branchContentId) {
        ArrayList<CreateBrabeRioMainViewModel> models = new ArrayList<>();
        if (branches != null) {
            BranchesContent content = branches.get(branchContentId);
            if (content != null) {
                models.addAll(content.getContent());
            }
        }
        return models;
    }

    public HashMap<String, BranchesContent> getBranches() {
        return branches;
    }

    public BranchesContent getBranchesContent(String brabeRioLineUniqueId) {
        if (branches != null) {
            return branches.get(brabeRioLineUniqueId);
        }
        return null;
    }

    public String getBrabeRioLineUniqueId() {
        return brabeRioLineUniqueId;
    }

    public List<Choose> getChoose() {
        return choose;
    }

    public boolean hasContainSameNameBranches(String itemBranchName) {
        if (branches != null) {
            return branches.containsKey(itemBranchName);
        }
        return false;
    }

    /**
     * A null map counts as no empty branch, while an empty map counts as empty. Otherwise the
     * result is true as soon as any branch has null or zero-size content.
     */
    public boolean hasEmptyContentBranchItem() {
        if (branches == null) return false;
        if (branches.size() <= 0) return true;
        for (Map.Entry<String, BranchesContent> branchesEntry : branches.entrySet()) {
            BranchesContent content = branchesEntry.getValue();
            if (content.getContent() == null || content.getContent().size() <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any branch has next type 1. A null map gives false.
     */
    public boolean hasScheduledJumpModeBranchesItem() {
        if (branches != null) {
            for (Map.Entry<String, BranchesContent> entry : branches.entrySet()) {
                BranchesContent value = entry.getValue();
                if (value.getNextType() == 1)
                    return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(brabeRioLineUniqueId, content);
    }

    /**
     * Answers from the choose list, not from the isBranchGroup field. It is true only when at
     * least one choice exists.
     */
    public boolean isBranchGroup() {
        return choose != null && choose.size() > 0;
    }

    public boolean isEmptyBranchGroup() {
        return branches == null || branches.size() <= 0;
    }

    public void removeItemBranch(String itemBranchName) {
        if (branches == null) return;
        if (TextUtils.isEmpty(itemBranchName)) return;
        branches.remove(itemBranchName);
    }

    public void setBranches(LinkedHashMap<String, BranchesContent> branches) {
        this.branches = branches;
    }

    public void setBrabeRioLineUniqueId(String brabeRioLineUniqueId) {
        this.brabeRioLineUniqueId = brabeRioLineUniqueId;
    }

    public void setChoose(List<Choose> choose) {
        this.choose = choose;
    }

    /**
     * Blank names are ignored. The choice stores the branch's nextId as a string, 0, and the item
     * position.
     */
    public void addChoose(String chooseName, BranchesContent branchesContent, int itemPosition) {
        if (TextUtils.isEmpty(chooseName)) return;
        choose.add(new Choose(chooseName, String.valueOf(branchesContent.nextId), 0, itemPosition));
    }

    /**
     * Puts a fresh BranchesContent holding only the given contents, so any other values of the old
     * entry under that name are dropped.
     */
    public void updateBranchItemContent(String branchItemName, ArrayList<CreateBrabeRioMainViewModel> contents) {
        if (TextUtils.isEmpty(branchItemName)) return;
        if (branches == null) return;
        BranchesContent branchesContent = new BranchesContent();
        branchesContent.setContent(contents);
        branches.put(branchItemName, branchesContent);
    }


    /**
     * A blank old name adds an empty branch under the new name, replacing any existing one. A
     * rename removes the old key and puts the new one, which moves that branch to the end of the
     * iteration order. An unknown old name changes nothing.
     */
    public void updateBranchItemName(String oldName, String newName) {
        if (TextUtils.isEmpty(oldName)) {
            branches.put(newName, new BranchesContent());
        } else {
            BranchesContent branchesContent = branches.get(oldName);
            if (branchesContent != null) {
                branches.remove(oldName);
                branches.put(newName, branchesContent);
            }
        }
    }

    /**
     * Stores the given object itself under the name, replacing any earlier entry.
     */
    public void updateBranchItemContent(String branchItemName, BranchesContent content) {
        if (TextUtils.isEmpty(branchItemName)) return;
        if (branches == null) return;
        branches.put(branchItemName, content);
    }
}
