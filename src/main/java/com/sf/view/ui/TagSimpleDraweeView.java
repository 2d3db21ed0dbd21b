/*
 * A Fresco image view that skips reloading a uri it already shows. Each load records the uri in
 * url and clears the R.id.uriPath tag. ImageLoadListener writes url into that tag when the final
 * image is set and clears it on failure, and shouldLoad compares the tag with the requested uri.
 * After a successful load an optional Callback is notified. Static data-binding adapters load
 * plain, circle-cropped or blurred images.
 */
package com.sf.view.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.postprocessors.RoundAsCirclePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.calvitra.braberio.R;

public class TagSimpleDraweeView extends com.facebook.drawee.view.SimpleDraweeView {
    /**
     * Holds the most recently requested uri as a string. It is written before the skip check, even
     * when the load is then skipped.
     */
    private String url;
    private Callback callback;
    /**
     * Created by init in every constructor and attached to each controller that loadUri builds.
     */
    private ControllerListener controllerListener;
    public TagSimpleDraweeView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Chains to the three-argument constructor, which already calls init. init therefore runs
     * twice here, and the second run just replaces the listener.
     */
    public TagSimpleDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public TagSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        init(context);
    }

    public TagSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init(context);
    }

    /**
     * These static accessors let ImageLoadListener read the outer view's current url and callback.
     */
    public static String getUrlOf(TagSimpleDraweeView v) {
        return v.url;
    }

    public static Callback getCallbackOf(TagSimpleDraweeView v) {
        return v.callback;
    }

    public void init(Context context) {
        controllerListener = new ImageLoadListener();
    }

    private Uri resIdToUri(int resId) {
        return Uri.parse("res://app.example/" + resId);
    }

    // Skips the load when the tagged, already shown uri is the same one
    private boolean shouldLoad(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        // Before any load getTag is null, and concatenation turns it into "null". The isEmpty test
        // therefore only matches the "" written when a load starts or fails.
        String uriPath = getTag(R.id.uriPath) + "";
        // A uri whose load is in flight or last failed gives true and is loaded again. Only a
        // finished load of the same uri is skipped.
        return TextUtils.isEmpty(uriPath) || !uriPath.equals(uri);
    }

    private TagSimpleDraweeView loadUri(final Uri uri) {
        // The assignment to url sits inside the condition, so url always reflects the latest
        // request.
        if (shouldLoad(url = uri.toString())) {
            // Clearing the tag marks the load as in flight, so a repeat request for the same uri
            // before completion is not skipped.
            setTag(R.id.uriPath, "");
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(getControllerListener())
                    .setUri(uri)
                    .setOldController(getController())
                    .build();
            setController(controller);
        }
        return this;
    }

    private ControllerListener getControllerListener() {
        return controllerListener;
    }

    @BindingAdapter({"frescoCircleUrl"})
    public static void bindCircleUrl(SimpleDraweeView imageview, String url) {
        // A null url does nothing, but an empty string is still parsed and requested.
        if (url == null) {
            return;
        }
        // Any exception while building or setting the request is printed and swallowed, leaving
        // the previous image in place.
        try {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(new RoundAsCirclePostprocessor()).build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setOldController(imageview.getController());
            controllerBuilder.setImageRequest(imageRequest);
            DraweeController controller = controllerBuilder.build();
            imageview.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter({"frescoUrl"})
    public static void bindUrl(TagSimpleDraweeView imageview, String url) {
        // Unlike the other adapters, this one goes through setUrl, so the duplicate skip and the
        // Callback apply. Null and empty urls are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        imageview.setUrl(url);
    }

    @BindingAdapter({"frescoBlur"})
    public static void bindBlur(SimpleDraweeView imageview, String url) {
        if (url == null) {
            return;
        }
        try {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(3, 5)).build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setOldController(imageview.getController());
            controllerBuilder.setImageRequest(imageRequest);
            DraweeController controller = controllerBuilder.build();
            imageview.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter({"frescoBlurPlus"})
    public static void bindBlurPlus(SimpleDraweeView imageview, String url) {
        if (url == null) {
            return;
        }
        try {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(10, 20)).build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setOldController(imageview.getController());
            controllerBuilder.setImageRequest(imageRequest);
            DraweeController controller = controllerBuilder.build();
            imageview.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads through the same path as setUrl, so the same skip rule covers resources.
     */
    public TagSimpleDraweeView loadResource(final int resId) {
        return setUri2(resIdToUri(resId));
    }

    public Callback getCallback() {
        return callback;
    }

    public TagSimpleDraweeView setUri2(final Uri uri) {
        return loadUri(uri);
    }

    public TagSimpleDraweeView setUrl(final String url) {
        return setUri2(Uri.parse(url));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onImageLoaded();
    }

    /**
     * A non-static inner class, so it can call setTag on the outer view.
     */
    public class ImageLoadListener extends BaseControllerListener<ImageInfo> {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            super.onFinalImageSet(id, imageInfo, animatable);
            // Records the shown uri so a later request for the same uri is skipped. This reads url
            // at completion, which is the newest request by then.
            setTag(R.id.uriPath, getUrlOf(TagSimpleDraweeView.this));
            // The callback runs only on success; onFailure does not call it.
            if (getCallbackOf(TagSimpleDraweeView.this) != null) getCallbackOf(TagSimpleDraweeView.this).onImageLoaded();
        }
        @Override
        public void onFailure(String id, Throwable throwable) {
            super.onFailure(id, throwable);
            // Clearing the tag lets the next request for the same uri retry.
            setTag(R.id.uriPath, "");
        }
    }
}
