/*
 * Mutable holder for one reader element: an int type tag from ElementType2, a rectangle, and an
 * optional image URL plus novel and chapter ids. The factory methods start from the private empty
 * constructor and set only the type and rectangle (and, for TYPE_SEVEN, the two row and number
 * fields), leaving the URL null and the ids 0. The public constructor sets everything except those
 * two fields. Every field stays writable through setters afterwards.
 */
package app.tts;

import android.graphics.RectF;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReaderElement {
    /**
     * Constructors and setRect store the given RectF reference itself, so later changes to that
     * object show through getRect.
     */
    private RectF rect;
    private int elementType;
    private String imageUrl;
    private long novelId;
    private long chapterId;

    private int dalvoriaRow;

    private int dalvoriaNum;


    /**
     * With SOURCE retention, this annotation only lets tools check that int arguments are among
     * these ten values; at runtime, elementType is a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ElementType2 {
        int TYPE_ZERO = 0x0;
        int TYPE_ONE = 0x1;
        int TYPE_TWO = 0x2;
        int TYPE_THREE = 0x3;
        int TYPE_FOUR = 0x4;
        int TYPE_FIVE = 0x5;
        int TYPE_SIX = 0x6;
        int TYPE_SEVEN = 0x7;
        int TYPE_EIGHT = 0x8;
        int TYPE_NINE = 0x9;
    }

    /**
     * Reachable only through the static factories below, which fill in the type and rectangle.
     */
    private ReaderElement() {
    }

    /**
     * The only path that sets imageUrl and both ids together; dalvoriaRow and dalvoriaNum stay 0
     * here.
     */
    public ReaderElement(@ElementType2 int elementType, RectF rect, String imageUrl, long novelId, long chapterId) {
        this.rect = rect;
        this.elementType = elementType;
        this.imageUrl = imageUrl;
        this.novelId = novelId;
        this.chapterId = chapterId;
    }

    /**
     * Types ZERO, FOUR, FIVE and SIX have no factory, so they can be made only through the public
     * constructor or setElementType.
     */
    public static ReaderElement newTypeOne(RectF rectF) {
        ReaderElement readerElement = new ReaderElement();
        readerElement.setElementType(ElementType2.TYPE_ONE);
        readerElement.setRect(rectF);
        return readerElement;
    }

    public static ReaderElement newTypeTwo(RectF rectF) {
        ReaderElement readerElement = new ReaderElement();
        readerElement.setElementType(ElementType2.TYPE_TWO);
        readerElement.setRect(rectF);
        return readerElement;
    }

    public static ReaderElement newTypeThree(RectF rectF) {
        ReaderElement readerElement = new ReaderElement();
        readerElement.setElementType(ElementType2.TYPE_THREE);
        readerElement.setRect(rectF);
        return readerElement;
    }

    public static ReaderElement newTypeNine(RectF rectF) {
        ReaderElement readerElement = new ReaderElement();
        readerElement.setElementType(ElementType2.TYPE_NINE);
        readerElement.setRect(rectF);
        return readerElement;
    }

    public static ReaderElement newTypeEight(RectF rectF) {
        ReaderElement readerElement = new ReaderElement();
        readerElement.setElementType(ElementType2.TYPE_EIGHT);
        readerElement.setRect(rectF);
        return readerElement;
    }

    /**
     * Only TYPE_SEVEN elements carry dalvoriaRow and dalvoriaNum; other factories leave both at 0.
     */
    public static ReaderElement newTypeSevenWithRow(RectF rectF, int dalvoriaRow, int dalvoriaNum) {
        ReaderElement readerElement = new ReaderElement();
        readerElement.setElementType(ElementType2.TYPE_SEVEN);
        readerElement.setDalvoriaRow(dalvoriaRow);
        readerElement.setRect(rectF);
        readerElement.setDalvoriaNum(dalvoriaNum);
        return readerElement;
    }

    public long getChapterId() {
        return chapterId;
    }

    @ElementType2
    public int getElementType() {
        return elementType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getNovelId() {
        return novelId;
    }

    public RectF getRect() {
        return rect;
    }

    public int getDalvoriaNum() {
        return dalvoriaNum;
    }

    public int getDalvoriaRow() {
        return dalvoriaRow;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    /**
     * Type checks come only from the annotation, so any int is stored unchanged.
     */
    public void setElementType(@ElementType2 int elementType) {
        this.elementType = elementType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setRect(RectF rect) {
        this.rect = rect;
    }

    public void setDalvoriaNum(int dalvoriaNum) {
        this.dalvoriaNum = dalvoriaNum;
    }

    public void setDalvoriaRow(int dalvoriaRow) {
        this.dalvoriaRow = dalvoriaRow;
    }
}
