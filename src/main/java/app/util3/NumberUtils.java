/*
 * Shortens a decimal string to a given number of fractional digits by plain substring, without
 * rounding.
 */
package app.util3;

import android.text.TextUtils;

public class NumberUtils {

    private static final String EMPTY = "";

    /**
     * 截取指定长度的小数输出，不四舍五入
     *
     * @param number     原始字符串
     * @param decimalNum 位数
     */
    public static String truncateDecimals(String number, int decimalNum) {

        if (TextUtils.isEmpty(number)) {
            return EMPTY;
        }
        try {
            if (number.indexOf(".") < 0) {
                return number;
            }
            // For example, "3.14159" with 2 cuts at index 1+2+1=4, giving "3.14". Too few digits
            // makes substring throw, which returns EMPTY.
            return number.substring(0, number.indexOf(".") + decimalNum + 1);
        } catch (Exception e) {
            return EMPTY;
        }
    }


}
