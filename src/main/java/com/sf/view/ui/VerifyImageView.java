/*
 * A Fresco avatar view that paints two overlays on top of the image: a frame bitmap fetched with
 * Glide from frameImageUrl, and a badge decoded from the resource that AccountManager returns for
 * verifyType. The first measure pass fixes a square size from the measured width, and padding and
 * badge size scale from that size. Each overlay loads once the width is known, and its loaded flag
 * blocks repeat work until a setter reports a change or the view detaches.
 */
package com.sf.view.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.reader.AccountManager;

import app.util3.BitmapUtils;
import app.util3.DensityUtils;

public class VerifyImageView extends TagSimpleDraweeView {

    /**
     * Frame geometry is expressed on a 176-unit base with 20 units of padding. Real padding scales
     * by viewWidth / 176.
     */
    public final static float FRAME_SIZE_BASE = 176;
    public final static float FRAME_PADDING = 20;
    public final static double ICON_SCALE = 0.33;
    private int viewWidth, viewHeight;
    private int paddingX, paddingY;
    private int verifyType = 0, iconSize;
    private boolean firstMeasure = true, verifyIconLoaded = false, frameLoaded = false;
    private String frameImageUrl;
    private Bitmap frameBitmap, verifyBitmap;

    public VerifyImageView(Context context, GenericDraweeHierarchy drawerHierarchy) {
        super(context, drawerHierarchy);
        // Starts as 15 dp; updateVerifyIcon replaces it with a size scaled to the view width.
        iconSize = DensityUtils.dpToPx(getContext(), 15);
        initialize();
    }

    public VerifyImageView(Context context, AttributeSet attributes) {
        super(context, attributes);
        iconSize = DensityUtils.dpToPx(getContext(), 15);
        initialize();
    }

    public VerifyImageView(Context context, AttributeSet attributes, int defStyle) {
        super(context, attributes, defStyle);
        iconSize = DensityUtils.dpToPx(getContext(), 15);
        initialize();
    }

    public VerifyImageView(Context context) {
        super(context);
        iconSize = DensityUtils.dpToPx(getContext(), 15);
        initialize();
    }

    private void initialize() {

    }

    /**
     * Static so the anonymous Glide target can store the bitmap on the outer view.
     */
    public static Bitmap setFrameBitmap(VerifyImageView object, Bitmap bmp) {
        object.frameBitmap = bmp;
        return bmp;
    }

    private void refreshFrame() {
        updateFrame(false);
    }

