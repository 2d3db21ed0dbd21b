package app.util3;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Counts shown in large units. */
public class NumberFormatter {

    /**
     * count / unit cut (not rounded) to at most the given decimals, trailing zeros dropped:
     * format(123456789, 1E08, 2) gives "1.23", format(200000000, 1E08, 2) gives "2".
     */
    public static String format(long count, double unit, int decimals) {
        BigDecimal value = BigDecimal.valueOf(count).divide(BigDecimal.valueOf(unit), decimals, RoundingMode.DOWN);
        return value.stripTrailingZeros().toPlainString();
    }
}
