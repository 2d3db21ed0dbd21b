/*
 * Holds one chapter of a novel as an encoded byte buffer, splits it into screen pages and draws
 * those pages, the header, footer and a paid-chapter order panel onto an Android Canvas.
 * readPosition is the shared cursor: startPos, endPos and bufferLen are byte offsets into
 * contentBuffer. paginateCurrent lays out the following page from endPos, and paginateNext walks
 * back from startPos before laying out forward again. pageLines keeps the result for drawPage.
 * setContent, setContentWithRange and showMessage replace the buffer and reset those offsets.
 * Chapter lists and contents come from NovelCacheManager through RxJava; the UI learns of changes
 * through EventBus MessageEvents and settings persist in SharedPreferences. init must run first,
 * because initDrawingState fills readerSettings colours, the footer paint, icons and tip strings
 * that layout and drawing read.
 */
package com.sf.viewmodel;

import com.liulishuo.filedownloader.FileDownloadListener;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;
import androidx.databinding.BaseObservable;

import app.cache.CacheManager;

import com.pridevik.L;
import com.calvitra.SfReaderApplication;

import app.base.AppConfig;

import app.reader.AccountManager;
import app.reader.CmtRepository;
import app.reader.NovelCacheManager;
import app.reader.PrefsHolder;
import app.reader.ReadProgressManager;

import app.event.MessageEvent;

import app.image.ImageLoader;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model2.AccountBalance;
import app.model2.Chapter;
import app.model2.ChapterDetail2;
import app.model2.ChapterRead;
import app.model2.VolumeRecord;

import app.net.ApiResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import app.model.ChapterPage;
import app.model.ReaderStyle;

import io.reactivex.disposables.CompositeDisposable;

import app.util3.AppUtils;
import app.util3.BitmapUtils;
import app.util3.DateUtils;
import app.util3.DensityUtils;
import app.util3.FileUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

/**
 * 阅读核心 ViewModel —— 管理阅读器全部绘制逻辑与状态
 * <p>包含：分页、字体、亮度、夜间模式、缓存、预读、书签、VIP 订阅面板等
 */
@Deprecated
public class ReaderContentViewModel extends BaseObservable {
    // 字体大小步长
    public final int fontStep = 1;
    // 最大字体大小
    public final int maxFontSize = 25;
    // 最小字体大小
    public final int minFontSize = 9;
    // 页面区域矩形
    private Rect pageRect;

    // 当前卷信息
    private VolumeRecord bookInfo;
    // 当前章节
    private Chapter currentChapter;
    // 当前章节内容
    private ChapterDetail2 currentContent;
    // 所有文本内容的二进制缓冲区（用于随机访问）
    private ByteBuffer contentBuffer;
    // 评论总数
    private long commentCount = 0l;
    // 小说 ID
    private long novelId;
    // 阅读起始章节 ID
    private long startChapterId;
    // 缓存章节列表
    private List<Chapter> chapterList;
    // 章节在列表中的位置索引
    private LongSparseArray<Integer> chapterIndexMap = new LongSparseArray<>();
    // 章节是否正在下载
    private LongSparseArray<Boolean> downloadingMap = new LongSparseArray<>();
    // vip 提示语
    private String vipTip0;
    /**
     * vipTip0 to vipTip7 are filled from string resources in loadElectricityBitmaps.
     * buildChapterInfo and drawVipOrderPanel replace the "@" in vipTip2, vipTip3 and vipTip4 with
     * the total price, the chapter price and the account amount. drawCheckbox parses vipTip5 as an
     * [img]{checked}[/img] line.
     */
    private String vipTip1;
    private String vipTip2;
    private String vipTip3;
    private String vipTip4;
    private String vipTip5;
    private String vipTip6;
    private String vipTip7;
    // 当前章节文本编码
    private String charset = "utf-8";
    // 渲染电池，时钟等小文本
    private Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 当前页面已绘制的文本行
    private LinkedList<String> pageLines = new LinkedList<>();
    // 当前章节引用的图片路径
    private ArrayList<String> imagePaths = new ArrayList<>();
    // 电量图标
    private Bitmap[] electricityBitmaps;
    // 按位置记录的图片占位行数
    private Map<String, Integer> chapterOffsets = new HashMap<>();
    // 正在下载的图片路径
    private Vector<String> loadingImages = new Vector<>();
    // 对勾/对号图标（vip 购买面板）
    private Bitmap checkedBitmap = null;
    /**
     * loadCheckBitmaps loads both checkbox icons on the first drawVipOrderPanel call and reuses
     * them afterwards. drawCheckbox draws nothing while the matching icon is still null.
     */
    private Bitmap uncheckedBitmap = null;
    // 阅读配置（字体、行距、颜色等）
    private ReaderStyle readerSettings = new ReaderStyle();
    // 当前阅读位置（字节偏移、章节标题、电量等）
    private ChapterPage readPosition = new ChapterPage();
    // 订阅集合，close 时统一释放
    private CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Passes chapter id 0, which initNovel and loadNovel take as "open the novel's first chapter".
     */
    public ReaderContentViewModel(long novelId, int startOffset, int endOffset) {
        init(novelId, 0, startOffset, endOffset);
    }

    /**
     * A non-zero chapterId is looked up with getChapter. When that lookup returns null, the first
     * chapter opens instead.
     */
    public ReaderContentViewModel(long novelId, long chapterId, int startOffset, int endOffset) {
        init(novelId, chapterId, startOffset, endOffset);
    }


    /**
     * The anonymous FileDownloadListener in loadImageBitmap calls this to drop finished paths from
     * loadingImages. Vector's methods are synchronized.
     */
    public static Vector getLoadingImages(ReaderContentViewModel viewModel) {
        return viewModel.loadingImages;
    }

