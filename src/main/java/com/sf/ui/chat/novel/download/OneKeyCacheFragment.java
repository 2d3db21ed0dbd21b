package com.sf.ui.chat.novel.download;

import android.os.Bundle;

/**
 * The download list in mode 1, where it follows the chapter being read: the reader's one-key cache
 * screen.
 */
public class OneKeyCacheFragment extends DownloadFragment {

    public static OneKeyCacheFragment newInstance(long novelId) {
        Bundle args = new Bundle();
        args.putLong("novelId", novelId);
        OneKeyCacheFragment fragment = new OneKeyCacheFragment();
        fragment.setArguments(args);
        fragment.mode = 1;
        return fragment;
    }
}
