/*
 * Pairs a bookshelf novel with the time it was added; equality and hashing use only that time.
 */
package app.model;

import androidx.annotation.NonNull;

import java.util.Date;

import app.model2.Novel;

/**
 * 收藏书籍实体，按时间比较
 */
public class PocketEntity {
    private Novel novel;
    private Date addDate;

    public Date getAddDate() {
        return this.addDate;
    }

    public Novel getNovel() {
        return this.novel;
    }

    public void setAddDate(Date addDate) {
        this.addDate = addDate;
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }

    /**
     * 按添加时间比较是否相同
     *
     * @param obj 比较对象
     * @return true 若两条目添加时间相同
     */
    @Override
    public boolean equals(Object obj) {
        // Two entries holding different novels but the same addDate count as equal. addDate must
        // be set first, since it is dereferenced here and in hashCode.
        if (obj instanceof PocketEntity) {
            return this.addDate.equals(((PocketEntity) obj).addDate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.addDate.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "PocketEntities{novel='" + this.novel + "'}";
    }
}
