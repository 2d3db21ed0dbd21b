/*
 * Models one laid-out page of a chapter for the reader. It holds the page's body line segments,
 * title segments and tappable elements, all supplied through setters after construction. Progress
 * text and end-of-chapter checks come from the character offsets of the first and last body lines,
 * measured against the chapter content length. Taps are hit-tested against the elements and turned
 * into CacheEvent codes for the registered SelectionListener, falling back to a plain page-tap
 * event. Auto-order, account balances and per-novel cache figures are read from shared singletons
 * rather than stored here, so every page sees the same values.
 */
package com.sf.ui.novel.reader.helper;

import android.graphics.PointF;

import app.model2.AccountBalance;
import app.model2.Chapter;
import app.model2.ChapterDetail2;
import app.model2.ChatLine;
import app.model2.Novel;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.NovelCacheManager;
import app.reader.core.LoginState;
import app.tts.CacheEvent;
import app.tts.PageSegment;
import app.tts.ReaderElement;
import app.tts.SelectionListener;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.base.R;

import java.util.ArrayList;
import java.util.List;

import novel.reader.ReaderSession;

public class PagerContent extends BaseViewModel {
    private int titleHeight;
    /**
     * Body lines of this page in reading order; only the first segment's start and the last
     * segment's end are used for progress, position comparison and end detection.
     */
    private List<PageSegment> lineContents;
    private List<PageSegment> titleContents;
    /**
     * Tappable areas checked by handleTap in list order; null or empty means every tap becomes a
     * page-tap event.
     */
    private List<ReaderElement> elements;
    private int scrollY;
    private int contentType;
    private ChatLine pageLine;

    /**
     * Leaves both segment lists null, unlike the public constructor; getLastLineEnd,
     * getFirstLineStart and the progress text all treat a null list like an empty one.
     */
    private PagerContent() {

    }


    /**
     * Length of the chapter content string, or 0 when there is no content; it is the denominator
     * for progress percentages and the value isAtEnd compares against.
     */
    private int getTextLength() {
        if (chapterContent == null || chapterContent.getContent() == null) return 0;
        return chapterContent.getContent().length();
    }

    public void setScrollY(int dy) {
        this.scrollY = dy;
    }

    public void setElements(List<ReaderElement> elementList) {
        this.elements = elementList;
    }

    public void setPageLine(ChatLine line) {
        this.pageLine = line;
    }

    /**
     * Like getFavoriteCount, getChapterTitle and getDownloadProgress, this dereferences chapter
     * without a check, so the page must be built with a non-null chapter.
     */
    public long getReadCount() {
        return NovelCacheManager.getInstance().getChapterSumOfOrigin(chapter.getNovelId());
    }

    public void setLineContents(List<PageSegment> lineContentList) {
        this.lineContents = lineContentList;
    }

    public long getFavoriteCount() {
        return NovelCacheManager.getInstance().getChapterSumOfNeedFireMoney(chapter.getNovelId());
    }

    private SelectionListener pagerListener;
    public void setPagerListener(SelectionListener tapPagerListener) {
        this.pagerListener = tapPagerListener;
    }

    public int getFontSize() {
        return AppConfigManager2.getInstance().getPageSize();
    }

    /**
     * Page state: values 1 and 2 are treated as a whole-chapter page, reporting full progress and
     * counting as the end in isAtEnd.
     */
    private int state;

    public void setState(int state) {
        this.state = state;
    }

    private Chapter chapter;
    private ChapterDetail2 chapterContent;
    /**
     * Filled lazily by getProgressTextInternal the first time a novel-name prefix is requested; it
     * stays null, and is looked up again, while neither cache returns the novel.
     */
    private String novelName = null;

    public Chapter getChapter() {
        return chapter;
    }

    public ChapterDetail2 getChapterContent() {
        return chapterContent;
    }

