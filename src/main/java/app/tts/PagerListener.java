/*
 * Callback contract for pages, element events, and a finish signal.
 */
package app.tts;

import com.sf.ui.novel.reader.helper.PagerContent;

public interface PagerListener {
    void onPage(PagerContent paged);

    void onElement(CacheEvent event);

    void onFinish();
}
