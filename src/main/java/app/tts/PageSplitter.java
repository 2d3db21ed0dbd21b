/*
 * Splits one chapter's text into display pages by measuring line widths with Android Paint. The
 * text is cut at newlines, then each line becomes one image segment, a blank spacer, or several
 * width-wrapped text segments, all keeping their character offsets into the content. Those
 * segments are stacked into pages by font and image height. The public entry points first classify
 * the chapter with getChapterState, then build a title page with buildPage. For content chapters
 * they paginate a whole range with paginateRange, or at most a fixed batch of pages with
 * paginateCount. All sizes come from the shared ReaderLayout singleton.
 */
package app.tts;

import android.graphics.Paint;

import com.sf.ui.novel.reader.helper.PagerContent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model2.Chapter;
import app.model2.ChapterDetail2;

import app.util3.PaintUtils;
import app.util3.StringUtils;

public class PageSplitter {
    /**
     * Lower bound for getPageCharLimit, so the batched path in getPagesFrom is taken only when at
     * least this many characters remain.
     */
    private static int minPageChars = 10000;
    /**
     * Used twice: as the multiplier in getPageCharLimit and as the page count handed to
     * paginateCount.
     */
    private static int pagesPerBatch = 10;

    private Chapter chapter;
    /**
     * May be null, but paginateRange and paginateCount dereference it, so they are only reached
     * once getChapterState has returned CONTENT, which needs non-null, non-empty text.
     */
    private ChapterDetail2 chapterContent;

    private PageSplitter(Chapter chapter, ChapterDetail2 chapterContent) {
        this.chapter = chapter;
        this.chapterContent = chapterContent;
    }

    public static PageSplitter create(Chapter chapter, ChapterDetail2 chapterContent) {
        return new PageSplitter(chapter, chapterContent);
    }

    /**
     * Returns segments for content[start, end), or to the end of content when end is -1, with
     * every position absolute in the full content. At least one segment is always produced,
     * because the last pass of the loop always calls addLine, even with an empty remainder.
     */
    private List<PageSegment> splitLines(String content, int start, int end) {
        List<PageSegment> segments = new ArrayList<PageSegment>();
        String remaining;
        if (end == -1) {
            remaining = content.substring(start);
        } else {
            remaining = content.substring(start, end);
        }
        int count = 0;
        int row;
        // The row number continues the chapter's own line count: with two newlines before start,
        // the first line here is row 3.
        if (start > 0) {
            String head = content.substring(0, start);
            Matcher matcher = Pattern.compile("\n").matcher(head);
            while (matcher.find()) {
                count++;
            }
            row = count + 1;
        } else {
            row = 1;
        }
        int index = 0;
        int plus = 0;
        // Each pass takes text up to the next newline. The final pass, with no newline left, adds
        // the rest and ends the loop. For "ab\ncd" from 0 this gives "ab" at [0,3) row 1, then
        // "cd" at [3,5) row 2.
        while (index != -1) {
            index = remaining.indexOf("\n");
            // If the range ends right after a newline, the remainder is "" and addLine turns it
            // into a blank spacer segment.
            if (index == -1) {//如果没有换行符
                int dLength = remaining.length();
                addLine(segments, remaining, start + plus, start + plus + dLength, row);
                plus += remaining.length();
            } else {//如果有换行符
                String dLine = remaining.substring(0, index + 1).replace("\n", "");
                // The +1 counts the stripped newline, so consecutive segments cover the source
                // without gaps.
                int dLength = dLine.length() + 1;
                addLine(segments, dLine, start + plus, start + plus + dLength, row);
                plus += dLength;
                remaining = remaining.substring(index + 1);
                row++;
            }
        }
        return segments;
    }

    /**
     * For example, maxCharCount 600 gives 6000, raised to 10000, while 1500 gives 15000.
     */
    private int getPageCharLimit() {
        int limit = ReaderLayout.getInstance().getMaxCharCount() * pagesPerBatch;
        return limit > minPageChars ? limit : minPageChars;
    }

