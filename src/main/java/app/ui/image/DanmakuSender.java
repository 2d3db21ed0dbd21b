/*
 * An RxJava map step that calls pruneCacheAndPass on the held danmaku view with each item and then
 * returns the item as it is.
 */
package app.ui.image;

import com.sf.ui.widget.SFNovelDanmakuView;

import io.reactivex.functions.Function;

public final class DanmakuSender implements Function<Object, String> {

    public final SFNovelDanmakuView view;

    public DanmakuSender(SFNovelDanmakuView sFNovelDanmakuView) {
        this.view = sFNovelDanmakuView;
    }

    @Override
    public final String apply(Object obj) {
        SFNovelDanmakuView sFNovelDanmakuView = this.view;
        // Items must be Strings; anything else fails this cast.
        String str = (String) obj;
        sFNovelDanmakuView.pruneCacheAndPass(str);
        return str;
    }
}
