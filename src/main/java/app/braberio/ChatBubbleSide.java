/*
 * Two values naming the side a chat bubble sits on: LEFT or RIGHT.
 */
package app.braberio;

public enum ChatBubbleSide {

    LEFT, RIGHT
}
