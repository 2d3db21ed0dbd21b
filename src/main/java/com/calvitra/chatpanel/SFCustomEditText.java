/*
 * Keeps the edit text's trimmed content in a draft store reached through a ChatInputCallback.
 * Registering a caller watcher also installs internalWatcher, which forwards every text event to
 * that one watcher and, when useCache is on, calls saveCache after each change. saveCache writes
 * non-blank text under the key the callback returns for cacheType, and clears the stored input
 * when the text is blank. The callback must be set with setSfCacheInterface before any cache
 * method runs.
 */
package com.calvitra.chatpanel;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import app.emoji.ChatInputCallback;

/**
 * 自定义的EditText。
 */
public class SFCustomEditText extends AppCompatEditText {
    private boolean useCache;
    private String cacheType;
    private TextWatcher userTextWatcher;
    private ChatInputCallback sfCacheInterface;
    private long chapId;
    private long comicId;
    private long novelId;
    private long replyId;
    private long dalvoriaId;
    private long commentId;
    private long postId;
    private long albumId;
    private int row;
    /**
     * Only addTextChangedListener registers this watcher with the superclass, so edits are saved
     * automatically only after that method has been called at least once.
     */
    private final TextWatcher internalWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (userTextWatcher != null) {
                userTextWatcher.afterTextChanged(s);
            }

            if (useCache) {
                saveCache();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (userTextWatcher != null) {
                userTextWatcher.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (userTextWatcher != null) {
                userTextWatcher.onTextChanged(s, start, before, count);
            }
        }
    };

    public SFCustomEditText(@NonNull Context context) {
        super(context);
    }

    public SFCustomEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // Only one caller watcher is kept, and a later call replaces it. internalWatcher stays
        // registered with the superclass only once.
        userTextWatcher = watcher;
        // If this runs while the superclass constructor is still running, this field's initializer
        // has not run yet and internalWatcher is null.
        if (this.internalWatcher != null) {
            super.removeTextChangedListener(this.internalWatcher);
            super.addTextChangedListener(this.internalWatcher);
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        // Removing the caller watcher only drops the reference: internalWatcher stays registered,
        // so saving on each edit goes on while useCache is true.
        if (watcher != null && watcher == userTextWatcher) {
            userTextWatcher = null;
        } else {
            super.removeTextChangedListener(watcher);
        }
    }

    public boolean hasLocalInputCache() {
        try {
            // Any exception, including one thrown when no callback is set, is printed and returns
            // false, the same result as a null or empty stored input.
            return !TextUtils.isEmpty(this.sfCacheInterface.getInput());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isUseCache() {
        return this.useCache;
    }

    public void clearCache() {
        String s = getCacheKey();
        // The stored input is cleared only when the callback maps cacheType to a non-empty key,
        // and the key itself is not passed to setInput.
        if (!TextUtils.isEmpty(s)) {
            this.sfCacheInterface.setInput("");
        }
    }

    public void saveCache() {
        String s;
        // Example: "  hi  " trims to "hi" and is saved, but "   " trims to "" and goes to
        // clearCache. A blank box erases the draft instead of saving whitespace. Writing also
        // needs a non-empty cacheType and a non-empty key.
        if (!TextUtils.isEmpty((s = getPublishContent()))) {
            String cacheType = getCacheType();
            String cacheKey = getCacheKey();
            if (!TextUtils.isEmpty(cacheType) && !TextUtils.isEmpty(cacheKey)) {
                this.sfCacheInterface.save(cacheKey, s, cacheType);
            }
        } else {
            clearCache();
        }
    }

    public long getAlbumId() {
        return this.albumId;
    }

    public String getCacheKey() {
        // The key depends on the current cacheType, so it follows every setCacheType call.
        return sfCacheInterface.lookup(cacheType);
    }

    public String getCacheType() {
        return this.cacheType;
    }

    public long getChapId() {
        return this.chapId;
    }

    public long getComicId() {
        return this.comicId;
    }

    public long getCommentId() {
        return this.commentId;
    }

    public String getLocalInputCache() {
        return this.sfCacheInterface.getInput();
    }

    public long getNovelId() {
        return this.novelId;
    }

    public long getPostId() {
        return this.postId;
    }

    public String getPublishContent() {
        // Returns null only when getText is null. Otherwise the text is trimmed, which is the
        // value saveCache tests for emptiness.
        return getText() != null ? getText().toString().trim() : null;
    }

    public long getReplyId() {
        return this.replyId;
    }

    public int getRow() {
        return this.row;
    }

    public long getDalvoriaId() {
        return this.dalvoriaId;
    }

    public void setAlbumId(long paramLong) {
        this.albumId = paramLong;
    }

    public void setCacheType(String paramString) {
        this.cacheType = paramString;
    }

    public void setChapId(long paramLong) {
        this.chapId = paramLong;
    }

    public void setComicId(long paramLong) {
        this.comicId = paramLong;
    }

    public void setCommentId(long paramLong) {
        this.commentId = paramLong;
    }

    public void setNovelId(long paramLong) {
        this.novelId = paramLong;
    }

    public void setPostId(long paramLong) {
        this.postId = paramLong;
    }

    public void setReplyId(long paramLong) {
        this.replyId = paramLong;
    }

    public void setRow(int paramInt) {
        this.row = paramInt;
    }

    public void setSfCacheInterface(ChatInputCallback paramSfCacheInterface) {
        this.sfCacheInterface = paramSfCacheInterface;
    }

    public void setDalvoriaId(long paramLong) {
        this.dalvoriaId = paramLong;
    }

    public void setUseCache(boolean paramBoolean) {
        this.useCache = paramBoolean;
    }
}
