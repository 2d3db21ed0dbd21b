/*
 * Collects a share target, listeners and a platform list, then builds a ShareBoardPopup. It shows
 * the popup plainly at a gravity, or as an anchored or coloured board near the window centre.
 * setPlatforms must run before any show method, because each one returns without showing while the
 * item list is empty. setPlatforms keeps only enabled platform ids, turns each into a holder
 * through createPlatform and pads the list to eight. Each show call builds a fresh popup and hands
 * it the current listeners and items; shareId is only stored and read back here.
 */
package app.share;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;

import com.sf.service.R;

import app.base.AppConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.reader.ChapterInfoHolder;
import app.reader.ShareManager;
import app.reader.CardInfo;

import app.util3.StringUtils;

public class ShareDialogBuilder {
    private CardInfo shareTarget;
    private String shareName = null;
    private int shareId = 0;
    /**
     * Needed by every show method: it is the popup's context and, when there is no anchor view,
     * supplies the decor view.
     */
    private Activity activity = null;
    private ShareItemClickListener itemClickListener = null;
    private DismissListener dismissListener = null;
    private List<Integer> selectedIds = null;
    /**
     * Passed by reference to each popup and its adapter, so changing it after showing changes what
     * they read.
     */
    private List<ChapterInfoHolder> items = new ArrayList<>();
    /**
     * Used only by show; the other show methods centre the popup.
     */
    private int gravity = Gravity.BOTTOM;
    /**
     * Filled with the activity's decor view on the first show call and reused by later ones.
     */
    private View anchorView = null;

    public ShareDialogBuilder(Activity activity) {
        if (activity != null)
            this.activity = new WeakReference<>(activity).get();
    }

    /**
     * 获得控件在屏幕上的位置
     */
    public static Rect getLocationRect(View view) {
        // Returns null for a null view or when getLocationOnScreen throws a NullPointerException;
        // otherwise returns screen coordinates, e.g. location (30,100) and size 200x50 give
        // (30,100,230,150).
        int[] location = new int[2];
        Rect rect = null;
        if (view == null) {
            return null;
        }
        try {
            view.getLocationOnScreen(location);
        } catch (NullPointerException e) {
            return rect;
        }
        rect = new Rect();
        rect.left = location[0];
        rect.top = location[1];
        rect.right = rect.left + view.getWidth();
        rect.bottom = rect.top + view.getHeight();
        return rect;
    }

    public String getShareName() {
        return shareName;
    }

    public int getShareId() {
        return shareId;
    }

    public void show() {
        // The list is only empty before setPlatforms, since that method always leaves at least
        // eight entries.
        if (items.size() == 0) {
            return;
        }
        ShareBoardPopup popup = new ShareBoardPopup(activity, items, this.shareTarget);
        popup.setItemClickListener(itemClickListener);
        popup.setDismissListener(dismissListener);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        if (anchorView == null)
            anchorView = activity.getWindow().getDecorView();
        // Shown at the builder's gravity with no offset, relative to the anchor's window.
        popup.showAtLocation(anchorView, gravity, 0, 0);
    }

    public void showAnchored(View parent) {
        if (items.size() == 0) {
            return;
        }
        // parent shapes the board, while the popup position below comes from anchorView.
        ShareBoardPopup popup = new ShareBoardPopup(activity, items, this.shareTarget, parent);
        popup.setItemClickListener(itemClickListener);
        popup.setDismissListener(dismissListener);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        if (anchorView == null)
            anchorView = activity.getWindow().getDecorView();
        int x, y;
        int[] location = new int[2];
        // Example: with the decor view at the window origin, x is 0 and y ends at -50, so with
        // CENTER gravity the popup sits 50 pixels above centre.
        anchorView.getLocationInWindow(location);
        x = location[0];
        y = location[1];
        y -= 50;
        popup.showAtLocation(anchorView, Gravity.CENTER, x, y);
    }

    public void showColored(View parent, @ColorInt int bgColor) {
        if (items.size() == 0) {
            return;
        }
        // Same as showAnchored, with bgColor passed to the board.
        ShareBoardPopup popup = new ShareBoardPopup(activity, items, this.shareTarget, parent, bgColor);
        popup.setItemClickListener(itemClickListener);
        popup.setDismissListener(dismissListener);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        if (anchorView == null)
            anchorView = activity.getWindow().getDecorView();
        int x, y;
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        x = location[0];
        y = location[1];
        y -= 50;
        popup.showAtLocation(anchorView, Gravity.CENTER, x, y);
    }

