/*
 * Notified by ShareBoardPopup before it closes after a tap outside the board.
 */
package app.share;

public interface DismissListener {
    void onDismiss();
}
