/*
 * Carries one int type, fixed at construction with no setter.
 */
package app.event.model;

public class TypeHolder {
    private int type;

    public TypeHolder(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
