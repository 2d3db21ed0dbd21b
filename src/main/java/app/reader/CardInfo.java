/*
 * Mutable holder for one card's display data: text fields, size, count, selection and enabled
 * flags, and an optional Bitmap that the holder can recycle.
 */
package app.reader;

import android.graphics.Bitmap;

public class CardInfo {
    private String title;
    private String description;
    /**
     * Null until setBitmap is called; recycleBitmap frees its pixels but keeps the reference.
     */
    private Bitmap bitmap;
    private String subtitle;
    /**
     * Width and height default to 0 until set, and nothing here ties them to the bitmap's own
     * size.
     */
    private int width;
    private int height;
    private String badge;
    private String extra;
    private String cardUrl;
    private String tag;
    private String label;
    /**
     * Both flags start false, so a new card is unselected and disabled until setEnabled(true) is
     * called.
     */
    private boolean selected;
    private boolean enabled;

    private int count;
    
    public void setHeight(int height){
        this.height=height;
    }
    
    public void setWidth(int width){
        this.width=width;
    }
    
    public void setTitle(String title){
        this.title=title;
    }
    
    /**
     * A null or already recycled bitmap is skipped, so repeat calls do nothing. The field is not
     * cleared, so getBitmap can afterwards return a bitmap whose isRecycled() is true, and such a
     * bitmap must not be drawn.
     */
    public void recycleBitmap(){
        if(this.bitmap!=null&&!this.bitmap.isRecycled()){
            this.bitmap.recycle();
        }
    }
    
    public Bitmap getBitmap(){
        return this.bitmap;
    }
    
    public int getCount(){
        return this.count;
    }
    
    public String getCardUrl(){
        return this.cardUrl;
    }
    
    public String getDescription(){
        return this.description;
    }
    
    public String getSubtitle(){
        return this.subtitle;
    }
    
    public boolean isSelected(){
        return this.selected;
    }
    
    public String getBadge(){
        return this.badge;
    }
    
    public String getExtra(){
        return extra;
    }
    
    public String getTag(){
        return tag;
    }
    
    public String getLabel(){
        return label;
    }
    
    public int getHeight(){
        return this.height;
    }
    
    public int getWidth(){
        return this.width;
    }
   
    public String getTitle(){
        return this.title;
    }
    
    public boolean isEnabled(){
        return enabled;
    }
    
    /**
     * Replacing the bitmap does not recycle the previous one; call recycleBitmap first if the old
     * one is no longer needed.
     */
    public void setBitmap(Bitmap bm){
        this.bitmap=bm;
    }
    
    public void setCount(int count){
        this.count=count;
    }
    
    public void setCardUrl(String cardUrl){
        this.cardUrl=cardUrl;
    }
    
    public void setDescription(String des){
        this.description=des;
    }
    
    public void setSubtitle(String sub){
        this.subtitle=sub;
    }
    
    public void setSelected(boolean selected){
        this.selected=selected;
    }
    
    public void setEnabled(boolean enabled){
        this.enabled=enabled;
    }
    
    public void setBadge(String badge){
        this.badge=badge;
    }
    
    public void setExtra(String extra){
        this.extra=extra;
    }
    
    public void setTag(String tag){
        this.tag=tag;
    }
    
    public void setLabel(String label){
        this.label=label;
    }
}
