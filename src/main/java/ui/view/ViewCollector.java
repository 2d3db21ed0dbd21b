/*
 * Walks a view tree breadth-first and collects every descendant view that has an ID.
 */
package ui.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ViewCollector {

    /**
     * 广度遍历，采集root view所有子孙节点中有ID的View
     */
    public static List<View> collectIdViews(View root) {
        List<View> result = new ArrayList<>();
        // A null or non-ViewGroup root gives an empty list; the root itself is never added, even
        // when it has an ID.
        if (root != null && root instanceof ViewGroup) {
            ViewGroup rootLayout = (ViewGroup) root;
            LinkedList<ViewGroup> queue = new LinkedList<>();
            queue.add(rootLayout);
            while (!queue.isEmpty()) {
                ViewGroup node = queue.removeFirst();
                for (int i = 0; i < node.getChildCount(); i++) {
                    View view = node.getChildAt(i);
                    if (view instanceof ViewGroup) {//queue child groups, breadth-first.
                        queue.addLast((ViewGroup) node.getChildAt(i));
                    }
                    // Groups with an ID are both queued and collected, so results run level by
                    // level in child order. For example, a root with children A (with id) and G
                    // (no id), where G holds B (with id), yields A then B.
                    if (view.getId() != View.NO_ID) {//id view list.
                        result.add(view);
                    }
                }
            }
        }
        return result;
    }

}
