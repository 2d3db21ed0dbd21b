/*
 * Shows one image full screen, with a progress ring and a tap that finishes the host activity. The
 * three lifecycle callbacks must run in Android's order: onCreate reads the two URLs from the
 * arguments, onCreateView inflates the layout and styles the ring, and onActivityCreated starts
 * the load into those views. Two loads run side by side. ImageDownloader only drives the ring,
 * while Glide fetches and shows the bitmap and then cancels the ImageDownloader download for the
 * same URL.
 */
package com.lordaren;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lordaren.loader.DownloadListener;
import com.lordaren.loader.ImageDownloader;

import com.bumptech.glide.Glide;

import com.pridevik.L;
import com.calvitra.ui.CircleProgressView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import app.util3.StringUtils;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends Fragment {

    public static boolean hasLoaded = false;
    public static int loadCount = 0;

    private String imageUrl;
    private String thumbnailUrl;
    private ImageView imageView;
    private CircleProgressView progressView;
    private PhotoViewAttacher photoAttacher;

    /**
     * Stores both URLs under the "url" and "thumbnail" keys that onCreate reads back, so the
     * values survive the fragment being recreated.
     */
    public static ImageDetailFragment newInstance(String imageUrl, String thumbnail) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        args.putString("thumbnail", thumbnail);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no URL, nothing is fetched and the placeholder drawable is shown instead; the ring
        // is left as the layout defines it.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageDownloader.download(imageUrl, new DownloadListener() {
                // At 95 percent or more the ring is hidden, so a download reporting 95 then 100
                // hides it at the first of those.
                private void updateProgress(int value) {
                    progressView.setProgress(value);
                    if (value >= 95) {
                        progressView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onProgress(final int progressRate) {
                    L.e("download," + progressRate);
                    // The rate is passed to StringUtils.post rather than applied here, so the ring
                    // is only touched from the posted task.
                    StringUtils.post(() -> updateProgress(progressRate));

                }
            });
            // Integer.MIN_VALUE for both sizes loads the image at its original size
            Glide.with(this).asBitmap().thumbnail(Glide.with(this).asBitmap().load(thumbnailUrl)).load(imageUrl)
                    .placeholder(com.calvitra.braberio.R.drawable.loading_holder).error(com.calvitra.braberio.R.drawable.loading_holder)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE).listener(new RequestListener<Bitmap>() {
                        // Returning false lets Glide go on to show the error drawable; cancelling
                        // stops the parallel progress download, which is no longer needed.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            ImageDownloader.cancel(imageUrl);
                            return false;
                        }

                        // Returning false lets Glide still hand the bitmap to the target below.
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                                boolean isFirstResource) {
                            ImageDownloader.cancel(imageUrl);
                            // Only the full image reaches this listener (the thumbnail request has
                            // none), so the ring goes once it is ready, first resource or not.
                            progressView.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(new SimpleTarget<Bitmap>() {

                // After the bitmap is swapped in, update() makes the zoom attacher recompute its
                // scaling for the new image size.
                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                    photoAttacher.update();
                }
            });

        } else {
            imageView.setImageResource(com.calvitra.braberio.R.drawable.loading_holder);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both URLs stay null, which sends onActivityCreated to the placeholder
        // branch.
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
        thumbnailUrl = getArguments() != null ? getArguments().getString("thumbnail") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(com.calvitra.braberio.R.layout.fragment_image_detail, container, false);
        imageView = (ImageView) v.findViewById(com.pridevik.R.id.image);
        progressView = (CircleProgressView) v.findViewById(com.calvitra.braberio.R.id.circle_progress_fill_in);
        progressView.setInnerPadding(2);
        progressView.setNormalBarColor(StringUtils.getColor(com.calvitra.braberio.R.color.transparent_00));
        progressView.setReachBarColor(StringUtils.getColor(com.calvitra.braberio.R.color.circle_progress_bg));
        progressView.setOuterColor(StringUtils.getColor(com.calvitra.braberio.R.color.circle_progress_bg));
        progressView.setOuterSize(2);
        progressView.setInnerBackgroundColor(StringUtils.getColor(com.calvitra.braberio.R.color.transparent_00));
        // The attacher wraps imageView for pinch zoom, and onActivityCreated relies on this field
        // after each bitmap arrives.
        photoAttacher = new PhotoViewAttacher(imageView);
        photoAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

            @Override
            public void onPhotoTap(View arg0, float arg1, float arg2) {
                // getActivity() is null once the fragment is detached, so a late tap is ignored.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        return v;
    }

}
