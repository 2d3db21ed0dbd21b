/*
 * Describes one piece of a laid-out page as a character range, plus flags for image, title, first
 * line and current state, and image size and address for image pieces. extractText turns the range
 * back into text by cutting it from the chapter title or from the chapter body of a PagerContent.
 */
package app.tts;

import com.sf.ui.novel.reader.helper.PagerContent;

import app.model2.Chapter;
import app.model2.ChapterDetail2;

/**
 * 封装每个段落分段
 *
 */
public class PageSegment {
    /**
     * Start of the range, inclusive. For title segments it is shifted back by the title length, so
     * minus the title length points at the title's first character.
     */
    private int startPos;
    /**
     * End of the range, exclusive, using the same offset rule as startPos.
     */
    private int endPos;
    private boolean isImage = false;
    private int imageWidth;
    private int imageHeight;
    private String imageUrl;
    private boolean defaultImageSize = false;
    private boolean isTitle = false;
    private boolean isFirstLine = false;
    private int talkRow;
    private boolean isCurrent = false;

    /**
     * Returns the empty string when the chapter, title, content or body is null. If the range
     * falls outside the string, the substring exception is caught and printed and the empty text
     * is returned.
     */
    public String extractText(PagerContent newContent) {
        String text = "";
        try {
            if (isTitle) {
                Chapter chapter = newContent.getChapter();
                if (chapter != null) {
                    String title = chapter.getTitle();
                    if (title != null) {
                        // Example: with a 10-character title, startPos -10 and endPos -4 select
                        // characters 0 to 5.
                        text = title.substring(startPos + title.length(), endPos + title.length());
                    }
                }
            } else {
                ChapterDetail2 chapterContent = newContent.getChapterContent();
                if (chapterContent != null) {
                    String content = chapterContent.getContent();
                    if (content != null) {
                        text = content.substring(startPos, endPos);
                        // Line breaks inside the range are dropped, so a segment that spans a
                        // paragraph end comes back as a single line.
                        text = text.replace("\n", "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    public int getEndPos() {
        return endPos;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getStartPos() {
        return startPos;
    }

    public int getTalkRow() {
        return talkRow;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isDefaultImageSize() {
        return defaultImageSize;
    }

    public boolean isFirstLine() {
        return isFirstLine;
    }

    public boolean isImage() {
        return isImage;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setDefaultImageSize(boolean defaultImageSize) {
        this.defaultImageSize = defaultImageSize;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }

    public void setFirstLine(boolean firstLine) {
        isFirstLine = firstLine;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public void setTalkRow(int talkRow) {
        this.talkRow = talkRow;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }
}
