/*
 * Keeps text-selection state for the reader page in one lazily created instance: the selected
 * chapter range, the two drag handles, the highlight rects and the share-menu geometry.
 * selectAtPoint turns a tap into a selection through getLineAt, choosing either the title block or
 * the paragraph around the tapped line. pressChunk then chooses an end, and onDrag moves that end
 * through getLineIndexAt, or for premium users through the drag-distance estimate of
 * computeStartPos/computeEndPos. Each change to an end recomputes its highlight rect with
 * computeRect. The hit and rect methods all rebuild the page's vertical layout from ReaderLayout
 * metrics on every call. getSelectedText turns the final range into a string.
 */
package app.tts;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.model2.ChapterDetail2;
import app.reader.NovelCacheManager;
import app.util3.DensityUtils;
import app.util3.PaintUtils;

import com.pridevik.L;
import com.sf.ui.novel.reader.helper.PagerContent;
import com.calvitra.SfReaderApplication;

import java.util.List;

import novel.reader.ReaderSession;

public class TextSelector {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static TextSelector instance;
    /**
     * True from selectAtPoint until clearSelection; it gates pressChunk, onDrag and the menu-band
     * tests.
     */
    private volatile boolean active = false;
    private RectF shareMenuRect;
    /**
     * Starts true; clearSelection sets it false and selectAtPoint sets it true again, and
     * isMenuShown needs both this and active.
     */
    private volatile boolean menuVisible = true;
    private int menuWidth = 0;
    private int menuHeight = 0;
    private int paddingH = 0;
    private int paddingV = 0;
    /**
     * Which handle is being dragged: set by pressChunk, swapped by onDrag when the ends cross,
     * cleared by clearSelection.
     */
    private volatile boolean dragLeft = false;
    private volatile boolean dragRight = false;
    /**
     * Receives pc.getChapter().getCharCount() on selection and -1 on clear.
     */
    private volatile long shareChapterId = 0;
    private volatile int shareChapterRow = 0;
    /**
     * Selection range in chapter-content offsets, end exclusive as substring uses it in
     * getSelectedText; a negative start together with containTitle means the title is part of the
     * selection.
     */
    private int shareStartPos = 0;
    private int shareEndPos = 0;
    private int shareProgress = 0;
    /**
     * Page bounds copied from the PagerContent in selectAtPoint; for non-premium users
     * selectTextLine clamps the range into them.
     */
    private int anchorStart = 0;
    private int anchorEnd = 0;
    private int viewWidth;
    /**
     * Drag distance carried between computeStartPos/computeEndPos calls until it adds up to at
     * least one character or line; both methods share these two fields.
     */
    private float scrollOffsetX;
    private float scrollOffsetY;
    private PagerContent pagerContent;
    /**
     * Highlight rects of the lines holding the start and end, recomputed by setShareStartPos and
     * setShareEndPos.
     */
    private RectF firstLineRect;
    private RectF lastLineRect;
    private int dalvoriaNum;
    /**
     * Hit areas of the two drag handles, supplied through the setters and read by pressChunk.
     */
    private RectF leftChunkRect;
    private RectF rightChunkRect;
    private volatile boolean firstLine = false;
    /**
     * Set when a tap or drag lands on the title block; setShareStartPos clears it once a positive
     * start is stored.
     */
    private boolean containTitle = false;
    private int curMenuType = 0;