    private void updateFrame(boolean isChanged) {
        // Example: a width of 352 gives 20 * 352 / 176 = 40 px of padding on every side, since
        // height equals width.
        paddingX = (int) (FRAME_PADDING * viewWidth / FRAME_SIZE_BASE);
        paddingY = (int) (FRAME_PADDING * viewHeight / FRAME_SIZE_BASE);
        setPadding(paddingX, paddingY, paddingX, paddingY);
        // frameLoaded is set as soon as the Glide request starts, not when it completes. A single
        // attach therefore requests the frame once unless the url changes.
        if (frameImageUrl != null && viewWidth > 0 && (!frameLoaded || isChanged)) {
            if (!frameImageUrl.isEmpty()) {
                // override decodes the bitmap at the view's size, so onDraw can paint it at the
                // origin without scaling.
                Glide.with(this).asBitmap().load(frameImageUrl).override(viewWidth, viewHeight).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // An invalid bitmap is ignored and the previous frame stays.
                        // postInvalidate then triggers onDraw with the new frame.
                        if (!BitmapUtils.isBitmapInvalid(resource)) {
                            setFrameBitmap(VerifyImageView.this, resource);
                            postInvalidate();
                        }
                    }
                });
                frameLoaded = true;
            }
        } else if (isChanged && (frameImageUrl == null || frameImageUrl.isEmpty())) {
            postInvalidate();
        }
    }

    private void refreshVerifyIcon() {
        updateVerifyIcon(false);
    }

    private void updateVerifyIcon(boolean isChanged) {
        // A verifyType of 0 or below means no badge.
        if (verifyType > 0 && viewWidth > 0 && (!verifyIconLoaded || isChanged)) {
            if(verifyBitmap != null) {
                BitmapUtils.recycleSafely(verifyBitmap);
                verifyBitmap = null;
            }
            int resId = AccountManager.getVerifyIconRes(verifyType);
            // A resource id of 0 leaves verifyBitmap null, yet the icon is still marked loaded.
            if(resId!=0) {
                verifyBitmap = BitmapFactory.decodeResource(getResources(), resId);
                // Example: a width of 176 gives 176 * 0.8863636 * 0.33 = 51 px.
                iconSize = (int)(viewWidth * 0.8863636F * ICON_SCALE);
                if(iconSize>0 && verifyBitmap != null){
                    // If scaling throws, the assignment is skipped and the unscaled decode stays
                    // in verifyBitmap.
                    try {
                        verifyBitmap = BitmapUtils.scaleBitmapMode(verifyBitmap, iconSize, iconSize, true, 0);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                }
            }
            verifyIconLoaded = true;
            postInvalidate();
        } else if (isChanged && verifyType == 0) {
            if(verifyBitmap != null) {
                BitmapUtils.recycleSafely(verifyBitmap);
                verifyBitmap = null;
            }
            postInvalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        refreshVerifyIcon();
        refreshFrame();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Releasing the badge and clearing both flags makes the next attach reload the overlays.
        // frameBitmap itself is kept.
        if (verifyBitmap != null) {
            BitmapUtils.recycleSafely(verifyBitmap);
            verifyBitmap = null;
        }
        verifyIconLoaded = false;
        frameLoaded = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frame is painted only while a url is set, so clearing the url hides it even though
        // frameBitmap remains.
        if (!TextUtils.isEmpty(frameImageUrl) && !BitmapUtils.isBitmapInvalid(frameBitmap)) {
            canvas.drawBitmap(frameBitmap, 0, 0, null);
        }
        if (!BitmapUtils.isBitmapInvalid(verifyBitmap)) {
            // Example: a width of 176, padding of 20 and icon size of 51 place the badge at 176 -
            // 51 - 20 = 105 on both axes.
            canvas.drawBitmap(verifyBitmap, viewWidth - iconSize - paddingX, viewHeight - iconSize - paddingY, null);
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if(firstMeasure){
            // The width is used for both dimensions and captured only once, so later size changes
            // do not update viewWidth or viewHeight.
            viewWidth = viewHeight = getMeasuredWidth();
            firstMeasure = false;
        }
        // Runs on every measure pass. The loaded flags skip repeat loads, but the padding is
        // reapplied each time.
        refreshFrame();
        refreshVerifyIcon();
    }

    public void setFrameImageUrl(String url) {
        boolean changed = false;
        if (!TextUtils.equals(frameImageUrl, url)) {
            frameImageUrl = url;
            changed = true;
        }
        updateFrame(changed);
    }

    /**
     * Passing true marks the badge as already loaded, so refreshVerifyIcon skips it until
     * setVerifyType reports a change.
     */
    public void setInitVerify(boolean initVerify) {
        verifyIconLoaded = initVerify;
    }

    public void setVerifyType(int type) {
        boolean changed = false;
        if (verifyType != type) {
            verifyType = type;
            changed = true;
        }
        updateVerifyIcon(changed);
    }

    @BindingAdapter("frescoRoundAsCircleUrl")
    public static void bindRoundAsCircle(VerifyImageView image, String url) {
        if (TextUtils.isEmpty(url)) return;
        RoundingParams params = RoundingParams.fromCornersRadius(5f);
        // With roundAsCircle set, the hierarchy clips the image to a circle regardless of the
        // corner radius given above.
        params.setRoundAsCircle(true);
        image.getHierarchy().setRoundingParams(params);
        image.setUrl(url);
    }

    public int getVerifyType() {
        return verifyType;
    }

    public String getFrameImageUrl() {
        return this.frameImageUrl;
    }

    @BindingAdapter("frescoStatusIcon")
    public static void bindStatusIcon(VerifyImageView image, int statusType) {
        image.setVerifyType(statusType);
    }

    @BindingAdapter("frescoUserCoverFrame")
    public static void bindUserCoverFrame(VerifyImageView image, String frameImage) {
        image.setFrameImageUrl(frameImage);
    }
}