    /**
     * Paid chapters (getNeedFireMoney above zero) are SPECIAL even when content is present.
     * Otherwise null or empty content is EMPTY and anything else is CONTENT.
     */
    @PageState
    public static int getChapterState(Chapter chapter, ChapterDetail2 chapterContent) {
        int state;
        long needFireMoney = chapter.getNeedFireMoney();
        if (needFireMoney > 0) {
            state = PageState.SPECIAL;
        } else if (chapterContent != null) {//如果章节内容不等于null，再判断内容是否为空
            String content = chapterContent.getContent();
            if (content == null || content.isEmpty()) {
                state = PageState.EMPTY;
            } else {
                state = PageState.CONTENT;
            }
        } else {//如果章节内容等于null，那么改内容就是空内容
            state = PageState.EMPTY;
        }
        return state;
    }


    /**
     * Appends the segments for one source line spanning [start, end) in the content. The end
     * includes the line's newline, if it had one.
     */
    private void addLine(List<PageSegment> segments, String line, int start, int end, int row) {
        if (line.indexOf("[/img]") != -1) {
            // A line holding "[/img]" that does not match IMG_PATTERN falls through and is wrapped
            // as ordinary text.
            Matcher matcher = ReaderLayout.IMG_PATTERN.matcher(line.trim());
            if (matcher != null && matcher.find()) {
                String widthStr = matcher.group(3);
                String heightStr = matcher.group(4);
                String imgUrl = matcher.group(5);
                int width = StringUtils.toInt(widthStr);
                int height = StringUtils.toInt(heightStr);
                // The declared size is used only when both parsed numbers are positive. Otherwise
                // the image becomes a square of getMinContentSide and is flagged as default-sized.
                if (width > 0 && height > 0) {
                    PageSegment image = new PageSegment();
                    image.setImage(true);
                    image.setImageUrl(imgUrl);
                    image.setImageHeight(height);
                    image.setImageWidth(width);
                    image.setTalkRow(row);
                    image.setFirstLine(true);
                    image.setStartPos(start);
                    image.setEndPos(end);
                    image.setDefaultImageSize(false);
                    segments.add(image);
                } else {
                    int side = ReaderLayout.getInstance().getMinContentSide();
                    PageSegment image = new PageSegment();
                    image.setImage(true);
                    image.setImageUrl(imgUrl);
                    image.setImageHeight(side);
                    image.setImageWidth(side);
                    image.setTalkRow(row);
                    image.setFirstLine(true);
                    image.setStartPos(start);
                    image.setEndPos(end);
                    image.setDefaultImageSize(true);
                    segments.add(image);
                }
                return;
            }
        }

        // Empty lines become spacer segments with row -1 and no first-line flag, but they still
        // take one text line of height during pagination.
        if (line.isEmpty()) {
            PageSegment segment = new PageSegment();
            segment.setStartPos(start);
            segment.setEndPos(end);
            segment.setTalkRow(-1);
            segment.setFirstLine(false);
            segments.add(segment);
        } else {
            Paint paint = ReaderLayout.getInstance().getBasePaint();
            // The value read here is the maximum line width that breakText measures each chunk
            // against.
            int width = ReaderLayout.getInstance().getContentHeight();
            PageSegment last = null;
            boolean isDuplicate = false;
            while (line.length() > 0) {
                // breakText counts how many leading characters fit in that width. Each chunk
                // advances start by its length, and only the first chunk is marked as a first
                // line.
                int breakIdx = paint.breakText(line, true, width, null);
                if (breakIdx > line.length()) {
                    breakIdx = line.length();
                }
                String current = line.substring(0, breakIdx);
                last = new PageSegment();
                last.setStartPos(start);
                last.setEndPos(start + current.length());
                start += current.length();
                last.setTalkRow(row);
                last.setFirstLine(!isDuplicate);
                isDuplicate = true;
                segments.add(last);
                line = line.substring(breakIdx);
            }
            // The last chunk is stretched to the line's end, so the newline counted by splitLines
            // belongs to it.
            if (last != null) {
                last.setEndPos(end);
            }
        }
    }

