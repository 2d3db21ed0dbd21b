/*
 * Binds a recommended novel to a row with title, author and discount flag. It also provides two
 * static data-binding adapters for image views: one hands a URL to a TagSimpleDraweeView, and the
 * other loads a blurred image through Fresco.
 */
package com.sf.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.view.ui.TagSimpleDraweeView;

import app.model3.NovelDetail;

import app.util3.StringUtils;

public class RecommendRoomItemViewModel extends BaseViewModel {
	public final ObservableField<String> title=new ObservableField<>();
	public final ObservableField<String> author=new ObservableField<>();
	public final ObservableBoolean hasFlag=new ObservableBoolean(false);
	private NovelDetail novel;

	@BindingAdapter(value = {"frescoUrl"})
	public static void bindFrescoUrl(TagSimpleDraweeView imageview, final String url) {
		if(TextUtils.isEmpty(url)) {
			return;
		}
		imageview.setUrl(url);

	}
	@BindingAdapter(value = {"frescoBlur"})
	public static void bindFrescoBlur(SimpleDraweeView draweeView, final String url){
		if(url==null)
			return;
		try {
			ImageRequest request=ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
					.setPostprocessor(new IterativeBoxBlurPostProcessor(3, 5))
					.build();
			draweeView.setController(Fresco.newDraweeControllerBuilder()
											 .setOldController(draweeView.getController()).
													 setImageRequest(request).build());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public NovelDetail getNovel() {
		return novel;
	}

	public void setNovel(NovelDetail novel) {
		this.novel=novel;
		// A null novel is stored but leaves the bound fields with their earlier values.
		if (novel == null)
		{
			return;
		}
		title.set(StringUtils.localize(novel.getName()));
		author.set(novel.getAuthorName());
		hasFlag.set(novel.isDiscountActive());
	}
}
