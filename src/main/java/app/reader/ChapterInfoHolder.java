/*
 * Plain mutable holder of a chapter's type, key, page, path and title; the one-argument
 * constructor sets only the key.
 */
package app.reader;

public final class ChapterInfoHolder {

    public int type;

    public String key;

    public int page;

    public String path;

    public String title;

    public ChapterInfoHolder(String key) {
        this.key = key;
    }

    public ChapterInfoHolder() {
    }
}
