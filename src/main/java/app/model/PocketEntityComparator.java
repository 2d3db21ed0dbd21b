/*
 * Orders bookshelf entries by addDate, oldest first. For times 100 and 200, compare returns -1, so
 * 100 sorts first.
 */
package app.model;

import java.util.Comparator;

/**
 * 收藏条目比较器（按时间升序）
 */
public class PocketEntityComparator implements Comparator<PocketEntity> {
    @Override
    public int compare(PocketEntity pocketEntity, PocketEntity pocketEntity1) {
        long time = pocketEntity.getAddDate().getTime();
        long time2 = pocketEntity1.getAddDate().getTime();
        if (time2 == time) {
            return 0;
        }
        return time2 < time ? 1 : -1;
    }
}
