/*
 * An RxJava map step that calls prefetch on the held danmaku view with each item and passes the
 * item on unchanged.
 */
package app.ui.image;

import com.sf.ui.widget.SFNovelDanmakuPlusView;

import io.reactivex.functions.Function;

public final class DanmakuPlusSender implements Function<Object, String> {

    public final SFNovelDanmakuPlusView view;

    public DanmakuPlusSender(SFNovelDanmakuPlusView sFNovelDanmakuPlusView) {
        this.view = sFNovelDanmakuPlusView;
    }

    @Override
    public final String apply(Object obj) {
        SFNovelDanmakuPlusView sFNovelDanmakuPlusView = this.view;
        // Items must be Strings; anything else fails this cast with ClassCastException.
        String str = (String) obj;
        sFNovelDanmakuPlusView.prefetch(str);
        return str;
    }
}