    public void setTitleContents(List<PageSegment> titleContentList) {
        this.titleContents = titleContentList;
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public String getChapterTitle() {
        return chapter.getTitle();
    }

    public void setContentType(int type) {
        this.contentType = type;
    }

    /**
     * Elements are scanned in list order, and for most types the first one whose rect contains
     * point decides the outcome; rawPoint is only checked for null.
     */
    public void handleTap(PointF point, PointF rawPoint) {
        if (point == null || rawPoint == null) return;

        // An element that handles the tap itself returns; otherwise a page tap event is sent
        boolean isHit = false;
        if (this.elements != null && (!this.elements.isEmpty())) {
            for (ReaderElement e : this.elements) {
                if (e != null && e.getRect() != null && e.getRect().contains(point.x, point.y)) {
                    // Types 0, 5 and 6 forward the element's image URL (for 5 and 6 also its novel
                    // id) under event codes 1, 6 and 7, then stop without a page-tap event.
                    if (e.getElementType() == 0) {
                        if (pagerListener != null) {
                            pagerListener.onSelected(
                                    new CacheEvent(1,
                                            1,
                                            e.getImageUrl())
                            );
                        }
                        return;
                    } else if (e.getElementType() == 4) {
                        isHit = false;
                        break;
                    } else if (e.getElementType() == 5) {
                        if (pagerListener != null) {
                            pagerListener.onSelected(
                                    new CacheEvent(
                                            6,
                                            e.getNovelId(),
                                            e.getImageUrl())
                            );
                        }
                        return;
                    } else if (e.getElementType() == 6) {
                        if (pagerListener != null) {
                            pagerListener.onSelected(new CacheEvent(
                                    7,
                                    e.getNovelId(),
                                    e.getImageUrl()
                            ));
                        }
                        return;
                    } else if (e.getElementType() == 3) {
                        boolean check = !isAutoOrder();
                        setAutoOrder(check);
                        if (pagerListener != null) {
                            if (!isAutoOrder()) {
                                AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(),
                                        "count_novel_vippay_cancel_subscribe_nextchapter_click");
                            }

                            pagerListener.onSelected(new CacheEvent(
                                    4,
                                    (isAutoOrder() ? 1 : 0),
                                    this));
                        }
                        return;
                    } else if (e.getElementType() == 1) {
                        if (pagerListener != null) {
                            AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_novel_vippay_subscribe_all_click");
                            pagerListener.onSelected(new CacheEvent(
                                    2,
                                    0,
                                    this
                            ));
                        }
                        return;
                    } else if (e.getElementType() == 2) {
                        if (pagerListener != null) {
                            AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_novel_vippay_subscribe_thischpater_click");
                            pagerListener.onSelected(new CacheEvent(
                                    3,
                                    0,
                                    this
                            ));
                        }
                        return;
                    } else if (e.getElementType() == 7) {
                        // Type 7 sends code 11 with the element's row, this page and the element's
                        // number as index.
                        if (pagerListener != null) {
                            int index = e.getDalvoriaNum();
                            pagerListener.onSelected(new CacheEvent(
                                    11,
                                    e.getDalvoriaRow(),
                                    this,
                                    index));
                        }
                        return;
                    } else if (e.getElementType() == 8) {
                        if (pagerListener != null) {
                            pagerListener.onSelected(new CacheEvent(
                                    12,
                                    e.getNovelId(),
                                    e.getImageUrl()
                            ));
                        }
                        isHit = true;
                    } else if (e.getElementType() == 9) {
                        if (pagerListener != null) {
                            pagerListener.onSelected(new CacheEvent(
                                    13,
                                    e.getNovelId(),
                                    e.getImageUrl()
                            ));
                        }
                        isHit = true;
                    }
                }
            }
        }

        // Reached when no element matched, a matched element has a type not handled above, or a
        // type 4 element stopped the scan; the event carries the tap point under code 0.
        if (!isHit) {
            if (pagerListener != null) {
                pagerListener.onSelected(new CacheEvent(
                        0,
                        0,
                        point));
            }
        }
    }

    public String getProgressText() {
        return getProgressTextInternal(LoginState.isUserLoggedIn(), false);
    }

    public String formatProgress(boolean debugType) {
        return getProgressTextInternal(debugType, false);
    }

    /**
     * The first flag picks the range form, such as 25.00% - 37.50%, over the single form, such as
     * 37%; getProgressText and getNovelProgressText pass the login state for it. The second flag
     * prepends the novel name followed by two spaces.
     */
    public String getProgressTextInternal(boolean debugType, boolean withNovelName) {
        String prefix = "";
        if (withNovelName) {
            if (novelName == null) {
                if (chapter != null) {
                    // The in-memory cache is tried first and getNovel only when it has nothing; a
                    // name found either way is kept in novelName for later calls.
                    Novel novel = NovelCacheManager.getInstance().getCachedNovel(chapter.getNovelId());
                    if (novel == null) {
                        novel = NovelCacheManager.getInstance().getNovel(chapter.getNovelId());
                    }
                    if (novel != null) {
                        novelName = novel.getName();
                    }
                }
            }
            if (novelName != null) {
                prefix = novelName + "  ";
            }
        }

        // States 1 and 2, a page with no lines and empty content all report full progress.
        if (state == 1 || state == 2) {
            if (debugType) {
                return prefix + "0% - 100%";
            } else {
                return prefix + "100%";
            }
        } else if (lineContents != null && !lineContents.isEmpty()) {
            int totalLen = getTextLength();
            if (totalLen == 0) {
                if (debugType) {
                    return prefix + "0% - 100%";
                } else {
                    return prefix + "100%";
                }
            }

            PageSegment first = lineContents.get(0),
                    last = lineContents.get(lineContents.size() - 1);

            int start = first.getStartPos();
            int end = last.getEndPos();

            // Example: content length 2000, first line starting at 500 and last line ending at 750
            // give st 25.00 and et 37.50, so the range form is "25.00% - 37.50% " with a trailing
            // space, and the single form truncates to "37% ".
            double st = start * 100d / totalLen;
            double et = end * 100d / totalLen;
            if (end == totalLen) {
                et = 100d;
            }

            if (debugType) {
                return prefix + String.format("%.2f", st) + "% - " + String.format("%.2f", et) + "% ";
            } else {
                return prefix + ((int)et) + "% ";
            }
        } else {
            if (debugType) {
                return prefix + "0% - 100%";
            } else {
                return prefix + "100%";
            }
        }
    }

