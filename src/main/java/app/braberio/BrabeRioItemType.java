/*
 * Six item kinds: left, right and center characters, NONE, TEXT and IMAGE.
 */
package app.braberio;

public enum BrabeRioItemType {

    LEFT_CHARACTER,
    RIGHT_CHARACTER,
    CENTER_CHARACTER,
    NONE,
    TEXT,
    IMAGE
}