    /**
     * Menu size 200x36 dp and paddings 14 and 7 dp are converted to pixels once here; viewWidth is
     * the character width of the reader text paint.
     */
    private TextSelector() {
        menuWidth = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 200);
        menuHeight = DensityUtils.dpToPx(SfReaderApplication.getInstance(), 36);
        paddingH =  DensityUtils.dpToPx(SfReaderApplication.getInstance(), 14);
        paddingV =  DensityUtils.dpToPx(SfReaderApplication.getInstance(), 7);
        viewWidth =  PaintUtils.getCharWidth(ReaderLayout.getInstance().getTextPaint());
    }

    public static  TextSelector getInstance() {
        if(instance == null) {
            instance = new  TextSelector();
        }
        return instance;
    }

    /**
     * Expands the tapped line to the paragraph around its start. The end moves forward to the next
     * '\n' or the content end, and the start moves back to just after the previous '\n' or to 0.
     * Both are then trimmed of spaces, full-width spaces, tabs, CR and LF. Example: content "ab\n
     * cd\nef" with start 5 gives end 7 and start 3, trimmed to [5, 7) = "cd".
     */
    private void selectTextLine(PagerContent pc, PageSegment textLine) {
        int start = textLine.getStartPos();
        String cc = pc.getChapterContent().getContent();
        // Nothing is stored when the content is missing or the line starts at or past its end.
        if(cc == null  ||  start >= cc.length()) {
            return;
        }
        String cc2 = cc.substring(start);
        String cc1 = cc.substring(0, start);
        int pos1 = cc2.indexOf("\n");  int end;
        if(pos1 == -1) {
            end = start + cc2.length();
        } else {
            end = pos1 + start;
        }

        int pos0 = cc1.lastIndexOf("\n");
        if(pos0 == -1) {
            // With no earlier newline this subtracts the whole prefix length, which equals start,
            // so start becomes 0.
            start -= cc1.length();
        } else  { start = pos0 + 1;
        }

        int cl = cc.length();
        // Forward trim; if every character is whitespace neither loop moves, and the untrimmed
        // bounds are kept.
        for(int i = start; i <= end; i++) {
            if (i < cl) {
                char c = cc.charAt(i);
                if (c != '　'  &&  c != ' '  &&  c != '\t'
                        &&  c != '\r'  &&  c != '\n') {
                    start = i;  break;
                }
            }
        }
        // Backward trim: end becomes one past the last non-whitespace character, so it stays
        // exclusive; the i < cl checks cover end equal to the content length.
        for(int i = end; i >= start; i--) {
            if (i < cl) {
                char c = cc.charAt(i);
                if (c != '　'  &&  c != ' '  &&  c != '\t'
                        &&  c != '\r'  &&  c != '\n') {
                    end = i + 1;  break;
                }
            }
        }
        // Non-premium readers cannot select past the current page, so the range is clipped to
        // anchorStart..anchorEnd.
        if(!ReaderSession.isPremiumUser()) {
            start = start < anchorStart ? anchorStart : start;
            end = end > anchorEnd ? anchorEnd : end;
        }
        // These setters also compute the highlight rects, so they need the same page.
        this.setShareStartPos(start, pc);
        this.setShareEndPos(end, pc);

        this.setShareChapterId(pc.getChapter().getCharCount());
        this.setShareChapterRow(textLine.getTalkRow());
        this.setFirstLine(textLine.isFirstLine());
    }

    /**
     * Selects the whole title block, from the start of the first title segment to the end of the
     * last. The tapped line's own start is overwritten; only its talk row and first-line flag are
     * used. Nothing is stored when there are no titles.
     */
    private void selectParagraph(PagerContent pc, PageSegment textLine) {
        int start = textLine.getStartPos();
        List<PageSegment> titles = pc.getTitleContents();
        if(titles == null  ||  titles.size() == 0) {
            return;
        }
        start = titles.get(0).getStartPos();
        int end = titles.get(titles.size() - 1).getEndPos();
        this.setShareStartPos(start, pc);
        this.setShareEndPos(end, pc);
        this.setShareChapterId(pc.getChapter().getCharCount());
        this.setShareChapterRow(textLine.getTalkRow());
        this.setFirstLine(textLine.isFirstLine());
    }

    /**
     * Maps a touch to a chapter offset. It returns -3 for no point, -2 when the page lacks a title
     * or line list, -1 on a miss, the first title's start when only the title block is hit, and
     * otherwise the body line's start plus the character column. Example: line left 40, touch x
     * 165, char width 40 gives column (165-40)/40 = 3, so startPos + 3.
     */
    public int getLineIndexAt(PointF touchPoint, PagerContent pc) {
        if(touchPoint == null) {
            return -3;
        }

        List<PageSegment> titles = pc.getTitleContents();
        List<PageSegment> lines = pc.getLineContents();
        long cid = pc.getChapter().getOriginNeedFireMoney();
        if(titles == null  ||  lines == null) {
            return -2;
        }

        // The horizontal extent comes from getViewHeight() and the left edge from getTopMargin();
        // computeRect and getLineAt use the same values, so hit rects and highlight rects line up.
        int contentWidth = ReaderLayout.getInstance().getViewHeight();
        int stdCharWidth = PaintUtils.getCharWidth(
                ReaderLayout.getInstance().getBasePaint());
        int leftRightMargin = ReaderLayout.getInstance().getTopMargin();
        int initialOffset = ReaderLayout.getInstance().getHeaderHeight()
                + ReaderLayout.getInstance().getTopOffset();

        // For premium users the layout starts at y 0 instead of below the header; the other layout
        // methods do the same.
        if(ReaderSession.isPremiumUser()) {
            initialOffset = 0;
        }

        int verticalOffset = initialOffset;
        int betweenLineSpace = ReaderLayout.getInstance().getLineSpacing();
        int titleLineHeight = PaintUtils.getLineHeight(
                ReaderLayout.getInstance().getTitlePaint());
        int bodyLineHeight = PaintUtils.getLineHeight(
                ReaderLayout.getInstance().getBasePaint());
        RectF lineRect;
        int ttsKey = -1;
        // 1.先处理标题 2.再处理章节
        if(!titles.isEmpty()) {
            // A single title rect spans all title lines, each adding title line height plus
            // spacing.
            for (int tl = 0; tl < titles.size(); tl++) {
                verticalOffset +=    (titleLineHeight + betweenLineSpace);
            }
            lineRect = new RectF(leftRightMargin, initialOffset,
                    leftRightMargin + contentWidth,
                    verticalOffset);

            if(lineRect.contains(touchPoint.x, touchPoint.y)) {
                // containTitle is only set to true here, so it can stay true from an earlier call;
                // a later body hit still returns the body offset.
                containTitle = true;  // 表示命中标题
                ttsKey = titles.get(0).getStartPos();
            }
            // 追加标题和正文之间的间距
            verticalOffset +=  betweenLineSpace;
        }

        if(!lines.isEmpty()) {
            for(int l = 0; l < lines.size(); l++) {
                PageSegment textLine = lines.get(l);

                // Image rows add their scaled height plus spacing but are never hit targets, so a
                // touch on an image ends as -1 or the title value.
                if(textLine.isImage()) {
                    float scale = ReaderLayout.getInstance().computeImageScale(textLine.getImageWidth(), textLine.getImageHeight());
                    int cs = (int) Math.ceil(textLine.getImageHeight() * scale);
                    int cs1 = (int) Math.ceil(textLine.getImageWidth() * scale);
                    Bitmap innerBitmap;
                    if(textLine.isDefaultImageSize()) {
                        innerBitmap = ImageCache.getInstance().loadBitmap(cid, textLine.getImageUrl());
                    } else {
                        innerBitmap = ImageCache.getInstance().loadScaledBitmap(cid, textLine.getImageUrl(), cs1, cs);
                    }

                    // For default-sized images that load, the real bitmap dimensions replace the
                    // declared ones in the height; otherwise the declared size is used.
                    if(innerBitmap != null  &&  textLine.isDefaultImageSize()) {
                        int ih = innerBitmap.getHeight();
                        int iw = innerBitmap.getWidth();
                        // 这里还原了原图缩放后的高度
                        scale = ReaderLayout.getInstance().computeImageScale(
                                iw, ih);
                        cs = (int) Math.ceil( ih * scale);
                    }
                    verticalOffset += cs + betweenLineSpace;
                } else  {
                    // 提高可点击的坐标范围
                    int loff = betweenLineSpace / 2;
                    lineRect = new RectF(leftRightMargin,
                                verticalOffset - loff,
                                leftRightMargin + contentWidth,
                                verticalOffset + bodyLineHeight + loff);

                    // The offset advances before the hit test; the rect for this line is already
                    // built, so the order only prepares the next line's top.
                    verticalOffset += (bodyLineHeight +  betweenLineSpace);
                    if(lineRect.contains(touchPoint.x, touchPoint.y)) {
                        float xoff = touchPoint.x - lineRect.left;
                        int focusChar = (int) Math.abs(xoff);
                        // Integer division truncates to the character at or left of the touch and
                        // treats every character as the standard width.
                        focusChar = focusChar / stdCharWidth;
                        ttsKey = focusChar + textLine.getStartPos();
                        return ttsKey;
                    }
                }
            }
        }
        return ttsKey;
    }

    public int getDalvoriaNum() {
        return dalvoriaNum;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public boolean isContainTitle() {
        return containTitle;
    }

    public boolean isFirstLine() {
        return firstLine;
    }

    /**
     * The menu is split into four equal horizontal bands: first [0, 1/4), second [1/4, 1/2),
     * middle [1/2, 3/4) and last [3/4, 1) of the width. RectF.contains excludes the right and
     * bottom edges, so a point on a boundary falls in the band to its right. Example: left 100,
     * width 200 gives bands starting at 100, 150, 200 and 250. Each test returns false when
     * inactive or without a menu rect.
     */
    public boolean isInMenuLastQuarter(float x, float y) {
        if(isActive()  &&  this.shareMenuRect != null) {
            RectF expand = new RectF( shareMenuRect.left + shareMenuRect.width()*3.0F/4.0F,
                    shareMenuRect.top,
                    shareMenuRect.right,
                    shareMenuRect.bottom);
            return expand.contains(x, y);
        }
        return false;
    }

    /**
     * Third band, from half to three quarters of the width.
     */
    public boolean isInMenuMiddle(float x, float y) {
        if(isActive()  &&  this.shareMenuRect != null) {
            RectF expand = new RectF( shareMenuRect.left + shareMenuRect.width()*2.0F/4.0F,
                    shareMenuRect.top,
                    shareMenuRect.left + shareMenuRect.width()*3.0F/4.0F,
                    shareMenuRect.bottom);
            return expand.contains(x, y);
        }
        return false;
    }

    /**
     * Leftmost band, up to a quarter of the width.
     */
    public boolean isInMenuFirstQuarter(float x, float y) {
        if(isActive()  &&  this.shareMenuRect != null) {
            RectF expand = new RectF(shareMenuRect.left,
                    shareMenuRect.top,
                    shareMenuRect.left + shareMenuRect.width()/4.0F,
                    shareMenuRect.bottom);
            return expand.contains(x, y);
        }
        return false;
    }

    /**
     * Second band, from a quarter to half of the width.
     */
    public boolean isInMenuSecondQuarter(float x, float y) {
        if(isActive()  &&  this.shareMenuRect != null) {
            RectF expand = new RectF(shareMenuRect.left + shareMenuRect.width()/4.0F,
                    shareMenuRect.top,
                    shareMenuRect.left + shareMenuRect.width()*2.0F/4.0F,
                    shareMenuRect.bottom);
            return expand.contains(x, y);
        }
        return false;
    }

    public boolean isMenuShown() {
        return this.active && this.menuVisible;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Chooses which end onDrag will move. The right handle is tested second, so it wins when both
     * rects contain the touch; a touch outside both leaves the flags unchanged.
     */
    public void pressChunk(MotionEvent e) {
        if(isActive()) {
            if(leftChunkRect != null  &&  leftChunkRect.contains(e.getX(), e.getY())) {
                dragLeft = true;  dragRight = false;
            }
            if(rightChunkRect != null  &&  rightChunkRect.contains(e.getX(), e.getY())) {
                dragLeft = false;  dragRight = true;
            }
        }
    }

    /**
     * Moves the pressed end to the offset under the finger. When it passes the other end the two
     * are swapped and the drag flags flip, keeping start at or below end. Example: dragging the
     * left end to 60 past end 50 stores start 50, end 60 and continues as a right drag.
     */
    public void onDrag(MotionEvent e2, float distanceX, float distanceY, PagerContent pc) {
        if(isActive()) {
            if(dragLeft) {
                PointF touchPoint = new PointF(e2.getX(), e2.getY());
                int leftPos = getLineIndexAt(touchPoint, pc);
                // 有可能命中图片
                if(leftPos < 0) {
                    if(leftPos == -1  &&  ReaderSession.isPremiumUser()) {
                        leftPos = computeStartPos(distanceX, distanceY);
                    } else {
                        if(this.containTitle) {
                            this.setShareStartPos(leftPos, pc);
                        }
                        return;
                    }
                }
                // 往右推移
                if(this.shareEndPos < leftPos) {
                    int endPos = this.shareEndPos;
                    this.setShareEndPos(leftPos, pc);
                    this.setShareStartPos(endPos, pc);
                    dragLeft = false;  dragRight = true;
                } else {
                    this.setShareStartPos(leftPos, pc);
                }
            }

            if(dragRight) {
                PointF touchPoint = new PointF(e2.getX(), e2.getY());
                int rightPos = getLineIndexAt(touchPoint, pc);
                // Logs the page end and the computed position on every move.
                L.e("++++++pagerContent = " + pc.getLastLineEnd() + "  rightPos=" + rightPos);
                // 有可能命中图片
                if(rightPos < 0) {
                    if(rightPos == -1  &&  ReaderSession.isPremiumUser()) {
                        rightPos = computeEndPos(distanceX, distanceY);
                    } else {
                        if(this.containTitle) {
                            this.setShareEndPos(rightPos, pc);
                        }
                        return;
                    }
                }
                // 往左推移
                if(this.shareStartPos > rightPos) {
                    int startPos = this.shareStartPos;
                    this.setShareStartPos(rightPos, pc);
                    this.setShareEndPos(startPos, pc);
                    dragLeft = true;  dragRight = false;
                } else {
                    this.setShareEndPos(rightPos, pc);
                }
            }
        }
    }

    public void setContainTitle(boolean containTitle) {
        this.containTitle = containTitle;
    }

    public void setCurMenuType(int curMenuType) {
        this.curMenuType = curMenuType;
    }

    public void setShareChapterId(long cid) {
        this.shareChapterId = cid;
    }

    public void setShareChapterRow(int row) {
        this.shareChapterRow = row;
    }

    /**
     * Recomputes lastLineRect for the last title line or for the body line holding the new end.
     */
    public void setShareEndPos(int shareEndPos, PagerContent pc) {
        this.shareEndPos = shareEndPos;
        lastLineRect = computeRect(shareEndPos, pc, 2);
    }

    public void setShareMenuRect(RectF shareMenuRect) {
        this.shareMenuRect = shareMenuRect;
    }

    public void setShareProgress(int progress) {
        this.shareProgress = progress;
    }

    /**
     * A positive start drops containTitle; 0 or negative keeps it, which is how a title selection
     * survives. firstLineRect uses the first title line or the body line holding the start.
     */
    public void setShareStartPos(int shareStartPos, PagerContent pc) {
        if(shareStartPos > 0) {
            containTitle = false;
        }
        this.shareStartPos = shareStartPos;
        firstLineRect = computeRect(shareStartPos, pc, 1);
    }

    public void setFirstLine(boolean isFirstLine) {
        this.firstLine = isFirstLine;
    }

    public void setLeftChunkRect(RectF leftChunkRect) {
        this.leftChunkRect = leftChunkRect;
    }

    public void setPagerContent(PagerContent pagerContent) {
        this.pagerContent = pagerContent;
    }

    public void setRightChunkRect(RectF rightChunkRect) {
        this.rightChunkRect = rightChunkRect;
    }

    public void setMenuVisible(boolean menuVisible) {
        this.menuVisible = menuVisible;
    }

    /**
     * Resets range, drag state, rects and visibility; containTitle, anchors, scroll offsets, menu
     * rect, pagerContent and curMenuType keep their values.
     */
    public  void clearSelection() {
        firstLine = false;
        shareChapterId = -1;
        shareStartPos = 0;
        shareEndPos = 0;
        shareChapterRow = 0;
        dragLeft = false;
        dragRight = false;
        leftChunkRect = null;
        rightChunkRect = null;
        firstLineRect = null;
        lastLineRect = null;
        active = false;
        menuVisible = false;

    }

    public void setDalvoriaNum(int dalvoriaNum) {
        this.dalvoriaNum = dalvoriaNum;
    }

    /**
     * Clears when no line is given or the line lies wholly outside [shareStartPos, shareEndPos];
     * the bounds are inclusive, so a line touching either end keeps the selection.
     */
    public void clearIfOutside(PageSegment curTextLine) {
        if(curTextLine == null  ||  curTextLine.getEndPos() < getShareStartPos()  ||  curTextLine.getStartPos() > getShareEndPos()) {
            clearSelection();
        }
    }

    /**
     * Turns drag distance into a character offset. Distances build up in scrollOffsetX/Y, whole
     * characters and lines are taken out, and each axis that moved is reset to 0, dropping its
     * remainder. A negative distance moves forward. Example: char width 40, line step 40,
     * getLinesPerColumn 20, distances -50 and -90 give charMoveX 1, columnMoveY 2, move 1 + 40 =
     * 41.
     */
    public int  computeEndPos(float distanceX, float distanceY) {
        int defaultCnInternalWidth = PaintUtils.getCharWidth(
                ReaderLayout.getInstance().getBasePaint());
        int bodyLineHeight = PaintUtils.getLineHeight(
                ReaderLayout.getInstance().getBasePaint());
        int betweenLineSpace = ReaderLayout.getInstance().getLineSpacing();
        int maxTextPerLine = ReaderLayout.getInstance().getLinesPerColumn();

        scrollOffsetX += distanceX;
        scrollOffsetY += distanceY;
        // 计算文本偏移量
        int charMoveX = (int) (-scrollOffsetX / defaultCnInternalWidth);
        // One line step is body line height plus line spacing.
        int columnMoveY = (int) (-scrollOffsetY / (bodyLineHeight + betweenLineSpace));
        if (Math.abs(charMoveX) > 0) {
            scrollOffsetX = 0;
        }

        if (Math.abs(columnMoveY) > 0) {
            scrollOffsetY = 0;
        }

        // Each line moved counts as getLinesPerColumn() characters.
        int move = charMoveX + columnMoveY * maxTextPerLine;
        int endPos = shareEndPos;
        endPos += move;
        return endPos;
    }

    /**
     * Tap entry point: finds the line under the touch, marks the selection active and shows the
     * menu, then selects the title block or the paragraph. Both branches set the anchors to the
     * page's first line start and last line end. A miss or a null page clears everything.
     */
    public void selectAtPoint(PointF touchPoint, PagerContent pc) {
        PageSegment textLine = getLineAt(touchPoint, pc);
        if(pc == null  ||  textLine == null) {
            clearSelection();
            return;
        }
        active = true;
        menuVisible = true;

        // 命中标题
        if(containTitle = textLine.isTitle()) {
            anchorStart = pc.getFirstLineStart();
            anchorEnd = pc.getLastLineEnd();
            // 选中段落
            selectParagraph(pc, textLine);
            return;
        } else {
            anchorStart = pc.getFirstLineStart();
            anchorEnd = pc.getLastLineEnd();
        }
        selectTextLine(pc, textLine);
    }

    /**
     * Same estimate as computeEndPos applied to shareStartPos; both share the scroll offsets, so a
     * leftover from one end carries into the other.
     */
    public int  computeStartPos(float distanceX, float distanceY) {
        int defaultCnInternalWidth = PaintUtils.getCharWidth(
                ReaderLayout.getInstance().getBasePaint());
        int bodyLineHeight = PaintUtils.getLineHeight(
                ReaderLayout.getInstance().getBasePaint());
        int betweenLineSpace = ReaderLayout.getInstance().getLineSpacing();
        int maxTextPerLine = ReaderLayout.getInstance().getLinesPerColumn();

        scrollOffsetX += distanceX;
        scrollOffsetY += distanceY;
        // 计算文本偏移量
        int charMoveX = (int) (-scrollOffsetX / defaultCnInternalWidth);
        int columnMoveY = (int) (-scrollOffsetY / (bodyLineHeight + betweenLineSpace));
        if (Math.abs(charMoveX) > 0) {
            scrollOffsetX = 0;
        }

        if (Math.abs(columnMoveY) > 0) {
            scrollOffsetY = 0;
        }

        int move = charMoveX + columnMoveY * maxTextPerLine;
        int startPos = shareStartPos;
        startPos += move;

        return startPos;
    }

    public int getPaddingV() {
        return paddingV;
    }

    public int getPaddingH() {
        return paddingH;
    }

    /**
     * Builds the selection text. When start is negative and containTitle is set, the chapter title
     * from NovelCacheManager plus a newline comes first. Body text is added only if 0 <
     * shareEndPos <= content length, from offset 0 with containTitle, otherwise from max(0,
     * start). Example: content "hello world", start 6, end 11 and no title give "world".
     */
    public String getSelectedText(ChapterDetail2 chapterContent) {
        String s = "";
        if(chapterContent == null) {
            return s;
        }

        if(shareStartPos < 0  &&  this.containTitle) {
            s += NovelCacheManager.getInstance()
                    .getChapter(chapterContent.getChapId()).getTitle();
            s += "\n";
        }

        if(!TextUtils.isEmpty(chapterContent.getContent())) {
            if (chapterContent.getContent().length() >= shareEndPos  &&  shareEndPos > 0) {
                if (containTitle) {
                    s +=  chapterContent.getContent().substring(0, shareEndPos);
                } else {
                    s +=  chapterContent.getContent().substring(Math.max(0, shareStartPos), shareEndPos);
                }
            }
        }
        return s;
    }

    public int getCurMenuType() {
        return curMenuType;
    }

    public long getShareChapterId() {
        return shareChapterId;
    }

    public int getShareChapterRow() {
        return shareChapterRow;
    }

    public int getShareEndPos() {
        return shareEndPos;
    }

    public  RectF getLastLineRect() {
        return lastLineRect;
    }

    public int getShareProgress() {
        return shareProgress;
    }

    public int getShareStartPos() {
        return shareStartPos;
    }

    public RectF getFirstLineRect() {
        return firstLineRect;
    }

    public RectF getLeftChunkRect() {
        return leftChunkRect;
    }

    public int getMenuHeight() {
        return menuHeight;
    }

    public int getMenuWidth() {
        return menuWidth;
    }

    public PagerContent getPagerContent() {
        return pagerContent;
    }

    /**
     * Body-line rect for a position; handler 0 never returns a title rect.
     */
    public RectF getRectAt(int precision, PagerContent pc) {
        return computeRect(precision, pc, 0);
    }

    /**
     * Rebuilds the page layout and returns the rect for a position. alterHandler 1 takes the first
     * title line and 2 the last, as a rect from the layout top to that line's bottom; other values
     * skip titles. Body lines are searched only when precision >= 0, and a matching line replaces
     * the title rect. Ends are inclusive, so a boundary shared by two lines matches the earlier
     * one. Returns null when pc or its lists are null or nothing matches.
     */
    public RectF computeRect(int precision, PagerContent pc, int alterHandler) {
        RectF lineRect = null;
        if(pc == null) {
            return null;
        }
        List<PageSegment> titles = pc.getTitleContents();
        List<PageSegment> lines = pc.getLineContents();
        long cid = pc.getChapter().getOriginNeedFireMoney();
        if(titles == null  ||  lines == null) {
            return null;
        }

        int contentWidth = ReaderLayout.getInstance().getViewHeight();
        int stdCharWidth = PaintUtils.getCharWidth(
                ReaderLayout.getInstance().getBasePaint());
        int leftRightMargin = ReaderLayout.getInstance().getTopMargin();
        int initialOffset = ReaderLayout.getInstance().getHeaderHeight()
                + ReaderLayout.getInstance().getTopOffset();

        if(ReaderSession.isPremiumUser()) {
            initialOffset = 0;
        }

        int verticalOffset = initialOffset;
        int betweenLineSpace = ReaderLayout.getInstance().getLineSpacing();
        int titleLineHeight = PaintUtils.getLineHeight(
                ReaderLayout.getInstance().getTitlePaint());
        int bodyLineHeight = PaintUtils.getLineHeight(
                ReaderLayout.getInstance().getBasePaint());

        // 1.先处理标题 2.再处理章节
        if(!titles.isEmpty()) {
            for (int tl = 0; tl < titles.size(); tl++) {
                verticalOffset +=    (titleLineHeight + betweenLineSpace);
                int loff = betweenLineSpace / 2;
                // The title bottom is extended by half the spacing, like the body hit rects.
                int titleBottom = loff + verticalOffset;
                if(alterHandler == 1  &&  tl == 0) {
                    lineRect = new RectF(leftRightMargin,
                            initialOffset,
                            leftRightMargin + contentWidth,
                            titleBottom);
                }
                if(alterHandler == 2  &&  tl == titles.size() - 1) {
                    lineRect = new RectF(leftRightMargin,
                            initialOffset,
                            leftRightMargin + contentWidth,
                            titleBottom);
                }
            }
            // 追加标题和正文之间的间距
            verticalOffset +=  betweenLineSpace;
        }

        // A negative position, used for title selections, skips the body search and keeps the
        // title rect.
        if(!lines.isEmpty()  &&  precision >= 0) {
            for(int l = 0; l < lines.size(); l++) {
                PageSegment textLine = lines.get(l);

                if(textLine.isImage()) {
                    float scale = ReaderLayout.getInstance().computeImageScale(textLine.getImageWidth(), textLine.getImageHeight());
                    int cs = (int) Math.ceil(textLine.getImageHeight() * scale);
                    int cs1 = (int) Math.ceil(textLine.getImageWidth() * scale);
                    Bitmap innerBitmap;
                    if(textLine.isDefaultImageSize()) {
                        innerBitmap = ImageCache.getInstance().loadBitmap(cid, textLine.getImageUrl());
                    } else {
                        innerBitmap = ImageCache.getInstance().loadScaledBitmap(cid, textLine.getImageUrl(), cs1, cs);
                    }

                    if(innerBitmap != null  &&  textLine.isDefaultImageSize()) {
                        int ih = innerBitmap.getHeight();
                        int iw = innerBitmap.getWidth();
                        // 这里还原了原图缩放后的高度
                        scale = ReaderLayout.getInstance().computeImageScale(
                                iw, ih);
                        cs = (int) Math.ceil( ih * scale);
                    }
                    verticalOffset += cs + betweenLineSpace;
                } else  {
                    // 提高可点击的坐标范围
                    int loff = betweenLineSpace / 2;
                    RectF sl = new RectF(leftRightMargin,
                            verticalOffset - loff,
                            leftRightMargin + contentWidth,
                            verticalOffset + bodyLineHeight + loff);

                    verticalOffset += (bodyLineHeight +  betweenLineSpace);
                    if(textLine.getStartPos() <= precision &&
                            textLine.getEndPos() >= precision) {
                        lineRect = sl;
                        break;
                    }
                }
            }
        }
        return lineRect;
    }

    public RectF getRightChunkRect() {
        return rightChunkRect;
    }

    /**
     * Rect over the whole title block from the layout top to the bottom of the last title line,
     * with no trailing spacing; null when pc or titles are null or there are no titles.
     */
    public RectF getTotalRect(PagerContent pc) {
        if(pc == null) {
            return null;
        }
        List<PageSegment> titles = pc.getTitleContents();
        if(titles == null) {
            return null;
        }

        int contentWidth = ReaderLayout.getInstance().getViewHeight();
        int leftRightMargin = ReaderLayout.getInstance().getTopMargin();
        int initialOffset = ReaderLayout.getInstance().getHeaderHeight()
                + ReaderLayout.getInstance().getTopOffset();

        if(ReaderSession.isPremiumUser()) {
            initialOffset = 0;
        }
        int verticalOffset = initialOffset;
        int betweenLineSpace = ReaderLayout.getInstance().getLineSpacing();
        int titleLineHeight = PaintUtils.getLineHeight(
                ReaderLayout.getInstance().getTitlePaint());

        if(!titles.isEmpty()) {
            for (int tl = 0; tl < titles.size(); tl++) {
                PageSegment withLine = titles.get(tl);
                verticalOffset +=    (titleLineHeight + betweenLineSpace);
            }
            return new RectF(leftRightMargin,
                    initialOffset,
                    leftRightMargin + contentWidth,
                    verticalOffset);
        }
        return null;
    }

    /**
     * Returns the segment under the touch. Title rects grow from the layout top, so the first
     * title whose bottom is below the touch is picked. Body lines are still scanned afterwards and
     * a body hit replaces it. Images add height but are never returned. Returns null on a miss or
     * missing input.
     */
    public PageSegment getLineAt(PointF touchPoint, PagerContent pc) {
        if(touchPoint == null  ||  pc == null) {
            return null;
        }

        List<PageSegment> titles = pc.getTitleContents();
        List<PageSegment> lines = pc.getLineContents();
        long cid = pc.getChapter().getOriginNeedFireMoney();
        if(titles == null  ||  lines == null) {
            return null;
        }

        int contentWidth = ReaderLayout.getInstance().getViewHeight();
        int leftRightMargin = ReaderLayout.getInstance().getTopMargin();
        int initialOffset = ReaderLayout.getInstance().getHeaderHeight()
                + ReaderLayout.getInstance().getTopOffset();

        if(ReaderSession.isPremiumUser()) {
            initialOffset = 0;
        }
        int verticalOffset = initialOffset;
        int betweenLineSpace = ReaderLayout.getInstance().getLineSpacing();
        int titleLineHeight = PaintUtils.getLineHeight(
                ReaderLayout.getInstance().getTitlePaint());
        int bodyLineHeight = PaintUtils.getLineHeight(
                ReaderLayout.getInstance().getBasePaint());
        RectF lineRect;
        PageSegment selectedTitle = null;
        // 1.先处理标题 2.再处理章节
        if(!titles.isEmpty()) {
            for (int tl = 0; tl < titles.size(); tl++) {
                PageSegment withLine = titles.get(tl);
                verticalOffset +=    (titleLineHeight + betweenLineSpace);
                // Each title rect starts at the layout top, so it covers this title and all
                // earlier ones.
                lineRect = new RectF(leftRightMargin,
                        initialOffset,
                        leftRightMargin + contentWidth,
                        verticalOffset);

                if(lineRect.contains(touchPoint.x, touchPoint.y)) {
                    selectedTitle = withLine;
                    break;
                }
            }
            // 追加标题和正文之间的间距
            verticalOffset +=  betweenLineSpace;
        }

        if(!lines.isEmpty()) {
            for(int l = 0; l < lines.size(); l++) {
                PageSegment textLine = lines.get(l);

                if(textLine.isImage()) {
                    float scale = ReaderLayout.getInstance().computeImageScale(textLine.getImageWidth(), textLine.getImageHeight());
                    int cs = (int) Math.ceil(textLine.getImageHeight() * scale);
                    int cs1 = (int) Math.ceil(textLine.getImageWidth() * scale);
                    Bitmap innerBitmap;
                    if(textLine.isDefaultImageSize()) {
                        innerBitmap = ImageCache.getInstance().loadBitmap(cid, textLine.getImageUrl());
                    } else {
                        innerBitmap = ImageCache.getInstance().loadScaledBitmap(cid, textLine.getImageUrl(), cs1, cs);
                    }

                    if(innerBitmap != null  &&  textLine.isDefaultImageSize()) {
                        int ih = innerBitmap.getHeight();
                        int iw = innerBitmap.getWidth();
                        // 这里还原了原图缩放后的高度
                        scale = ReaderLayout.getInstance().computeImageScale(
                                iw, ih);
                        cs = (int) Math.ceil( ih * scale);
                    }
                    verticalOffset += cs + betweenLineSpace;
                } else  {
                    // 提高可点击的坐标范围
                    int loff = betweenLineSpace / 2;
                    RectF sl = new RectF(leftRightMargin,
                            verticalOffset - loff,
                            leftRightMargin + contentWidth,
                            verticalOffset + bodyLineHeight + loff);

                    verticalOffset += (bodyLineHeight +  betweenLineSpace);
                    if(sl.contains(touchPoint.x, touchPoint.y)) {
                        selectedTitle = textLine;
                        break;
                    }
                }
            }
        }

        return selectedTitle;
    }

}