    /**
     * Creates a page holding only the wrapped title. Its height is lines × (font height + spacing)
     * plus one extra spacing: two lines at 40 and 10 give 2×50+10 = 110. With no chapter, the
     * title list is empty and the height is 0.
     */
    private PagerContent buildPage() {
        List<PageSegment> titleSegments = new ArrayList<PageSegment>();
        int titleHeight = 0;
        if (chapter != null) {//如果章节不等于null
            String title = chapter.getTitle();
            final int lineSpace = ReaderLayout.getInstance().getLineSpacing();
            Paint paint = ReaderLayout.getInstance().getTitlePaint();
            int width = ReaderLayout.getInstance().getContentHeight();
            int lineHeight = PaintUtils.getFontHeight(ReaderLayout.getInstance().getTitlePaint());
            int index = 0;
            int origin = title.length();
            boolean isDuplicate = false;
            while (title.length() > 0) {
                int breakIdx = paint.breakText(title, true, width, null);
                if (breakIdx > title.length()) {
                    breakIdx = title.length();
                }
                String current = title.substring(0, breakIdx);
                PageSegment segment = new PageSegment();
                segment.setTitle(true);
                //标题片段的位置以负数表示，位于正文之前
                segment.setStartPos(index - origin);
                segment.setFirstLine(!isDuplicate);
                segment.setTalkRow(0);
                titleHeight += lineHeight + lineSpace;
                isDuplicate = true;
                title = title.substring(breakIdx);
                index += breakIdx;
                // The value equals index - origin. A 12-character title split 8+4 gives [-12,-4)
                // and [-4,0), so the title ends exactly at offset 0.
                segment.setEndPos(index - 1 - origin + 1);
                titleSegments.add(segment);
            }
            titleHeight += lineSpace;
        }
        PagerContent pagerContent = new PagerContent(chapter, chapterContent);
        pagerContent.setTitleContents(titleSegments);
        pagerContent.setTitleHeight(titleHeight);
        return pagerContent;
    }

    /**
     * Greedily stacks the segments of [startPos, endPos) into pages. When lastPager is given, it
     * is filled first, starting below its title height. Since splitLines always yields a segment,
     * at least one page is returned.
     */
    private List<PagerContent> paginateRange(PagerContent lastPager, int startPos, int endPos) {
        List<PagerContent> results = new ArrayList<PagerContent>();
        List<PageSegment> segments = splitLines(chapterContent.getContent(), startPos, endPos);
        PagerContent current = lastPager;
        //获取画板对象中，每一行文字的高度
        int cap = PaintUtils.getFontHeight(ReaderLayout.getInstance().getBasePaint());
        //获取整个文章画板的高度
        int contentHeight = ReaderLayout.getInstance().getContentWidth();
        //获取文字行间隔
        int lineSpacing = ReaderLayout.getInstance().getLineSpacing();
        //获取标题高度
        int contentRemaining = lastPager == null ? 0 : lastPager.getTitleHeight();
        // Despite its name, contentRemaining holds the height already used on the page being
        // filled.
        List<PageSegment> segs = new ArrayList<PageSegment>();
        for (int i = 0; i < segments.size(); i++) {
            PageSegment segment = segments.get(i);
            // The vertical space still free on the page; a segment fits while its height plus
            // spacing stays within it.
            int contentSpareHeight = contentHeight - contentRemaining;
            if (segment.isImage()) {
                int width = segment.getImageWidth();
                int height = segment.getImageHeight();
                float ratio = ReaderLayout.getInstance().computeImageScale(width, height);
                // Images take their height scaled by computeImageScale, rounded up so they are
                // never undercounted.
                int decodedHeight = (int) Math.ceil(height * ratio);
                // When a segment overflows, the page is closed with what it holds, and the
                // overflowing segment opens the next page with only its own height used.
                if (decodedHeight > contentSpareHeight) {//当前页如果是满的
                    if (current == null) {
                        current = new PagerContent(chapter, chapterContent);
                        current.setState(PageState.CONTENT);
                    }
                    current.setLineContents(segs);
                    //如果当前段高度大于画板剩余高度，生成pagecontent，保存到result里面
                    results.add(current);
                    current = null;
                    segs = new ArrayList<PageSegment>();
                    segs.add(segment);
                    contentRemaining = 0 + decodedHeight + lineSpacing;
                } else {//当前页不是满的
                    segs.add(segment);
                    contentRemaining = contentRemaining + decodedHeight + lineSpacing;
                }
            } else {
                // With contentHeight 1000, cap 40 and spacing 10, a fresh page takes 20 text
                // lines, and a page under a 110 title takes 17.
                if (cap + lineSpacing > contentSpareHeight) {//当前页如果是满的
                    if (current == null) {
                        current = new PagerContent(chapter, chapterContent);
                    }
                    current.setLineContents(segs);
                    //添加当前内容
                    results.add(current);
                    current = null;
                    segs = new ArrayList<PageSegment>();
                    segs.add(segment);
                    contentRemaining = 0 + cap + lineSpacing;

                } else {//当前页不是满的

                    segs.add(segment);
                    contentRemaining = contentRemaining + cap + lineSpacing;
                }
            }
            // The last segment always closes the open page, so trailing content is not lost.
            if (i == segments.size() - 1) {
                if (current == null) {
                    current = new PagerContent(chapter, chapterContent);
                }
                current.setLineContents(segs);
                //添加当前内容
                results.add(current);
            }
        }
        return results;
    }

