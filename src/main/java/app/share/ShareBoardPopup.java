/*
 * Full-screen popup window whose content is a share board filled by ShareBoardAdapter. The three
 * constructors differ only in the board: plain, anchored to a view, or anchored with a background
 * colour. Each board gets an outside-tap handler that notifies the dismiss listener and then
 * closes the popup. The item click listener is stored here and read by the adapter when a cell is
 * tapped. Closing after a cell tap calls dismiss directly and does not notify the dismiss
 * listener.
 */
package app.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.ColorInt;

import com.sf.service.R;
import com.sf.sfshare.SfActionBoard;

import java.util.ArrayList;
import java.util.List;

import app.reader.ChapterInfoHolder;
import app.reader.ShareManager;
import app.reader.CardInfo;

public class ShareBoardPopup extends PopupWindow {
    private ShareListener listener;
    private Context context = null;
    private SfActionBoard board = null;
    private List<ChapterInfoHolder> items = new ArrayList<>();
    private ShareItemClickListener itemClickListener;
    private DismissListener dismissListener;
    private ShareAdapter adapter;

    /**
     * The board must be created and set as content before the adapter is attached, since
     * setAdapter is called on it; the adapter receives this popup so it can dismiss it and read
     * its click listener.
     */
    public ShareBoardPopup(Context context, List<ChapterInfoHolder> items, CardInfo shareTarget) {
        super(context);
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.board = createBoard(context);
        setContentView(board);

        this.items = items;
        this.adapter = new ShareBoardAdapter(this.context, this.items, shareTarget, this);
        this.board.setAdapter(adapter);
        setAnimationStyle(R.style.umeng_socialize_shareboard_animation);
        setFocusable(true);
    }

    private SfActionBoard createBoard(Context context) {
        SfActionBoard board = new SfActionBoard(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        board.setLayoutParams(params);
        // 当用户点击分享面板外面区域，会调用这个listener
        board.setFrameOutsideListener(this::dismissFromBoard);
        return board;
    }

    /**
     * Board positioned with the given anchor view; outside taps run dismissFromAnchor, which
     * behaves like dismissFromBoard.
     */
    private SfActionBoard createAnchoredBoard(Context context, View anchorView) {
        SfActionBoard board = new SfActionBoard(context, anchorView);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        board.setLayoutParams(params);
        board.setFrameOutsideListener(this::dismissFromAnchor);
        return board;
    }

    /**
     * Like createAnchoredBoard, with a background colour handed to the board.
     */
    private SfActionBoard createColoredBoard(Context context, View anchorView, @ColorInt int bgColor) {
        SfActionBoard board = new SfActionBoard(context, anchorView, bgColor);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        board.setLayoutParams(params);
        board.setFrameOutsideListener(this::dismissFromColorAnchor);
        return board;
    }

    /**
     * Notifies the listener before dismissing, so it runs while the popup is still showing.
     */
    private void dismissFromBoard(View view) {
        DismissListener listener = ShareBoardPopup.this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
        ShareBoardPopup.this.dismiss();
    }


    private void dismissFromAnchor(View view) {
        DismissListener listener = ShareBoardPopup.this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
        ShareBoardPopup.this.dismiss();
    }

    private void dismissFromColorAnchor(View view) {
        DismissListener listener = ShareBoardPopup.this.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
        ShareBoardPopup.this.dismiss();
    }

    /**
     * Read by ShareBoardAdapter on each tap; when null, a tap shares nothing.
     */
    public ShareItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    /**
     * Can be set after construction, because the adapter fetches it on every tap.
     */
    public void setItemClickListener(ShareItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        dismissListener = listener;
    }

    /**
     * Same set-up as the first constructor, with a board anchored to parent.
     */
    public ShareBoardPopup(Context context, List<ChapterInfoHolder> items, CardInfo shareTarget, View parent) {
        super(context);
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.board = createAnchoredBoard(context, parent);
        setContentView(board);

        this.items = items;
        this.adapter = new ShareBoardAdapter(this.context, this.items, shareTarget, this);
        this.board.setAdapter(adapter);
        setAnimationStyle(R.style.umeng_socialize_shareboard_animation);
        setFocusable(true);
    }

    /**
     * Same set-up again, with the anchored board also given bgColor.
     */
    public ShareBoardPopup(Context context, List<ChapterInfoHolder> items, CardInfo shareTarget, View parent, @ColorInt int bgColor) {
        super(context);
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.board = createColoredBoard(context, parent, bgColor);
        setContentView(board);

        this.items = items;
        this.adapter = new ShareBoardAdapter(this.context, this.items, shareTarget, this);
        this.board.setAdapter(adapter);
        setAnimationStyle(R.style.umeng_socialize_shareboard_animation);
        setFocusable(true);
    }

    /**
     * Callback taking a ShareManager share target.
     */
    public interface ShareListener {
        public void onShare(ShareManager.ShareTarget target);
    }
}
