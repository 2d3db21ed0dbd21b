/*
 * Source-retained annotation grouping int constants, UNSET = -1 and ZERO through EIGHT = 0 to 8;
 * it is absent at runtime.
 */
package novel.reader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReaderState {
    int UNSET = -1;
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
    int FIVE = 5;
    int SIX = 6;
    int SEVEN = 7;
    int EIGHT = 8;
}
