package app.tts;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.event.model.PayloadValue;

/**
 * Holds the text-to-speech session state and splits chapter text into spoken segments of at most
 * MAX_SEGMENT_LENGTH characters.
 */
public class TtsState {

    private volatile boolean started = false;
    private boolean speaking = false;
    private boolean vip = false;
    private long chapterId = 0;
    private int startPos = 0;
    private int endPos = 0;
    private int progress = 0;
    private int closeTime = 0;

    private TtsState() {
    }

    private static TtsState instance;

    public static final int MAX_SEGMENT_LENGTH = 100;
    /**
     * Reads from curReadPosition to curLastReadPosition, or to the chapter end when that is -1.
     * Lines are taken whole until the next would pass 100 characters. An image line met before any
     * text is skipped and counted in bookMarkLength. One met after text ends the segment. Once
     * text follows a skipped image, only that one line is read.
     */
    private ChapterPage readSegment(String chapterData, int curReadPosition, int curLastReadPosition) {
        // 待朗读的段落
        StringBuffer buffer = new StringBuffer("");
        String currentString;
        if (curLastReadPosition == -1) {
            currentString = chapterData.substring(curReadPosition);
        } else {
            currentString = chapterData.substring(curReadPosition, curLastReadPosition);
        }
        // 本次解析中图片前不包含朗读内容，则该值为该图标签长度，否则为0
        int bookMarkLength = 0;
        // 是否解析到了图片标签
        boolean containImg = false;
        int enterPos = 0;
        while (enterPos != -1) {
            enterPos = currentString.indexOf("\n");
            if (enterPos == -1) {
                if (isImageTag(currentString)) {
                    if (buffer.length() > 0) {
                        break;
                    } else {
                        bookMarkLength += currentString.length();
                        containImg = true;
                    }
                } else if (appendParagraph(buffer, currentString)) {
                    break;
                } else {
                    if (buffer.length() > 0) {
                        if (containImg) {
                            break;
                        }
                    }
                }
            } else {
                // 当前段落, 加入了换行符, 换行符要转换成空格
                String currentParagraph = currentString.substring(0, enterPos + 1).replace("\n", " ");

                if (isImageTag(currentParagraph)) {
                    if (buffer.length() > 0) {
                        break;
                    } else {
                        bookMarkLength += currentParagraph.length();
                        containImg = true;
                    }
                } else if (appendParagraph(buffer, currentParagraph)) {
                    break;
                } else {
                    if (buffer.length() > 0) {
                        if (containImg) {
                            break;
                        }
                    }
                }
                // Drops the consumed line with its newline. The loop ends after the last piece,
                // which has none.
                currentString = currentString.substring(enterPos + 1);
            }
        }

        // Newlines became single spaces, so lengths match chapterData and this offset stays
        // aligned. Example: starting at 200, skipping a 30-character image line and taking 80
        // characters gives 310.
        int startPos = curReadPosition + bookMarkLength + buffer.toString().length();

        return new ChapterPage(curReadPosition, startPos, bookMarkLength, chapterData.length(), buffer.toString());
    }

    /**
     * Appends up to and including the first comma, or the whole string when there is none.
     */
    private void appendSentence(StringBuffer buffer, String currentString) {
        String regex = "[,，]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(currentString.trim());
        if (m != null && m.find()) {
            String eachReadString = currentString.substring(0, m.end());
            if (!TextUtils.isEmpty(eachReadString)) {
                buffer.append(eachReadString);
            } else {
                buffer.append(currentString);
            }
        } else {
            buffer.append(currentString);
        }
    }

    /**
     * The substring test runs first, so the pattern is only run on lines containing a closing img
     * tag.
     */
    private boolean isImageTag(String currentString) {
        boolean isImageTag = false;
        if (currentString.indexOf("[/img]") != -1) {
            Matcher matcher = ReaderLayout.IMG_PATTERN.matcher(currentString.trim());
            if (matcher != null && matcher.find()) {
                isImageTag = true;
            }
        }
        return isImageTag;
    }

    /**
     * Returns true when the segment is full and reading must stop. Example: the buffer holds 60
     * characters and the line has 70, so only the first 40 are examined and cut after the first
     * sentence end found in them. With no sentence end, a non-empty buffer takes nothing and the
     * line waits for the next segment. An empty buffer falls back to appendSentence.
     */
    private boolean appendParagraph(StringBuffer buffer, String currentString) {
        if (!currentString.isEmpty()) {
            int currLength = buffer.length();
            if (currLength >= MAX_SEGMENT_LENGTH) {
                return true;
            } else {
                if (currentString.length() + currLength > MAX_SEGMENT_LENGTH) {
                    String subReadingString = currentString.substring(0, (MAX_SEGMENT_LENGTH - currLength));
                    String regex = "[!;.?；。？]";
                    Pattern p = Pattern.compile(regex);
                    Matcher m = p.matcher(subReadingString.trim());
                    if (m != null && m.find()) {
                        subReadingString = subReadingString.substring(0, m.end());
                        if (TextUtils.isEmpty(subReadingString)) {
                            String firstString = currentString.substring(0, (MAX_SEGMENT_LENGTH - currLength));
                            if (currLength == 0) {
                                appendSentence(buffer, firstString);
                            }
                        } else {
                            buffer.append(subReadingString);
                        }
                    } else {
                        if (currLength == 0) {
                            appendSentence(buffer, subReadingString);
                        }
                    }
                    return true;
                } else {
                    buffer.append(currentString);
                }
            }
        }
        return false;
    }

    public static TtsState getInstance() {
        if (instance == null) {
            instance = new TtsState();
        }
        return instance;
    }

    /**
     * chapterId becomes -1, not its initial 0, and progress and vip keep their values. The fields
     * are cleared before the event is posted.
     */
    public void reset() {
        chapterId = -1;
        startPos = 0;
        endPos = 0;
        closeTime = 0;
        started = false;
        speaking = false;
        org.greenrobot.eventbus.EventBus.getDefault().post(new PayloadValue(13, 0, null));
    }

    public int getCloseTime() {
        return closeTime;
    }

    public long getChapterId() {
        return chapterId;
    }

    public int getEndPos() {
        return endPos;
    }

    public int getProgress() {
        return progress;
    }

    public int getStartPos() {
        return startPos;
    }

    /**
     * An empty chapter, or a start at or past its end, yields a ChapterPage built from the length
     * alone.
     */
    public ChapterPage getSegment(String chapter, int lastChapterStartPos) {
        if (TextUtils.isEmpty(chapter) || lastChapterStartPos >= chapter.length()) {
            return new ChapterPage(chapter.length());
        }
        return readSegment(chapter, lastChapterStartPos, -1);
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isVip() {
        return vip;
    }

    public void setCloseTime(int curCloseTime) {
        closeTime = curCloseTime;
    }

    public void setChapterId(long curTtsChapterId) {
        chapterId = curTtsChapterId;
    }

    public void setEndPos(int curTtsEndPos) {
        endPos = curTtsEndPos;
    }

    public void setProgress(int curTtsProgress) {
        progress = curTtsProgress;
    }

    public void setStartPos(int curTtsStartPos) {
        startPos = curTtsStartPos;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * started is set before posting, so anything reading isStarted after the post sees true.
     */
    public void markStarted() {
        started = true;
        org.greenrobot.eventbus.EventBus.getDefault().post(new PayloadValue(4, 0, null));
    }
}