    /**
     * Same stacking as paginateRange, but it reads only about maxCharCount × count characters from
     * startPos and returns at most count pages.
     */
    private List<PagerContent> paginateCount(PagerContent lastPager, int startPos, int count) {
        List<PagerContent> results = new ArrayList<PagerContent>();
        //每页的字数乘以页数
        int charLimit = ReaderLayout.getInstance().getMaxCharCount() * count;
        String content = chapterContent.getContent();
        // The end is moved to just past the next newline within another charLimit characters. With
        // a limit of 5000, start 0 and the first newline 30 characters after 5000, the end becomes
        // 5031. With no newline there, the whole window is added.
        int endIdx = startPos + charLimit;
        if (endIdx > content.length()) {
            endIdx = content.length();
        } else {
            String section = endIdx + charLimit > content.length() ? content.substring(endIdx) : content.substring(endIdx, endIdx + charLimit);
            int newLineIdx = section.indexOf("\n");
            endIdx = newLineIdx == -1 ? endIdx + section.length() : endIdx + newLineIdx + 1;
        }
        List<PageSegment> segments = splitLines(content, startPos, endIdx);
        PagerContent current = lastPager;
        int cap = PaintUtils.getFontHeight(ReaderLayout.getInstance().getBasePaint());
        int contentHeight = ReaderLayout.getInstance().getContentWidth();
        int lineSpacing = ReaderLayout.getInstance().getLineSpacing();
        int contentRemaining = lastPager == null ? 0 : lastPager.getTitleHeight();
        List<PageSegment> segs = new ArrayList<PageSegment>();
        for (int i = 0; i < segments.size(); i++) {
            PageSegment segment = segments.get(i);
            int contentSpareHeight = contentHeight - contentRemaining;
            if (segment.isImage()) {
                int width = segment.getImageWidth();
                int height = segment.getImageHeight();
                float ratio = ReaderLayout.getInstance().computeImageScale(width, height);
                int decodedHeight = (int) Math.ceil(height * ratio);
                if (decodedHeight > contentSpareHeight) {//当前页如果是满的
                    if (current == null) {
                        current = new PagerContent(chapter, chapterContent);
                        current.setState(PageState.CONTENT);
                    }
                    current.setLineContents(segs);
                    //如果当前段高度大于画板剩余高度，生成pagecontent，保存到result里面
                    results.add(current);
                    // Stopping here returns exactly count pages. Segments after the break,
                    // including the overflowing one, go into no page.
                    if (results.size() >= count) break;
                    current = null;
                    segs = new ArrayList<PageSegment>();
                    segs.add(segment);
                    contentRemaining = 0 + decodedHeight + lineSpacing;
                } else {
                    segs.add(segment);
                    contentRemaining = contentRemaining + decodedHeight + lineSpacing;
                }
            } else {
                if (cap + lineSpacing > contentSpareHeight) {//当前页如果是满的
                    if (current == null) {
                        current = new PagerContent(chapter, chapterContent);
                    }
                    current.setLineContents(segs);
                    //添加当前内容
                    results.add(current);
                    if (results.size() >= count) break;
                    current = null;
                    segs = new ArrayList<PageSegment>();
                    segs.add(segment);
                    contentRemaining = 0 + cap + lineSpacing;
                } else {//当前页不是满的
                    segs.add(segment);
                    contentRemaining = contentRemaining + cap + lineSpacing;
                }
            }
            if (i == segments.size() - 1) {
                if (current == null) {
                    current = new PagerContent(chapter, chapterContent);
                }
                current.setLineContents(segs);
                //添加当前内容
                results.add(current);
            }
        }
        return results;
    }


