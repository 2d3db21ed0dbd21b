/*
 * Shows the image named by the "url" extra on a zoomable view with a back button. Glide loads it
 * into a custom target that places the placeholder and then the final drawable on the view. After
 * the final drawable arrives, the PhotoViewAttacher is refreshed so that zooming fits the new
 * image.
 */
package com.sf.view.activity.braberio;

import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;


import com.sf.ui.base.activity.BaseFragmentActivity;
import com.calvitra.braberio.databinding.SfActivityBrabeRioShowImgeBinding;

import uk.co.senab.photoview.PhotoViewAttacher;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class BrabeRioShowImageActivity extends BaseFragmentActivity {
    private String imageUrl;
    private PhotoViewAttacher photoViewer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SfActivityBrabeRioShowImgeBinding binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_chat_novel_show_imge);

        imageUrl = getIntent().getStringExtra("url");

        // The attacher is created before loading starts, so onResourceReady can refresh it.
        photoViewer = new PhotoViewAttacher(binding.img);

        Glide.with(this)
                .load(imageUrl)
                .placeholder(com.calvitra.braberio.R.drawable.defaul_image)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The placeholder is shown while the request is in flight.
                        binding.img.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        binding.img.setImageDrawable(resource);
                        // Refreshing the attacher makes it recompute its zoom bounds for the
                        // drawable that was just set.
                        photoViewer.update();
                    }
                });

        binding.backImg.setOnClickListener((v) -> {
            onCloseClick(v);
        });
    }

    private void onCloseClick(View v) {
        finish();
    }
}
