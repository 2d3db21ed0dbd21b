package app.util3;

import java.util.regex.Pattern;

/** Checks on phone numbers and names typed by the user. */
public class ChineseTextUtils {

    private static final Pattern MAINLAND_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final int MAINLAND_CODE = 86;

    /**
     * Whether the number fits the chosen region: 1 when it looks like a mainland mobile number but
     * another region is chosen, 2 when the mainland (86) is chosen but it does not look like one,
     * 0 when number and region agree.
     */
    public static int getPhoneType(String phone, int countryCode) {
        boolean mainland = phone != null && MAINLAND_PHONE.matcher(phone.trim()).matches();
        if (countryCode != MAINLAND_CODE && mainland) {
            return 1;
        }
        if (countryCode == MAINLAND_CODE && !mainland) {
            return 2;
        }
        return 0;
    }

    /** The part after the first separator, or the whole name when it has none. */
    public static String getNameAfter(String name, String separator) {
        if (name == null) {
            return "";
        }
        int index = name.indexOf(separator);
        return index < 0 ? name : name.substring(index + separator.length());
    }

    /** True for one or more ASCII digits only. */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("\\d+");
    }
}
