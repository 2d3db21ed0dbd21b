/*
 * Facebook share callback that reports each outcome, success, cancel or error, to the
 * ShareManager's share listener tagged FACEBOOK.
 */
package app.reader;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

public class ShareCallback implements FacebookCallback<Sharer.Result> {
    public final ShareManager shareManager;
    
    public ShareCallback(ShareManager shareManager2) {
        this.shareManager = shareManager2;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        ShareManager.getShareListener(this.shareManager).onComplete(ShareManager.FACEBOOK);
    }

    @Override
    public void onCancel() {
        ShareManager.getShareListener(this.shareManager).onCancel(ShareManager.FACEBOOK);
    }

    @Override
    public void onError(FacebookException facebookException) {
        // The FacebookException is not passed on; the listener learns only that the FACEBOOK share
        // failed.
        ShareManager.getShareListener(this.shareManager).onError(ShareManager.FACEBOOK);
    }
}
