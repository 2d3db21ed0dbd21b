/*
 * An RxJava mapping step that gives the view model the stored image path together with the
 * incoming ApiResult, then passes that result on unchanged, so each instance carries exactly one
 * path.
 */
package app.feedback;

import com.sf.ui.my.help.author.AuthorFeedBackDetailViewModel;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class FeedBackDetailApply implements Function {
    public final AuthorFeedBackDetailViewModel viewModel;
    public final String imagePath;

    public FeedBackDetailApply(AuthorFeedBackDetailViewModel authorFeedBackDetailViewModel, String imagePath) {
        this.viewModel = authorFeedBackDetailViewModel;
        this.imagePath = imagePath;
    }

    @Override
    public final Object apply(Object obj) {
        this.viewModel.addImageItemSafely(this.imagePath, (ApiResult) obj);
        return (ApiResult) obj;
    }
}