    public ShareDialogBuilder setShareTarget(CardInfo shareTarget) {
        this.shareTarget = shareTarget;
        return this;
    }

    public ShareDialogBuilder setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /**
     * Keeps, in the given order, the ids that ShareManager reports enabled, and replaces any
     * earlier selection; items is cleared first so repeated calls don't accumulate. Example: three
     * ids with two enabled give two platform entries plus six from createPlatform(0); nine enabled
     * ids give nine entries and no padding.
     */
    public ShareDialogBuilder setPlatforms(Integer... ids) {
        List<Integer> idList = new ArrayList<>();
        for (Integer id : ids) {
            if (ShareManager.getInstance().isPlatformEnabled(AppConfig.getApplication(), id)) {
                idList.add(id);
            }
        }
        selectedIds = idList;
        items.clear();
        for (int id : selectedIds) {
            ChapterInfoHolder info = createPlatform(id);
            items.add(info);
        }
        // Pad the board with empty entries up to eight slots
        while (items.size() < 8) {
            ChapterInfoHolder info = createPlatform(0);
            items.add(info);
        }
        return this;
    }

    public ShareDialogBuilder setShareId(int id) {
        this.shareId = id;
        return this;
    }

    public ShareDialogBuilder setItemClickListener(ShareItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * Fills the title, the icon resource in page, a resource-name string in path, the id in type
     * and a short key; two titles are plain literals rather than passed through translate. An id
     * matching no case returns a holder with none of these fields set.
     */
    public ChapterInfoHolder createPlatform(int id) {
        ChapterInfoHolder info = new ChapterInfoHolder();
        switch (id) {
            case ShareManager.WECHAT:
                info.title = StringUtils.translate("微信");
                info.page = R.drawable.umeng_socialize_wechat;
                info.path = "umeng_socialize_weichat";
                info.type = id;
                info.key = "wechat";
                break;
            case ShareManager.WECHAT_FAVORITE:
                info.title = StringUtils.translate("微信收藏");
                info.page = R.drawable.umeng_socialize_fav;
                info.path = "umeng_socialize_fav";
                info.type = id;
                info.key = "wxfav";
                break;
            case ShareManager.WECHAT_MOMENTS:
                info.title = StringUtils.translate("朋友圈");
                info.page = R.drawable.umeng_socialize_wxcircle;
                info.path = "umeng_socialize_wxcircle";
                info.type = id;
                info.key = "wxcircle";
                break;
            case ShareManager.SINA:
                info.title = StringUtils.translate("微博");
                info.page = R.drawable.umeng_socialize_sina;
                info.path = "umeng_socialize_sina";
                info.type = id;
                info.key = "sina";
                break;
            case ShareManager.QZONE:
                info.title = StringUtils.translate("QQ空间");
                info.page = R.drawable.umeng_socialize_qzone;
                info.path = "umeng_socialize_qzone";
                info.type = id;
                info.key = "qzone";
                break;
            case ShareManager.QQ:
                info.title = "QQ";
                info.page = R.drawable.umeng_socialize_qq;
                info.path = "umeng_socialize_qq";
                info.type = id;
                info.key = "qq";
                break;
            case ShareManager.COPY_LINK:
                info.title = StringUtils.translate("复制链接");
                info.page = R.drawable.umeng_socialize_copylink;
                info.path = "umeng_socialize_copylink";
                info.type = id;
                info.key = "copylink";
                break;
            case ShareManager.SAVE_IMAGE:
                info.title = StringUtils.translate("保存到手机");
                info.page = R.drawable.umeng_socialize_save_to_phone;
                info.path = "umeng_socialize_save_to_phone";
                info.type = id;
                info.key = "save_to_phone";
                break;
            case ShareManager.FACEBOOK:
                info.title = "Facebook";
                info.page = R.drawable.umeng_socialize_facebook;
                info.path = "umeng_socialize_facebook";
                info.type = id;
                info.key = "facebook";
                break;
        }
        return info;
    }
}
