/*
 * Source-only annotation holding three int state constants, valued 0, 1 and 2.
 */
package braberio.steps;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NovelState {
    int FIRST = 0;
    int SECOND = 1;
    int THIRD = 2;
}
