/*
 * Source-only int constants for the three server environments that getEnvironment returns.
 */
package app.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnvType {
    int  SANDBOX = 0;
    int  TEST = 1;
    int  RELEASE = 2;
}
