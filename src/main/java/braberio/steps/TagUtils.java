/*
 * Linear-scan helpers that look up custom tags by int ID and system tags by long ID. Each kind can
 * be looked up singly or for a whole array of IDs, and array results keep the order the IDs are
 * given in.
 */
package braberio.steps;

import com.sf.bean.CustomTag;
import com.sf.model.SysTag;

import java.util.ArrayList;
import java.util.List;

public class TagUtils {

    /**
     * 在指定列表中查找匹配ID的标签
     * @param customTagList 自定义标签列表
     * @param customTagID 标签ID
     * @return 匹配成功的标签对象，若未找到返回null
     */
    public static CustomTag findCustomTag(List<CustomTag> customTagList, int customTagID) {
        // Only the first element carrying the ID is returned, so later duplicates in the list are
        // never reached; a null list throws NullPointerException.
        for (CustomTag item : customTagList) {
            if (customTagID == item.getCustomTagID()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 根据ID数组从所有标签列表中过滤出匹配的标签对象
     * @param allCustomTagList 全量标签列表
     * @param customTagIdArr 要过滤的标签ID数组
     * @return 匹配的标签对象列表
     */
    public static List<CustomTag> filterCustomTags(List<CustomTag> allCustomTagList, int... customTagIdArr) {
        List<CustomTag> result = new ArrayList<>();
        // Output follows the ID array, not the list: IDs {5, 2} put the tag with ID 5 first. An
        // unmatched ID adds nothing, and an ID repeated in the array adds the same tag twice.
        for (int tagId : customTagIdArr) {
            for (CustomTag item : allCustomTagList) {
                if (tagId == item.getCustomTagID()) {
                    result.add(item);
                    // Stopping at the first match means duplicate tags in the full list are added
                    // at most once per requested ID.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 在指定列表中查找匹配ID的系统标签
     * @param sysTagList 系统标签列表
     * @param sysTagID 标签ID
     * @return 匹配成功的标签对象，若未找到返回null
     */
    public static SysTag findSysTag(List<SysTag> sysTagList, long sysTagID) {
        for (SysTag item : sysTagList) {
            if (sysTagID == item.getSysTagId()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 根据ID数组从所有系统标签列表中过滤出匹配的标签对象
     * @param allSysTagList 全量系统标签列表
     * @param sysTagIdArr 要过滤的标签ID数组
     * @return 匹配的标签对象列表
     */
    public static List<SysTag> filterSysTags(List<SysTag> allSysTagList, long... sysTagIdArr) {
        List<SysTag> result = new ArrayList<>();
        // Same rules as the custom-tag filter: array order is kept, unmatched IDs are skipped and
        // repeated IDs repeat the tag.
        for (int i=0;i<sysTagIdArr.length;i++) {
            long tagId = sysTagIdArr[i];
            for (SysTag item : allSysTagList) {
                if (tagId == item.getSysTagId()) {
                    result.add(item);
                    break;
                }
            }
        }

        return result;
    }


}
