/*
 * Receives the share target and the tapped cell's platform id from the share board.
 */
package app.share;

import app.reader.CardInfo;

public interface ShareItemClickListener {
    void onItemClick(CardInfo target, int id);
}
