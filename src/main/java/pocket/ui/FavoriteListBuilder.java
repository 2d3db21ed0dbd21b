/*
 * Builds the entries for the favorites manager from the pockets that PocketManager returns when
 * the builder is constructed. Each novel or chat-novel pocket becomes one entry carrying up to ten
 * preview items. The specially named pocket is handled separately: each of its items becomes its
 * own entry, and these entries are placed ahead of all the pocket entries. Items for every pocket
 * come from loadPocketItems, which reads the novels cached for that pocket, keeps two novel types,
 * wraps them as view models bound to the activity and sorts them. With no account, both methods
 * return an empty list.
 */
package pocket.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.sf.ui.main.shelf.manage.ManageFavoriteBean;
import com.sf.ui.main.shelf.pocket.ShelfItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model2.Novel;
import app.model2.Pocket;

import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.PocketManager;

import com.sf.ui.main.shelf.ShelfItemComparator;

public class FavoriteListBuilder {
    private Activity activity;

    private List<Pocket> pockets;

    /**
     * Passed as the mode argument to every ShelfItemViewModel and never changed, so each model
     * receives -1.
     */
    private int defaultMode = -1;

    public FavoriteListBuilder(Activity activity) {
        this.activity = activity;
        // The pockets are queried once here, so later changes to them are not seen by
        // buildFavoriteList unless a new builder is created.
        pockets = PocketManager.getInstance().queryPockets(true);
    }

    public ArrayList<ManageFavoriteBean> buildFavoriteList() {
        ArrayList<ManageFavoriteBean> favoriteBeans = new ArrayList<>();

        if (!AccountManager.getInstance().hasAccount()) {
            return favoriteBeans;
        }

        for (Pocket pocket : pockets) {
            // The pocket with this exact name is skipped here and handled by the second loop
            // below.
            if (TextUtils.equals("未分类", pocket.getName())) {
                continue;
            }
            ManageFavoriteBean favoriteBean;
            // Pockets of any other type produce no entry; the two branches differ only in their
            // variable names.
            switch (pocket.getType()) {
                case PocketManager.TYPE_NOVEL:
                    favoriteBean = new ManageFavoriteBean();
                    favoriteBean.setPocket(pocket);
                    List<ShelfItemViewModel> items = loadPocketItems(pocket.getType(), pocket.getId());
                    // keep at most ten items as preview
                    if (items.size() > 9) items = items.subList(0, 10);
                    favoriteBean.setItemViewModels(items);
                    favoriteBeans.add(favoriteBean);
                    break;
                case PocketManager.TYPE_CHAT_NOVEL:
                    favoriteBean = new ManageFavoriteBean();
                    favoriteBean.setPocket(pocket);
                    List<ShelfItemViewModel> audioItems = loadPocketItems(pocket.getType(), pocket.getId());
                    // With 12 items, 12 > 9 gives subList(0, 10), the first ten after sorting;
                    // with exactly 10 items the check also passes and all ten are kept.
                    if (audioItems.size() > 9) audioItems = audioItems.subList(0, 10);
                    favoriteBean.setItemViewModels(audioItems);
                    favoriteBeans.add(favoriteBean);
                    break;
            }
        }

        // items of the unclassified pocket go first, one entry per item
        for (Pocket pocket : pockets) {
            // Only the first pocket with the special name is used: the break at the end of the
            // loop body stops the loop even when that pocket has no items.
            if (!TextUtils.equals("未分类", pocket.getName())) {
                continue;
            }
            List<ShelfItemViewModel> itemViewModels = loadPocketItems(pocket.getType(), pocket.getId());
            if (itemViewModels != null && !itemViewModels.isEmpty()) {
                // Walking backwards while inserting at index 0 keeps the sorted order at the head.
                // For items [a, b, c], c is inserted first, then b before it, then a, which leaves
                // [a, b, c] followed by the pocket entries.
                for (int i = itemViewModels.size() - 1; i >= 0; i--) {
                    ShelfItemViewModel itemViewModel = itemViewModels.get(i);
                    ManageFavoriteBean bean = new ManageFavoriteBean();
                    bean.setPocket(pocket);
                    bean.setShelfItemViewModel(itemViewModel);
                    favoriteBeans.add(0, bean);
                }
            }
            break;
        }
        return favoriteBeans;
    }

    /**
     * Returns an empty list, never null, for unsupported types or when there is no account;
     * otherwise the list is sorted with ShelfItemComparator.
     */
    public List<ShelfItemViewModel> loadPocketItems(int type, long pocketId) {
        List<ShelfItemViewModel> itemViewModels = new ArrayList<>();

        if (type != PocketManager.TYPE_NOVEL && type != PocketManager.TYPE_CHAT_NOVEL) {
            return itemViewModels;
        }

        if (!AccountManager.getInstance().hasAccount()) {
            return itemViewModels;
        }

        List<Novel> novels = NovelCacheManager.getInstance().getNovelsInPocket(pocketId);

        for (Novel novel : novels) {
            // Only novels whose type is 1 or 4 become items; all others are dropped without
            // notice.
            if (1 != novel.getType() && 4 != novel.getType()) {
                continue;
            }
            ShelfItemViewModel model = new ShelfItemViewModel(novel, defaultMode, true);
            model.setActivity(activity);
            itemViewModels.add(model);
        }

        Collections.sort(itemViewModels, new ShelfItemComparator());
        return itemViewModels;
    }
}
