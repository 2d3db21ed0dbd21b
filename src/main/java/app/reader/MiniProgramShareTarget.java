/*
 * Glide target that, once the cover bitmap loads, builds a WeChat mini-program message from the
 * card and sends it to a chat session through ShareManager's WeChat API. The description becomes
 * the web page URL, the tag the user name, the label the path, the extra both title and
 * description, and the bitmap a JPEG thumbnail. A failed load shows an error toast; the other
 * callbacks only call L.e.
 */
package app.reader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.pridevik.L;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;



import app.util3.BitmapUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片分享时，监听图片下载加载完毕事件
 */
public class MiniProgramShareTarget extends CustomTarget<Bitmap> {
    
    public final CardInfo card;
    public final ShareManager shareManager;
    
    public MiniProgramShareTarget(ShareManager shareManager, CardInfo card) {
        this.shareManager = shareManager;
        this.card = card;
    }
    
    @Override
    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        L.e("onResourceReady：" + resource.getClass().toString());
        // A recycled bitmap is ignored, and nothing is sent.
        if (!resource.isRecycled()) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = card.getDescription();
            miniProgramObj.miniprogramType = 0;
            miniProgramObj.userName = card.getTag();
            miniProgramObj.path = card.getLabel();
            
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = card.getExtra();
            msg.description = card.getExtra();
            // The thumbnail is sent as bytes, so the bitmap is compressed to JPEG here.
            msg.thumbData = BitmapUtils.compressToJpegBytes(resource);
            
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id comes from ShareManager.buildTransaction with the label
            // "miniProgram".
            req.transaction = ShareManager.buildTransaction(shareManager, "miniProgram");
            req.message = msg;
            // WXSceneSession sends the message to a chat session.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            ShareManager.getWxApi(shareManager).sendReq(req);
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
        super.onLoadFailed(errorDrawable);
        // The only callback that tells the user: a failed cover load shows this error and sends
        // nothing.
        ToastUtil.showError(StringUtils.localize("分享的封面图下载失败，请稍后再试."));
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
