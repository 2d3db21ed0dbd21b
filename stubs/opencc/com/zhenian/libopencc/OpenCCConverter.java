// Stand-in for libopencc's com.zhenian.libopencc.OpenCCConverter (not served): converts Simplified
// Chinese text to Traditional with the platform ICU's Hans-Hant transliterator in place of
// OpenCC's dictionaries.
package com.zhenian.libopencc;

import android.content.Context;
import android.icu.text.Transliterator;

public class OpenCCConverter {
    private Transliterator transliterator;

    public void init(Context context) {
        transliterator = Transliterator.getInstance("Hans-Hant");
    }

    /** The text in Traditional characters; unchanged before init and after release. */
    public String convert(String text) {
        Transliterator t = transliterator;
        return t == null || text == null ? text : t.transliterate(text);
    }

    public void release() {
        transliterator = null;
    }
}
