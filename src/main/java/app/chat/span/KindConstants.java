/*
 * Seven int constants: KIND_NONE is 0, and KIND_ONE through KIND_SIX are 1 to 6.
 */
package app.chat.span;

public class KindConstants {
    public static final int KIND_NONE = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    public static final int KIND_FOUR = 4;
    public static final int KIND_FIVE = 5;
    public static final int KIND_SIX = 6;
}