    /**
     * Always returns one title-only page marked EMPTY, whatever the chapter holds.
     */
    public List<PagerContent> getSinglePage() {
        List<PagerContent> list = new ArrayList<PagerContent>();
        PagerContent page = buildPage();
        page.setState(PageState.EMPTY);
        list.add(page);
        return list;
    }

    /**
     * Paginates the chapter from its start up to character idx, with the title page as the first
     * page. SPECIAL or EMPTY chapters give the single title page in that state.
     */
    public List<PagerContent> getPagesUpTo(int idx) {
        List<PagerContent> list = new ArrayList<PagerContent>();
        int state = getChapterState(chapter, chapterContent);
        PagerContent page = buildPage();
        if (state == PageState.SPECIAL || state == PageState.EMPTY) {
            page.setState(state);
            list.add(page);
        } else {
            // For a content chapter, idx 0 means nothing precedes the position, so the list is
            // empty.
            if (idx == 0) {
                return list;
            }
            int max = chapterContent.getContent().length();
            // A positive idx is clamped to the content length. A negative idx paginates the whole
            // chapter through end -1.
            if (idx > 0) {
                idx = idx > max ? max : idx;
                List<PagerContent> paged = paginateRange(page, 0, idx);
                list.addAll(paged);
            } else {
                List<PagerContent> paged = paginateRange(page, 0, -1);
                list.addAll(paged);
            }
        }
        return list;
    }

    /**
     * Paginates forward from character idx, treating negatives as 0. The title page leads only
     * when idx is 0; a later start yields body pages only, and an idx past the end yields nothing.
     */
    public List<PagerContent> getPagesFrom(int idx) {
        if (idx < 0) {
            idx = 0;
        }
        List<PagerContent> list = new ArrayList<PagerContent>();
        int state = getChapterState(chapter, chapterContent);
        PagerContent page = null;
        if (state == PageState.SPECIAL || state == PageState.EMPTY) {
            PagerContent pager = buildPage();
            pager.setState(state);
            list.add(pager);
        } else {
            if (idx == 0) {
                page = buildPage();
                page.setState(state);
            }
            int length = chapterContent.getContent().length();
            if (idx > length) {
                return list;
            }
            // Large remainders are cut into batches: with a limit of 10000, a 30000-character
            // chapter from 0 gives at most 10 pages, while from 25000 the last 5000 characters are
            // paginated in full.
            if (length - idx >= getPageCharLimit()) {
                List<PagerContent> paged = paginateCount(page, idx, pagesPerBatch);
                list.addAll(paged);
            } else {
                List<PagerContent> paged = paginateRange(page, idx, -1);
                list.addAll(paged);
            }
        }
        return list;
    }

    /**
     * Like getPagesFrom, but it always paginates to the chapter's end with no batch limit.
     */
    public List<PagerContent> getRemainingPages(int idx) {
        List<PagerContent> list = new ArrayList<PagerContent>();
        if (idx < 0) {
            idx = 0;
        }
        int state = getChapterState(chapter, chapterContent);
        PagerContent page = null;
        if (state == PageState.SPECIAL || state == PageState.EMPTY) {
            PagerContent pager = buildPage();
            pager.setState(state);
            list.add(pager);
        } else {
            if (idx == 0) {
                page = buildPage();
            }
            int length = chapterContent.getContent().length();
            if (idx > length) {
                return list;
            }
            List<PagerContent> paged = paginateRange(page, idx, -1);
            list.addAll(paged);
        }
        return list;
    }
}
