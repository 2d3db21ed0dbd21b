/*
 * An RxJava mapping step that hands the incoming ApiResult to the view model's parseUpload and
 * then passes the same object on unchanged; an input that is not an ApiResult fails the cast.
 */
package app.feedback;

import com.sf.ui.my.help.author.AuthorCreateFeedBackViewModel;

import app.net.ApiResult;
import io.reactivex.functions.Function;


public final class CreateFeedBackApply implements Function {
    public final AuthorCreateFeedBackViewModel viewModel;

    public CreateFeedBackApply(AuthorCreateFeedBackViewModel authorCreateFeedBackViewModel) {
        this.viewModel = authorCreateFeedBackViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        this.viewModel.parseUpload((ApiResult) obj);
        return (ApiResult) obj;
    }
}
