/*
 * Source-retained int constants naming the three chapter page states.
 */
package app.tts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PageState {
    int CONTENT = 0;
    int EMPTY = 1;
    int SPECIAL = 2;
}