    public String getNovelProgressText() {
        return getProgressTextInternal(LoginState.isUserLoggedIn(), true);
    }

    public long getChapterId() {
        return chapter.getNeedFireMoney();
    }

    public int getScrollY() {
        return scrollY;
    }

    public List<ReaderElement> getElements() {
        return elements;
    }

    public String getEndText() {
        return StringUtils.getStringRes(R.string.reader_end);
    }

    public ChatLine getPageLine() {
        return pageLine;
    }

    public List<PageSegment> getLineContents() {
        return lineContents;
    }

    public String getLoadingText() {
        return StringUtils.getStringRes(R.string.reader_comic_loading);
    }

    /**
     * Returns 0 when there are no lines, as getFirstLineStart does, so empty pages compare equal
     * in isSamePosition.
     */
    public int getLastLineEnd() {
        if (this.lineContents == null || this.lineContents.isEmpty()) return 0;

        return this.lineContents.get(this.lineContents.size() - 1).getEndPos();
    }

    public int getFirstLineStart() {
        if (this.lineContents == null || this.lineContents.isEmpty()) return 0;

        return this.lineContents.get(0).getStartPos();
    }

    public int getState() {
        return state;
    }

    public List<PageSegment> getTitleContents() {
        return titleContents;
    }

    public int getTitleHeight() {
        return titleHeight;
    }

    public int getContentType() {
        return contentType;
    }

    /**
     * Both balance getters return 0 when no account is present or the balance object is null.
     */
    public long getCouponPrice() {
        boolean hasAccountLoggedIn = AccountManager.getInstance().hasAccount();
        if (hasAccountLoggedIn) {
            AccountBalance am = AccountManager.getInstance().getAccountMoney();
            if (am != null) {
                return am.getCouponsRemain();
            }
        }
        return 0;
    }

    public long getCouponCount() {
        boolean hasAccountLoggedIn = AccountManager.getInstance().hasAccount();
        if (hasAccountLoggedIn) {
            AccountBalance am = AccountManager.getInstance().getAccountMoney();
            if (am != null) {
                return am.getFireMoneyRemain();
            }
        }
        return 0;
    }

    public double getDownloadProgress() {
        return NovelCacheManager.getInstance().getDownloadProgress(chapter.getNovelId());
    }

    public boolean isAutoOrder() {
        return ReaderSession.getInstance().getAutoOrder();
    }

    /**
     * Also true for a page with no lines when the content is empty or missing, since both sides
     * are then 0; with content length 2000, only a page whose last line ends at 2000 counts.
     */
    public boolean isAtEnd() {
        return (state == 1 || state == 2
                || (getLastLineEnd() == getTextLength()));
    }

    /**
     * Two pages match when they have the same novel id and the same first-start and last-end
     * offsets; a null chapter on either side never matches.
     */
    public boolean isSamePosition(PagerContent pagerContent) {
        if (chapter == null || pagerContent == null || pagerContent.getChapter() == null) return false;
        if (chapter.getNovelId() != pagerContent.getChapter().getNovelId()) return false;
        if (getFirstLineStart() != pagerContent.getFirstLineStart()) return false;
        if (getLastLineEnd() != pagerContent.getLastLineEnd()) return false;

        return true;
    }

    public boolean isChapterAvailable() {
        if (chapter == null) return false;
        return chapter.isVipChapter();
    }

    /**
     * Writes the flag to ReaderSession, so every page that calls isAutoOrder sees the change.
     */
    public void setAutoOrder(final boolean autoOrder) {
        ReaderSession.getInstance().setAutoOrder(autoOrder);
    }

    /**
     * Starts with empty, non-null segment lists so their getters return lists before the layout
     * fills them in; elements stays null until setElements.
     */
    public PagerContent(Chapter chapter, ChapterDetail2 chapterContent) {
        lineContents = new ArrayList<>();
        titleContents = new ArrayList<>();
        this.chapter = chapter;
        this.chapterContent = chapterContent;
    }
}
