/*
 * Makes Glide fetch GlideUrl images through an OkHttp client carrying NetworkInterceptor in place
 * of its default URL loader; Glide finds this module through the @GlideModule annotation.
 */
package com.calvitra;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import com.lordaren.loader.NetworkInterceptor;

@GlideModule
public final class SfReaderGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new NetworkInterceptor());
        // replace drops the loaders registered for GlideUrl to InputStream, so every such request
        // uses this one client built here.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
    }
}
