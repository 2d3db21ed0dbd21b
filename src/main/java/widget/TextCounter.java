/*
 * Static helpers that count the characters of one class in a string: ASCII letters and digits, or
 * characters in the range U+4E00 to U+9FA5.
 */
package widget;

public class TextCounter {

    //统计英文大小写和数字
    public static int countAlphanumeric(String str) {
        // str must not be null. Only ASCII a-z, A-Z and 0-9 are counted, so "Ab3é" gives 3.
        char[] ch = str.toCharArray();
        int cn = 0;
        for (int i = 0; i < ch.length; ++i) {
            if ((ch[i] >= 'a' && ch[i] <= 'z') || (ch[i] >= 'A' && ch[i] <= 'Z') || (ch[i] >= '0' && ch[i] <= '9')) {
                ++cn;
            }
        }
        return cn;
    }

    // 统计中文
    public static int countChinese(String str) {
        // Each char is matched on its own, so characters outside the range, including any stored
        // as surrogate pairs, are never counted. "中a文" gives 2.
        int sum = 0;
        for (int i = 0; i < str.length(); ++i) {
            if (Character.toString(str.charAt(i)).matches("^[\u4E00-\u9FA5]{1}$")) {
                ++sum;
            }
        }
        return sum;
    }

}