    /**
     * Runs on Schedulers.io because loadCurrentChapter observes there. Success reloads
     * currentContent from the cache and posts SF_READER_FRESH_CONTENT with false. When
     * getRetryDelay() is 403 or 401 and getErrorSubtype() is 643 or 644, the same event is posted
     * with true. Any other failure posts nothing.
     */
    private void handleRefreshResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            currentContent = NovelCacheManager.getInstance().getChapterContent(currentChapter.getChapterId());
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_FRESH_CONTENT, false));
        } else if (result.getRetryDelay() == 403 || result.getRetryDelay() == 401) {
            if (result.getErrorSubtype() == 643 || result.getErrorSubtype() == 644)
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_FRESH_CONTENT, true));
        }
    }

    /**
     * 正向排版单页内容
     * <p>从当前页末位置开始解析字节流，
     * 逐段落换行排版，最多一页行数，自动识别图片占位符 [img]...[/img]
     *
     * @return 排版好的行集合，可直接传给 onDraw
     */
    private LinkedList<String> buildLinesForward() {
        // Filled until it holds getPageLineCount() entries or endPos reaches bufferLen. Each image
        // takes one tag line plus blank filler lines.
        LinkedList<String> lines = new LinkedList<>();
        String text = "";
        // Each pass reads one raw line at endPos and advances endPos by its full byte length
        // before any layout. Text that does not fit is later subtracted back, so on return endPos
        // points at the first byte not placed on this page.
        while (lines.size() < readerSettings.getPageLineCount() && readPosition.getEndPos() < readPosition.getBufferLen()) {
            byte[] bytes = readLineBytesAt(readPosition.getEndPos());
            readPosition.setEndPos(readPosition.getEndPos() + bytes.length);
            try {
                text = new String(bytes, charset);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Each replaced control character is one byte and becomes one single-byte space, so
            // the string's encoded length still equals bytes.length. The later endPos corrections
            // that subtract getBytes(charset).length depend on this equality.
            text = text.replaceAll("\r\r\n", "   ");
            text = text.replaceAll("\r\n", "  ");
            text = text.replaceAll("\n", " ");
            // Group 1 is the width, group 2 the height and group 3 the path. The lazy .*? stops at
            // the first [/img], so two tags on one line match separately.
            String pattern = "\\[img=(\\d+),(\\d+)](.*?)\\[/img]";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(text);
            // restText is whatever the matching loop leaves for the final appendParagraphLines
            // call. That is the whole line when no tag matches.
            String restText = text;
            boolean isEmptyLines = true;
            // bytesPos indexes characters of text in substring. It is set to the tag start plus
            // the tag's byte length, which equals its character length when the tag text is ASCII.
            int bytesPos = 0;
            while (m != null && m.find()) {
                String imgTag = m.group();
                String strW = m.group(1);
                String strH = m.group(2);
                m.group(3);
                int start = m.start();
                // Stops matching when an index would fall outside text or before text already
                // consumed, so the substring calls below cannot go out of range.
                if (bytesPos > text.length() || start > text.length() || start < bytesPos) {
                    break;
                }
                // Text before the tag is wrapped first. If it fills the page, appendParagraphLines
                // has already moved endPos back over the unplaced part of that text.
                lines = appendParagraphLines(text.substring(bytesPos, start), lines, readPosition.isVip());
                try {
                    bytesPos = start + imgTag.getBytes(charset).length;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // An image is placed only while the page has room.
                if (lines.size() < readerSettings.getPageLineCount()) {
                    // readerLine is the image height in text lines from calcImageLines, and
                    // leftLine is the number of free rows left on this page.
                    int readerLine = calcImageLines(strW, strH);
                    int leftLine = readerSettings.getPageLineCount() - lines.size();
                    // The image fits. It takes the tag row plus readerLine-1 empty rows. For
                    // example, with 10 of 20 rows used and readerLine 4, the tag and 3 blanks
                    // bring the page to 14 rows.
                    if (readerLine <= leftLine) {
                        if (bytesPos <= text.length()) {
                            restText = text.substring(bytesPos);
                        }
                        lines.add(imgTag);
                        while (--readerLine > 0) {
                            lines.add("");
                        }
                        // The image closed the page exactly. endPos moves back over the text that
                        // follows the tag, so the next page begins right after the image.
                        if (lines.size() == readerSettings.getPageLineCount()) {
                            try {
                                readPosition.setEndPos(readPosition.getEndPos() - restText.getBytes(charset).length);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            isEmptyLines = false;
                            break;
                        }
                        // Scans for another tag on the same line. restText already holds the text
                        // after this image.
                        continue;
                    }
                    // The image does not fit. The rest of the page is padded with blank rows and
                    // endPos moves back to the tag's start. For example, with 18 of 20 rows used
                    // and an image needing 4 rows, 2 blanks are added and the image opens the next
                    // page.
                    if (start <= text.length()) {
                        restText = text.substring(start);
                    }
                    int leftImgLine = readerSettings.getPageLineCount() - lines.size();
                    while (leftImgLine > 0) {
                        lines.add("");
                        leftImgLine--;
                    }
                    try {
                        readPosition.setEndPos(readPosition.getEndPos() - restText.getBytes(charset).length);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The page is full. endPos is moved back to the tag's start, so the image
                    // opens the next page.
                    try {
                        readPosition.setEndPos(readPosition.getEndPos() - text.substring(start).getBytes(charset).length);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // Both non-fitting branches have already put endPos back, so the remaining text of
                // this line must not be appended here as well.
                isEmptyLines = false;
                break;
            }
            // Still true when no tag was found (restText is the whole line) or after the last fitting
            // image (restText is the text after it).
            if (isEmptyLines) {
                lines = appendParagraphLines(restText, lines, readPosition.isVip());
            }
        }
        return lines;
    }

    /**
     * 创建高字号 Paint，用于章节标题
     *
     * @param mpc 原始 Paint
     * @return 字号增大 6 的新 Paint 副本
     */
    private Paint enlargePaint(Paint mpc) {
        // Copies the paint so the caller's paint keeps its size. The title paint is 6 pixels
        // larger, because Paint text size is in pixels.
        Paint paint = new Paint(mpc);
        paint.setTextSize(mpc.getTextSize() + 6);
        return paint;
    }

    /**
     * 从当前页起点向前回溯排版一页，更新起始位置为上一页的起点
     */
    private void buildLinesBackward() {
        // Rows are collected in reading order by prepending each earlier source line's rows, then
        // trimmed from the top to one page.
        Vector<String> backwardLines = new Vector<>();
        // chapterOffsets is keyed by chapter id concatenated with startPos. A stored count between
        // 1 and one page less than full reserves that many blank rows, so fewer text rows fit
        // above.
        if (chapterOffsets.containsKey(getChapterKey())) {
            int preImageLines = chapterOffsets.get(getChapterKey());
            if (preImageLines > 0 && preImageLines < readerSettings.getPageLineCount()) {
                while (preImageLines > 0) {
                    backwardLines.add("");
                    preImageLines--;
                }
            }
        }
        // Uses the same VIP or normal size that buildLinesForward uses, so wrap points match in
        // both directions and the page found here lays out identically going forward.
        Paint contentPain = createLinePaint(readPosition.isVip());
        String text = "";
        // Each pass takes the raw line ending just before startPos and moves startPos back by its
        // length. The loop ends once a page is filled or the buffer start is reached.
        while (backwardLines.size() < readerSettings.getPageLineCount() && readPosition.getStartPos() > 0) {
            byte[] bytes = readBytesBefore(readPosition.getStartPos());
            readPosition.setStartPos(readPosition.getStartPos() - bytes.length);
            try {
                text = new String(bytes, charset);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The same one-byte-for-one-byte replacement as in forward layout keeps each row's
            // encoded length equal to the bytes it came from.
            text = text.replaceAll("\r\r\n", "   ");
            text = text.replaceAll("\r\n", "  ");
            text = text.replaceAll("\n", " ");
            String pattern = "\\[img=(\\d+),(\\d+)](.*?)\\[/img]";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(text);
            String restText = text;
            // progressLines holds all rows of this single source line in reading order. It is
            // prepended as a block below.
            Vector<String> progressLines = new Vector<>();
            int bytesPos = 0;
            while (m != null && m.find()) {
                String imgTag = m.group();
                String strW = m.group(1);
                String strH = m.group(2);
                m.group(3);
                int start = m.start();
                if (bytesPos > text.length() || start > text.length() || start < bytesPos) {
                    break;
                }
                String paragraph = text.substring(bytesPos, start);
                // breakText returns how many leading characters fit into the visible width. Each
                // pass cuts one row, until the text before the tag is used up.
                while (paragraph.length() > 0) {
                    int count = contentPain.breakText(paragraph, true, readerSettings.getVisibleWidth(), null);
                    if (count > paragraph.length()) {
                        count = paragraph.length();
                    }
                    progressLines.add(paragraph.substring(0, count));
                    paragraph = paragraph.substring(count);
                }
                try {
                    bytesPos = start + imgTag.getBytes(charset).length;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Unlike forward layout, the tag and its filler rows are always added here.
                // Overflow is handled by the trimming loop that removes rows from the top.
                int imgLines = calcImageLines(strW, strH);
                if (bytesPos <= text.length()) {
                    restText = text.substring(bytesPos);
                }
                progressLines.add(imgTag);
                // The key uses the position after the tag. A stored wrap count larger than the
                // computed image height is added to it, which lengthens the filler.
                String chapterKey = currentChapter.getChapterId() + "" + bytesPos;
                if (chapterOffsets.containsKey(chapterKey)) {
                    int wrapLine = chapterOffsets.get(chapterKey);
                    if (imgLines < wrapLine) {
                        imgLines = imgLines + wrapLine;
                    }
                }
                while (--imgLines > 0) {
                    progressLines.add("");
                }
            }
            // Wraps the text after the last tag, or the whole line when no tag matched, into rows.
            while (restText.length() > 0) {
                int count = contentPain.breakText(restText, true, readerSettings.getVisibleWidth(), null);
                if (count > restText.length()) {
                    count = restText.length();
                }
                progressLines.add(restText.substring(0, count));
                restText = restText.substring(count);
            }
            // Inserting at index 0 keeps the collected rows in reading order, because source lines
            // are visited from the end towards the start.
            backwardLines.addAll(0, progressLines);
            // Drops surplus rows from the top and moves startPos forward by each row's byte
            // length. Blank filler rows count 0 bytes and tag rows count the tag's bytes. For
            // example, with a 20-row page and 23 collected rows, the three oldest rows go and
            // startPos lands on the first kept row.
            while (backwardLines.size() > readerSettings.getPageLineCount()) {
                try {
                    readPosition.setStartPos(readPosition.getStartPos() + backwardLines.get(0).getBytes(charset).length);
                    backwardLines.remove(0);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Sets endPos to the new start, so the buildLinesForward call that paginateNext makes
            // next lays out the page from startPos.
            readPosition.setEndPos(readPosition.getStartPos());
        }
    }

    /**
     * 计算文本在指定 Paint 下的换行行数
     *
     * @param text  原始文本
     * @param cPain 含字号信息的 Paint
     * @return 换行后的行数
     */
    private int countWrappedLines(String text, Paint cPain) {
        // Without a width, breakText can return 0 and the loop would never shorten the text, so 0
        // rows is returned instead.
        if (readerSettings == null || readerSettings.getVisibleWidth() == 0) {
            return 0;
        }
        // Counts the rows the title needs under the given paint. formatContent reserves that many
        // blank lines and drawTextLines draws the same number.
        int lines = 0;
        while (text.length() > 0) {
            int count = cPain.breakText(text, true, readerSettings.getVisibleWidth(), null);
            if (count > text.length()) {
                count = text.length();
            }
            text = text.substring(count);
            lines++;
        }
        return lines;
    }

    /**
     * 从缓存重新读取当前章节内容并通知刷新
     *
     * @param result 网络请求响应
     * @return 成功时发出一个空字符串的流，失败返回空流
     */
    private ObservableSource<String> fetchContentOnline(ApiResult result) throws Exception {
        // Reloads the cached content and posts a refresh whether or not the request succeeded.
        // Only success emits the empty string that lets onDownloadDone run; on failure the
        // subscriber just completes.
        currentContent = NovelCacheManager.getInstance().getChapterContent(currentChapter.getChapterId());
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_FRESH_CONTENT, null));
        if (result.isSuccess()) {
            return Observable.just("");
        }
        return Observable.empty();
    }

    /**
     * 创建标题画笔：15dp，抗锯齿
     */
    private Paint createTitlePaint() {
        // DensityUtils converts 15dp to pixels for the screen density before the size is set.
        Paint contentPain = new Paint(Paint.ANTI_ALIAS_FLAG);
        contentPain.setTextSize(DensityUtils.dp2px(SfReaderApplication.getInstance(), 15.0f));
        contentPain.setAntiAlias(true);
        return contentPain;
    }

    private void onDownloadDone(String o) throws Exception {
        // Clears the chapter's need-fire-money value and saves it back, then posts three MULU
        // change events with the novel id, one for each catalogue view.
        currentChapter.setNeedFireMoney(0L);
        NovelCacheManager.getInstance().updateChapter(currentChapter);
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.BOOKCONTENT_MULU_DATA_CHANGE, currentChapter.getNovelId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.MULUPAGE_MULU_DATA_CHANGE, currentChapter.getNovelId()));
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.DOWNLOAD_MULU_DATA_CHANGE, currentChapter.getNovelId()));
    }

    /**
     * 读取指定位置之前的一行字节
     *
     * @param mbBufPos 指定结束位置
     * @return 截取到的字节数组
     */
    private byte[] readBytesBefore(int mbBufPos) {
        // Reads from contentBuffer, so a content setter must have run first.
        return readLineBytesBackward(contentBuffer, mbBufPos);
    }

    /**
     * 文本行高度计算
     *
     * @return (VIP 字号 + 行距) × 5.5
     */
    private float computeTextBlockHeight() {
        // For example, a VIP size of 40 and a line space of 10 give (40 + 10) × 5.5 = 275.
        return (readerSettings.getVipDefaultSize() + readerSettings.getLineSpace()) * 5.5f;
    }

    /**
     * 从 mbBufPos 向前（字节数减小方向）读取一行字节
     *
     * @param mpBuff    内容缓冲区
     * @param mbBufPos  起始位置
     * @return 从该行首到 mbBufPos 的字节数组
     */
    private byte[] readLineBytesBackward(ByteBuffer mpBuff, int mbBufPos) {
        // endPos is the last byte before mbBufPos. The byte at endPos is always taken even when it
        // is '\n', so the line that ends right before mbBufPos is returned whole.
        int endPos = mbBufPos - 1;
        long maxPos = endPos;
        boolean hasNumber = false;
        // When rowFontLen is known, the scan stops after one page of rowFontLen characters at up
        // to 4 bytes each, the largest UTF-8 character size. For example, 20 rows × 15 characters
        // × 4 = 1200 bytes. hasNumber is set only when that limit lies inside the buffer.
        if (readerSettings.getRowFontLen() > 0) {
            //最多回溯的字节数：行数 × 每行字数 × 4
            int maxNumber = readerSettings.getPageLineCount() * readerSettings.getRowFontLen() * 4;
            if (maxPos > maxNumber) {
                maxPos = endPos - maxNumber;
                if (maxPos > 0) {
                    hasNumber = true;
                }
            }
        }
        // Walks left until it hits a '\n' that belongs to the previous line, or the byte limit.
        // The ++ then excludes that byte. At index 0 the loop ends without ++, so the buffer's
        // first byte is included.
        int beginPos = endPos;
        while (beginPos > 0) {
            try {
                byte b = mpBuff.get(beginPos);
                if ((!hasNumber || beginPos > maxPos || beginPos == endPos) && (b != '\n' || beginPos == endPos)) {
                    beginPos--;
                    continue;
                }
            } catch (Exception e) {

            }
            beginPos++;
            break;
        }
        // The result spans beginPos up to mbBufPos-1. For example, with buffer "ab\ncd\n" and
        // mbBufPos 6, the scan stops at the '\n' at index 2 and returns "cd\n", 3 bytes.
        byte[] buf = new byte[mbBufPos - beginPos];
        int i = 0;
        while (i < buf.length) {
            try {
                buf[i] = mpBuff.get(beginPos + i);
                i++;
                continue;
            } catch (Exception e) {

            }
            break;
        }
        return buf;
    }

    /**
     * 将一段文本按行宽排版追加到行集合，超出一页的部分回退读取位置
     *
     * @param text   原始文本
     * @param lines  已有行集合（会被追加）
     * @param isVip  是否 VIP 内容（决定字号）
     * @return 追加后的行集合
     */
    private LinkedList<String> appendParagraphLines(String text, LinkedList<String> lines, boolean isVip) {
        // The paint size must match the one drawPage uses for this page, otherwise rows could be
        // wider or narrower on screen than at layout time.
        Paint contentPain = createLinePaint(isVip);
        while (text.length() > 0) {
            //分割出每行可以显示的字符串
            int count = contentPain.breakText(text, true, readerSettings.getVisibleWidth(), null);
            if (count > text.length()) {
                count = text.length();
            }
            //添加到可显示字符串列表
            String substring = text.substring(0, count);
            lines.add(substring);
            text = text.substring(count);
            //当前行已经超过了屏幕的容纳的行数
            if (lines.size() >= readerSettings.getPageLineCount()) {
                break;
            }
        }
        //如果文本有剩余则回退读取位置
        if (text.length() != 0) {
            try {
                byte[] bytes = text.getBytes(charset);
                readPosition.setEndPos(readPosition.getEndPos() - bytes.length);
            } catch (java.io.UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return lines;
    }

    /**
     * 从指定位置读取一行字节（不超过内容长度）
     *
     * @param mbBufPos 起始位置
     * @return 该行字节数组
     */
    private byte[] readLineBytesAt(int mbBufPos) {
        // The forward read is bounded by bufferLen from readPosition, not by the buffer's
        // capacity.
        return readLineBytesForward(contentBuffer, mbBufPos, readPosition.getBufferLen());
    }

    /**
     * 将章节列表建立 ID->索引 映射，方便快速定位
     */
    private void indexChapters() {
        if (chapterList != null) {
            for (int i = 0; i < chapterList.size(); i++) {
                // Maps chapter id to list position. If an id appears twice, the later index wins.
                chapterIndexMap.put(chapterList.get(i).getChapterId(), i);
                // Every listed chapter's download flag is reset to false, so re-indexing after a
                // list change lets preloading fetch again.
                downloadingMap.put(chapterList.get(i).getChapterId(), false);
            }
        }
    }

    /**
     * 从 mbBufPos 向后（字节数增大方向）读取一行字节
     *
     * @param mpBuff    内容缓冲区
     * @param mbBufPos  起始位置
     * @param bufferLen 缓冲区总长度
     * @return 从 mbBufPos 到该行尾的字节数组
     */
    private byte[] readLineBytesForward(ByteBuffer mpBuff, int mbBufPos, long bufferLen) {
        // Uses the same page-sized byte cap as the backward read, but only when more than that
        // many bytes remain after mbBufPos.
        boolean hasNumber = false;
        long maxPos = bufferLen;
        if (readerSettings.getRowFontLen() > 0) {
            int maxNumber = readerSettings.getPageLineCount() * readerSettings.getRowFontLen() * 4;
            if (bufferLen > mbBufPos + maxNumber) {
                maxPos = mbBufPos + maxNumber;
                hasNumber = true;
            }
        }
        int beginPos = mbBufPos;
        if (hasNumber) {
            // beginPos is incremented before the check, so the '\n' itself is included and the
            // next read starts on the following line.
            while (beginPos < maxPos) {
                byte b = 0;
                try {
                    b = mpBuff.get(beginPos++);
                    if (b == '\n') {
                        break;
                    }
                } catch (Exception ignored) {
                    break;
                }
            }
        } else {
            while (beginPos < bufferLen) {
                byte b = 0;
                try {
                    b = mpBuff.get(beginPos++);
                    if (b == '\n') {
                        break;
                    }
                } catch (Exception ignored) {
                    break;
                }
            }
        }
        // For example, reading "ab\ncd" from 0 stops after the '\n' with beginPos 3, so the bytes
        // "ab\n" are returned.
        byte[] buf = new byte[beginPos - mbBufPos];
        int i = 0;
        try {
            while (i < buf.length) {
                buf[i] = mpBuff.get(mbBufPos + i);
                i++;
            }
        } catch (Exception ignored) {
        }
        return buf;
    }

    /**
     * 异步加载指定章节内容，成功后回调 onChapterLoaded
     *
     * @param chapter 目标章节
     */
    private void loadChapterAsync(final Chapter chapter) {
        // Errors are only printed. A successful result goes to onChapterLoaded, which passes any
        // cached content to onChapterReady.
        NovelCacheManager.getInstance().fetchChapterContent(chapter.getNovelId(), chapter.getChapterId())
                .subscribe(result -> onChapterLoaded(chapter, result), throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Must run before any layout or drawing. It sets pageRect to the full reader size, applies the
     * stored theme colours, refreshes readerSettings, gives footerPaint a 10dp dark gray style and
     * loads the battery icons and VIP tip strings.
     */
    private void initDrawingState() {
        //渲染区域
        pageRect = new Rect(0, 0, readerSettings.getWidth(),
                readerSettings.getHeight());
        applyBackgroundTheme();
        readerSettings.refreshLayout();
        footerPaint.setTextSize(DensityUtils.dp2px(SfReaderApplication.getInstance(), 10.0f));
        footerPaint.setAntiAlias(true);
        footerPaint.setColor(StringUtils.getColor(com.sf.login.R.color.dark_gray));
        loadElectricityBitmaps();
    }

    /**
     * Saves the novel id, chapter id, title and the current start and end byte offsets through
     * ReadProgressManager, then completes the emitter. preloadPages runs it on the io scheduler.
     */
    private void saveReadingRecord(ObservableEmitter observableEmitter) throws Exception {
        ReadProgressManager.getInstance().saveReadRecord(novelId + "", currentChapter.getChapterId() + "", "", currentChapter.getTitle(), readPosition.getStartPos(), readPosition.getEndPos());
        observableEmitter.onComplete();
    }

    /**
     * 格式化原始内容
     * 处理 [vip] 标记、每段首行空两格、开头空行预留等
     *
     * @param content 原始分页文本
     * @return 格式化后的文本；无当前章节时返回原始文本
     */
    private String formatContent(String content) {
        String text;
        if (!content.contains("[vip]")) {
            text = content.replaceAll("(\\r\\n(\\s)*)", "\r\n　　");
            if (text.indexOf("　　") != 0)
                text = "　　" + text;
        } else {
            text = content;
        }
        if (currentChapter == null)
            return content;
        // The VIP flag is stored in readPosition because buildLinesForward and buildLinesBackward
        // read it to pick the font size.
        boolean hasVipIcon = containsVip(text);
        readPosition.setVip(hasVipIcon);
        Paint bigFontPaint = enlargePaint(createContentPaint(hasVipIcon));
        //章节标题占用行数
        int lines = countWrappedLines(currentChapter.getTitle(), bigFontPaint);
        String head = "";
        for (int i = 0; i < lines; i++) {
            head += "\r\n";
        }
        // VIP text gets one extra line break and normal text two. For example, a two-row title on
        // a normal chapter gives four leading line breaks: two title rows and two blank rows
        // before the text.
        if (hasVipIcon)
            head = head + "\r\n" + text + "\r\n";
        else
            head = head + "\r\n\r\n" + text + "\r\n";
        return head;
    }

    /**
     * Loads each checkbox icon only while its field is still null, so repeated panel draws reuse
     * them.
     */
    private void loadCheckBitmaps() {
        if (checkedBitmap == null)
            checkedBitmap = StringUtils.getBitmap(com.calvitra.braberio.R.drawable.checkboxed);
        if (uncheckedBitmap == null)
            uncheckedBitmap = StringUtils.getBitmap(com.sf.login.R.drawable.checkbox);
    }

    /**
     * On success, or when getRetryDelay() is 403 or 401 with error subtype 643 or 644, the
     * chapter's cached content is passed to onChapterReady if the cache holds it.
     */
    private void onChapterLoaded(Chapter chapter, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            ChapterDetail2 dto = NovelCacheManager.getInstance().getChapterContent(chapter.getChapterId());
            if (dto != null)
                onChapterReady(dto);
        } else if (result.getRetryDelay() == 403 || result.getRetryDelay() == 401) {
            if (result.getErrorSubtype() == 643 || result.getErrorSubtype() == 644) {
                ChapterDetail2 dto = NovelCacheManager.getInstance().getChapterContent(chapter.getChapterId());
                if (dto != null)
                    onChapterReady(dto);
            }
        }
    }

    /**
     * 章节内容就绪时的回调
     *
     * @param dto 章节详情数据
     */
    private void onChapterReady(final ChapterDetail2 dto) {
    }

    /**
     * Passes isLoad false, so this path never calls onChapterReady. The boolean says whether the
     * chapter was usable from cache.
     */
    private boolean openChapterAsync(final long chapterId, final boolean isLeft, final MessageEvent.BusEventType sendMsgType) {
        return openChapter(chapterId, isLeft, false, sendMsgType);
    }

    /**
     * 打开指定章节，需要时从网络拉取
     *
     * @param chapterId 章节ID
     * @param open      是否为向左翻页进入
     * @param isLoad    是否为首次加载
     * @param eventType 加载完成后发送的消息类型
     * @return true 章节已直接可用（无需网络）
     */
    private boolean openChapter(final long chapterId, final boolean open, final boolean isLoad, final MessageEvent.BusEventType eventType) {
        // Sets currentContent from the cache first. Callers that get true lay out the page
        // themselves.
        currentContent = NovelCacheManager.getInstance().getChapterContent(chapterId);
        if (!NovelCacheManager.canUseCachedContent(currentContent)) {
            // showLoadingData replaces the buffer with a loading message while the fetch runs. The
            // fetch result is handled on the main thread by handleChapterResult.
            showLoadingData();
            disposables.add(NovelCacheManager.getInstance().fetchChapterContent(novelId, chapterId)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> handleChapterResult(chapterId, eventType, isLoad, open, result), e -> L.e(e.getLocalizedMessage()), () -> {
                    }));
            // False means the page appears later, when handleChapterResult posts eventType. The
            // subscription is kept in disposables so close() can cancel it.
            return false;
        } else {
            if (isLoad)
                onChapterReady(currentContent);
        }
        return true;
    }

    /**
     * 根据当前背景资源 ID 设置阅读器配色
     */
    private void applyBackgroundTheme() {
        // getBackgroundResId already returns book_bg7 in night mode. The defaults set before the
        // switch equal the book_bg1 colours, so an unknown stored id also gets those colours.
        int bgResId = getBackgroundResId();
        int textColor = StringUtils.getColor(com.calvitra.base.R.color.bg_gray_color);
        int bgColor = StringUtils.getColor(com.calvitra.base.R.color.book1_bg_color);
        switch (bgResId) {
            case com.calvitra.braberio.R.drawable.book_bg1:
                textColor = StringUtils.getColor(com.calvitra.base.R.color.bg_gray_color);
                bgColor = StringUtils.getColor(com.calvitra.base.R.color.book1_bg_color);
                break;
            case com.calvitra.braberio.R.drawable.book_bg2:
                textColor = StringUtils.getColor(com.calvitra.braberio.R.color.bg_gree_color);
                bgColor = StringUtils.getColor(com.calvitra.braberio.R.color.book2_bg_color);
                break;
            case com.calvitra.braberio.R.drawable.book_bg3:
                textColor = StringUtils.getColor(com.calvitra.braberio.R.color.bg_yellow_color);
                bgColor = StringUtils.getColor(com.calvitra.braberio.R.color.book3_bg_color);
                break;
            case com.calvitra.braberio.R.drawable.book_bg4:
                textColor = StringUtils.getColor(com.calvitra.braberio.R.color.bg_pink_color);
                bgColor = StringUtils.getColor(com.calvitra.braberio.R.color.book4_bg_color);
                break;
            case com.calvitra.braberio.R.drawable.book_bg5:
                textColor = StringUtils.getColor(com.calvitra.braberio.R.color.bg_orage_color);
                bgColor = StringUtils.getColor(com.calvitra.braberio.R.color.book5_bg_color);
                break;
            case com.calvitra.braberio.R.drawable.book_bg6:
                textColor = StringUtils.getColor(com.calvitra.braberio.R.color.bg_blue_color);
                bgColor = StringUtils.getColor(com.calvitra.braberio.R.color.book6_bg_color);
                break;
            case com.calvitra.braberio.R.drawable.book_bg7:
                textColor = StringUtils.getColor(com.calvitra.braberio.R.color.bg_black_color);
                bgColor = StringUtils.getColor(com.calvitra.braberio.R.color.book7_bg_color);
                break;
        }
        readerSettings.setDefaultColor(textColor);
        readerSettings.setBgColor(bgColor);
        // The event lets views repaint with the new colours held in readerSettings.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_SET_BACKGROUD, null));
    }

    private void prefetchNextChapter(ObservableEmitter observableEmitter) throws Exception {
        // The chapter is located by currentContent's id. If the id is not indexed, the emitter
        // completes and nothing is fetched.
        Integer chapterIndex = chapterIndexMap.get(currentContent.getChapterId());
        if (null == chapterIndex) {
            observableEmitter.onComplete();
            return;
        }
        int cursor = chapterIndex + 1;
        if (cursor < chapterList.size()) {
            Chapter tempChpdt = chapterList.get(cursor);
            boolean isDownloading = false;
            Boolean dl = downloadingMap.get(tempChpdt.getChapterId());
            isDownloading = null == dl ? false : dl;
            // A chapter already marked as downloading, or already cached, gets flag true, so later
            // calls skip it without another cache lookup. Only an uncached chapter starts a
            // download.
            if (isDownloading) {
                downloadingMap.put(tempChpdt.getChapterId(), true);
            } else if (NovelCacheManager.getInstance().hasChapterContent(tempChpdt.getChapterId())) {
                downloadingMap.put(tempChpdt.getChapterId(), true);
            } else {
                downloadNextChapter(tempChpdt);
            }
        }
        // Completes in every branch, so the subscription in preloadChapters always ends.
        observableEmitter.onComplete();
    }

    private void loadCommentCount() {
        // Id 0 means no novel, so the cache lookup is skipped.
        if (novelId == 0)
            return;
        // Reads the count cached by saveCommentCount. A value that does not parse as a long leaves
        // commentCount unchanged.
        String cachedCount = CacheManager.getInstance().getString(String.format("novel_short_cmt_count_%s", novelId));
        if (cachedCount != null)
            try {
                commentCount = Long.parseLong(cachedCount);
            } catch (Exception e) {

            }
    }

    private void downloadNextChapter(Chapter tempChpdt) {
        L.e("-------->>>>  downloadingNextTwoChapter ");
        // The flag is set before the request starts, so preloadChapters calls during the download
        // do not start a second one. onDownloadError resets it to allow a retry.
        downloadingMap.put(tempChpdt.getChapterId(), true);
        io.reactivex.disposables.Disposable disposable = NovelCacheManager.getInstance().fetchChapterContent(tempChpdt.getNovelId(), tempChpdt.getChapterId())
                .subscribe(o -> {
                }, e -> onDownloadError(tempChpdt, e), () -> {
                });
        // Only the error is handled. The fetch fills NovelCacheManager's cache, which openChapter
        // later reads.
        disposables.add(disposable);
    }

    private void loadNovelComments() {
        if (novelId == 0)
            return;
        // The cached count is shown at once, then the network count replaces it on the main thread
        // through saveCommentCount.
        loadCommentCount();
        CmtRepository.getInstance().getNovelCmtCount(novelId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(count -> saveCommentCount(count), e -> e.printStackTrace(), () -> {
                });
    }

    /**
     * 在 Canvas 上绘制内嵌图片，超出容器尺寸时缩放
     *
     * @param canvas   目标 Canvas
     * @param bitmap   图片位图
     * @param offsetY  插入位置的 Y 坐标
     */
    private void drawImage(Canvas canvas, Bitmap bitmap, int offsetY) {
        // Images wider than the visible width or taller than half the visible height are scaled
        // down with their aspect ratio kept. For example, a 1000×500 bitmap with width 800 and
        // half height 600 gives ratioX 0.8 and ratioY 1.2, so it is drawn at 800×400.
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        //图片超出可显示宽度或高度时缩放
        int maxHeight = readerSettings.getVisibleHeight() / 2;
        if (bw >= readerSettings.getVisibleWidth() || bh >= maxHeight) {
            double ratioX = 1f * readerSettings.getVisibleWidth() / bw;
            double ratioY = 1f * maxHeight / bh;
            if (ratioX < ratioY) {
                bh = (int) (bh * ratioX);
                bw = readerSettings.getVisibleWidth();
            } else {
                bw = (int) (bw * ratioY);
                bh = maxHeight;
            }
        }
        // The image is left-aligned at the text margin. Its top is offsetY, which drawPage passes
        // as the tag row's baseline.
        Rect targetRect = new Rect(readerSettings.getMarginWidth(), offsetY, readerSettings.getMarginWidth() +
                bw, bh + offsetY);
        canvas.drawBitmap(bitmap, null, targetRect, null);
    }

    private void onDownloadError(Chapter tempChpdt, Throwable throwable) throws Exception {
        // Clears the downloading flag so the next prefetch of this chapter can try again.
        downloadingMap.put(tempChpdt.getChapterId(), false);
        throwable.printStackTrace();
    }

    private int getBackgroundResId() {
        boolean isPageStyle;
        SharedPreferences prefs = PrefsHolder.getInstance().getPreferences();
        // Night reading overrides the stored background and forces book_bg7. Otherwise the stored
        // value is used, with book_bg1 when none is stored.
        isPageStyle = prefs.getBoolean("is_night_read", false);
        int bg = prefs.getInt("background", com.calvitra.braberio.R.drawable.book_bg1);
        return isPageStyle ? com.calvitra.braberio.R.drawable.book_bg7 : bg;
    }

    private void handleChapterResult(long chapterId, MessageEvent.BusEventType eventType, boolean isLoad, boolean open, ApiResult result) throws Exception {
        // Runs on the main thread. For SF_READER_SWITCH_NEXT_PAGE, showNextPage lays out the
        // chapter's start; for SF_READER_SWITCH_PRE_PAGE, showPrevPage lays out its last page.
        // Then the event is posted so the view redraws.
        if (result.isSuccess()) {
            currentContent = NovelCacheManager.getInstance().getChapterContent(chapterId);
            if (eventType == MessageEvent.BusEventType.SF_READER_SWITCH_NEXT_PAGE) //下一章
                showNextPage();
            else if (eventType == MessageEvent.BusEventType.SF_READER_SWITCH_PRE_PAGE) //上一章
                showPrevPage();
            if (isLoad)
                onChapterReady(currentContent);
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(eventType, null));
        } else {
            // A getRetryDelay() of 403 or 401 with error subtype 643 or 644 posts
            // SF_READER_OPEN_VIP_CONTENT carrying the open flag, and returns without a toast.
            if (result.getRetryDelay() == 403 || result.getRetryDelay() == 401) {
                if (result.getErrorSubtype() == 643 || result.getErrorSubtype() == 644) {
                    // vip 章节
                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_OPEN_VIP_CONTENT, open));
                    return;
                }
            }
            // Other failures show the server's message, or a generic error string when that
            // message is empty.
            if (!StringUtils.isEmpty(result.getMessage())) {
                ToastUtil.showResult(result, ToastUtil.ToastType.ERROR);
            } else {
                ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.getchap_error_and_refresh));
            }
        }
    }

    private ObservableSource<ApiResult> fetchChapterInfo(ApiResult result) throws Exception {
        // Refreshes the content either way. Only on success does the chain continue into
        // fetchChapterList, whose result reaches notifyMuluChanged.
        currentContent = NovelCacheManager.getInstance().getChapterContent(currentChapter.getChapterId());
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_FRESH_CONTENT, null));
        if (result.isSuccess()) {
            return NovelCacheManager.getInstance().fetchChapterList(currentChapter.getNovelId());
        }
        return Observable.empty();
    }

    private void notifyMuluChanged(ApiResult result) throws Exception {
        // Posts the three catalogue change events only when the chapter list request succeeded.
        if (result.isSuccess()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.BOOKCONTENT_MULU_DATA_CHANGE, currentChapter.getNovelId()));
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.MULUPAGE_MULU_DATA_CHANGE, currentChapter.getNovelId()));
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.DOWNLOAD_MULU_DATA_CHANGE, currentChapter.getNovelId()));
        }
    }

    /**
     * 创建正文 Paint
     *
     * @param hasVipIcon 是否包含 VIP 标记（决定字号）
     * @return 配置好字号/颜色的 Paint
     */
    private Paint createContentPaint(boolean hasVipIcon) {
        // Same size choice as createLinePaint plus the theme text colour. Drawing uses this paint
        // and layout uses createLinePaint, so wrap widths agree.
        Paint contentPain = new Paint(Paint.ANTI_ALIAS_FLAG);
        contentPain.setTextSize(hasVipIcon ? readerSettings.getVipDefaultSize() : readerSettings.getFontSize()); // 设置字体大小
        contentPain.setAntiAlias(true); // 设置抗锯齿
        contentPain.setColor(readerSettings.getDefaultColor());
        return contentPain;
    }

    private void saveCommentCount(Long count) throws Exception {
        // The new count is kept in memory and written to CacheManager under the same key that
        // loadCommentCount reads.
        commentCount = count;
        CacheManager.getInstance().put(String.format("novel_short_cmt_count_%s", novelId),
                String.valueOf(count), 2592000L);
    }

    /**
     * 将文本按行宽度分割并绘制到 Canvas
     *
     * @param text    原始文本
     * @param offsetY 起始 Y 坐标
     * @param canvas  目标 Canvas
     * @param cPain   绘制用 Paint（含字号信息）
     * @return 绘制的行数
     */
    private int drawTextLines(String text, int offsetY, Canvas canvas, Paint cPain) {
        // Without a width, breakText could make no progress, so nothing is drawn and 0 is
        // returned.
        if (readerSettings == null || readerSettings.getVisibleWidth() == 0) {
            return 0;
        }
        int lines = 0;
        while (text.length() > 0) {
            //分割出每行可以显示的字符串 一段文本，大小，画笔，最大渲染宽度
            int count = cPain.breakText(text, true, readerSettings.getVisibleWidth(), null);
            if (count > text.length()) {
                count = text.length();
            }
            canvas.drawText(StringUtils.formatText(text.substring(0, count)), readerSettings.getMarginWidth(), offsetY, cPain);
            // Each row steps by the normal font size plus line space even with the enlarged title
            // paint, so a title of N rows uses N layout rows. drawPage skips that many rows
            // afterwards.
            offsetY += readerSettings.getFontSize() + readerSettings.getLineSpace();
            text = text.substring(count);
            lines++;
        }
        return lines;
    }

    /**
     * 创建行内排版用 Paint
     *
     * @param hasVipIcon 是否 VIP 内容（决定字号）
     * @return Paint 实例
     */
    private Paint createLinePaint(boolean hasVipIcon) {
        // No colour is set, because this paint is only used to measure where rows break.
        Paint contentPain = new Paint(Paint.ANTI_ALIAS_FLAG);
        contentPain.setTextSize(hasVipIcon ? readerSettings.getVipDefaultSize() : readerSettings.getFontSize()); // 设置字体大小
        contentPain.setAntiAlias(true); // 设置抗锯齿
        return contentPain;
    }

    private int getDownloadCount() {
        // The account amount is cast to int. A missing balance gives 0.
        AccountBalance acc = AccountManager.getInstance().getAccountBalance();
        return acc == null ? 0 : (int) acc.getAmount();
    }

    /**
     * 加载章节列表并索引，通知 UI 刷新目录
     */
    private void loadChapterList(ApiResult result) throws Exception {
        // Called after fetchChapters. It re-reads the list from the cache instead of using the
        // result, indexes it, then posts the catalogue events.
        chapterList = NovelCacheManager.getInstance().getChapterList(novelId);
        indexChapters();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.DOWNLOAD_MULU_DATA_CHANGE, novelId));
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.MULUPAGE_MULU_DATA_CHANGE, novelId));
    }

    /**
     * 计算图片占位符需要的行数（按缩放后的图片高度换算）
     *
     * @param strW 图片标签 [img=width,height] 中的宽度
     * @param strH 图片标签中的高度
     * @return 等效的文本行数
     */
    private int calcImageLines(String strW, String strH) {
        // The tag regex allows only digits, so both strings parse as non-negative integers unless
        // they are very long.
        int width = Integer.parseInt(strW);
        int height = Integer.parseInt(strH);
        int maxHeight = readerSettings.getVisibleHeight() / 2;
        double imageHeight;
        // Only an image smaller than the visible width and half the visible height keeps its own
        // height. Any other image is scaled by the smaller of the width and height ratios.
        if (width < readerSettings.getVisibleWidth() && height < maxHeight) {
            imageHeight = height;
        } else {
            // 缩放图片
            double ratioX = 1f * readerSettings.getVisibleWidth() / width;
            if (ratioX < 1f * maxHeight / height) {
                readerSettings.getVisibleWidth();
                imageHeight = height * ratioX;
            } else {
                imageHeight = maxHeight;
            }
        }
        // Integer division truncates and one row is added. For example, with width 800 and half
        // height 600, a 1600×900 image scales by 0.5 to 450 pixels; with font 40 and line space 20
        // that is 450 / 60 = 7, plus 1, so 8 rows. A 300×120 image needs 120 / 60 + 1 = 3 rows.
        return (int) (imageHeight / (readerSettings.getFontSize() + readerSettings.getLineSpace())) + 1;
    }

    /**
     * 处理章节列表接口返回结果
     * <p>成功后索引章节到 Map，设置当前章节并打开
     *
     * @param result 网络请求响应
     */
    private void handleChapterListResult(ApiResult result) throws Exception {
        // With start id 0 the first chapter opens, otherwise the given one, or the first when it
        // is not found. The refresh event is
        // posted here only when the chapter came from cache; otherwise the fetch posts
        // SF_READER_SWITCH_NEXT_PAGE when done.
        if (result.isSuccess()) {
            chapterList = NovelCacheManager.getInstance().getChapterList(novelId);
            // Indexing comes before choosing the chapter, so chapter switching and prefetching can
            // find its position once the page is open.
            indexChapters();
            if (startChapterId == 0)
                currentChapter = NovelCacheManager.getInstance().getFirstChapter(novelId);
            else
                currentChapter = NovelCacheManager.getInstance().getChapter(startChapterId);
            if (currentChapter == null)
                currentChapter = NovelCacheManager.getInstance().getFirstChapter(novelId);
            boolean isLoad = openChapterAsync(currentChapter.getChapterId(), false, MessageEvent.BusEventType.SF_READER_SWITCH_NEXT_PAGE);
            if (isLoad)
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_FRESH_CONTENT, null));
        } else {
            // A failed catalogue request only shows the error. currentChapter stays as it was.
            ToastUtil.showResult(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * 获取亮度值 0-100 整数
     */
    public int getLightValue() {
        // Night mode reads night_light, default 0. Day mode reads light, default 80. The two
        // values are stored separately by setLightness.
        SharedPreferences prefs = PrefsHolder.getInstance().getPreferences();
        boolean isNightRead = prefs.getBoolean("is_night_read", false);
        return isNightRead ? prefs.getInt("night_light", 0) : prefs.getInt("light", 80);
    }

    /**
     * 设置当前内容，并把读取位置定位到内容末尾
     *
     * @param content 原始文本（正文部分）
     * @throws UnsupportedEncodingException 编码异常
     */
    public void setContent(String content) throws UnsupportedEncodingException {
        // All three offsets are set to the formatted text's end. The next paginateNext therefore
        // walks back one page and shows the chapter's last page.
        content = formatContent(content);
        byte[] bytes = content.getBytes(charset);
        readPosition.setBufferLen(bytes.length);
        readPosition.setStartPos(bytes.length);
        readPosition.setEndPos(bytes.length);
        readPosition.setFirstPage(false);
        readPosition.setLastPage(false);
        contentBuffer = ByteBuffer.wrap(bytes);
        // Emptying pageLines makes drawPage lay out a page from startPos on its next call, instead
        // of drawing rows from the old buffer.
        pageLines.clear();
    }

    /**
     * 获取阅读小说ID
     */
    public long getNovelId() {
        return novelId;
    }

    /**
     * 切换到上一章时加载其内容并定位到末页
     */
    public void showPrevPage() {
        try {
            // Without a chapter or its content, a loading message is shown in place of the page.
            if (currentChapter == null || currentContent == null) {
                showLoadingData();
                return;
            }
            String msgTitle = currentChapter.getTitle();

            String msgInfo = currentContent.getContent();
            readPosition.setTitle(msgTitle);
            // setContent puts the cursor at the end and paginateNext walks back one page from
            // there, so entering the previous chapter shows its last page.
            setContent(msgInfo);
            paginateNext();
        } catch (java.io.UnsupportedEncodingException e) {
            L.e(e);
        }
    }

    /**
     * 写入图片位图缓存（内存级）
     */
    public void cacheBitmap(String key, Bitmap bitmap) {
        // Only an absent key is stored. An existing cached bitmap for the key is kept, not
        // replaced.
        Bitmap cache = getCachedBitmap(key);
        if (cache == null) {
            // 加入缓存
            ImageLoader.cacheBitmap(key, bitmap);
        }
    }

    /**
     * 获取格式化进度文本（百分比）
     *
     * @return 进度文本，如 "23%"
     */
    public String getProgressText() {
        String progress = "";
        long maxCount = readPosition.getBufferLen();
        // An empty buffer returns "" and avoids dividing by zero below.
        if (maxCount == 0) {
            return "";
        }
        long mCurrentChapterStart = readPosition.getStartPos();
        long mCurrentReadPositionc = readPosition.getBufferLen();

        // Progress is the page end's share of the buffer. DecimalFormat("#0") rounds it to a whole
        // number, for example endPos 460 of 2000 gives "23%".
        float mChapterIndex = readPosition.getEndPos() * 100.0F / readPosition.getBufferLen();

        DecimalFormat df = new DecimalFormat("#0");
        progress = df.format(mChapterIndex) + "%";
        progress = progress != null ? progress : "";
        return progress;
    }

    /**
     * 将订阅提示信息作为当前页内容显示
     */
    public void showChapterInfo() {
        try {
            // The subscription tip text becomes the page content from offset 0.
            String msgTitle = currentChapter.getTitle();
            String msgInfo = buildChapterInfo();

            readPosition.setTitle(msgTitle);
            showMessage(msgInfo);
        } catch (java.io.UnsupportedEncodingException e) {
            L.e(e);
        }
    }

    /**
     * 添加书签
     */
    public void addBookmark() {
        if (currentChapter == null) {
            return;
        }
        // The progress text is part of both the lookup and the saved id, so two bookmarks at the
        // same percentage of one chapter count as duplicates.
        String progress = getProgressText();
        ChapterRead bmark = NovelCacheManager.getInstance().findBookmark(currentChapter.getNovelId(), currentChapter.getChapterId(), progress);
        if (bmark != null) {
            //书签已存在不需要重复添加
            ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.cate_has_exit));
        } else {
            saveChapterProgress(progress);
            ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.cate_add_succ));
        }
    }

    /**
     * 构建章节订阅参数
     *
     * @param chapterId 章节ID
     * @param orderAll  是否订阅全部
     * @param autoOrder 是否自动订阅
     * @return 封装好的请求参数 Map
     */
    public HashMap<String, Object> buildChapterParams(long chapterId, boolean orderAll, boolean autoOrder) {
        // The chapter id is wrapped in a one-element list under "chapIds".
        HashMap<String, Object> params = new HashMap<>();
        List<Long> list = new ArrayList<>();
        list.add(chapterId);
        params.put("chapIds", list);
        params.put("orderAll", orderAll);
        params.put("autoOrder", autoOrder);
        return params;
    }

    /**
     * 增大字号 +1
     */
    public void increaseFontSize() {
        SharedPreferences prefs = PrefsHolder.getInstance().getPreferences();
        // The stored size is in dp, default 17. A step above maxFontSize returns early and leaves
        // both the preference and readerSettings unchanged, for example 25 becomes 26 and is
        // rejected.
        int fs = prefs.getInt("fontsize", 17);
        fs += 1;
        if (fs > maxFontSize) return;
        // readerSettings stores pixels, so the dp value is converted first. commit writes the
        // preference synchronously.
        readerSettings.setFontSize(DensityUtils.dp2px(SfReaderApplication.getInstance(), fs));
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("fontsize", fs);
        ed.commit();
        readerSettings.refreshLayout();
    }

    /**
     * 跳转到上一章
     */
    public void switchToPrevChapter() {
        if (currentChapter == null || chapterList == null || chapterList.size() == 0) {
            return;
        }
        Integer chapterIndex = chapterIndexMap.get(currentChapter.getChapterId());
        if (null == chapterIndex)
            return;
        // Index 0 means there is no earlier chapter. A toast is shown and the current chapter
        // stays.
        if (chapterIndex == 0) {
            ToastUtil.show(StringUtils.getString(com.calvitra.base.R.string.has_first_chapt));
            return;
        }
        // currentChapter is replaced before opening, because showPrevPage and handleChapterResult
        // read its title.
        currentChapter = chapterList.get(chapterIndex - 1);
        boolean isLoad = openChapterAsync(currentChapter.getChapterId(), true, MessageEvent.BusEventType.SF_READER_SWITCH_PRE_PAGE);
        // From cache, the chapter's last page is laid out at once and the event posted here.
        // Otherwise handleChapterResult does both after the fetch.
        if (isLoad) {
            showPrevPage();
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_SWITCH_PRE_PAGE, null));
        }
        // The read is reported whether or not the content was cached.
        NovelCacheManager.getInstance().reportReadChapter(currentChapter.getNovelId(), currentChapter.getChapterId());
    }

    /**
     * 获取当前页开头的文本（多于两行时取前两行拼接，否则取第一行）
     *
     * @return 页首文本
     */
    public String getTitleText() {
        // Gives a short excerpt for bookmarks. With more than two rows the first two are joined,
        // otherwise the single row, or "" for an empty page. Rows can be blank title rows or image
        // tags.
        if (pageLines.size() > 2) {
            return pageLines.get(0) + pageLines.get(1);
        } else {
            if (pageLines.size() > 0) {
                return pageLines.get(0);
            } else {
                return "";
            }
        }
    }

    /**
     * 翻到上一页
     * <p>调用链：drawAndAdvance → paginateNext → buildLinesBackward + buildLinesForward
     */
    public void paginateNext() {
        //已在章节开头时标记为首页
        if (readPosition.getStartPos() <= 0) {
            // At offset 0 there is no earlier page. Only the flag is set and pageLines keeps the
            // current page, which drawAndAdvance uses to switch chapters.
            readPosition.setFirstPage(true);

        } else {
            readPosition.setFirstPage(false);
            pageLines.clear();
            //向前回溯，定位上一页起点
            buildLinesBackward();
            //从起点正向排版 获取当前页
            pageLines = buildLinesForward();
            // Saves the reading record for the newly reached page.
            preloadPages();
        }
    }

    public boolean containsVip(String line) {
        // True only for non-empty text that contains "[vip]" anywhere.
        return !TextUtils.isEmpty(line) && line.contains("[vip]") ? true : false;
    }

    /**
     * 章节列表变更后重新索引
     *
     * @param novelId 小说 ID（用于校验是否为当前书）
     */
    public void onChapterListChanged(long novelId) {
        // Ignores changes for other novels. Otherwise it reloads and re-indexes, which also clears
        // the download flags.
        if (novelId != this.novelId) {
            return;
        }
        chapterList = NovelCacheManager.getInstance().getChapterList(this.novelId);
        indexChapters();

    }

    /**
     * 判断排版结果中是否包含 VIP 章节标记行
     */
    public boolean hasVipLine(LinkedList<String> drawLines) {
        boolean isVip = false;
        for (String line : drawLines) {
            if (line == null)
                continue;
            // Only a row that is exactly "[vip]" after trimming counts. containsVip, by contrast,
            // matches the marker anywhere in the text.
            if ("[vip]".equals(line.trim())) {
                isVip = true;
                break;
            }
        }
        return isVip;
    }

    public void loadElectricityBitmaps() {
        // Index 0 holds the lowest level icon and index 7 the full one. drawBatteryLevel picks
        // among them in that order.
        electricityBitmaps = new Bitmap[8];
        electricityBitmaps[0] = StringUtils.getBitmap(com.calvitra.braberio.R.drawable.electricity125);
        electricityBitmaps[1] = StringUtils.getBitmap(com.calvitra.braberio.R.drawable.electricity250);
        electricityBitmaps[2] = StringUtils.getBitmap(com.calvitra.braberio.R.drawable.electricity375);
        electricityBitmaps[3] = StringUtils.getBitmap(com.calvitra.braberio.R.drawable.electricity500);
        electricityBitmaps[4] = StringUtils.getBitmap(com.calvitra.braberio.R.drawable.electricity625);
        electricityBitmaps[5] = StringUtils.getBitmap(com.calvitra.braberio.R.drawable.electricity750);
        electricityBitmaps[6] = StringUtils.getBitmap(com.calvitra.braberio.R.drawable.electricity875);
        electricityBitmaps[7] = StringUtils.getBitmap(com.calvitra.braberio.R.drawable.electricity1000);
        // The tip strings are loaded here too. buildChapterInfo returns "" while vipTip0 is still
        // empty.
        vipTip0 = StringUtils.getString(com.calvitra.base.R.string.vip_tip_0);
        vipTip1 = StringUtils.getString(com.calvitra.base.R.string.vip_tip_1);
        vipTip2 = StringUtils.getString(com.calvitra.base.R.string.vip_tip_2);
        vipTip3 = StringUtils.getString(com.calvitra.base.R.string.vip_tip_3);
        vipTip4 = StringUtils.getString(com.calvitra.base.R.string.vip_tip_4);
        vipTip5 = StringUtils.getString(com.calvitra.base.R.string.vip_tip_5);
        vipTip6 = StringUtils.getString(com.calvitra.base.R.string.vip_tip_6);
        vipTip7 = StringUtils.getString(com.calvitra.base.R.string.vip_tip_7);
    }

    /**
     * 调用 Api 再次获取当前章节内容
     */
    public void loadCurrentChapter() {
        if (currentChapter == null)
            return;
        // The result is observed on the io scheduler, so handleRefreshResult and the EventBus
        // posts it makes run off the main thread.
        NovelCacheManager.getInstance().fetchChapterContent(currentChapter.getNovelId(), currentChapter.getChapterId())
                .observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(ret -> handleRefreshResult(ret), e -> e.printStackTrace(), () -> {
                });
    }

    /**
     * 初始化阅读器状态
     *
     * @param novelId    小说 ID
     * @param chapId     起始章节 ID（0 表示读取默认章节）
     * @param startPos   起始字节偏移
     * @param endPos     结束字节偏移
     */
    public void init(long novelId, long chapId, int startPos, int endPos) {
        // novelId and startChapterId must be set before initNovel, which reads both to pick and
        // open the chapter.
        this.novelId = novelId;
        this.startChapterId = chapId;
        // The requested offsets go into readPosition before the chapter opens.
        readPosition.setStartPos(startPos);
        readPosition.setEndPos(endPos);
        // Drawing state comes before initNovel, because initNovel may show a loading message that
        // is laid out with readerSettings.
        initDrawingState();
        initNovel();
        loadNovelComments();
    }

    /**
     * 保存翻页动画类型
     *
     * @param animType 动画类型索引
     */
    public void setAnimType(int animType) {
        // Only stores the animation index. commit writes synchronously.
        SharedPreferences prefs = PrefsHolder.getInstance().getPreferences();
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("anim_type", animType);
        ed.commit();
    }

    /**
     * 重新拉取当前章节，成功后清除章节的付费标记并通知目录刷新
     */
    public void buyChapter() {
        if (currentChapter == null) {
            return;
        }
        // The fetch result is observed on io, where fetchContentOnline reloads the cache. On
        // success its empty-string item reaches onDownloadDone on the main thread, which clears
        // the chapter's need-fire-money value.
        NovelCacheManager.getInstance().fetchChapterContent(currentChapter.getNovelId(), currentChapter.getChapterId())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(result -> fetchContentOnline(result))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> onDownloadDone(o), e -> e.printStackTrace(), () -> {
                });
    }

    /**
     * 保存当前阅读进度为书签
     *
     * @param param 进度文本（如 "23%"）
     */
    public void saveChapterProgress(String param) {
        // The timestamp uses the device's default time zone.
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sStime = sdf2.format(new Date());
        // The volume title is looked up for the bookmark and is "" when the volume is not cached.
        bookInfo = NovelCacheManager.getInstance().getVolume(currentChapter.getVolumeId());
        ChapterRead bmark = new ChapterRead();
        bmark.setNovelId(currentChapter.getNovelId());
        bmark.setChapterId(currentChapter.getChapterId());
        bmark.setBegin(readPosition.getStartPos());
        bmark.setEnd(readPosition.getEndPos());
        bmark.setChapterTitle(currentChapter.getTitle());
        bmark.setVolTitle(bookInfo != null ? bookInfo.getTitle() : "");
        bmark.setContent(getTitleText());
        bmark.setTime(sStime);
        bmark.setProgress(param);
        // The id joins progress text, chapter id and novel id, for example "23%" with chapter 5012
        // and novel 77 gives "23%501277". addBookmark checks for a duplicate before saving.
        bmark.setId(param + bmark.getChapterId() + bmark.getNovelId());
        NovelCacheManager.getInstance().saveBookmark(bmark);
    }

    /**
     * 绘制当前页并翻到下一页，到章节末尾时切换下一章
     */
    public boolean drawCurrent(Canvas canvas) {
        //绘制当前页
        drawBackground(canvas);
        //排版到下一页
        paginateCurrent();
        // The page drawn above is the one current before paginateCurrent moved on. If that page
        // already ended the buffer, the following chapter opens and false is returned.
        if (readPosition.isLastPage()) {
            //章节切换逻辑
            showNextChapter();
            return false;
        }
        //预读取下一章
        preloadChapters();
        // True means pageLines now holds the following page of the same chapter.
        return true;
    }

    /**
     * 减小字号 -1
     */
    public void decreaseFontSize() {
        SharedPreferences prefs = PrefsHolder.getInstance().getPreferences();
        // A step below minFontSize returns early, for example 9 becomes 8 and is rejected.
        // Otherwise the dp value is saved and the pixel size applied.
        int fs = prefs.getInt("fontsize", 17);
        fs -= 1;
        if (fs < minFontSize) return;
        readerSettings.setFontSize(DensityUtils.dp2px(SfReaderApplication.getInstance(), fs));
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("fontsize", fs);
        ed.commit();
        readerSettings.refreshLayout();
    }

    /**
     * 异步保存当前阅读进度
     */
    public void preloadPages() {
        // Runs each time a page is laid out and saves the reading record on the io scheduler.
        if (currentChapter == null || readPosition == null) {
            return;
        }
        //章节记录
        Observable.create(observableEmitter -> saveReadingRecord(observableEmitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(o -> {
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                });

    }

    /**
     * 构建订阅提示文本（章节价格/余额等）
     *
     * @return 格式化后的信息字符串
     */
    public String buildChapterInfo() {
        // Without a chapter list the price sum is unknown, so a fixed "updating" message is
        // returned instead.
        if (chapterList == null)
            return "目录更新中";
        long totalPrice = getTotalLength();
        long price = currentChapter.getPrice();
        int download = getDownloadCount();
        // A signed-out user is shown a balance of 0.
        if (!AccountManager.getInstance().isLoggedIn()) {
            download = 0;
        }
        if (TextUtils.isEmpty(vipTip0)) {
            return "";
        }
        String tip0 = vipTip0;
        String tip1 = vipTip1;
        String tip2 = vipTip2.replace("@", totalPrice + "");
        String tip3 = vipTip3.replace("@", price + "");
        String tip4 = vipTip4.replace("@", download + "");
        String tip5 = vipTip5;
        String tip6 = vipTip6;
        String tip7 = vipTip7;
        StringBuffer sb = new StringBuffer("");
        sb.append(tip0).append("\r\n");
        sb.append(tip1).append("\r\n");
        sb.append(tip2).append("\r\n");
        sb.append(tip3).append("\r\n");
        sb.append(tip4).append("\r\n");
        // tip5 ends with "\n" instead of "\r\n". During layout both end the source line, but
        // "\r\n" becomes two spaces and "\n" one.
        sb.append(tip5).append("\n");
        sb.append(tip6).append("\r\n");
        sb.append(tip7);
        return sb.toString();
    }

    /**
     * 获取图片位图（本地缓存或下载）
     *
     * @param path 图片 URL
     * @param strW 宽度字符串
     * @param strH 高度字符串
     * @return 位图
     */
    public Bitmap getImageBitmap(String path, String strW, String strH) {
        // Does not record the path in imagePaths.
        return loadImageBitmap(path, strW, strH, false);
    }

    /**
     * 跳转到指定章节索引
     *
     * @param chapterIndex 目标章节索引
     * @return 章节可直接显示则返回 true
     */
    public boolean seekToChapter(int chapterIndex) {
        // Bounds are checked before indexing. A null entry also returns false.
        if (chapterIndex < 0 || chapterList == null || chapterIndex >= chapterList.size()) {
            return false;
        }
        Chapter chapter = chapterList.get(chapterIndex);
        if (chapter == null) {
            return false;
        }
        // The chosen chapter becomes current even when it must be fetched. In that case
        // SF_READER_SEEK_TO_CHARPTER is posted after the fetch.
        currentChapter = chapter;
        boolean isLoad = openChapterAsync(chapter.getChapterId(), false, MessageEvent.BusEventType.SF_READER_SEEK_TO_CHARPTER);
        if (isLoad) {
            return true;
        }
        return false;
    }

    /**
     * 绘制当前页并翻到上一页，到章节开头时切换上一章
     * 调用链：paginateNext（从当前页起点向前排版）
     */
    public boolean drawAndAdvance(Canvas canvas) {
        //绘制当前页
        drawBackground(canvas);
        //排版上一页
        paginateNext();
        // The page drawn above is the one current before paginateNext walked back. At offset 0 the
        // previous chapter opens and false is returned.
        if (readPosition.isFirstPage()) {
            //切换到上一章
            switchToPrevChapter();
            return false;
        }
        // Fetches or hands on the previous chapter's content, so a later switch can use it from
        // cache.
        preloadPrevChapter();
        return true;
    }

    /**
     * 加载图片位图（本地缓存 → 网络缓存 → 默认占位并下载）
     *
     * @param path         图片原始 URL
     * @param strW         宽度字符串，用于缩放计算
     * @param strH         高度字符串
     * @param isPutPath    是否将图片路径存入 imagePaths 列表
     * @return 可用的 Bitmap，失败返回默认占位图
     */
    public Bitmap loadImageBitmap(String path, String strW, String strH, boolean isPutPath) {
        // The lookup order is: memory cache and file at the local path (flag false), then memory
        // cache and file at the download path (flag true), then a default image while a download
        // starts.
        String bmpPath = FileUtils.getImagePath(novelId + "", path, false);
        Bitmap bitmap = getCachedBitmap(bmpPath);
        int width = Integer.parseInt(strW);
        int height = Integer.parseInt(strH);
        if (bitmap == null) {
            try {
                // Decode errors, including OutOfMemoryError, leave bitmap null and fall through to
                // the next source.
                bitmap = BitmapUtils.decodeSampled(bmpPath, width, height);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError err) {
                System.out.println(err.toString());
            }
            if (bitmap == null) {
                //尝试从网络缓存读取图片
                bmpPath = FileUtils.getImagePath(novelId + "", path, true);
                bitmap = getCachedBitmap(bmpPath);
                if (bitmap == null) {
                    try {
                        bitmap = BitmapUtils.decodeSampled(bmpPath, width, height);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError err) {
                        System.out.println(err.toString());
                    }
                }
                if (bitmap == null) {
                    // The default image is cached under a fixed key, so it is decoded from
                    // resources only once.
                    bitmap = getCachedBitmap("2131231242");
                    if (bitmap == null) {
                        bitmap = BitmapUtils.decodeResource(SfReaderApplication.getInstance(), com.calvitra.braberio.R.drawable.defaul_image);
                        //加入图片缓存
                        cacheBitmap("2131231242", bitmap);
                    }
                    //图片资源没有找到，下载图片资源，下载完成之后会存入本地
                    if (AppUtils.isNetworkAvailable() && !loadingImages.contains(bmpPath)) {
                        boolean isWifi = AppConfig.getInstance().isWifi();
                        if (AccountManager.getInstance().isLoggedIn() || isWifi) {
                            // The file is written to the download path. When it completes, the
                            // path leaves loadingImages and SF_READER_REDRAW_CONTENT is posted, so
                            // the next draw finds the file through the second lookup.
                            com.liulishuo.filedownloader.FileDownloader.getImpl().create(path).setPath(bmpPath).setListener(new FileDownloadListener() {
                                @Override
                                public void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
                                    ReaderContentViewModel.getLoadingImages(ReaderContentViewModel.this).remove(task.getPath());
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_REDRAW_CONTENT, null));
                                }

                                @Override
                                public void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e) {
                                    ReaderContentViewModel.getLoadingImages(ReaderContentViewModel.this).remove(task.getPath());
                                }

                                @Override
                                public void warn(com.liulishuo.filedownloader.BaseDownloadTask task) {
                                    ReaderContentViewModel.getLoadingImages(ReaderContentViewModel.this).remove(task.getPath());
                                }

                                @Override
                                public void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }

                                @Override
                                public void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }

                                @Override
                                public void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes) {

                                }
                            }).start();
                            // Added after start, so the path blocks duplicate downloads until a
                            // completed, error or warn callback removes it.
                            loadingImages.add(bmpPath);
                        }
                    }
                } else {
                    //加入图片缓存
                    cacheBitmap(bmpPath, bitmap);
                }
            } else {
                //加入图片缓存
                cacheBitmap(bmpPath, bitmap);
            }
        }
        // imagePaths accepts the same path more than once.
        if (isPutPath)
            imagePaths.add(bmpPath);
        return bitmap;
    }

    /**
     * Like seekToChapter but found by chapter id. An id missing from chapterIndexMap returns
     * false.
     */
    public boolean seekToChapterId(long chapterId) {
        //查找章节
        Integer chapterIndex = chapterIndexMap.get(chapterId);
        if (chapterIndex == null || chapterIndex < 0 || chapterList == null || chapterIndex >= chapterList.size()) {
            return false;
        }
        Chapter chapter = chapterList.get(chapterIndex);
        if (chapter == null) {
            return false;
        }
        currentChapter = chapter;
        boolean isLoad = openChapterAsync(chapter.getChapterId(), false, MessageEvent.BusEventType.SF_READER_SEEK_TO_CHARPTER);
        if (isLoad) {
            return true;
        }
        return false;
    }

    /**
     * 跳转到历史指定章节和偏移位置
     *
     * @param chapterId 章节 ID
     * @param start     起始偏移
     * @param end       结束偏移
     */
    public boolean seekToChapterHistory(long chapterId, int start, int end) {
        //查找章节
        Integer chapterIndex = chapterIndexMap.get(chapterId);
        if (chapterIndex == null || chapterIndex < 0 || chapterList == null || chapterIndex >= chapterList.size()) {
            return false;
        }
        Chapter chapter = chapterList.get(chapterIndex);
        if (chapter == null) {
            return false;
        }
        currentChapter = chapter;
        // The saved offsets go into readPosition before opening.
        // SF_READER_SEEK_TO_CHARPTER_HISTROY is posted when the chapter comes from the network.
        readPosition.setStartPos(start);
        readPosition.setEndPos(end);
        boolean isLoad = openChapterAsync(chapter.getChapterId(), false, MessageEvent.BusEventType.SF_READER_SEEK_TO_CHARPTER_HISTROY);
        if (isLoad) {
            return true;
        }
        return false;
    }

    /**
     * 加载小说：
     * <p>无章节列表时重新初始化；否则确定当前章节并重新拉取其内容
     */
    public void loadNovel() {
        // A non-positive id cannot be loaded. An error toast asks for the novel to be reopened.
        if (novelId <= 0) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.data_error_reopen_novel));
            return;
        }
        // Without a list the full start-up path runs again, including the catalogue fetch when
        // nothing is cached.
        if (chapterList == null) {
            initNovel();
            return;
        }
        // Same choice as initNovel: the first chapter for id 0, otherwise the requested one,
        // falling back to the first.
        if (null == currentChapter) {
            if (startChapterId == 0) {
                currentChapter = NovelCacheManager.getInstance().getFirstChapter(novelId);
            } else {
                currentChapter = NovelCacheManager.getInstance().getChapter(startChapterId);
                if (currentChapter == null) {
                    currentChapter = NovelCacheManager.getInstance().getFirstChapter(novelId);
                }
            }
        }
        // Refetches the chosen chapter. handleRefreshResult posts the refresh event.
        loadCurrentChapter();
    }

    /**
     * 异步预下载下一章
     */
    public void preloadChapters() {
        // An empty list has no next chapter, so no subscription is made.
        if (chapterList == null || chapterList.size() == 0) {
            return;
        }
        try {
            //预加载下一章
            Observable.create(observableEmitter -> prefetchNextChapter(observableEmitter))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(o -> {
                    }, e1 -> e1.printStackTrace(), () -> {
                    });

        } catch (OutOfMemoryError error) {
            L.e(error);
        }
    }

    /**
     * 重新拉取当前章节及目录，成功后通知目录刷新
     */
    public void loadChapterAndNotify() {
        if (currentChapter == null) {
            return;
        }
        // The fetch is observed on io, fetchChapterInfo chains the catalogue request, and
        // notifyMuluChanged runs on the main thread.
        NovelCacheManager.getInstance().fetchChapterContent(currentChapter.getNovelId(), currentChapter.getChapterId())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(result -> fetchChapterInfo(result))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> notifyMuluChanged(result), e -> e.printStackTrace(), () -> {
                });
    }

    /**
     * 设置亮度（根据当前模式分别存储到 light / night_light）
     *
     * @param value 亮度值 0-100
     */
    public void setLightness(final int value) {
        SharedPreferences prefs = PrefsHolder.getInstance().getPreferences();
        boolean isNightRead = prefs.getBoolean("is_night_read", false);
        SharedPreferences.Editor ed = prefs.edit();
        // Writes to the key of the current mode, so day and night brightness are stored
        // independently.
        if (isNightRead) {
            ed.putInt("night_light", value);
        } else {
            ed.putInt("light", value);
        }
        ed.commit();
    }

    /**
     * 预读取上一章内容（预缓存）
     */
    public void preloadPrevChapter() {
        // Needs the list, the current content and the index map. Any of them missing ends the
        // call.
        if (chapterList == null || chapterList.size() == 0 || currentContent == null || chapterIndexMap == null) {
            return;
        }
        Integer chapterIndex = chapterIndexMap.get(currentContent.getChapterId());
        if (null == chapterIndex)
            return;
        // Only an earlier chapter is considered. Index 0 has none.
        int cursorIndex = chapterIndex - 1;
        if (cursorIndex >= 0) {
            //没有数据的话异步加载
            Chapter tempChpdt = chapterList.get(cursorIndex);
            long tempChpId = tempChpdt.getChapterId();
            ChapterDetail2 content = NovelCacheManager.getInstance().getChapterContent(tempChpId);
            // Uncached content is fetched. Cached content goes straight to onChapterReady.
            if (content == null) {
                loadChapterAsync(tempChpdt);
            } else {
                onChapterReady(content);
            }
        }
    }

    /**
     * 应用夜间模式配色
     */
    public void applyNightTheme() {
        // Night colours are applied directly, without reading the stored background.
        int textColor = StringUtils.getColor(com.calvitra.braberio.R.color.bg_black_color);
        int bgColor = StringUtils.getColor(com.calvitra.braberio.R.color.night_bg_color);
        readerSettings.setDefaultColor(textColor);
        readerSettings.setBgColor(bgColor);
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_SET_BACKGROUD, null));
    }

    /**
     * 保存背景设置并重新应用配色
     *
     * @param type     背景类型
     * @param drawable 背景资源 ID
     */
    public void setBackgroundTheme(int type, int drawable) {
        // The choice is committed before applyBackgroundTheme reads it. In night mode that method
        // still uses book_bg7.
        SharedPreferences.Editor ed = PrefsHolder.getInstance().getPreferences().edit();
        ed.putInt("background", drawable);
        ed.putInt("backgroundType", type);
        ed.commit();
        applyBackgroundTheme();
    }

    /**
     * 初始化小说阅读
     * <p>检查是否已有缓存章节列表，有则直接打开；无则拉取远程目录
     */
    public void initNovel() {
        // With no cached list, hasLocalChapters has already started the catalogue fetch, and
        // handleChapterListResult continues from there.
        if (hasLocalChapters()) {
            //同步章节目录
            NovelCacheManager.getInstance().fetchChapters(novelId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> loadChapterList(result), e -> e.printStackTrace(), () -> {
                    });
            if (startChapterId == 0) {
                currentChapter = NovelCacheManager.getInstance().getFirstChapter(novelId);
            } else {
                currentChapter = NovelCacheManager.getInstance().getChapter(startChapterId);
                if (currentChapter == null) {
                    currentChapter = NovelCacheManager.getInstance().getFirstChapter(novelId);
                }
            }
            // isLoad true means cached content also goes to onChapterReady. On a fetch,
            // SF_READER_FRESH_CONTENT is posted afterwards.
            openChapter(currentChapter.getChapterId(), false, true, MessageEvent.BusEventType.SF_READER_FRESH_CONTENT);
            NovelCacheManager.getInstance().reportReadChapter(currentChapter.getNovelId(), currentChapter.getChapterId());
        }
    }

    /**
     * 是否显示操作提示
     *
     * @return true = 显示操作引导
     */
    public boolean shouldShowOperationTip() {
        // Defaults to true, so the tip shows until the preference is set to false elsewhere.
        return PrefsHolder.getInstance().getPreferences().getBoolean("showOperationTip", true);
    }

    /**
     * 计算所有章节的总价
     *
     * @return 全章节 price 之和
     */
    public int getTotalLength() {
        // Sums every chapter's price, truncating the running total to int at each step. Without a
        // list it returns 0.
        int i = 0;
        if (chapterList == null) {
            return 0;
        }
        Iterator<Chapter> iterator = chapterList.iterator();
        while (iterator.hasNext()) {
            i = (int) (i + iterator.next().getPrice());
        }
        return i;
    }

    /**
     * 是否有本地缓存章节列表
     *
     * @return true = 有缓存可直接用，无缓存将触发网络加载
     */
    public boolean hasLocalChapters() {
        //缓存本地章节列表
        chapterList = NovelCacheManager.getInstance().getChapterList(novelId);
        // Also assigns chapterList as a side effect. An empty or missing list shows the catalogue
        // loading message and fetches the list, and false is returned.
        if (chapterList == null || chapterList.size() == 0) {
            //章节列表为空 联网获取
            showLoadingCatalog();
            NovelCacheManager.getInstance().fetchChapterList(novelId)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> handleChapterListResult(result), e -> L.e(e.getLocalizedMessage()), () -> {
                    });
        } else {
            //已经有数据展示数据
            indexChapters();
            // A non-empty list is indexed at once, so chapter navigation works before any network
            // reply.
            return true;
        }
        return false;
    }

    /**
     * 切换日间/夜间模式
     *
     * @return true = 当前已切换到夜间模式
     */
    public boolean toggleNightMode() {
        SharedPreferences prefs = PrefsHolder.getInstance().getPreferences();
        boolean isNightRead = prefs.getBoolean("is_night_read", false);
        isNightRead = !isNightRead;
        // Picks the brightness stored for the mode being entered: night_light, default 0, or
        // light, default 80.
        int disp_light = isNightRead ? prefs.getInt("night_light", 0) : prefs.getInt("light", 80);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putBoolean("is_night_read", isNightRead);
        // The flag must be committed before applyBackgroundTheme, which reads it through
        // getBackgroundResId.
        ed.commit();
        if (!isNightRead)
            applyBackgroundTheme();
        else
            applyNightTheme();
        // Rewrites the picked brightness under the new mode's key, so the stored value matches
        // what is shown.
        setLightness(disp_light);
        return isNightRead;
    }

    /**
     * 跳转到下一个章节
     * <p>已是最后一章时给出提示
     */
    public void showNextChapter() {
        if (currentChapter == null || chapterList == null || chapterList.size() == 0) {
            return;
        }
        Integer chapterIndex = chapterIndexMap.get(currentChapter.getChapterId());
        if (null == chapterIndex)
            return;
        // The last index shows a toast and keeps the chapter.
        if (chapterIndex == chapterList.size() - 1) {
            ToastUtil.show(StringUtils.getString(com.calvitra.base.R.string.has_last_chapt));
            return;
        }
        // The chapter is replaced before opening, because showNextPage reads its title and
        // content.
        currentChapter = chapterList.get(chapterIndex + 1);
        boolean isFresh = openChapterAsync(currentChapter.getChapterId(), false, MessageEvent.BusEventType.SF_READER_SWITCH_NEXT_PAGE);
        // From cache, the new chapter is laid out from its start and the event posted here.
        // Otherwise handleChapterResult does both after the fetch.
        if (isFresh) {
            showNextPage();
            org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_READER_SWITCH_NEXT_PAGE, null));
        }
        NovelCacheManager.getInstance().reportReadChapter(currentChapter.getNovelId(), currentChapter.getChapterId());
    }

    /**
     * 翻到下一页
     * <p>以当前页末位置为新起点，正向排版下一页
     */
    public void paginateCurrent() {
        // Once the page end reaches the buffer end, only lastPage is set and pageLines keeps the
        // final page.
        if (readPosition.getEndPos() >= readPosition.getBufferLen()) {
            readPosition.setLastPage(true);
        } else {
            pageLines.clear();
            // The new page starts where the previous one ended, so no byte is skipped or shown
            // twice.
            readPosition.setStartPos(readPosition.getEndPos());
            pageLines = buildLinesForward();
            readPosition.setLastPage(false);
            preloadPages();
        }
    }

    /**
     * 关闭阅读器，释放订阅
     */
    public void close() {
        // Disposes every subscription added to disposables. Streams not added there are not
        // cancelled by this call.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * 重置字号到默认值（17）
     */
    public void resetFontSize() {
        SharedPreferences prefs = PrefsHolder.getInstance().getPreferences();
        // Restores 17dp in both readerSettings (as pixels) and the preference, then refreshes the
        // layout.
        int fs = 17;
        readerSettings.setFontSize(DensityUtils.dp2px(SfReaderApplication.getInstance(), fs));
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("fontsize", fs);
        ed.commit();
        readerSettings.refreshLayout();
    }

    /**
     * 绘制当前页
     */
    public void drawBackground(Canvas canvas) {
        if (canvas == null)
            return;
        // Draws the current pageLines fully opaque, including body text.
        drawPage(canvas, pageLines, true, 255);
    }

    /**
     * 绘制一整页文本到画布
     * <p>渲染流程：画背景色 → 遍历行集合（章节标题/图片/文本）
     * → 顶部绘制章节名 → 底部绘制电池+时钟+进度
     *
     * @param canvas       目标画布（View 的 onDraw 传入）
     * @param lines        待绘制的文本行集合
     * @param shouldDrawUI 是否绘制正文（false=仅背景色与状态栏）
     * @param mAlpha       文字透明度 0-255（用于翻页过渡动画）
     */
    public void drawPage(Canvas canvas, LinkedList<String> lines, boolean shouldDrawUI, int mAlpha) {
        // A null canvas or row list draws nothing.
        if (canvas == null || lines == null) {
            return;
        }
        // Without body text only the background colour and the header and footer bars are painted.
        if (!shouldDrawUI) {
            clearBackground(canvas);
            drawFooter(canvas);
            return;
        }
        // An empty row list means new content was set. The page is laid out from startPos here and
        // kept as pageLines.
        if (lines.size() == 0) {
            readPosition.setEndPos(readPosition.getStartPos());
            lines = buildLinesForward();
            pageLines = lines;
        }
        canvas.drawColor(readerSettings.getBgColor()); // 画背景色（文字间隙）
        String line;
        if (lines.size() > 0) {
            // The page counts as VIP when any row is exactly "[vip]". That chooses the VIP font
            // size and draws the order panel under the text.
            boolean isVip = hasVipLine(lines);
            Paint contentPain = createContentPaint(isVip);
            //获取此时画笔颜色，然后设置透明度
            contentPain.setAlpha(mAlpha);
            Paint bigFontPaint = enlargePaint(contentPain);
            createTitlePaint();
            // dy is increased before each row is drawn, so it is that row's text baseline,
            // starting one row below the top margin.
            int dy = readerSettings.getMarginHeight();
            if (isVip) {
                drawVipOrderPanel(canvas);
            }
            int drawTitle = 0;
            for (int i = 0; i < lines.size(); i++) {
                line = lines.get(i);
                line = StringUtils.formatText(line);
                // VIP rows step by the VIP size plus two line spaces. Normal rows step by font
                // size plus one line space, the same step calcImageLines assumes.
                dy += isVip ? readerSettings.getVipDefaultSize() +
                        readerSettings.getLineSpace() * 2 :
                        readerSettings.getFontSize() +
                                readerSettings.getLineSpace();
                // The "[vip]" row itself is not drawn. Once it is seen, isVip blocks all later
                // text rows, leaving room for the order panel.
                if (line != null && "[vip]".equals(line.trim())) {
                    isVip = true;
                } else if (drawTitle <= 0 &&
                        (i != 0 || readPosition.getStartPos() != 0 || currentChapter == null)) {
                    if (line.length() != 0 && !isVip) {
                        boolean drawText = true;
                        // Anchored at the row start, so only rows that begin with a tag are drawn
                        // as images. Other rows are drawn as text.
                        String pattern = "^\\[img=(\\d+),(\\d+)](.*?)\\[/img]";
                        Pattern r = Pattern.compile(pattern);
                        Matcher m = r.matcher(line);
                        if (m != null && m.find()) {
                            String strW = m.group(1);
                            String strH = m.group(2);
                            String path = m.group(3);
                            Bitmap bitmap = getImageBitmap(path, strW, strH);
                            if (bitmap != null) {
                                drawImage(canvas, bitmap, dy);
                                drawText = false;
                            }
                        }
                        if (drawText) {
                            canvas.drawText(line, readerSettings.getMarginWidth(), dy, contentPain);
                        }
                    }
                } else {
                    //绘制章节标题（可能占多行）
                    if (drawTitle == 0) {
                        // The title is drawn on the first row of a page starting at byte 0.
                        // drawTextLines returns its row count, and the countdown then skips the
                        // blank rows formatContent reserved. For example, a two-row title sets 2
                        // here, row 1 takes it to 0, and row 2 is drawn normally.
                        drawTitle = drawTextLines(currentChapter.getTitle(), dy, canvas, bigFontPaint);
                    }
                    drawTitle--;
                }
            }
            // The header and footer are drawn last, so their clipped background fills cover any
            // text in the margins.
            drawFooter(canvas);
        } else {
            // Reached only when layout produced no rows, for example when the cursor is already at
            // the buffer end.
            clearBackground(canvas);
            drawFooter(canvas);
        }
    }

    /**
     * 获取背景类型
     */
    public int getBackgroundType() {
        // Defaults to 0 when setBackgroundTheme has never stored a type.
        return PrefsHolder.getInstance().getPreferences().getInt("backgroundType", 0);
    }

    /**
     * 绘制当前页，不做翻页状态切换
     *
     * @param canvas       目标画布
     * @param shouldDrawUI 是否绘制正文
     */
    public void drawPageAt(Canvas canvas, boolean shouldDrawUI) {
        if (canvas == null) {
            return;
        }
        // Draws the stored page fully opaque without moving the cursor.
        drawPage(canvas, pageLines, shouldDrawUI, 255);
    }

    /**
     * 获取当前背景色
     */
    public int getBackgroundColor() {
        return readerSettings.getBgColor();
    }

    /**
     * 绘制底部状态栏与头部标题栏
     *
     * @param canvas 目标画布
     */
    public void drawFooter(Canvas canvas) {
        // Draws the top bar first, then the bottom bar with battery, clock and progress.
        drawTitleBar(canvas);
        drawStatusBar(canvas);
    }

    /**
     * 从内存缓存获取已缓存的图片位图
     *
     * @param path 缓存 key
     * @return 已缓存的 Bitmap，无则返回 null
     */
    public Bitmap getCachedBitmap(String path) {
        // Returns whatever ImageLoader's memory cache holds for the key, null on a miss.
        return ImageLoader.getCachedBitmap(path);
    }

    /**
     * 绘制底部状态栏（电池图标 + 时钟 + 进度百分比文本）
     *
     * @param canvas 目标画布
     */
    public void drawStatusBar(Canvas canvas) {
        drawBattery(canvas);
        drawFooterText(canvas);
    }

    /**
     * 获取当前章节与页起点组成的 Key
     *
     * @return 当前位置的 key
     */
    public String getChapterKey() {
        // Joins chapter id and start offset with no separator, for example chapter 12 at byte 345
        // gives "12345".
        return currentChapter.getChapterId() + "" + readPosition.getStartPos();
    }

    /**
     * 清空背景色到画布上
     *
     * @param canvas 目标画布
     */
    public void clearBackground(Canvas canvas) {
        canvas.drawColor(readerSettings.getBgColor());
    }

    /**
     * 获取当前章节内容
     *
     * @return 当前章节内容对象
     */
    public ChapterDetail2 getCurrentContent() {
        return currentContent;
    }

    /**
     * 绘制 VIP 行，[o] 标记部分使用高亮色
     *
     * @param canvas     目标画布
     * @param cPain      Paint
     * @param dy         Y 坐标
     * @param ret        起始 X 坐标
     * @param line       待绘制的 VIP 行文本（含 [o][/o] 标记）
     */
    public void drawVipLine(Canvas canvas, Paint cPain, int dy, int ret, String line) {
        // Splits the row into the text before [o], the marked text and the text after [/o]. A row
        // without both markers draws nothing.
        String pattern = "(.*?)\\[o](.*?)\\[/o](.*?)$";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(line);
        if (m != null && m.find()) {
            String firstText = m.group(1);
            String vipText = m.group(2);
            String lastText = m.group(3);
            cPain.setColor(StringUtils.getColor(com.calvitra.base.R.color.tag_txt_nomal));
            canvas.drawText(firstText, ret, dy, cPain);
            // Each part starts where the previous measured width ended. A 5-pixel gap follows the
            // highlighted part.
            ret += (int) cPain.measureText(firstText);
            cPain.setColor(readerSettings.getVipNumColor());
            canvas.drawText(vipText, ret, dy, cPain);
            ret += (int) cPain.measureText(vipText);
            ret += 5;
            // cPain keeps this colour after the call, so callers set a colour again before other
            // text.
            cPain.setColor(StringUtils.getColor(com.calvitra.base.R.color.tag_txt_nomal));
            canvas.drawText(lastText, ret, dy, cPain);
        }
    }

    /**
     * 获取指定索引的章节标题
     *
     * @param chapterIndex 章节索引（0-based）
     * @return 章节标题文本，越界时返回空字符串
     */
    public String getChapterTitle(int chapterIndex) {
        // An index at or past the list size returns "", and so does a null entry.
        if (chapterIndex >= chapterList.size()) {
            return "";
        }
        Chapter chapter = chapterList.get(chapterIndex);
        if (chapter == null) {
            return "";
        }
        return chapter.getTitle();
    }

    /**
     * 绘制复选框行 [img]{checked}[/img]描述
     *
     * @param canvas     目标画布
     * @param cPain      Paint
     * @param dy         Y 坐标
     * @param ret        起始 X 坐标
     * @param line       待绘制的复选框行文本
     */
    public void drawCheckbox(Canvas canvas, Paint cPain, int dy, int ret, String line) {
        // Only the {checked} code is drawn. readerSettings.isAutoChecked() chooses the filled or
        // empty icon.
        String pattern = "^\\[img](.*?)\\[/img](.*?)$";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(line);
        if (m != null && m.find()) {
            String code = m.group(1);
            String content = m.group(2);
            if (code.equals("{checked}")) {
                if (readerSettings.isAutoChecked()) {
                    if (checkedBitmap != null) {
                        int w = checkedBitmap.getWidth();
                        int h = checkedBitmap.getHeight();
                        // The icon's bottom sits on the text baseline dy, and the text starts 5dp
                        // to the right of the icon.
                        Rect targetRect = new Rect(ret, dy - h, ret + w, dy);
                        canvas.drawBitmap(checkedBitmap, null, targetRect, null);
                        int pos = ret + w + DensityUtils.dp2px(SfReaderApplication.getInstance(), 5);
                        canvas.drawText(content, pos, dy, cPain);
                    }
                } else {
                    if (uncheckedBitmap != null) {
                        int w = uncheckedBitmap.getWidth();
                        int h = uncheckedBitmap.getHeight();
                        Rect targetRect = new Rect(ret, dy - h, ret + w, dy);
                        canvas.drawBitmap(uncheckedBitmap, null, targetRect, null);
                        int pos = ret + w + DensityUtils.dp2px(SfReaderApplication.getInstance(), 5);
                        canvas.drawText(content, pos, dy, cPain);
                    }
                }
            }
        }
    }

    /**
     * 绘制底部进度文本（百分比）
     *
     * @param canvas 目标画布
     */
    public void drawFooterText(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // The clip limits drawing to the right half of the bottom margin. Filling it with the
        // background erases the previous progress text.
        canvas.save();
        Rect mRec = new Rect(readerSettings.getWidth() / 2,
                readerSettings.getHeight() - readerSettings.getMarginHeight(), readerSettings.getWidth(), readerSettings.getHeight());
        canvas.clipRect(mRec);
        canvas.drawColor(readerSettings.getBgColor()); //配置背景颜色
        String text = getProgressText();
        float strLen = footerPaint.measureText(text);
        // 右对齐，留出左边距大小的间隔
        float x = readerSettings.getWidth() - strLen -
                readerSettings.getMarginWidth();
        // The text is centred vertically in the bottom margin by adding half the text size, then
        // raised 4 pixels.
        float y = readerSettings.getHeight() - readerSettings.getMarginHeight() / 2 +
                footerPaint.getTextSize() / 2;
        canvas.drawText(StringUtils.formatText(getProgressText()), x, y - 4, footerPaint);
        canvas.restore();
    }

    /**
     * 返回当前已加载的章节总数
     */
    public int getChapterCount() {
        // Without a list the count is 0.
        if (chapterList == null) {
            return 0;
        }
        return chapterList.size();
    }

    /**
     * 按当前记录的电量绘制电池图标
     *
     * @param canvas 目标画布
     */
    public void drawBattery(Canvas canvas) {
        // Uses the level last passed to drawBatteryLevel, kept in readPosition.
        drawBatteryLevel(canvas, readPosition.getPowerLevel());
    }

    /**
     * 获取评论数
     * @return 评论数
     */
    public long getCommentCount() {
        return commentCount;
    }

    /**
     * 记录电量并按电量选择对应的电池图标绘制（0-100）
     *
     * @param canvas 目标画布
     */
    public void drawBatteryLevel(Canvas canvas, int
            batteryLevel) {
        // The level is stored first so drawBattery can repeat it. For example, 100 selects index
        // 7, 60 selects index 3, anything below 25 (negatives included) selects 0, and values
        // above 100 select 6.
        readPosition.setPowerLevel(batteryLevel);
        if (batteryLevel == 100) {
            drawBatteryIcon(canvas, electricityBitmaps[7]);
        } else if (batteryLevel >= 87.5 && batteryLevel != 100) {
            drawBatteryIcon(canvas, electricityBitmaps[6]);
        } else if (batteryLevel >= 75 && batteryLevel < 87.5) {
            drawBatteryIcon(canvas, electricityBitmaps[5]);
        } else if (batteryLevel >= 62.5 && batteryLevel < 75) {
            drawBatteryIcon(canvas, electricityBitmaps[4]);
        } else if (batteryLevel >= 50 && batteryLevel < 62.5) {
            drawBatteryIcon(canvas, electricityBitmaps[3]);
        } else if (batteryLevel >= 37.5 && batteryLevel < 50) {
            drawBatteryIcon(canvas, electricityBitmaps[2]);
        } else if (batteryLevel >= 25 && batteryLevel < 37.5) {
            drawBatteryIcon(canvas, electricityBitmaps[1]);
        } else if (batteryLevel >= 12.5 && batteryLevel < 25) {
            drawBatteryIcon(canvas, electricityBitmaps[0]);
        } else if (batteryLevel >= 0 && batteryLevel <= 12.5) {
            drawBatteryIcon(canvas, electricityBitmaps[0]);
        } else {
            drawBatteryIcon(canvas, electricityBitmaps[0]);
        }
    }

    /**
     * 绘制下方的电池图标、时钟中的时间文字
     *
     * @param canvas 目标画布
     * @param b      电池图标Bitmap
     */
    public void drawBatteryIcon(Canvas canvas, Bitmap b) {
        if (canvas == null)
            return;
        // Clipped to the left half of the bottom margin and filled with the background so the old
        // clock and icon are erased.
        canvas.save();
        Rect mRec = new Rect(0, readerSettings.getHeight() - readerSettings.getMarginHeight(),
                readerSettings.getWidth() / 2, readerSettings.getHeight());
        canvas.clipRect(mRec);
        canvas.drawColor(readerSettings.getBgColor()); //配置背景颜色
        // 绘制电池
        int x = readerSettings.getMarginWidth();
        float y = readerSettings.getHeight() - readerSettings.getMarginHeight() / 2 + footerPaint.getTextSize() / 2;
        if (b != null) {
            //电池bitmap位于footer的垂直中心
            canvas.drawBitmap(b, x, readerSettings.getHeight() - readerSettings.getMarginHeight() / 2 - b.getHeight() / 2, null);
            x = x + b.getWidth() + 20;
        }
        // 绘制当前时间
        canvas.drawText(DateUtils.getCurrentTime(), x, y - 4, footerPaint);
        canvas.restore();
    }

    /**
     * 获取当前章节
     */
    public Chapter getCurrentChapter() {
        return currentChapter;
    }

    /**
     * 绘制顶部章节标题栏
     * @param canvas 目标画布
     */
    public void drawTitleBar(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Clipped to the top margin band. The background fill there clears the previous title
        // text.
        canvas.save();
        // 背景颜色 矩形
        Rect mRec = new Rect(0, 0, readerSettings.getWidth(),
                readerSettings.getMarginHeight());
        canvas.clipRect(mRec);
        canvas.drawColor(readerSettings.getBgColor()); //配置背景颜色，不然只显示字
        float x = readerSettings.getMarginWidth();
        float y = readerSettings.getMarginHeight() / 2 + footerPaint.getTextSize() / 2;
        // readPosition's title is set by showPrevPage, showNextPage, showChapterInfo and
        // reloadCurrentChapter.
        canvas.drawText(StringUtils.formatText(readPosition.getTitle()), x, y, footerPaint);
        canvas.restore();
    }

    /**
     * 获取当前章节标题文本
     */
    public String getCurrentChapterContent() {
        // Returns the chapter title, not its text, or "" when no chapter is set.
        if (currentChapter == null) {
            return "";
        }
        return currentChapter.getTitle();
    }

    /**
     * 获取当前章节在章节列表中的索引
     *
     * @return 当前章节索引（从 0 开始）
     */
    public int getCurrentChapterIndex() {
        // Returns 0 both for the first chapter and when the chapter is unknown.
        if (currentChapter == null || chapterIndexMap == null) {
            return 0;
        }
        Integer chapterIndex = chapterIndexMap.get(currentChapter.getChapterId());
        if (null == chapterIndex)
            return 0;
        return chapterIndex;
    }

    /**
     * 绘制 VIP 购买提示面板（价格/余额/自动订阅选项/按钮）
     *
     * @param canvas 目标画布
     */
    public void drawVipOrderPanel(Canvas canvas) {
        // vipX is used as the panel's top coordinate. The panel is a rounded box with a divider,
        // three tip rows, a checkbox line and a small note below the box, then two buttons.
        loadCheckBitmaps();//准备图片
        int ddp = DensityUtils.dp2px(SfReaderApplication.getInstance(), 12);
        int ddp2 = DensityUtils.dp2px(SfReaderApplication.getInstance(), 14);
        int dy0 = ddp2;
        int dy1 = DensityUtils.dp2px(SfReaderApplication.getInstance(), 18);
        int dxTitle = DensityUtils.dp2px(SfReaderApplication.getInstance(), 27);
        int dbtnH = DensityUtils.dp2px(SfReaderApplication.getInstance(), 40);
        String tipText;
        Paint cPain = new Paint(Paint.ANTI_ALIAS_FLAG);
        cPain.setTextSize(ddp2);
        cPain.setAntiAlias(true);
        // Centres a panel of vipBgWidth. For example, width 1080 and panel width 900 give a left
        // offset of 90.
        int dxBkg = (readerSettings.getWidth() - readerSettings.getVipBgWidth()) / 2;
        //1 外框
        RectF boxF = new RectF(dxBkg - 1,
                readerSettings.getVipX() - 1,
                readerSettings.getWidth() -
                        dxBkg + 1,
                readerSettings.getVipX() + readerSettings.getVipBgHeight() + 1);
        cPain.setColor(readerSettings.getVipCategoryColor());
        // Drawing the inner box one pixel smaller over this outer box leaves a one-pixel border in
        // the category colour.
        canvas.drawRoundRect(boxF, 20, 20, cPain);
        //2 内框
        boxF = new RectF(dxBkg,
                readerSettings.getVipX(),
                readerSettings.getWidth() - dxBkg,
                readerSettings.getVipX() + readerSettings.getVipBgHeight());
        cPain.setColor(readerSettings.getVipBgColor());
        canvas.drawRoundRect(boxF, 20, 20, cPain);
        //3 分隔线
        cPain.setColor(readerSettings.getVipCategoryColor());
        cPain.setStrokeWidth(1f);
        float dxBox = readerSettings.getVipMargin() + readerSettings.getVipPadding();
        // The divider sits one VIP font size plus two 14dp gaps below the panel top.
        dy0 = readerSettings.getVipX() + readerSettings.getVipDefaultSize() + dy0 * 2;
        canvas.drawLine(dxBox, dy0, readerSettings.getWidth() -
                (readerSettings.getVipMargin() + readerSettings.getVipPadding()), dy0, cPain);
        //////////////  4 文本 /////////////////
        long totalPrice = getTotalLength();
        long price = currentChapter.getPrice();
        int download = getDownloadCount();
        if (!AccountManager.getInstance().isLoggedIn()) {
            download = 0;
        }
        //起始点x, y
        int dxRef = dxBkg + ddp2;
        int dyRef;
        dyRef = readerSettings.getVipX() + readerSettings.getVipDefaultSize();
        dyRef += ddp2;
        tipText = vipTip1;
        cPain.setColor(readerSettings.getDefaultCategoryColor());
        canvas.drawText(tipText, dxTitle + dxBkg, dyRef, cPain);
        // The first price row's baseline lies below the divider by one more font size and one 14dp
        // gap.
        dyRef = readerSettings.getVipX() + readerSettings.getVipDefaultSize() * 2 + ddp2 * 2 + 1 + ddp2;
        tipText = vipTip2.replace("@", totalPrice + "");
        cPain.setColor(readerSettings.getVipTipColor());
        drawVipLine(canvas, cPain, dyRef, dxRef, tipText);
        // Each following tip row moves down by the VIP font size plus 18dp.
        dyRef += readerSettings.getVipDefaultSize() + dy1;
        tipText = vipTip3.replace("@", price + "");
        drawVipLine(canvas, cPain, dyRef, dxRef, tipText);
        dyRef += readerSettings.getVipDefaultSize() + dy1;
        tipText = vipTip4.replace("@", download + "");
        drawVipLine(canvas, cPain, dyRef, dxRef, tipText);
        /////////////////// 面板下方的选项 ///////////////////
        tipText = vipTip5;
        // The checkbox row and the note are placed below the box's bottom edge, starting 14dp plus
        // one font size under it.
        dyRef = readerSettings.getVipX() + readerSettings.getVipBgHeight() + 1;
        dyRef += ddp2;
        dyRef += readerSettings.getVipDefaultSize();
        drawCheckbox(canvas, cPain, dyRef, dxRef, tipText);
        dyRef += ddp2 + ddp;
        tipText = vipTip6;
        cPain.setColor(readerSettings.getVipTipColor());
        // The note uses the smaller 12dp size. drawVipButtons sets 14dp back before drawing
        // labels.
        cPain.setTextSize(ddp);
        canvas.drawText(tipText, dxRef, dyRef, cPain);
        dyRef += ddp + dbtnH;
        drawVipButtons(canvas, dyRef, ddp2, cPain);
    }

    /**
     * 绘制两个订阅按钮
     *
     * @param canvas 目标画布
     * @param dy     Y 坐标（按钮起始位置）
     * @param ddp2   字号（用于文字居中计算）
     * @param cPain  Paint
     */
    public void drawVipButtons(Canvas canvas, int dy, int ddp2, Paint cPain) {
        String allStr;
        int bkgW = DensityUtils.dp2px(SfReaderApplication.getInstance(), 100);
        int bkgH = DensityUtils.dp2px(SfReaderApplication.getInstance(), 34);
        int dw = DensityUtils.dp2px(SfReaderApplication.getInstance(), 30);
        int arc = bkgH / 2;
        // Two buttons of bkgW with a dw gap are centred. For example, with width 1080, bkgW 300
        // and dw 90, dx = (1080 - 690) / 2 = 195.
        int dx = (readerSettings.getWidth() - bkgW * 2 - dw) / 2;
        //外框
        RectF boxF = new RectF(dx - 1, dy - 1, dx + bkgW + 1, dy + bkgH + 1);
        cPain.setTextSize(ddp2);
        cPain.setColor(readerSettings.getVipCategoryColor()); //边框
        canvas.drawRoundRect(boxF, arc + 1, arc + 1, cPain);
        //框内部
        boxF = new RectF(dx, dy, dx + bkgW, dy + bkgH);
        cPain.setColor(readerSettings.getVipBgColor35());
        canvas.drawRoundRect(boxF, arc, arc, cPain);
        //文字1
        allStr = StringUtils.getString(com.calvitra.base.R.string.vip_order_all);
        // The label offset is computed from the width of allStr. Both labels below use this same
        // offset inside their buttons.
        int dxText = (int) (bkgW - cPain.measureText(allStr)) / 2;
        //第二个按钮
        int dx2 = dx + bkgW + dw; //起点x
        boxF = new RectF(dx2 - 1, dy - 1, dx2 + bkgW + 1, dy + bkgH + 1);
        cPain.setColor(readerSettings.getVipCategoryColor()); //边框
        canvas.drawRoundRect(boxF, arc + 1, arc + 1, cPain);
        //框内部
        cPain.setColor(readerSettings.getGrayBgColor());
        boxF = new RectF(dx2, dy, dx2 + bkgW, dy + bkgH);
        canvas.drawRoundRect(boxF, arc, arc, cPain);
        //文字2
        String curStr = StringUtils.getString(com.calvitra.base.R.string.vip_order_cur);
        // The label baseline is centred vertically in the button height and raised 2 pixels.
        int dyText = dy + ((bkgH - ddp2) / 2 + ddp2 - 2);
        cPain.setColor(0xffffffff);
        canvas.drawText(allStr, dx + dxText, dyText, cPain);
        canvas.drawText(curStr, boxF.left + dxText, dyText, cPain);
    }


    /**
     * 显示"数据加载中..."
     */
    public void showLoadingData() {
        // Replaces the page content with the message at offset 0. The chapter's own offsets in
        // readPosition are overwritten.
        try {
            showMessage("数据加载中...");
        } catch (java.io.UnsupportedEncodingException e) {
            L.e(e);
        }
    }

    /**
     * 显示"目录加载中..."
     */
    public void showLoadingCatalog() {
        try {
            showMessage("目录加载中...");
        } catch (java.io.UnsupportedEncodingException e) {
            L.e(e);
        }
    }

    /**
     * 将一段文本设置为当前内容，从开头排版
     */
    public void showMessage(String msgInfo) throws UnsupportedEncodingException {
        // Offsets 0 and 0 make the next drawPage or paginateCurrent lay out the message from its
        // first byte.
        setContentWithRange(msgInfo, 0, 0);
    }

    /**
     * 设置内容并同时指定字节偏移范围
     *
     * @param msgInfo  正文内容
     * @param startPos 起始字节偏移
     * @param endPos   结束字节偏移
     */
    public void setContentWithRange(String msgInfo, int startPos, int endPos) throws UnsupportedEncodingException {
        // Offsets index the formatted bytes, which include the reserved title rows. Offsets beyond
        // that length are rejected and the previous buffer and positions are kept.
        msgInfo = formatContent(msgInfo);
        byte[] bytes = msgInfo.getBytes(charset);
        if (startPos > bytes.length) {
            return;
        }
        if (endPos > bytes.length) {
            return;
        }
        readPosition.setBufferLen(bytes.length);
        readPosition.setStartPos(startPos);
        readPosition.setEndPos(endPos);
        readPosition.setFirstPage(false);
        readPosition.setLastPage(false);
        contentBuffer = ByteBuffer.wrap(bytes);
        // Clearing pageLines makes drawPage lay out again from startPos on the next draw.
        pageLines.clear();
    }

    /**
     * 重新加载当前章节内容
     * <p>从最新的 currentContent 中取正文，保持当前读取位置
     */
    public void reloadCurrentChapter() {
        try {
            // Without a chapter or content, a loading message replaces the page.
            if (currentChapter == null || currentContent == null) {
                showLoadingData();
                return;
            }

            String msgTitle = currentChapter.getTitle();
            String msgInfo = currentContent.getContent();

            readPosition.setTitle(msgTitle);
            // Keeps the current start and end offsets, so after a refresh the same position in the
            // new text is shown.
            setContentWithRange(msgInfo, readPosition.getStartPos(), readPosition.getEndPos());
        } catch (java.io.UnsupportedEncodingException e) {
            L.e(e);
        }
    }

    /**
     * 切换到下一章时加载其内容并从开头显示
     */
    public void showNextPage() {
        // Without a chapter or content, a loading message replaces the page.
        try {
            if (currentChapter == null || currentContent == null) {
                showLoadingData();
                return;
            }
            String msgTitle = currentChapter.getTitle();
            String msgInfo = currentContent.getContent();

            readPosition.setTitle(msgTitle);
            // showMessage sets both offsets to 0, so the chapter is shown from its first page.
            showMessage(msgInfo);
        } catch (java.io.UnsupportedEncodingException e) {
            L.e(e);
        }
    }
}
