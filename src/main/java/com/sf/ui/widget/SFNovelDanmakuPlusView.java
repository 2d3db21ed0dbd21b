package com.sf.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.event.model.MessageValue;
import app.model.CommentItem;

/**
 * The danmaku strip of the reward box: like SFNovelDanmakuView, plus two queues the box fills when
 * a reward comes in. On the next refresh the waiting big reward (pendingTop) runs first, then the
 * waiting ordinary one (pendingBottom), ahead of the comments already queued.
 */
public class SFNovelDanmakuPlusView extends SFNovelDanmakuView {

    public final List<CommentItem> pendingTop = new ArrayList<>();
    public final List<CommentItem> pendingBottom = new ArrayList<>();

    public SFNovelDanmakuPlusView(Context context) {
        super(context);
    }

    public SFNovelDanmakuPlusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The subscriber index lists this class's own handler, so it is declared here too. */
    @Override
    @Subscribe
    public void onMessageEvent(MessageValue messageValue) {
        super.onMessageEvent(messageValue);
    }

    /** Moves the waiting rewards to the head of the track queue, then refreshes the cache. */
    public String prefetch(String key) {
        pendingItems.addAll(0, pendingBottom);
        pendingItems.addAll(0, pendingTop);
        pendingTop.clear();
        pendingBottom.clear();
        return pruneCacheAndPass(key);
    }

    @Override
    public String pruneCacheAndPass(String s) {
        if (!pendingTop.isEmpty() || !pendingBottom.isEmpty()) {
            return prefetch(s);
        }
        return super.pruneCacheAndPass(s);
    }
}
