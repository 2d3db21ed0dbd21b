package pinyin;

import android.icu.text.Transliterator;

/**
 * Pinyin of Chinese text (the area picker sorts by its first letter), read with ICU's Han-Latin
 * transliteration; characters that are not Han pass through unchanged.
 */
public class PinyinUtil {
    private static Transliterator transliterator;

    /** Syllables without tone marks, joined by separator. */
    public static synchronized String toPinyin(String text, String separator) {
        if (text == null) return "";
        if (transliterator == null) transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return transliterator.transliterate(text).trim().replaceAll("\\s+", separator);
    }
}
