package app.ui.image;

import com.sf.ui.widget.SFNovelDanmakuView;

import wk.o_2;

public final class DanmakuSender implements o_2 {

    public final SFNovelDanmakuView view;

    public DanmakuSender(SFNovelDanmakuView sFNovelDanmakuView) {
        this.view = sFNovelDanmakuView;
    }

    /**
     * Expects a String, otherwise ClassCastException; passes it to pruneCacheSafe and returns the
     * same string.
     */
    @Override
    public final Object apply(Object obj) {
        SFNovelDanmakuView sFNovelDanmakuView = this.view;
        String str = (String) obj;
        sFNovelDanmakuView.pruneCacheSafe(str);
        return str;
    }
}
