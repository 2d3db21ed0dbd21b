/*
 * Orders feedback items by latest activity, newest first. Each item's time is its last reply's
 * creation time, or its own creation time when it has no reply.
 */
package app.feedback;

import com.sf.ui.my.help.author.AuthorFeedBackItemViewModel;

import java.util.Comparator;
import java.util.Date;

import app.util3.DateUtils;

public class FeedBackItemComparator implements Comparator<AuthorFeedBackItemViewModel> {

    @Override
    public int compare(AuthorFeedBackItemViewModel authorFeedBackItemViewModel, AuthorFeedBackItemViewModel t1) {
        // Null items, and items without an issueItem, sort first.
        boolean missing = authorFeedBackItemViewModel == null || authorFeedBackItemViewModel.issueItem == null;
        boolean missing1 = t1 == null || t1.issueItem == null;
        if (missing || missing1)
            return missing == missing1 ? 0 : (missing ? -1 : 1);
        FeedBackItem issueItem = authorFeedBackItemViewModel.issueItem;
        FeedBackItem issueItem1 = t1.issueItem;
        if (issueItem != null && issueItem1 != null) {
            Date reply1 = issueItem.getLastReply() != null ? DateUtils.parseDate(issueItem.getLastReply().getCreateDateTime()) : DateUtils.parseDate(issueItem.getCreateDateTime());
            // A date that does not parse counts as 0, so such items sort after all dated ones.
            long issueTimeDate = reply1 != null ? reply1.getTime() : 0;
            Date reply2 = issueItem1.getLastReply() != null ? DateUtils.parseDate(issueItem1.getLastReply().getCreateDateTime()) : DateUtils.parseDate(issueItem1.getCreateDateTime());
            // The arguments are swapped to give descending order: item A last active at 10:00 and
            // item B at 11:00 give a positive result, so B comes first.
            long issue1TimeDate = reply2 != null ? reply2.getTime() : 0;
            // Equal times return 0.
            return Long.compare(issue1TimeDate, issueTimeDate);
        }
        return -1;
    }
}
