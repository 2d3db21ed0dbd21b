/*
 * Carries the settings for one share action: title and description text, an image as a Bitmap or
 * URL, a directory URL, a QQ share type and the mini-program fields. It has only the implicit
 * no-argument constructor, so every field starts null, false or 0 until a setter runs. Each method
 * only reads or writes one field.
 */
package app.model2;

import android.graphics.Bitmap;

public class ShareContent {
    private int shareType;
    private String title;
    private String desc;
    /**
     * Holds the Bitmap reference as passed; this class neither copies nor recycles it.
     */
    private Bitmap bitmap;
    private String imgUrl;
    private String dirUrl;
    /**
     * localImage is a separate flag from imgUrl and bitmap; nothing here sets it from either of
     * them.
     */
    private boolean localImage;
    /**
     * Starts false, so a new ShareContent reads as disabled until setEnabled(true) is called.
     */
    private boolean enabled;
    private String miniProgramId;
    // QQ分享类型
    private int qqType;
    private String miniProgramBg;
    private String miniProgramDesc;

    private String miniProgramPath;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getDesc() {
        return desc;
    }

    public String getDirUrl() {
        return dirUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getMiniProgramBg() {
        return miniProgramBg;
    }

    public String getMiniProgramDesc() {
        return miniProgramDesc;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    /**
     * qqType is a raw int with no codes defined in this class.
     */
    public int getQqType() {
        return qqType;
    }

    public int getShareType() {
        return shareType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLocalImage() {
        return this.localImage;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDirUrl(String dirUrl) {
        this.dirUrl = dirUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLocalImage(boolean localImage) {
        this.localImage = localImage;
    }

    public void setMiniProgramBg(String miniProgramBg) {
        this.miniProgramBg = miniProgramBg;
    }

    public void setMiniProgramDesc(String miniProgramDesc) {
        this.miniProgramDesc = miniProgramDesc;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public void setQqType(int qqType) {
        this.qqType = qqType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
