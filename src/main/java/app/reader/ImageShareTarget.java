/*
 * Glide target for an image share: once the bitmap loads, it can save the bitmap to the cache and
 * replace the card's subtitle with the returned URI, then it passes the activity, the card and the
 * bitmap to ShareManager.shareImageCard. The other callbacks do nothing but call L.e.
 */
package app.reader;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.pridevik.L;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;



/**
 * 图片分享时，监听图片下载加载完毕事件
 */
public class ImageShareTarget extends CustomTarget<Bitmap> {
    
    public final Activity activity;
    public final CardInfo card;
    public final ShareManager shareManager;
    
    public ImageShareTarget(ShareManager shareManager, CardInfo card, Activity activity) {
        this.shareManager = shareManager;
        this.card = card;
        this.activity = activity;
    }
    
    @Override
    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        L.e("onResourceReady：" + resource.getClass().toString());
        // A recycled bitmap is ignored, and no share is made.
        if (!resource.isRecycled()) {
            // shouldCacheImage is asked about the current subtitle; after saving, the subtitle
            // holds the cache URI that shareImageCard receives with the card.
            if (shareManager.shouldCacheImage(card.getSubtitle())) {
                String uri = ShareManager.getImageSaver().saveBitmapToCache(activity, resource,
                    false);
                card.setSubtitle(uri);
            }
            
            shareManager.shareImageCard(activity, card, resource, false);
        }
    }
    
    @Override
    public void onDestroy() {
        L.e("onDestroy");
    }
    
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        L.e("onLoadCleared");
    }
    
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Unlike a successful load, a failure makes no share and shows no message.
        super.onLoadFailed(errorDrawable);
        L.e("onLoadFailed");
    }
    
    @Override
    public void onStart() {
        L.e("onStart");
    }
    
    @Override
    public void onStop() {
        L.e("onStop");
    }
}
